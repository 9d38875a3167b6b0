// Stand-in for androidx LiveData's Observer.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
