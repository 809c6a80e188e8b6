package tw.com.belveren.core.util.status.presenter

import android.os.Bundle

import com.appGuard.sdk.DexWall

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.util.status.fragment.StatusDialogFragment
import tw.com.belveren.core.util.status.model.StatusDialogModel

/**
 * The properties start as null; init stores the constructor arguments in them.
 */
class StatusDialogPresenter(mActivity: BaseActivity, mModel: StatusDialogModel, mFragment: StatusDialogFragment) {

    var mActivity: BaseActivity? = null
        set(activity) {
            field = activity
        }
    var mModel: StatusDialogModel? = null
        set(model) {
            field = model
        }
    var mFragment: StatusDialogFragment? = null
        set(fragment) {
            field = fragment
        }

    init {
        this.mActivity = mActivity
        this.mModel = mModel
        this.mFragment = mFragment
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
