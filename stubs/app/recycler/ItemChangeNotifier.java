// Stand-in for androidx RecyclerView.AdapterDataObservable under an app name.
package app.recycler;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

public class ItemChangeNotifier extends Observable<RecyclerView.AdapterDataObserver> {
    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            // RecyclerView calls the payload overload here with a null payload, but this stub
            // calls the two-argument one.
            mObservers.get(i).onItemRangeChanged(positionStart, itemCount);
        }
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
        }
    }
}
