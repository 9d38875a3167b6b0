/*
 * Stores only the activity, typed as Object, for the binding's click code to cast back.
 */
package app.handler;

/**
 * The find-my-car screen as the handler of its binding; FindMyCarBinding.onClick does the work.
 * Kind 2 is that screen, the only kind made.
 */
public final class ActivityHandler {
    public final Object activity;

    public ActivityHandler(Object activity, int kind) {
        this.activity = activity;
    }
}
