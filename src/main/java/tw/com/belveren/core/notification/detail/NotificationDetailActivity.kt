/*
 * Shows one notification message, either as a web page or as a detail fragment, inside the
 * inherited web view page. A caller starts it for a result with the message id, type name, read
 * flag and an optional URL as extras. onCreate reads these and hands them to the view model, which
 * picks the destination. Three nullable event streams, collected only while the page is STARTED,
 * then drive navigation. Each handler clears its event after acting, so a restarted collection
 * does not handle it twice.
 */
package tw.com.belveren.core.notification.detail

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResGetNotifyMessageDetail
import tw.com.belveren.core.base.BaseMVVMView
import tw.com.belveren.core.databinding.BelverenSdkActivityNotificationDetailBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.web.view.WebViewActivity

internal class NotificationDetailActivity : WebViewActivity() {

    companion object {

        /**
         * Extra keys; onStartActivity writes them and the lazy fields below read them back.
         */
        const val FIELD_MSG_ID = "field_msgId"
        const val FIELD_MSG_TYPE_NAME = "field_msgTypeName"
        const val FIELD_MSG_IS_READ = "field_msgIsRead"
        const val FIELD_WEB_VIEW_URL = "field_webViewUrl"

        /**
         * Request code for the result; callers compare it in their result handling.
         */
        const val RC_NOTIFICATION_DETAIL = 1001

        fun onStartActivity(
            mActivity: ComponentActivity,
            msgId: Long,
            msgTypeName: String? = null,
            isRead: Boolean = false,
            webViewUrl: String? = null
        ) {
            // The type name and URL may be null; a null URL means the detail is loaded instead of
            // a web page.
            mActivity.startActivityForResult(Intent(mActivity, NotificationDetailActivity::class.java)
                .apply {
                    putExtra(FIELD_MSG_ID, msgId)
                    putExtra(FIELD_MSG_TYPE_NAME, msgTypeName)
                    putExtra(FIELD_MSG_IS_READ, isRead)
                    putExtra(FIELD_WEB_VIEW_URL, webViewUrl)
                }, RC_NOTIFICATION_DETAIL)
        }
    }

    private lateinit var binding: BelverenSdkActivityNotificationDetailBinding

    private val mBaseMVVMView: BaseMVVMView by lazy {
        BaseMVVMView(this, this, mViewModel)
    }

    private val mViewModel: NotificationDetailViewModel by viewModels()

    /**
     * A missing id reads as 0, and initData also turns null into 0L, so the view model always gets
     * a number.
     */
    private val msgId: Long? by lazy { intent?.getLongExtra(FIELD_MSG_ID, 0) }
    private val msgTypeNameFromList by lazy { intent.getStringExtra(FIELD_MSG_TYPE_NAME) }
    private val isRead by lazy { intent.getBooleanExtra(FIELD_MSG_IS_READ, false) }
    private val webViewUrl by lazy { intent.getStringExtra(FIELD_WEB_VIEW_URL) }

    /**
     * 開啟內部瀏覽器
     */
    private fun openNativeBrowser(url: String) {
        // Whether the browser opens or the alert is cancelled, this page closes.
        IntentUtil.openWebView(
            ctx = this@NotificationDetailActivity,
            url = url,
            afterAction = { finish() },
            cancelAction = { finish() }
        )
        // Clearing the event stops the same URL from opening again when collection restarts after
        // the page is STARTED again.
        mViewModel.clearOpenNativeBrowser()
    }

    /**
     * 通知內容頁
     */
    private fun onPageNotificationInfo(resGetNotifyMessageDetail: ResGetNotifyMessageDetail?) {
        // The elvis return inside the argument exits on a null response. No fragment is shown, the
        // title stays unchanged and the event is not cleared.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frame_layout,
                NotificationDetailFragment.newInstance(
                    response = resGetNotifyMessageDetail ?: return,
                    msgTypeName = msgTypeNameFromList
                ),
                NotificationDetailFragment.FRAGMENT_TAG_NAME
            ).commit()
        binding.toolbarLayout.setTextTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_message_content))
        mViewModel.clearOpenMessageDetail()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BelverenSdkActivityNotificationDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData runs before the collectors start, and initView sets the alert consumer before
        // any event can raise an alert.
        initData()
        initView()
        initLister()
    }

    private fun initData() {
        // A message opened for its web page goes straight there; any other loads its detail.
        webViewUrl?.let { mViewModel.initData(it) } ?: mViewModel.initData(msgId ?: 0L, isRead)
    }

    override fun initView() {
        // The web view page's app bar (appBarUpdater), which a message's web page sets its title in.
        super.initView()
        mBaseMVVMView.alertDialogConsumer = { onConsumeAlertDialog(it) }
    }

    fun onConsumeAlertDialog(alertDialogModel: AlertDialogModel): AlertDialogModel =
        alertDialogModel.apply {
            // Replaces any right-button action, so confirming any alert this page shows closes it.
            rightBtnClickListener = { _, _ -> finish() }
        }

    /**
     * 在畫面 STARTED 期間收集 ViewModel 的導頁事件
     */
    private fun initLister() {
        lifecycleScope.launch {
            // Collectors are cancelled below STARTED and relaunched on return, so events are only
            // handled while the page is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    mViewModel.openNativeBrowser.filterNotNull().collect {
                        openNativeBrowser(it)
                    }
                }
                launch {
                    mViewModel.openWebView.filterNotNull().collect {
                        // Reuses the inherited web view page for the URL rather than opening
                        // another activity.
                        super@NotificationDetailActivity.onPageWebView("", it, "")
                        mViewModel.clearOpenWebView()
                    }
                }
                launch {
                    mViewModel.openMessageDetail.filterNotNull().collect {
                        onPageNotificationInfo(it)
                    }
                }
            }
        }
    }
}
