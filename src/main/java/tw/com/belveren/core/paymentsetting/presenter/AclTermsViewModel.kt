/*
 * Loads member terms text and records the member's approval of it. getTerms fetches the terms,
 * keeps the response for its version and posts the text to memberTerms. After that,
 * approveMemberTerms sends that version with termsType's type and fires nextStep once the call
 * succeeds.
 */
package tw.com.belveren.core.paymentsetting.presenter

import androidx.lifecycle.MutableLiveData
import tw.com.belveren.core.api.req.model.ReqApproveMemberTerms
import tw.com.belveren.core.api.res.model.ResGetMemberTerms
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.paymentsetting.repository.AclTermsRepository
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.ui.event.SingleLiveEvent

class AclTermsViewModel (
        internal val repository: AclTermsRepository = AclTermsRepository()
) : BaseViewModel(repository) {

    internal var termsInfo: ResGetMemberTerms? = null
    /**
     * The caller must set this before approval, because getTerms uses its argument but does not
     * store it here.
     */
    internal var termsType: TermsType? = null
    val memberTerms = MutableLiveData<String>()
    val nextStep = SingleLiveEvent<Void>()

    fun approveMemberTerms() {
        launchProgressVM {
            // Local copies let the null check smart-cast these mutable properties.
            val termsInfo = termsInfo
            val termsType = termsType
            if (termsInfo == null || termsType == null) return@launchProgressVM

            repository.approveMemberTerms(
                    ReqApproveMemberTerms(termsInfo.memberTermsVer, termsType.type)
            ).getOrThrow()
            nextStep.call()
        }
    }

    fun getTerms(termsType: TermsType) {
        launchProgressVM {
            val res = repository.getTerms(termsType).getOrThrow()
            termsInfo = res
            memberTerms.postValue(res.memberTerms)
        }
    }
}
