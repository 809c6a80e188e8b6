/*
 * Shows Friend entries as selectable rows in a RecyclerView and forwards each row's tap and long
 * press to SelectTransFriendViewModel. Lists given to submitList are copied before ListAdapter
 * diffs them in the background. Each bound row takes its display name from FriendInfoHelper and
 * has its add-friend button hidden.
 */
package tw.com.belveren.core.intertransfer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.item.Friend
import tw.com.belveren.core.databinding.ItemSelectTransFriendBinding
import tw.com.belveren.core.intertransfer.viewmodel.SelectTransFriendViewModel

class SelectTransFriendAdapter(
    private val mContext: Context,
    private val mViewModel: SelectTransFriendViewModel
) : ListAdapter<Friend, SelectTransFriendAdapter.ItemViewHolder>(DiffCallback()) {

    class ItemViewHolder(var binding: ItemSelectTransFriendBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Rows are matched by friendBelveRenAccount, so two entries with the same account count as one
     * row. Content changes are detected with the Friend equals check.
     */
    class DiffCallback : DiffUtil.ItemCallback<Friend>() {
        override fun areItemsTheSame(oldItem: Friend, newItem: Friend): Boolean {
            return oldItem.friendBelveRenAccount == newItem.friendBelveRenAccount
        }

        override fun areContentsTheSame(oldItem: Friend, newItem: Friend): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The row is inflated with mContext rather than the parent's context, and attachToParent is
     * false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        DataBindingUtil.inflate<ItemSelectTransFriendBinding>(
            LayoutInflater.from(mContext),
            R.layout.item_select_trans_friend, parent, false
        ).let {
            return@let ItemViewHolder(it)
        }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val friend = getItem(position)
        holder.binding.apply {
            this.model = friend
            this.txtAccountName.text = FriendInfoHelper.getContactFriendDisplayName(friend)

            // Listeners are replaced on every bind. They capture the Friend bound at that moment,
            // so a recycled holder always reports the item at its current position.
            this.layContent.setOnClickListener {
                mViewModel.onFriendClick(friend)
            }
            this.layContent.setOnLongClickListener {
                mViewModel.onFriendLongClick(friend)
                // Returning true marks the long press as consumed, so no click fires after it.
                return@setOnLongClickListener true
            }
            // 隱藏加入好友按鈕
            this.btnAddFriend.visibility = View.GONE
        }
    }

    /**
     * ListAdapter skips diffing when the same list instance is submitted again. Copying into a new
     * ArrayList lets a caller change its own list and resubmit it and still see updates, while
     * null clears the rows.
     */
    override fun submitList(list: MutableList<Friend>?) {
        super.submitList(if (list != null) ArrayList(list) else null)
    }
}
