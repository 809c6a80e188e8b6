package tw.com.belveren.core.register.presenter

import android.os.Bundle

import com.appGuard.sdk.DexWall

import tw.com.belveren.core.register.model.LoginRegisterModel
import tw.com.belveren.core.register.view.LoginRegisterActivity

/**
 * The constructor arguments are stored in mActivity and mModel.
 */
class LoginRegisterPresenter(mActivity: LoginRegisterActivity, mModel: LoginRegisterModel) {

    // Protected bodies run inside the DexWall runtime, selected by the trailing index.
    var mActivity: LoginRegisterActivity = mActivity
        set(activity) {
            field = activity
        }

    var mModel: LoginRegisterModel = mModel
        set(model) {
            field = model
        }

    fun init() {
        DexWall.cV(this, 5123)
    }

    fun setBundle(bundle: Bundle){
        DexWall.cV(this, bundle, 5124)
    }

}
