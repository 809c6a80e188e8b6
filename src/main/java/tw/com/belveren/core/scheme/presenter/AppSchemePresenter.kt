/*
 * Handles an incoming app scheme: the Bundle supplies raw scheme data, init parses it, and a
 * bind-card scheme triggers a request for an auto bind card URL that is then opened in the
 * activity's web view. setBundle has to run before init so the model already holds the scheme
 * data. Errors returned by the API show a dialog that finishes the activity when clicked.
 */
package tw.com.belveren.core.scheme.presenter

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import kotlinx.coroutines.MainScope
import retrofit2.Response
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiErrorPresenter
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.model.ReqGetAutoBindCardURL
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResGetAutoBindCardURL
import tw.com.belveren.core.scheme.AppSchemeType
import tw.com.belveren.core.scheme.AppSchemeUtil
import tw.com.belveren.core.scheme.model.AppSchemeModel
import tw.com.belveren.core.scheme.view.AppSchemeActivity
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.web.WebViewInterface

class AppSchemePresenter(var mActivity: AppSchemeActivity, var mModel: AppSchemeModel) {
    fun init() {
        // A null parse result skips everything; only the bindCard type starts work, and every
        // other type is ignored.
        var appScheme = AppSchemeUtil.parserSchemeData(mActivity, mModel.schemeData)
        appScheme?.apply {
            when (this.schemeType) {
                AppSchemeType.bindCard -> {
                    // Null scheme data is sent as an empty string, not skipped.
                    callBindCardApi(appScheme.data ?: "")
                }

                else -> {}
            }
        }
    }

    fun setBundle(bundle: Bundle?) {
        bundle?.run {
            // A missing key leaves the model's existing scheme data untouched.
            getString("field_scheme_data")?.let {
                mModel.schemeData = it
            }
        }
    }

    fun callBindCardApi(data: String) {
        val apiProcess = mActivity.aquireNetworkApiProcess()
        // Exceptions escaping callApi are caught and dropped, so the user sees failures only
        // through the callback's error handling.
        MainScope().launchProgress(apiProcess.uiComponent) {
            try {
                apiProcess.callApi(
                    apiProcess.init(),
                    newApiCall_GetAutoBindCardURL(),
                    newApiCallback_GetAutoBindCardURL(data)
                )
            } catch (e: Exception) {
            }
        }
    }

    private fun newApiCall_GetAutoBindCardURL(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                // Sends the request payload and headers held by this call through the member
                // service obtained for the current context.
                val member = apiServiceGetter.getMember(ctx)
                return member.getAutoBindCardURL(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCallback_GetAutoBindCardURL(data: String) = object :
        CommonApiCallback<ReqGetAutoBindCardURL, ResGetAutoBindCardURL>() {
        override suspend fun prepareReqData(): ReqGetAutoBindCardURL {
            return ReqGetAutoBindCardURL(data)
        }

        @Throws(Exception::class)
        override suspend fun onResponseDataSuccess(resDecObj: ResGetAutoBindCardURL) {
            var url = resDecObj.url
            // A null or empty URL opens nothing and leaves the activity as it is.
            if (!TextUtils.isEmpty(url)) {
                // The cast throws if the activity does not implement WebViewInterface.
                url = WebViewUtil.webViewTransferUrl(url)
                (mActivity as WebViewInterface).onPageWebView("", url)
            }
        }

        override fun getResDataClass(): Class<ResGetAutoBindCardURL> {
            return ResGetAutoBindCardURL::class.java
        }

        @Throws(Throwable::class)
        override suspend fun onErrorConsume(e: Throwable): Boolean {
            if (e is ResRtnCodeException) {
                val ex = e as ResRtnCodeException
                val resRtnCode = ex.responseData
                // These return codes mean the card amount limit was reached
                if (resRtnCode!!.rtnCode != ResGetAutoBindCardURL.RtnCodeCreditCardBindExceedUpperLimit && resRtnCode!!.rtnCode != ResGetAutoBindCardURL.RtnCodeCreditCardBindExceedUpperLimitDeleteCard) {
                    apiErrorPresenter.handleError(e) { dialog, which ->
                        mActivity.finish()
                    }
                } else {
                    mActivity.aquireNetworkApiProcess().uiComponent.alert(
                        R.string.pp_sdk_credti_card_amount_up_to_limit,
                        ApiErrorPresenter.Companion.formatResRtnCodeExceptionMsg(
                            resRtnCode!!.rtnMsg.orEmpty(),
                            resRtnCode!!.rtnCode
                        ),
                        DialogInterface.OnClickListener { dialog, which ->
                            mActivity.finish()
                        },
                        R.string.pp_sdk_ok
                    )
                }
                // Returning true marks the return-code error as handled, so the base handling is
                // skipped for it.
                return true
            }
            // Any other throwable falls through to the default handling.
            return super.onErrorConsume(e)
        }
    }
}
