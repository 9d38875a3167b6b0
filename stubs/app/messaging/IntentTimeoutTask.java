// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest (an intent and the task its handling completes).
package app.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentTimeoutTask {
    public final Intent intent;
    public final TaskCompletionSource<Void> resultSource = new TaskCompletionSource<>();

    public IntentTimeoutTask(Intent intent) {
        this.intent = intent;
    }
}
