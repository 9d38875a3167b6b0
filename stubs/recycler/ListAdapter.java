// Stand-in for androidx RecyclerView.AdapterDataObservable (renamed).
package recycler;

import app.recycler.ItemChangeNotifier;

public class ListAdapter extends ItemChangeNotifier {
    public void notifyChanged() {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onChanged();
        }
    }

    public void b() {
        notifyChanged();
    }

    public void notifyRangeRemoved(int positionStart, int itemCount) {
        notifyItemRangeRemoved(positionStart, itemCount);
    }
}
