/*
 * Holds state for an amount-entry dialog: a bindable amount and two optional callbacks whose types
 * are nested in KeyInReceiveAmountDialogFragment.
 */
package tw.com.belveren.collection.model

import androidx.databinding.ObservableField

import tw.com.belveren.collection.fragment.KeyInReceiveAmountDialogFragment

class KeyInReceiveAmountDialogModel {
    /**
     * The amount starts as "0", so a bound view shows zero before any input.
     */
    val amount = ObservableField<String>("0")
    var determineCallBack: KeyInReceiveAmountDialogFragment.DetermineCallBack? = null
    var cancelCallBack: KeyInReceiveAmountDialogFragment.CancelCallBack? = null
}
