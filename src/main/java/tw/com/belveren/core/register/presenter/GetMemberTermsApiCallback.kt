/*
 * Callbacks for fetching member terms: each sends its terms type and decodes the reply into
 * ResGetMemberTerms. On success, each stores the returned terms version in its presenter's model
 * so the presenter can use it later. The first callback hands the whole reply to the view; the
 * second loads only the terms text into the fragment as HTML.
 */
package tw.com.belveren.core.register.presenter

import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.ReqGetMemberTerms
import tw.com.belveren.core.api.res.model.ResGetMemberTerms

internal class GetMemberTermsApiCallback(
    private val termsType: Int,
    private val presenter: ReAgreeServiceTermsPagePresenter,
) : CommonApiCallback<ReqGetMemberTerms, ResGetMemberTerms>() {
    override fun getResDataClass() = ResGetMemberTerms::class.java

    override suspend fun prepareReqData() = ReqGetMemberTerms(termsType = termsType)

    override suspend fun onResponseDataSuccess(resDecObj: ResGetMemberTerms) {
        // This must be set before the user confirms, because onDetermine sends this version with
        // the approval.
        presenter.mModel.memberTermsVer = resDecObj.memberTermsVer
        presenter.view.setTerms(resDecObj)
    }
}

internal class RegisterServicePolicyGetMemberTermsApiCallback(
    private val termsType: Int,
    private val presenter: RegisterServicePolicyPagePresenter
) : CommonApiCallback<ReqGetMemberTerms, ResGetMemberTerms>() {

    override fun getResDataClass(): Class<ResGetMemberTerms> {
        return ResGetMemberTerms::class.java
    }

    override suspend fun prepareReqData(): ReqGetMemberTerms? {
        return ReqGetMemberTerms(termsType)
    }

    override suspend fun onResponseDataSuccess(resDecObj: ResGetMemberTerms) {

        // The stored version is kept in the presenter's model, the same as in the callback above.
        presenter.mModel.memberTermsVer = resDecObj.memberTermsVer
        presenter.mFragment.loadHtml(resDecObj.memberTerms)

    }

}
