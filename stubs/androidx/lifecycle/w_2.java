// Stand-in for androidx LifecycleRegistry: moves its observers through the events up or down to its state.
package androidx.lifecycle;

import java.util.ArrayList;

public class w_2 extends Lifecycle {
    public o_2 c = o_2.INITIALIZED;
    final u_2 owner;
    final ArrayList<Entry> entries = new ArrayList<>();

    public w_2(u_2 owner) {
        this.owner = owner;
    }

    /** addObserver: the observer is brought up to the current state at once. */
    public void a(Object observer) {
        Entry entry = new Entry(observer, c == o_2.DESTROYED ? o_2.DESTROYED : o_2.INITIALIZED);
        // An observer added twice gets two entries and every event twice, where LifecycleRegistry
        // ignores a second add; nothing here checks for the main thread either.
        entries.add(entry);
        sync(entry);
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        c = o_2.values()[event.getTargetState().ordinal()];
        for (Entry entry : new ArrayList<>(entries)) {
            sync(entry);
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        a(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).observer == observer) {
                entries.remove(i);
                return;
            }
        }
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return Lifecycle.State.values()[c.ordinal()];
    }

    void sync(Entry entry) {
        // Stops early if the observer removed itself on an event.
        while (entry.state != c && entries.contains(entry)) {
            Lifecycle.State state = Lifecycle.State.values()[entry.state.ordinal()];
            Lifecycle.Event event = entry.state.compareTo(c) < 0 ? Lifecycle.Event.upFrom(state) : Lifecycle.Event.downFrom(state);
            entry.state = o_2.values()[event.getTargetState().ordinal()];
            dispatch(entry.observer, event);
        }
    }

    void dispatch(Object observer, Lifecycle.Event event) {
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        } else if (observer instanceof e_2) {
            if (event == Lifecycle.Event.ON_START) {
                ((e_2) observer).u(owner);
            } else if (event == Lifecycle.Event.ON_STOP) {
                ((e_2) observer).o(owner);
            }
        }
    }

    static final class Entry {
        final Object observer;
        o_2 state;

        Entry(Object observer, o_2 state) {
            this.observer = observer;
            this.state = state;
        }
    }
}
