/*
 * Shows the contacts that can receive a transfer as a diffed list of Friend rows, each inflated
 * from one data-bound item layout. Each row forwards taps to the view model: a row tap picks the
 * friend, and the add button asks to add them along with the row position. Submitted lists are
 * copied, so diffing always compares two distinct list instances.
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
import tw.com.belveren.core.intertransfer.viewmodel.AddTransFromContactsViewModel

/**
 * Lists contacts for a transfer. Rows are matched by friendBelveRenAccount, so a friend whose
 * fields change is redrawn in its existing row.
 */
class AddTransFromContactsAdapter(private val mContext: Context, private val mViewModel: AddTransFromContactsViewModel) :
    ListAdapter<Friend, AddTransFromContactsAdapter.ItemViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemBinding = DataBindingUtil.inflate<ItemSelectTransFriendBinding>(
            LayoutInflater.from(mContext),
            R.layout.item_select_trans_friend,
            parent,
            false
        )
        return ItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            this.model = item
            // The name shown is the nickname if it is non-empty, else the formatted Chinese name,
            // else the account string itself.
            this.txtAccountName.text = FriendInfoHelper.getContactFriendDisplayName(item)
            this.layContent.setOnClickListener {
                mViewModel.onFriendClick(item!!)
            }
            // The add button shows unless isFriend is true, so a null flag also shows it.
            this.btnAddFriend.visibility = if (item?.isFriend == true) View.GONE else View.VISIBLE
            this.btnAddFriend.setOnClickListener {
                // The position passed is the one captured when this row was bound.
                mViewModel.addFriend(item!!, position)
            }
        }
    }

    class ItemViewHolder(var binding: ItemSelectTransFriendBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<Friend>() {
        override fun areItemsTheSame(oldItem: Friend, newItem: Friend): Boolean =
            oldItem.friendBelveRenAccount == newItem.friendBelveRenAccount

        override fun areContentsTheSame(oldItem: Friend, newItem: Friend): Boolean =
            oldItem == newItem
    }

    override fun submitList(list: MutableList<Friend>?) {
        // ListAdapter skips a submission whose list is the instance it already holds. Copying
        // means a caller that changes one list and submits it again still gets a diff.
        super.submitList(list?.let { ArrayList(it) })
    }
}
