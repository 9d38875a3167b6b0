/*
 * Lifecycle observer tied to MyApplication. o clears the application's adShown flag, and u
 * schedules a TaskRunnable tagged 12 on the main thread half a second later.
 */
package app.ads;

import app.messaging.TaskRunnable;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.u_2;

import com.jalvalix.find.devices.bluetooth.utils.MyApplication;

public final class AppLifecycleObserver implements androidx.lifecycle.e_2 {
    public final MyApplication application;

    public AppLifecycleObserver(MyApplication application) {
        this.application = application;
    }

    @Override
    public final void o(u_2 source) {
        application.adShown = false;
    }

    @Override
    public final void u(u_2 source) {
        // The delay is 500 milliseconds, and the main-looper Handler makes the task run on the UI
        // thread.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 12), 500L);
    }
}
