/*
 * Holds the carrier field state and saves or removes the member's carrier through
 * MemberRepository. The field starts as "/", and on save a value starting with "/" and longer than
 * "/" is bound, exactly "/" unbinds, and anything else posts a format error. Either repository
 * call posts true to updateSuccess on success, or the failure message to errorMsg. initEInvoice
 * fills the saved code, the field and `determine`, either from the caller or from the server.
 */
package tw.com.belveren.core.member.carrier.ppinvoice

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.item.CarrierSourceType
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.ui.event.SingleLiveEvent

class EInvoiceSettingViewModel(repository: BaseRepository = BaseRepository()) :
    BaseViewModel(repository) {

    /**
     * "/" alone stands for no carrier, and saving it removes the current one.
     */
    val eInvoice: MutableLiveData<String> = MutableLiveData("/")
    val errorMsg: MutableLiveData<String> = MutableLiveData()
    val determine: MutableLiveData<Boolean> = MutableLiveData(false)
    val updateSuccess: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Last code known to be saved; the activity compares the field against it to decide
     * `determine`.
     */
    var completeEInvoice: String = ""

    fun onSaveEInvoice() {
        // A null value becomes the text "null", which is not blank, matches neither case and ends
        // in the format error.
        val eInvoice = eInvoice.value.toString()
        if (eInvoice.isBlank()) {
            errorMsg.postValue(getString(R.string.pp_sdk_invoice_format_error))
            return
        } else {
            if (isBindingEInvoice(eInvoice)) {
                bindEInvoice(eInvoice)
            } else if (isUnbindingEInvoice(eInvoice)) {
                unbindEInvoice()
            } else {
                errorMsg.postValue(getString(R.string.pp_sdk_invoice_format_error))
                return
            }
        }
    }

    /**
     * "/ABC1234" binds; "ABC1234" or "/" does not.
     */
    private fun isBindingEInvoice(eInvoice: String) =
        eInvoice.startsWith("/") && "/" != eInvoice

    private fun bindEInvoice(eInvoice: String) {
        viewModelScope.launch {
            // updateSuccess is posted only when the call succeeds; a failure posts its message.
            memberRepository.updateCarrierBarcode(carrier = eInvoice, source = CarrierSourceType.PP)
                .onSuccess { updateSuccess.postValue(true) }
                .onFailure { errorMsg.postValue(it.message.orEmpty()) }
        }
    }

    private fun isUnbindingEInvoice(eInvoice: String) = "/" == eInvoice

    private fun unbindEInvoice() {
        viewModelScope.launch {
            memberRepository.removeCarrier()
                .onSuccess { updateSuccess.postValue(true) }
                .onFailure { errorMsg.postValue(it.message.orEmpty()) }
        }
    }

    /**
     * Resolved on first use, which happens inside the launched coroutines.
     */
    private val memberRepository: MemberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }

    fun initEInvoice(carrier: String?) {
        // orEmpty() lets a null carrier count as empty and fall through to the server lookup.
        if (!TextUtils.isEmpty(carrier.orEmpty())) {
            completeEInvoice = carrier.orEmpty()
            eInvoice.postValue(carrier)
            determine.postValue(true)
            return
        }
        // The member's saved carrier comes from the server (GetCarrierBarCode); if that fails,
        // nothing is loaded and the field stays "/".
        viewModelScope.launch {
            memberRepository.getCarrierBarCode().onSuccess {
                completeEInvoice = it.carrierNum.orEmpty()
                eInvoice.postValue(it.carrierNum.orEmpty())
                determine.postValue(true)
            }
        }
    }
}
