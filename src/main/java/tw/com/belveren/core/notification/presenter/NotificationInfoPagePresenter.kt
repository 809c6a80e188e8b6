/*
 * Presenter for a notification detail page that loads one message by id and fills the page model
 * and fragment with it. setBundle stores the message id, and init sets the page title and runs
 * callApi. callApi chains three requests on the main scope, in order: the message type list,
 * marking the message as read, and the message detail. The type map from the first request lets
 * showNotifyMessageDetail label the message. That method also stores any action link, which
 * onDetermine follows later. msgId is read when the chain is built, so setBundle must run before
 * init.
 */
package tw.com.belveren.core.notification.presenter

import android.os.Bundle
import android.text.TextUtils
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import retrofit2.Response
import tw.com.belveren.core.R
import tw.com.belveren.core.action.ActionLinkUtil
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqGetNotifyMessageDetail
import tw.com.belveren.core.api.req.model.ReqSetReadMessage
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.field.MsgType
import tw.com.belveren.core.api.res.field.NotifyMessage
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetNotifyMessageDetail
import tw.com.belveren.core.api.res.model.ResGetNotifyMessageTypeList
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.notification.NotificationInterface
import tw.com.belveren.core.notification.fragment.NotificationInfoPageFragment
import tw.com.belveren.core.notification.model.NotificationInfoPageModel
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.webview.PlusePayJSUtil
import v1.Beagle

class NotificationInfoPagePresenter(
	private val mActivity: BaseActivity,
	private val mModel: NotificationInfoPageModel,
	private val mFragment: NotificationInfoPageFragment,
	private val mInterface: NotificationInterface,
	private val appConfigFactory: AppConfigFactory
) {

	/**
	 * Sets the page title with the flag true and starts the request chain straight away.
	 */
	fun init() {
		mInterface.getAppBarUpdater().setPageTitle(
			mActivity.getString(R.string.belveren_sdk_notification_info_page_title),
			true
		)

		callApi()
	}

	/**
	 * A null bundle leaves msgId unchanged; a bundle without the key yields 0, since
	 * Bundle.getLong defaults to 0L.
	 */
	fun setBundle(data: Bundle?) {
		data?.let {
			val id = it.getLong("field_msgId")
			mModel.msgId = id
		}
	}

	/**
	 * Uses the link values that showNotifyMessageDetail stored only when the detail's link passed
	 * the check, so the link does nothing before the detail has loaded. The action tag is sent
	 * either way.
	 */
	fun onDetermine() {
		val rtnActionLink = ActionLinkUtil.checkActionLink(mModel.inAppPath, mModel.webViewUrl)
		if (rtnActionLink.check) ActionLinkUtil.callActionLink(mActivity, rtnActionLink, appConfigFactory)
		Beagle.ActionTag.A2128.tag()
	}

	/**
	 * Each apiProcess.callApi gets the result of the previous step through let, and the behaviors
	 * First, Middle and Last mark its place in the chain. The type list comes first so msgTypeMap
	 * is filled before the detail is shown.
	 */
	fun callApi() {
		val apiProcess = mInterface.aquireNetworkApiProcess()

		MainScope().launchProgress(apiProcess.uiComponent) {
			try {
				apiProcess.init(
					).let { res ->
						apiProcess.callApi(
							res,
							newApiCall_GetNotifyMessageTypeList(),
							newApiCallback_GetNotifyMessageTypeList(ApiCallBehavior.First)
						)
					}.let { res ->
						apiProcess.callApi(
							res,
							newApiCall_SetReadMessage(),
							newApiCallback_SetReadMessage(
								false,
								arrayListOf(NotifyMessage(mModel.msgId)),
								ApiCallBehavior.Middle
							)
						)
					}.let { res ->
						apiProcess.callApi(
							res,
							newApiCall_GetNotifyMessageDetail(),
							newApiCallback_GetNotifyMessageDetail(
								mModel.msgId,
								ApiCallBehavior.Last
							)
						)
					}
			} catch (e: Exception) {
				// failures of the call chain are ignored here
			}
		}
	}

	private fun newApiCall_GetNotifyMessageTypeList() = object : CommonApiCall() {
		override suspend fun exec(): Response<BaseEncResponse> {
			return apiServiceGetter.getMember(ctx).getNotifyMessageTypeList(
				reqParams.data,
				reqHeaders
			)
		}
	}

	private fun newApiCallback_GetNotifyMessageTypeList(
		apiCallBehavior: ApiCallBehavior
	) = object :
		CommonApiCallback<BaseRequest, ResGetNotifyMessageTypeList>(apiCallBehavior) {

		override suspend fun prepareReqData(): BaseRequest {
			return BaseRequest()
		}

		override suspend fun onResponseDataSuccess(resJson: String) {}

		// Indexes the types by msgType; with duplicate msgType values, the later entry wins. An
		// empty list keeps whatever map the model already held.
		override suspend fun onResponseDataSuccess(resDecObj: ResGetNotifyMessageTypeList) {
			val msgTypeMap = HashMap<Int, MsgType>()
			for (i in 0 until resDecObj.msgTypeList.size) {
				msgTypeMap[resDecObj.msgTypeList[i].msgType] = resDecObj.msgTypeList[i]
			}
			if (msgTypeMap.size > 0) {
				mModel.msgTypeMap = msgTypeMap
			}
		}

		override fun getResDataClass(): Class<ResGetNotifyMessageTypeList> {
			return ResGetNotifyMessageTypeList::class.java
		}
	}

	private fun newApiCall_GetNotifyMessageDetail() = object : CommonApiCall() {
		override suspend fun exec(): Response<BaseEncResponse> {
			return apiServiceGetter.getMember(ctx).getNotifyMessageDetail(
				reqParams.data,
				reqHeaders
			)
		}
	}

	private fun newApiCallback_GetNotifyMessageDetail(
		msgId: Long,
		apiCallBehavior: ApiCallBehavior
	) = object :
		CommonApiCallback<ReqGetNotifyMessageDetail, ResGetNotifyMessageDetail>(apiCallBehavior) {

		override suspend fun prepareReqData(): ReqGetNotifyMessageDetail {
			return ReqGetNotifyMessageDetail(msgId)
		}

		override suspend fun onResponseDataSuccess(resJson: String) {}

		override suspend fun onResponseDataSuccess(resDecObj: ResGetNotifyMessageDetail) {
			showNotifyMessageDetail(resDecObj)
		}

		// For a return-code error, a missing message id closes the activity once the error has
		// been handled, while any other code is handled with an empty continuation. Returning true
		// marks the error as consumed, and other throwables go to the base class.
		override suspend fun onErrorConsume(t: Throwable): Boolean {
			if (t is ResRtnCodeException) {
				if (t.responseData.rtnCode == ResGetNotifyMessageDetail.RtnCodeCannotFindMessageId) {
					apiErrorPresenter.handleError(t) { _, _ -> mActivity.finish() }
				} else {
					apiErrorPresenter.handleError(t) { _, _ -> }
				}
				return true
			}
			return super.onErrorConsume(t)
		}

		override fun getResDataClass(): Class<ResGetNotifyMessageDetail> {
			return ResGetNotifyMessageDetail::class.java
		}
	}

	private fun newApiCall_SetReadMessage() = object : CommonApiCall() {
		override suspend fun exec(): Response<BaseEncResponse> {
			return apiServiceGetter.getMember(ctx).setReadMessage(
				reqParams.data,
				reqHeaders
			)
		}
	}

	/**
	 * Called with readAll false and a single-element list holding msgId, so only this message is
	 * marked as read.
	 */
	private fun newApiCallback_SetReadMessage(
		readAll: Boolean,
		params: ArrayList<NotifyMessage>,
		apiCallBehavior: ApiCallBehavior
	) = object : CommonApiCallback<ReqSetReadMessage, BaseResponse>(apiCallBehavior) {

		override suspend fun prepareReqData(): ReqSetReadMessage {
			return ReqSetReadMessage(readAll, params)
		}

		override suspend fun onResponseDataSuccess(resJson: String) {}

		override fun getResDataClass(): Class<BaseResponse> {
			return BaseResponse::class.java
		}
	}

	/**
	 * Fills the model fields bound by the page from the detail response and shows the image, HTML
	 * body and action button when they are present.
	 */
	private fun showNotifyMessageDetail(notifyMessageDetail: ResGetNotifyMessageDetail) {
		// An unknown type gets the default type text, but isShowMsgType is not set to true in that
		// branch.
		if (mModel.msgTypeMap.containsKey(notifyMessageDetail.msgType)) {
			val msgType = (mModel.msgTypeMap[notifyMessageDetail.msgType] as MsgType)
			mModel.msgTypeDescription.set(msgType.msgTypeName)
			mModel.isShowMsgType.set(true)
		} else {
			mModel.msgTypeDescription.set(mActivity.getString(R.string.belveren_sdk_notification_type_default))
		}
		if (!TextUtils.isEmpty(notifyMessageDetail.subject)) {
			mModel.subject.set(notifyMessageDetail.subject)
		}
		mModel.createDate.set(notifyMessageDetail.createDate)
		// The image branch and the text-only branch each send their own start screen tag and
		// register a matching end tag and back tag on the activity.
		if (!TextUtils.isEmpty(notifyMessageDetail.img)) {
			mFragment.setMsgImage(notifyMessageDetail.img!!)
			mModel.isShowImage.set(true)

			Beagle.ScreenTag.S2059S.tag()
			mActivity.setScreenTagEnd(Beagle.ScreenTag.S2059E)
			mActivity.setBackTag(Beagle.ActionTag.A2126)
		} else {
			Beagle.ScreenTag.S2060S.tag()
			mActivity.setScreenTagEnd(Beagle.ScreenTag.S2060E)
			mActivity.setBackTag(Beagle.ActionTag.A2127)
		}
		if (!TextUtils.isEmpty(notifyMessageDetail.content)) {
			// The HTML content is passed through PlusePayJSUtil.addJS before the fragment loads
			// it.
			mFragment.loadHtml(PlusePayJSUtil.addJS(notifyMessageDetail.content!!))
		}
		// The button is shown only when the link check passes; a null webViewUrl is stored as an
		// empty string for onDetermine to check again.
		val rtnActionLink = ActionLinkUtil.checkActionLink(notifyMessageDetail.inAppPath, notifyMessageDetail.webViewUrl)
		if (rtnActionLink.check) {
			mModel.inAppPath = notifyMessageDetail.inAppPath!!
			mModel.isShowButton.set(true)
			mModel.webViewUrl = notifyMessageDetail.webViewUrl ?: ""
		}
	}
}
