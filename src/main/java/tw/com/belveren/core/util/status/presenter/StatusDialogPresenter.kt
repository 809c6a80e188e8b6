package tw.com.belveren.core.util.status.presenter

import android.os.Bundle

import com.appGuard.sdk.DexWall

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.util.status.fragment.StatusDialogFragment
import tw.com.belveren.core.util.status.model.StatusDialogModel

/**
 * The constructor arguments are passed to DexWall with this instance; the properties themselves
 * start as null.
 */
class StatusDialogPresenter(mActivity: BaseActivity, mModel: StatusDialogModel, mFragment: StatusDialogFragment) {

    var mActivity: BaseActivity? = null
        set(activity) {
            DexWall.cV(this, activity, 6216)
        }
    var mModel: StatusDialogModel? = null
        set(model) {
            DexWall.cV(this, model, 6218)
        }
    var mFragment: StatusDialogFragment? = null
        set(fragment) {
            DexWall.cV(this, fragment, 6217)
        }

    init {
        DexWall.cV(this,mActivity,mModel,mFragment,6219)
    }

    /**
     * This is an ordinary method, separate from the init block, so callers run it themselves after
     * construction.
     */
    fun init() {
        DexWall.cV(this,6214)
    }

    fun setBundle(bundle: Bundle) {
        DexWall.cV(this,bundle,6215)
    }


}
