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
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.manager.InfoManager
import tw.com.belveren.core.paymentsetting.model.AddPaymentMethodResult
import tw.com.belveren.core.paymentsetting.model.PaymentAddResultStatus
import tw.com.belveren.core.paymentsetting.model.PaymentType
import tw.com.belveren.core.paymentsetting.view.MyPaymentSettingActivity

class PaymentSettingAddResultViewModel :
    BaseViewModel(BaseRepository()){

    private val memberRepository: MemberRepository by lazy { MemberRepository() }

    private val _result = MutableStateFlow<AddPaymentMethodResult?>(null)
    val result: StateFlow<AddPaymentMethodResult?> = _result.asStateFlow()


    /**
     * A null bundle leaves result unchanged. On first use it stays null.
     */
    fun initData(bundle: Bundle?){
        if (bundle != null){
            // valueOf throws IllegalArgumentException when a key is absent or holds a name that is
            // not a constant. The lazy value is read at once by update, so the throw happens in
            // this call.
            val addPaymentMethodResult by lazy {
                AddPaymentMethodResult(
                    paymentType = PaymentType.valueOf(
                        bundle.getString(MyPaymentSettingActivity.KEY_PAYMENT_TYPE) ?: ""
                    ),
                    status = PaymentAddResultStatus.valueOf(
                        bundle.getString(MyPaymentSettingActivity.KEY_PAYMENT_RESULT) ?: ""
                    ),
                    accountName = bundle.getString(MyPaymentSettingActivity.KEY_ACCOUNT_NAME) ?: ""
                )
            }
            _result.update { addPaymentMethodResult }
        }
    }
    fun getLoginInfo(){
        viewModelScope.launch {
            // The returned value is discarded. A failure is rethrown inside the viewModelScope
            // coroutine.
            memberRepository.getAndUpdateUserInfo().getOrThrow()
        }
    }
    fun isUserLevel2(): Boolean{
        return InfoManager.isUserLevel2
    }
}
