package tw.com.belveren.core.register.presenter

import android.os.Bundle

import com.appGuard.sdk.DexWall

import tw.com.belveren.core.register.model.LoginRegisterModel
import tw.com.belveren.core.register.view.LoginRegisterActivity

/**
 * Constructor arguments go straight to the protected init body; later assignments to mActivity or
 * mModel also run protected code instead of a plain store.
 */
class LoginRegisterPresenter(mActivity: LoginRegisterActivity, mModel: LoginRegisterModel) {

    // Protected bodies run inside the DexWall runtime, selected by the trailing index.
    var mActivity: LoginRegisterActivity = mActivity
        set(activity) {
            DexWall.cV(this, activity, 5125)
        }

    var mModel: LoginRegisterModel = mModel
        set(model) {
            DexWall.cV(this, model, 5126)
        }

    init {
        DexWall.cV(this, mActivity, mModel, 5127)
    }

    fun init() {
        DexWall.cV(this, 5123)
    }

    fun setBundle(bundle: Bundle){
        DexWall.cV(this, bundle, 5124)
    }

}
