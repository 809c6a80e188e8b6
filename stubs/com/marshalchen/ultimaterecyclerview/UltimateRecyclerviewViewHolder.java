/* Stand-in for UltimateRecyclerView's UltimateRecyclerviewViewHolder (com.marshalchen), not served: a small working replacement with the members the project calls. */
package com.marshalchen.ultimaterecyclerview;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A plain row holder; the type argument is the library's and is not used. */
public class UltimateRecyclerviewViewHolder<T> extends RecyclerView.ViewHolder {
    public UltimateRecyclerviewViewHolder(View itemView) {
        super(itemView);
    }
}
