/*
 * Holds the notification list screen's state: message types keyed by number, loaded messages, and
 * flags for paging, refreshing, loading and empty view.
 */
package tw.com.belveren.core.notification.list

import tw.com.belveren.core.api.res.field.MsgType
import tw.com.belveren.core.api.res.field.NotifyMessage

data class NotificationUiState(
    val msgTypeMap: Map<Int, MsgType> = emptyMap(),
    val notifications: List<NotifyMessage> = emptyList(),
    val canLoadMore: Boolean = true,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val showEmptyState: Boolean = false,
)
