/*
 * Binds one notification message to a list row and handles taps on it. init fills the row model's
 * subject, date and read flag from the message, and takes the type label and icon from the page's
 * msgTypeMap. A tap on an unread message goes through callApi, which marks it read on the server
 * in an IO coroutine before running onMessageAction. A read message goes straight to
 * onMessageAction, which dispatches on the message's action code. The two
 * newApiCall_/newApiCallback_ factories build the objects for the mark-read request.
 */
package tw.com.belveren.core.notification.presenter

import android.text.TextUtils

import com.belveren.trackingsdk.tag

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.action.ActionLinkUtil
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.ReqSetReadMessage
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.field.MsgType
import tw.com.belveren.core.api.res.field.NotifyMessage
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.notification.MessageAction
import tw.com.belveren.core.notification.NotificationInterface
import tw.com.belveren.core.notification.NotificationUltimateAdapter
import tw.com.belveren.core.notification.model.NotificationListPageModel
import tw.com.belveren.core.notification.model.NotificationUltimateAdapterModel
import tw.com.belveren.core.notification.view.NotificationInfoActivity
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.glide.GlideUtil
import tw.com.belveren.core.web.view.WebViewActivity

import retrofit2.Response

import v1.Beagle

class NotificationUltimateAdapterPresenter (
    private var activity: BaseActivity,
    private var mInterface: NotificationInterface,
    private var mModel: NotificationUltimateAdapterModel,
    private var fragmentModel: NotificationListPageModel,
    private var viewHolder: NotificationUltimateAdapter.ViewHolder,
    private var notifyMessage: NotifyMessage,
    private var appConfigFactory: AppConfigFactory
) {
    fun init() {
        // 主旨、時間
        mModel.subject.set(notifyMessage.subject)
        mModel.createDate.set(notifyMessage.createDate)
        // 已讀未讀狀態
        mModel.isReadStatus.set(notifyMessage.isRead==1)
        // 訊息類型判斷
        if (fragmentModel.msgTypeMap.containsKey(notifyMessage.msgType)) {
            // The containsKey check precedes the lookup, so the cast only runs on a key that
            // exists in msgTypeMap.
            val msgTypeObj = fragmentModel.msgTypeMap[notifyMessage.msgType] as MsgType
            mModel.msgTypeDescription.set(msgTypeObj.msgTypeName)
            val imgDp = DeviceDisplayUtil.dp2px(activity, 58f)
            GlideUtil.setCenterCropImage(activity, msgTypeObj.msgTypeImg, imgDp, imgDp, viewHolder.binding.imgType)
        }
        else {
            mModel.msgTypeDescription.set(activity.getString(R.string.belveren_sdk_notification_type_default))
            // Clearing the image keeps a reused view holder from showing another message's type
            // icon.
            viewHolder.binding.imgType.setImageDrawable(null)
        }

}

// 標記為已讀後再執行訊息動作
fun callApi() {
        // The process object's init supplies the context that callApi needs.
        val apiProcess = mInterface.aquireNetworkApiProcess()
        // The new scope runs on the IO dispatcher and is not tied to the activity's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val context = apiProcess.init()
                // Requests a read mark for just this message: readAll is false, and the list holds
                // one NotifyMessage built only from its msgID.
                apiProcess.callApi(context, newApiCall_SetReadMessage(), newApiCallback_SetReadMessage(false,
                    // 製造假資料給該api去處理取得req物件
                    arrayListOf(NotifyMessage(notifyMessage.msgID)),
                    ApiCallBehavior.OnlyOne))
                // The local state change and the action happen only if nothing above threw; any
                // exception skips both and is swallowed by the catch below.
                notifyMessage.isRead = 1
                mModel.isReadStatus.set(true)
                // action
                onMessageAction()
            }
            catch (e: Exception) { // do nothing
            }
        }

}

fun onClickMessage() {
        Beagle.BehaviorTag.B2124.tag()
        // Only isRead == 0 triggers the mark-read call; any other value goes straight to the
        // action.
        if (notifyMessage.isRead==0) {
            callApi()
        }
        else { onMessageAction() }

}

internal fun onMessageAction() {
        // An action code that matches none of the MessageAction ids opens nothing, but tag A2125
        // is still recorded.
        if (notifyMessage.action == MessageAction.READ_MESSAGE.actionId) {
            // 內文
            NotificationInfoActivity.onStartActivity(activity, notifyMessage.msgID)

        }
        else if (notifyMessage.action == MessageAction.ACTION_LINK.actionId) {
            // The link is followed only when checkActionLink reports its check flag as true.
            val actionLinkData = ActionLinkUtil.checkActionLink(notifyMessage.actionData, null)
            if(actionLinkData.check){ ActionLinkUtil.callActionLink(activity, actionLinkData, appConfigFactory) }
        }
        else if (notifyMessage.action == MessageAction.OPEN_INSIDE_WEBVIEW.actionId) {
            // Both web view branches skip null or empty actionData, so the !! that follows never
            // sees null.
            if (!TextUtils.isEmpty(notifyMessage.actionData)) {
                WebViewActivity.onStartActivity(activity, "", notifyMessage.actionData!!)
            }
        }
        else if (notifyMessage.action == MessageAction.OPEN_WEBVIEW.actionId) {
            if(!TextUtils.isEmpty(notifyMessage.actionData)){ IntentUtil.openWebView(activity, notifyMessage.actionData!!) }
        }
        Beagle.ActionTag.A2125.tag()

}

/**
 * prepareReqData wraps readAll and params into ReqSetReadMessage, the response is parsed as
 * BaseResponse, and success needs no further handling.
 */
internal fun newApiCallback_SetReadMessage(
    readAll: Boolean,
    params: ArrayList<NotifyMessage>,
    apiCallBehavior: ApiCallBehavior
): CommonApiCallback<ReqSetReadMessage, BaseResponse> {
    return object : CommonApiCallback<ReqSetReadMessage, BaseResponse>(apiCallBehavior) {
        override fun getResDataClass(): Class<BaseResponse> {
            return BaseResponse::class.java
        }

        override suspend fun prepareReqData(): ReqSetReadMessage {
            return ReqSetReadMessage(readAll, params)
        }

        override suspend fun onResponseDataSuccess(resJson: String) {}
    }
}

/**
 * Sends the request data that the callback prepared, with reqHeaders, through the member service's
 * setReadMessage, using the ctx and apiServiceGetter that the CommonApiCall base provides.
 */
internal fun newApiCall_SetReadMessage() : CommonApiCall {
    return object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            return apiServiceGetter.getMember(ctx).setReadMessage(reqParams.data, reqHeaders)
        }
    }
}

fun setActivity(activity: BaseActivity) {
    this.activity = activity
}

fun setFragmentModel(model: NotificationListPageModel) {
    fragmentModel = model
}

fun setMInterface(ni: NotificationInterface) {
    mInterface = ni
}

fun setMModel(model: NotificationUltimateAdapterModel) {
    mModel = model
}

/**
 * Setters replace collaborators without re-running init, so the row keeps showing the old message
 * until init is called again.
 */
fun setNotifyMessage(message: NotifyMessage) {
        notifyMessage = message

}

fun setViewHolder(holder: NotificationUltimateAdapter.ViewHolder) {
    viewHolder = holder
}

fun getActivity(): BaseActivity {
    return activity
}

fun getMInterface(): NotificationInterface {
    return mInterface
}

fun getMModel(): NotificationUltimateAdapterModel {
    return mModel
}

fun getFragmentModel(): NotificationListPageModel {
    return fragmentModel
}

fun getViewHolder(): NotificationUltimateAdapter.ViewHolder {
    return viewHolder
}

fun getNotifyMessage(): NotifyMessage {
    return notifyMessage
}
}
