// Stand-in for an R8-merged executor lambda (tasks.ImmediateExecutor); type 0 is Runnable::run, on the calling thread.
package tasks;

import java.util.concurrent.Executor;

public class ImmediateExecutor implements Executor {
    public ImmediateExecutor(int type) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
