/*
 * Shows the close-account screen. onCreate inflates the view binding, sets it as the content view,
 * then wires the toolbar and the service-form button. The toolbar gets a fixed title and a back
 * arrow that finishes the activity. Tapping the button reads the CustomerServiceForm text from app
 * config and opens it in WebViewActivity.
 */
package tw.com.belveren.core.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.databinding.ActivityCloseAccountBinding
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.web.view.WebViewActivity

class CloseAccountActivity : BaseActivity() {
    private lateinit var appBarUpdater: BaseAppBarUpdater

    private lateinit var mBinding : ActivityCloseAccountBinding
    
    companion object {
        /**
         * Starts this screen from any activity with a plain explicit Intent that carries no
         * extras.
         */
        fun onStartActivity(mActivity: Activity) {
            mActivity.startActivity(Intent(mActivity, CloseAccountActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCloseAccountBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        
        // Both init steps read mBinding, so they must run after inflate and setContentView;
        // reading the lateinit binding earlier throws.
        initUIComponents()
        initView()
    }

    private fun initView() {
        mBinding.btnServiceForm.setOnClickListener {
            gotoServiceFormPage()
        }
    }
    
    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(mBinding.toolbarLayout)
        appBarUpdater.setPageTitle(getString(R.string.close_account_page_title), false)
        appBarUpdater.toolbarLayout.setLeftArrowVisibility(true)
        appBarUpdater.toolbarLayout.setBtnBackOnClick {
            finish()
        }
    }

    private fun gotoServiceFormPage() {
        // The config lookup and the navigation run in a MainScope coroutine that is created anew
        // on each tap, so they execute on the main thread.
        MainScope().launch {
            val text = AppConfigFactory(this@CloseAccountActivity).getText("CustomerServiceForm")
            WebViewActivity.onStartActivity(
                this@CloseAccountActivity,
                resources.getString(R.string.belveren_sdk_contact_us_customer_service_feedback),
                WebViewUtil.webViewTransferUrl(text)
            )
        }
    }
}
