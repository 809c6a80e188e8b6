/*
 * Holds the state of an amount-entry dialog. It has an observable amount string for binding and
 * two optional callbacks of types nested in the dialog fragment. Both callbacks start as null, and
 * nothing here invokes them.
 */
package tw.com.belveren.core.wallet.collection.model

import androidx.databinding.ObservableField

import tw.com.belveren.core.wallet.collection.fragment.KeyInReceiveAmountDialogFragment

class KeyInReceiveAmountDialogModel {

    private var amount = ObservableField<String>()
    /**
     * Null until set, so any caller that runs it must check for null first.
     */
    private var cancelCallBack: KeyInReceiveAmountDialogFragment.CancelCallBack? = null
    private var determineCallBack: KeyInReceiveAmountDialogFragment.DetermineCallBack? = null

    fun getAmount(): ObservableField<String> {
        return amount
    }

    fun getCancelCallBack(): KeyInReceiveAmountDialogFragment.CancelCallBack? {
        return cancelCallBack
    }

    fun setCancelCallBack(cancelCallBackValue: KeyInReceiveAmountDialogFragment.CancelCallBack?) {
        cancelCallBack = cancelCallBackValue
    }

    fun getDetermineCallBack(): KeyInReceiveAmountDialogFragment.DetermineCallBack? {
        return determineCallBack
    }

    fun setDetermineCallBack(determineCallBackValue: KeyInReceiveAmountDialogFragment.DetermineCallBack?) {
        determineCallBack = determineCallBackValue
    }
}
