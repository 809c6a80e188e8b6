/*
 * Takes a scanned barcode string, asks the repository what kind of code it is, and routes the
 * answer to the matching screen, dialog or browser. checkBarcodeType is the entry point. It sets
 * loading unless the scan is an inter-transfer, runs the request, and sends failures to
 * handleCheckBarcodeTypeError. It then lets vendor rules veto the barcode type and dispatches the
 * rest through the result's chained handlers. Navigation uses the fragment and launcher passed
 * into checkBarcodeType. Dead ends show an alert or call clearPassCode, which ends loading and
 * fires reScanEvent so the page scans again.
 */
package tw.com.belveren.core.scanner

import android.content.Intent
import android.util.Patterns
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.belveren.trackingsdk.tag
import java.net.URLDecoder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.originalpayment.OnlinePaymentActivity
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.res.model.OnlineBarcode
import tw.com.belveren.core.api.res.model.ResCheckBarcodeType
import tw.com.belveren.core.api.res.model.item.ExternalBrowser
import tw.com.belveren.core.api.res.model.item.WebRedirectResult
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.base.getOrConsume
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.payment.online.NewOnlinePaymentActivity
import tw.com.belveren.core.payment.paypay.scancode.PayPayPaymentScanCodeActivity
import tw.com.belveren.core.payment.paypay.unsupported.PayPayUnsupportedCodeActivity
import tw.com.belveren.core.scanner.model.TransferFiscFunctionNavigation
import tw.com.belveren.core.scanner.model.TwqrBillInfo
import tw.com.belveren.core.scanner.model.TwqrTaxFiscFunctionNavigation
import tw.com.belveren.core.scanner.model.toTwqrFunction
import tw.com.belveren.core.subscription.ebike.subscription.EbikeActivity
import tw.com.belveren.core.subscription.mixcart.MixCartSubscribeConfirmActivity
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.util.VendorUtil
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.log.Logger
import tw.com.belveren.core.web.model.WebViewModel
import tw.com.belveren.core.web.view.JSCallWebViewActivity
import v1.Beagle

class ScanQRCodeViewModel(
    private val repository: ScanQRCodeRepository = ScanQRCodeRepository()
) : BaseViewModel(repository) {

    /**
     * Carries a URL string for the observer to open. It is posted for unidentified codes that
     * fully match a web URL and for web redirects.
     */
    val openBrowserEvent = SingleLiveEvent<String>()
    /**
     * Has no payload; call() tells the observing page to restart scanning.
     */
    val reScanEvent = SingleLiveEvent<Void>()
    var isFlashlightOn = false

    /**
     * Starts true, so the icon shows until setShowPayPayIcon is called; only that method changes
     * it.
     */
    private val _isShowPayPayIcon: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isShowPayPayIcon: StateFlow<Boolean> = _isShowPayPayIcon.asStateFlow()

    /**
     * Handed to the FISC navigations as their failure callback. Unlike showErrQrcodeMsg, its
     * button rescans without sending tracking tags.
     */
    private val errorAction: () -> Unit = {
        alertDialogModel.postValue(
            AlertDialogModel(
                dialogContent = getString(R.string.pp_sdk_scan_can_not_read),
                rightBtnName = getString(R.string.pp_sdk_ok),
                rightBtnClickListener = { _, _ ->
                    reScanEvent.call()
                }
            )
        )
    }

    /**
     * Handed to the FISC navigations so they can restart scanning without a dialog.
     */
    private val reScanAction: () -> Unit = {
        reScanEvent.call()
    }

    fun setShowPayPayIcon(fromWhere: ScannerFromWhere) {
        _isShowPayPayIcon.update {
            // For example, InterTransfer gives false and hides the icon, while Normal or
            // Accessible give true.
            fromWhere != ScannerFromWhere.InterTransfer
        }
    }

    /**
     * Returns true once it has taken an action for the error, false otherwise, and the value goes
     * back to getOrConsume. Both known return codes count as handled even when only a dialog is
     * shown.
     */
    private fun handleCheckBarcodeTypeError(
        throwable: Throwable,
        barcode: String,
        from: Fragment
    ): Boolean {
        // Loading is ended first, so every branch below, including the false return, leaves the
        // spinner off.
        isLoading.postValue(false)
        if (throwable is ResRtnCodeException) {
            when (throwable.responseData.rtnCode) {
                ResCheckBarcodeType.ERROR_CODE_UNIDENTIFIED -> {
                    // The whole barcode must match Patterns.WEB_URL. A bare URL goes to the
                    // browser, but a URL with extra text around it gets the unreadable-code
                    // dialog.
                    if (Patterns.WEB_URL.matcher(barcode).matches()) {
                        openBrowserEvent.postValue(barcode)
                    } else {
                        showErrQrcodeMsg()
                    }
                    return true
                }

                ResCheckBarcodeType.ERROR_CODE_PAYPAY_UNSUPPORT -> {
                    // requireActivity throws if the fragment is no longer attached.
                    PayPayUnsupportedCodeActivity.startActivity(from.requireActivity())
                    return true
                }
            }
        }

        //當錯誤不是上述錯誤碼時，判斷是否為電子自行車流程
        try {
            // Any other error's message is read as a ResCheckBarcodeType; for a ResRtnCodeException
            // it is the response body, so a failed response that carries barcode type 4 still
            // opens the e-bike flow. Any failure here is only logged and the method returns false.
            val json = throwable.message.orEmpty()
            // An empty or null message skips parsing and leaves result null, so the method falls
            // through to false.
            val result = if (json.isNotEmpty()) {
                JsonUtil.newMoshi().adapter(ResCheckBarcodeType::class.java).fromJson(json)
            } else {
                null
            }
            // A parsed body of any other type is ignored here, and the error counts as unhandled.
            if (result != null && result.type == ResCheckBarcodeType.TYPE_EBIKE) {
                toEbike(result, from)
                return true
            }
        } catch (e: Exception) {
            // Covers Moshi parse failures and any exception from starting the e-bike screen. A
            // null message is logged as an empty string.
            Logger().e(e.message ?: "")
        }

        return false;
    }

    /**
     * Besides rescanning, the button sends the S2023E screen tag and A2040 action tag first.
     */
    fun showErrQrcodeMsg() {
        alertDialogModel.postValue(
            AlertDialogModel(
                dialogContent = getString(R.string.pp_sdk_scan_can_not_read),
                rightBtnName = getString(R.string.pp_sdk_ok),
                rightBtnClickListener = { _, _ ->
                    tag(Beagle.ScreenTag.S2023E)
                    tag(Beagle.ActionTag.A2040)
                    reScanEvent.call()
                }
            )
        )
    }

    fun checkBarcodeType(
        barcode: String,
        fromWhere: ScannerFromWhere,
        fragment: Fragment,
        resultLauncher: ActivityResultLauncher<Intent>
    ) {
        // Inter-transfer scans show no loading indicator; every other source sets it before the
        // request.
        when (fromWhere) {
            ScannerFromWhere.InterTransfer -> {

            }

            else -> {
                isLoading.postValue(true)
            }
        }

        // The built-in progress is off because this flow drives isLoading itself and clears it on
        // each dead end.
        launchProgressVM(isNeedProgress = false) {
            // A null from getOrConsume stops the ?. chain, leaving the outcome to the error
            // handler.
            repository.checkBarcodeType(barcode)
                .getOrConsume<ResCheckBarcodeType> { handleCheckBarcodeTypeError(it, barcode, fragment) }
                ?.takeIf {
                    // The result continues only when the vendor check returns true, and a null
                    // type is checked as 0. If the user confirms a blocked feature, loading ends
                    // and scanning restarts.
                    VendorUtil.isVendorAbleFeatureAndShowCheckAlert(
                        context = fragment.requireContext(),
                        barcodeType = it.type ?: 0,
                        onNotAllowConfirmed = {
                            isLoading.postValue(false)
                            clearPassCode()
                        }
                    )
                }?.let { resDecObj ->
                    when (fromWhere) {
                        ScannerFromWhere.Accessible, ScannerFromWhere.Normal -> {
                            // A forward-scan result needs no navigation and just resets the
                            // scanner.
                            resDecObj.onForwardScan {
                                clearPassCode()
                            }.onOnlinePayment(barcode) { onlineBarcode ->
                                goToOnlinePayment(
                                    onlineBarcode = onlineBarcode,
                                    fromWhere = fromWhere,
                                    fragment = fragment
                                )
                            }.onMixCert(barcode) {
                                // Passes the raw barcode, not a parsed value, to the mix-cart
                                // flow.
                                toMixCarSubscribe(barcode, fragment)
                            }.onFISC {
                                // A null FISC payload, or a toTwqrFunction that returns null,
                                // makes the chain yield null. The elvis then shows the
                                // unreadable-code dialog. Otherwise the navigation runs with both
                                // callbacks.
                                it?.let { barCode ->
                                    barCode.toTwqrFunction(
                                        fromWhere = fromWhere,
                                        barcode = barcode
                                    )
                                }.also { navigation ->
                                    navigation?.navigation(
                                        context = fragment.requireContext(),
                                        launcher = resultLauncher,
                                        reScanAction = reScanAction,
                                        errorAction = errorAction
                                    )
                                } ?: run {
                                    showErrQrcodeMsg()
                                }
                            }.onEBike {
                                // Passes the whole response object, as the error path's toEbike
                                // call also does.
                                toEbike(resDecObj, fragment)
                            }.onSubscription {
                                toSubscription(it, fragment)
                            }.onOverseas {
                                it?.let {
                                    // A non-null overseas value is used as the PayPay request link
                                    // ID; null gets the error dialog.
                                    toPayPayScanQrcode(it, resultLauncher, fragment)
                                } ?: run {
                                    showErrQrcodeMsg()
                                }
                            }.onWebRedirect {
                                toWebRedirect(it, fragment)
                            }.onFiscTax {
                                // Builds the tax bill from the handler's value plus the raw
                                // barcode through TwqrBillInfo's toTwqrTaxInfo, then navigates
                                // with the same callbacks as the other FISC codes.
                                TwqrTaxFiscFunctionNavigation(with(TwqrBillInfo) { it.toTwqrTaxInfo(barcode) }).navigation(
                                    context = fragment.requireContext(),
                                    launcher = resultLauncher,
                                    reScanAction = reScanAction,
                                    errorAction = errorAction
                                )
                            }.onError {
                                clearPassCode()
                            }
                        }

                        // Inter-transfer accepts only transfer codes. When isTransfer returns
                        // null, an invalid-code message offers a rescan instead of routing the
                        // code elsewhere.
                        ScannerFromWhere.InterTransfer -> {
                            resDecObj.isTransfer()?.let { transfer ->
                                TransferFiscFunctionNavigation(transfer).navigation(
                                    context = fragment.requireContext(),
                                    launcher = resultLauncher,
                                    reScanAction = reScanAction,
                                    errorAction = errorAction
                                )
                            } ?: run {
                                TransferFiscFunctionNavigation.showInvalidQrcodeMsg(
                                    context = fragment.requireContext(),
                                    reScanAction = reScanAction
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * Returns the maintenance check's result, and goToOnlinePayment proceeds only on true. The
     * lambda resets the scanner so a blocked payment does not leave loading stuck.
     */
    private fun checkPaymentMaintainStatus(from: Fragment): Boolean {
        return BelverenFunctionEntry.checkSystemFunctionMaintainState(
            context = from.requireActivity(),
            systemSwitchId = SystemSwitchId.PAYMENT
        ) {
            clearPassCode()
        }
    }

    private fun goToOnlinePayment(
        fromWhere: ScannerFromWhere,
        onlineBarcode: OnlineBarcode,
        fragment: Fragment
    ) {
        if (!checkPaymentMaintainStatus(fragment)) {
            return;
        }
        // Normal opens the new screen with the full OnlineBarcode, while Accessible gets only the
        // barcode string. Inter-transfer never reaches here from checkBarcodeType and does
        // nothing.
        when (fromWhere) {
            ScannerFromWhere.Normal -> {
                NewOnlinePaymentActivity.startActivity(
                    fragment = fragment,
                    onlineBarcode = onlineBarcode
                )
            }

            ScannerFromWhere.Accessible -> {
                OnlinePaymentActivity.startActivity(
                    fragment = fragment,
                    barCode = onlineBarcode.barcode
                )
            }

            else -> {

            }
        }
    }

    private fun toEbike(fiscResult: ResCheckBarcodeType, from: Fragment) {
        EbikeActivity.startActivity(
            fragment = from,
            resCheckBarcodeType = fiscResult
        )
    }

    private fun toSubscription(subscriptionData: String, from: Fragment) {
        // Falls back to the raw string when decoding throws. For example, "a%20b+c" decodes to "a
        // b c", but a malformed escape such as "%zz" is passed through unchanged.
        var bodyData = subscriptionData
        try {
            bodyData = URLDecoder.decode(subscriptionData, "UTF-8")
        } catch (e: Exception) {
        }
        MixCartSubscribeConfirmActivity.startActivity(
            context = from.requireContext(),
            data = bodyData
        )
    }

    private fun toMixCarSubscribe(data: String, from: Fragment) {
        // The cast throws ClassCastException if the fragment's host is any other activity. The
        // result returns to that activity under the given request code.
        MixCartSubscribeConfirmActivity.startActivityForResult(
            activity = from.requireActivity() as ScanQRCodePageActivity,
            barCode = data,
            requestCode = 111
        )
    }

    private fun toPayPayScanQrcode(
        barcode: String,
        resultLauncher: ActivityResultLauncher<Intent>,
        from: Fragment
    ) {
        // PayPay starts only when the maintenance check returns true; the lambda resets the
        // scanner.
        if (BelverenFunctionEntry.checkSystemFunctionMaintainState(
                context = from.requireActivity(),
                systemSwitchId = SystemSwitchId.PAYPAY_PAYMENT
            ) {
                clearPassCode()
            }
        ) {
            PayPayPaymentScanCodeActivity.startActivity(
                activity = from.requireActivity(),
                requestLinkID = barcode,
                launcher = resultLauncher
            )
        }
    }

    private fun toWebRedirect(webRedirectResult: WebRedirectResult, from: Fragment) {
        webRedirectResult.run {
            redirectUrl?.let {
                // Converts the URL inside a coroutine on MainScope, which is not cancelled with
                // viewModelScope, so the screen can still open after the view model is cleared.
                MainScope().launch {
                    val url = WebViewUtil.webViewTransferUrl(it)
                    // Browser posts the URL to openBrowserEvent, and WebView opens the in-app page
                    // with an empty title. Any other or null value falls back to the browser.
                    when (webRedirectResult.externalBrowser) {
                        ExternalBrowser.Browser.type -> {
                            openBrowserEvent.postValue(url)
                        }

                        ExternalBrowser.WebView.type -> {
                            JSCallWebViewActivity.startActivity(
                                context = from.requireContext(),
                                webViewModel = WebViewModel(
                                    title = "",
                                    url = url
                                )
                            )
                        }

                        else -> {
                            openBrowserEvent.postValue(url)
                        }
                    }
                }
            } ?: run {
                // With no redirect URL there is nowhere to go, so scanning restarts.
                clearPassCode()
            }
        }
    }

    /**
     * Ends loading and starts the scanner again, so a code that led nowhere can be scanned anew.
     */
    private fun clearPassCode() {
        isLoading.postValue(false)
        reScanEvent.call()
    }

    fun getFromWhere(fromWhere: String?): ScannerFromWhere {
        // Matching is exact and case-sensitive on the enum name. For example, "Accessible" gives
        // Accessible, while null, "accessible" or any unknown string gives Normal.
        return ScannerFromWhere.values().firstOrNull { it.name == fromWhere } ?: ScannerFromWhere.Normal
    }
}
