/*
 * Presenter for the notification list screen that holds an activity and a model; init passes
 * control back to the activity through onPageNotificationList.
 */
package tw.com.belveren.core.notification.presenter

import tw.com.belveren.core.notification.model.NotificationListModel
import tw.com.belveren.core.notification.view.NotificationListActivity

class NotificationListPresenter (
    private var mActivity: NotificationListActivity,
    private var mModel: NotificationListModel
) {

    fun init() {
        mActivity.onPageNotificationList() }

    fun setMActivity(activity: NotificationListActivity) {
        mActivity = activity
    }

    fun setMModel(model: NotificationListModel) { mModel = model }

    fun getMActivity(): NotificationListActivity {
        return mActivity
    }

    fun getMModel(): NotificationListModel {
        return mModel
    }
}
