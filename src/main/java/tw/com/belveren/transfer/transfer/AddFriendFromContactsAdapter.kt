/*
 * Shows a list of OldFriend entries as data-bound rows for adding friends from contacts.
 * onCreateViewHolder inflates one binding per holder. onBindViewHolder reuses the holder's
 * AddFriendFromContactsItemModel, refills it from the friend at that position with the Cellphone
 * add way, and attaches both presenters only once. Recycled holders keep their model and
 * presenters across binds.
 */
package tw.com.belveren.transfer.transfer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import tw.com.belveren.core.api.constant.ApiFriendAddWay
import tw.com.belveren.core.api.res.model.item.OldFriend
import tw.com.belveren.core.base.BaseRecyclerViewAdapter
import tw.com.belveren.transfer.R
import tw.com.belveren.transfer.databinding.BelverenSdkListItemAddFriendFromContactsBinding
import tw.com.belveren.transfer.transfer.model.AddFriendFromContactsItemModel
import tw.com.belveren.transfer.transfer.presenter.AddFriendFromContactsItemPresenter
import tw.com.belveren.transfer.transfer.presenter.SelectFriendItemPresenter

class AddFriendFromContactsAdapter(
    private val selectPresenter: SelectFriendItemPresenter,
    private val presenter: AddFriendFromContactsItemPresenter,
    ctx: Context,
    list: List<OldFriend> = listOf()
) :
    BaseRecyclerViewAdapter<OldFriend, AddFriendFromContactsAdapter.ItemViewHolder>(ctx, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(getCtx())
        // attachToParent is false because RecyclerView adds the row itself, and parent only
        // supplies layout params.
        val dataBinding: BelverenSdkListItemAddFriendFromContactsBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.belveren_sdk_list_item_add_friend_from_contacts,
                parent,
                false
            )
        return ItemViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The !! throws if getList() returns null.
        val item = getList()!![position]

        val model: AddFriendFromContactsItemModel =
            holder.dataBinding.model ?: AddFriendFromContactsItemModel().also {
                holder.dataBinding.model = it
            }
        // Runs on every bind, including recycled holders, so a reused row shows the current friend
        // and not the one it showed before.
        model.setData(item, ApiFriendAddWay.Cellphone, getCtx())

        // A null presenter marks a holder that has not been bound yet. Both presenters are set
        // together, so checking one is enough.
        if (holder.dataBinding.presenter == null) {
            holder.dataBinding.presenter = presenter
            holder.dataBinding.selectPresenter = selectPresenter
        }
    }

    class ItemViewHolder(val dataBinding: BelverenSdkListItemAddFriendFromContactsBinding) :
        RecyclerView.ViewHolder(dataBinding.root)


}
