/*
 * Presenter for the amount entry dialog. Confirming passes the typed amount as an Int to the
 * model's callback, and both buttons close the dialog.
 */
package tw.com.belveren.core.wallet.collection.presenter

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.util.IntUtil
import tw.com.belveren.core.wallet.collection.fragment.KeyInReceiveAmountDialogFragment
import tw.com.belveren.core.wallet.collection.model.KeyInReceiveAmountDialogModel

class KeyInReceiveAmountDialogPresenter(var mActivity: BaseActivity, var mModel: KeyInReceiveAmountDialogModel, var mFragment: KeyInReceiveAmountDialogFragment) {

    fun init() {

    }

    fun onDetermine() {
        // The callback runs only if the text is non-null and passes IntUtil.isInt, and the dialog
        // closes either way.
        mModel.getAmount().get()?.takeIf { IntUtil.isInt(it) }?.let { mModel.getDetermineCallBack()?.determine(it.toInt()) }
        mFragment.dismiss()
    }

    fun onCancel() {
        mFragment.dismiss()
    }

}
