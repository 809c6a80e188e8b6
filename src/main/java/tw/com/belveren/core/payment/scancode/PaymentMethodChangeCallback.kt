/*
 * Applies a payment method picked in the selection dialog to the scan-code screen: it stores the
 * choice in the view model, then updates the disabled flag, the method view and the confirm
 * button.
 */
package tw.com.belveren.core.payment.scancode

import tw.com.belveren.core.api.res.model.DefaultPayInfo
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethodListDialog
import tw.com.belveren.core.payment.customview.paymentmethodselector.getPaymentMethodModelByPayID

class PaymentMethodChangeCallback(private val activity: NewPaymentScanCodeActivity) : SelectPaymentMethodListDialog.ChangePaymentMethodCallback {
    override fun changedPaymentMethodSelected(defaultPayInfo: DefaultPayInfo) {
        with(activity) {
            mViewModel?.let {
                it.mPayID = defaultPayInfo.payID
                it.mPaymentType = defaultPayInfo.paymentType
                it.mBasePaymentInfoModel?.defaultPayInfo = DefaultPayInfo(it.mPayID, it.mPaymentType)
                // With no payment info model, or no method model found, the new IDs are still
                // stored but the disabled flag, method view and button keep their old state.
                it.mBasePaymentInfoModel?.let { mBasePaymentInfoModel ->
                    mBasePaymentInfoModel.getPaymentMethodModelByPayID()?.let { selectPaymentMethodUI ->
                        it.mIsDisable = selectPaymentMethodUI.isDisable
                        mBinding.clPaymentMethod.setPaymentMethod(selectPaymentMethodUI)
                        checkAndUpdateConfirmBtnState()
                    }
                }
            }
        }
    }
}
