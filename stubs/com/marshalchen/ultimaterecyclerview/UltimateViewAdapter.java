/* Stand-in for UltimateRecyclerView's UltimateViewAdapter (com.marshalchen), not served: a small working replacement with the members the project calls. */
package com.marshalchen.ultimaterecyclerview;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

/**
 * An adapter whose rows are the subclass's items: onCreateViewHolder(parent) makes each row and
 * getAdapterItemCount counts them. No header or footer view is set here, so the header and footer
 * members are never asked for a row.
 */
public abstract class UltimateViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract VH newFooterHolder(View view);

    public abstract VH newHeaderHolder(View view);

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract VH onCreateHeaderViewHolder(ViewGroup parent);

    public abstract int getAdapterItemCount();

    public abstract void onBindHeaderViewHolder(VH holder, int position);

    public abstract long generateHeaderId(int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return getAdapterItemCount();
    }

    /** Empties the list and tells the view its rows are gone. */
    protected <T> void clearInternal(List<T> list) {
        int size = list.size();
        list.clear();
        notifyItemRangeRemoved(0, size);
    }
}
