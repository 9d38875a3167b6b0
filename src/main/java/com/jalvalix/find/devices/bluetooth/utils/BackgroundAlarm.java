/*
 * Plays the theft_sound raw resource as a started service that refuses binding. The player is
 * created in onCreate, started after the music stream volume is set on each start command, and
 * stopped and released in onDestroy. START_STICKY asks the system to recreate the service if its
 * process is killed.
 */
package com.jalvalix.find.devices.bluetooth.utils;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import com.jalvalix.find.devices.bluetooth.R;

public class BackgroundAlarm extends Service {


    public MediaPlayer mediaPlayer;

    public BackgroundAlarm() {
    }


    @Override
    public final IBinder onBind(Intent intent) {
        return null;

    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Log.d(null, "Service Started!");

        mediaPlayer = MediaPlayer.create(this.getApplicationContext(), R.raw.theft_sound);

    }

    @Override
    public final void onDestroy() {
        mediaPlayer.stop();
        mediaPlayer.release();
    }


    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        AudioManager audio = (AudioManager) (getApplicationContext().getSystemService(AUDIO_SERVICE));

        // Sets the music stream to volume step 20, whose place in the range depends on the
        // device's maximum; flag 0 shows no volume UI.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC,20,0);

        mediaPlayer.start();
        Log.d(null, "Media Player started!");
        if (!mediaPlayer.isLooping()) {
            Log.d(null, "Problem in Playing Audio");

        }

        // A sticky restart may deliver a null intent, which this method never reads.
        return START_STICKY;
    }

}
