/*
 * Drives the registration terms step: calling init stores the API process, token and shared
 * LoginRegisterViewModel, then immediately fetches the member terms, saving their version and
 * copying each term into the shared term slots. setBundle supplies the cellphone, and onDetermine
 * sends a registration SMS for it. On success the returned auth code is kept and isNextPage is
 * raised; listed return codes raise isBackEvent instead. init must run before onDetermine or
 * onClickTermsItem, because they read fields that only init assigns.
 */
package tw.com.belveren.core.register.presenter

import android.os.Bundle
import androidx.databinding.ObservableField
import kotlinx.coroutines.MainScope
import retrofit2.Response
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqGetMemberTerms
import tw.com.belveren.core.api.req.model.ReqSendAuthSMS
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResGetMemberTerms
import tw.com.belveren.core.api.res.model.ResSendAuthSMS
import tw.com.belveren.core.api.res.model.item.Term
import tw.com.belveren.core.register.viewmodel.LoginRegisterViewModel
import tw.com.belveren.core.register.viewmodel.RegisterBaseViewModel
import tw.com.belveren.core.transfer.terms.model.TermMethod
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.verify.SMSType
import tw.com.belveren.core.api.exception.ResRtnCodeException

class RegisterTermsListViewModel : RegisterBaseViewModel() {

    // 手機號碼
    var cellphone = ""
    // 版本號
    var memberTermsVer = ""
    // 簡訊確認碼
    var authCode = ""

    /**
     * Both flags are only ever set to true by the SMS callback, and nothing here resets them, so
     * observers see each flag change once.
     */
    var isBackEvent = ObservableField(false)
    var isNextPage = ObservableField(false)

    /**
     * The terms request starts here, so the three lateinit fields must be assigned before
     * initCallApi reads them.
     */
    fun init(apiProcess: NetworkApiProcess, userInfoToken: String, loginRegisterViewModel: LoginRegisterViewModel) {
        mApiProcess = apiProcess
        mUserInfoToken = userInfoToken
        mLoginRegisterViewModel = loginRegisterViewModel
        initCallApi()
    }

    private fun initCallApi() {
        // A fresh MainScope is created for each request, and the request runs inside
        // launchProgress with the process's uiComponent.
        MainScope().launchProgress(
            mApiProcess.uiComponent
        ) {
            val apiServiceRequester = mApiProcess.init()
            val commonApiCall = newApiCall_GetMemberTerms()
            val apiCallback = newApiCallback_GetMemberTerms()
            mApiProcess.callApi(
                api = apiServiceRequester,
                apiCall = commonApiCall,
                apiCallback = apiCallback
            )
        }
    }

    /**
     * A null bundle leaves cellphone unchanged; a bundle without the key sets it to an empty
     * string.
     */
    fun setBundle(bundle: Bundle?) {
        bundle?.run {
            cellphone = getString("field_cellphone", "")
        }
    }

    /**
     * Sends the SMS for whatever cellphone currently holds, so setBundle should already have run.
     */
    fun onDetermine() {
        // 打 API 發送簡訊
        callApiSendAuthSMS()
    }

    private fun callApiSendAuthSMS() {
        MainScope().launchProgress(
            mApiProcess.uiComponent
        ) {
            val apiServiceRequester = mApiProcess.init()
            val commonApiCall = newApiCall_SendAuthSMS()
            // The request is a first send (isResend false) of the REGISTER SMS type, using the
            // token stored by init.
            val apiCallback = newApiCallback_SendAuthSMS(
                cellPhone = cellphone,
                smsAuthType = SMSType.REGISTER.getType(),
                appToken = mUserInfoToken,
                isResend = false
            )
            mApiProcess.callApi(
                api = apiServiceRequester,
                apiCall = commonApiCall,
                apiCallback = apiCallback
            )
        }
    }

    /**
     * Reading these before init throws UninitializedPropertyAccessException.
     */
    lateinit var mLoginRegisterViewModel: LoginRegisterViewModel
    private lateinit var mApiProcess: NetworkApiProcess
    private lateinit var mUserInfoToken: String

    private fun newApiCall_GetMemberTerms(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                val apiServiceGetter = apiServiceGetter
                val ctx = ctx
                val reqParams = reqParams
                val reqHeaders = reqHeaders
                // The request body is reqParams.data, sent with reqHeaders through the member
                // service for ctx.
                return apiServiceGetter.getMember(ctx).getMemberTerms(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCallback_GetMemberTerms(): CommonApiCallback<ReqGetMemberTerms, ResGetMemberTerms> {
        return object : CommonApiCallback<ReqGetMemberTerms, ResGetMemberTerms>() {
            override suspend fun onResponseDataSuccess(resDecObj: ResGetMemberTerms) {
                // Overwritten on every successful fetch, even when no terms come back.
                memberTermsVer = resDecObj.memberTermsVer
                var multipleTerms = resDecObj.multipleTerms
                if (multipleTerms != null) {
                    // An empty list is discarded, so the shared term slots are only filled when
                    // at least one term arrives. Each term goes into the slot with
                    // the same index.
                    if (multipleTerms.isEmpty()) multipleTerms = null
                    if (multipleTerms != null) {
                        for((i, term) in multipleTerms.withIndex()){
                            // The shared list must already hold at least as many slots as terms;
                            // for example, three terms need indices 0 to 2, or this throws
                            // IndexOutOfBoundsException.
                            mLoginRegisterViewModel.termsObservableArrayList[i].set(term)
                        }
                    }
                }
            }

            override fun getResDataClass(): Class<ResGetMemberTerms> = ResGetMemberTerms::class.java

            override suspend fun prepareReqData(): ReqGetMemberTerms {
                return ReqGetMemberTerms(
                    termsMethod = TermMethod.MULTIPLE_TERMS_MULTIPLE_LANGUAGES.method
                )
            }
        }
    }

    private fun newApiCall_SendAuthSMS(): CommonApiCall =
        object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).sendAuthSMS(reqParams.data, reqHeaders)
            }
        }

    private fun newApiCallback_SendAuthSMS(
        cellPhone: String,
        smsAuthType: Int,
        appToken: String?,
        isResend: Boolean
    ): CommonApiCallback<ReqSendAuthSMS, ResSendAuthSMS> =
        object : CommonApiCallback<ReqSendAuthSMS, ResSendAuthSMS>() {
            override suspend fun onResponseDataSuccess(resDecObj: ResSendAuthSMS) {
                // A null code is stored as an empty string before the next-page flag is raised.
                authCode = resDecObj.authCode ?: ""
                isNextPage.set(true)
            }

            override suspend fun onErrorConsume(e: Throwable): Boolean {
                // Every ResRtnCodeException is consumed here (returns true). The five listed codes
                // raise isBackEvent once the presenter has handled the error. Any other code is
                // only shown through the presenter, and other exceptions fall through to the base
                // class.
                if (e is ResRtnCodeException) run {
                    val resData = e.responseData
                    if (
                        resData.rtnCode == ResSendAuthSMS.RtnCodeAuthCountOneFull ||
                        resData.rtnCode == ResSendAuthSMS.RtnCodeAuthCountTwoFull ||
                        resData.rtnCode == ResSendAuthSMS.RtnCodeCellphoneOccupied ||
                        resData.rtnCode == ResSendAuthSMS.RtnCodeCellphoneBlackList ||
                        resData.rtnCode == ResSendAuthSMS.RtnCodeIPBlackList
                    ) {
                        apiErrorPresenter.handleError(e) { _, _ ->
                            isBackEvent.set(true)
                        }
                        return true
                    } else {
                        apiErrorPresenter.handleError(e) { _, _ ->
                            /* no-op*/
                        }
                        return true
                    }
                }

                return super.onErrorConsume(e)
            }

            override fun getResDataClass(): Class<ResSendAuthSMS> = ResSendAuthSMS::class.java

            override suspend fun prepareReqData(): ReqSendAuthSMS {
                // A null token is sent as an empty string.
                return ReqSendAuthSMS(cellPhone, smsAuthType, appToken ?: "", isResend)
            }
        }

    /**
     * Carries the termsType of the tapped item to observers; it is reset to null right after each
     * tap.
     */
    var termsType = ObservableField<Int>()

    fun onClickTermsItem(position: Int) {
        // 刷新在一個時間內，同值會不刷新的問題
        termsType.set(mLoginRegisterViewModel.termsObservableArrayList[position].get()!!.termsType)
        termsType.set(null)
    }



}
