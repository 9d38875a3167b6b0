/*
 * Pairs an intent with a new TaskCompletionSource, whose task completes when the intent is
 * handled.
 */
package app.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentTask
{
    public final Intent intent;
    public final TaskCompletionSource completionSource;
    
    public IntentTask(final Intent intent) {
        this.completionSource = new TaskCompletionSource();
        this.intent = intent;
    }
}
