/*
 * Keeps a paged list of notification messages in a StateFlow and fills it from MemberRepository.
 * The first load fetches the message type map and then the first page, recording the first item's
 * msgID as maxMsgId and the last item's as minMsgId. loadMore asks for OLD messages from minMsgId
 * and appends them; refresh asks for NEW messages from maxMsgId and prepends them, and both drop
 * duplicate msgIDs. A click marks the message read through the repository, updates the list on
 * success, then runs the caller's action. Each public method launches its own coroutine in
 * viewModelScope, so overlapping calls are not ordered against each other.
 */
package tw.com.belveren.core.notification.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.res.field.MsgType
import tw.com.belveren.core.api.res.field.NotifyMessage
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.config.SystemConfig
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.notification.list.model.GetMessageType

class NotificationListViewModel :
    BaseViewModel(BaseRepository()) {

    private val memberRepository: MemberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }

    private val _uiState = MutableStateFlow(NotificationUiState())
    val uiState: StateFlow<NotificationUiState> = _uiState.asStateFlow()

    /**
     * Start values before any page has loaded; they are overwritten only when a fetched list is
     * non-empty.
     */
    private var minMsgId: Long = Long.MAX_VALUE
    private var maxMsgId: Long = 0

    fun loadInitialData() {
        viewModelScope.launch {
            loadInitialContent()
        }
    }

    fun loadMore() {
        viewModelScope.launch {
            loadMoreContent()
        }
    }

    fun notifyMessageClick(message: NotifyMessage, clickAction: (NotifyMessage) -> Unit) {
        viewModelScope.launch {
            notifyMessageClickContent(message, clickAction)
        }
    }

    fun refresh() {
        viewModelScope.launch {
            refreshContent()
        }
    }

    private suspend fun notifyMessageClickContent(
        message: NotifyMessage,
        clickAction: (NotifyMessage) -> Unit
    ) {
        val readResult = memberRepository.setReadMessage(message)
        if (readResult.isSuccess) {
            updateMessageReadStatus(message)
        }
        // Runs whether or not the read request succeeded, so a failed read still performs the
        // click action.
        clickAction(message)
    }

    private suspend fun loadInitialContent() = coroutineScope {
        // The type map is awaited before the message list is requested
        val deferredTypes = async { fetchMsgTypeMap() }
        // Awaiting straight away makes the type request finish before the message request starts,
        // so the two never overlap.
        val msgTypeMap = deferredTypes.await()

        val deferredMessages = async { fetchInitialMessages() }
        val messages = deferredMessages.await()

        // canLoadMore is true only for a full page: if the page size were 20, 20 messages would
        // allow another load and 19 would not.
        _uiState.update {
            it.copy(
                msgTypeMap = msgTypeMap,
                notifications = messages,
                canLoadMore = messages.size >= SystemConfig.NOTIFICATION_PAGE_SIZE,
                showEmptyState = messages.isEmpty()
            )
        }
    }

    private suspend fun fetchMsgTypeMap(): Map<Int, MsgType> {
        // A failed type request becomes an empty map rather than an error, so the message list
        // still loads.
        return memberRepository.getNotifyMessageTypeList()
            .fold(
                onSuccess = { it.associateBy { type -> type.msgType } },
                onFailure = { emptyMap() }
            )
    }

    private suspend fun fetchInitialMessages(): List<NotifyMessage> {
        return run {
            // The first page is requested as NEW messages from ID 0.
            val fetchMinId = 0L
            val fetchType = GetMessageType.NEW

            memberRepository.getRangeNotifyMessageList(fetchMinId, fetchType)
                .onSuccess { newList ->
                    if (newList.isNotEmpty()) {
                        maxMsgId = newList.first().msgID
                        minMsgId = newList.last().msgID
                    }
                }
                .getOrElse { emptyList() }
        }
    }

    private suspend fun loadMoreContent() {
        // Failure clears isLoadingMore and returns early without touching canLoadMore, so the user
        // can try again.
        _uiState.update { it.copy(isLoadingMore = true) }

        val newList = memberRepository.getRangeNotifyMessageList(minMsgId, GetMessageType.OLD)
            .getOrElse {
                _uiState.update { state -> state.copy(isLoadingMore = false) }
                return
            }
        // An empty page ends paging by setting canLoadMore to false.
        if (newList.isNotEmpty()) {
            minMsgId = newList.last().msgID
            // distinctBy keeps the first occurrence, so messages already shown win over repeated
            // IDs in the new page.
            val notifications = _uiState.value.notifications
            _uiState.update {
                it.copy(
                    notifications = (notifications + newList).distinctBy { msg -> msg.msgID },
                    canLoadMore = newList.size >= SystemConfig.NOTIFICATION_PAGE_SIZE,
                    isLoadingMore = false
                )
            }
        } else {
            _uiState.update { it.copy(canLoadMore = false, isLoadingMore = false) }
        }
    }

    /**
     * Refresh never changes canLoadMore or minMsgId; it only moves maxMsgId forward.
     */
    private suspend fun refreshContent() {
        _uiState.update { it.copy(isRefreshing = true) }
        val newList = memberRepository.getRangeNotifyMessageList(maxMsgId, GetMessageType.NEW)
            .getOrElse {
                _uiState.update { state -> state.copy(isRefreshing = false) }
                return
            }
        // New items come first here, so for a repeated ID the freshly fetched copy replaces the
        // old one.
        if (newList.isNotEmpty()) {
            maxMsgId = newList.first().msgID
            val notifications = _uiState.value.notifications
            _uiState.update {
                it.copy(
                    notifications = (newList + notifications).distinctBy { msg -> msg.msgID },
                    isRefreshing = false
                )
            }
        } else {
            _uiState.update { it.copy(isRefreshing = false) }
        }
    }

    private fun updateMessageReadStatus(message: NotifyMessage) {
        _uiState.update { state ->
            state.copy(
                notifications = state.notifications.map {
                    // A new NotifyMessage is built with the same fields and isRead set to 1; other
                    // messages pass through unchanged.
                    if (it.msgID == message.msgID) NotifyMessage(it.msgID).apply {
                        msgType = it.msgType
                        subject = it.subject
                        createDate = it.createDate
                        action = it.action
                        actionData = it.actionData
                        isRead = 1
                    }
                    else it
                }
            )
        }
    }
}
