/*
 * Shows home items as one page with a four-column grid and a toggle button that switches between a
 * folded and a maximum item count. Binding the single row builds a HomeItemAdapter over the
 * leading items of homeItem. The toggle listener then updates the shared count, relabels the
 * button and hands the inner adapter a freshly filtered array.
 */
package tw.com.belveren.core.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belveren.trackingsdk.tag
import tw.com.belveren.core.R
import tw.com.belveren.core.config.SystemConfig
import tw.com.belveren.core.main.presenter.HomePagePresenter
import tw.com.belveren.core.ui.GridDividerItemDecoration
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle

class HomeItemPagerAdapter(var homeItem: Array<HomeItem>, var mPresenter:HomePagePresenter) : RecyclerView.Adapter<HomeItemListViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, which RecyclerView calls before any bind that
     * reads it.
     */
    private lateinit var context: Context

    /**
     * Shared by binding and the toggle listener, so a count set by the toggle stays in effect when
     * the row is bound again.
     */
    private var mHomeItemCountPerPage = SystemConfig.HOME_ITEM_COUNT_FOLDED

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeItemListViewHolder {   // the viewType is always zero
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.belveren_sdk_layout_item_list, parent, false)
        return HomeItemListViewHolder(view)
    }

    override fun onBindViewHolder(holder: HomeItemListViewHolder, position: Int) {
        LogUtil.log("position $position")
        val homeItemArray = getHomeItemArray()

        val gridLayoutManager = GridLayoutManager(context, 4).apply {
            orientation = GridLayoutManager.VERTICAL
        }
        holder.recyclerView.layoutManager = gridLayoutManager
        // A rebound holder keeps its decorations, so the divider is added only on the first bind.
        if (holder.recyclerView.itemDecorationCount == 0) {
            holder.recyclerView.addItemDecoration(
                GridDividerItemDecoration(
                    4,
                    context.resources.getDimension(R.dimen.belveren_sdk_home_item_divider_width).toInt(),
                    true
                )
            )
        }

        val adapter = HomeItemAdapter(homeItemArray,this.mPresenter)
        holder.recyclerView.adapter = adapter

        // Removes a listener left from an earlier bind, which would otherwise still update that
        // bind's inner adapter.
        holder.toggleButton.clearOnCheckedChangeListeners()
        holder.toggleButton.addOnCheckedChangeListener { button, isChecked ->
            if(isChecked){
                tag(Beagle.ActionTag.A7023)
                tag(Beagle.EventTag.E7011)
            } else {
                tag(Beagle.EventTag.E7012)
            }
            toggleHomeItemCountPerPage(isChecked)
            toggleBtnStyle(button, isChecked)
            adapter.homeItem = getHomeItemArray()
            adapter.notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Keeps entries whose index is below the count: a count of 8 on 12 items gives the first 8,
     * and a count above the size keeps them all.
     */
    private fun getHomeItemArray(): Array<HomeItem>{
        return homeItem.filterIndexed{
                index, _ ->  index < mHomeItemCountPerPage
        }.toTypedArray()
    }

    private fun toggleHomeItemCountPerPage(isExpanded: Boolean) {
        mHomeItemCountPerPage =
            if (isExpanded) SystemConfig.HOME_ITEM_COUNT_MAX else SystemConfig.HOME_ITEM_COUNT_FOLDED
    }

    private fun toggleBtnStyle(button: Button, isExpanded: Boolean){
        button.text = button.resources.getString(if (isExpanded) R.string.collapse_home_items else R.string.expand_home_items)
    }
}
