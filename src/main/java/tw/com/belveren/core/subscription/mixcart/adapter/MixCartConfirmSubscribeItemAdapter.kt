/*
 * Binds one confirm-step row for each SubscriptInfo, showing the item, amount and payment cycle.
 * The month spending limit row appears only when exactly one item is listed and a limit was passed
 * in. The same limit value is used for every row.
 */
package tw.com.belveren.core.subscription.mixcart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.api.res.model.SubscriptInfo
import tw.com.belveren.core.databinding.ItemMixCartSubscribeBinding
import tw.com.belveren.core.util.formatter.toCurrencyString

class MixCartConfirmSubscribeItemAdapter(
    private val data: List<SubscriptInfo>,
    private val monthExpendLimit: Int?
) : RecyclerView.Adapter<MixCartConfirmSubscribeItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ItemMixCartSubscribeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {
            ViewHolder(this)
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        val binding = holder.binding
        val item = data[position]

        binding.rowAuthItem.setContent(item.subscriptionCommodity.orEmpty())
        // orderAmount is formatted as currency when present. Otherwise the raw orderAmountDesc is
        // shown, and an empty string is used if both are null.
        binding.rowAuthAmount.setContent(
            (item.orderAmount?.toCurrencyString(context) ?: item.orderAmountDesc).orEmpty()
        )
        binding.rowAuthCycle.setContent(item.getPaymentCycleDesc(context))

        binding.rowAuthPayLimit.run {
            // For example, 2 items with a limit of 5000 hide the row. 1 item with a null limit
            // also hides it, and its text becomes empty.
            visibility = if (data.size == 1 && monthExpendLimit != null) View.VISIBLE else View.GONE
            setContent(
                monthExpendLimit?.toCurrencyString(context).orEmpty()
            )
        }
    }

    class ViewHolder(var binding: ItemMixCartSubscribeBinding) : RecyclerView.ViewHolder(binding.root)
}
