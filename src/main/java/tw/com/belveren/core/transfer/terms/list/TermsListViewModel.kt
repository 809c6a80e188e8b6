/*
 * Loads the member terms for a list of term types, tracks which ones the user has agreed to, and
 * submits the agreed ones for approval. All screen data lives in one UiState flow; checkbox
 * toggles and approve-all requests go into shared flows that coroutines started in init collect
 * and turn into state updates. setTermIds has to run first to fill the terms list, because toggles
 * and approve-all only act on terms already loaded. An exception stays in the state until
 * cleanException clears it.
 */
package tw.com.belveren.core.transfer.terms.list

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
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.register.TermsType

class TermsListViewModel : BaseViewModel(BaseRepository()) {

    /**
     * Resolved lazily, so the injected dependencies are only read the first time a request is
     * made.
     */
    private val memberRepository: MemberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }

    data class UiState(
        val isInit: Boolean = false,
        val termIds: List<TermsType> = emptyList(),
        val showAgreeCheckBox: Boolean = true,
        val terms: List<AgreementTermsModel> = emptyList(),
        val isLoading: Boolean = false,
        val exception: Throwable? = null,
        val isApprovedRequired: Boolean = false
    ) {
        companion object {
            fun newInstance(
                termIds: List<TermsType>,
                showAgreeCheckBox: Boolean,
            ): UiState {
                return UiState(
                    isInit = true,
                    termIds = termIds,
                    showAgreeCheckBox = showAgreeCheckBox,
                )
            }
        }
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Carries a terms type id and its new checked value; with no replay, an emission made while
     * nothing is collecting is dropped.
     */
    private val onCheckedChange = MutableSharedFlow<Pair<Int, Boolean>>()

    private val onApproveAll = MutableSharedFlow<Unit>()

    init {
        viewModelScope.launch {
            launch {
                observerItemCheckedChange()
            }
            launch {
                // collectLatest cancels an approval still in flight when a newer approve-all
                // request arrives.
                onApproveAll.collectLatest {
                    // Only the terms the user has agreed to are sent for approval
                    val terms = _uiState.value.terms.filter { it.isAgree }.map { it.terms }.map {
                        it.toRequestTerm()
                    }
                    // If nothing is agreed, no request is sent and the state is left as it was,
                    // without a loading flag.
                    if (terms.isEmpty()) return@collectLatest
                    _uiState.update { it.copy(isLoading = true) }
                    val result = memberRepository.approveMemberTerms(ReqApproveMemberTerms(terms))
                    // isApprovedRequired becomes true only when the call succeeds and its response
                    // reports isSuccess; a failed call sets it to false and stores the exception.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            exception = result.exceptionOrNull(),
                            isApprovedRequired = result.getOrNull()?.isSuccess ?: false,
                        )
                    }
                }
            }
        }
    }

    private suspend fun observerItemCheckedChange() {
        onCheckedChange.collect {
            val (termsId, isChecked) = it
            _uiState.update { state ->
                state.copy(
                    terms = state.terms.map { model ->
                        if (model.terms.termsType == termsId) {
                            model.copy(isAgree = isChecked)
                        } else {
                            model
                        }
                    }
                )
            }
        }
    }

    fun setTermIds(
        termIds: List<TermsType>,
        isShowChecked: Boolean,
    ) {
        // Once isInit is set, later calls are ignored, so terms are not fetched or reset a second
        // time.
        if (uiState.value.isInit) return
        viewModelScope.launch {
            val init = UiState.newInstance(
                termIds = termIds,
                showAgreeCheckBox = isShowChecked,
            )
            val loadingState = init.copy(isLoading = true)
            _uiState.value = loadingState
            val result = memberRepository.getMemberTerms(
                ReqGetMemberTerms(init.termIds)
            )
            // Built from init rather than the current state, so every term starts not agreed; a
            // failed fetch gives an empty list together with the exception.
            val terminalState = init.copy(
                terms = result.getOrNull()?.multipleTerms?.map {
                    AgreementTermsModel(isAgree = false, terms = it)
                } ?: emptyList(),
                isLoading = false,
                exception = result.exceptionOrNull()
            )
            _uiState.value = terminalState
        }
    }

    fun updateChecked(termsId: Int, isChecked: Boolean) {
        viewModelScope.launch {
            // Emitted inside a coroutine because emit can suspend until the collector takes the
            // value.
            onCheckedChange.emit(termsId to isChecked)
        }
    }

    fun setUserApproveAll() {
        viewModelScope.launch {
            onApproveAll.emit(Unit)
        }
    }

    fun cleanException() {
        _uiState.update { it.copy(exception = null) }
    }

}
