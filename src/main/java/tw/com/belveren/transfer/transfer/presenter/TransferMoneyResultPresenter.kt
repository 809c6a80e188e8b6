/*
 * Holds a transfer's form data and send result for the result screen. When the transfer finishes,
 * it passes the outcome to the view and then records a tracking tag.
 */
package tw.com.belveren.transfer.transfer.presenter

import com.belveren.trackingsdk.tag
import tw.com.belveren.core.api.res.model.ResSentTransferMsg
import tw.com.belveren.transfer.transfer.model.TransferMoneyFormData
import tw.com.belveren.transfer.transfer.model.TransferMoneyResultModel
import v1.Beagle

class TransferMoneyResultPresenter(
    private val data: TransferMoneyFormData,
    private val result: ResSentTransferMsg,
    private val model: TransferMoneyResultModel,
    private val view: ViewI
) {
    fun getData() = data

    fun getResult() = result

    interface ViewI {
        fun finishTransfer(isSuccessful: Boolean)
    }

    /**
     * The tag is recorded for success and failure alike, after the view is told.
     */
    fun finishTransfer(isSuccessful: Boolean) {
        view.finishTransfer(isSuccessful)
        tag(Beagle.ActionTag.A4062)
    }

}
