/*
 * Shows one notification message. The message id travels as an Intent extra into the presenter,
 * which works with its model to drive the screen, and the detail page appears as a fragment in the
 * frame layout. The activity gives the presenter its app bar updater and network process. When a
 * security check returns success, it opens the payment QR code screen.
 */
package tw.com.belveren.core.notification.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityNotificationInfoBinding
import tw.com.belveren.core.notification.NotificationInterface
import tw.com.belveren.core.notification.fragment.NotificationInfoPageFragment
import tw.com.belveren.core.notification.model.NotificationInfoModel
import tw.com.belveren.core.notification.presenter.NotificationInfoPresenter
import tw.com.belveren.core.accessible.originalpayment.PaymentQRcodeActivity
import tw.com.belveren.core.payment.PaymentUtility
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.web.WebViewInterface

class NotificationInfoActivity : BaseActivity(), NotificationInterface, WebViewInterface {

    companion object {

        /**
         * onStartActivity stores the message id as a Long under this key, and the whole extras
         * Bundle is handed to the presenter in onCreate.
         */
        const val FIELD_MSG_ID = "field_msgId"

        fun onStartActivity(mActivity: Activity, msgId: Long) {
            val intent = Intent(mActivity, NotificationInfoActivity::class.java)
            intent.putExtra(FIELD_MSG_ID, msgId)
            mActivity.startActivity(intent)
        }
    }

    private lateinit var binding: BelverenSdkActivityNotificationInfoBinding
    private lateinit var mModel: NotificationInfoModel
    private lateinit var mPresenter: NotificationInfoPresenter
    private lateinit var appBarUpdater: AppBarUpdaterI

    /**
     * The order matters. The layout is set before initView builds the app bar updater, and
     * initView runs before the presenter receives the extras and init, so getAppBarUpdater does
     * not meet an unset lateinit field during init. intent.extras is null if the activity was
     * started without extras.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.belveren_sdk_activity_notification_info
        )
        mModel = NotificationInfoModel()
        mPresenter = NotificationInfoPresenter(this, mModel)
        initView()
        mPresenter.setBundle(intent.extras)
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
     * Records the page's tag in the model, then replaces whatever sits in frame_layout with a new
     * detail fragment for msgId. The transaction is not added to the back stack, so Back leaves
     * the activity instead of returning to an earlier page.
     */
    fun onPageNotificationInfo(msgId: Long) {
        mModel.tagName = NotificationInfoPageFragment.FRAGMENT_TAG_NAME

        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout,
                NotificationInfoPageFragment.newInstance(msgId = msgId),
                NotificationInfoPageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }

    override fun onPageWebView(title: String, url: String, html: String) {}

    /**
     * Only REQ_CODE_VERIFY_SECURITY_COMMON together with RESULT_OK leads anywhere, and it opens
     * the payment QR code screen. Any other request code or result is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        LogUtil.log(
            "訊息中心-NotificationInfoActivity",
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
