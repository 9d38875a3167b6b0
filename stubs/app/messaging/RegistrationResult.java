// Stand-in for Firebase Messaging's TopicsSubscriber, named app.messaging.RegistrationResult.
package app.messaging;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class RegistrationResult {
    public final FirebaseMessaging messaging;
    public final RegistrationOptions options;
    public final AppIdStore store;
    public final RegistrationCallback rpc;
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;

    public RegistrationResult(FirebaseMessaging messaging, RegistrationOptions options, AppIdStore store, RegistrationCallback rpc, Context context, ScheduledThreadPoolExecutor executor) {
        this.messaging = messaging;
        this.options = options;
        this.store = store;
        this.rpc = rpc;
        this.context = context;
        this.executor = executor;
    }
}
