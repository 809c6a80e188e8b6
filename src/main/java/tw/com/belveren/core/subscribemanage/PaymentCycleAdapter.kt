/*
 * Shows PaymentCycleItem rows from item_payment_cycle, binding each row to both its item and the
 * DebitManageViewModel passed in at construction. The same view model instance goes to every row,
 * so whatever a row's layout calls on it reaches that one model. Lists pass through submitList to
 * ListAdapter, which uses DiffCallback to work out which rows to insert, remove or rebind.
 */
package tw.com.belveren.core.subscribemanage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.api.req.model.item.PaymentCycleItem
import tw.com.belveren.core.databinding.ItemPaymentCycleBinding
import tw.com.belveren.core.subscribemanage.viewmodel.DebitManageViewModel

class PaymentCycleAdapter(
    private val mViewModel: DebitManageViewModel
) : ListAdapter<PaymentCycleItem, RecyclerView.ViewHolder>(DiffCallback()) {

    class ViewHolder(itemView: ItemPaymentCycleBinding) : RecyclerView.ViewHolder(itemView.root) {

        private val mBinding = itemView
        /**
         * Both variables are reassigned on every bind, so a recycled holder never keeps the item
         * of the row it showed before.
         */
        fun bind(data: PaymentCycleItem, model: DebitManageViewModel) {
            mBinding.viewModel = model
            mBinding.itemInfo = data
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_payment_cycle,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                val data = getItem(position)
                holder.bind(data, mViewModel)
            }
        }
    }

    override fun submitList(list: MutableList<PaymentCycleItem>?) {
        super.submitList(list)
    }

    class DiffCallback : DiffUtil.ItemCallback<PaymentCycleItem>() {

        override fun areItemsTheSame(
            oldItem: PaymentCycleItem,
            newItem: PaymentCycleItem
        ): Boolean {
            // Equality decides identity, so any change to an item makes DiffUtil treat it as a
            // different row.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: PaymentCycleItem,
            newItem: PaymentCycleItem
        ): Boolean {
            // A matched row is rebound only when its paymentCycle differs.
            return oldItem.paymentCycle == newItem.paymentCycle
        }
    }
}
