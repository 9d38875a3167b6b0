// Stand-in for androidx ProcessLifecycleOwner: the app is started while any of its activities is started.
package androidx.lifecycle;

public class I_2 implements u_2 {
    public static final I_2 v = new I_2();
    public final w_2 s = new w_2(this);
    /** Activities started and not yet stopped. */
    public int n;

    I_2() {
        s.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public w_2 getLifecycle() {
        return s;
    }

    /** Called by every activity's onStart. */
    public void activityStarted() {
        n++;
        if (n == 1) {
            s.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    /** Called by every activity's onStop. */
    public void activityStopped() {
        // Sends ON_STOP at once, where ProcessLifecycleOwner waits briefly so that a configuration
        // change does not stop the app.
        n--;
        if (n == 0) {
            s.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
