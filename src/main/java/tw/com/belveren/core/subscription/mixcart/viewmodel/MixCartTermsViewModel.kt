/*
 * Fetches one member terms text through MixCartTermsRepository and posts it to a single-fire
 * observable; a separate single-fire event reports the OK click. getMemberTerms runs in launchOnUI
 * from BaseViewModel, and getOrThrow rethrows a failed fetch inside that block, so nothing is
 * posted for a failure.
 */
package tw.com.belveren.core.subscription.mixcart.viewmodel

import tw.com.belveren.core.api.req.model.ReqGetMemberTerms
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.subscription.mixcart.repository.MixCartTermsRepository
import tw.com.belveren.core.transfer.terms.model.TermMethod
import tw.com.belveren.core.ui.event.SingleLiveEvent

class MixCartTermsViewModel(private val repository: MixCartTermsRepository = MixCartTermsRepository()) : BaseViewModel(repository) {
    val clickOkEvent = SingleLiveEvent<Unit>()

    fun onClickOK() {
        // postValue lets this be called from any thread, and the event is delivered on the main
        // thread.
        clickOkEvent.postValue(Unit)
    }

    val observable_getMemberTerms = SingleLiveEvent<String?>()

    fun getMemberTerms(termID: Int) {
        launchOnUI {
            // termID 為 0 時改用訂閱授權條款
            val terms = if (termID == 0) {
                // This branch passes the TermMethod value itself, while the other branch passes
                // its method field to a different constructor.
                ReqGetMemberTerms(TermsType.AUTH_SUBSCRIPTION, TermMethod.SINGLE_TERM_SINGLE_LANGUAGE)
            } else {
                ReqGetMemberTerms(termID, TermMethod.SINGLE_TERM_SINGLE_LANGUAGE.method)
            }
            val resTerms = repository.fetchGetMemberTerms(terms).getOrThrow()
            // memberTerms is posted as is, including null.
            observable_getMemberTerms.postValue(resTerms.memberTerms)
        }
    }
}
