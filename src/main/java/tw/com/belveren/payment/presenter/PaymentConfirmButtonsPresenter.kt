/*
 * Abstract base for payment confirmation buttons, whose subclasses decide what a click on a
 * ButtonConfig does.
 */
package tw.com.belveren.payment.presenter

import tw.com.belveren.payment.ButtonConfig

abstract class PaymentConfirmButtonsPresenter {
    abstract fun onClickButton(data: ButtonConfig)
}
