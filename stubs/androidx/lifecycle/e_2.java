// Stand-in for androidx DefaultLifecycleObserver: u on ON_START, o on ON_STOP (the two callbacks the code implements).
package androidx.lifecycle;

public interface e_2 extends LifecycleObserver {
    void o(u_2 owner);

    void u(u_2 owner);
}
