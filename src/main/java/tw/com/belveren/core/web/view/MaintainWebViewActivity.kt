/*
 * Shows a title and an HTML string in a MaintainWebViewPageFragment placed in this activity's
 * frame layout. The two values travel in a WebViewModel stored under one intent extra.
 * onStartActivityHtml and onPageWebView build that intent, and onCreate reads the model lazily,
 * sets up the toolbar updater, then adds the fragment when html is present. getAppBarUpdater works
 * only after onCreate has set the updater.
 */
package tw.com.belveren.core.web.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityWebviewBinding
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.web.WebViewInterface
import tw.com.belveren.core.web.fragment.MaintainWebViewPageFragment
import tw.com.belveren.core.web.model.WebViewModel

open class MaintainWebViewActivity : BaseActivity(), WebViewInterface {
    companion object {
        private const val FIELD_WEB_VIEW_MODEL = "field_web_view_model"

        @JvmStatic
        protected fun Intent.setWebViewIntentData(
            title: String,
            html: String?
        ): Intent {

            // Only title and html are passed by name; every other WebViewModel field keeps its
            // constructor default.
            this.putExtra(
                FIELD_WEB_VIEW_MODEL,
                WebViewModel(title = title, html = html)
            )

            return this
        }

        fun onStartActivityHtml(
            mActivity: Activity,
            title: String,
            html: String
        ) {
            mActivity.startActivity(
                Intent(mActivity, MaintainWebViewActivity::class.java).setWebViewIntentData(
                    title,
                    html
                )
            )
        }
    }

    private lateinit var binding: BelverenSdkActivityWebviewBinding

    /**
     * First read in onCreate; the cast throws if the extra is missing or holds another type.
     */
    private val webViewModel by lazy {
        intent.getSerializableExtra(FIELD_WEB_VIEW_MODEL) as WebViewModel
    }
    /**
     * Drives the layout's toolbar; set in onCreate, once the binding is inflated.
     */
    private var appBarUpdater: AppBarUpdaterI? = null

    /**
     * The !! throws if this is called before onCreate has run initView.
     */
    override fun getAppBarUpdater(): AppBarUpdaterI = appBarUpdater!!

    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
    }

    /**
     * Each call stacks a new MaintainWebViewActivity on top of this one rather than updating the
     * current screen.
     */
    override fun onPageWebView(
        title: String,
        url: String,
        html: String
    ) {
        // url is not passed on. An empty html
        // still opens the page fragment here.
        startActivity(
            Intent(this, MaintainWebViewActivity::class.java).setWebViewIntentData(
                title,
                html
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BelverenSdkActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initView runs before the fragment transaction, so the app bar updater exists before the
        // fragment is added.
        initView()

        val html = webViewModel.html
        // A null html skips the transaction and leaves the frame layout empty.
        if (html != null) {
            // replace, rather than add, means a recreated activity swaps its restored fragment for
            // a fresh one instead of stacking a second fragment in the same container.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.frame_layout,
                    MaintainWebViewPageFragment.newInstance(
                        webViewModel.title,
                        html
                    ),
                    MaintainWebViewPageFragment.FRAGMENT_TAG_NAME
                )
                .commit()
        }
    }

    private fun initView() {
        initAppBar()
        appBarUpdater = BaseAppBarUpdater(toolbarLayout)
    }
}
