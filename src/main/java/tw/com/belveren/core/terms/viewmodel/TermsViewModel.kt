/*
 * Backs a terms screen. setData stores the terms type, html and url, and when a type is given it
 * loads the terms text and version from TermsRepository, then marks isTermReady. isButtonEnable is
 * recomputed whenever isCheckAgree or isTermReady changes. approveTerms sends the stored
 * memberTermsVer and termsType, so setData with a type should run first.
 */
package tw.com.belveren.core.terms.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.terms.repository.TermsRepository
import tw.com.belveren.core.ui.event.SingleLiveEvent

open class TermsViewModel(
    private val mRepository: TermsRepository = TermsRepository()
) : BaseViewModel(mRepository) {

    val html = MutableLiveData("")
    val url = MutableLiveData("")

    //使用者同意的條款版本
    var memberTermsVer: String = ""
        set(value) {
            field = value
        }

    var termsType: TermsType? = null


    var textButtonDetermine = MutableLiveData("")
        set(data) {
            field = data
        }

    val onClickAgreeTerms = SingleLiveEvent<Boolean>()


    val isTermReady = MutableLiveData(false)
    val isNeedApprove = MutableLiveData(false)
    val isNeedCheckAgree = MutableLiveData(false)
    /**
     * Starts true, so the first clickCheckBox sets it to false.
     */
    val isCheckAgree = MutableLiveData(true)


    val isButtonEnable = MediatorLiveData<Boolean>().apply {
        addSource(
            isCheckAgree
        ) {
            value = isButtonEnableCheck()
        }

        addSource(
            isTermReady
        ) {
            value = isButtonEnableCheck()
        }
    }


    /**
     * The button is enabled when no agreement check is needed; otherwise it needs both the box
     * checked and the terms loaded. For example, need-check true, checked true and ready false
     * gives false. isNeedCheckAgree is not a source, so changing it alone does not recompute the
     * value.
     */
    private fun isButtonEnableCheck(): Boolean {
        var result = !isNeedCheckAgree.value!!

        result = result or (isCheckAgree.value!! and isTermReady.value!!)

        return result
    }

    fun setNeedApprove() {
        isNeedApprove.value = true
    }

    fun setNeedCheckAgree(isNeed: Boolean = false) {
        isNeedCheckAgree.value = isNeed
    }

    fun clickCheckBox() {
        isCheckAgree.value = isCheckAgree.value!!.not()
    }

    fun onClickAgreeTerms() {
        onClickAgreeTerms.value = true
    }

    fun setData(
        termsType: TermsType? = null,
        html: String? = null,
        url: String? = null
    ) {
        this.termsType = termsType
        this.html.value = html
        this.url.value = url

        // Load the member terms text and version for the given type
        termsType?.let { type ->
            launchProgressVM {
                // A failed Result throws here, so the version, html and isTermReady keep their
                // previous values.
                val terms = mRepository.getMemberTerms(type.type).getOrThrow()
                memberTermsVer = terms.memberTermsVer
                this@TermsViewModel.html.value = terms.memberTerms
                isTermReady.value = true
            }
        }
    }

    fun approveTerms() {
        launchProgressVM {
            mRepository.fetchApproveMemberTerms(
                memberTermsVer,
                termsType?.type
            ).getOrThrow()

            // Reached only when approval succeeds, since getOrThrow throws on failure.
            onClickAgreeTerms.postValue(true)
        }
    }
}
