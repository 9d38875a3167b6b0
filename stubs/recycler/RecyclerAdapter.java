// Stand-in for androidx RecyclerView.Adapter (renamed).
package recycler;

import android.view.ViewGroup;

import app.recycler.ItemChangeNotifier;

public abstract class RecyclerAdapter {
    // One observable carries the change notices to the lists showing this adapter; callers read
    // it as observable, a or notifier.
    public final ListAdapter observable = new ListAdapter();
    public final ListAdapter a = observable;
    public final ItemChangeNotifier notifier = observable;

    public abstract int getItemCount();

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract void onBindViewHolder(RecyclerHolder holder, int position);

    public abstract RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType);
}
