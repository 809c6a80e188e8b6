/*
 * Drives a paged notification list: on start it sets the page title and, in one coroutine, fetches
 * the message type list and then the first page of messages. Top and bottom reloads each send one
 * range request keyed by the model's current highest or lowest message id. Each request pairs a
 * CommonApiCall, which picks the endpoint, with a CommonApiCallback, which builds the request body
 * and receives the decoded response. Range responses all go through onNotifyMessageList, which
 * updates the model's adapter, maxMsgId, minMsgId and isBottomReload.
 */
package tw.com.belveren.core.notification.presenter

import android.os.Bundle

import androidx.lifecycle.coroutineScope

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Response

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqGetRangeNotifyMessageList
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.field.MsgType
import tw.com.belveren.core.api.res.field.NotifyMessage
import tw.com.belveren.core.api.res.model.ResGetNotifyMessageTypeList
import tw.com.belveren.core.api.res.model.ResGetRangeNotifyMessageList
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.SystemConfig
import tw.com.belveren.core.notification.list.model.GetMessageType
import tw.com.belveren.core.notification.NotificationInterface
import tw.com.belveren.core.notification.NotificationLoadType
import tw.com.belveren.core.notification.fragment.NotificationListPageFragment
import tw.com.belveren.core.notification.model.NotificationListPageModel

/**
 * Holds the activity, model, fragment and interface; reloads read and write the model's id bounds,
 * so their values depend on which responses have already arrived.
 */
class NotificationListPagePresenter(var mActivity: BaseActivity, var mModel: NotificationListPageModel,
                                    var mFragment: NotificationListPageFragment, var mInterface: NotificationInterface) {

    fun setBundle(bundle: Bundle?) {}

    fun init() {
        mInterface.getAppBarUpdater().setPageTitle(mActivity.getString(R.string.belveren_sdk_notification_list_page_title), true)
        callApi()
    }

    fun callApi() {
        val apiProcess = NetworkApiProcess(mActivity)
        // The coroutine runs on the main dispatcher in the fragment lifecycle scope, so it is
        // cancelled when that lifecycle is destroyed; an exception from init or either call ends
        // the coroutine with no further handling.
        mFragment.lifecycle.coroutineScope.launch(Dispatchers.Main) {
            try {
                val api = apiProcess.init()
                // The handle returned by the first call is passed to the second, and the First and
                // Last behaviors mark the two calls as one sequence, so the type map is set before
                // the first page is shown.
                val nextApi = apiProcess.callApi(api, newApiCall_GetNotifyMessageTypeList(), newApiCallback_GetNotifyMessageTypeList(ApiCallBehavior.First))
                // No messages are loaded yet, so Long.MAX_VALUE is sent as the id instead of a
                // model bound.
                apiProcess.callApi(nextApi, newApiCall_GetRangeNotifyMessageList(), newApiCallback_GetRangeNotifyMessageList(NotificationLoadType.INIT, Long.MAX_VALUE, GetMessageType.OLD.type, SystemConfig.NOTIFICATION_PAGE_SIZE, ApiCallBehavior.Last))
            } catch (e: Exception) {
            }
        }
    }

    fun onTopReload() {
        val apiProcess = NetworkApiProcess(mActivity)
        mFragment.lifecycle.coroutineScope.launch(Dispatchers.Main) {
            try {
                val api = apiProcess.init()
                // Asks for messages of type NEW relative to the current highest id as a single
                // standalone call.
                apiProcess.callApi(api, newApiCall_GetRangeNotifyMessageList(), newApiCallback_GetRangeNotifyMessageList(NotificationLoadType.TOPRE_LOAD, mModel.maxMsgId, GetMessageType.NEW.type, SystemConfig.NOTIFICATION_PAGE_SIZE, ApiCallBehavior.OnlyOne))
            } catch (e: Exception) {
            }
        }
    }

    fun onBottomReload() {
        val apiProcess = NetworkApiProcess(mActivity)
        mFragment.lifecycle.coroutineScope.launch(Dispatchers.Main) {
            try {
                val api = apiProcess.init()
                // Asks for messages of type OLD relative to the current lowest id, continuing the
                // list downward.
                apiProcess.callApi(api, newApiCall_GetRangeNotifyMessageList(), newApiCallback_GetRangeNotifyMessageList(NotificationLoadType.BOTTOM_RELOAD, mModel.minMsgId, GetMessageType.OLD.type, SystemConfig.NOTIFICATION_PAGE_SIZE, ApiCallBehavior.OnlyOne))
            } catch (e: Exception) {
            }
        }
    }

    private fun newApiCall_GetNotifyMessageTypeList(): CommonApiCall = object : CommonApiCall() {
        // The request body and headers come from the CommonApiCall base, filled from the
        // callback's prepareReqData.
        override suspend fun exec(): Response<BaseEncResponse> = apiServiceGetter.getMember(ctx).getNotifyMessageTypeList(reqParams.data, reqHeaders)
    }

    private fun newApiCall_GetRangeNotifyMessageList(): CommonApiCall = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> = apiServiceGetter.getMember(ctx).getRangeNotifyMessageList(reqParams.data, reqHeaders)
    }

    private fun newApiCallback_GetNotifyMessageTypeList(apiCallBehavior: ApiCallBehavior): CommonApiCallback<BaseRequest, ResGetNotifyMessageTypeList> =
        object : CommonApiCallback<BaseRequest, ResGetNotifyMessageTypeList>(apiCallBehavior) {
            // Keys each type by its msgType, so a duplicate key keeps the last entry; an empty
            // list leaves the previous map in place.
            override suspend fun onResponseDataSuccess(resDecObj: ResGetNotifyMessageTypeList) {
                var map = HashMap<Int, MsgType>()
                for (i in 0 until resDecObj.msgTypeList.size) {
                    map.put(resDecObj.msgTypeList[i].msgType, resDecObj.msgTypeList[i])
                }
                if (map.size > 0) {
                    mModel.msgTypeMap = map
                }
            }
            // The raw JSON overload is not used here; only the decoded object is handled.
            override suspend fun onResponseDataSuccess(resJson: String) = Unit
            override fun getResDataClass()= ResGetNotifyMessageTypeList::class.java
            override suspend fun prepareReqData() = BaseRequest()
        }

    private fun newApiCallback_GetRangeNotifyMessageList(notificationLoadType: NotificationLoadType, msgID: Long, type: Int, count: Int, apiCallBehavior: ApiCallBehavior): CommonApiCallback<ReqGetRangeNotifyMessageList, ResGetRangeNotifyMessageList> =
        object : CommonApiCallback<ReqGetRangeNotifyMessageList, ResGetRangeNotifyMessageList>(apiCallBehavior) {
            override suspend fun onResponseDataSuccess(resDecObj: ResGetRangeNotifyMessageList) {
                onNotifyMessageList(notificationLoadType, resDecObj.messageList)
            }

            override suspend fun onResponseDataSuccess(resJson: String) = Unit
            override fun getResDataClass()= ResGetRangeNotifyMessageList::class.java
            // msgID is captured when the callback is created, so a reload uses the bound read at
            // the moment it was triggered.
            override suspend fun prepareReqData() = ReqGetRangeNotifyMessageList(msgID, type, count)
        }

    private fun onNotifyMessageList(notificationLoadType: NotificationLoadType, messageList: ArrayList<NotifyMessage>) {
        when (notificationLoadType) {
            NotificationLoadType.INIT -> {
                // Items are appended in response order, and the first element becomes maxMsgId and
                // the last minMsgId, so the list is treated as newest first. With a page size of
                // 20, a 20-item page turns bottom reload on and a 12-item page turns it off; an
                // empty response hides the list.
                if (messageList.size > 0) {
                    mFragment.showMessageList()
                    for (i in 0 until messageList.size) {
                        mModel.mAdapter.insert(messageList[i], mModel.mAdapter.adapterItemCount)
                    }
                    mModel.maxMsgId = messageList[0].msgID
                    mModel.minMsgId = messageList[messageList.size-1].msgID
                    mModel.mAdapter.notifyDataSetChanged()
                    when {
                        messageList.size >= SystemConfig.NOTIFICATION_PAGE_SIZE -> mModel.isBottomReload.set(true)
                        else -> mModel.isBottomReload.set(false)
                    }
                } else mFragment.hideMessageList()
            }
            NotificationLoadType.TOPRE_LOAD -> {
                if (messageList.size > 0) {
                    // A full page that is entirely newer than the list replaces it
                    if (messageList.size >= SystemConfig.NOTIFICATION_PAGE_SIZE && messageList[messageList.size-1].msgID > mModel.maxMsgId) {
                        // Inserting from the last element to the first at position 0 keeps newest
                        // on top: a response of ids 30, 29, 28 inserts 28, then 29, then 30,
                        // giving 30, 29, 28.
                        mModel.mAdapter.clear()
                        for (i in 0 until messageList.size) {
                            mModel.mAdapter.insert(messageList[messageList.size-1-i], 0)
                        }
                        mModel.maxMsgId = messageList[0].msgID
                        mModel.minMsgId = messageList[messageList.size-1].msgID
                        mModel.mAdapter.notifyDataSetChanged()
                        // The replaced list is a full page, so older messages can still be
                        // fetched.
                        mModel.isBottomReload.set(true)
                        return
                    }
                    // Walks from oldest to newest and inserts only ids above maxMsgId at the top,
                    // so overlapping ids are skipped and order is kept; with maxMsgId 28 and a
                    // response of 30, 29, 28, only 29 and then 30 are inserted.
                    for (i in 0 until messageList.size) {
                        if (messageList[messageList.size-1-i].msgID > mModel.maxMsgId) mModel.mAdapter.insert(messageList[messageList.size-1-i], 0)
                    }
                    // Taken from the first response element whether or not anything was inserted.
                    mModel.maxMsgId = messageList[0].msgID
                    mModel.mAdapter.notifyDataSetChanged()
                }
            }
            NotificationLoadType.BOTTOM_RELOAD -> {
                // Appends only ids below minMsgId, skipping any overlap with the existing tail; an
                // empty response turns bottom reload off.
                if (messageList.size > 0) {
                    for (i in 0 until messageList.size) {
                        if (messageList[i].msgID < mModel.minMsgId)
                            mModel.mAdapter.insert(messageList[i], mModel.mAdapter.adapterItemCount)
                    }
                    // Set from the last response element even if every item was skipped as a
                    // duplicate.
                    mModel.minMsgId = messageList[messageList.size-1].msgID
                    mModel.mAdapter.notifyDataSetChanged()
                    when {
                        messageList.size >= SystemConfig.NOTIFICATION_PAGE_SIZE -> mModel.isBottomReload.set(true)
                        else -> mModel.isBottomReload.set(false)
                    }
                } else mModel.isBottomReload.set(false)
            }
            else -> {}
        }
    }

}
