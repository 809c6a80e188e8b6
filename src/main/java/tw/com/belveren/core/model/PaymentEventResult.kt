package tw.com.belveren.core.model

import com.appGuard.sdk.DexWall
import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel
import tw.com.belveren.core.socket.notification.BasePaymentConfirm
import tw.com.belveren.core.topup.result.TopUpResult

sealed class PaymentEventResult {
    /**
     * This when must cover every subclass, so a new subclass without a branch will not compile.
     * PayPayFail is always true, and the confirm, member and top-up events are always false.
     */
    val isPayPayEvent: Boolean
        get() = when (this) {
            is RefundSuccess -> result.groupType == GroupType.PAYPAY
            is RefundFail -> result.groupType == GroupType.PAYPAY
            is PaymentSuccess -> result.groupType == GroupType.PAYPAY
            is CancelPaymentSuccess -> result.groupType == GroupType.PAYPAY
            is CancelPaymentFail -> result.groupType == GroupType.PAYPAY
            is PaymentFail -> result.groupType == GroupType.PAYPAY
            is PayPayFail -> true
            is ConfirmPayment -> false
            is UpdateMemberInfo -> false
            is TransferIn -> false
            is TopUpSuccess -> false
            is TopUpFail -> false
            is CancelTopUp -> false
            is RevokeTopUpSuccess -> false
            is RevokeTopUpFail -> false
        }

    fun onFailure(onResult: (BasePaymentResultModel) -> Unit)
            : PaymentEventResult = DexWall.cL(this
        , onResult
        , 4128) as PaymentEventResult

    fun onSuccess(onResult: (BasePaymentResultModel) -> Unit)
            : PaymentEventResult = DexWall.cL(this
        , onResult, 4129) as PaymentEventResult

    class ConfirmPayment(val result: BasePaymentConfirm) : PaymentEventResult()

    class PaymentSuccess(val result: BasePaymentResultModel) : PaymentEventResult()

    class PaymentFail(val result: BasePaymentResultModel) : PaymentEventResult()
    class PayPayFail: PaymentEventResult()
    class CancelPaymentSuccess(val result: BasePaymentResultModel) : PaymentEventResult()
    class CancelPaymentFail(val result: BasePaymentResultModel) : PaymentEventResult()
    class RefundSuccess(val result: BasePaymentResultModel) : PaymentEventResult()
    class RefundFail(val result: BasePaymentResultModel) : PaymentEventResult()

    class UpdateMemberInfo : PaymentEventResult()
    class TransferIn : PaymentEventResult()
    /**
     * result may be null, so callers must handle a top-up event that carries no data.
     */
    class TopUpSuccess(val result: TopUpResult.TopUpSuccess?) : PaymentEventResult()
    class TopUpFail(val result: TopUpResult.TopUpFail?) : PaymentEventResult()
    class CancelTopUp : PaymentEventResult()

    class RevokeTopUpSuccess(val result: TopUpResult.TopUpSuccess.RevokeTopUpSuccess?) : PaymentEventResult()
    class RevokeTopUpFail(val result: TopUpResult.TopUpFail.RevokeTopUpFail?) : PaymentEventResult()
}
