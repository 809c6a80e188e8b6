/*
 * Coordinates adding a credit card and binding a bank bonus through one UiState held in a
 * StateFlow, which every public method changes with update. initData runs first: it stores the
 * requested bonus and whether a card must be added, and starts a status query only when no card is
 * needed. After a card is added, addedCreditCardAndCheckBindStatus either queries the bind status
 * or records a failure. That query yields a Success, or it sets the termType that opens the
 * introduction step. checkBindPointStatus turns the result of that step into the final
 * BindBonusResult.
 */
package tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.squareup.moshi.JsonClass

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import tw.com.belveren.core.api.req.model.ReqGetBankFunctionStatus
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.paymentsetting.bindbankbonus.BankBonusType
import tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator.model.BindBonusRequest
import tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator.model.BindBonusResult
import tw.com.belveren.core.paymentsetting.bindbankbonus.introduction.model.BonusIntroductionResult
import tw.com.belveren.core.register.TermsType

class AddCreditCardAndBindBankBonusViewModel(
    private val memberRepository: MemberRepository = BelveRenCoreInjects.dependencies.memberRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * When a card must be opened first, the status query waits until
     * addedCreditCardAndCheckBindStatus runs with the new card's bank code.
     */
    fun initData(bindBonusRequest: BindBonusRequest) {
        _uiState.update {
            it.copy(
                requestBankBonusType = bindBonusRequest.bonusType,
                isNeedAddCreditCard = bindBonusRequest.isNeedOpenCreditCard
            )
        }
        if (!bindBonusRequest.isNeedOpenCreditCard) {
            bindBonusRequest.bonusType?.let {
                checkUserBindPointStatus(it.bankCode)
            }
        }
    }

    /**
     * The success flag is set first, so every result written after it carries
     * isUpdatePaymentMethod true.
     */
    fun addedCreditCardAndCheckBindStatus(creditCardBankCode: String?) {
        // 更新新增卡片狀態
        _uiState.update { it.copy(isAddCreditCardSuccess = true) }

        // 流程一：若非從綁優惠點入口開卡，依卡片銀行代碼找出對應的回饋優惠
        if (uiState.value.requestBankBonusType == null) {
            // For example, with no requested bonus and card code "013", this resolves to
            // CATHAY_THREE_POINTS and the check below queries the status. Any other code resolves
            // to null, fails the comparison and falls through to failure.
            val requestBankBonusType = BankBonusType.find(creditCardBankCode)
            _uiState.update { it.copy(requestBankBonusType = requestBankBonusType) }
        }

        // 流程二：若使用者開卡的銀行與送出綁定的回饋優惠相符，查詢使用者是否已綁定優惠點
        if (!creditCardBankCode.isNullOrEmpty() && uiState.value.requestBankBonusType?.bankCode == creditCardBankCode) {
            // Returns so that a matching card never records a failure.
            checkUserBindPointStatus(creditCardBankCode)
            return
        }

        // 流程三：若卡片和送出的優惠不符無法綁定，顯示綁定優惠失敗
        onBindPointFailure()
    }

    /**
     * isLoading stays true from launch until one of the three branches writes its final state. The
     * query is built from the bank code and a fixed 1.
     */
    private fun checkUserBindPointStatus(bankCode: String) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(isLoading = true)
            }
            val result = memberRepository.getBankFunctionStatus(ReqGetBankFunctionStatus(bankCode, 1))
            val status = result.getOrNull()
            if (status != null) {

                // 流程一：若使用者已綁定優惠點，顯示綁定優惠成功
                if (status.isActivated) {
                    // An already-activated bonus counts as success with isUpdatePaymentMethod
                    // true, even when no card was added in this flow.
                    _uiState.update {
                        it.copy(
                            bindBonusResult = BindBonusResult.Success(
                                bonusId = it.requestBankBonusType,
                                isUpdatePaymentMethod = true
                            ),
                            isLoading = false
                        )
                    }
                    return@launch
                }

                // 流程二：若使用者未綁定，查詢條款狀態，詢問使用者否同意條款
                _uiState.update {
                    // isActivated is false on this path, so isBind becomes false and termType is
                    // mapped from termsType when present. With no termsType, termType stays null
                    // and showBindBonusIntroduction returns false.
                    it.copy(
                        isBind = status.isActivated,
                        termType = if (!status.isActivated) status.termsType?.let { termsType ->
                            TermsType.fromType(termsType)
                        } else {
                            null
                        },
                        exception = result.exceptionOrNull(),
                        isLoading = false
                    )
                }
                return@launch
            }

            // 流程三：若使用者查詢條款狀態失敗，提示查詢狀態失敗
            _uiState.update {
                // A null status also lands here. Clearing termType keeps the introduction hidden,
                // and the error is carried in exception.
                it.copy(
                    isBind = false,
                    termType = null,
                    exception = result.exceptionOrNull(),
                    isLoading = false
                )
            }
        }
    }

    /**
     * A null result, or one that isn't a success, records Failed with the result's bonus type,
     * falling back to the requested one. A success records Success with the result's type.
     */
    fun checkBindPointStatus(pointIntroResult: BonusIntroductionResult?) {
        if (pointIntroResult?.isSuccess != true) {
            _uiState.update {
                it.copy(
                    bindBonusResult = BindBonusResult.Failed(
                        bonusId = pointIntroResult?.bonusType ?: it.requestBankBonusType,
                        isUpdatePaymentMethod = it.isAddCreditCardSuccess
                    )
                )
            }
        } else {
            _uiState.update {
                it.copy(
                    bindBonusResult = BindBonusResult.Success(
                        bonusId = pointIntroResult.bonusType,
                        isUpdatePaymentMethod = it.isAddCreditCardSuccess
                    )
                )
            }
        }
    }

    /**
     * isNeedAddCreditCard stays true from initData until this clears it.
     */
    fun onAddCreditCardOpen() {
        _uiState.update {
            it.copy(isNeedAddCreditCard = false)
        }
    }

    /**
     * The failure uses the requested bonus type, which is null when none was requested or resolved
     * from the card.
     */
    fun onBindPointFailure() {
        _uiState.update {
            it.copy(
                bindBonusResult = BindBonusResult.Failed(
                    bonusId = it.requestBankBonusType,
                    isUpdatePaymentMethod = it.isAddCreditCardSuccess
                )
            )
        }
    }

    /**
     * Clearing termType makes showBindBonusIntroduction return false.
     */
    fun onBindPoint() {
        _uiState.update {
            it.copy(termType = null)
        }
    }

    /**
     * An isBind of null means the bind status has not been queried or resolved yet.
     */
    @JsonClass(generateAdapter = true)
    data class UiState(
        val requestBankBonusType: BankBonusType? = null,
        val isNeedAddCreditCard: Boolean = false,
        val isBind: Boolean? = null,
        val isAddCreditCardSuccess: Boolean = false,
        val termType: TermsType? = null,
        val bindBonusResult: BindBonusResult? = null,
        val exception: Throwable? = null,
        val isLoading: Boolean = false
    ) {
        /**
         * For example, CATHAY_THREE_POINTS with isBind false and a non-null termType returns true.
         * The same state with isBind still null returns false.
         */
        fun showBindBonusIntroduction(): Boolean {
            return requestBankBonusType != null && isBind == false && termType != null
        }
    }
}
