/*
 * Adapter that shows a list of BottomSheetItem rows in a RecyclerView, each inflated from a
 * data-bound iOS-style layout. Every position reports the one view type given to the constructor.
 * onCreateViewHolder turns that type into a holder, and onBindViewHolder wraps the item in a
 * BottomSheetItemModel and gives the row binding the shared presenter, so row taps go back to that
 * presenter.
 */
package tw.com.belveren.core.ui.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseRecyclerViewAdapter
import tw.com.belveren.core.databinding.BelverenSdkListItemIosBottomSheetBinding
import tw.com.belveren.core.ui.bottomsheet.model.BottomSheetItemModel
import tw.com.belveren.core.ui.bottomsheet.presenter.BottomSheetItemPresenter

class BottomSheetAdapter(
    private val presenter: BottomSheetItemPresenter,
    private val viewType: Int,
    ctx: Context,
    list: List<BottomSheetItem> = emptyList()
) : BaseRecyclerViewAdapter<BottomSheetItem, RecyclerView.ViewHolder>(ctx, list) {

    companion object {
        val ViewType_IosStyle = 1
    }

    /**
     * Every position returns the same constructor value, so one adapter instance only ever shows
     * one layout.
     */
    override fun getItemViewType(position: Int): Int = viewType


    //region iOS

    private fun onCreateViewHolder_IosStyle(parent: ViewGroup, viewType: Int): IosStyleItemViewHolder {
        val binding = DataBindingUtil.inflate<BelverenSdkListItemIosBottomSheetBinding>(
            LayoutInflater.from(getCtx()),
            R.layout.belveren_sdk_list_item_ios_bottom_sheet,
            parent,
            false
        )
        val holder = IosStyleItemViewHolder(binding)
        return holder
    }

    fun onBindViewHolder_IosStyle(holder: IosStyleItemViewHolder, position: Int) {
        val item = getItem(position)
        // A fresh model is built on every bind because setData replaces its ObservableField
        // objects instead of setting values; binding a new model makes the row read the new
        // fields.
        val model = BottomSheetItemModel()
        model.setData(item)
        holder.dataBinding.setModel(model)
        holder.dataBinding.setPresenter(presenter)
    }

    /**
     * If the page intends to use several completely different layouts, using integer to pick suitable ViewHolder is
     * recommended.After all, it's impractical to make a "super" ViewHolder to compatible with all kinds of layouts.
     */
    class IosStyleItemViewHolder(val dataBinding: BelverenSdkListItemIosBottomSheetBinding) :
        RecyclerView.ViewHolder(dataBinding.root)

    //endregion

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            ViewType_IosStyle -> {
                return onCreateViewHolder_IosStyle(parent, viewType)
            }
        }
        /**
         * Any other type, for example 2, falls through the when and ends here with a
         * RuntimeException that has no message.
         */
        throw RuntimeException()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other class are left unbound.
        when (holder) {
            is IosStyleItemViewHolder -> {
                onBindViewHolder_IosStyle(holder, position)
            }
        }
    }
}
