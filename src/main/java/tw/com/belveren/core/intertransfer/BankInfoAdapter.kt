/*
 * Lists banks as diffed rows. Each row is data-bound to its BankInfo and to the shared
 * BankInfoViewModel, so the row layout itself reaches the view model. Rows are matched by bank
 * code, and submitted lists are copied before diffing.
 */
package tw.com.belveren.core.intertransfer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.config.fixed.model.BankInfo
import tw.com.belveren.core.databinding.ItemBankInfoBinding
import tw.com.belveren.core.intertransfer.viewmodel.BankInfoViewModel

class BankInfoAdapter(
    private val mContext: Context, private val mViewModel: BankInfoViewModel
) : ListAdapter<BankInfo, RecyclerView.ViewHolder>(DiffCallback()) {

    class ViewHolder(itemView: ItemBankInfoBinding) : RecyclerView.ViewHolder(itemView.root) {
        private val mBinding: ItemBankInfoBinding = itemView

        fun bind(data: BankInfo, model: BankInfoViewModel) {
            mBinding.bankInfo = data
            mBinding.viewModel = model
            // Applies the new values at once rather than on the next frame, so a recycled row does
            // not briefly show the previous bank.
            mBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemBankInfoBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.item_bank_info,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder) {
            (this as ViewHolder).bind(getItem(position), mViewModel)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<BankInfo>() {

        /**
         * Two entries are the same row when their codes match.
         */
        override fun areItemsTheSame(oldItem: BankInfo, newItem: BankInfo): Boolean {
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(oldItem: BankInfo, newItem: BankInfo): Boolean {
            // Contents are compared only by code. A bank whose other fields change under the
            // same code keeps its old row content.
            return oldItem.code == newItem.code
        }
    }

    override fun submitList(list: MutableList<BankInfo>?) {
        // A fresh copy is handed over because ListAdapter ignores a resubmitted instance it
        // already holds. Passing null clears the list.
        super.submitList(
            if (list != null) {
                ArrayList(list)
            } else {
                null
            }
        )
    }
}
