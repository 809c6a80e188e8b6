/*
 * Shows the outcome of a subscription request as rows of SubscriptionResult. The success flag and
 * the optional failure reason are set once for the whole adapter, so every row takes the same
 * branch. Successful rows start collapsed. A load-more control toggles the time, serial number,
 * platform and, when applicable, month-limit rows. Failed rows hide the details, show the failure
 * reason and remove the toggle. convertApiData wraps a single confirm response into the
 * one-element list this adapter expects.
 */
package tw.com.belveren.core.subscription.mixcart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResConfirmSubscription
import tw.com.belveren.core.api.res.model.SubscriptionResult
import tw.com.belveren.core.databinding.ItemMixCartSubscribeResultBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.formatter.toCurrencyString

class MixCartResultSubscribeItemAdapter(
    private var data: List<SubscriptionResult>,
    private var isResultSuccess: Boolean,
    private var failedReason: String? = null
) : RecyclerView.Adapter<MixCartResultSubscribeItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemMixCartSubscribeResultBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.context),
                R.layout.item_mix_cart_subscribe_result,
                viewGroup,
                false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        val binding = holder.binding
        val item = data[position]
        // The expanded state is a local captured by the click listener. Each rebind, including a
        // recycled holder, starts the row collapsed again.
        var isExtendMoreInfo = false

        binding.includeAuthItem.setContent(item.subscriptionCommodity.orEmpty())
        binding.includeAuthAmount.setContent(
            (item.orderAmount?.toCurrencyString(context) ?: item.orderAmountDesc).orEmpty()
        )
        binding.includeAuthCycle.setContent(item.getPaymentCycleDesc(context))

        binding.includeAuthMethod.run {
            // The payment method row is hidden only in the failure branch. Successful rows always
            // show it.
            setContent(item.buyerPaymentType.orEmpty())
        }
        binding.includeAuthTime.setContent(item.subscriptionDT.orEmpty())
        binding.includeAuthSerialNum.setContent(item.subscriptionID.orEmpty())
        binding.includeAuthPlatform.setContent(item.merchantName.orEmpty())
        binding.includeAuthPayLimit.setContent(
            item.monthExpendLimit?.toCurrencyString(context).orEmpty()
        )

        // The reason is always written, but only the failure branch shows it. The success path
        // hides it again in showSuccessSubscribeItemMoreInfo.
        binding.includeFailedReason.setDesc(failedReason.orEmpty())

        if (isResultSuccess) {
            showSuccessSubscribeItemMoreInfo(binding, item, isExtendMoreInfo)

            // A new listener is set on each bind, so it toggles the item and binding of the
            // current position rather than of an earlier one.
            binding.clLoadMore.setOnClickListener {
                isExtendMoreInfo = !isExtendMoreInfo
                showSuccessSubscribeItemMoreInfo(binding, item, isExtendMoreInfo)
            }
        } else {
            showFailSubscribeItemInfo(binding)
        }
    }

    class ViewHolder(var binding: ItemMixCartSubscribeResultBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Copies the response's fields by name into a single SubscriptionResult. The two unnamed
         * null arguments fill the third and the last constructor parameters in their positions.
         */
        fun convertApiData(resConfirmSubscription: ResConfirmSubscription): List<SubscriptionResult> = arrayListOf(
            SubscriptionResult(
                storeID = resConfirmSubscription.storeID,
                merchantName = resConfirmSubscription.merchantName,
                null,
                subscriptionDT = resConfirmSubscription.subscriptionDT,
                subscriptionID = resConfirmSubscription.subscriptionID,
                subscriptionCommodity = resConfirmSubscription.subscriptionCommodity,
                subscriptionCommodityDesc = resConfirmSubscription.subscriptionCommodityDesc,
                paymentCycle = resConfirmSubscription.paymentCycle,
                paymentCycleDesc = resConfirmSubscription.paymentCycleDesc,
                orderAmount = resConfirmSubscription.orderAmount,
                orderAmountDesc = resConfirmSubscription.orderAmountDesc,
                monthExpendLimit = resConfirmSubscription.monthExpendLimit,
                buyerPaymentType = resConfirmSubscription.buyerPaymentType,
                useBonus = resConfirmSubscription.useBonus,
                platformLogo = resConfirmSubscription.platformLogo,
                null
            )
        )

    }

    /**
     * When collapsed, only the item, amount, cycle and method rows stay visible. When expanded,
     * time, serial number and platform are added. The month-limit row appears only if it is both
     * expanded and isNeedShowMonthExpendLimit is true.
     */
    private fun showSuccessSubscribeItemMoreInfo(
        binding: ItemMixCartSubscribeResultBinding,
        subscriptionResult: SubscriptionResult,
        isExtendMoreInfo: Boolean
    ) {
        binding.run {
            includeAuthTime.visibility = if (isExtendMoreInfo) View.VISIBLE else View.GONE
            includeAuthSerialNum.visibility = if (isExtendMoreInfo) View.VISIBLE else View.GONE
            includeAuthPlatform.run {
                visibility = if (isExtendMoreInfo) View.VISIBLE else View.GONE
                // The divider value depends only on isNeedShowMonthExpendLimit, not on the
                // expanded state: 0 when the limit row can follow the platform row, otherwise 2.
                setDividerVisible(if (subscriptionResult.isNeedShowMonthExpendLimit) 0 else 2)
            }
            includeAuthPayLimit.visibility =
                if (subscriptionResult.isNeedShowMonthExpendLimit && isExtendMoreInfo) View.VISIBLE else View.GONE

            // The label and arrow reflect the state this call produces. Expanded shows the
            // collapse text with an up arrow. Collapsed shows the read-more text with a down
            // arrow.
            if (isExtendMoreInfo) {
                tvLoadMore.setText(BelveRenCoreInjects.getString(R.string.text_collapse))
                ivLoadMore.setImageResource(R.drawable.ic_orange_arrow_up)
            } else {
                tvLoadMore.setText(BelveRenCoreInjects.getString(R.string.text_expand_read_more))
                ivLoadMore.setImageResource(R.drawable.ic_orange_arrow_down)
            }
            includeFailedReason.root.visibility = View.GONE
        }
    }

    /**
     * Platform stays visible while the other detail rows are hidden. Clearing the listener stops a
     * recycled holder from running a stale toggle.
     */
    private fun showFailSubscribeItemInfo(binding: ItemMixCartSubscribeResultBinding) {
        binding.run {
            includeAuthMethod.visibility = View.GONE
            includeAuthTime.visibility = View.GONE
            includeAuthSerialNum.visibility = View.GONE
            includeAuthPlatform.visibility = View.VISIBLE
            includeAuthPayLimit.visibility = View.GONE
            includeFailedReason.root.visibility = View.VISIBLE
            clLoadMore.visibility = View.GONE
            clLoadMore.setOnClickListener(null)
        }
    }
}
