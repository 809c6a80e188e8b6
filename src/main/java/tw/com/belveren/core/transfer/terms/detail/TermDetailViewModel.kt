/*
 * Drives a terms-detail screen through one UiState flow that the view observes. initData sets the
 * display mode and then either takes a given term or fetches one from the member repository.
 * Approve taps go through a shared flow that init collects: multi-term mode only flags approval
 * locally, while single-term mode sends an approval request. Each repository call sets isLoading
 * around it and stores any failure in exception, which clearException later sets back to null.
 */
package tw.com.belveren.core.transfer.terms.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.req.model.ReqApproveMemberTerms
import tw.com.belveren.core.api.req.model.ReqGetMemberTerms
import tw.com.belveren.core.api.res.model.item.Term
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.transfer.terms.BelverenTermsActivity
import tw.com.belveren.core.transfer.terms.model.TermMethod

class TermDetailViewModel : BaseViewModel(BaseRepository()) {
    /**
     * Resolved on first use, which is the first fetch or approval call.
     */
    private val memberRepository: MemberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }

    /**
     * isMultipleTerm defaults to true, so an approve tap before initData only sets isApproved and
     * makes no request.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val exception: Throwable? = null,
        val isMultipleTerm: Boolean = true,
        val isShowApproveButton: Boolean = false,
        val signalTerm: Term? = null,
        val isScrollToBottom: Boolean = false,
        val isApproved: Boolean = false,
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> get() = _uiState.asStateFlow()
    /**
     * Collected with collectLatest, so a new tap cancels an approval request that is still
     * running.
     */
    private val actionApproveTerm = MutableSharedFlow<Unit>()

    init {
        viewModelScope.launch {
            actionApproveTerm.collectLatest {
                val uiState = uiState.value
                // In multi-term mode approval is local state only; otherwise the server must
                // confirm it.
                if (uiState.isMultipleTerm) {
                    _uiState.update {
                        it.copy(isApproved = true)
                    }
                } else approveSignalTerm()
            }
        }
    }

    private suspend fun approveSignalTerm() {
        // Returns with the state unchanged when no term is loaded yet, for example while
        // requestSignalTerm is still fetching.
        val signalTerm = _uiState.value.signalTerm ?: return
        _uiState.update {
            it.copy(isLoading = true)
        }
        val result = memberRepository.approveMemberTerms(
            ReqApproveMemberTerms(
                signalTerm.memberTermsVer,
                signalTerm.termsType,
                termsMethod = TermMethod.SIGNAL_TERM_MULTIPLE_LANGUAGE.method
            )
        )

        val exception = result.exceptionOrNull()
        val res = result.getOrNull()
        _uiState.update {
            // isApproved becomes true only when a response arrived and reports isSuccess; a failed
            // call leaves it false and keeps the exception.
            it.copy(isLoading = false, exception = exception, isApproved = res?.isSuccess ?: false)
        }
    }

    fun initData(requestTermsList: BelverenTermsActivity.RequestTermsList, signalTerm: Term?) {
        _uiState.update { it.copy(isMultipleTerm = requestTermsList.isShowTermList,
            isShowApproveButton = requestTermsList.showAgreeCheckBox)
        }
        // When no term is passed, starts the fetch and returns from initData, because run's block
        // returns from the enclosing function.
        signalTerm ?: requestSignalTerm(requestTermsList).run { return }
        _uiState.update {
            it.copy(
                signalTerm = signalTerm
            )
        }
    }

    private fun requestSignalTerm(requestTermsList: BelverenTermsActivity.RequestTermsList) {
        // first() throws NoSuchElementException when termsId is empty.
        val type = requestTermsList.termsId.first()
        _uiState.update {
            it.copy(isLoading = true)
        }
        viewModelScope.launch {
            val result = memberRepository.getMemberTerms(ReqGetMemberTerms(type))
            val data = result.getOrNull()
            _uiState.update {
                it.copy(
                    isLoading = false,
                    exception = result.exceptionOrNull(),
                    signalTerm = Term(
                        type.type, null, data?.memberTermsVer, true, null, data?.memberTerms?: ""
                    )
                )
            }
        }
    }

    fun setScrollToBottom(isBottom: Boolean) {
        _uiState.update {
            it.copy(isScrollToBottom = isBottom)
        }
    }

    fun actionToApproveTerm() {
        viewModelScope.launch {
            actionApproveTerm.emit(Unit)
        }
    }

    fun clearException() {
        viewModelScope.launch {
            _uiState.update { it.copy(exception = null) }
        }
    }
}
