// Stand-in for androidx DataBindingComponent (a type only; the code always passes null).
package d0;

public interface b_2 {
}
