/*
 * Connects the identity-confirmation dialog to its model. setBundle copies a
 * ConfirmAuthIdentityModel from the arguments into the model, onBack closes the dialog, and
 * onConfirm defers to the callback the model holds.
 */
package tw.com.belveren.core.register.presenter

import android.os.Bundle

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.register.fragment.ConfirmAuthIdentityDialogFragment
import tw.com.belveren.core.register.model.ConfirmAuthIdentityDialogModel
import tw.com.belveren.core.register.model.ConfirmAuthIdentityModel

/**
 * init stores the constructor arguments in the lateinit properties.
 */
class ConfirmAuthIdentityDialogPresenter(mActivity: BaseActivity, mModel: ConfirmAuthIdentityDialogModel, mFragment: ConfirmAuthIdentityDialogFragment) {

    lateinit var mActivity: BaseActivity
        private set
    lateinit var mModel: ConfirmAuthIdentityDialogModel
        private set
    lateinit var mFragment: ConfirmAuthIdentityDialogFragment
        private set

    init {
        this.mActivity = mActivity
        this.mModel = mModel
        this.mFragment = mFragment
    }

    fun onBack(){
        mFragment.dismiss()
    }

    /**
     * When the model holds no confirmCallback, nothing runs and the dialog stays open, since this
     * method never dismisses it.
     */
    fun onConfirm(){
        // The page that opened the dialog sends the identity and dismisses it when done.
        mModel.confirmCallback?.confirm()
    }

    /**
     * A missing entry casts to null and leaves the model unchanged; a stored value of another type
     * throws ClassCastException.
     */
    fun setBundle(bundle: Bundle){
        (bundle.getSerializable(ConfirmAuthIdentityDialogFragment.FIELD_CONFIRM_AUTH_IDENTITY) as ConfirmAuthIdentityModel?)?.let {
            mModel.setData(it)
        }
    }
}
