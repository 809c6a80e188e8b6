/*
 * A WebView subclass that sets up its settings on creation and installs its own page and chrome
 * clients. Those clients pass page start, finish, progress, title, file chooser, download and
 * geolocation events to host lambdas, and pass load errors and non-web URL schemes to an
 * EventDispatcher. A window.open call is routed through a temporary WebView that loads the target
 * URL in this view; the temporary view is destroyed when the next page starts. After a page
 * finishes on a new host, a script finds a favicon URL, and downloads the host does not claim are
 * queued with DownloadManager, with one completion receiver kept at a time. When a scroll boundary
 * listener is set, each touch-down asks the page through JavaScript whether its content is
 * scrolled, and downward drags that start at the top are reported as over-scroll start, progress
 * and end.
 */
package com.tellabex.themeablebrowser.webview

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Message
import android.util.Log
import android.view.MotionEvent
import android.view.VelocityTracker
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.tellabex.themeablebrowser.config.ThemeableBrowserConfig
import com.tellabex.themeablebrowser.event.EventDispatcher

import java.net.URLDecoder
import java.util.Locale

/**
 * 擴展 WebView，添加事件分發器支援
 */
class ThemeableBrowserWebView(
    context: Context,
    private val config: ThemeableBrowserConfig,
    private var eventDispatcher: EventDispatcher? = null
) : WebView(context) {

    /**
     * Bridge registered under "cordova_iab". It is built with the dispatcher passed to the
     * constructor, and setEventDispatcher only replaces this class's field, not the instance
     * handed to the bridge.
     */
    private var javascriptInterface: ThemeableBrowserJavaScriptInterface? = null

    /**
     * Host lambdas, all replaced together by setWebViewCallbacks. Each stays null until set, and
     * the clients skip a null lambda.
     */
    private var onPageStartedCallback: ((String) -> Unit)? = null
    private var onPageFinishedCallback: ((String) -> Unit)? = null
    private var onProgressChangedCallback: ((Int) -> Unit)? = null
    private var onReceivedTitleCallback: ((String) -> Unit)? = null
    private var onFaviconExtractedCallback: ((String?) -> Unit)? = null
    /**
     * Returning true tells WebView the host owns filePathCallback and must complete it. With no
     * lambda, false is returned and no chooser is shown.
     */
    private var onOpenFileChooserCallback: ((ValueCallback<Array<Uri>>?, WebChromeClient.FileChooserParams?) -> Boolean)? = null
    /**
     * Returning true means the host handled the download. False, or no lambda at all, falls back
     * to startDownload.
     */
    private var onDownloadRequestedCallback: ((DownloadRequest) -> Boolean)? = null
    private var onGeolocationPermissionsShowPromptCallback: ((String?, GeolocationPermissions.Callback?) -> Unit)? = null

    /**
     * Host of the page the last favicon lookup ran for. Moving from a.com/x to a.com/y runs no
     * lookup, and moving on to b.com runs one. A null host is compared like any other value.
     */
    private var lastFaviconHost: String? = null
    private var shouldExtractFavicon = true

    /**
     * URL from the latest onPageStarted. It is the fallback URL for error events whose request
     * carries none.
     */
    private var currentUrl: String? = null
    /**
     * Popup WebView handed out by onCreateWindow. It is kept alive until the next onPageStarted,
     * so its intercepted navigation can finish first.
     */
    private var pendingWebViewToDestroy: WebView? = null

    /**
     * Only one receiver exists at a time: registering a new one unregisters the old one, so only
     * the latest download's completion is reported.
     */
    private var downloadReceiver: BroadcastReceiver? = null

    // 觸摸與滾動邊界狀態
    private var scrollBoundaryListener: ScrollBoundaryListener? = null
    /**
     * Obtained on the first tracked touch event and recycled on up, cancel or detach.
     */
    private var velocityTracker: VelocityTracker? = null
    /**
     * Raw screen Y that over-scroll distances are measured from. It is set at ACTION_DOWN and
     * moved again when over-scroll begins.
     */
    private var overScrollStartY = 0f
    private var lastMoveY = 0f
    /**
     * True between onOverScrollStart and the matching onOverScrollEnd.
     */
    private var isOverScrolling = false
    /**
     * Raised at every down and up/cancel, so a late JavaScript reply from an earlier gesture is
     * dropped.
     */
    private var touchSequenceId = 0
    // 觸摸開始時頁面內容是否仍可向上捲動（由 JavaScript 非同步回報）
    private var canScrollUpAtTouch: Boolean? = null

    init {
        // Kotlin runs initializers in declaration order, so the fields above are already set when
        // initialize reads them.
        initialize()
    }

    /** 下載請求資料類別 */
    data class DownloadRequest(
        val url: String,
        val userAgent: String?,
        val contentDisposition: String?,
        val mimeType: String?
    )

    /**
     * 自訂 WebViewClient
     */
    inner class ThemeableBrowserWebViewClient : WebViewClient() {

        /**
         * A null URL skips everything here, including the popup cleanup. Otherwise the popup is
         * destroyed at this point, because the load it redirected into this view has now started.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            url?.let {
                currentUrl = it
                onPageStartedCallback?.invoke(it)

                // 銷毀之前保留的 WebView
                pendingWebViewToDestroy?.let { oldWebView ->
                    oldWebView.stopLoading()
                    oldWebView.destroy()
                    pendingWebViewToDestroy = null
                }
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            url?.let {
                // The host is notified first; the favicon lookup then runs only when enabled and
                // the host has changed.
                onPageFinishedCallback?.invoke(it)

                // 嘗試提取 favicon URL（僅在開啟時）
                if (shouldExtractFavicon) {
                    // Any exception while parsing the URL gives a null host. A null host still
                    // counts as a change once, compared to the last stored host.
                    val currentHost = try {
                        Uri.parse(it).host
                    } catch (e: Exception) {
                        null
                    }

                    if (currentHost != lastFaviconHost) {
                        lastFaviconHost = currentHost
                        extractFaviconUrl()
                    }
                }
            }
        }

        /**
         * Sends every reported failure to the dispatcher. This overload also fires for
         * subresources, so the URL may be an image or script. The URL falls back to currentUrl and
         * then to an empty string, and the error code falls back to -1.
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            val url = request?.url?.toString() ?: currentUrl ?: ""
            val errorCode = error?.errorCode ?: -1
            val description = error?.description?.toString() ?: "Unknown error"

            eventDispatcher?.sendLoadErrorEvent(url, errorCode, description)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // A request with no URL lets WebView load normally.
            val uri = request?.url ?: return false
            val scheme = uri.scheme

            return when {
                // http, https, file and schemeless URLs load in the view. Any other scheme, such
                // as tel: or a custom one, is sent to the dispatcher and blocked. It is blocked
                // even when no dispatcher is set.
                scheme == null || scheme == "http" || scheme == "https" || scheme == "file" -> false
                else -> {
                    // 自定義 scheme，發送事件
                    eventDispatcher?.sendCustomSchemeEvent(uri.toString())
                    true  // 攔截
                }
            }
        }
    }

    /**
     * 自訂 WebChromeClient
     */
    inner class ThemeableBrowserWebChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Progress runs 0 to 100, as WebView reports it, and is forwarded unchanged.
            onProgressChangedCallback?.invoke(newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            title?.let {
                // A null title is not forwarded.
                onReceivedTitleCallback?.invoke(it)
            }
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // The host's Boolean is returned as is; with no lambda, false is returned.
            return onOpenFileChooserCallback?.invoke(filePathCallback, fileChooserParams) ?: false
        }

        /**
         * 處理地理位置權限請求
         * 未設定自訂回調時直接拒絕，不彈出系統提示
         */
        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            // 使用自訂回調（如果有設定）
            onGeolocationPermissionsShowPromptCallback?.invoke(origin, callback)
                ?: run {
                    // 直接拒絕，不彈出系統提示
                    // 參數: (origin, allow, retain)
                    callback?.invoke(origin, false, false)
                }
        }

        /**
         * 處理 window.open() 開新視窗
         * 在當前頁面直接載入新 URL
         */
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            // The new view is never attached to the layout. Its only job is to catch the popup's
            // first navigation and load that URL in this view, so window.open replaces the current
            // page.
            val newWebView = WebView(context)
            newWebView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // The qualified receiver loads the URL into the outer browser, not into the
                    // popup.
                    request?.url?.toString()?.let { this@ThemeableBrowserWebView.loadUrl(it) }
                    return true
                }
            }

            // If obj is not a WebViewTransport, no view is attached, but the message is still sent
            // and true is returned.
            val transport = resultMsg?.obj as? WebViewTransport
            transport?.webView = newWebView
            resultMsg?.sendToTarget()

            // Stored so that onPageStarted destroys it once the redirected load begins.
            pendingWebViewToDestroy = newWebView
            return true
        }
    }

    /** 初始化 WebView 設定 */
    private fun initialize() {
        // 設定背景顏色
        setBackgroundColor(android.graphics.Color.WHITE)

        settings.apply {
            // JavaScript is required by the favicon script, the scroll-position check and the
            // cordova_iab bridge.
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            // File and content URLs can load, but pages from file URLs cannot read other files or
            // cross-origin content.
            allowUniversalAccessFromFileURLs = false

            // 啟用視窗操作
            javaScriptCanOpenWindowsAutomatically = true

            // **** 啟用多視窗支援 ****
            setSupportMultipleWindows(true)

            // 啟用地理位置功能
            setGeolocationEnabled(true)

            // **** 關閉網頁文字自動縮放切換功能 ****
            // 保持固定文字大小，不隨頁面內容調整縮放比例
            textZoom = 100

            // 根據 config.clearCache 設定 cacheMode
            if (config.clearCache) {
                // The cache is bypassed only with clearCache; otherwise the default cache mode
                // stays.
                cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE
            }
        }
        // CookieManager is shared by all WebViews in the app, so this cookie wipe also affects any
        // other WebView. flush writes the removal to storage.
        if (config.clearCache) {
            clearCache(true)
            clearHistory()
            clearFormData()
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        }
        // 設置自訂 WebViewClient
        webViewClient = ThemeableBrowserWebViewClient()

        // 設置自訂 WebChromeClient
        webChromeClient = ThemeableBrowserWebChromeClient()

        // 設定 JavaScript Interface
        setupJavaScriptInterface()

        // 設定下載監聽器
        setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            if (url.isNullOrBlank()) {
                // A blank URL never reaches the host callback; the user gets a toast and nothing
                // is queued.
                Log.w("ThemeableBrowserWebView", "Download requested with empty url")
                Toast.makeText(context, "下載失敗：無法取得檔案連結", Toast.LENGTH_SHORT).show()
                return@setDownloadListener
            }

            Log.d("ThemeableBrowserWebView", "Download requested: $url (mimeType: $mimeType)")

            // contentLength is not carried into the request.
            val downloadRequest = DownloadRequest(
                url = url,
                userAgent = userAgent,
                contentDisposition = contentDisposition,
                mimeType = mimeType
            )

            // 使用 callback 通知主應用層
            val handled = onDownloadRequestedCallback?.invoke(downloadRequest) ?: false

            // The built-in DownloadManager path runs only when no lambda is set or the lambda
            // returns false.
            if (!handled) {
                startDownload(downloadRequest)
            }
        }
    }

    /**
     * 設定 JavaScript Interface
     * 用於 JS 呼叫 Android 原生方法
     */
    private fun setupJavaScriptInterface() {
        javascriptInterface = ThemeableBrowserJavaScriptInterface(eventDispatcher)
        // Pages see the bridge as window.cordova_iab. Registering it before the first load makes
        // it available from that load on.
        addJavascriptInterface(javascriptInterface!!, "cordova_iab")
        Log.d("ThemeableBrowserWebView", "JavaScript Interface 'cordova_iab' registered")
    }

    /**
     * 設定 WebView 回調
     */
    fun setWebViewCallbacks(
        onPageStarted: ((String) -> Unit)? = null,
        onPageFinished: ((String) -> Unit)? = null,
        onProgressChanged: ((Int) -> Unit)? = null,
        onReceivedTitle: ((String) -> Unit)? = null,
        onFaviconExtracted: ((String?) -> Unit)? = null,
        onOpenFileChooser: ((ValueCallback<Array<Uri>>?, WebChromeClient.FileChooserParams?) -> Boolean)? = null,
        onDownloadRequested: ((DownloadRequest) -> Boolean)? = null,
        onGeolocationPermissionsShowPrompt: ((String?, GeolocationPermissions.Callback?) -> Unit)? = null
    ) {
        // All eight lambdas are replaced on every call. An argument left out resets its lambda to
        // null, so a partial call clears lambdas set earlier.
        this.onPageStartedCallback = onPageStarted
        this.onPageFinishedCallback = onPageFinished
        this.onProgressChangedCallback = onProgressChanged
        this.onReceivedTitleCallback = onReceivedTitle
        this.onFaviconExtractedCallback = onFaviconExtracted
        this.onOpenFileChooserCallback = onOpenFileChooser
        this.onDownloadRequestedCallback = onDownloadRequested
        this.onGeolocationPermissionsShowPromptCallback = onGeolocationPermissionsShowPrompt
    }

    /**
     * 設定是否應該提取 favicon
     */
    fun setShouldExtractFavicon(shouldExtract: Boolean) {
        // Applies only to later page finishes. lastFaviconHost is not reset, so turning lookup
        // back on while on the last looked-up host does nothing until the host changes.
        shouldExtractFavicon = shouldExtract
    }

    /**
     * 設定事件分發器
     */
    fun setEventDispatcher(dispatcher: EventDispatcher?) {
        // Used by the clients and the download path; the JavaScript bridge keeps the dispatcher it
        // was built with.
        this.eventDispatcher = dispatcher
    }

    /**
     * 設定滾動邊界監聽器
     * 用於檢測頂部下拉的 overScroll 手勢
     */
    fun setScrollBoundaryListener(listener: ScrollBoundaryListener?) {
        // Passing null turns off all touch tracking; onTouchEvent then goes straight to WebView.
        this.scrollBoundaryListener = listener
    }

    /**
     * 攔截觸摸事件以檢測滾動邊界
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no listener there is no velocity tracking and no JavaScript check.
        val listener = scrollBoundaryListener ?: return super.onTouchEvent(event)

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)

        when (event.actionMasked) {
            // A new gesture resets the state and asks the page, asynchronously, whether it is
            // scrolled. Until the reply arrives canScrollUpAtTouch stays null, so moves are not
            // treated as top over-scroll.
            MotionEvent.ACTION_DOWN -> {
                overScrollStartY = event.rawY
                lastMoveY = event.rawY
                isOverScrolling = false
                touchSequenceId += 1
                canScrollUpAtTouch = null
                requestScrollUpCheck(event.x, event.y, touchSequenceId)
            }

            MotionEvent.ACTION_MOVE -> {
                val rawY = event.rawY
                lastMoveY = rawY

                // Only an explicit false from the page counts; a pending (null) or true answer
                // disables over-scroll for this gesture.
                val startedAtTop = canScrollUpAtTouch == false
                // This checks the WebView's own scroll, while the script checked inner scrollable
                // elements; both must be at the top.
                val canScrollUp = canScrollVertically(-1)

                if (startedAtTop && !canScrollUp) {
                    // 頂部下滑：回報 overScroll 拖動距離
                    val deltaY = rawY - overScrollStartY
                    // A positive delta means the finger moved down from the start point.
                    if (deltaY > 0) {
                        if (!isOverScrolling) {
                            isOverScrolling = true
                            // Over-scroll is measured from the current point. For example, a down
                            // at 500 and a first move at 520 start over-scroll with the start set
                            // to 520; a move at 560 then reports 40.
                            overScrollStartY = rawY
                            listener.onOverScrollStart()
                        } else {
                            val totalDeltaY = rawY - overScrollStartY
                            listener.onOverScrollTop(totalDeltaY)
                        }
                        // Returning here skips super.onTouchEvent, so WebView does not also handle
                        // the drag.
                        return true  // 攔截 overScroll
                    }

                    if (isOverScrolling) {
                        // The finger went back above the start point, so over-scroll ends with
                        // distance 0 and the current velocity in pixels per second; normal
                        // scrolling resumes.
                        velocityTracker?.computeCurrentVelocity(1000)
                        val velocityY = velocityTracker?.yVelocity ?: 0f
                        listener.onOverScrollEnd(0f, velocityY)
                        isOverScrolling = false
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isOverScrolling) {
                    velocityTracker?.computeCurrentVelocity(1000)
                    val velocityY = velocityTracker?.yVelocity ?: 0f
                    // Distance is measured from the new start point. With the start at 520 and a
                    // lift at 600, onOverScrollEnd gets 80.
                    val totalDeltaY = event.rawY - overScrollStartY
                    listener.onOverScrollEnd(totalDeltaY, velocityY)
                    isOverScrolling = false
                }
                velocityTracker?.recycle()
                velocityTracker = null

                // Raised so that a JavaScript reply still pending for this gesture is ignored.
                touchSequenceId += 1
                canScrollUpAtTouch = null
            }
        }

        // Every event not claimed above, including the up that ends an over-scroll, still reaches
        // WebView.
        return super.onTouchEvent(event)
    }

    private fun requestScrollUpCheck(x: Float, y: Float, sequenceId: Int) {
        // The scale turns view pixels into CSS pixels; a non-positive scale falls back to 1 so the
        // division stays finite.
        val safeScale = if (scale > 0f) scale else 1f
        // Locale.US keeps a dot as the decimal mark, so the number is valid in the script. For
        // example, x=300 at scale 2.0 becomes 150.00.
        val cssX = String.format(Locale.US, "%.2f", x / safeScale)
        val cssY = String.format(Locale.US, "%.2f", y / safeScale)

        // Walks from the element under the touch up to body. Any iframe, or any scrollable element
        // with scrollTop above 0, returns true; then the document's scrolling element is checked.
        // A thrown error returns false.
        val script = """
            (function() {
                try {
                    var x = $cssX;
                    var y = $cssY;
                    var el = document.elementFromPoint(x, y);

                    function isScrollable(e) {
                        if (!e) return false;
                        var style = window.getComputedStyle(e);
                        var overflowY = style.overflowY;
                        if (overflowY !== 'auto' && overflowY !== 'scroll' && overflowY !== 'overlay') return false;
                        return e.scrollHeight > e.clientHeight + 1;
                    }

                    while (el && el !== document.documentElement && el !== document.body) {
                        if (el.tagName === 'IFRAME') return true;
                        if (isScrollable(el) && el.scrollTop > 0) return true;
                        el = el.parentElement;
                    }

                    var scrollingElement = document.scrollingElement || document.documentElement || document.body;
                    if (scrollingElement && scrollingElement.scrollTop > 0) return true;
                    return false;
                } catch (e) {
                    return false;
                }
            })();
        """.trimIndent()

        // The result is JSON text, "true" or "false". A reply whose sequence no longer matches
        // belongs to an ended gesture and is dropped.
        evaluateJavascript(script) { result ->
            if (sequenceId != touchSequenceId) return@evaluateJavascript
            canScrollUpAtTouch = result == "true"
        }
    }

    /**
     * 清理资源，避免内存泄漏
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The listener is cleared as well, so it must be set again after reattaching. The download
        // receiver is removed too; DownloadManager keeps downloading, but the completion toast
        // will not appear.
        velocityTracker?.recycle()
        velocityTracker = null
        scrollBoundaryListener = null
        unregisterDownloadReceiver()  // 清理下載廣播接收器
    }

    /**
     * 開始下載檔案
     */
    fun startDownload(downloadRequest: DownloadRequest) {
        // Also reached from the download listener when the host does not handle the request.
        downloadFile(
            url = downloadRequest.url,
            userAgent = downloadRequest.userAgent,
            contentDisposition = downloadRequest.contentDisposition,
            mimeType = downloadRequest.mimeType
        )
    }

    /**
     * 實際下載檔案
     */
    private fun downloadFile(
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?
    ) {
        try {
            // 取得檔案名稱，優先使用 contentDisposition，後備方案解析 URL
            var fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
            // guessFileName yields that generic name when it finds no real one. Then the last
            // segment of the percent-decoded URL is tried, and URLDecoder also turns '+' into a
            // space.
            if (fileName == "downloadfile.bin" || fileName.isNullOrBlank()) {
                // 如果無法從 contentDisposition 或 URL 取得有效檔名，則從 URL 路徑提取
                val decoded = URLDecoder.decode(url, "UTF-8")
                val uri = Uri.parse(decoded)
                val lastSegment = uri.lastPathSegment
                if (!lastSegment.isNullOrBlank()) {
                    fileName = lastSegment
                }
            }

            // 取得 MIME type，優先使用傳遞的 mimeType，後備方案從副檔名推斷
            val finalMimeType = if (!mimeType.isNullOrBlank()) {
                // A MIME type from the server wins. Otherwise the URL's extension is looked up,
                // for example pdf to application/pdf, with application/octet-stream as the last
                // fallback.
                mimeType
            } else {
                // 從副檔名推斷 MIME type
                val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/octet-stream"
            }

            // 建立 DownloadManager.Request
            val request = DownloadManager.Request(Uri.parse(url))
                .apply {
                    setTitle(fileName)
                    setDescription("下載中...")
                    setMimeType(finalMimeType)
                    // 使用 addRequestHeader() 設定請求標頭
                    if (!userAgent.isNullOrBlank()) {
                        // Sending the page's User-Agent and cookies lets the system downloader,
                        // which has its own HTTP stack, reach files that need the same session.
                        addRequestHeader("User-Agent", userAgent)
                    }
                    // 取得 CookieManager 中該 URL 的完整 Cookie 字串
                    val cookie = CookieManager.getInstance().getCookie(url)
                    if (!cookie.isNullOrBlank()) {
                        addRequestHeader("Cookie", cookie)
                    }
                    // 設定顯示在通知列
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    // 設定下載檔案路徑到 Downloads 目錄
                    setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                }

            // 取得 DownloadManager 並執行下載
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The returned id is the only link between this request and its completion broadcast.
            val downloadId = downloadManager.enqueue(request)

            // 顯示下載開始提示
            Toast.makeText(context, "開始下載: $fileName", Toast.LENGTH_SHORT).show()
            Log.d("ThemeableBrowserWebView", "Download started: $fileName (id: $downloadId)")

            // 註冊廣播接收器監聽下載完成事件
            registerDownloadCompleteReceiver(downloadId, fileName, finalMimeType)

        } catch (e: Exception) {
            // Any exception, such as a URL that DownloadManager.Request rejects, only logs and
            // shows a toast; nothing is queued.
            Log.e("ThemeableBrowserWebView", "Download failed: ${e.message}", e)
            Toast.makeText(context, "下載失敗: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 註冊下載完成廣播接收器
     */
    private fun registerDownloadCompleteReceiver(downloadId: Long, fileName: String, mimeType: String) {
        // 先解除註冊舊的接收器
        unregisterDownloadReceiver()

        // The receiver ignores broadcasts for other ids, or -1 when the id is missing. Once its
        // own id arrives it unregisters itself, whatever the status turns out to be.
        downloadReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if (id != downloadId) return

                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val query = DownloadManager.Query().setFilterById(downloadId)
                val cursor = downloadManager.query(query)

                if (cursor.moveToFirst()) {
                    val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    // Only success and failure show a toast; any other status just closes the
                    // cursor and unregisters.
                    when (cursor.getInt(statusIndex)) {
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            // A display path built from the directory name and fileName, not read
                            // back from DownloadManager.
                            val savedPath = "Downloads/$fileName"

                            // 顯示完成提示
                            Toast.makeText(
                                context,
                                "下載完成: $savedPath",
                                Toast.LENGTH_SHORT
                            ).show()

                            Log.d("ThemeableBrowserWebView", "Download completed: $fileName ($mimeType), saved to: $savedPath")

                        }
                        DownloadManager.STATUS_FAILED -> {
                            val reasonIndex = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
                            // COLUMN_REASON holds one of DownloadManager's error constants and is
                            // shown as a raw number.
                            val reason = cursor.getInt(reasonIndex)
                            Toast.makeText(
                                context,
                                "下載失败: 錯誤代碼 $reason",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                cursor.close()
                unregisterDownloadReceiver()
            }
        }
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)

        // Android 13 and later require an explicit export flag for receivers registered at
        // runtime; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(downloadReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(downloadReceiver, filter)
        }
    }

    /**
     * 解除註冊下載廣播接收器
     */
    internal fun unregisterDownloadReceiver() {
        // An exception from unregistering, for example when the receiver is already gone, is
        // ignored, and the field is cleared either way.
        downloadReceiver?.let {
            try {
                context.unregisterReceiver(it)
            } catch (e: Exception) {
                // Receiver 可能已經被解除註冊
            }
            downloadReceiver = null
        }
    }

    /**
     * 提取 favicon URL
     * 透過 JavaScript 從網頁 <head> 中提取 favicon 連結
     */
    private fun extractFaviconUrl() {
        // The result is JSON-encoded, so quotes are stripped. A literal "null" or an empty string
        // becomes a Kotlin null before the host lambda runs.
        evaluateJavascript(FAVICON_EXTRACTION_SCRIPT) { result ->
            val faviconUrl = result?.replace("\"", "")?.takeIf { it != "null" && it.isNotEmpty() }
            Log.d("ThemeableBrowserWebView", "Extracted favicon URL: $faviconUrl")
            onFaviconExtractedCallback?.invoke(faviconUrl)
        }
    }

    /**
     * The script takes the first link whose rel contains "icon". An http(s) href is used as is; a
     * root-relative href gets the page's protocol and host; a "./" or slash-free href gets the
     * origin, with its first "./" removed. Other relative forms are skipped, and with no match it
     * returns /favicon.ico on the current host.
     */
    companion object {
        /**
         * 從網頁 <head> 中提取 favicon URL 的 JavaScript
         */
        private const val FAVICON_EXTRACTION_SCRIPT = """(function() {
    var faviconUrl = null;

    // 1. 嘗試找到 link rel="icon" 或 link rel="shortcut icon"
    var linkElements = document.querySelectorAll('link[rel*="icon"]');
    if (linkElements.length > 0) {
        for (var i = 0; i < linkElements.length; i++) {
            var link = linkElements[i];
            var href = link.getAttribute('href');
            if (href) {
                if (href.startsWith('http://') || href.startsWith('https://')) {
                    faviconUrl = href;
                    break;
                } else if (href.startsWith('/')) {
                    faviconUrl = location.protocol + '//' + location.host + href;
                    break;
                } else if (href.startsWith('./') || !href.includes('/')) {
                    faviconUrl = location.origin + '/' + href.replace('./', '');
                    break;
                }
            }
        }
    }

    // 2. 如果沒有找到，嘗試預設的 /favicon.ico
    if (!faviconUrl) {
        faviconUrl = location.protocol + '//' + location.host + '/favicon.ico';
    }

    return faviconUrl;
})();"""
    }
}
