/*
 * Fetches a notification's detail and routes it, by action type, into one of three nullable
 * StateFlows: a URL for an in-app web view, a URL for the external browser, or the detail to
 * display. initData(msgId, isRead) marks an unread message read while fetching; initData(webUrl)
 * opens the URL directly. The screen collects these flows and calls the matching clear method to
 * reset each to null after handling it.
 */
package tw.com.belveren.core.notification.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.res.field.NotifyMessage
import tw.com.belveren.core.api.res.model.ResGetNotifyMessageDetail
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.notification.model.NotificationActionType

class NotificationDetailViewModel : BaseViewModel(BaseRepository()) {
    /*---初始化---*/
    private val memberRepository: MemberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }

    /*---參數---*/
    private val _openWebView = MutableStateFlow<String?>(null)

    private val _openNativeBrowser = MutableStateFlow<String?>(null)

    private val _openMessageDetail = MutableStateFlow<ResGetNotifyMessageDetail?>(null)

    /*---回傳值---*/
    val openMessageDetail = _openMessageDetail.asStateFlow()

    val openWebView = _openWebView.asStateFlow()

    val openNativeBrowser = _openNativeBrowser.asStateFlow()
    /*---方法---*/

    private suspend fun setMessageDetail(notifyMessageDetail: ResGetNotifyMessageDetail) {
        // Every other action type shows the message detail itself.
        when (notifyMessageDetail.getNotificationActionType()) {
            NotificationActionType.WebView -> {
                // 開啟web頁面
                _openWebView.emit(notifyMessageDetail.actionData)
            }

            NotificationActionType.ExternalBrowser -> {
                // 開啟外部瀏覽器
                _openNativeBrowser.emit(notifyMessageDetail.actionData)
            }

            else -> {
                // 以Message Detail呈現
                _openMessageDetail.emit(notifyMessageDetail)
            }
        }

    }

    /**
     * Both calls run concurrently and awaitAll waits for both; if the fetch fails, getOrNull gives
     * null and no flow is updated.
     */
    fun initData(msgId: Long, isRead: Boolean) {
        viewModelScope.launch {
            awaitAll(
                async { if (!isRead) memberRepository.setReadMessage(NotifyMessage(msgId)) },
                async { memberRepository.getNotifyMessageDetail(msgId).getOrNull()?.let { setMessageDetail(it) } }
            )
        }
    }

    /**
     * No message is fetched or marked read here.
     */
    fun initData(webUrl: String) {
        viewModelScope.launch {
            _openWebView.emit(webUrl)
        }
    }

    /**
     * StateFlow keeps its last value, so without clearing, a new collector would receive the same
     * URL again.
     */
    fun clearOpenWebView() {
        viewModelScope.launch {
            _openWebView.emit(null)
        }
    }

    fun clearOpenNativeBrowser(){
        viewModelScope.launch {
            _openNativeBrowser.emit(null)
        }
    }

    /**
     * Same reset for the detail flow.
     */
    fun clearOpenMessageDetail(){
        viewModelScope.launch {
            _openMessageDetail.emit(null)
        }
    }
}
