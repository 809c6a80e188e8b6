/*
 * Drives a withdrawal screen. It loads the balance and a default bank account, holds the entered
 * amount, the chosen account and the free-fee flag in observable holders, and rebuilds a formatted
 * total whenever any of them changes. The confirm step reads the totalAmount cached by that
 * rebuild, so the amount and account should be set before
 * checkBankMaintainStateAndShowConfirmAlert runs. addWithdrawBalance sends the request and routes
 * its outcome to an alert, a success holder or a failure holder.
 */
package tw.com.belveren.core.paymentsetting.presenter

import android.text.Spanned

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiRtnCode
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.model.ReqAddWithdrawBalance
import tw.com.belveren.core.api.res.model.BindAclBank
import tw.com.belveren.core.api.res.model.ResAddWithdrawBalance
import tw.com.belveren.core.api.res.model.ResGetWithdrawBalanceInfo
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.model.UserState
import tw.com.belveren.core.paymentsetting.model.AclWithdrawUiState
import tw.com.belveren.core.paymentsetting.repository.AclWithdrawRepository
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.DateTimeUtil
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.json.JsonUtil

class AclWithdrawViewModel(
    private val repository: AclWithdrawRepository = AclWithdrawRepository()
) : BaseViewModel(repository) {
    /**
     * Written only by check() in setTotalCostLiveDataObserver. MediatorLiveData forwards source
     * changes only while totalCostLiveData has an active observer, so without one this value stays
     * at its last computed total.
     */
    private var totalAmount: Int = 0 //總提領金額
    /**
     * Mirrors the last value given to setWithdrawAmount and is passed unchanged into the confirm
     * model.
     */
    private var withdrawAmount: Int = 0

    /**
     * Resolved lazily, so the injected dependencies are read on first use rather than at
     * construction.
     */
    private val memberRepository: MemberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }

    /**
     * Starts as null, so the handling charge is 0 until an account is set.
     */
    private val _selectedAclFlow = MutableStateFlow<BindAclBank?>(null)
    val userSelectedAclLiveData: LiveData<BindAclBank?> = _selectedAclFlow.asLiveData()

    //提領手續費是否免費
    val isWithdrawFreeLiveData = MutableLiveData<Boolean>()

    //錢包總代幣
    val allTotalCoinsLiveData = MutableLiveData<Int>()

    //使用者輸入的提領金額
    val withdrawAmountLiveData = MutableLiveData<Int>()

    //顯示使用者要提領的總共金額
    val totalCostLiveData = MediatorLiveData<Spanned>()

    //使用者按下提領會跳的確認框
    val showWithdrawalConfirm = MutableLiveData<WithdrawalConfirm?>()

    //新增提領成功結果
    val showSuccessResult = MutableLiveData<ResAddWithdrawBalance>()

    //新增提領失敗結果，（bankInfo, amount）
    val showFailedResult = MutableLiveData<Pair<String, Int>>()

    private val _uiState = MutableStateFlow(AclWithdrawUiState())
    val uiState: StateFlow<AclWithdrawUiState> = _uiState.asStateFlow()

    init {
        setTotalCostLiveDataObserver()
    }

    private fun setTotalCostLiveDataObserver() {
        // Example: amount 1000, not free, account charge 15 gives totalAmount 1015 and the
        // with-charge text. A missing amount counts as 0.
        fun check() {
            val priorPayment: Int = withdrawAmountLiveData.value ?: 0
            val handleCharge: Int = calculateHandleCharge()
            totalAmount = priorPayment + handleCharge
            totalCostLiveData.postValue(getShowTotalCostText(priorPayment, handleCharge, totalAmount))
        }

        // All three sources share one recompute, so a change to the amount, the free flag or the
        // account refreshes both the text and totalAmount.
        totalCostLiveData.addSource(withdrawAmountLiveData) { check() }
        totalCostLiveData.addSource(isWithdrawFreeLiveData) { check() }
        totalCostLiveData.addSource(userSelectedAclLiveData) { check() }
    }

    private fun getShowTotalCostText(
        costAmount: Int,
        handleCharge: Int,
        totalAmount: Int
    ): Spanned {
        // A zero charge can come from a free withdrawal, from no selected account, or from an
        // account whose charge is null or 0. In each case only the amount is shown.
        return if (handleCharge == 0) {
            HtmlUtil.fromHtml(
                String.format(
                    getString(R.string.pp_sdk_withdrawal_amount_total),
                    AmountUtil.addComma(costAmount)
                )
            )
        } else {
            HtmlUtil.fromHtml(
                String.format(
                    getString(R.string.pp_sdk_withdrawal_amount_total_with_charge),
                    AmountUtil.addComma(costAmount),
                    AmountUtil.addComma(handleCharge),
                    AmountUtil.addComma(totalAmount)
                )
            )
        }
    }

    /**計算手續費*/
    private fun calculateHandleCharge(): Int {
        // The free flag is checked first, so a free withdrawal is 0 even with an account that has
        // a charge.
        return when {
            isWithdrawFreeLiveData.value == true -> 0
            userSelectedAclLiveData.value == null -> 0
            else -> userSelectedAclLiveData.value?.handlingCharge ?: 0
        }
    }

    /**取得提領餘額資訊*/
    fun getWithdrawBalanceInfo(selectedBindAclBank: BindAclBank?) {
        launchProgressVM {
            // getOrThrow ends the block on a failed fetch before any holder is changed.
            val withdrawBalanceInfo: ResGetWithdrawBalanceInfo = repository.getWithdrawBalanceInfo().getOrThrow()
            // An account passed in by the caller wins. Otherwise the response object itself serves
            // as the selected BindAclBank.
            setSelectedAcl(selectedBindAclBank ?: withdrawBalanceInfo)
            isWithdrawFreeLiveData.postValue(withdrawBalanceInfo.isWithdrawalFree)
            allTotalCoinsLiveData.postValue(withdrawBalanceInfo.allTotalCoins)
            // Example: allTotalCoins of -50 stores -50 as belveRenCash and turns the
            // negative-balance alert on.
            _uiState.update {
                it.copy(
                    belveRenCash = withdrawBalanceInfo.allTotalCoins,
                    showNegativeBalancesAlert = withdrawBalanceInfo.allTotalCoins < 0,
                )
            }
        }
    }

    fun setSelectedAcl(bindAclBank: BindAclBank) {
        // StateFlow skips values equal to the current one, so setting the same account again
        // triggers no recompute.
        _selectedAclFlow.value = bindAclBank
    }

    fun setWithdrawAmount(amount: Int) {
        // apply returns amount unchanged, so the field and the LiveData hold the same number.
        // postValue delivers it later, so the displayed total updates asynchronously.
        this.withdrawAmount = amount.apply { withdrawAmountLiveData.postValue(this) }
    }

    fun checkBankMaintainStateAndShowConfirmAlert() {
        // With no account selected, nothing is shown.
        val selectedAcl: BindAclBank = userSelectedAclLiveData.value ?: return
        // An account under maintenance gets an informational dialog instead of the confirm box.
        if (selectedAcl.isMaintain == true) {
            alertDialogModel.postValue(
                AlertDialogModel(
                    rightBtnName = BelveRenCoreInjects.getString(R.string.pp_sdk_ok),
                    dialogContentResId = R.string.pp_sdk_bank_is_maintain_and_choose_others,
                    rightBtnClickListener = { _, _ -> })
            )
            return
        }

        // The cast requires the member flow to hold a UserState at this point.
        val userAccount: String = (memberRepository.userStateFlow.value as UserState).getMaskedAccount()
        // The charge is recomputed now, but totalAmount comes from the last recompute.
        showWithdrawalConfirm.postValue(
            WithdrawalConfirm(
                currencyType = CurrencyType.TWD,
                totalAmount = totalAmount,
                userAccount = userAccount,
                bindAclBank = selectedAcl,
                withdrawAmount = withdrawAmount,
                handleCharge = calculateHandleCharge()
            )
        )
    }

    /**提領*/
    fun addWithdrawBalance(bindAclBank: BindAclBank, amount: Int) {
        launchProgressVM {
            val reqAddWithdrawAmount = ReqAddWithdrawBalance(bindAclBank.accID, amount, bindAclBank.bankCode)

            // 非通用錯誤碼時，錯誤訊息內容為回應的 JSON，解析後照常處理
            val resAddWithdrawBalance: ResAddWithdrawBalance =
                repository.addWithdrawBalance(reqAddWithdrawAmount).getOrElse { throwable ->
                    (if (throwable is ResRtnCodeException
                        && !ApiRtnCode.isCommonResRtnCode(throwable.responseData)
                    ) {
                        // The error message is treated as the response JSON. An empty message or a
                        // parse failure yields null, and the elvis below then rethrows the
                        // original throwable. Common return codes and other exception types are
                        // rethrown directly.
                        try {
                            val responseData = throwable.message
                            if (responseData.isNullOrEmpty()) {
                                null
                            } else {
                                JsonUtil.newMoshi().adapter(ResAddWithdrawBalance::class.java)
                                    .fromJson(responseData)
                            }
                        } catch (jsonException: Exception) {
                            null
                        }
                    } else {
                        null
                    }) ?: throw throwable
                }

            // 新增提領失敗，會有Alert訊息
            if (resAddWithdrawBalance.isShowFailedAlert()) {
                // Example: rtnMsg "Limit" with rtnCode 12 gives "Limit(12)".
                val description = String.format(
                    "%s(%d)", resAddWithdrawBalance.rtnMsg,
                    resAddWithdrawBalance.rtnCode
                )
                alertDialogModel.postValue(
                    AlertDialogModel(
                        dialogContent = description,
                        rightBtnName = getString(R.string.pp_sdk_ok),
                        rightBtnClickListener = { _, _ -> showWithdrawalConfirm.postValue(null) })
                )
            } else {
                // 新增提領成功
                if (resAddWithdrawBalance.isSuccess) {
                    // A response with no alert and no success posts the account's bank info and
                    // the requested amount as a failure.
                    showSuccessResult.postValue(resAddWithdrawBalance)
                } else showFailedResult.postValue(Pair(bindAclBank.getBankInfo(), amount))
            }
        }
    }


    /**
     * Records that the negative-balance alert has been shown and turns it off, so it appears once
     * per load.
     */
    fun onClearNegativeBalancesAlert() {
        _uiState.update {
            it.copy(
                isNegativeBalancesShow = true,
                showNegativeBalancesAlert = false,
            )
        }
    }

    /**
     * Snapshot handed to the confirm box. withdrawTime is evaluated when each instance is built,
     * not when it is shown.
     */
    data class WithdrawalConfirm(
        val currencyType: CurrencyType, //幣別
        val totalAmount: Int, //總提領金額
        val userAccount: String, //使用者帳號
        val bindAclBank: BindAclBank, //使用者選取的ACL帳戶
        val withdrawAmount: Int, //提領金額
        val handleCharge: Int, //手續費
        val withdrawTime: String = DateTimeUtil.getPaymentTimeString()
    )
}
