/*
 * Holds a received-payment detail and, when a refund is requested, hands its raw record to the
 * view and records a tracking tag.
 */
package tw.com.belveren.core.transactionhistory.presenter

import com.belveren.trackingsdk.tag
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Receive
import tw.com.belveren.core.transactionhistory.model.TransactionDetailReceiveModel
import v1.Beagle

class TransactionDetailReceivePresenter(model: TransactionDetailReceiveModel, view: ViewI) {
    interface ViewI {
        fun toRefund(data: ResGetTransactionDetail_Receive)
    }

    private lateinit var model: TransactionDetailReceiveModel
    private lateinit var view: ViewI

    /**
     * Copies the constructor arguments into the lateinit fields, so both are set before any method
     * runs.
     */
    init {
        this.model = model
        this.view = view
    }

    /**
     * Passes the model's raw detail to the view first, then records the action tag.
     */
    fun toRefund() {
        this.view.toRefund(this.model.raw)
        tag(Beagle.ActionTag.A2152)
    }
}
