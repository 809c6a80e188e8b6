package tw.com.belveren.core.register.presenter

import android.os.Bundle

import tw.com.belveren.core.register.model.LoginRegisterModel
import tw.com.belveren.core.register.view.LoginRegisterActivity
import tw.com.belveren.core.util.launch.LaunchData

/**
 * The constructor arguments are stored in mActivity and mModel.
 */
class LoginRegisterPresenter(mActivity: LoginRegisterActivity, mModel: LoginRegisterModel) {

    var mActivity: LoginRegisterActivity = mActivity
        set(activity) {
            field = activity
        }

    var mModel: LoginRegisterModel = mModel
        set(model) {
            field = model
        }

    /**
     * The introduction comes first; its button leads to the login page.
     */
    fun init() {
        mActivity.onPageIntroduction()
    }

    fun setBundle(bundle: Bundle){
        mModel.launchData = bundle.getSerializable(LoginRegisterActivity.FIELD_LAUNCH_DATA) as LaunchData?
    }

}
