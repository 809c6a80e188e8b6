/*
 * Holds the state of the registration result screen. A stored response becomes a message and a
 * success flag, and it decides what the single action does. On success the action sends out the
 * subscription data. On failure it repeats the registration and feeds any new response back
 * through setResultData.
 */
package tw.com.belveren.core.subscription.ebike.register.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResRegisterStoreMember
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.subscription.ebike.register.repository.EBikeRegisterResultRepository
import tw.com.belveren.core.ui.event.SingleLiveEvent

class EBikeRegisterResultViewModel(
    val mRepository: EBikeRegisterResultRepository = EBikeRegisterResultRepository()
) : BaseViewModel(mRepository) {

    /**
     * The last response shown. It stays null until setResultData runs.
     */
    private var mResultData: BaseResponse? = null
    val registerResultMsg = MutableLiveData("")
    val subscriptEvent = SingleLiveEvent<String>()
    val backToHomeEvent = SingleLiveEvent<Boolean>()
    val isSuccess = MutableLiveData<Boolean>()

    fun setResultData(resultData: BaseResponse) {
        mResultData = resultData
        // postValue delivers the message later, while isSuccess below is set at once, so observers
        // may see the flag before the text. A failure shows the server's rtnMsg, or the generic
        // failure text when that is null.
        registerResultMsg.postValue(if (mResultData?.isSuccess == true) {
            getString(R.string.text_register_success_desc)
        } else {
            mResultData?.rtnMsg ?: getString(R.string.text_register_failed_desc)
        })
        isSuccess.value = mResultData?.isSuccess ?: false
    }

    /**
     * While no result has been set, mResultData is null, so the action retries the registration
     * instead of emitting.
     */
    fun onAction() {
        if (mResultData?.isSuccess == true) {
            // The registration answers with the subscription data the confirm page reads.
            subscriptEvent.value = (mResultData as? ResRegisterStoreMember)?.registerEBike?.data
        } else {
            registerStoreMember()
        }
    }

    fun onBackToHome() {
        backToHomeEvent.call()
    }

    /**
     * A fresh request always uses the default e-bike type.
     */
    fun registerStoreMember() {
        viewModelScope.launch {
            // getOrNull gives null on a failed Result, so setResultData is skipped and the previous
            // result stays.
            mRepository.fetchRegisterStoreMember().getOrNull()?.let { setResultData(it) }
        }
    }
}
