/*
 * Holds a filled-in transfer form and forwards the user's choice to the view. Confirming hands the
 * same TransferMoneyFormData to transferMoney, and cancelling calls cancelTransferMoney. Nothing
 * is checked here.
 */
package tw.com.belveren.transfer.transfer.presenter

import tw.com.belveren.transfer.transfer.model.TransferMoneyConfirmModel
import tw.com.belveren.transfer.transfer.model.TransferMoneyFormData

class TransferMoneyConfirmPresenter(
    private val data: TransferMoneyFormData,
    private val model: TransferMoneyConfirmModel,
    private val view: ViewI

) {
    interface ViewI {
        fun cancelTransferMoney()
        fun transferMoney(data: TransferMoneyFormData)
    }

    fun onCancel() {
        view.cancelTransferMoney()
    }

    fun onConfirm() {
        view.transferMoney(data)
    }
}
