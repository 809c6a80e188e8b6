/*
 * Feeds a RecyclerView list of StoreItem rows, each inflated from item_debit_partners and filled
 * through data binding by handing the whole item to the layout's itemInfo variable. Lists arrive
 * through submitList, and ListAdapter compares them with DiffCallback before dispatching row
 * updates, so the adapter keeps no copy of the data itself.
 */
package tw.com.belveren.core.subscribemanage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.api.req.model.item.StoreItem
import tw.com.belveren.core.databinding.ItemDebitPartnersBinding

class DebitPartnersAdapter(
    private val mContext: Context
) : ListAdapter<StoreItem, RecyclerView.ViewHolder>(DiffCallback()) {

    private var mMaxPosition: Int = -1

    class ViewHolder(itemView: ItemDebitPartnersBinding) :
        RecyclerView.ViewHolder(itemView.root) {

        private val mBinding = itemView

        fun bind(data: StoreItem) {
            mBinding.itemInfo = data
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.item_debit_partners,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns this ViewHolder, so this branch is the one taken
        // for every row.
        when (holder) {
            is ViewHolder -> {
                val data = getItem(position)
                holder.bind(data)
            }
        }
    }

    fun setMaxPosition(max: Int) {
        mMaxPosition = max
    }

    override fun submitList(list: MutableList<StoreItem>?) {
        super.submitList(list)
    }

    class DiffCallback : DiffUtil.ItemCallback<StoreItem>() {

        /**
         * Rows match only when the items are equal by equals, so an edited item is diffed as a
         * removal plus an insertion rather than an in-place change.
         */
        override fun areItemsTheSame(oldItem: StoreItem, newItem: StoreItem): Boolean {
            return oldItem == newItem
        }

        /**
         * Only reached for pairs that areItemsTheSame accepted; a false result rebinds the row,
         * and here only a different platformLogo causes that.
         */
        override fun areContentsTheSame(oldItem: StoreItem, newItem: StoreItem): Boolean {
            return oldItem.platformLogo == newItem.platformLogo
        }
    }
}
