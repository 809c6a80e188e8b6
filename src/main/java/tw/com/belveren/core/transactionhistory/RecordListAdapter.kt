/*
 * Shows a paged transaction history in a RecyclerView, with record rows followed by at most one
 * footer row. updateDate copies the records and appends a null marker when the total count from
 * setTotalCount is positive. getItemViewType turns that marker into a loading-more footer or a
 * no-more-data footer by comparing its position with the total count. setTotalCount should
 * therefore be called before updateDate. Record rows pass clicks to the view model, and DiffUtil
 * matches records by plusTradeNo.
 */
package tw.com.belveren.core.transactionhistory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.item.TransactionRecord
import tw.com.belveren.core.databinding.ItemRecordFooterLoadingMoreBinding
import tw.com.belveren.core.databinding.ItemRecordHasNoMoreDataBinding
import tw.com.belveren.core.databinding.BelverenSdkListItemTransactionHistoryBinding
import tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordViewModel

class RecordListAdapter(
    private val mContext: Context, private val mViewModel: TransactionRecordViewModel
) : ListAdapter<TransactionRecord, RecyclerView.ViewHolder>(RecordDiffCallback()) {

    /**
     * normal data item
     */
    private val NORMAL = 999

    /**
     * loading item
     */
    private val LOADING_MORE_ITEM = 997

    /**
     * hasn't more data to load, and waiting to finish..
     */
    private val HAS_NO_MOEW_ITEM = 998

    /**
     * total count of the record data.
     *
     * initial value is -1
     */
    private var mTotalCount: Int = -1

    /**
     * set the current real total count of the record data.
     *
     * @param totalCount : the total count of the record data.
     */
    fun setTotalCount(totalCount: Int) {
        // The adapter is not notified here; the new count applies at the next updateDate and
        // whenever RecyclerView next asks for a view type.
        mTotalCount = totalCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType; NORMAL and any other value fall to the record
        // layout.
        return when (viewType) {
            LOADING_MORE_ITEM -> {
                val loadingView = DataBindingUtil.inflate<ItemRecordFooterLoadingMoreBinding>(
                    LayoutInflater.from(mContext),
                    R.layout.item_record_footer_loading_more,
                    parent,
                    false
                )
                LoadMoreViewHolder(loadingView)
            }

            HAS_NO_MOEW_ITEM -> {
                val hasNoView = DataBindingUtil.inflate<ItemRecordHasNoMoreDataBinding>(
                    LayoutInflater.from(mContext),
                    R.layout.item_record_has_no_more_data,
                    parent,
                    false
                )
                HasNoMoreViewHolder(hasNoView)
            }

            else -> {
                val view = DataBindingUtil.inflate<BelverenSdkListItemTransactionHistoryBinding>(
                    LayoutInflater.from(mContext),
                    R.layout.belveren_sdk_list_item_transaction_history,
                    parent,
                    false
                )
                ViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // Footer rows show fixed layouts, so nothing is bound to them.
            LOADING_MORE_ITEM -> {
                val loadingHolder = holder as LoadMoreViewHolder
            }

            HAS_NO_MOEW_ITEM -> {
                val hasNoHolder = holder as HasNoMoreViewHolder
            }

            else -> {
                (holder as ViewHolder).bind(getItem(position), mViewModel)
            }
        }
    }

    /**
     * replace the current data with the new [list]
     *
     * @param list : the data that will replace current data.
     */
    fun updateDate(list: MutableList<TransactionRecord>?) {
        // A null list leaves the current data as it is.
        if (list != null) {
            // The copy is typed nullable so the footer marker can be added without changing the
            // caller's list.
            val data: ArrayList<TransactionRecord?> = ArrayList(list)
            // Example: total 25 with 10 records gives 11 entries with null at index 10, shown as
            // loading-more. With no total set (-1), a total of 0, or an empty list, no footer is
            // added.
            if (mTotalCount > 0 && data.size > 0) {
                data.add(null)
            }
            submitList(ArrayList(data))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the appended footer marker is null.
        if (null == getItem(position)) {
            // Example: total 10 with the marker at position 10 gives 10 <= 10, so no-more-data; a
            // total of 25 shows loading-more.
            return if (mTotalCount <= position) {
                HAS_NO_MOEW_ITEM
            } else {
                LOADING_MORE_ITEM
            }
        }
        return NORMAL
    }


    /**
     * ViewHolder for normal data item
     */
    class ViewHolder(itemView: BelverenSdkListItemTransactionHistoryBinding) :
        RecyclerView.ViewHolder(itemView.root) {

        private val mBinding = itemView

        fun bind(data: TransactionRecord, model: TransactionRecordViewModel) {
            mBinding.recordInfo = data
            mBinding.viewModel = model

            // The listener is set again on every bind, so a recycled holder reports its current
            // record rather than an earlier one.
            mBinding.rlListItemRoot.setOnClickListener {
                model.onRecordItemClick(data)
            }
        }
    }

    /**
     * ViewHolder for loading item
     */
    class LoadMoreViewHolder(itemView: ItemRecordFooterLoadingMoreBinding) :
        RecyclerView.ViewHolder(itemView.root)


    /**
     * ViewHolder for hasn's more data item
     */
    class HasNoMoreViewHolder(itemView: ItemRecordHasNoMoreDataBinding) :
        RecyclerView.ViewHolder(itemView.root)


    class RecordDiffCallback : DiffUtil.ItemCallback<TransactionRecord>() {

        override fun areItemsTheSame(
            oldItem: TransactionRecord,
            newItem: TransactionRecord
        ): Boolean {
            // Records with equal plusTradeNo count as the same row, so an edited record is shown
            // as a change rather than a removal plus an insertion.
            return oldItem.plusTradeNo.equals(newItem.plusTradeNo)
        }

        override fun areContentsTheSame(
            oldItem: TransactionRecord,
            newItem: TransactionRecord
        ): Boolean {
            return oldItem == newItem
        }
    }
}
