/*
 * Declares the callback that receives the ButtonConfig of a clicked payment-confirmation button.
 */
package tw.com.belveren.core.accessible.originalpayment.presenter

import tw.com.belveren.core.accessible.originalpayment.ButtonConfig

/**
 * 主要是處理按鈕點擊事件的Listener
 * */
abstract class PaymentConfirmButtonsPresenter{
    abstract fun onClickButton(data: ButtonConfig)
}
