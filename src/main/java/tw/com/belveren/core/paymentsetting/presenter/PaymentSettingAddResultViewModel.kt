/*
 * Backs the add-payment-method result screen. It restores the result passed in the screen's bundle
 * into a read-only state flow and reads member state from the member repository. isUserLevel2
 * reads the repository's current user state, which getLoginInfo refreshes in the background.
 */
package tw.com.belveren.core.paymentsetting.presenter

import android.os.Bundle

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.paymentsetting.model.AddPaymentMethodResult
import tw.com.belveren.core.paymentsetting.view.PaymentSettingAddResultActivity

class PaymentSettingAddResultViewModel :
    BaseViewModel(BaseRepository()){

    /**
     * Resolved on first use, so the injected dependencies must be ready before getLoginInfo or
     * isUserLevel2 is first called.
     */
    private val memberRepository: MemberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }

    /**
     * Starts as null, so observers see null until initData finds a result.
     */
    private val _result = MutableStateFlow<AddPaymentMethodResult?>(null)
    val result: StateFlow<AddPaymentMethodResult?> = _result.asStateFlow()


    fun initData(bundle: Bundle?){
        if (bundle != null){
            // The result travels whole as the PAYMENT_RESULT extra; without it result stays as it is.
            val addPaymentMethodResult = bundle.getSerializable(
                PaymentSettingAddResultActivity.PAYMENT_RESULT
            ) as? AddPaymentMethodResult ?: return
            // Replaces any earlier value. A bundle whose extra is missing or of another type
            // leaves the flow unchanged.
            _result.update { addPaymentMethodResult }
        }
    }
    /**
     * The refresh runs asynchronously, so isUserLevel2 reflects it only after the coroutine
     * completes. The coroutine is cancelled with the view model's scope.
     */
    fun getLoginInfo(){
        viewModelScope.launch {
            // The returned value and a failure are both discarded.
            memberRepository.getAndUpdateUserInfo()
        }
    }
    /** A second-grade member or above. */
    val isUserLevel2: Boolean
        get() = memberRepository.userStateFlow.value.isTransfer()
}
