/*
 * Fetches the server time at startup, checks that the app's SDK version is still accepted, and
 * stores the client-to-server clock offset in preferences. exec builds a fresh NetworkApi and
 * hands NetworkApiProcess two objects: a call that sends the request, and a callback that supplies
 * the request, reads the response and decides how errors are handled. The callback builds the
 * request from prefs.launchAppName and throws on a response flagged as needing an update.
 * Otherwise it writes the clock skew and the last config timestamp. An optional alert listener,
 * set by chaining setAlertListener, is passed on for errors not handled here.
 */
package tw.com.belveren.core.api.process

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import retrofit2.Response
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.ApiDefaultCall
import tw.com.belveren.core.api.component.ApiDefaultCallback
import tw.com.belveren.core.api.component.NetworkApi
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.exception.SdkVersionNotValidException
import tw.com.belveren.core.api.req.model.ReqGetSystemTimeStamp
import tw.com.belveren.core.api.res.model.ResGetSystemTimeStamp
import tw.com.belveren.core.api.res.model.item.CheckSDKVersionResultType
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigUpdater
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.event.AlertListener
import tw.com.belveren.core.util.log.LogUtil

class SyncSystemTimestampApi(
    val activity: Activity,
    val apiProcess: NetworkApiProcess = NetworkApiProcess(activity as Context),
    val prefs: PrefsDataSource
) {
    /**
     * Read only when an error falls through to the default handling; when it is null, a do-nothing
     * click listener is passed instead.
     */
    private var alertListener: AlertListener? = null

    /**
     * Returns this instance, so the listener can be set in a chain before exec.
     */
    fun setAlertListener(listener: AlertListener) = this.apply {
        this.alertListener = listener
    }

    suspend fun exec(apiCallBehavior: ApiCallBehavior) {
        val api: NetworkApi = apiProcess.init()
        apiProcess.callDefaultApi(
            api = api,
            apiCall = newApiCall_GetSystemTimeStamp(),
            apiCallback = newApiCallback_GetSystemTimeStamp(apiCallBehavior)
        )
    }

    private fun newApiCall_GetSystemTimeStamp() = object : ApiDefaultCall<ReqGetSystemTimeStamp, ResGetSystemTimeStamp>() {
            override suspend fun exec(): Response<ResGetSystemTimeStamp> {
                return apiServiceGetter.getMember(ctx).getSystemTimeStamp(reqParams)
            }
        }

    private fun newApiCallback_GetSystemTimeStamp(apiCallBehavior: ApiCallBehavior) = object : ApiDefaultCallback<ReqGetSystemTimeStamp, ResGetSystemTimeStamp>(apiCallBehavior) {
            override suspend fun prepareReqParam(): ReqGetSystemTimeStamp {
                return ReqGetSystemTimeStamp(appName = prefs.launchAppName)
            }

            override suspend fun onResponseData(res: ResGetSystemTimeStamp) {
                // This check runs before any time value is stored, so a version rejection leaves
                // the saved clock skew and config timestamp unchanged.
                if (res.resultType.isNeedUpdate) {
                    throw SdkVersionNotValidException(
                        resultType = res.resultType.type,
                        updateUrl = res.updateUrl
                    )
                }

                // The server value is scaled by 1000 to compare with System.currentTimeMillis;
                // e.g. timeStamp 2000 gives 2000000, and a client reading of 1999500 gives a skew
                // of +500, meaning the server is ahead.
                val serverTimestamp = res.timeStamp * 1000
                val clientTimestamp = System.currentTimeMillis()
                val clockSkewMillisSeconds = serverTimestamp - clientTimestamp

                LogUtil.log("ClientTimestamp:${clientTimestamp}, ServerTimestamp:${serverTimestamp}, ClockSkewMillisSeconds:${clockSkewMillisSeconds}")

                // 初始化時執行同步客戶端時間戳的動作
                prefs.clockSkewMillisSeconds = clockSkewMillisSeconds

                // 初始化時取得最後更新時間戳
                AppConfigUpdater.setServerLastUpdateTimestamp(res.lastXMLTime ?: 0L)

            }

            // Returning true marks the error as handled here; other return codes and exception
            // types go to the base handler together with the alert listener.
            override suspend fun onErrorConsume(error: Throwable) = when (error) {
                is SdkVersionNotValidException -> true
                is ResRtnCodeException -> {
                    // 取得API時RtnCode 10103921 合作方版本已過期 10103922 合作方版本需升級
                    // 透過回傳true控制是否停止流程
                    if(error.responseData.rtnCode in arrayOf(ResGetSystemTimeStamp.RtnCodeAppNameInvalid, ResGetSystemTimeStamp.RtnCodeOSInvalid)){
                        // Both codes are shown as a need-to-update alert, with rtnMsg passed in
                        // the updateUrl slot.
                        AlertUtil.showSdkVerInvalidAlert(
                            activity = activity,
                            e = SdkVersionNotValidException(
                                resultType = CheckSDKVersionResultType.THE_VERSION_NEED_TO_UPDATE.type,
                                updateUrl = error.responseData.rtnMsg
                            )
                        )
                        true
                    }else {
                        super.onErrorConsume(error, alertListener ?: DialogInterface.OnClickListener { _, _ -> })
                    }
                }
                else -> super.onErrorConsume(error, alertListener ?: DialogInterface.OnClickListener { _, _ -> })
            }
        }
}
