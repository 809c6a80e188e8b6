/*
 * Screen view model that turns clicks on the accessible function page into one-shot events for the
 * view to observe. Contact, exit and scanner clicks fire their events directly, while payment item
 * clicks are routed by view id. A payment-code click first runs PaymentUseCase inside a coroutine,
 * which may post an alert to the inherited alertDialogModel, and only a passing check fires
 * paymentCodeEvent. init must supply UserPermissions before any payment-code click.
 */
package tw.com.belveren.core.accessible.viewmodel

import android.content.Context
import android.view.View

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.di.repository.payment.PaymentRepository
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.user.UserPermissions

class AccessibleFunctionViewModel(
        mRepository: BaseRepository = BaseRepository()
) : BaseViewModel(mRepository) {

    private var userPermissions: UserPermissions? = null

    private val memberRepository: MemberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }


    private val paymentRepository: PaymentRepository by lazy { BelveRenCoreInjects.dependencies.paymentRepository }

    val paymentCodeEvent = SingleLiveEvent<Boolean>()
    val scannerEvent = SingleLiveEvent<Boolean>()
    val contactServiceEvent = SingleLiveEvent<Boolean>()
    val exitEvent = SingleLiveEvent<Boolean>()
    val goToPaymentSetting = SingleLiveEvent<Boolean>()

    fun init(userPermissions: UserPermissions) {
        this.userPermissions = userPermissions
    }

    fun onContactClick() {
        contactServiceEvent.call()
    }

    fun onExitClick() {
        exitEvent.call()
    }

    fun onPaymentItemClick(v: View) {
        // Clicks from views with any other id are ignored.
        when (v.id) {
            R.id.btn_payment_code -> checkPaymentCodeStatus(v.context)
            R.id.paymentSettingCL -> goToPaymentSetting.call()
        }
    }

    fun onScannerItemClick() {
        scannerEvent.call()
    }

    // Shows the payment code only when the user is allowed to pay right now
    private fun checkPaymentCodeStatus(context: Context) {
        launchOnUI {
            // A new use case is built for each click, so the LiveData references it stores last
            // for only one check.
            val puc = PaymentUseCase(paymentRepository, memberRepository)
            // userPermissions!! throws if init was never called.
            if (puc.checkUserPaymentAvailability(
                    context,
                    userPermissions!!,
                    alertDialogModel,
                    goToPaymentSetting
                )
            ) {
                paymentCodeEvent.postValue(true)
            }
        }
    }
}
