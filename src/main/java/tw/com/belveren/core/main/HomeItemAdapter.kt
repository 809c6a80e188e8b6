/*
 * Binds an array of HomeItem entries to RecyclerView rows, inflating the same layout for each row
 * and filling its icon and label from the item's resource IDs. A tap first makes the row
 * unclickable, then hands the item's id and row view to the presenter.
 */
package tw.com.belveren.core.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.main.presenter.HomePagePresenter
import tw.com.belveren.core.util.log.LogUtil

class HomeItemAdapter(
    var homeItem: Array<HomeItem>,
    var mPresenter: HomePagePresenter,
) :
    RecyclerView.Adapter<HomeItemViewHolder>() {

    /**
     * Taken from the parent each time a holder is created. Binding reads it, so it relies on
     * onCreateViewHolder having run first.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeItemViewHolder {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.belveren_sdk_ui_home_item, parent, false)
        return HomeItemViewHolder(view)
    }

    override fun getItemCount(): Int = homeItem.size

    override fun onBindViewHolder(holder: HomeItemViewHolder, position: Int) {
        // A resource ID of zero or less skips setting the drawable, leaving whatever image the row
        // already shows.
        if(homeItem[position].imgResId > 0) {
            holder.itemImg.setImageDrawable(ContextCompat.getDrawable(context, homeItem[position].imgResId))
        }
        holder.itemText.text = context.getText(homeItem[position].nameResId)
        holder.itemLayout.setOnClickListener {
            holder.itemLayout.isClickable = false
            LogUtil.log("按鈕-onBindViewHolder","isClickable = ${holder.itemLayout.isClickable}")
            mPresenter.itemOnClick(homeItem[position].id, holder.itemLayout)
        }
    }
}
