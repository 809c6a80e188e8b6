/* Stand-in for the expandable-recycler-view library (com.thoughtbot), not served: a small working replacement with the members the project calls. */
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {
    public ChildViewHolder(View itemView) { super(itemView); }
}
