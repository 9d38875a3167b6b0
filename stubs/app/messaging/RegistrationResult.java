// Stand-in for Firebase Messaging's TopicsSubscriber, named app.messaging.RegistrationResult.
package app.messaging;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class RegistrationResult {
    /**
     * All arguments are ignored; TopicsSubscriber keeps them.
     */
    public RegistrationResult(FirebaseMessaging messaging, RegistrationOptions options, AppIdStore store, RegistrationCallback rpc, Context context, ScheduledThreadPoolExecutor executor) {
    }
}
