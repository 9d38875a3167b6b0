// Stand-in for androidx RecyclerView: shows its adapter's rows top to bottom in a scrolling column.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

/**
 * Androidx's RecyclerView is a ViewGroup that creates holders only for the items on screen and
 * recycles them. This ScrollView keeps one holder for every item and binds all of them on each
 * change.
 */
public class RecyclerView extends ScrollView {
    /** Hears an adapter's change notices. */
    public interface AdapterDataObserver {
        /**
         * In androidx this is an abstract class whose callbacks do nothing by default.
         */
        void onChanged();
        void onItemRangeChanged(int positionStart, int itemCount);
        void onItemRangeRemoved(int positionStart, int itemCount);
    }

    private final LinearLayout rows;
    private final ArrayList<RecyclerHolder> holders = new ArrayList<>();
    private final ArrayList<Integer> viewTypes = new ArrayList<>();
    private RecyclerAdapter adapter;

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            while (holders.size() > count) {
                removeRow(holders.size() - 1);
            }
            for (int position = 0; position < count; position++) {
                bindRow(position);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Positions past the last row (a count taken after a removal) have no row to rebind.
            int end = Math.min(positionStart + itemCount, holders.size());
            for (int position = positionStart; position < end; position++) {
                bindRow(position);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            int end = Math.min(positionStart + itemCount, holders.size());
            for (int position = end - 1; position >= positionStart; position--) {
                removeRow(position);
            }
        }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(RecyclerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.observable.unregisterObserver(observer);
        }
        // A new adapter brings new holders.
        while (!holders.isEmpty()) {
            removeRow(holders.size() - 1);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observable.registerObserver(observer);
        }
        observer.onChanged();
    }

    /** The holder's adapter position, -1 when this list doesn't show it. */
    public int getAdapterPositionInRecyclerView(RecyclerHolder holder) {
        return holders.indexOf(holder);
    }

    public int F(RecyclerHolder holder) {
        return getAdapterPositionInRecyclerView(holder);
    }

    // Binds position's row, creating its holder unless the one there has the same view type.
    private void bindRow(int position) {
        int viewType = adapter.getItemViewType(position);
        if (position == holders.size() || viewTypes.get(position) != viewType) {
            RecyclerHolder holder = adapter.onCreateViewHolder(this, viewType);
            if (position < holders.size()) {
                removeRow(position);
            }
            holder.ownerRecyclerView = this;
            holder.mOwnerRecyclerView = this;
            holders.add(position, holder);
            viewTypes.add(position, viewType);
            rows.addView(holder.itemView, position);
        }
        adapter.onBindViewHolder(holders.get(position), position);
    }

    private void removeRow(int position) {
        RecyclerHolder holder = holders.remove(position);
        viewTypes.remove(position);
        rows.removeViewAt(position);
        holder.ownerRecyclerView = null;
        holder.mOwnerRecyclerView = null;
    }
}
