// Stand-in for ViewDragHelper under the name the side sheet uses; the helper itself is c0.d_2.
package drag;

public class DragHelper extends c0.d_2 {
    public boolean continueSettling() {
        return g();
    }
}
