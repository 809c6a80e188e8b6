/*
 * Holds a top-up detail and, when revocation is requested, hands its raw record to the view and
 * records a tracking tag.
 */
package tw.com.belveren.core.transactionhistory.presenter

import com.belveren.trackingsdk.tag
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_TopUp
import tw.com.belveren.core.transactionhistory.model.TransactionDetailTopUpModel
import v1.Beagle

class TransactionDetailTopUpPresenter(model: TransactionDetailTopUpModel, view: ViewI) {
    interface ViewI {
        fun toRevokeTopUp(data: ResGetTransactionDetail_TopUp)
    }

    private lateinit var model: TransactionDetailTopUpModel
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
    fun toRevokeTopUp() {
        this.view.toRevokeTopUp(this.model.raw)
        tag(Beagle.ActionTag.A2146)
    }
}
