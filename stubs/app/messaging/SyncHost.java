// Stand-in for Firebase Messaging's SyncTask (background token refresh), which the code names app.messaging.SyncHost.
package app.messaging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.messaging.FirebaseMessaging;

public final class SyncHost implements Runnable {
    public final FirebaseMessaging appState;
    public final long nextDelaySeconds;

    public SyncHost(FirebaseMessaging appState, long nextDelaySeconds) {
        this.appState = appState;
        this.nextDelaySeconds = nextDelaySeconds;
    }

    public boolean isDeviceConnected() {
        ConnectivityManager manager = (ConnectivityManager) appState.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
        // No token server answers, so the refresh fails and is tried again, each time after twice
        // the wait (at least 30 s, at most 8 hours).
        long delay = Math.min(Math.max(30, nextDelaySeconds * 2), 28800);
        FirebaseMessaging.enqueueTaskWithDelaySeconds(new SyncHost(appState, delay), nextDelaySeconds);
    }
}
