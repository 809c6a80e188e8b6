/*
 * Runs the payment eligibility checks in a fixed order: electronic payment identity, then the
 * payment maintenance switch, then the monthly account limit. A failed check shows its own alert
 * and stops the chain, so the caller gets a plain Boolean and at most one alert appears. The
 * public entry stores the caller's LiveData so that failures are posted as AlertDialogModel values
 * instead of dialogs shown directly with the context.
 */
package tw.com.belveren.core.accessible.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import tw.com.belveren.core.R
import tw.com.belveren.core.config.dynamic.SystemFeatureSwitch
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.di.repository.payment.PaymentRepository
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.user.UserPermissions

/**
 * 支付用 UseCase，歸攏支付用流程
 */
class PaymentUseCase(
    private val paymentRepository: PaymentRepository,
    private val memberRepository: MemberRepository
) {

    /**
     * When set, failures are posted here; when null, the checks show dialogs themselves using the
     * context and errorAction.
     */
    private var alertDialogModel: MutableLiveData<AlertDialogModel>? = null
    private var goToPaymentSetting: MutableLiveData<Boolean>? = null

    suspend fun checkUserPaymentAvailability(
        context: Context,
        userPermissions: UserPermissions,
        alertDialogModelLiveData: MutableLiveData<AlertDialogModel>,
        goToPaymentSettingLiveData: MutableLiveData<Boolean>
    ): Boolean {
        this.alertDialogModel = alertDialogModelLiveData
        this.goToPaymentSetting = goToPaymentSettingLiveData
        // Passes a null errorAction to every check.
        return checkUserPaymentAvailability(context, userPermissions, null)
    }

    private suspend fun checkUserPaymentAvailability(
        context: Context,
        userPermissions: UserPermissions,
        errorAction: (() -> Unit)?
    ): Boolean {
        // This check runs before any network request, so a user without the payment identity never
        // triggers the limit lookup.
        if (!memberRepository.userStateFlow.value.isElectronicPaymentIdentity()) {
            userPermissions.showUpgradeToThirdMemberAlert(true, errorAction)
            return false
        }

        if (!checkPaymentMaintainStatus(context, errorAction)) {
            return false
        }

        if (!checkAccountLimitInfo(context, errorAction)) {
            return false
        }
        return true
    }

    private fun checkPaymentMaintainStatus(context: Context, errorAction: (() -> Unit)?): Boolean {
        // A false status.check means payment is under maintenance, and its title and message fill
        // the alert.
        val status = SystemFeatureSwitch().check(SystemSwitchId.PAYMENT)
        return if (!status.check) {
            if (alertDialogModel != null) {
                alertDialogModel?.postValue(
                    AlertDialogModel(
                        dialogTitle = status.title,
                        dialogContent = status.message,
                        rightBtnNameResId = R.string.pp_sdk_ok
                    )
                )
            } else {
                status.showDefaultMaintainStateAlert(context, errorAction)
            }
            false
        } else {
            true
        }
    }

    private suspend fun checkAccountLimitInfo(context: Context, errorAction: (() -> Unit)?): Boolean {
        // getOrThrow lets a failed limit request propagate as an exception rather than returning
        // false; only an over-limit result blocks payment.
        if (paymentRepository.getAccountLimitInfo().getOrThrow().isOverPaymentLimit()) {
            if (alertDialogModel != null) {
                // postValue lets the alert be emitted from whatever thread this suspend function
                // resumes on.
                alertDialogModel?.postValue(
                    AlertDialogModel(
                        dialogContentResId = R.string.pp_sdk_payment_month_is_up_to_limit,
                        rightBtnNameResId = R.string.pp_sdk_ok
                    )
                )
            } else {
                AlertUtil.show(
                    context = context,
                    message = BelveRenCoreInjects.getString(R.string.pp_sdk_payment_month_is_up_to_limit),
                    listenerPositiveButton = { _, _ ->
                        errorAction?.invoke()
                    }
                )
            }
            return false
        }
        return true
    }
}
