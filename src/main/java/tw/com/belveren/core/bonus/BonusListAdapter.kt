/*
 * Fills a RecyclerView with bonus records from BonusListItemModel entries: a header row whose
 * model carries BonusTypeListItem and is shown as a pager, detail rows carrying BonusDetailItem,
 * and a footer. updateDate appends the footer as a null entry when the total count is positive.
 * getItemViewType compares the footer's position with that total to choose a loading row or a
 * no-more-data row. The total is only read inside updateDate, so setTotalCount must run first for
 * the footer to be added.
 */
package tw.com.belveren.core.bonus

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.bonus.model.BonusListItemModel
import tw.com.belveren.core.databinding.ItemBonusListBinding
import tw.com.belveren.core.databinding.ItemBonusViewpagerBinding
import tw.com.belveren.core.databinding.ItemRecordFooterLoadingMoreBinding
import tw.com.belveren.core.databinding.ItemRecordHasNoMoreDataBinding
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.wallet.bonus.AccountType

class BonusListAdapter(private val mContext: Context) : ListAdapter<BonusListItemModel, RecyclerView.ViewHolder>(BonusDiffCallback()) {
    /**
     * View type codes; any value other than the three special ones is treated as a detail row.
     */
    private val NORMAL = 999
    private val BONUS_HEADER_ITEM = 998
    private val LOADING_MORE_ITEM = 997
    private val HAS_NO_MORE_ITEM = 996
    /**
     * Expected total number of records; the initial -1, or any value up to 0, stops updateDate
     * from adding the footer.
     */
    private var mTotalCount = -1
    fun setTotalCount(totalCount: Int) {
        mTotalCount = totalCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == LOADING_MORE_ITEM) {
            val binding = ItemRecordFooterLoadingMoreBinding.inflate(LayoutInflater.from(mContext), parent, false)
            holder = LoadMoreViewHolder(binding)
        } else if (viewType == HAS_NO_MORE_ITEM) {
            val binding = ItemRecordHasNoMoreDataBinding.inflate(LayoutInflater.from(mContext), parent, false)
            holder = HasNoMoreViewHolder(binding)
        } else if (viewType == BONUS_HEADER_ITEM) {
            val binding = ItemBonusViewpagerBinding.inflate(LayoutInflater.from(mContext), parent, false)
            holder = BonusViewPagerViewHolder(binding)
        } else {
            val binding = ItemBonusListBinding.inflate(LayoutInflater.from(mContext), parent, false)
            holder = ViewHolder(binding)
        }
        return holder
    }

    /**
     * Footer holders have fixed layouts and get no data; header and detail holders bind the model
     * at this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            LOADING_MORE_ITEM -> {
                val loadMoreViewHolder = holder as LoadMoreViewHolder
            }
            HAS_NO_MORE_ITEM -> {
                val hasNoMoreViewHolder = holder as HasNoMoreViewHolder
            }
            BONUS_HEADER_ITEM -> {
                val bonusViewPagerViewHolder = holder as BonusViewPagerViewHolder
                val bonusListItemModel = getItem(position)
                bonusViewPagerViewHolder.bind(bonusListItemModel, mContext)
            }
            else -> {
                val viewHolder = holder as ViewHolder
                val bonusListItemModel = getItem(position)
                viewHolder.bind(bonusListItemModel, mContext)
            }
        }
    }

    /**
     * A null list is ignored and leaves the current rows. An empty list gets no footer. The copy
     * keeps the caller's list free of the appended null, and a new instance is submitted because
     * ListAdapter skips diffing when it is given the list it already holds.
     */
    fun updateDate(list: List<BonusListItemModel>?) {
        if (list == null) return
        val mList: MutableList<BonusListItemModel?> = ArrayList(list)
        // A trailing null item stands for the footer row
        if (mTotalCount > 0 && mList.size > 0) {
            mList.add(null)
        }
        submitList(ArrayList(mList))
    }

    override fun getItemViewType(position: Int): Int {
        // The footer shows "no more data" once all items are loaded; the header row, if any, shifts the count by one
        return if (getItem(position) == null) {
            // With a header and a total of 20, the header plus 20 details put the footer at
            // position 21, and 21 <= 21 gives no-more-data; with 10 details loaded it sits at 11,
            // so the loading row shows. Without a header, the footer must be at position 20 or
            // later.
            if ((getItem(0).BonusTypeListItem != null && mTotalCount + 1 <= position) || (getItem(0).BonusTypeListItem == null && mTotalCount <= position)) {
                HAS_NO_MORE_ITEM
            } else {
                LOADING_MORE_ITEM
            }
        } else if (getItem(position).BonusTypeListItem != null) {
            BONUS_HEADER_ITEM
        } else {
            NORMAL
        }
    }

    class ViewHolder(private val mBinding: ItemBonusListBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: BonusListItemModel, context: Context) {
            val binding = mBinding
            // With no detail item the views are left as they are.
            if (data.BonusDetailItem == null) {
                return
            }
            binding.bonusInfo = data.BonusDetailItem
            // Shows the merchant alone when the branch is empty; otherwise merchant A with branch
            // B reads "A(B)".
            binding.txtMerchantName.text = if (TextUtils.isEmpty(data.BonusDetailItem!!.branchName)) data.BonusDetailItem!!.merchantName else data.BonusDetailItem!!.merchantName + "(" + data.BonusDetailItem!!.branchName + ")"
            // The sign picks the style. A gain gets a leading plus, green text and a green tag. A
            // deduction keeps its own minus sign, with black text and a black tag. Zero is printed
            // without comma formatting, in black text with the green tag.
            if (data.BonusDetailItem!!.bonus > 0) {
                val txt = String.format(context.getString(R.string.belveren_sdk_bonus_list_page_adapter_bonus_info), AmountUtil.addComma(data.BonusDetailItem!!.bonus))
                binding.txtBonus.text = "+$txt"
                binding.txtBonus.setTextColor(ContextCompat.getColor(context, R.color.belveren_sdk_green_00B347))
                binding.txtTypeTag.setBackgroundResource(R.drawable.bg_bonus_tag_green)
            } else if (data.BonusDetailItem!!.bonus < 0) {
                binding.txtBonus.text = String.format(context.getString(R.string.belveren_sdk_bonus_list_page_adapter_bonus_info), AmountUtil.addComma(data.BonusDetailItem!!.bonus))
                binding.txtBonus.setTextColor(ContextCompat.getColor(context, R.color.belveren_sdk_black_000000))
                binding.txtTypeTag.setBackgroundResource(R.drawable.bg_bonus_tag_black)
            } else {
                binding.txtBonus.text = String.format(context.getString(R.string.belveren_sdk_bonus_list_page_adapter_bonus_info), data.BonusDetailItem!!.bonus.toString())
                binding.txtBonus.setTextColor(ContextCompat.getColor(context, R.color.belveren_sdk_black_000000))
                binding.txtTypeTag.setBackgroundResource(R.drawable.bg_bonus_tag_green)
            }
            // Hides the activity name when it or the account type is empty, or when the account
            // type is BonusRecycling, BonusBack or BonusRedeem.
            binding.txtActivityName.visibility = if (TextUtils.isEmpty(data.BonusDetailItem!!.activityName) || TextUtils.isEmpty(data.BonusDetailItem!!.accountType) ||
                data.BonusDetailItem!!.accountType == AccountType.BonusRecycling.type ||
                data.BonusDetailItem!!.accountType == AccountType.BonusBack.type ||
                data.BonusDetailItem!!.accountType == AccountType.BonusRedeem.type) View.GONE else View.VISIBLE
        }

    }

    class BonusViewPagerViewHolder(private val mBinding: ItemBonusViewpagerBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: BonusListItemModel, context: Context) {
            val adapter: BonusViewPagerAdapter
            // A model without a type list still gets a pager with one null page.
            adapter = if (data.BonusTypeListItem == null) {
                val list: ArrayList<BonusTypeList?> = ArrayList()
                list.add(null)
                BonusViewPagerAdapter(context, list)
            } else {
                BonusViewPagerAdapter(context, data.BonusTypeListItem!!)
            }
            mBinding.vpBonus.setAdapter(adapter)
            mBinding.vpBonus.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    }

    class LoadMoreViewHolder(binding: ItemRecordFooterLoadingMoreBinding) : RecyclerView.ViewHolder(binding.root)
    class HasNoMoreViewHolder(binding: ItemRecordHasNoMoreDataBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Rows match by bonusRecordID. A row without a detail item, such as the header, never counts
     * as the same item, so DiffUtil replaces it on each submit instead of updating it in place.
     * Content equality relies on the model's equals.
     */
    class BonusDiffCallback : DiffUtil.ItemCallback<BonusListItemModel>() {
        override fun areItemsTheSame(oldItem: BonusListItemModel, newItem: BonusListItemModel): Boolean {
            return if (oldItem.BonusDetailItem == null || newItem.BonusDetailItem == null) false else oldItem.BonusDetailItem?.bonusRecordID == newItem.BonusDetailItem?.bonusRecordID
        }

        override fun areContentsTheSame(oldItem: BonusListItemModel, newItem: BonusListItemModel): Boolean {
            return oldItem == newItem
        }
    }
}
