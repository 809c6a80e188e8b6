/*
 * Runs the requests made at app launch and stores what they return. The public exec picks one of
 * two paths. For a signed-in user, one coroutineScope starts each request as its own child
 * coroutine, so they run concurrently, and exec returns only after all of them finish. For a user
 * who is not signed in, the settings XML fetch (when needed) and the page-setting load run one
 * after the other. The factory methods build the call and callback objects: each call names the
 * endpoint, and each callback writes its decoded result into prefs or appConfigUpdater.
 */
package tw.com.belveren.core.api.process

import android.content.Context
import com.belveren.trackingsdk.Tracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.constant.ApiTransCode
import tw.com.belveren.core.api.exception.ResTransCodeException
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApi
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqGetAppXmlSetting
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResCheckVerifyStatus
import tw.com.belveren.core.api.res.model.ResGetAppXmlSetting
import tw.com.belveren.core.api.res.model.ResGetMaintainStatus
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigUpdater
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.config.ConfigRepository
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.event.AlertListener
import tw.com.belveren.core.util.launch.LaunchData
import tw.com.belveren.oneapp.repository.SDKRepository

/**
 * Ties the launch requests to one context, one prefs store and one NetworkApiProcess; the
 * repositories are created lazily, on first use.
 */
internal class LaunchApi(
    val context: Context,
    val apiProcess: NetworkApiProcess = NetworkApiProcess(context),
    val prefs: PrefsDataSource,
    val launchData: LaunchData,
) {
    private val repository: SDKRepository by lazy { SDKRepository() }
    /**
     * Unlike the other two repositories, this one comes from the shared dependency graph rather
     * than being constructed here.
     */
    private val configRepository: ConfigRepository by lazy { BelveRenCoreInjects.dependencies.configRepository }
    private val memberRepository: MemberRepository by lazy { MemberRepository() }
    /**
     * Set only through setAlertListener; no code in this class reads it.
     */
    private var alertListener: AlertListener? = null

    /**
     * Decides whether the app-settings XML is fetched again and stores what arrives.
     */
    internal var appConfigUpdater = AppConfigUpdater(context)

    /**
     * Chooses the signed-in path with its two options, or execNotLogin, which ignores both flags.
     */
    suspend fun exec(
        isLogin: Boolean,
        isNeedLoginInfo: Boolean = true,
        isNeedMaintainStats: Boolean = true,
    ) {
        if (isLogin) {
            exec(isNeedLoginInfo, isNeedMaintainStats)
        } else {
            execNotLogin()
        }
    }

    private suspend fun exec(
        isNeedLoginInfo: Boolean = true,
        isNeedMaintainStats: Boolean = true,
    ) {
        coroutineScope {
            // The launch requests run concurrently; each one keeps the NetworkApi it got back.
            var api: NetworkApi = apiProcess.init()

            // The XML request runs only when the updater reports that the stored settings need
            // refreshing; otherwise no call is made.
            if (appConfigUpdater.isNeedToUpdate()) {
                launch {
                    api = apiProcess.callApi(
                        api,
                        newApiCall_GetAppXmlSetting(),
                        newApiCallback_GetAppXmlSetting("1", ApiCallBehavior.Middle)
                    )
                }
            }

            // Runs on the IO dispatcher; the other children inherit the caller's dispatcher.
            launch(Dispatchers.IO) {
                getAppPageSetting()
            }

            if (isNeedMaintainStats) {
                launch {
                    // This request uses a freshly initialised NetworkApiProcess instead of the api
                    // obtained above.
                    api = apiProcess.callApi(
                        NetworkApiProcess(context).init(),
                        newApiCall_GetMaintainStatus(),
                        newApiCallback_GetMaintainStatus(ApiCallBehavior.Middle)
                    )
                }
            }

            if (isNeedLoginInfo) {
                // The user state is read once, before the tracking coroutine starts, so that
                // coroutine sends the member id from this moment even if the state changes later.
                val state = memberRepository.userStateFlow.value

                launch {
                    Tracker.deviceInfoRequest(state.mid, "1.52.0", context.applicationContext)
                }
                launch {
                    api = CheckVerifyStatusApi(
                        NetworkApiProcess(context),
                        newApiCallback_CheckVerifyStatus(ApiCallBehavior.OnlyOne)
                    ).exec()
                }
            }

            // Runs whether or not isNeedLoginInfo is set; the lambda is evaluated inside the
            // coroutine, so the mid check sees the state at that time.
            launch {
                getCarrieAndCheckOneSessionError {
                    isSecurityVerificationRequired()
                }
            }
        }
    }

    private suspend fun execNotLogin() {
        // Initialised even when no XML update is needed; tmpApi is used only by the call below.
        val tmpApi = apiProcess.init()

        // Unlike the signed-in path, the XML fetch finishes before the page settings load starts.
        if (appConfigUpdater.isNeedToUpdate()) {
            apiProcess.callApi(
                tmpApi,
                newApiCall_GetAppXmlSetting(),
                newApiCallback_GetAppXmlSetting("1", ApiCallBehavior.OnlyOne)
            )
        }

        withContext(Dispatchers.IO) {
            getAppPageSetting()
        }
    }

    /**
     * Only a successful result reaches BelverenFunctionEntry; on failure nothing is stored and
     * nothing is thrown.
     */
    suspend fun getAppPageSetting() {
        this@LaunchApi.repository.getAppViewSettingJson().also {
            it.onSuccess { result -> BelverenFunctionEntry.setAppViewSetting(result) }
        }
    }

    /**
     * Returns before any network call when shouldCheckSecurity is false; a successful carrier
     * result is discarded, and only its failure is examined.
     */
    suspend fun getCarrieAndCheckOneSessionError(shouldCheckSecurity: () -> Boolean) {
        if (!shouldCheckSecurity()) return
        memberRepository.getCarrierBarCode().also {
            it.exceptionOrNull()?.let(::handleGetCarrierError)
        }
    }

    private fun handleGetCarrierError(throwable: Throwable) {
        // Only a duplicated login (the member signed in on another device) leads to logout, as
        // ApiErrorPresenter does for it. Every other failure is dropped.
        if ((throwable as? ResTransCodeException)?.responseBody?.transCode == ApiTransCode.DuplicatedLogin.code) {
            memberRepository.logoutSdk()
        }
    }

    /**
     * True when a member is signed in (the user state holds a member id), so the session can be
     * checked.
     */
    private fun isSecurityVerificationRequired(): Boolean =
        memberRepository.userStateFlow.value.mid != 0L

    /**
     * Request body and headers come from the CommonApiCall base class; only the member-service
     * endpoint differs between this and the call below.
     */
    fun newApiCall_GetAppXmlSetting(): CommonApiCall = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            return apiServiceGetter.getMember(ctx).getAppXmlSetting(reqParams.data, reqHeaders)
        }
    }

    fun newApiCall_GetMaintainStatus(): CommonApiCall = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            return apiServiceGetter.getMember(ctx).getMaintainStatus(reqParams.data, reqHeaders)
        }
    }

    /**
     * xmlVersion becomes the request body in prepareReqData; both paths in this class pass "1".
     */
    fun newApiCallback_GetAppXmlSetting(
        xmlVersion: String,
        apiCallBehavior: ApiCallBehavior,
    ): CommonApiCallback<ReqGetAppXmlSetting, ResGetAppXmlSetting> =
        object : CommonApiCallback<ReqGetAppXmlSetting, ResGetAppXmlSetting>(apiCallBehavior) {

            override suspend fun onResponseDataSuccess(resDecObj: ResGetAppXmlSetting) {
                // The update runs in a separate scope, so this callback returns, and exec's
                // coroutineScope can finish, before the XML has been stored. A failure inside
                // update does not reach the caller.
                CoroutineScope(Dispatchers.IO).launch {
                    appConfigUpdater.update(resDecObj.xml, 1, prefs)
                }
            }

            override suspend fun onError(t: Throwable) {
                // Nothing to do on error.
            }

            override fun getResDataClass() = ResGetAppXmlSetting::class.java
            // Returning true marks every error from this request as handled, which pairs with the
            // empty onError.
            override suspend fun onErrorConsume(e: Throwable): Boolean = true

            override suspend fun prepareReqData(): ReqGetAppXmlSetting {
                return ReqGetAppXmlSetting(xmlVersion)
            }
        }

    /**
     * Uses the raw-JSON overload of onResponseDataSuccess, so prefs keeps the undecoded response
     * string.
     */
    fun newApiCallback_GetMaintainStatus(
        apiCallBehavior: ApiCallBehavior,
    ): CommonApiCallback<BaseRequest, ResGetMaintainStatus> =
        object : CommonApiCallback<BaseRequest, ResGetMaintainStatus>(apiCallBehavior) {

            override suspend fun onResponseDataSuccess(resJson: String) {
                prefs.systemMaintainSwitch = resJson
            }

            override fun getResDataClass() = ResGetMaintainStatus::class.java
            // Returning false leaves errors from this request unconsumed, unlike the XML callback.
            override suspend fun onErrorConsume(e: Throwable): Boolean {
                return false
            }

            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

        }

    fun newApiCallback_CheckVerifyStatus(
        apiCallBehavior: ApiCallBehavior,
    ): CommonApiCallback<BaseRequest, ResCheckVerifyStatus> =
        object : CommonApiCallback<BaseRequest, ResCheckVerifyStatus>(apiCallBehavior) {

            // The raw response string is persisted; the decoded overload below does nothing.
            override suspend fun onResponseDataSuccess(resJson: String) {
                prefs.userCheckVerifyStatus = resJson
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResCheckVerifyStatus) {
            }

            override fun getResDataClass() = ResCheckVerifyStatus::class.java
            override suspend fun onErrorConsume(e: Throwable): Boolean {
                return false
            }

            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

        }

    /**
     * Returns this LaunchApi, so the call can be chained with construction.
     */
    fun setAlertListener(listener: AlertListener) = this.apply { alertListener = listener }

}
