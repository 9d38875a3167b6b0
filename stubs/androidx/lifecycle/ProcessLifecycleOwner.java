// Stand-in for androidx.lifecycle ProcessLifecycleOwner: the app-wide started/resumed counts and the registry they drive.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public int n;           // started activities
    public int o;           // resumed activities
    public boolean p = true; // ON_PAUSE sent
    public boolean q = true; // ON_STOP sent
    public w_2 s;           // registry, set by the owner that creates it
}
