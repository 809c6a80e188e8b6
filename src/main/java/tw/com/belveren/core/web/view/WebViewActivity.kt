/*
 * Shows a web page or an HTML string in a screen whose settings come from a serialized
 * WebViewModel stored in the launching Intent. The companion builders write that model under
 * FIELD_WEB_VIEW_MODEL, and the lazy webViewModel reads it back the first time it is used.
 * onCreate picks the popup animation, inflates the layout, builds the presenter, sets up the
 * toolbar and back handling, and only then starts the presenter. Page content reaches the screen
 * through onPageWebView, which swaps in a WebViewPageFragment. File-chooser results come back
 * through onActivityResult into the callback held by PPWebChromeClient.
 */
package tw.com.belveren.core.web.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.WebChromeClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkActivityWebviewBinding
import tw.com.belveren.core.ui.ActivityUtil
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.appbar.ToolbarLayout.ToolbarColorScheme
import tw.com.belveren.core.util.webview.PPWebChromeClient
import tw.com.belveren.core.web.WebViewInterface
import tw.com.belveren.core.web.fragment.WebViewPageFragment
import tw.com.belveren.core.web.model.WebViewModel
import tw.com.belveren.core.web.presenter.WebViewPresenter

open class WebViewActivity : BaseActivity(), WebViewInterface {

    /**
     * If the extra is missing or cannot be read, a model built from two empty strings is used
     * instead, so later reads never face a null model.
     */
    private val webViewModel: WebViewModel by lazy {
        intent.getSerializableObject(
            FIELD_WEB_VIEW_MODEL,
            WebViewModel::class.java
        ) ?: WebViewModel("", "")
    }

    /**
     * With isBackToApp set, back closes every web view screen at once. Otherwise the callback
     * turns itself off and dispatches back again, so the next handler or the default finish runs.
     * Without turning it off first, the second dispatch would land in this same callback again.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (webViewModel.isBackToApp) {
                ActivityUtil.closeAllWebViewActivity()
            } else {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private lateinit var binding: BelverenSdkActivityWebviewBinding

    private lateinit var mPresenter: WebViewPresenter
    private lateinit var appBarUpdater: AppBarUpdaterI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The popup transition is set here, before any content is shown, so the slide-up applies
        // to this screen's entry.
        if (webViewModel.isPopup) popUpView()

        binding = BelverenSdkActivityWebviewBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        // The presenter is created before initView, but init() runs after it. appBarUpdater is
        // lateinit and is read through getAppBarUpdater, so reading it before initView assigns it
        // would throw.
        mPresenter = WebViewPresenter(this, webViewModel)
        initView()
        mPresenter.init()
    }

    override fun onPause() {
        super.onPause()

        // The close animation is set again on every pause while the screen is a popup, not only
        // when it finishes.
        if (webViewModel.isPopup) popDownView()
    }

    protected open fun initView() {
        // initAppBar runs first because the next line and changeToolbarColor both use
        // toolbarLayout.
        initAppBar()
        appBarUpdater = BaseAppBarUpdater(toolbarLayout)

        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        changeToolbarColor()
        // The None scheme hides the action bar entirely, after the colors have already been
        // applied.
        if (webViewModel.toolbarColorScheme == ToolbarColorScheme.None) supportActionBar?.hide()
    }

    override fun getAppBarUpdater(): AppBarUpdaterI = appBarUpdater

    override fun aquireNetworkApiProcess(): NetworkApiProcess = networkApiProcess

    override fun onPageWebView(title: String, url: String, html: String) {
        // replace, used with a fixed tag, leaves at most one page fragment in frame_layout. commit
        // is asynchronous, so the fragment is attached on a later frame.
        supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.frame_layout,
                WebViewPageFragment.newInstance(title, url, html),
                WebViewPageFragment.FRAGMENT_TAG_NAME
            )
            commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 999 is the request code this handler answers; other codes leave the file chooser
        // callback untouched, and a cancelled or empty result delivers null to it.
        if (requestCode == PPWebChromeClient.REQ_SELECT_IMAGE) {
            // With no pending chooser callback there is nothing to deliver, so the result is
            // dropped.
            if (null == PPWebChromeClient.mSelectCallback) return
            PPWebChromeClient.mSelectCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    data
                )
            )
            // The callback is cleared after one delivery, so a later result cannot reach a chooser
            // that has already been answered.
            PPWebChromeClient.mSelectCallback = null
        }
    }

    private fun changeToolbarColor() {
        // The popup flag and the color scheme together decide the toolbar color. The scheme alone
        // decides whether the status-bar text is dark.
        toolbarLayout.setToolbarColor(webViewModel.isPopup, webViewModel.toolbarColorScheme)
        setSystemBar(
            webViewModel.toolbarColorScheme.isDarkStatusTextColor(),
            isNavigationBarTextDark()
        )
    }

    private fun popUpView() {
        // On API 34 and later, overrideActivityTransition is the supported call. Older versions
        // fall back to the deprecated overridePendingTransition with the same slide_up and
        // no_change pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_up,
                R.anim.no_change
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_up, R.anim.no_change)
        }
    }

    private fun popDownView() {
        // This mirrors popUpView: the screen underneath stays still while this one slides down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                R.anim.no_change,
                R.anim.slide_down
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.no_change, R.anim.slide_down)
        }
    }

    companion object {

        /**
         * Every builder and the result contract store the model under this key, and the lazy
         * webViewModel reads it back from the same key.
         */
        const val FIELD_WEB_VIEW_MODEL = "field_web_view_model"

        /**
         * ex.
         * intent.setWebViewIntentData(
         *  "Demo",
         *  "https://github.blog",
         *  null,
         *  false
         * )
         */
        @JvmStatic
        protected fun Intent.setWebViewIntentData(
            title: String,
            url: String?,
            html: String?,
            isPopup: Boolean? = null,
            toolbarColorScheme: ToolbarColorScheme? = null,
            isBackToApp: Boolean? = null
        ): Intent {
            // Only arguments that are not null overwrite the model's own defaults. For example,
            // passing isPopup = null keeps whatever value WebViewModel starts with. The same
            // Intent is returned so calls can be chained.
            putExtra(
                FIELD_WEB_VIEW_MODEL,
                WebViewModel(title, url, html).apply {
                    isPopup?.let { this.isPopup = it }
                    toolbarColorScheme?.let { this.toolbarColorScheme = it }
                    isBackToApp?.let { this.isBackToApp = it }
                }
            )
            return this
        }

        /**
         * The target is always WebViewActivity itself, never a subclass, and isBackToApp keeps its
         * model default.
         */
        fun onStartActivity(
            mActivity: Activity,
            title: String,
            url: String,
            isPopup: Boolean = false,
            toolbarColorScheme: ToolbarColorScheme? = null
        ) {
            mActivity.run {
                startActivity(
                    Intent(mActivity, WebViewActivity::class.java).apply {
                        setWebViewIntentData(title, url, null, isPopup, toolbarColorScheme, null)
                    }
                )
            }
        }

        /**
         * url is passed as null here, so the page content comes only from html.
         */
        fun onStartActivityHtml(
            mActivity: Activity,
            title: String,
            html: String,
            isPopup: Boolean = false
        ) {
            mActivity.run {
                startActivity(
                    Intent(mActivity, WebViewActivity::class.java).apply {
                        setWebViewIntentData(title, null, html, isPopup, null, null)
                    }
                )
            }
        }

        /**
         * fragment.context is null once the fragment is detached, so this must be called while the
         * fragment is attached.
         */
        fun startActivity(
            fragment: Fragment,
            title: String,
            url: String,
            isPopup: Boolean = false,
            toolbarColorScheme: ToolbarColorScheme? = null
        ) {
            fragment.startActivity(
                Intent(fragment.context, WebViewActivity::class.java).apply {
                    setWebViewIntentData(title, url, null, isPopup, toolbarColorScheme, null)
                }
            )
        }

        /**
         * The result reaches the fragment's onActivityResult under reqCode.
         */
        fun startActivityForResult(
            fragment: Fragment,
            reqCode: Int,
            title: String,
            url: String,
            isPopup: Boolean = false,
            toolbarColorScheme: ToolbarColorScheme? = null
        ) {
            fragment.startActivityForResult(
                Intent(fragment.context, WebViewActivity::class.java).apply {
                    setWebViewIntentData(title, url, null, isPopup, toolbarColorScheme, null)
                },
                reqCode
            )
        }

        /**
         * This is the Activity version of the fragment overload above, with the same model fields
         * and reqCode handling.
         */
        fun startActivityForResult(
            activity: Activity,
            reqCode: Int,
            title: String,
            url: String,
            isPopup: Boolean = false,
            toolbarColorScheme: ToolbarColorScheme? = null
        ) {
            activity.startActivityForResult(
                Intent(activity, WebViewActivity::class.java).apply {
                    setWebViewIntentData(title, url, null, isPopup, toolbarColorScheme, null)
                },
                reqCode
            )
        }

        /**
         * The caller's model is stored unchanged. launch returns Unit, which is never null, so the
         * elvis branch runs only when activityResultLauncher is null.
         */
        fun startWebViewActivity(
            context: Context,
            webViewModel: WebViewModel,
            activityResultLauncher: ActivityResultLauncher<Intent>?
        ) {
            Intent(context, WebViewActivity::class.java).apply {
                putExtra(FIELD_WEB_VIEW_MODEL, webViewModel)
                activityResultLauncher?.let {
                    activityResultLauncher.launch(this)
                } ?: context.startActivity(this)
            }
        }

        /**
         * registerForActivityResult must run before the caller reaches STARTED, so this belongs in
         * initialization code. onResult is called whatever the result code is.
         */
        internal fun callLauncher(
            caller: ActivityResultCaller,
            onResult: () -> Unit
        ): ActivityResultLauncher<WebViewModel> =
            caller.registerForActivityResult(WebViewActivityResultContract()) {
                onResult()
            }
    }

    /**
     * Lets callers launch this screen from a WebViewModel through the Activity Result API. The
     * result type is Unit, so only the fact that the screen has closed is passed back.
     */
    class WebViewActivityResultContract : ActivityResultContract<WebViewModel, Unit>() {
        override fun createIntent(context: Context, input: WebViewModel): Intent {
            val intent = Intent(context, WebViewActivity::class.java).apply {
                putExtra(FIELD_WEB_VIEW_MODEL, input)
            }
            return intent
        }

        /**
         * Both resultCode and the returned Intent are ignored.
         */
        override fun parseResult(resultCode: Int, intent: Intent?) {}
    }
}
