/*
 * Shows NotifyMessage items as RecyclerView rows through a ListAdapter, which diffs list updates
 * with NotificationMessageListDiffCallback. The owner sets typeNames, a map from message type code
 * to MsgType, and each bind looks the row's type up in it. A tap on a row passes the message and
 * its resolved type name to itemOnClick.
 */
package tw.com.belveren.core.notification.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.field.MsgType
import tw.com.belveren.core.api.res.field.NotifyMessage
import tw.com.belveren.core.databinding.BelverenSdkAdapterNotificationBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.glide.GlideUtil

class NotificationListAdapter(
    private val itemOnClick: (NotifyMessage, String) -> Unit
) : ListAdapter<NotifyMessage, NotificationListAdapter.ViewHolder>(
    NotificationMessageListDiffCallback()
) {
    /**
     * Assigning a new map does not rebind rows on screen. Only rows bound after the assignment use
     * it.
     */
    var typeNames = mapOf<Int, MsgType>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder = ViewHolder(
        BelverenSdkAdapterNotificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(typeNames, getItem(position), itemOnClick)
    }

    class ViewHolder(
        val binding: BelverenSdkAdapterNotificationBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            typeNames: Map<Int, MsgType>,
            item: NotifyMessage,
            onClick: (NotifyMessage, String) -> Unit
        ) {
            // INVISIBLE keeps the dot's space, so row text does not shift once a message is read.
            binding.imgIsRead.visibility = if (item.isRead()) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

            // Falls back to the entry under key 0. For example, msgType 7 with no entry for 7 uses
            // typeNames[0], and if that is missing too, type is null.
            val type = typeNames[item.msgType] ?: typeNames[0]

            // When type is null, no image is set, so a recycled row keeps the icon from its
            // previous item.
            type?.let {
                GlideUtil.setImage(
                    itemView.context,
                    it.msgTypeImg,
                    binding.imgType,
                    drawable = null
                )
            }

            // The same resolved name is shown in the row and passed to the click callback.
            val msgTypeName = type?.msgTypeName ?: BelveRenCoreInjects.getString(R.string.pp_sdk_other)

            binding.tvTypeName.text = msgTypeName
            binding.tvSubject.text = item.subject
            binding.tvCreateTime.text = item.createDate
            // The listener is replaced on every bind, so the captured item always matches the
            // row's current position.
            binding.lyMessage.setOnClickListener {
                onClick.invoke(item, msgTypeName)
            }
        }
    }
}
