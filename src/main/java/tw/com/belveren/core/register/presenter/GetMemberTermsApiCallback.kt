package tw.com.belveren.core.register.presenter

import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.ReqGetMemberTerms
import tw.com.belveren.core.api.res.model.ResGetMemberTerms

internal class GetMemberTermsApiCallback(
    private val termsType: Int,
    private val presenter: ReAgreeServiceTermsPagePresenter,
) : CommonApiCallback<ReqGetMemberTerms, ResGetMemberTerms>() {
    override fun getResDataClass() = ResGetMemberTerms::class.java

    override suspend fun prepareReqData() = ReqGetMemberTerms().also {
        it.termsType = termsType
    }

    override suspend fun onResponseDataSuccess(resDecObj: ResGetMemberTerms) {
        // The version is saved before the terms are shown. onDetermine approves this version, and
        // replacing presenter.mModel afterwards would lose it.
        presenter.mModel.memberTermsVer = resDecObj.memberTermsVer
        presenter.view.setTerms(resDecObj)
    }
}
