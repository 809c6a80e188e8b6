/*
 * Binds a list of OldFriend to select-friend rows. Each row's data binding gets a
 * SelectFriendItemModel filled from its friend, together with the shared presenter. A long press
 * on a row opens a delete confirmation alert, and confirming calls presenter.onDeleteFriend with
 * that row's friend. Opening the alert and pressing either button each record tracking tags.
 */
package tw.com.belveren.transfer.transfer

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belveren.trackingsdk.tag
import tw.com.belveren.core.api.res.model.item.OldFriend
import tw.com.belveren.core.base.BaseRecyclerViewAdapter
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.transfer.R
import tw.com.belveren.transfer.databinding.BelverenSdkListItemSelectFriendBinding
import tw.com.belveren.transfer.transfer.model.SelectFriendItemModel
import tw.com.belveren.transfer.transfer.presenter.SelectFriendItemPresenter
import v1.Beagle

class SelectFriendAdapter(private val presenter: SelectFriendItemPresenter, ctx: Context, list: List<OldFriend> = listOf()) : BaseRecyclerViewAdapter<OldFriend, SelectFriendAdapter.ItemViewHolder>(ctx, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(getCtx()), R.layout.belveren_sdk_list_item_select_friend, parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getList() is asserted non-null; the model is reused across rebinds and refreshed through
        // setData.
        val data = getList()!![position]
        (holder.dataBinding.model ?: SelectFriendItemModel().also { holder.dataBinding.model = it }).setData(data, getCtx())

        // One presenter serves every row, so it is set only on a holder's first bind.
        if (holder.dataBinding.presenter == null) holder.dataBinding.presenter = presenter
        // The listener is replaced on every bind, so a recycled row always deletes the friend it
        // currently shows.
        holder.dataBinding.rlListItemRoot.setOnLongClickListener {
            AlertUtil.show(getCtx(),
                R.string.belveren_sdk_friend_list_delete_friend_alert_title,
                R.string.belveren_sdk_friend_list_delete_friend_alert_msg,
                DialogInterface.OnClickListener { p0, p1 ->
                    // 取消
                    Beagle.ActionTag.A4068.tag()
                    Beagle.ScreenTag.S4024E.tag()

                }, DialogInterface.OnClickListener { p0, p1 ->
                    // 刪除
                    presenter.onDeleteFriend(data)
                    Beagle.ActionTag.A4069.tag()
                    Beagle.ScreenTag.S4024E.tag()
                })
            // These tags record the alert being shown; the button handlers add their own tags.
            Beagle.ScreenTag.S4024S.tag()
            Beagle.EventTag.E4040.tag()
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
    }

    class ItemViewHolder(val dataBinding: BelverenSdkListItemSelectFriendBinding) : RecyclerView.ViewHolder(dataBinding.root)
}
