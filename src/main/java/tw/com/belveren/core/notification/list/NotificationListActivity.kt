/*
 * Shows the notification center as a full screen. On creation it inflates the data-bound layout,
 * sets the app bar title and its updater, and puts a NotificationListPageFragment into the frame
 * container. Callers open it through the companion helpers, from either an activity or a fragment.
 * The screen closes itself when a result under RC_NOTIFICATION_DETAIL comes back with RESULT_OK.
 */
package tw.com.belveren.core.notification.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityNotificationListBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.notification.detail.NotificationDetailActivity
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater

class NotificationListActivity : BaseActivity() {
    init {
        // Runs in the initializer, so the flag is already set before any lifecycle callback of
        // BaseActivity runs.
        setPortraitNeedSetNavigationBarPadding(false)
    }

    private lateinit var binding: BelverenSdkActivityNotificationListBinding
    /**
     * Stays null until initView runs in onCreate.
     */
    private var appBarUpdater: AppBarUpdaterI? = null

    companion object {
        fun onStartActivity(mActivity: Activity) {
            // The intent carries no extras, and the screen is started without requesting a result.
            Intent(mActivity, NotificationListActivity::class.java).apply {
                mActivity.startActivity(this)
            }
        }

        fun startActivity(fragment: Fragment) {
            Intent(fragment.context, NotificationListActivity::class.java).apply {
                fragment.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be assigned here, before initView, because initView reads
        // binding.toolbarLayout.
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_notification_list)
        initView()
    }

    private fun initView() {
        initAppBar()
        binding.toolbarLayout.setTextTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_notification_center))
        appBarUpdater = BaseAppBarUpdater(toolbarLayout)
        // Runs last, after the app bar is ready.
        onPageNotificationList()
    }

    private fun onPageNotificationList() {
        val fragment = NotificationListPageFragment.newInstance()
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.frame_layout, fragment, NotificationListPageFragment.FRAGMENT_TAG_NAME)
            .commit()
    }

    /**
     * A message whose action completed (residence updated, coupon received) closes the notification
     * center along with its detail.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must pass: a cancelled detail, or a result for another request code, leaves
        // the list open.
        if (requestCode == NotificationDetailActivity.RC_NOTIFICATION_DETAIL && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

}
