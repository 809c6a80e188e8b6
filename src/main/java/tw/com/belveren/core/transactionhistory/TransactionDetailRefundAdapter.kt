/*
 * Binds each RefundItem to a data-bound row through a new TransactionDetailRefundItemModel that
 * also receives the adapter's transactionType. The list is handed to BaseRecyclerViewAdapter,
 * which getItem reads from. Each inflated binding gets the lifecycle owner found from the parent's
 * context, when there is one.
 */
package tw.com.belveren.core.transactionhistory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.res.model.item.RefundItem
import tw.com.belveren.core.base.BaseRecyclerViewAdapter
import tw.com.belveren.core.databinding.BelverenSdkListItemTransactionDetailRefundBinding
import tw.com.belveren.core.extension.findLifecycleOwner
import tw.com.belveren.core.transactionhistory.model.TransactionDetailRefundItemModel

/**
 * One row per refund of the transaction; every row shares the transaction's type.
 */
internal class TransactionDetailRefundAdapter(
    context: Context,
    refundList: List<RefundItem>?,
    val transactionType: ApiTransactionType
) : BaseRecyclerViewAdapter<RefundItem, TransactionDetailRefundAdapter.ItemViewHolder>(
    context,
    refundList
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            DataBindingUtil.inflate<BelverenSdkListItemTransactionDetailRefundBinding>(
                LayoutInflater.from(parent.context),
                R.layout.belveren_sdk_list_item_transaction_detail_refund,
                parent,
                false
            ).apply {
                // Without a lifecycle owner, any LiveData used in the row's binding expressions is
                // not observed, so those values do not update on screen.
                parent.context.findLifecycleOwner()?.let { lifecycleOwner = it }
            }
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A new model is built on every bind, so no state from an earlier row carries over when a
        // holder is recycled.
        holder.dataBinding.model = TransactionDetailRefundItemModel().apply {
            setData(getItem(position), transactionType)
        }
    }

    /**
     * Holds on to the binding so that onBindViewHolder can set the row's model without looking up
     * views again.
     */
    class ItemViewHolder(val dataBinding: BelverenSdkListItemTransactionDetailRefundBinding) :
        RecyclerView.ViewHolder(dataBinding.root)
}
