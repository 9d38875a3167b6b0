// Stand-in for androidx LiveData.LifecycleBoundObserver: active while its owner is at least STARTED, removed when it is destroyed.
package androidx.lifecycle;

public class A_2 extends B_2 implements LifecycleEventObserver {
    final u_2 owner;

    public A_2(C_2 liveData, u_2 owner, Observer observer) {
        super(liveData, observer);
        this.owner = owner;
    }

    @Override
    boolean shouldBeActive() {
        return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            liveData.removeObserver(observer);
            return;
        }
        // Applies the state once, whereas the androidx class repeats this until the lifecycle
        // state stops changing.
        activeStateChanged(shouldBeActive());
    }

    @Override
    public boolean e(u_2 owner) {
        return this.owner == owner;
    }

    @Override
    void detachObserver() {
        owner.getLifecycle().removeObserver(this);
    }
}
