/*
 * Holds the state of a bank-account linking form: the chosen bank code, the post office account
 * type and the typed account number feed combined StateFlows for the length limit, button
 * enablement, length error visibility and error message. The setters emit into these flows from
 * viewModelScope, and bankAccountAuth reads their current values to build the request. A
 * successful auth emits a converted URL for the view to open in a browser. Derived flows start
 * eagerly, so they already hold values before any collector subscribes.
 */
package tw.com.belveren.core.paymentsetting.presenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.req.model.ReqBankAccountAuth
import tw.com.belveren.core.api.res.model.BankItem
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.paymentsetting.model.BankCode
import tw.com.belveren.core.paymentsetting.model.checkBankAccount
import tw.com.belveren.core.paymentsetting.model.getAccountLengthType
import tw.com.belveren.core.paymentsetting.repository.SelectAccountLinkRepository
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.log.LogUtil

class AclAccountInfoViewModel(
    private val repository: SelectAccountLinkRepository = SelectAccountLinkRepository()
): BaseViewModel(repository){

    /**
     * Used when no bank is chosen or the length type's last dash segment is not a number; for
     * example "10-14" gives 14, "12" gives 12, and a non-numeric value gives 16.
     */
    private val accountLengthDefaultValue = 16
    // selected bank code
    private val bankCode = MutableStateFlow<BankCode?>(null)
    // postOfficeAccountType -- Only Youzheng need to set
    private val postOfficeAccountType = MutableStateFlow(ReqBankAccountAuth.PostOfficeAccountType.PASSBOOK)

    // bank name shown to the user
    private val _showBankName = MutableStateFlow<String?>(null)
    val showBankName = _showBankName.asStateFlow()
    // show post office account selection
    private val _showPostOfficeUi = MutableStateFlow(false)
    val showPostOfficeUi = _showPostOfficeUi.asStateFlow()
    // input bank account
    private val inputBankAccount = MutableStateFlow<String?>(null)
    // account length limit
    val accountLengthLimit = combine(
        bankCode,
        postOfficeAccountType,
    ) { code, type ->
        (if (code == null) return@combine accountLengthDefaultValue else code.getAccountLengthType(type))
            .split("-").last().toIntOrNull() ?: accountLengthDefaultValue
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        accountLengthDefaultValue
    )

    // button enable
    val isButtonEnable = combine(
        bankCode,
        postOfficeAccountType,
        inputBankAccount,
    ) { code, type, account ->
        account?.let {
            // Yields false when either the account or the bank code is null. Since
            // isErrorLengthVisible is just "not enabled and non-empty", any failing
            // checkBankAccount result shows the length message.
            code?.checkBankAccount(type, account)
        } ?: false
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false
    )

    // error length visibility
    val isErrorLengthVisible = combine(
        isButtonEnable,
        inputBankAccount,
    ) { enable, account ->
        !enable && account?.isNotEmpty() == true
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false
    )

    // error message
    val errorLengthMessage = combine(
        bankCode,
        postOfficeAccountType,
    ) { code, type ->
        val length = (if (code == null) return@combine "" else code.getAccountLengthType(type))
            .split("-").last().toIntOrNull() ?: accountLengthDefaultValue
        "有效帳號長度為${length}碼"
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        ""
    )

    // action to open bank web by browser
    private val _actionToBankWebByBrowser = MutableStateFlow<String?>(null)
    /**
     * StateFlow ignores an emitted value equal to the current one, so the same URL emitted twice
     * will not reach collectors again.
     */
    val actionToBankWebByBrowser = _actionToBankWebByBrowser.asStateFlow()

    init {
        viewModelScope.launch {
            // filterNotNull skips the initial null, so the post office UI stays hidden until a
            // bank is set; it shows only for ACL_700.
            bankCode.filterNotNull().collect {
                _showPostOfficeUi.emit(it == BankCode.ACL_700)
            }
        }
    }

    /**
     * For bankCode "012", short name "A" and English name "B" this gives "012 A(B)".
     */
    private fun getShowBankName(bankItem: BankItem): String =
        "%s %s(%s)".format(bankItem.bankCode, bankItem.bankShortName, bankItem.bankShortNameEN)

    // bank account auth and open bank web when auth success
    fun bankAccountAuth() {
        // Takes snapshots of the flows' current values; this local shadows the bankCode property
        // for the rest of the method.
        val bankCode = bankCode.value
        if (bankCode == null) {
            LogUtil.log("AuthError", "bankAccountAuth was called with a null bankCode.")
            return
        }

        // An empty string is treated like null, so typing then clearing the field still stops
        // here.
        val bankAccount = inputBankAccount.value?.takeIf { it.isNotEmpty() }

        if (bankAccount == null) {
            LogUtil.log("AuthError", "bankAccountAuth called with a null or empty bank account.")
            return
        }
        // Only ACL_700 sends the post office account type; other banks use the constructor without
        // it.
        val req = when (bankCode) {
            BankCode.ACL_700 -> ReqBankAccountAuth(
                1,
                bankCode.bankCode,
                bankAccount,
                postOfficeAccountType.value
            )
            else -> ReqBankAccountAuth(
                1,
                bankCode.bankCode,
                bankAccount
            )
        }

        launchProgressVM {
            // getOrThrow rethrows a failed result inside the launchProgressVM block, so no URL is
            // emitted on failure.
            val res = repository.bankAccountAuth(req).getOrThrow()
            _actionToBankWebByBrowser.emit(WebViewUtil.webViewTransferUrl(res.url))
        }
    }

    /**
     *  set bank code
     */
    fun setBankCode(bankItem: BankItem){
        viewModelScope.launch {
            // The code and the display name are emitted in order within one coroutine.
            bankCode.emit(BankCode.fromBankCode(bankItem.bankCode))
            _showBankName.emit(getShowBankName(bankItem))
        }
    }

    /**
     *  set input bank account
     */
    fun setInputBankAccount(bankAccount: String){
        viewModelScope.launch {
            // Each new value reruns the enablement and error-visibility combines.
            inputBankAccount.emit(bankAccount)
        }
    }

    /**
     * set post office account type
     */
    fun setPostOfficeAccountType(accountType: ReqBankAccountAuth.PostOfficeAccountType){
        viewModelScope.launch {
            // The limit and message recompute for any bank, but the type reaches the request only
            // for ACL_700.
            postOfficeAccountType.emit(accountType)
        }
    }
}
