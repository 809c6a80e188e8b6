/*
 * The constructor builds the whole view tree once: a vertical page of toolbar, optional progress
 * bar and a weighted content frame holding the web view under the loading overlay, all inside a
 * root frame that later also hosts banners. Web view callbacks become dispatcher events and
 * toolbar updates. The file chooser, download, geolocation and gesture-hide hooks stay null until
 * the owner's setters fill them, and each falls back to refusing (false or a denied prompt) or to
 * doing nothing. hide, show, dismiss and the button listener share the ownsFloatingButton flag, so
 * whichever runs after hide takes the app-wide floating button off the screen.
 */
package com.tellabex.themeablebrowser.dialog

import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.tellabex.themeablebrowser.ThemeableBrowser
import com.tellabex.themeablebrowser.config.ThemeableBrowserConfig
import com.tellabex.themeablebrowser.event.EventDispatcher
import com.tellabex.themeablebrowser.floating.FloatingButtonListener
import com.tellabex.themeablebrowser.floating.FloatingButtonManager
import com.tellabex.themeablebrowser.floating.HeroTransitionView
import com.tellabex.themeablebrowser.loading.LoadingAnimationView
import com.tellabex.themeablebrowser.utils.ColorParser
import com.tellabex.themeablebrowser.utils.StatusBarHelper
import com.tellabex.themeablebrowser.webview.ScrollBoundaryListener
import com.tellabex.themeablebrowser.webview.ThemeableBrowserWebView

import org.apache.cordova.CordovaInterface
import org.json.JSONObject
import org.json.JSONTokener

/**
 * The browser window: a full-screen dialog with the toolbar, the progress bar, the web view and the loading
 * overlay, and in-page notification banners on top.
 *
 * Hidden while a floating button is configured, it leaves that button on the app's screen, with a hero
 * transition from the page to the button; a tap on the button brings the window back, dragging it onto the
 * close target dismisses it.
 */
class ThemeableBrowserDialog(
    private val activity: Activity,
    private val config: ThemeableBrowserConfig,
    private val eventDispatcher: EventDispatcher,
    cordova: CordovaInterface
) : Dialog(activity, android.R.style.Theme_NoTitleBar) {

    companion object {
        private const val PROGRESS_HEIGHT_DP = 2
        /**
         * A banner removes itself after this many milliseconds unless a tap or a dismiss removes
         * it first.
         */
        private const val BANNER_DURATION_MS = 4000L
        // A pull past a quarter of the window, or a fling faster than this (px/s), hides it.
        private const val HIDE_FLING_VELOCITY = 1500f
    }

    private val root = FrameLayout(activity)
    private val page = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
    private val toolbar = ThemeableBrowserToolbar(activity, config, eventDispatcher, cordova)
    private val webView = ThemeableBrowserWebView(activity, config, eventDispatcher)
    private val loadingView = LoadingAnimationView(activity)
    private var banner: NotificationBannerView? = null
    /**
     * Stays 0 in fullscreen mode, so the toolbar padding, the toolbar height and the banner margin
     * then add nothing for a status bar.
     */
    private var statusBarHeight = 0

    // The button manager is one per app; this window owns the button only while it is hidden behind it.
    private val floatingButton = config.floatingButton?.let { FloatingButtonManager.getInstance(activity) }
    /**
     * Set by hide once the button is shown for this window; show, dismiss and
     * onFloatingButtonRecycled clear it.
     */
    private var ownsFloatingButton = false

    /**
     * Owner hooks, null until set; the web view callbacks read them at call time, so they can be
     * set after construction.
     */
    private var onOpenFileChooser: ((ValueCallback<Array<Uri>>, WebChromeClient.FileChooserParams?) -> Boolean)? = null
    private var onDownloadRequested: ((ThemeableBrowserWebView.DownloadRequest, ThemeableBrowserWebView) -> Boolean)? = null
    private var onGeolocationPrompt: ((String, GeolocationPermissions.Callback?) -> Unit)? = null
    private var onGestureHideRequested: (() -> Unit)? = null

    init {
        // The Dialog constructor has already created the window, so the assertion holds here.
        val window = window!!
        if (config.fullscreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            // Edge-to-edge setup differs by platform level; either branch ends with the status bar
            // forced visible and its height read for the toolbar padding and the banner margin.
            if (StatusBarHelper.supportsFullEdgeToEdge()) {
                StatusBarHelper.configureEdgeToEdgeForAndroid15Plus(window)
            } else {
                StatusBarHelper.configureTranslucentStatusBar(window)
                StatusBarHelper.setEdgeToEdge(window)
            }
            StatusBarHelper.ensureStatusBarVisible(window)
            if (!config.statusBarColor.isNullOrEmpty()) window.statusBarColor = ColorParser.parse(config.statusBarColor)
            statusBarHeight = StatusBarHelper.getStatusBarHeight(activity, window)
        }
        // 0 clears the window's enter and exit animations.
        if (config.disableAnimation) window.setWindowAnimations(0)

        toolbar.initialize()
        toolbar.setStatusBarPadding(statusBarHeight)
        if (!config.toolbarColor.isNullOrEmpty()) toolbar.setBackgroundColor(ColorParser.parse(config.toolbarColor))
        // The height is the configured dp plus the status bar, so the padding set above does not
        // eat into the buttons; e.g. toolbarHeight 44 at density 3 with a 72 px bar gives 132 + 72
        // = 204 px.
        page.addView(toolbar, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, dp(config.toolbarHeight) + statusBarHeight))
        // A button's event, if any, goes out with the current page URL before the close or back
        // action runs.
        toolbar.setButtonClickListener { kind, event ->
            event?.let { eventDispatcher.sendButtonEvent(it, webView.url) }
            // back walks the page history first and closes only when there is none and
            // backButtonCanClose allows it; other kinds only send their event.
            when (kind) {
                "close" -> dismiss()
                "back" -> if (webView.canGoBack()) webView.goBack() else if (config.backButtonCanClose) dismiss()
            }
        }

        if (config.showProgress) {
            val progress = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply {
                // 0..100, the range a web view reports page progress in.
                max = 100
                visibility = View.GONE
                config.progressColor?.let { progressTintList = ColorStateList.valueOf(ColorParser.parse(it)) }
                config.progressBgColor?.let { progressBackgroundTintList = ColorStateList.valueOf(ColorParser.parse(it)) }
            }
            page.addView(progress, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(PROGRESS_HEIGHT_DP)))
            // Handed to the toolbar, whose setProgress is what onProgressChanged calls.
            toolbar.progressBar = progress
        }

        val content = FrameLayout(activity)
        content.addView(webView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // Added after the web view, so the loading overlay draws above it until onPageFinished
        // hides it.
        content.addView(loadingView)
        // Height 0 with weight 1 gives the content all the space left under the toolbar and the
        // progress bar.
        page.addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(page, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        setContentView(root)
        // A dialog window otherwise wraps its content; this makes it fill the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Favicons are extracted only when there is a floating button to show them.
        webView.setShouldExtractFavicon(floatingButton != null)
        // The title follows the page only when page titles are shown and no static title is set.
        // The file chooser needs both a callback and a hook returning true. Downloads report false
        // without a hook. A null geolocation origin reaches the hook as an empty string.
        webView.setWebViewCallbacks(
            onPageStarted = { eventDispatcher.sendLoadStartEvent(it) },
            onPageFinished = {
                loadingView.hide()
                toolbar.updateButtonStates(webView.canGoBack(), webView.canGoForward())
                eventDispatcher.sendLoadStopEvent(it)
            },
            onProgressChanged = { toolbar.setProgress(it) },
            onReceivedTitle = { if (config.showPageTitle && config.titleStaticText == null) toolbar.setTitle(it) },
            onFaviconExtracted = { floatingButton?.setFaviconUrl(it) },
            onOpenFileChooser = { callback, params -> callback != null && onOpenFileChooser?.invoke(callback, params) == true },
            onDownloadRequested = { request -> onDownloadRequested?.invoke(request, webView) ?: false },
            // Without a handler the prompt is denied, as the web view itself does.
            onGeolocationPermissionsShowPrompt = { origin, callback ->
                onGeolocationPrompt?.invoke(origin ?: "", callback) ?: callback?.invoke(origin, false, false)
            }
        )

        // Only with gesture hiding enabled does the web view get a boundary listener; the page
        // follows a top overscroll and springs back when it ends.
        if (config.enableHideWithGesture) {
            webView.setScrollBoundaryListener(object : ScrollBoundaryListener {
                override fun onOverScrollStart() {}

                override fun onOverScrollTop(deltaY: Float) {
                    // Half the drag distance, so the page moves slower than the finger.
                    page.translationY = deltaY / 2
                }

                override fun onOverScrollEnd(totalDeltaY: Float, velocity: Float) {
                    page.translationY = 0f
                    // E.g. on a 2000 px tall root a 600 px pull passes 500 and hides; a 300 px
                    // pull hides only with a fling faster than 1500 px/s. The hook decides what
                    // hiding does.
                    if (totalDeltaY > root.height / 4f || velocity > HIDE_FLING_VELOCITY) onGestureHideRequested?.invoke()
                }
            })
        }
    }

    /**
     * Returning true means the hook will answer the callback, as WebChromeClient's file chooser
     * expects.
     */
    fun setOnOpenFileChooser(listener: (ValueCallback<Array<Uri>>, WebChromeClient.FileChooserParams?) -> Boolean) {
        onOpenFileChooser = listener
    }

    fun setOnDownloadRequested(listener: (ThemeableBrowserWebView.DownloadRequest, ThemeableBrowserWebView) -> Boolean) {
        onDownloadRequested = listener
    }

    fun setOnGeolocationPermissionsShowPromptRequested(listener: (String, GeolocationPermissions.Callback?) -> Unit) {
        onGeolocationPrompt = listener
    }

    fun setOnGestureHideRequested(listener: () -> Unit) {
        onGestureHideRequested = listener
    }

    fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    fun reload() {
        webView.reload()
    }

    /**
     * Runs the script in the page; the callback gets its JSON result as a String, Number, Boolean, JSONObject or
     * JSONArray, or null.
     */
    fun executeJavaScript(source: String, callback: (Any?) -> Unit) {
        // evaluateJavascript returns JSON text, which JSONTokener turns into one value: "5"
        // becomes 5, "null" becomes JSONObject.NULL and is mapped to null, and text that fails to
        // parse gives null.
        webView.evaluateJavascript(source) { json ->
            val value = json?.let { runCatching { JSONTokener(it).nextValue() }.getOrNull() }
            callback(if (value == JSONObject.NULL) null else value)
        }
    }

    /**
     * Shows { title, message } in a banner at the top of the page for a few seconds. A tap sends a
     * "notificationtap" event with the payload; a swipe up dismisses it.
     */
    fun showNotification(data: JSONObject) {
        // Only one banner at a time: an older one is removed first.
        banner?.let { removeBanner(it) }
        val view = NotificationBannerView(context, data.optString("title"), data.optString("message"))
        // A tap sends the original data object, then removes the banner.
        view.onTap = {
            eventDispatcher.sendEventWithInstance(JSONObject().put("type", "notificationtap").put("data", data))
            removeBanner(view)
        }
        // A dismiss takes the same removal path as the timeout.
        view.onDismiss = { removeBanner(view) }
        root.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP).apply {
            // 12 dp side insets; the top margin clears the status bar, whose height is 0 in
            // fullscreen.
            setMargins(dp(12), statusBarHeight + dp(8), dp(12), 0)
        })
        banner = view
        // The timeout is posted on the view itself, so it can still fire after a newer banner has
        // replaced this one.
        view.postDelayed({ removeBanner(view) }, BANNER_DURATION_MS)
    }

    private fun removeBanner(view: NotificationBannerView) {
        root.removeView(view)
        // Identity check: a late timeout or tap for an older view must not clear the reference to
        // a newer banner.
        if (banner === view) banner = null
    }

    fun onPause() {
        webView.onPause()
    }

    fun onResume() {
        webView.onResume()
    }

    override fun show() {
        // Coming back from hide, the button this window put up is taken off the screen before the
        // dialog shows.
        if (ownsFloatingButton) {
            floatingButton?.removeFloatingButton()
            ownsFloatingButton = false
        }
        super.show()
    }

    /**
     * Hides the window and keeps the page alive. With a floating button configured, the button takes its place on
     * the app's screen.
     */
    override fun hide() {
        val fab = floatingButton
        val options = config.floatingButton
        // Without floating button options the window just hides, and no button is left to bring it
        // back.
        if (fab == null || options == null) {
            super.hide()
            return
        }
        val screen: ViewGroup = activity.findViewById(android.R.id.content)!!
        // A snapshot needs a laid-out root; with zero size or animations off, the button appears
        // at full alpha at once.
        val animate = !config.disableAnimation && root.width > 0 && root.height > 0
        // Taken before super.hide(), while the page is still drawn.
        val snapshot = if (animate) snapshot() else null
        fab.setParentContainer(screen)
        fab.setListener(floatingButtonListener)
        // Options arrive as an untyped map: backgroundColor falls back to the manager's default,
        // wwwImage may be null and autoFetchFavicon defaults to true. The last argument is the
        // starting alpha, 0 when the hero animation fades the button in afterwards.
        fab.showFloatingButton(
            options["backgroundColor"] as? String ?: FloatingButtonManager.DEFAULT_BACKGROUND_COLOR,
            options["wwwImage"] as? String,
            options["autoFetchFavicon"] as? Boolean ?: true,
            if (animate) 0f else 1f
        )
        // Set before hiding, so any later show or dismiss removes the button.
        ownsFloatingButton = true
        super.hide()
        if (snapshot != null) {
            // The hero starts at the full screen bounds and shrinks onto the button's bounds, or
            // the default bounds when it has none yet; the button then fades to alpha 1 over 150
            // ms.
            heroTransition(screen, snapshot) { hero, start ->
                hero.animateToFab(start, fab.getFloatingButtonBounds() ?: fab.getDefaultFloatingButtonBounds()) {
                    hero.removeFromParent()
                    fab.animateFloatingButtonAlpha(1f, 150)
                }
            }
        }
    }

    private val floatingButtonListener = object : FloatingButtonListener {
        override fun onFloatingButtonClicked() {
            val fab = floatingButton ?: return
            val screen: ViewGroup = activity.findViewById(android.R.id.content)!!
            val bitmap = fab.getCurrentFaviconBitmap()
            // The reverse hero runs only with animations on, a favicon bitmap and a laid-out
            // screen; otherwise the window shows at once.
            if (!config.disableAnimation && bitmap != null && screen.width > 0) {
                val from = fab.getFloatingButtonBounds() ?: fab.getDefaultFloatingButtonBounds()
                heroTransition(screen, bitmap) { hero, end ->
                    hero.animateToWebView(from, end) {
                        hero.removeFromParent()
                        // show() runs after the animation and removes the button, since
                        // ownsFloatingButton is still true.
                        show()
                    }
                }
            } else {
                show()
            }
            // The show event goes out right away, even while the animation is still running.
            eventDispatcher.sendEvent(ThemeableBrowser.EVENT_SHOW)
        }

        override fun onFloatingButtonRecycled() {
            // Cleared before dismiss, so dismiss skips removing the button.
            ownsFloatingButton = false
            dismiss()
        }
    }

    /** Puts a hero view showing the bitmap on the screen; the page's bounds there are handed on. */
    private fun heroTransition(screen: ViewGroup, bitmap: Bitmap, run: (HeroTransitionView, RectF) -> Unit) {
        val hero = HeroTransitionView(activity)
        hero.setTransitionImage(bitmap)
        screen.addView(hero)
        // The bounds span the whole screen container, e.g. a 1080 x 2400 screen gives (0, 0, 1080,
        // 2400).
        run(hero, RectF(0f, 0f, screen.width.toFloat(), screen.height.toFloat()))
    }

    private fun snapshot(): Bitmap {
        // At 4 bytes a pixel, a 1080 x 2400 root takes about 10 MB.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Dismisses the window; with notifyListener false the dismiss listener is not told (the caller has already
     * cleaned up after it).
     */
    fun dismiss(notifyListener: Boolean) {
        // Removing the listener first is what keeps it from firing; it is not restored afterwards.
        if (!notifyListener) setOnDismissListener(null)
        dismiss()
    }

    override fun dismiss() {
        // Teardown order: button and banner first, then the loading view, then the window, and the
        // web view last.
        if (ownsFloatingButton) {
            floatingButton?.removeFloatingButton()
            ownsFloatingButton = false
        }
        banner?.let { removeBanner(it) }
        loadingView.release()
        super.dismiss()
        // The download receiver is unregistered before destroy, while the web view still exists.
        webView.unregisterDownloadReceiver()
        webView.destroy()
    }

    @Deprecated("Dialog's back handling; the window has no back dispatcher of its own")
    override fun onBackPressed() {
        // With hardwareBack, back walks history first; without it, or with no history left, back
        // closes the window whatever backButtonCanClose says.
        if (config.hardwareBack && webView.canGoBack()) webView.goBack() else dismiss()
    }

    /**
     * Truncates toward zero: 2 dp at density 2.75 gives 5 px.
     */
    private fun dp(value: Int): Int = (value * context.resources.displayMetrics.density).toInt()
}
