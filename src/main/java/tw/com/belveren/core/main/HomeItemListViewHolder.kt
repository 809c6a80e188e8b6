/*
 * Holds one row's nested RecyclerView and its toggle button, both looked up once when the holder
 * is created.
 */
package tw.com.belveren.core.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import tw.com.belveren.core.R

class HomeItemListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
    var toggleButton: MaterialButton = itemView.findViewById(R.id.btn_toggle_home_item)
}
