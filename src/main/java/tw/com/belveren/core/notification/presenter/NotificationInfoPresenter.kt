/*
 * Presenter for the notification detail screen: init copies the launching intent's extras into the
 * model's bundle and records a "Deep" level in it, and the remaining members swap or return the
 * held activity and model.
 */
package tw.com.belveren.core.notification.presenter

import android.os.Bundle

import tw.com.belveren.core.notification.model.NotificationInfoModel
import tw.com.belveren.core.notification.view.NotificationInfoActivity

class NotificationInfoPresenter (
    private var mActivity: NotificationInfoActivity,
    private var mModel: NotificationInfoModel
) {
fun init() {
        // mModel.mIntent must be set before init, and its extras must be non-null because the next
        // lines dereference the bundle with !!.
        mModel.mBundle = mModel.mIntent.extras
        // An existing "Deep" key is overwritten with 2 whatever its value, and a missing one is
        // set to 1.
        if(mModel.mBundle!!.containsKey("Deep")){
            mModel.mBundle!!.putInt("Deep",2)
        }
        else{
            mModel.mBundle!!.putInt("Deep",1)
        }

}

    fun setBundle(bundle: Bundle) {
        mModel.mBundle = bundle
    }

    fun setMActivity(activity: NotificationInfoActivity) {
        mActivity = activity
    }

    fun setMModel(model: NotificationInfoModel) {
        mModel = model
    }

    fun getMActivity(): NotificationInfoActivity {
        return mActivity
    }

    fun getMModel(): NotificationInfoModel {
        return mModel
    }
}
