package tw.com.belveren.core.register.presenter

import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.ReqGetMemberTerms
import tw.com.belveren.core.api.res.model.ResGetMemberTerms

/**
 * Built per call and bound to one presenter, whose model and fragment it writes.
 */
internal class GetMemberTermsApiCallback(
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

        // The version is stored on the model before the HTML loads, so the model already holds it
        // while the page renders.
        presenter.mModel.memberTermsVer = resDecObj.memberTermsVer
        presenter.mFragment.loadHtml(resDecObj.memberTerms)

    }

}
