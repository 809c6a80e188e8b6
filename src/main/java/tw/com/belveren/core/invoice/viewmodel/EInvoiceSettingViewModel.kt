/*
 * Holds the e-invoice carrier input and saves it. Saving an 8-character carrier that passes the
 * format check verifies it with the server, while saving "/" removes the carrier. Any other input
 * posts a format error instead.
 */
package tw.com.belveren.core.invoice.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.invoice.repository.EInvoiceSettingRepository
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.util.RegExpUtil

class EInvoiceSettingViewModel(private val repository: EInvoiceSettingRepository = EInvoiceSettingRepository()):
    BaseViewModel(repository) {
    var eInvoice: MutableLiveData<String> = MutableLiveData("/")
    var completeEInvoice: String = ""
    var errorMsg: MutableLiveData<String> = MutableLiveData()
    var updateSuccess: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var determine: MutableLiveData<Boolean> = MutableLiveData(false)   // 是否開啟自訂義電子發票

    fun onSaveEInvoice() {
        // A null value turns into the string "null". That string fails both branches below, so it
        // ends in the format error.
        val eInvoice = eInvoice.value.toString()
        when {
            // getOrThrow throws when verification fails. The local value is then not cleared and
            // no success is posted.
            !TextUtils.isEmpty(eInvoice)&& eInvoice.length == 8 && RegExpUtil.checkEinvoiceCarrier(eInvoice) ->{
                launchProgressVM {
                    repository.fetchVerifyCellPhoneCarrier(eInvoice).getOrThrow()
                    repository.clearLocalEInvoice()
                    updateSuccess.postValue(true)

                }
            }
            // "/" is also the starting value, so saving without entering a carrier removes the
            // stored one.
            !TextUtils.isEmpty(eInvoice)&& eInvoice.length == 1 && eInvoice == "/" ->{
                launchProgressVM {
                    repository.fetchRemoveCellPhoneCarrier().getOrThrow()
                    updateSuccess.postValue(true)

                }
            }
            else ->{
                errorMsg.postValue(getString(R.string.text_input_e_invoice_format_is_error))
            }
        }
    }

    fun setEInvoice(carrier: String) {
        // postValue applies on the main thread later. Until then, onSaveEInvoice still reads the
        // previous carrier.
        eInvoice?.postValue(carrier)
    }
}
