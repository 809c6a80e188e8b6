/*
 * Builds the request body for approving member terms from the version and terms type given at
 * construction, and decodes the reply as a plain base response.
 */
package tw.com.belveren.core.register.presenter

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.ReqApproveMemberTerms
import tw.com.belveren.core.api.res.model.BaseResponse

internal class ApproveMemberTermsApiCallback(
    behavior: ApiCallBehavior,
    private val memberTermsVer: String,
    private val termsType: Int,
) : CommonApiCallback<ReqApproveMemberTerms, BaseResponse>(behavior) {
    override fun getResDataClass() = BaseResponse::class.java

    override suspend fun prepareReqData() = ReqApproveMemberTerms(memberTermsVer = memberTermsVer, termsType = termsType)

    /**
     * Nothing is stored on success; the presenter moves on to its next step once the call returns.
     */
    override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
        //? Do Nothing.
    }
}
