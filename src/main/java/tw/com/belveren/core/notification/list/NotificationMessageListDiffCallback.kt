/*
 * Tells DiffUtil how to compare notification lists: rows match by msgID, and a matched row is
 * redrawn only when its read flag, subject or creation date changes, while other fields are
 * ignored.
 */
package tw.com.belveren.core.notification.list

import androidx.recyclerview.widget.DiffUtil
import tw.com.belveren.core.api.res.field.NotifyMessage

internal class NotificationMessageListDiffCallback :
    DiffUtil.ItemCallback<NotifyMessage>() {

    override fun areItemsTheSame(
        oldItem: NotifyMessage,
        newItem: NotifyMessage
    ) = oldItem.msgID == newItem.msgID

    override fun areContentsTheSame(
        oldItem: NotifyMessage,
        newItem: NotifyMessage
    ) = oldItem.msgID == newItem.msgID && oldItem.isRead == newItem.isRead &&
        oldItem.subject == newItem.subject && oldItem.createDate == newItem.createDate
}
