/*
 * Feeds a list of RefundItem entries into a RecyclerView, with one data-bound refund row per item.
 * The exchange rate and transaction type are fixed when the adapter is built and are the same for
 * every row. On each bind the view holder combines them with the row's item into a fresh
 * PayPayTransactionDetailRefundItemModel, and the layout reads only that model.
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
import tw.com.belveren.core.databinding.BelverenSdkPaypayListItemTransactionDetailRefundBinding
import tw.com.belveren.core.extension.findLifecycleOwner
import tw.com.belveren.core.transactionhistory.model.PayPayTransactionDetailRefundItemModel

internal class PayPayTransactionDetailRefundAdapter(
    ctx: Context,
    list: List<RefundItem> = listOf(),
    val exchangeRate: Float,
    val transactionType: ApiTransactionType
) : BaseRecyclerViewAdapter<RefundItem, PayPayTransactionDetailRefundAdapter.ItemViewHolder>(
    ctx,
    list
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            DataBindingUtil.inflate<BelverenSdkPaypayListItemTransactionDetailRefundBinding>(
                LayoutInflater.from(
                    parent.context
                ),
                R.layout.belveren_sdk_paypay_list_item_transaction_detail_refund,
                parent,
                false
            ).apply {
                // With a lifecycle owner, LiveData used in the layout's binding expressions can
                // update the row; if findLifecycleOwner yields null, the binding gets no owner.
                parent.context.findLifecycleOwner()?.let {
                    lifecycleOwner = it
                }
            }
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getItem comes from BaseRecyclerViewAdapter and reads the list passed at construction.
        holder.setData(getItem(position), exchangeRate, transactionType)
    }

    class ItemViewHolder(val dataBinding: BelverenSdkPaypayListItemTransactionDetailRefundBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {

        /**
         * The row's model is built from the item, rate and type in one call, so the layout never
         * sees a rate or type from an earlier row with the current item.
         */
        fun setData(item: RefundItem, exchangeRate: Float, transactionType: ApiTransactionType) {
            // setData runs inside apply before the model is assigned, so the binding never sees a
            // half-filled model.
            dataBinding.model = PayPayTransactionDetailRefundItemModel().apply {
                setData(item, exchangeRate, transactionType, dataBinding.root.context)
            }
        }
    }
}
