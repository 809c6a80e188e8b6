package tw.com.belveren.core.notification.list

import androidx.recyclerview.widget.DiffUtil
import com.appGuard.sdk.DexWall
import tw.com.belveren.core.api.res.field.NotifyMessage

internal class NotificationMessageListDiffCallback :
    DiffUtil.ItemCallback<NotifyMessage>() {

    /**
     * DiffUtil checks areContentsTheSame only after this returns true, to decide whether a row
     * needs rebinding.
     */
    override fun areItemsTheSame(
        oldItem: NotifyMessage,
        newItem: NotifyMessage
    ) = DexWall.cZ(this, oldItem, newItem, 4218)

    override fun areContentsTheSame(
        oldItem: NotifyMessage,
        newItem: NotifyMessage
    ) = DexWall.cZ(this, oldItem, newItem, 4217)
}
