/*
 * Loads the selectable banks for account linking and starts a bank's authorization in an external
 * browser, publishing results through LiveData and one-shot events. getListBankInfo fetches
 * cooperating and non-cooperating banks, removes those whose codes are already bound, and posts
 * the pair to bankSelectList. bankAccountAuth requests an authorization URL, decodes it and emits
 * it on actionToBankWebByBrowser. Its failures go to handleBankAccountAuthError, which posts
 * either to actionToUpdate or to the inherited alertDialogModel. Both flows run inside
 * launchProgressVM.
 */
package tw.com.belveren.core.paymentsetting.presenter

import android.content.Context
import androidx.lifecycle.MutableLiveData
import java.net.URLDecoder
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiRtnCode
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.model.ReqBankAccountAuth
import tw.com.belveren.core.api.res.model.BankItem
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.base.getOrConsume
import tw.com.belveren.core.paymentsetting.repository.SelectAccountLinkRepository
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.util.WebViewUtil

class SelectAccountLinkViewModel(
    private val repository: SelectAccountLinkRepository = SelectAccountLinkRepository()
) : BaseViewModel(repository) {

    /**
     * nonBankItem stays null when the repository returns no non-cooperating banks, so observers
     * can tell "none offered" apart from "all already bound", which gives an empty list.
     */
    data class BankSelectList(
        val coopBankItem: List<BankItem>,
        val nonBankItem: List<BankItem>? = null
    )

    val bankSelectList = MutableLiveData<BankSelectList>()
    val actionToBankWebByBrowser = SingleLiveEvent<String>()
    val actionToUpdate = SingleLiveEvent<String>()

    fun getListBankInfo(
        isNeedAllBank: Boolean = false,
        bindBankCode: List<String>
    ) {
        launchProgressVM {
            // 取得銀行清單，並濾掉已綁定的銀行
            val bankInfo = repository.getBankList(isNeedAllBank).getOrThrow()

            bankSelectList.postValue(
                filterBindBankList(bindBankCode, bankInfo.coopBank, bankInfo.nonCoopBank)
            )
        }
    }

    private fun filterBindBankList(
        bindBankCode: List<String>,
        coopBindBanks: List<BankItem>,
        nonCoopBindBanks: List<BankItem>
    ): BankSelectList {
        val coopReducedList = filterNonBindBanks(bindBankCode, coopBindBanks)
        val nonCoopReducedList = if (nonCoopBindBanks.isNotEmpty()) {
            filterNonBindBanks(bindBankCode, nonCoopBindBanks)
        } else {
            null
        }
        return BankSelectList(coopReducedList, nonCoopReducedList)
    }

    private fun filterNonBindBanks(
        bindBankCodes: List<String>,
        bankList: List<BankItem>
    ): List<BankItem> {
        // With no bound codes, a new copy of the full list is returned.
        if (bindBankCodes.isEmpty()) {
            return bankList.toList()
        }
        // Each bank is checked against bindBankCodes by a linear scan, and codes missing from the
        // list are kept.
        return bankList.filter { bankItem ->
            bankItem.bankCode !in bindBankCodes
        }
    }

    fun bankAccountAuth(context: Context, bankCode: String) {
        launchProgressVM {
            val res = repository.bankAccountAuth(ReqBankAccountAuth(1, bankCode))
            // If getOrConsume yields null, the coroutine returns without posting any navigation
            // event.
            val bankAuth = res.getOrConsume {
                handleBankAccountAuthError(it)
            } ?: return@launchProgressVM

            // The returned URL is percent-decoded as UTF-8 before WebViewUtil converts it.
            val authURL = URLDecoder.decode(bankAuth.url, "UTF-8")

            // 轉換網址後交給瀏覽器開啟
            actionToBankWebByBrowser.postValue(WebViewUtil.webViewTransferUrl(authURL))
        }
    }

    /**
     * Returns false for non-ResRtnCodeException errors and for codes ApiRtnCode treats as common,
     * leaving those to other handling. It returns true once an update or alert event is posted.
     */
    private fun handleBankAccountAuthError(it: Throwable): Boolean {
        if (it !is ResRtnCodeException) {
            return false
        }

        if (ApiRtnCode.isCommonResRtnCode(it.responseData)) {
            return false
        }

        // 帳戶需要更新
        if (it.responseData.rtnCode == 10101821) {
            actionToUpdate.postValue(it.responseData.rtnMsg)
        } else {
            // 顯示錯誤訊息與錯誤碼
            val rtnErrorAlert = alertDialogModel
            // The code is zero-padded to at least three digits, so message "Failed" with code 7
            // shows as "Failed(007)".
            rtnErrorAlert.postValue(
                AlertDialogModel(
                    dialogContent = String.format(
                        "%s(%03d)",
                        it.responseData.rtnMsg,
                        it.responseData.rtnCode
                    ),
                    rightBtnName = getString(R.string.pp_sdk_ok)
                )
            )
        }

        return true
    }

    /**
     * Delegates directly to the repository, with no coroutine or progress wrapper.
     */
    fun getPaymentSettingEntrance(): String {
        return repository.getPaymentSettingEntrance()
    }

    fun getBindToolHistory() = repository.getBindToolHistory()
}
