// Stand-in for a library runner of unknown provenance (actions.ActionRunner): runs the actions queued on it.
package actions;

import java.util.ArrayDeque;

public class ActionRunner {
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public static void runPending(ActionRunner runner) {
        Runnable action;
        while ((action = runner.pending.poll()) != null) {
            action.run();
        }
    }
}
