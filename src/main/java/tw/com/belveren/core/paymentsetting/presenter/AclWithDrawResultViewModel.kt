/*
 * Holds the display state of a withdrawal result screen as read-only StateFlows and fills them
 * from one of two public entry points. The failure overload sets the status to FAILED. It then
 * fills only the account, the amount, the transfer-in account, a device-generated create date and
 * a hidden handling-charge flag. The response overload fills every field from a
 * ResAddWithdrawBalance and maps its numeric status to SUCCESS or PROCESSING. Both launch their
 * work in viewModelScope, so the flows change after the call returns, and fields a path never sets
 * keep their previous value, null on a fresh instance.
 */
package tw.com.belveren.core.paymentsetting.presenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.res.model.ResAddWithdrawBalance
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.model.UserState
import tw.com.belveren.core.util.DateTimeUtil
import tw.com.belveren.core.util.formatter.MoneyFormatter

class AclWithDrawResultViewModel(private val mBaseRepository: BaseRepository = BaseRepository()) :
    BaseViewModel(mBaseRepository) {
    /**
     * Resolved from the dependency container on first use, which is the first time a result is
     * set.
     */
    private val memberRepository: MemberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }

    enum class WithdrawStatus {
        FAILED,
        SUCCESS,
        PROCESSING
    }

    /**
     * Stays null until a result arrives, and is left unchanged by a response whose status is
     * neither 1 nor 2.
     */
    private val _isWithdrawSuccess = MutableStateFlow<WithdrawStatus?>(null)
    val isWithdrawalSuccess = _isWithdrawSuccess.asStateFlow()

    private val _withdrawAmount = MutableStateFlow<String?>(null)
    val withdrawAmount = _withdrawAmount.asStateFlow()

    private val _myBelveRenAccount = MutableStateFlow<String?>(null)
    val myBelveRenAccount = _myBelveRenAccount.asStateFlow()

    private val _transferInAccount = MutableStateFlow<String?>(null)
    val transferInAccount = _transferInAccount.asStateFlow()

    private val _createDate = MutableStateFlow<String?>(null)
    val createDate = _createDate.asStateFlow()

    private val _transferDate = MutableStateFlow<String?>(null)
    val transferDate = _transferDate.asStateFlow()

    private val _handlingCharge = MutableStateFlow<String?>(null)
    val handlingCharge = _handlingCharge.asStateFlow()

    /**
     * Nullable so observers can tell "no result yet" (null) from an explicit hide (false).
     */
    private val _isShowHandlingCharge = MutableStateFlow<Boolean?>(null)
    val isShowHandlingCharge = _isShowHandlingCharge.asStateFlow()

    private val _totalAmount = MutableStateFlow<String?>(null)
    val totalAmount = _totalAmount.asStateFlow()

    private val _belveRenCash = MutableStateFlow<String?>(null)
    val belveRenCash = _belveRenCash.asStateFlow()

    private suspend fun setBelveRenAccount() {
        // Reads only the current value, so the shown account reflects the user state at the moment
        // the result is set.
        val userState = memberRepository.userStateFlow.value

        val account = (userState as UserState).getMaskedAccount()

        _myBelveRenAccount.emit(account)
    }

    private suspend fun setWithdrawAmount(withdrawAmount: Int) {
        val formattedText = MoneyFormatter.formatNTDollar(mApplicationContext ,withdrawAmount)

        _withdrawAmount.emit(formattedText)
    }

    private suspend fun setWithdrawError(
        bankInfo: String,
        withdrawAmount: Int?,
    ) {
        setBelveRenAccount()

        // A null amount emits nothing, so withdrawAmount keeps its previous value.
        withdrawAmount?.let {
            setWithdrawAmount(withdrawAmount)
        }

        _transferInAccount.emit(bankInfo)
        // This path stamps the device's current time, while the response path uses the server's
        // createDate; transferDate and the money totals are never set here.
        _createDate.emit(DateTimeUtil.getPaymentTimeString())

        _isShowHandlingCharge.emit(false)
    }

    private suspend fun setWithdrawSuccessResult(
        respWithdraw: ResAddWithdrawBalance,
    ) {
        setBelveRenAccount()
        setWithdrawAmount(respWithdraw.amount)

        // Status 1 gives SUCCESS and 2 gives PROCESSING; any other code emits nothing.
        when (respWithdraw.status) {
            1 -> {
                _isWithdrawSuccess.emit(WithdrawStatus.SUCCESS)
            }

            2 -> {
                _isWithdrawSuccess.emit(WithdrawStatus.PROCESSING)
            }

            else -> { }
        }

        // Null parts become empty strings, e.g. short name "A", last five "12345" and no English
        // name give "A 12345", while adding English name "B" gives "A 12345 \nB".
        val shortBankInfo = if (respWithdraw.bankShortNameEN.isNullOrEmpty()) {
            String.format(
                "%s %s",
                respWithdraw.bankShortName ?: "",
                respWithdraw.accountLast5No ?: ""
            )
        } else {
            //hard-code 為了要兩行
            String.format(
                "%s %s \n%s",
                respWithdraw.bankShortName ?: "",
                respWithdraw.accountLast5No ?: "",
                respWithdraw.bankShortNameEN
            )
        }

        _transferInAccount.emit(shortBankInfo)

        _createDate.emit(respWithdraw.createDate)
        _transferDate.emit(respWithdraw.transferDate)

        // A zero or negative charge hides the row, yet the formatted charge is still emitted
        // below.
        _isShowHandlingCharge.emit(respWithdraw.handlingCharge > 0)

        val handlingCharge =
            MoneyFormatter.formatNTDollar(mApplicationContext, respWithdraw.handlingCharge)

        val totalAmount =
            MoneyFormatter.formatNTDollar(mApplicationContext, respWithdraw.totalAmount)

        val belveRenCash =
            MoneyFormatter.formatNTDollar(mApplicationContext, respWithdraw.belveRenCash)

        _handlingCharge.emit(handlingCharge)
        _totalAmount.emit(totalAmount)
        _belveRenCash.emit(belveRenCash)
    }

    private suspend fun setWithdrawResultFailure(bankInfo: String, withdrawAmount: Int?) {
        // The status is emitted before the detail fields, so observers may see FAILED while those
        // fields still hold old values.
        _isWithdrawSuccess.emit(WithdrawStatus.FAILED)

        setWithdrawError(bankInfo, withdrawAmount)
    }

    fun setWithdrawResult(bankInfo: String, withdrawAmount: Int?) {
        // Failure overload: bankInfo is shown verbatim as the transfer-in account, without the
        // two-line formatting of the response path.
        viewModelScope.launch { setWithdrawResultFailure(bankInfo, withdrawAmount) }
    }

    fun setWithdrawResult(respWithdraw: ResAddWithdrawBalance) {
        viewModelScope.launch { setWithdrawSuccessResult(respWithdraw) }
    }
}
