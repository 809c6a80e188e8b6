package tw.com.belveren.core.register.presenter

import android.os.Bundle

import com.appGuard.sdk.DexWall

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.register.fragment.ConfirmAuthIdentityDialogFragment
import tw.com.belveren.core.register.model.ConfirmAuthIdentityDialogModel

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

    // Protected bodies run inside the DexWall runtime, selected by the trailing index.
    init {
        this.mActivity = mActivity
        this.mModel = mModel
        this.mFragment = mFragment
    }

    /**
     * Dismisses the fragment directly, without going through the protected runtime.
     */
    fun onBack(){
        mFragment.dismiss()
    }

    fun onConfirm(){
        DexWall.cV(this, 5104)
    }

    fun setBundle(bundle: Bundle){
        DexWall.cV(this, bundle, 5105)
    }
}
