// Stand-in for androidx RecyclerView.ViewHolder (renamed).
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHolder {
    public final View itemView;
    // The list that shows this row, null while none does; callers read it under both names.
    public RecyclerView ownerRecyclerView;
    public RecyclerView mOwnerRecyclerView;

    public RecyclerHolder(View itemView) {
        this.itemView = itemView;
    }
}
