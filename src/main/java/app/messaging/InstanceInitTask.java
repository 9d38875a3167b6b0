/*
 * A task meant to run on the messaging executor. It yields a RegistrationResult bound to the
 * process-wide AppIdStore. Under the AppIdStore class lock, it reuses the weakly cached store or
 * builds one from the "com.google.android.gms.appid" preferences. It fills the store's token queue
 * before publishing the store, so no caller gets a store whose tokens are unset.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceInitTask implements Callable
{
    public final RegistrationOptions options;
    public final ScheduledThreadPoolExecutor executor;
    public final Context context;
    public final RegistrationCallback callback;
    public final FirebaseMessaging messaging;
    
    public InstanceInitTask(final Context context, final ScheduledThreadPoolExecutor executor, final FirebaseMessaging messaging, final RegistrationOptions options, final RegistrationCallback callback) {
        this.context = context;
        this.executor = executor;
        this.messaging = messaging;
        this.options = options;
        this.callback = callback;
    }
    
    @Override
    public final Object call() {
        final Context context = this.context;
        final ScheduledThreadPoolExecutor executor = this.executor;
        final FirebaseMessaging messaging = this.messaging;
        final RegistrationOptions options = this.options;
        final RegistrationCallback callback = this.callback;
        AppIdStore appIdStore;
        // Reuses the cached store, or builds it from the app id preferences.
        synchronized (AppIdStore.class) {
            final Reference instance = AppIdStore.instance;
            if (instance != null) {
                appIdStore = (AppIdStore)instance.get();
            }
            else {
                appIdStore = null;
            }
            if (appIdStore == null) {
                // Mode 0 makes the preferences private to this app.
                final SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                appIdStore = new AppIdStore(sharedPreferences, executor);
                // Assigned under the store's own monitor, which peekToken also holds as a
                // synchronized method.
                synchronized (appIdStore) {
                    appIdStore.tokens = TokenQueue.create(sharedPreferences, executor);
                }
                // Published only after tokens is set, while the class lock is still held.
                AppIdStore.instance = new WeakReference<>(appIdStore);
            }
        }
        // The returned result holds the store strongly, which keeps the weak cache alive while the
        // result is in use.
        return new RegistrationResult(messaging, options, appIdStore, callback, context, executor);
    }
}
