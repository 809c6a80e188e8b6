/*
 * Holds the image, text and layout views of one home item cell, looked up once by id when the
 * holder is created so binding code can set them directly.
 */
package tw.com.belveren.core.main

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R

/**第一層(主頁)的 recyclerView viewHolder*/
class HomeItemViewHolder(itemView: View):
    RecyclerView.ViewHolder(itemView) {

    var itemImg : ImageView = itemView.findViewById(R.id.item_img)
    var itemText : TextView = itemView.findViewById(R.id.item_text)
    var itemLayout : RelativeLayout = itemView.findViewById(R.id.item_layout)
}
