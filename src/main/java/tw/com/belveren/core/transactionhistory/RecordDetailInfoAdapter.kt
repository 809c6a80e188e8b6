/*
 * Shows the label and value rows of one transaction's detail screen in a RecyclerView. Submitted
 * lists are diffed by each row's title resource. Every row binds its RecordDetailInfoItem and the
 * shared TransactionRecordDetailViewModel. The row titled with the category string hides the major
 * text and shows a tag instead, styled by whether the view model's transaction increases the
 * balance. That row reads mData, so the view model's data must be set before such a list is bound.
 */
package tw.com.belveren.core.transactionhistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.databinding.TransactionRecordDetailInfoItemBinding
import tw.com.belveren.core.transactionhistory.model.RecordDetailInfoItem
import tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordDetailViewModel

class RecordDetailInfoAdapter(
    private val mContext: Context, val mViewModel: TransactionRecordDetailViewModel
) : ListAdapter<RecordDetailInfoItem, RecyclerView.ViewHolder>(InfoDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = DataBindingUtil.inflate<TransactionRecordDetailInfoItemBinding>(
            LayoutInflater.from(mContext),
            R.layout.transaction_record_detail_info_item, parent, false
        )
        // The context is kept in the holder so it can resolve tag colors during bind.
        return ViewHolder(view, mContext)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as ViewHolder).bind(item, mViewModel)
    }

    override fun submitList(list: List<RecordDetailInfoItem>?) {
        // submit a copy so later changes to the caller's list don't affect the diff
        super.submitList(list?.let { ArrayList(it) })
    }

    class ViewHolder(itemView: TransactionRecordDetailInfoItemBinding, val context: Context) :
        RecyclerView.ViewHolder(itemView.root) {

        private val mBinding = itemView

        fun bind(data: RecordDetailInfoItem, model: TransactionRecordDetailViewModel) {
            mBinding.info = data
            mBinding.viewModel = model
            // Both branches set both visibilities, so a recycled holder never keeps the tag state
            // of the row it showed before.
            if (data.infoTitleRes == R.string.pp_sdk_category) {
                mBinding.txtTransTypeTag.visibility = View.VISIBLE
                mBinding.txtMajorInfo.visibility = View.GONE
                mBinding.txtTransTypeTag.setBackgroundResource(
                    if (model.mData!!.apiTransactionType.isIncreaseBalance()) {
                        R.drawable.bg_record_income_tag
                    } else {
                        R.drawable.bg_record_expenses_tag
                    }
                )
                // Text color uses the same test as the background: green for a balance increase,
                // gray otherwise.
                mBinding.txtTransTypeTag.setTextColor(
                    ContextCompat.getColor(
                        context, if (model.mData!!.apiTransactionType.isIncreaseBalance()) {
                            R.color.belveren_sdk_green_00B347
                        } else {
                            R.color.belveren_sdk_gray_989898
                        }
                    )
                )
            } else {
                mBinding.txtTransTypeTag.visibility = View.GONE
                mBinding.txtMajorInfo.visibility = View.VISIBLE
            }
        }
    }


    class InfoDiffCallback : DiffUtil.ItemCallback<RecordDetailInfoItem>() {

        override fun areItemsTheSame(
            oldItem: RecordDetailInfoItem, newItem: RecordDetailInfoItem
        ): Boolean {
            // Rows count as the same item when their title resources match, so two rows sharing a
            // title would share one identity in the diff.
            return oldItem.infoTitleRes == newItem.infoTitleRes
        }

        override fun areContentsTheSame(
            oldItem: RecordDetailInfoItem, newItem: RecordDetailInfoItem
        ): Boolean {
            // When equals reports a difference for a matched row, DiffUtil marks it changed and
            // the row is bound again.
            return oldItem == newItem
        }

    }
}
