/*
 * Shows bonus records in a RecyclerView, with an optional header row holding a pager of bonus
 * types and a footer row at the end. Callers set the total record count with setTotalCount, then
 * pass each loaded list to updateDate, which appends a null footer placeholder and submits a fresh
 * copy. getItemViewType maps each row to one of four view types, comparing the footer's position
 * with the total count to choose a loading footer or a no-more footer. BonusDiffCallback matches
 * record rows by record ID, so DiffUtil can work out what changed between submissions.
 */
package tw.com.belveren.core.wallet.bonus

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.databinding.ItemBonusListBinding
import tw.com.belveren.core.databinding.ItemBonusViewpagerBinding
import tw.com.belveren.core.databinding.ItemRecordFooterLoadingMoreBinding
import tw.com.belveren.core.databinding.ItemRecordHasNoMoreDataBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.wallet.bonus.model.BonusListItemModel

internal class BonusListAdapter(private val mContext: Context) : ListAdapter<BonusListItemModel, RecyclerView.ViewHolder>(BonusDiffCallback()) {

    private val NORMAL = 999
    private val BONUS_HEADER_ITEM = 998
    private val LOADING_MORE_ITEM = 997
    private val HAS_NO_MORE_ITEM = 996

    /**
     * Total record count; stays -1 until setTotalCount is called, and any value of zero or below
     * stops updateDate from adding a footer.
     */
    private var mTotalCount = -1

    /**
     * Call before updateDate, because the footer decision there and getItemViewType both read this
     * value.
     */
    fun setTotalCount(totalCount: Int) {
        this.mTotalCount = totalCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == LOADING_MORE_ITEM) {
            val binding = ItemRecordFooterLoadingMoreBinding.inflate(LayoutInflater.from(mContext), parent,false)
            LoadMoreViewHolder(binding)
        } else if (viewType == HAS_NO_MORE_ITEM) {
            val binding = ItemRecordHasNoMoreDataBinding.inflate(LayoutInflater.from(mContext), parent,false)
            HasNoMoreViewHolder(binding)
        } else if (viewType == BONUS_HEADER_ITEM) {
            val binding = ItemBonusViewpagerBinding.inflate(LayoutInflater.from(mContext), parent,false)
            BonusViewPagerViewHolder(binding)
        } else {
            val binding = ItemBonusListBinding.inflate(LayoutInflater.from(mContext), parent,false)
            ViewHolder(
                    binding)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // Footer rows have no data to bind; they show their layouts as inflated.
            LOADING_MORE_ITEM -> {
                val holderMore = holder as LoadMoreViewHolder
            }
            HAS_NO_MORE_ITEM -> {
                val holderMore = holder as HasNoMoreViewHolder
                //no more data to load
            }
            BONUS_HEADER_ITEM -> {
                val holderMore = holder as BonusViewPagerViewHolder
                holderMore.bind(getItem(position),mContext)
            }
            else -> {
                val holderNormal = holder as ViewHolder
                holderNormal.bind(getItem(position),mContext)
            }
        }

    }

    /**
     * Does nothing for a null list. The trailing null is the footer placeholder, added only when
     * the total is positive and the list is non-empty; the copy leaves the caller's list
     * unchanged, and a new instance is submitted because ListAdapter ignores a list instance it
     * already holds.
     */
    fun updateDate(list: List<BonusListItemModel?>?) {
        list?.let {
            val temp = ArrayList(list)
            // if mTotalCount <= 0 , it's mean no data , can't to add loading footer item
            if (mTotalCount > 0 && temp.size > 0) {
                temp.add(null)
            }
            submitList(ArrayList(temp))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == null) {
            // A header is assumed to sit at position 0, which shifts the footer by one. Example: a
            // header plus 10 records with total 10 puts the footer at 11, and 10 + 1 <= 11 gives
            // no-more; with total 25, 26 <= 11 fails, so the loading row shows. Without a header,
            // 10 records put the footer at 10, and total 10 gives no-more.
            if (getItem(0).BonusTypeListItem != null && mTotalCount + 1 <= position || getItem(0).BonusTypeListItem == null && mTotalCount <= position) {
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

    class ViewHolder(itemView: ItemBonusListBinding) : RecyclerView.ViewHolder(itemView.root) {
        private val mBinding = itemView
        fun bind(data: BonusListItemModel, context: Context) {
            val bonusDetail = data.BonusDetailItem
            // Nothing is bound when the detail item is null.
            bonusDetail?.let {
                mBinding.bonusInfo = data.BonusDetailItem
                // The branch is added in parentheses only when it is non-empty; merchant A with
                // branch B shows "A(B)".
                mBinding.txtMerchantName.text = if (TextUtils.isEmpty(data.BonusDetailItem!!.branchName)) data.BonusDetailItem!!.merchantName else data.BonusDetailItem!!.merchantName +
                        "(" + data.BonusDetailItem!!.branchName + ")"
                // The sign picks the prefix and colours: positive gets an explicit "+", green text
                // and a green tag; negative gets black text and a black tag; zero skips
                // AmountUtil.addComma and gets black text with a green tag.
                when {
                    data.BonusDetailItem!!.bonus > 0 -> {
                        mBinding.txtBonus.text = "+" + String.format(BelveRenCoreInjects.getString(R.string.belveren_sdk_bonus_list_page_adapter_bonus_info), AmountUtil.addComma(data.BonusDetailItem!!.bonus))
                        mBinding.txtBonus.setTextColor(ContextCompat.getColor(context, R.color.belveren_sdk_green_00B347))
                        mBinding.txtTypeTag.setBackgroundResource(R.drawable.bg_bonus_tag_green)
                    }
                    data.BonusDetailItem!!.bonus < 0 -> {
                        mBinding.txtBonus.text = String.format(BelveRenCoreInjects.getString(R.string.belveren_sdk_bonus_list_page_adapter_bonus_info), AmountUtil.addComma(data.BonusDetailItem!!.bonus))
                        mBinding.txtBonus.setTextColor(ContextCompat.getColor(context, R.color.belveren_sdk_black_000000))
                        mBinding.txtTypeTag.setBackgroundResource(R.drawable.bg_bonus_tag_black)
                    }
                    else -> {
                        mBinding.txtBonus.text = String.format(BelveRenCoreInjects.getString(R.string.belveren_sdk_bonus_list_page_adapter_bonus_info), data.BonusDetailItem!!.bonus.toString())
                        mBinding.txtBonus.setTextColor(ContextCompat.getColor(context, R.color.belveren_sdk_black_000000))
                        mBinding.txtTypeTag.setBackgroundResource(R.drawable.bg_bonus_tag_green)
                    }
                }
                // Shows only when activity name and account type are both non-empty and the type
                // is none of the three AccountType codes.
                mBinding.txtActivityName.visibility =
                    if (!TextUtils.isEmpty(bonusDetail.activityName) &&
                        !TextUtils.isEmpty(bonusDetail.accountType) &&
                        bonusDetail.accountType != AccountType.BonusRecycling.type &&
                        bonusDetail.accountType != AccountType.BonusBack.type &&
                        bonusDetail.accountType != AccountType.BonusRedeem.type) View.VISIBLE else View.GONE
            }
        }
    }

    class BonusViewPagerViewHolder(itemView: ItemBonusViewpagerBinding) : RecyclerView.ViewHolder(itemView.root) {
        private val mBinding = itemView
        fun bind(data: BonusListItemModel, context: Context) {
            // A missing type list is replaced by a one-element list holding null, so the pager
            // adapter always gets a list.
            val bonusTypeListAdapter = if (data.BonusTypeListItem == null) {
                val tempList = ArrayList<BonusTypeList?>()
                tempList.add(null)
                BonusViewPagerAdapter(context,tempList)
            } else {
                BonusViewPagerAdapter(context,data.BonusTypeListItem!!)
            }
            // A new pager adapter is created on every bind and replaces the previous one.
            mBinding.vpBonus.adapter = bonusTypeListAdapter
            mBinding.vpBonus.measure(ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.WRAP_CONTENT)

        }
    }

    class LoadMoreViewHolder(itemView: ItemRecordFooterLoadingMoreBinding) : RecyclerView.ViewHolder(itemView.root)

    class HasNoMoreViewHolder(itemView: ItemRecordHasNoMoreDataBinding) : RecyclerView.ViewHolder(itemView.root)

    class BonusDiffCallback : DiffUtil.ItemCallback<BonusListItemModel>() {
        override fun areItemsTheSame(oldItem: BonusListItemModel, newItem: BonusListItemModel): Boolean {
            // Two rows match only when both carry a detail item with the same bonusRecordID, so
            // header rows never match and are treated as removed and inserted.
            return if (oldItem.BonusDetailItem != null && newItem.BonusDetailItem != null) {
                oldItem.BonusDetailItem?.bonusRecordID == newItem.BonusDetailItem?.bonusRecordID
            } else {
                false
            }
        }

        override fun areContentsTheSame(oldItem: BonusListItemModel, newItem: BonusListItemModel): Boolean {
            // Uses equals on BonusListItemModel to decide whether a matched row needs rebinding.
            return oldItem == newItem
        }

    }

}
