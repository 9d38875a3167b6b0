// Stand-in for Firebase Messaging's FirebaseMessaging (its background sync scheduling; no messaging server answers).
package com.google.firebase.messaging;

import android.content.Context;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FirebaseMessaging {
    private static final ScheduledThreadPoolExecutor syncExecutor = new ScheduledThreadPoolExecutor(1, task -> {
        Thread thread = new Thread(task, "messaging-sync");
        thread.setDaemon(true);
        return thread;
    });

    public Context appContext;

    public static void enqueueTaskWithDelaySeconds(Runnable task, long delaySeconds) {
        syncExecutor.schedule(task, delaySeconds, TimeUnit.SECONDS);
    }
}
