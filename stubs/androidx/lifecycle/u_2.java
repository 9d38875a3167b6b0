// Stand-in for androidx LifecycleOwner (under the name the code uses; the real interface is its supertype).
package androidx.lifecycle;

public interface u_2 extends LifecycleOwner {
}
