/*
 * Shows the notification list. The presenter and its model drive the screen, and the list page is
 * placed as a fragment in the frame layout. The activity gives the presenter its app bar updater
 * and network process. When a security check returns success, it sends the user to the payment QR
 * code screen.
 */
package tw.com.belveren.core.notification.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityNotificationListBinding
import tw.com.belveren.core.notification.NotificationInterface
import tw.com.belveren.core.notification.fragment.NotificationListPageFragment
import tw.com.belveren.core.notification.model.NotificationListModel
import tw.com.belveren.core.notification.presenter.NotificationListPresenter
import tw.com.belveren.core.accessible.originalpayment.PaymentQRcodeActivity
import tw.com.belveren.core.payment.PaymentUtility
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.log.LogUtil

class NotificationListActivity : BaseActivity(), NotificationInterface {

    companion object {

        fun onStartActivity(mActivity: Activity) {
            val intent = Intent(mActivity, NotificationListActivity::class.java)
            mActivity.startActivity(intent)
        }

        /**
         * The fragment must be attached, because its context is used to build the Intent. The
         * start then goes through the fragment rather than through its activity.
         */
        fun startActivity(fragment: Fragment) {
            val intent = Intent(fragment.context, NotificationListActivity::class.java)
            fragment.startActivity(intent)
        }
    }

    private lateinit var binding: BelverenSdkActivityNotificationListBinding
    private lateinit var mModel: NotificationListModel
    private lateinit var mPresenter: NotificationListPresenter
    private lateinit var appBarUpdater: AppBarUpdaterI

    /**
     * The layout is set first, then initView, then the presenter's init, so the app bar updater
     * exists before init runs. Unlike the detail screen, no extras are handed to the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.belveren_sdk_activity_notification_list
        )
        mModel = NotificationListModel()
        mPresenter = NotificationListPresenter(this, mModel)
        initView()
        mPresenter.init()
    }

    private fun initView() {
        initAppBar()
        appBarUpdater = BaseAppBarUpdater(toolbarLayout)
    }

    override fun getAppBarUpdater(): AppBarUpdaterI {
        return appBarUpdater
    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
    }

    /**
     * Records the list page's tag in the model, then replaces the content of frame_layout with a
     * fresh list fragment. It is not put on the back stack, so Back closes the activity.
     */
    fun onPageNotificationList() {
        mModel.tagName = NotificationListPageFragment.FRAGMENT_TAG_NAME

        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout,
                NotificationListPageFragment.newInstance(),
                NotificationListPageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }

    /**
     * Only REQ_CODE_VERIFY_SECURITY_COMMON together with RESULT_OK opens the payment QR code
     * screen. Every other request code or result is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        LogUtil.log(
            "訊息中心-NotificationListActivity",
            "requestCode = " + requestCode + " ,resultCode = " + resultCode
        )

        if (requestCode == PaymentUtility.REQ_CODE_VERIFY_SECURITY_COMMON) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val intent = Intent(this, PaymentQRcodeActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }
}
