// Stand-in for a library one-shot runner of unknown provenance (actions.PendingAction): holds a runnable until it runs.
package actions;

public class PendingAction {
    public Runnable pendingRunnable;
}
