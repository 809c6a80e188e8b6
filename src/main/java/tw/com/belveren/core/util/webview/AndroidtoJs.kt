/*
 * Lets JavaScript in a WebView open native screens, change the app bar, show dialogs and read app
 * or member data. Each @JavascriptInterface method gets a JSON string `param` and, usually, the
 * name of a JavaScript function in `callback`. It parses `param` with Moshi into a model and then
 * acts on it. Most methods do nothing when `param` is empty or does not parse. Values go back to
 * the page by evaluating "callback(json);" in `mWebView`, and the page-visible work is sent to the
 * main thread. The one piece of shared state is `navRightButtons`: `addNavRightButton` fills its
 * two app-bar slots and `removeAllNavRightButtons` frees them.
 */
package tw.com.belveren.core.util.webview

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import java.security.MessageDigest
import java.util.Date
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.text.Regex
import kotlin.text.RegexOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.internal.SdkError
import tw.com.belveren.core.internal.SdkErrorUtil
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorActivity
import tw.com.belveren.core.other.BindCardResultData
import tw.com.belveren.core.other.view.BindCardResultActivity
import tw.com.belveren.core.other.view.FinanceServiceActivity
import tw.com.belveren.core.payment.online.NewOnlinePaymentActivity
import tw.com.belveren.core.payment.reversescan.view.viewmodel.BasePaymentReverseViewModel
import tw.com.belveren.core.paymentsetting.model.AddPaymentMethodResult
import tw.com.belveren.core.paymentsetting.view.PaymentSettingActivity
import tw.com.belveren.core.paymentsetting.view.PaymentSettingAddResultActivity
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.scanner.gas.GasFeeScannerActivity
import tw.com.belveren.core.subscribemanage.SubscribeManageActivity
import tw.com.belveren.core.subscription.mixcart.MixCartSubscribeConfirmActivity
import tw.com.belveren.core.transactionhistory.TransactionDetailActivity
import tw.com.belveren.core.ui.ActivityUtil
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.ToolbarLayout
import tw.com.belveren.core.util.DateTimeUtil
import tw.com.belveren.core.util.IntUtil
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.ShareTextUtil
import tw.com.belveren.core.util.ShareURLUtil
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.status.CloseAction
import tw.com.belveren.core.util.status.StatusType
import tw.com.belveren.core.util.status.fragment.StatusDialogFragment
import tw.com.belveren.core.util.webview.model.JSAddCreditCard3DResult
import tw.com.belveren.core.util.webview.model.JSApplyFinanceService
import tw.com.belveren.core.util.webview.model.JSCloseWeb
import tw.com.belveren.core.util.webview.model.JSCompleteBindCard
import tw.com.belveren.core.util.webview.model.JSEditCreditCard3DResult
import tw.com.belveren.core.util.webview.model.JSGetUID
import tw.com.belveren.core.util.webview.model.JSGoToPaymentConfirm
import tw.com.belveren.core.util.webview.model.JSGoToSubscribeConfirm
import tw.com.belveren.core.util.webview.model.JSNavStyle
import tw.com.belveren.core.util.webview.model.JSOpenNativeBrowser
import tw.com.belveren.core.util.webview.model.JSOpenSubscribeDetail
import tw.com.belveren.core.util.webview.model.JSPushWeb
import tw.com.belveren.core.util.webview.model.JSShowCustomAlert
import tw.com.belveren.core.util.webview.model.JSShowCustomAlertResponse
import tw.com.belveren.core.util.webview.model.JSTransactionDetail
import tw.com.belveren.core.util.webview.model.JSscannerForGasFeesUrls
import tw.com.belveren.core.util.webview.model.JsAddRightButton
import tw.com.belveren.core.util.webview.model.JsSetEvent
import tw.com.belveren.core.util.webview.model.ReqJSCallAPI
import tw.com.belveren.core.util.webview.model.ResJSCallAPI
import tw.com.belveren.core.util.webview.model.res.JSGetAppName
import tw.com.belveren.core.util.webview.model.res.JSGetMIDResult
import tw.com.belveren.core.util.webview.model.res.JSGetSystemTime
import tw.com.belveren.core.util.webview.model.res.JSGetUIDResponse
import tw.com.belveren.core.wallet.coupon.FamiCouponJpActivity
import tw.com.belveren.core.web.ViewInteractionListener
import tw.com.belveren.core.web.WebViewInterface
import tw.com.belveren.core.web.repository.WebviewCallApiRepository
import tw.com.belveren.core.web.view.JSCallWebViewActivity

/**
 * Each public annotated method is exposed to page scripts. The WebView calls them on its own
 * bridge thread, not the UI thread, which is why UI and WebView calls are sent to Dispatchers.Main
 * or the activity's lifecycleScope. `mInterface` may be null, and then every app-bar update is
 * skipped without error.
 */
open class AndroidtoJs(
    internal var mWebView: WebView,
    internal var mActivity: BaseActivity,
    private var mInterface: WebViewInterface? = null,
    private val viewInteractionListener: ViewInteractionListener?
) {

    /**
     * Resolved lazily, on first use, through MemberRepositoryProvider. `openBonusList` and
     * `getMemberMID` read it.
     */
    internal val memberRepository: MemberRepository by lazy(MemberRepositoryProvider)
    /**
     * Occupancy flags for the two right app-bar buttons. Index 0 is the first right button and
     * index 1 is the second. A slot is true from the time `addNavRightButton` claims it until
     * `removeAllNavRightButtons` clears both.
     */
    private val navRightButtons = mutableListOf(false, false)
    /**
     * Built once per bridge from the activity. It supplies the config for `openFinanceService` and
     * the token allow list for `getUID`.
     */
    private val appConfigFactory = AppConfigFactory(mActivity)
    /**
     * Created lazily, so the repository exists only once a page calls `callAPI` or
     * `getAppViewSetting`.
     */
    private val mWebviewCallApiRepository: WebviewCallApiRepository by lazy(WebviewCallApiRepositoryProvider)
    internal val mWebViewApiProcess: NetworkApiProcess by lazy { NetworkApiProcess(mActivity) }


    /**
     * Shared debug trace used by every bridge method. It logs the function name and raw parameter
     * in one line, as "name: --> param".
     */
    internal fun writeLog(functionName: String, param: String?) {
        LogUtil.log("$functionName: --> $param")
    }

    // <editor-fold desc="Function Definitions">

    @JavascriptInterface
    fun setNavTitle(param: String, callback: String?) {
        // Some pages send the literal text "null" instead of omitting the title, so that word is
        // turned into a real null title below.
        writeLog("setNavTitle", param)
        val title = if (param == "null") null else param
        writeLog("setNavTitle", "title: $title")
        // App-bar views must be touched on the UI thread, but this method runs on the WebView
        // bridge thread, so the update is posted to Dispatchers.Main.
        @Suppress("EXPERIMENTAL_API_USAGE")
        CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.Main) {
            mInterface?.getAppBarUpdater()?.let {
                it.setPageTitle(title)
            }
        }
    }

    @JavascriptInterface
    fun setNavStyle(param: String?, callback: String?) {
        writeLog("setNavStyle", param)

        // A null or empty param skips the style change entirely. A title and a navColor in the
        // parsed model are each applied only when present.
        val item = if (param.isNullOrEmpty()) null else JsonUtil.newMoshi().adapter(
            JSNavStyle::class.java
        ).fromJson(param)
        if (item != null) {
            @Suppress("EXPERIMENTAL_API_USAGE")
            CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.Main) {
                mInterface?.getAppBarUpdater()?.let {
                    item.title?.let { it1 -> it.setPageTitle(it1) }
                    item.navColor?.let { navColor ->
                        it.setAppBarColorSet(
                            navColor
                        )
                        // The status-bar icon style follows the new nav colour, so a light bar
                        // gets dark icons and the reverse. Without this call, status text could
                        // become unreadable after a colour change.
                        mActivity.setSystemBar(
                            navColor.isDarkStatusTextColor(),
                            true
                        )
                    }
                }
            }
        }
    }

    private fun isImageUrl(url: String?): Boolean {
        if (url == null) return false

        val regex = "https?://.*"
        return Regex(regex, RegexOption.IGNORE_CASE).matches(url)
    }

    @JavascriptInterface
    fun addNavRightButton(buttonView: String?, callback: String?) {
        // The right-button label or image URL comes from `buttonView` in the parsed JSON, and
        // tapping the button evaluates "callback();" in the page.
        writeLog("addNavRightButton", buttonView)

        val item =
            if (buttonView.isNullOrEmpty()) null else JsonUtil.newMoshi()
                .adapter(JsAddRightButton::class.java).fromJson(buttonView)
        val callBtn = item?.buttonView
        if (callBtn == null) {
            LogUtil.log("addNavRightButton", "buttonView is null")
            return
        }

        // The slot is claimed here on the bridge thread, before the UI coroutine runs. Two quick
        // calls therefore get slots 0 and 1 rather than the same one. A third call, made before
        // any removal, finds no false flag, gets -1, and is ignored.
        val index = navRightButtons.indexOfFirst { it == false }
        if (index == -1) {
            LogUtil.log("addNavRightButton", "navRightButtons is full")
            return
        }
        navRightButtons[index] = true

        val isImageUrl = isImageUrl(callBtn)

        // `index` and `isImageUrl` are captured before the launch, so the UI work uses the slot
        // claimed above even if the flags change again meanwhile.
        @Suppress("EXPERIMENTAL_API_USAGE")
        CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.Main) {
            mInterface?.getAppBarUpdater()?.let {
                when (index) {
                    0 -> {
                        navRightButtons[0] = true
                        LogUtil.log("addNavRightButton", "index is 0")
                        if (isImageUrl) {
                            it.setRightImage(null, callBtn)
                        } else {
                            it.setRightText(callBtn)
                        }
                        it.setRightButtonOnClick {
                            // The callback name is spliced in as-is, so a callback of "onShare"
                            // runs "onShare();" in the page. A null callback would produce
                            // "null();".
                            mWebView.evaluateJavascript("$callback();") {}
                        }
                    }
                    1 -> {
                        navRightButtons[1] = true
                        LogUtil.log("addNavRightButton", "index is 1")
                        if (isImageUrl) {
                            it.setRight2ButtonImage(null, callBtn)
                        } else {
                            it.setRight2ButtonText(callBtn)
                        }
                        it.setRight2ButtonOnClick {
                            mWebView.evaluateJavascript("$callback();") {}
                        }
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun removeAllNavRightButtons(param: String?, callback: String?) {
        // Clears both right buttons and frees both slots, so the next `addNavRightButton` starts
        // at slot 0 again.
        writeLog("removeAllNavRightButtons", "para: $param")

        @Suppress("EXPERIMENTAL_API_USAGE")
        CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.Main) {
            mInterface?.getAppBarUpdater()?.let {
                it.clearRightStatus()
                it.clearRight2Status()
                navRightButtons[0] = false
                navRightButtons[1] = false
            }
        }
    }

    @JavascriptInterface
    fun PushWeb(param: String, callback: String?) {
        // Runs in the activity's lifecycle scope, so the push is dropped if the activity is
        // destroyed first, and `webViewTransferUrl` runs inside a coroutine.
        mActivity.lifecycleScope.launch {
            writeLog("PushWeb", param)
            val pushUrl = if (param.isEmpty()) null else JsonUtil.newMoshi().adapter(
                JSPushWeb::class.java
            ).fromJson(param)

            if (pushUrl == null) return@launch

            // A missing title opens the page with an empty name, and a missing navColor falls back
            // to the white toolbar scheme.
            val pageName = pushUrl.title ?: ""
            val pageUrl = WebViewUtil.webViewTransferUrl(pushUrl.url)
            val navColor = pushUrl.navColor ?: ToolbarLayout.ToolbarColorScheme.White
            JSCallWebViewActivity.onStartActivity(
                mActivity,
                pageName,
                pageUrl,
                pushUrl.backToApp,
                navColor
            )
        }
    }

    @JavascriptInterface
    fun CloseWeb(param: String?, callback: String?) {
        // Only an explicit closeAll of true closes every WebView activity. A null, empty or
        // unparseable param, or closeAll false, finishes just this activity.
        writeLog("CloseWeb", param)
        val closeWeb = if (param.isNullOrEmpty()) null else JsonUtil.newMoshi().adapter(
            JSCloseWeb::class.java
        ).fromJson(param)
        if (closeWeb?.closeAll == true) {
            ActivityUtil.closeAllWebViewActivity()
        } else {
            mActivity.finish()
        }
    }

    @JavascriptInterface
    fun openNativeBrowser(param: String, callback: String?) {
        writeLog("openNativeBrowser", param)

        val item = if (param.isEmpty()) null else JsonUtil.newMoshi().adapter(
            JSOpenNativeBrowser::class.java
        ).fromJson(param)
        if (item != null) {
            // With `useIntermediate`, the URL is first passed through `webViewTransferUrl` inside
            // a main-thread coroutine. Otherwise the raw URL is opened straight from the bridge
            // thread.
            if (item.useIntermediate) {
                val mainScope = MainScope()
                mainScope.launch {
                    val url = WebViewUtil.webViewTransferUrl(item.url)
                    IntentUtil.openWebView(mActivity, url)
                }
            } else {
                IntentUtil.openWebView(mActivity, item.url)
            }
        }
    }


    @JavascriptInterface
    fun CompleteBindCard(param: String, callback: String?) {
        writeLog("CompleteBindCard", param)

        val obj = if (param.isEmpty()) null else JsonUtil.newMoshi().adapter(
            JSCompleteBindCard::class.java
        ).fromJson(param)

        if (obj != null) {
            // The status arrives as text. "1" becomes 1, while anything `IntUtil.isInt` rejects,
            // such as "ok" or "", becomes 0.
            val status: Int =
                if (IntUtil.isInt(obj.status)) {
                    obj.status.toInt()
                } else {
                    0
                }
            val data = BindCardResultData(status = status, msg = obj.message)
            BindCardResultActivity.onStartActivity(
                mActivity = mActivity,
                bindCardResultData = data
            )
            // The result screen is started first and the binding page is finished after, so the
            // WebView is removed from the back stack and the user lands on the result.
            mActivity.finish()
        }
    }

    @JavascriptInterface
    fun openFinanceService(param: String, callback: String?) {
        writeLog("openFinanceService", param)

        // The JSON object is turned into a query string before the financial-service entry is
        // opened with it.
        val query = jsonStringToURLQueryString(param)

        mActivity.lifecycleScope.launch {
            BelverenFunctionEntry.goToFinancialService(mActivity, appConfigFactory, query)
        }
    }

    /**
     * Turns a flat JSON object into a URL query. For example, {"a":"x","b":"y"} gives "&a=x&b=y",
     * and the first "&" is then replaced, giving "?a=x&b=y". Values are inserted with toString and
     * are not URL-encoded. An empty param or an empty object leaves the buffer empty, and
     * replacing at position 0 then yields just "?". Any parse or cast exception is logged and
     * returns "".
     */
    private fun jsonStringToURLQueryString(param: String): String {
        try {
            var addressMap: MutableMap<*, *>? = null
            var queryData = ""

            addressMap = if (param.isEmpty()) null else JsonUtil.newMoshi().adapter(
                MutableMap::class.java
            ).fromJson(param)

            val buffer = StringBuffer("")
            if (addressMap != null) {
                addressMap.forEach {
                    buffer.append("&${it.key as String}=${it.value}")
                }
            }

            // Replace the first char "&" to "?"
            queryData = buffer.replace(0, 1, "?").toString()
            return queryData
        } catch (e: Exception) {
            LogUtil.exceptionLog(e)
            return ""
        }
    }

    @JavascriptInterface
    fun applyFinanceService(param: String, callback: String?) {
        writeLog("applyFinanceService", param)
        val obj = if (param.isEmpty()) null else JsonUtil.newMoshi().adapter(
            JSApplyFinanceService::class.java
        ).fromJson(param)
        if (obj != null) {
            @Suppress("EXPERIMENTAL_API_USAGE")
            CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.IO) {
                FinanceServiceActivity.onStartActivity(
                    mActivity = mActivity,
                    itemID = obj.id
                )
            }
        }
    }


    @JavascriptInterface
    fun legalRepresentativeAgree(param: String, callback: String?) {
        writeLog("legalRepresentativeAgree", param)

        // No parameters are read here. Every call simply opens the minor-approval screen.
        ApproveMinorActivity.startActivity(mActivity)
    }

    @JavascriptInterface
    fun transactionDetail(param: String, callback: String?) {
        writeLog("transactionDetail", param)
        val item = if (param.isEmpty()) null else JsonUtil.newMoshi().adapter(
            JSTransactionDetail::class.java
        ).fromJson(param)

        if (item != null) {
            // The page's type code is mapped to a transaction type. Codes that map to Unknown get
            // an "unsupported feature" alert instead of the detail screen.
            val type = ApiTransactionType.getByType(item.type)
            if (type != ApiTransactionType.Unknown) {
                TransactionDetailActivity.startActivity(
                    mActivity,
                    tradeNo = item.no,
                    transactionType = type
                )
            } else {
                AlertUtil.show(
                    context = mActivity,
                    message = SdkErrorUtil.formatErrorMsg(
                        mActivity,
                        SdkError.UnsupportedFeatures
                    ),
                    listenerPositiveButton = object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            dialog?.dismiss()
                        }
                    }
                )
            }
        }
    }


    @JavascriptInterface
    fun addCreditCard3DResult(param: String, callback: String?) {
        writeLog("addCreditCard3DResult", param)

        // An empty or unparseable param returns at once and no screen opens.
        val result = (if (param.isEmpty()) null else JsonUtil.newMoshi().adapter(
            JSAddCreditCard3DResult::class.java
        ).fromJson(param)) ?: return

        LogUtil.log("WebView", "status = ${result.status}")

        // The JS result model is converted by the companion-scoped extension on
        // AddPaymentMethodResult before it is handed to the result screen.
        PaymentSettingAddResultActivity.onStartActivity(
            mActivity,
            with(AddPaymentMethodResult) { result.toAddPaymentMethodResult() }
        )
    }

    @JavascriptInterface
    fun editCreditCard3DResult(param: String, callback: String?) {
        writeLog("WebView", param)

        /**
         * See [JSEditCreditCard3DResult]
         */
        val result = if (param.isEmpty()) null else JsonUtil.newMoshi().adapter(
            JSEditCreditCard3DResult::class.java
        ).fromJson(param)

        if (result != null) {
            LogUtil.log("WebView", "status = ${result.status}")
            // Only statuses 0 and 1 are handled. Any other value is logged and nothing else
            // happens, so the page stays open.
            when (result.status) {
                //失敗
                0 -> {
                    showEditExpireDataFailDialog()
                }
                //成功
                1 -> {
                    showEditExpireDataSuccessDialog()
                    // RESULT_OK is set while the activity is still alive, so whoever started this
                    // screen receives it once the success dialog finishes the activity.
                    mActivity.setResult(Activity.RESULT_OK)
                }
            }
        }
    }

    private fun showEditExpireDataSuccessDialog() {
        // The success dialog is created with CloseAction.FinishActivity, and it is shown through
        // the activity's support fragment manager under the dialog's own tag.
        val fragment = StatusDialogFragment.newInstance(
            StatusType.Success, BelveRenCoreInjects.getString(R.string.pp_sdk_change_card_expiration_date_success),
            needToCloseBackgroundView = CloseAction.FinishActivity
        )
        val manager = mActivity.supportFragmentManager
        fragment.show(manager, StatusDialogFragment.FRAGMENT_TAG_NAME)
    }

    private fun showEditExpireDataFailDialog() {
        // Pressing the positive button finishes the activity, so a failed card verification always
        // leaves the WebView page.
        AlertUtil.show(
            mActivity,
            BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
            BelveRenCoreInjects.getString(R.string.pp_sdk_credti_card_verify_failed),
            { _, _ ->
                mActivity.finish()
            },
            BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
        )
    }


    @JavascriptInterface
    fun openBonusList(param: String, callback: String?) {
        writeLog("openBonusList", param)

        // The check must return true for the bonus list to open. When it returns false, nothing is
        // launched here.
        if (BelverenFunctionEntry.checkSystemFunctionMaintainState(
                mActivity,
                SystemSwitchId.BONUS_LIST
            )
        ) {
            with(BelverenFunctionEntry) {
                mActivity.launchProgressVM {
                    // `getOrThrow` turns a failed user-info fetch into an exception inside
                    // `launchProgressVM`. Only a successful fetch reaches the UI step on Main
                    // below.
                    val userInfoState = memberRepository.getAndUpdateUserInfo().getOrThrow()
                    launch(Dispatchers.Main) {
                        // The freshly fetched user state and this bridge are passed to
                        // AndroidtoJsOpenBonusList, which is then invoked with the main-thread
                        // coroutine scope.
                        AndroidtoJsOpenBonusList(userInfoState, this@AndroidtoJs)(this)
                    }
                }
            }
        }
    }


    @JavascriptInterface
    fun openWithdrawBalance(param: String, callback: String?) {
        writeLog("openWithdrawBalance", param)
        BelverenFunctionEntry.goToWithdraw(this.mActivity)
    }


    @JavascriptInterface
    fun openPaymentSettingWithCreditCard(param: String, callback: String?) {
        writeLog("openPaymentSettingWithCreditCard", param)
        // Opens payment settings on the credit-card tab, passing false as the third flag.
        PaymentSettingActivity.onStartActivity(mActivity, PaymentSettingActivity.PAYMENT_TYPE_CREDIT_CARD, false)
    }


    @JavascriptInterface
    fun shareURL(param: String, callback: String?) {
        writeLog("shareURL", param)
        // The param is parsed into the `ShareURLUtil` model, and its `url` becomes the shared
        // text.
        val shareURLUtil =
            if (param.isEmpty()) null else JsonUtil.newMoshi().adapter(ShareURLUtil::class.java)
                .fromJson(param)
        LogUtil.log("shareURL", "shareURLUtil = ${shareURLUtil!!.url}")

        // The system chooser gets a null title. Any exception from building or starting it is
        // logged, and the page gets no reply.
        try {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareURLUtil.url)
            shareIntent.type = "text/plain"
            val chooser = Intent.createChooser(shareIntent, null)
            mActivity.startActivity(chooser)
        } catch (e: Exception) {
            LogUtil.log("shareURL", "Exception = $e")
        }
    }

    @JavascriptInterface
    fun shareText(param: String, callback: String?) {
        writeLog("shareText", param)
        // The same flow as `shareURL`, except the shared plain text comes from the `text` field of
        // `ShareTextUtil`.
        val shareTextUtil =
            if (param.isEmpty()) null else JsonUtil.newMoshi().adapter(ShareTextUtil::class.java)
                .fromJson(param)
        LogUtil.log("shareText", "shareTextUtil = ${shareTextUtil!!.text}")

        try {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareTextUtil.text)
            shareIntent.type = "text/plain"
            val chooser = Intent.createChooser(shareIntent, null)
            mActivity.startActivity(chooser)
        } catch (e: Exception) {
            LogUtil.log("shareURL", "Exception = $e")
        }
    }

    @JavascriptInterface
    fun goToPaymentConfirm(param: String, callback: String?) {
        try {
            writeLog("goToPaymentConfirm", param)
            val confirmData =
                if (param.isEmpty()) null else JsonUtil.newMoshi().adapter(
                    JSGoToPaymentConfirm::class.java
                ).fromJson(param)

            // A missing param or `qrcodeURL` still opens the online payment screen, with an empty
            // URL. Any exception during parsing or start-up is only logged.
            val url = confirmData?.qrcodeURL ?: ""
            NewOnlinePaymentActivity.startActivity(mActivity, url, true)
        } catch (e: Exception) {
            LogUtil.exceptionLog(e)
        }
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    @JavascriptInterface
    fun callAPI(param: String, callback: String?) {

        writeLog("callAPI", "param:$param callback: $callback")

        // The whole call runs on the IO dispatcher of the activity's lifecycle scope, so the
        // network request stays off the UI thread and is cancelled with the activity.
        mActivity.lifecycleScope.launch(Dispatchers.IO) {

            withContext(Dispatchers.Main) {
                writeLog("callAPI", "callback: $callback")
            }

            // `runCatching` turns malformed JSON into null instead of an exception, so a bad
            // request ends the coroutine below without crashing.
            val reqObj = runCatching {
                if (param.isEmpty()) null else JsonUtil.newMoshi().adapter(
                    ReqJSCallAPI::class.java
                ).fromJson(param)
            }.getOrNull()

            // For an empty or invalid request the JavaScript callback is never invoked. The page
            // must not wait for a reply in that case.
            if (reqObj == null) {
                withContext(Dispatchers.Main) {
                    writeLog("callAPI", "invalid request, callback: $callback")
                }
                return@launch
            }

            // On success, the raw response data is wrapped in `ResJSCallAPI` and serialized. Then
            // "callback(json);" is evaluated on Main, because WebView methods must be called on
            // the UI thread.
            mWebviewCallApiRepository.callAPI(reqObj)
                .onSuccess { data ->
                    val resMsg = ResJSCallAPI(
                        responseJSON = data
                    ).toJSON()

                    withContext(Dispatchers.Main) {
                        writeLog("callAPI response", resMsg)
                        mWebView.evaluateJavascript("$callback($resMsg);") {}
                    }
                }
                .onFailure { throwable ->
                    // 处理请求失败
                    withContext(Dispatchers.Main) {
                        // A failed request is only logged, so, as with an invalid request, the
                        // page callback gets no reply.
                        writeLog("callAPI", "failure: ${throwable.message}")
                    }
                }
        }
    }

    @JavascriptInterface
    fun getAppViewSetting(param: String, callback: String) {
        // `param` is passed to the repository unparsed. Whatever string comes back is spliced in
        // as the callback argument, so it must already be a valid JavaScript expression such as a
        // JSON object.
        writeLog("getAppSetting", "param:$param callback: $callback")

        mActivity.lifecycleScope.launch {
            mWebviewCallApiRepository.getAppSetting(param)
                .onSuccess {
                    writeLog("getAppSetting", "response: $it")
                    // This runs in `lifecycleScope`'s default main dispatcher, so
                    // `evaluateJavascript` is already on the UI thread here.
                    mWebView.evaluateJavascript("$callback($it);") {}
                }
                .onFailure {
                    // 处理请求失败
                    writeLog("getAppSetting", "failure: ${it.message}")
                }
        }
    }


    @JavascriptInterface
    fun showCustomAlert(param: String, callback: String?) {
        try {
            writeLog("showCustomAlert", "param:$param callback: $callback")

            // Only the title, content and confirm text are used. The callback fires only when the
            // positive button is pressed, with a response whose `confirm` is true.
            val reqObj = if (param.isEmpty()) null else JsonUtil.newMoshi().adapter(
                JSShowCustomAlert::class.java
            ).fromJson(param)

            if (reqObj != null) {
                AlertUtil.show(
                    context = mActivity,
                    title = reqObj.title,
                    message = reqObj.content,
                    positiveText = reqObj.confirmBtnText,
                    positiveListener = { _, _ ->
                        val obj = JSShowCustomAlertResponse(confirm = true)
                        val data = obj.toJSON()
                        writeLog("showCustomAlert response", data)
                        mWebView.evaluateJavascript("$callback($data);") {}
                    }
                )
            }
        } catch (ex: Exception) {
            LogUtil.exceptionLog(ex)
        }
    }

    @JavascriptInterface
    fun showCustomConfirm(param: String, callback: String?) {
        try {
            writeLog("showCustomConfirm", "param:$param callback: $callback")

            val reqObj = if (param.isEmpty()) null else JsonUtil.newMoshi().adapter(
                JSShowCustomAlert::class.java
            ).fromJson(param)

            if (reqObj != null) {
                // Shared by both buttons. It serializes the choice as `JSShowCustomAlertResponse`
                // and sends it to the page callback. The right (positive) button reports true and
                // the left (negative) button reports false.
                fun callbackJson(isRightBtn: Boolean) : String {
                    val obj = JSShowCustomAlertResponse(confirm = isRightBtn)
                    val data = obj.toJSON()
                    writeLog("showCustomConfirm response", data)
                    mWebView.evaluateJavascript("$callback($data);") {}
                    return data
                }

                AlertUtil.show(
                    context = mActivity,
                    title = reqObj.title,
                    message = reqObj.content,
                    positiveText = reqObj.confirmBtnText,
                    positiveListener = { _, _ ->
                        callbackJson(true)
                    },
                    negativeText = reqObj.cancelBtnText,
                    negativeListener = { _, _ ->
                        callbackJson(false)
                    }
                )
            }
        } catch (ex: Exception) {
            LogUtil.exceptionLog(ex)
        }
    }

    @JavascriptInterface
    fun openScannerForGasFees(param: String, callback: String?) {
        try {
            writeLog("openScannerForGasFees", "param:$param")

            // A null or empty param still opens the scanner, with both page paths null. Any
            // exception is logged.
            val reqObj = if (param.isEmpty()) null else JsonUtil.newMoshi().adapter(
                JSscannerForGasFeesUrls::class.java
            ).fromJson(param)

            GasFeeScannerActivity.startActivityForResult(
                activity = mActivity,
                inputBarCodePage = reqObj?.inputBarcodeUrlPath,
                paymentSlipPage = reqObj?.paymentSlipUrlPath
            )

        } catch (ex: Exception) {
            LogUtil.exceptionLog(ex)
        }
    }


    @JavascriptInterface
    fun getMemberMID(param: String, callback: String?) {
        writeLog("getMemberMID", "param:$param callback: $callback")

        mActivity.lifecycleScope.launch(Dispatchers.IO) {
            // Reads the member's current cached state from the flow without refreshing it, so the
            // page gets whatever mid was last loaded.
            val defaultMID = memberRepository.userStateFlow.value.mid
            val resMsg = JSGetMIDResult(MID = defaultMID).toJSON()

            withContext(Dispatchers.Main) {
                writeLog("getMemberMID response", resMsg)
                mWebView.evaluateJavascript("$callback($resMsg);") {}
            }
        }
    }

    @JavascriptInterface
    fun getUID(param: String, callback: String?) {
        writeLog("getUID", "param:$param callback: $callback")
        // A blank param, for example "  ", gets the default empty UID without any parsing. The
        // token must appear in the "AllowWebsiteSourceTokenList" config array to get a real UID.
        if (param.isBlank()) {
            handleResponseGetUIDDefault(callback)
            return
        }
        val reqObj = if (param.isEmpty()) null else JsonUtil.newMoshi().adapter(
            JSGetUID::class.java
        ).fromJson(param)

        val allowList = appConfigFactory.getArray("AllowWebsiteSourceTokenList")
        LogUtil.log("getUID", "appAllowList: $allowList")
        // When parsing fails to give a token, `reqObj?.token` is null. The UID work runs only for
        // a token found in the allow list, off the main thread. Every other case receives the
        // default response.
        if (allowList.contains(reqObj?.token)) {
            mActivity.lifecycleScope.launch(Dispatchers.IO) {
                // The UID is the signed token and member id, worked out here.
                GetUidTask(reqObj, this@AndroidtoJs, callback.orEmpty()).run()
            }
        } else {
            handleResponseGetUIDDefault(callback)
        }
    }

    private fun handleResponseGetUIDDefault(callback: String?) {
        // Unlike the other replies, this one wraps the JSON in single quotes, so the callback
        // receives it as a string, and a response with UID "" is sent.
        val resMsg = JSGetUIDResponse(UID = "").toJSON()
        mActivity.lifecycleScope.launch(Dispatchers.Main) {
            writeLog("getUID response", resMsg)
            mWebView.evaluateJavascript("$callback('$resMsg');") {}
        }
    }

    /**
     * Hashes the platform-default-charset bytes of `input` with SHA-512. It returns lowercase hex
     * with two characters per byte, so the 64-byte digest always yields 128 characters, and
     * negative bytes still format as two digits.
     */
    internal fun sha512(input: String): String {
        val inputBytes = input.toByteArray()
        val digest = MessageDigest.getInstance("SHA-512")
        val bytes = digest.digest(inputBytes)
        return bytes.joinToString("") {
            "%02x".format(it)
        }
    }

    @JavascriptInterface
    fun getAppName(param: String, callback: String?) {
        writeLog("getAppName", "param:$param callback: $callback")

        mActivity.lifecycleScope.launch(Dispatchers.IO) {
            // The app name is fetched on IO and then sent to the page callback on Main.
            val appName = BelverenFunctionEntry.getAppName()
            val resMsg = JSGetAppName(AppName = appName).toJSON()

            withContext(Dispatchers.Main) {
                writeLog("getAppName response", resMsg)
                mWebView.evaluateJavascript("$callback($resMsg);") {}
            }
        }
    }

    @JavascriptInterface
    fun getSystemTime(param: String?, callback: String?) {
        mActivity.lifecycleScope.launch {
            writeLog("getSystemTime", "param: $param, callback: $callback")
            // The device clock is shifted by the stored clock-skew offset, so the page sees
            // corrected time. With a skew of -2000 ms, a device reading of 10:00:02 is reported as
            // 10:00:00, formatted in Taipei time.
            val getDateMilliSort =
                System.currentTimeMillis() + PrefsDataSource.clockSkewMillisSeconds
            val getFormatTaipeiTime =
                DateTimeUtil.formatTaipeiTime(Date(getDateMilliSort))

            val systemTimeObj = JSGetSystemTime(
                timestamp = getFormatTaipeiTime,
            )
            val moshi = JsonUtil.newMoshi()
            val adapter = moshi.adapter(JSGetSystemTime::class.java)
            val resMsg = adapter.toJson(systemTimeObj)
            mWebView.evaluateJavascript("$callback($resMsg);") {}
        }
    }


    @JavascriptInterface
    fun goToSubscribeConfirm(param: String, callback: String?) {
        mActivity.lifecycleScope.launch {
            writeLog("goToSubscribeConfirm", param)
            val confirmObj =
                if (param.isEmpty()) null else JsonUtil.newMoshi().adapter(
                    JSGoToSubscribeConfirm::class.java
                ).fromJson(param)

            // Nothing opens unless the parsed model has a non-null `data` payload, and that
            // payload is passed unchanged to the subscription confirm screen.
            val confirmData = confirmObj?.data

            if (confirmData != null) {
                MixCartSubscribeConfirmActivity.startActivity(
                    context = mActivity,
                    data = confirmData
                )
            }
        }
    }


    @JavascriptInterface
    fun openSubscribeDetail(param: String, callback: String?) {
        mActivity.lifecycleScope.launch {
            writeLog("openSubscribeDetail", param)
            val confirmObj = if (param.isEmpty()) null else JsonUtil.newMoshi().adapter(
                JSOpenSubscribeDetail::class.java
            ).fromJson(param)

            // Only a present subscription id opens the detail screen. A missing id or unparseable
            // param does nothing.
            val id = confirmObj?.id
            if (id != null) {
                SubscribeManageActivity.startActivityToDetail(
                    activity = mActivity,
                    subscriptionId = id
                )
            }
        }
    }


    @JavascriptInterface
    fun openReversePayment(param: String?, callback: String?) {
        mActivity.lifecycleScope.launch {
            writeLog("openReversePayment", param)
            // Opens the payment QR screen in its default style. The param is only logged.
            BelverenFunctionEntry.goToPaymentQrcode(this@AndroidtoJs.mActivity, BasePaymentReverseViewModel.PaymentStyle.Default)
        }
    }

    @JavascriptInterface
    fun openScanner(param: String?, callback: String?) {
        mActivity.lifecycleScope.launch {
            writeLog("openScanner", param)
            // Opens the scanner entry from the activity's lifecycle scope, and `param` is only
            // logged.
            BelverenFunctionEntry.goToScanner(this@AndroidtoJs.mActivity)
        }
    }

    @JavascriptInterface
    fun openContactPage(param: String?, callback: String?) {
        mActivity.lifecycleScope.launch {
            writeLog("openContactPage", param)
            // Opens the contact entry the same way, with `param` only logged.
            BelverenFunctionEntry.goToContact(this@AndroidtoJs.mActivity)
        }
    }

    @JavascriptInterface
    fun setEvent(param: String?, callback: String?) {
        writeLog("setEvent", param)
        val reqObj =
            if (param.isNullOrEmpty()) null else JsonUtil.newMoshi().adapter(
                JsSetEvent::class.java
            ).fromJson(param)

        // The event name is mapped to a known WebView event type, and names with no match are
        // dropped. For a match, the `callback` string is stored as the event, so the listener can
        // later call back into the page.
        reqObj?.let {
            val eventName = it.name
            val type = ViewInteractionListener.WebViewEventType.getByEventName(eventName)
            type?.let { ev ->
                viewInteractionListener?.setEvent(
                    ViewInteractionListener.WebViewEvent(
                        type = ev,
                        event = callback
                    )
                )
            }
        }

    }

    @JavascriptInterface
    fun openCouponJP(param: String?, callback: String?) {
        writeLog("openCouponJP", param)
        // Ignores the param and always opens the coupon screen.
        FamiCouponJpActivity.onStartActivity(mActivity)
    }


    // Escapes quotes, backticks and backslashes for use inside JavaScript string literals
    private fun toJavaScriptSafeString(str: String): String {
        // Each backtick, single quote, double quote or backslash gets a backslash in front, so
        // it's becomes it\'s and a\b becomes a\\b.
        return Regex("[`'\"\\\\]").replace(str) { matchResult ->
            "\\" + matchResult.value
        }
    }
    // </editor-fold>
}
