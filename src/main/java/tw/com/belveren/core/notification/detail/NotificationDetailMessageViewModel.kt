/*
 * Fills a notification detail screen from a message detail response, publishing the type name,
 * title, date, image, content and action link through state flows that the screen observes.
 * initData is the entry point: its coroutines resolve the type name, emit the other fields in
 * order, and pick tracking tags by whether an image exists before sending the start screen tag.
 * updateResidence separately checks the resident card expiry and either emits a one-shot event or
 * posts an alert. screenTagEnd and actionBackTag stay null until initData's coroutine has run.
 */
package tw.com.belveren.core.notification.detail

import androidx.lifecycle.viewModelScope
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResGetMemberAuthInfo
import tw.com.belveren.core.api.res.model.ResGetNotifyMessageDetail
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.extension.parseDate
import tw.com.belveren.core.notification.model.ActionLinkType
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.util.webview.PlusePayJSUtil
import v1.Beagle
import java.util.concurrent.TimeUnit

class NotificationDetailMessageViewModel : BaseViewModel(BaseRepository()) {
    private val memberRepository: MemberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }
    /**
     * Caches the type-code-to-name map across calls; a failed or empty fetch keeps the earlier map
     * rather than clearing it.
     */
    private var msgTypes: Map<Int, String?>? = null

    private val _messageType = MutableStateFlow("")
    val messageType = _messageType.asStateFlow()

    private val _messageTitle = MutableStateFlow<String?>(null)
    val messageTitle = _messageTitle.asStateFlow()

    private val _messageCreateDateTime = MutableStateFlow<String?>(null)
    val messageCreateDateTime = _messageCreateDateTime.asStateFlow()

    private val _messageImageUrl = MutableStateFlow<String?>(null)
    val messageImageUrl = _messageImageUrl.asStateFlow()

    private val _messageContent = MutableStateFlow<String?>(null)
    val messageContent = _messageContent.asStateFlow()

    private val _actionLink: MutableStateFlow<Pair<ActionLinkType, String>?> =
        MutableStateFlow(null)
    val actionLink = _actionLink.asStateFlow()

    /**
     * Has no replay, so an emission made while no collector is subscribed is lost.
     */
    private val _updateResidence: MutableSharedFlow<Unit> = MutableSharedFlow()
    val updateResidence = _updateResidence.asSharedFlow()

    var actionBackTag: Beagle.ActionTag? =
        null
    private set

    private var screenTagStart: Beagle.ScreenTag? =
        null

    var screenTagEnd: Beagle.ScreenTag? =
        null
    private set

    private suspend fun checkActionLink(
        inAppPath: String?, webViewUrl: String?
    ): Pair<ActionLinkType, String>? {
        // An in-app path names its screen (an unknown name is taken as a web address); a web
        // URL opens in the web view.
        val actionLinkType = when {
            // An in-app path wins when both are present; for example, an empty inAppPath with a
            // non-empty webViewUrl gives WebView paired with that URL.
            !inAppPath.isNullOrEmpty() -> ActionLinkType.checkActionLinkType(inAppPath) to inAppPath
            !webViewUrl.isNullOrEmpty() -> ActionLinkType.WebView to webViewUrl
            else -> null
        }

        return actionLinkType
    }

    private suspend fun getMessageType(resMessageDetail: ResGetNotifyMessageDetail): String {
        // getOrNull turns a failed request into null, so the cache is left untouched, and an empty
        // list is ignored the same way.
        memberRepository.getNotifyMessageTypeList().getOrNull()
            ?.associate { it.msgType to it.msgTypeName }
            ?.takeIf { it.isNotEmpty() }
            ?.let { msgTypes = it }
        // The fallback name is used when no map was ever loaded or the message's code is not in
        // it.
        return msgTypes?.get(resMessageDetail.msgType)
            ?: BelveRenCoreInjects.getString(R.string.pp_sdk_other)
    }

    private suspend fun setMessageTypeName(messageTypeName: String) {
        _messageType.emit(messageTypeName)
    }

    // True when the resident card expires within the next seven days
    private fun updateResidence(response: ResGetMemberAuthInfo): Boolean {
        // A missing foreigner info, a missing date, or a parse result of 0 all count as not due,
        // which leads to the already-updated alert.
        val uniformExpireDateMillis = response.foreignerInfo?.uniformExpireDate
            ?.parseDate(pattern = "yyyy/MM/dd")
            ?.takeIf { it != 0L }
            ?: return false

        val todayDateTimeMillis = System.currentTimeMillis()

        val diffMillis = uniformExpireDateMillis - todayDateTimeMillis
        // A date already passed gives a negative difference and also counts as due; an expiry 3
        // days away gives true, 10 days away gives false.
        return diffMillis <= TimeUnit.DAYS.toMillis(7)
    }

    fun initData(
        resMessageDetail: ResGetNotifyMessageDetail, messageTypeName: String
    ) {
        // Only an empty name triggers the type list request; any given name is emitted as is.
        if (messageTypeName.isEmpty()) {
            viewModelScope.launch {
                val typeName = getMessageType(resMessageDetail)
                setMessageTypeName(messageTypeName = typeName)
            }
        } else {
            viewModelScope.launch {
                setMessageTypeName(messageTypeName = messageTypeName)
            }
        }

        // Runs apart from the type name coroutine, so the title may reach the screen before the
        // type name does.
        viewModelScope.launch {
            _messageTitle.emit(resMessageDetail.subject.orEmpty())
            _messageCreateDateTime.emit(resMessageDetail.createDate)

            settingMessageImageUrlAndEventTracking(resMessageDetail.img)

            // Blank or null content emits nothing, so messageContent keeps its previous value.
            resMessageDetail.content?.takeIf { it.isNotBlank() }?.let { content ->
                _messageContent.emit(PlusePayJSUtil.addJS(content))
            }

            checkActionLink(
                inAppPath = resMessageDetail.inAppPath, webViewUrl = resMessageDetail.webViewUrl
            )?.let { actionLink ->
                _actionLink.emit(actionLink)
            }

            screenTagStart?.let { tag(it) }
        }
    }

    fun updateResidence() {
        launchOnUI {
            // A failed lookup shows the error alert instead of either outcome.
            val response = memberRepository.getMemberAuthInfo().getOrThrow()
            // True emits the event for the screen to handle; false shows the no-update-needed
            // reminder.
            if (updateResidence(response)) {
                _updateResidence.emit(Unit)
            } else {
                alertDialogModel.postValue(AlertDialogModel(
                    dialogTitleResId = R.string.pp_sdk_remind,
                    dialogContentResId = R.string.pp_sdk_resident_card_already_updated_no_update_needed,
                    rightBtnNameResId = R.string.pp_sdk_confirm
                ))
            }
        }
    }

    /**
     * Emits the URL even when null or empty; the presence of an image picks one of two sets of
     * start, end and back tags.
     */
    private suspend fun settingMessageImageUrlAndEventTracking(imgUrl: String?) {
        _messageImageUrl.emit(imgUrl)
        if (!imgUrl.isNullOrEmpty()) {
            screenTagStart = Beagle.ScreenTag.S2059S
            screenTagEnd = Beagle.ScreenTag.S2059E
            actionBackTag = Beagle.ActionTag.A2126
        } else {
            screenTagStart = Beagle.ScreenTag.S2060S
            screenTagEnd = Beagle.ScreenTag.S2060E
            actionBackTag = Beagle.ActionTag.A2127
        }
    }
}
