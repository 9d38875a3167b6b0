// Stand-in for Remote Config's realtime connection step (kind 2: open the stream once the installation id and token are in).
package app.messaging;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class TaskContinuation implements Continuation<Object, Task<Object>> {
    public final Task idTask;
    public final Task tokenTask;

    public TaskContinuation(E3.l_2 client, Task idTask, Task tokenTask, int kind) {
        this.idTask = idTask;
        this.tokenTask = tokenTask;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new IOException("no installation token", tokenTask.getException()));
        }
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new IOException("no installation id", idTask.getException()));
        }
        // No realtime server answers here.
        return Tasks.forException(new IOException("no realtime server"));
    }
}
