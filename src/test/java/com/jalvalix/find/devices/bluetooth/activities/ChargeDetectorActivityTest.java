/*
 * Exercises the charge screen and its alarm service by sending battery and power broadcasts
 * through the application, then idling the main looper so the receivers run. After each step the
 * test checks the screen's texts, the ChargeDetection preference, the started and stopped services
 * and the posted notification. Whether the notification appears depends on the activity's
 * lifecycle state, which the controller drives.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.BatteryManager;

import app.prefs.PreferenceStore;

import com.jalvalix.find.devices.bluetooth.R;
import com.jalvalix.find.devices.bluetooth.utils.BackgroundAlarm;
import com.jalvalix.find.devices.bluetooth.utils.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ChargeDetectorActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);

    @Before
    public void setUp() {
        // The flag is static, so it is reset before each test and a resumed screen from an earlier
        // test cannot carry over.
        MyApplication.chargeScreenResumed = false;
    }

    private void send(String action) {
        send(new Intent(action));
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        // Runs the receivers that the broadcast queued on the main thread before the test reads
        // the views.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Level 80 out of scale 100 shows as 80%. Temperature is in tenths of a degree, so 325 shows
     * as 32.0.
     */
    private static Intent battery(int level, int status) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_TEMPERATURE, 325)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4215).putExtra(BatteryManager.EXTRA_STATUS, status);
    }

    private static boolean isAlarm(Intent intent) {
        // Matches by the service's class name; a null intent is never taken as the alarm.
        return intent != null && BackgroundAlarm.class.getName().equals(intent.getComponent().getClassName());
    }

    @Test
    public void theUnplugAlarmArmsRingsNotifiesAndStops() {
        ActivityController<ChargeDetectorActivity> controller = Robolectric.buildActivity(ChargeDetectorActivity.class).setup();
        ChargeDetectorActivity charge = controller.get();

        send(battery(80, BatteryManager.BATTERY_STATUS_DISCHARGING));
        assertEquals("80%", charge.percentText.getText().toString());
        assertEquals("32.0\n℃", charge.tempText.getText().toString());
        assertEquals("4.0\nV", charge.levelText.getText().toString());
        // The framework's default power profile gives 1000 mAh.
        assertEquals("1000\nmAH", charge.statusText.getText().toString());
        // This tap stores the setting as off, changes the label to offer activation and stops the
        // alarm service.
        charge.chargeLayout.performClick();
        assertEquals("Activate", charge.voltageText.getText().toString());
        assertFalse(PreferenceStore.preferences.getBoolean("ChargeDetection", true));
        assertTrue(isAlarm(shadowApp.getNextStoppedService()));

        send(Intent.ACTION_POWER_CONNECTED);
        assertEquals("Power Connected", ShadowToast.getTextOfLatestToast());
        // Now that power is connected, the same tap turns detection on.
        charge.chargeLayout.performClick();
        assertEquals("Activated", charge.voltageText.getText().toString());
        assertTrue(PreferenceStore.preferences.getBoolean("ChargeDetection", false));

        // Unplugged while the screen is away: the alarm starts and the notification is posted.
        controller.pause();
        send(Intent.ACTION_POWER_DISCONNECTED);
        assertEquals("Power Disconnected", ShadowToast.getTextOfLatestToast());
        assertEquals("Abort", charge.voltageText.getText().toString());
        // Popped and kept, so this exact intent can start the service below.
        Intent alarm = shadowApp.getNextStartedService();
        assertTrue(isAlarm(alarm));
        Notification notification = shadowOf(notifications).getNotification(111);
        assertEquals(charge.getString(R.string.batteryfullcharged), shadowOf(notification).getContentTitle().toString());
        assertEquals("androidx.multidex_notification_id", notification.getChannelId());
        assertEquals("android.resource://" + app.getPackageName() + "/" + R.raw.charged,
                notifications.getNotificationChannel(notification.getChannelId()).getSound().toString());

        // Registers a 3000 ms clip with no preparation delay for the sound's resource address, so
        // the service's player has media to start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.theft_sound),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Delivers the start intent with no flags and start id 1, as a real start would.
        ServiceController<BackgroundAlarm> service = Robolectric.buildService(BackgroundAlarm.class, alarm).create().startCommand(0, 1);
        assertTrue(service.get().mediaPlayer.isPlaying());

        send(Intent.ACTION_POWER_CONNECTED);
        // Plugging back in stops the alarm service, and destroying the service then leaves its
        // player in the END state.
        assertTrue(isAlarm(shadowApp.getNextStoppedService()));
        service.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(service.get().mediaPlayer).getState());

        // Taking the screen all the way to destroy turns the setting off again.
        controller.resume().pause().stop().destroy();
        assertFalse(PreferenceStore.preferences.getBoolean("ChargeDetection", true));
    }

    @Test
    public void statusesTwoAndFiveChargeAndTheAlarmNeedsItsSetting() {
        ActivityController<ChargeDetectorActivity> controller = Robolectric.buildActivity(ChargeDetectorActivity.class).setup();
        ChargeDetectorActivity charge = controller.get();
        // The statuses and the expected charging flags are paired by index: only CHARGING and FULL
        // count as charging.
        int[] statuses = {BatteryManager.BATTERY_STATUS_UNKNOWN, BatteryManager.BATTERY_STATUS_CHARGING,
                BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_STATUS_NOT_CHARGING, BatteryManager.BATTERY_STATUS_FULL};
        boolean[] charging = {false, true, false, false, true};
        for (int i = 0; i < statuses.length; i++) {
            send(battery(50, statuses[i]));
            assertEquals(charging[i], charge.isCharging);
        }

        // With the setting off, unplugging only changes the state.
        controller.pause();
        send(Intent.ACTION_POWER_DISCONNECTED);
        // The setting is not on here, so even with the screen paused no service starts and no
        // notification is posted.
        assertNull(shadowApp.getNextStartedService());
        assertNull(shadowOf(notifications).getNotification(111));

        // With the screen showing, the alarm starts without a notification.
        controller.resume();
        // Set after resume, so the next disconnect sees the setting on while the screen is
        // showing.
        PreferenceStore.putBoolean("ChargeDetection", true);
        send(Intent.ACTION_POWER_DISCONNECTED);
        assertTrue(isAlarm(shadowApp.getNextStartedService()));
        assertNull(shadowOf(notifications).getNotification(111));
    }
}
