/*
 * Presenter for the amount-entry dialog. On confirm it passes the typed text, converted to Int, to
 * the model's callback and dismisses; cancel only dismisses.
 */
package tw.com.belveren.collection.presenter

import tw.com.belveren.collection.fragment.KeyInReceiveAmountDialogFragment
import tw.com.belveren.collection.model.KeyInReceiveAmountDialogModel
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.util.IntUtil

class KeyInReceiveAmountDialogPresenter(
    var mActivity: BaseActivity,
    var mModel: KeyInReceiveAmountDialogModel,
    var mFragment: KeyInReceiveAmountDialogFragment
) {
    fun init() {
    }

    fun onCancel() {
        mFragment.dismiss()
    }

    fun onDetermine() {
        // Empty text, non-integer text such as "12a", or a missing callback leaves the dialog open
        // and does nothing.
        if (mModel.amount.get() != null && IntUtil.isInt(mModel.amount.get()!!) && mModel.determineCallBack != null) {
            mModel.determineCallBack!!.determine(mModel.amount.get()!!.toInt())
            mFragment.dismiss()
        }

    }


}
