// Stand-in for androidx DataBindingComponent (a type only; the code always passes null).
package androidx.databinding;

public interface DataBindingComponent {
}
