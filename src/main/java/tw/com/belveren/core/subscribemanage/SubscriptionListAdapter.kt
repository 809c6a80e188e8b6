/*
 * Shows subscriptions in a RecyclerView through a ListAdapter that diffs each newly submitted list
 * against the previous one off the main thread. DiffCallback matches rows by subscriptionID and
 * compares their contents with equals. Each ViewHolder puts its item into the layout's
 * data-binding variable, sends taps on the row to clickEvent, and fills in the amount text itself.
 */
package tw.com.belveren.core.subscribemanage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.api.req.model.item.SubscriptionItem
import tw.com.belveren.core.databinding.ItemSubscriptionBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.subscription.model.EnumPaymentCycle
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.formatter.MoneyFormatter

/**
 * clickEvent receives the tapped item's subscriptionID, or an empty string when that ID is null.
 */
class SubscriptionListAdapter(
    private val clickEvent: (subscriptionId: String) -> Unit
) : ListAdapter<SubscriptionItem, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_subscription,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as ViewHolder).bind(item, clickEvent)
    }

    override fun submitList(list: List<SubscriptionItem>?) {
        // Copying into a new ArrayList gives ListAdapter a different list instance on every call.
        // ListAdapter ignores a list that is the same instance as the current one, so without the
        // copy a mutated list passed in again would not refresh. Passing null clears the rows.
        super.submitList(list?.let(::ArrayList))
    }

    class DiffCallback : DiffUtil.ItemCallback<SubscriptionItem>() {

        override fun areItemsTheSame(
            oldItem: SubscriptionItem,
            newItem: SubscriptionItem
        ): Boolean =
            oldItem.subscriptionID.equals(newItem.subscriptionID)

        override fun areContentsTheSame(
            oldItem: SubscriptionItem,
            newItem: SubscriptionItem
        ): Boolean =
            oldItem == newItem
    }

    class ViewHolder(private val mBinding: ItemSubscriptionBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(data: SubscriptionItem, clickEvent: (subscriptionId: String) -> Unit) {
            // The listener is replaced on every bind because holders are recycled, so each tap
            // reports the item bound last.
            mBinding.itemRootView.setOnClickListener {
                clickEvent(data.subscriptionID ?: "")
            }
            mBinding.itemInfo = data

            val context = itemView.context
            setOrderAmountAndPaymentCycle(data, context)
        }

        private fun setOrderAmountAndPaymentCycle(
            data: SubscriptionItem,
            context: Context
        ) {
            // The amount text is cleared first and set only when orderAmount is non-null and the
            // cycle is not ANY_TIME.
            mBinding.txtAmount.text = ""
            data.orderAmount?.let { amount ->
                if (data.paymentCycle != EnumPaymentCycle.ANY_TIME) {
                    // The text is the amount with the TWD currency string as a prefix. The postfix
                    // is text_unit_slash_format filled with the cycle's description.
                    mBinding.txtAmount.text = MoneyFormatter.format(
                        money = amount,
                        prefix = BelveRenCoreInjects.getString(CurrencyType.TWD.resId),
                        postfix = String.format(
                            BelveRenCoreInjects.getString(R.string.text_unit_slash_format),
                            when (data.paymentCycle) {
                                EnumPaymentCycle.DAILY,
                                EnumPaymentCycle.WEEKLY,
                                EnumPaymentCycle.MONTHLY -> BelveRenCoreInjects.getString(data.paymentCycle!!.descResId)
                                // OTHERS uses the item's free-text description. A null cycle falls
                                // to the empty branch, and ANY_TIME was already excluded above.
                                EnumPaymentCycle.OTHERS -> data.paymentCycleDesc
                                else -> ""
                            }
                        )
                    )
                }
            }
        }

    }
}
