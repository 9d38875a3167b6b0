// Stand-in for androidx LiveData.ObserverWrapper: an observer of one LiveData that is active or not.
package androidx.lifecycle;

public abstract class B_2 {
    final C_2 liveData;
    final Observer observer;
    boolean active;
    int lastVersion = -1;

    B_2(C_2 liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    abstract boolean shouldBeActive();

    /** isAttachedTo: whether this observer follows that owner's lifecycle. */
    public boolean e(u_2 owner) {
        return false;
    }

    void detachObserver() {
    }

    void activeStateChanged(boolean newActive) {
        if (newActive == active) {
            return;
        }
        active = newActive;
        liveData.changeActiveCounter(active ? 1 : -1);
        // A newly active observer gets the current value.
        if (active) {
            liveData.dispatchingValue(this);
        }
    }
}
