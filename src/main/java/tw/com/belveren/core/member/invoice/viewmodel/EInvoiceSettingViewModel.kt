/*
 * Holds the carrier text the screen edits and decides on save whether to register it, remove the
 * carrier or report a format error. A valid eight-character code is registered and the local copy
 * cleared. A lone "/" removes the carrier, and anything else posts errorMsg. Each network path
 * posts true to updateSuccess only after getOrThrow lets its call through.
 */
package tw.com.belveren.core.member.invoice.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.member.invoice.repository.EInvoiceSettingRepository
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.util.RegExpUtil

class EInvoiceSettingViewModel(
    private val repository: EInvoiceSettingRepository = EInvoiceSettingRepository()
) : BaseViewModel(repository) {

    var completeEInvoice: String = ""

    /**
     * Starts as "/", so saving without edits takes the remove path.
     */
    var eInvoice: MutableLiveData<String> = MutableLiveData("/")
    var errorMsg: MutableLiveData<String> = MutableLiveData()
    var determine: MutableLiveData<Boolean> = MutableLiveData(false)
    var updateSuccess = SingleLiveEvent<Boolean>()

    fun setEInvoice(carrier: String) {
        eInvoice.value = carrier
    }

    /**
     * 註冊電子發票
     * */
    fun onSaveEInvoice() {
        // A null value becomes the text "null", which is four characters, so it fails both checks
        // and ends in the error branch.
        val invoice = eInvoice.value.toString()
        /**
         * 流程
         * 0. 格式檢核
         * 1. 格式正確的電子發票號碼一律打api註冊
         * 2. 僅輸入 "/" 時打api移除載具
         * */
        if (!TextUtils.isEmpty(invoice) && invoice.length == 8 && RegExpUtil
                .checkEinvoiceCarrier(invoice)
        ) {
            // 再重新打api註冊新的電子發票
            launchProgressVM {
                // api 註冊電子發票
                repository.fetchVerifyCellPhoneCarrier(invoice).getOrThrow()
                // 先清除本地端電子發票號碼
                repository.clearLocalEInvoice()
                // 給予註冊成功FLAG
                updateSuccess.postValue(true)
            }
        } else if (!TextUtils.isEmpty(invoice) && invoice.length == 1 && invoice[0]
                .toString() == "/"
        ) {
            launchProgressVM {
                // api 移除手機條碼載具
                repository.fetchRemoveCellPhoneCarrier().getOrThrow()
                // 給予成功FLAG
                updateSuccess.postValue(true)
            }
        } else {
            errorMsg.postValue(getString(R.string.pp_sdk_invoice_format_error))
        }
    }

}
