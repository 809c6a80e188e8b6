/*
 * Handles what happens after the payment scanner reads a code. A scanned barcode is sent to a
 * check-barcode API, and the reply decides which screen opens next: inter-bank transfer,
 * forward-scan payment, online payment, e-bike, subscription, a web redirect or a plain web view.
 * Transfer QR strings are parsed locally, and members can be looked up by account. init() must run
 * first, because mApiProcess and myInfo are lateinit and filled there. Each request pairs a
 * CommonApiCall, which picks the endpoint, with a CommonApiCallback, which builds the request and
 * handles the decoded reply; most alerts resume scanning through the fragment when dismissed.
 */
package tw.com.belveren.core.payment.presenter

import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.belveren.trackingsdk.tag
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqCheckBarcodeType
import tw.com.belveren.core.api.req.model.ReqGetForwardScanInfo
import tw.com.belveren.core.api.req.model.ReqSearchMemberByAccount
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BarCodeDetail
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ApiQRCodeType
import tw.com.belveren.core.api.res.model.ResCheckBarcodeType
import tw.com.belveren.core.api.res.model.ResGetForwardScanInfo
import tw.com.belveren.core.api.res.model.ResSearchMemberByAccount
import tw.com.belveren.core.api.res.model.item.ExternalBrowser
import tw.com.belveren.core.api.res.model.item.OldFriend
import tw.com.belveren.core.api.res.model.item.WebRedirectResult
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.intertransfer.FISCApproveAppFactory
import tw.com.belveren.core.intertransfer.InterTransActivity
import tw.com.belveren.core.payment.PaymentScanQRcodeActivity
import tw.com.belveren.core.payment.ScanPaymentQRCodeFragment
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.subscription.SubscribeActivity
import tw.com.belveren.core.subscription.ebike.subscription.EbikeActivity
import tw.com.belveren.core.transfer.TransferHelper
import tw.com.belveren.core.transfer.model.TransferQRCode
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.core.api.res.model.ResGetLoginInfo
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.web.view.WebViewActivity
import tw.com.belveren.core.accessible.originalpayment.OnlinePaymentActivity
import v1.Beagle

class ScanPaymentQRCodePresenter(
    val fragment: ScanPaymentQRCodeFragment,
    val ctx: Context,
    val prefs: PrefsDataSource,
    val fromWhere: String,
    private val appConfigFactory: AppConfigFactory,
    val view: ViewI,
) {
    /**
     * Shared by the barcode check and the forward-scan lookup; searchMember builds its own process
     * instead.
     */
    lateinit var mApiProcess: NetworkApiProcess
    private var isFlashlightOn = false

    /**
     * Receives the member found by searchMember when the status check lets their page open.
     */
    interface ViewI {
        fun toMemberInfoPage(data: OldFriend)
    }

    /**
     * The logged-in user, compared with scanned accounts so a user cannot target their own
     * account.
     */
    lateinit var myInfo: ResGetLoginInfo

    fun turnOnFlashlight() {
        // Toggles rather than only switching on: the first call passes true, the second false, and
        // so on.
        isFlashlightOn = !isFlashlightOn
        fragment.turnOnFlashlight(isFlashlightOn)

        tag(Beagle.ActionTag.A4060)
    }

    fun selectPictureFromAlbum() {
        fragment.selectPictureFromAlbum()
        tag(Beagle.ActionTag.A4058)
    }

    fun init() {
        LogUtil.log("付款-掃描", "init")
        // The !! throws if no user info is stored, so init() needs a logged-in user.
        myInfo = UserInfoUtil.getUserInfo(prefs)!!
        mApiProcess = NetworkApiProcess(ctx)
    }

    fun checkBarCode(barCode : String){
        onCheckBarcodeType(barCode)
    }

    /**
     * Returns null when the string does not parse as a transfer code, and the parsed code when all
     * checks pass; when a check fails after parsing, it shows an alert and returns a code with an
     * empty first argument and the app's env.
     */
    suspend fun checkQRCode(str: String) : TransferQRCode? {
        // Runs on the main dispatcher because the failure branches show dialogs.
        return withContext(Dispatchers.Main) {
            val transferQRCode = TransferHelper.parseTransferQRCodeString(appConfigFactory, str)
            if (transferQRCode == null) {
                tag(Beagle.EventTag.E4038)
                return@withContext null
            }

            val appEnv = prefs.launchEnv
            // A code made for a different launch environment is rejected, and dismissing the alert
            // resumes scanning.
            if (transferQRCode.env != appEnv) {
                AlertUtil.show(ctx, R.string.belveren_sdk_scan_transfer_qr_code_error_invalid_qr_code_str) { _, _ ->
                    fragment.setStartStatus()
                    fragment.startScan(false)
                }
                tag(Beagle.EventTag.E4038)
                // This result is not null, so it differs from the unparseable case even though the
                // code is rejected.
                return@withContext TransferQRCode("", appEnv)
            }

            val myInfo = myInfo
            // Rejects the user's own account, using the myInfo loaded by init().
            if (myInfo.belveRenAccount == transferQRCode.ePaymentAccount) {
                AlertUtil.show(ctx, R.string.belveren_sdk_scan_transfer_qr_code_error_is_yourself) { _, _ ->
                    fragment.setStartStatus()
                    fragment.startScan(false)
                }
                tag(Beagle.EventTag.E4038)
                return@withContext TransferQRCode("", appEnv)
            }

            tag(Beagle.ActionTag.A4061)
            tag(Beagle.EventTag.E4039)
            return@withContext transferQRCode
        }
    }


    /**
     * Unlike the other alerts, dismissing this one only restarts the scan and does not call
     * setStartStatus first.
     */
    fun showErrQrcodeMsg(){
        tag(Beagle.ScreenTag.S2023S)
        AlertUtil.show(
            ctx,
            ctx.getString(R.string.belveren_sdk_default_alert_title),
            ctx.getString(R.string.belveren_sdk_payment_scan_qrcode_error),
            { _: DialogInterface, _: Int ->
                fragment.startScan(false)

                tag(Beagle.ScreenTag.S2023E)
                tag(Beagle.ActionTag.A2040)
            },
                ctx.getString(R.string.belveren_sdk_default_alert_btn_determine))
    }

    private fun onCheckBarcodeType(barCode : String){
        // The dialog shown here is hidden by the callback in both its success path and its error
        // path.
        mApiProcess.uiComponent.showProgressDialog()

        MainScope().launch {
            val api = mApiProcess.init()
            mApiProcess.callApi(api, newApiCall_CheckBarcodeType(), newApiCallback_CheckBarcodeType(barCode))
        }
    }

    private fun newApiCall_CheckBarcodeType() = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            return apiServiceGetter.getPayment(ctx).checkBarcodeType(reqParams.data, reqHeaders)
        }
    }

    private fun newApiCallback_CheckBarcodeType(barCode : String) = object : CommonApiCallback<ReqCheckBarcodeType, ResCheckBarcodeType>() {
        override suspend fun prepareReqData(): ReqCheckBarcodeType {
            return ReqCheckBarcodeType(barCode = barCode)
        }

        // Reached for normal success and also for the extra replies that isResponseDataSuccess
        // accepts, so an unidentified code or an e-bike reply still arrives here.
        override suspend fun onResponseDataSuccess(resDecObj: ResCheckBarcodeType) {
            mApiProcess.uiComponent.hideProgressDialog()
            LogUtil.log("付款", "BarCode類型 = ${resDecObj.type}")
            // Opened from the inter-transfer screen, only transfer QR codes are accepted; every
            // other kind shows the error alert.
            if(fromWhere == "FROM_INTER_TRANS_ACTIVITY"){
                val isTransferQrCode =
                    resDecObj.barCodeDetail?.qrCodeType?.let { it == ApiQRCodeType.TRANSFER.type } ?: false
                if(isTransferQrCode){
                    // .or on Boolean evaluates both sides, and the code passes when the app is
                    // approved or the transferee bank flag is set.
                    if(FISCApproveAppFactory.checkAppApprove(ctx)
                            .or(resDecObj.barCodeDetail.isTransfereeBankBelveRen)
                    ){
                        goToInterTransfer(resDecObj.barCodeDetail)
                    } else{
                        showErrQrcodeMsg()
                    }
                } else{
                    showErrQrcodeMsg()
                }
            } else{
                // The response's chained handlers each take a block for one barcode kind; the
                // forward-scan kind goes to the forward-scan lookup with the same barcode.
                resDecObj.onForwardScan {
                    onGetForwardScanInfo(barCode)
                }.onOnlinePayment(barCode) {
                    toOnlinePayment(barCode)
                }.onFISC {barCodeDetail ->
                    barCodeDetail ?: return@onFISC showErrQrcodeMsg()
                    if(barCodeDetail.qrCodeType == ApiQRCodeType.TRANSFER.type){
                        if(FISCApproveAppFactory.checkAppApprove(ctx)
                                .or(barCodeDetail.isTransfereeBankBelveRen)
                        ){
                            goToInterTransfer(barCodeDetail)
                        } else{
                            showErrQrcodeMsg()
                        }
                    } else if(barCodeDetail.qrCodeType == ApiQRCodeType.STORE.type){
                        onGetForwardScanInfo(barCode)
                    } else{
                        showErrQrcodeMsg()
                    }
                }.onEBike {
                    toEbike(resDecObj)
                }.onSubscription {
                    toSubscription(it)
                }.onWebRedirect {
                    // A null or empty redirect URL shows the error alert instead of opening
                    // anything.
                    if (it.redirectUrl.isNullOrEmpty()) {
                        showErrQrcodeMsg()
                    } else {
                        toWebRedirect(it)
                    }
                }.onError {
                    // An e-bike reply can arrive here because isResponseDataSuccess accepts type
                    // TYPE_EBIKE even when the call reports failure.
                    if(it.type == ResCheckBarcodeType.TYPE_EBIKE){
                        toEbike(resDecObj)
                    } else{
                        // rtnCode 12101577 means the server could not recognise the barcode
                        if (it.rtnCode == ResCheckBarcodeType.ERROR_CODE_UNIDENTIFIED) {
                            handleUnknownBarcode(barCode)
                        } else {
                            showErrQrcodeMsg()
                        }
                    }
                }
            }
        }

        // Decides which replies reach onResponseDataSuccess: normal success, the
        // unidentified-barcode rtnCode, or a body whose type is TYPE_EBIKE.
        override fun isResponseDataSuccess(resDecObj: BaseResponse, resJson: String): Boolean {
            // rtnCode 12101577 is passed on and handled as an unknown barcode
            if (super.isResponseDataSuccess(resDecObj, resJson) || resDecObj.rtnCode == ResCheckBarcodeType.ERROR_CODE_UNIDENTIFIED) {
                return true
            }
            return try {
                // an ebike response (type 4) is accepted even when the call reports failure
                val subObj = if (resJson.isEmpty()) null else JsonUtil.newMoshi().adapter(ResCheckBarcodeType::class.java).fromJson(resJson)
                // This is true only when the parsed type equals TYPE_EBIKE. For example, type
                // TYPE_EBIKE gives true, the object is kept and != null yields true; any other
                // type or a null object gives null, and the result is false.
                subObj.let { it -> it?.type?.let { it == ResCheckBarcodeType.TYPE_EBIKE }  }.let { if (it == true) subObj else null } != null
            } catch (e: Exception) {
                // Malformed JSON is logged and treated as failure.
                logger.exceptionLog(e)
                false
            }
        }

        override suspend fun onErrorConsume(e: Throwable): Boolean {
            mApiProcess.uiComponent.hideProgressDialog()
            // Hides the progress dialog shown in onCheckBarcodeType, then lets apiErrorPresenter
            // report the error; dismissing it resets the fragment and resumes scanning. Returning
            // true reports the error as handled.
            apiErrorPresenter.handleError(e) { _, _ ->
                fragment.setStartStatus()
                fragment.startScan(false)
            }
            return true
        }

        override fun getResDataClass() = ResCheckBarcodeType::class.java
    }


    fun goToInterTransfer(detail: BarCodeDetail){
        InterTransActivity.startActivity(detail, ctx)
    }

    fun toEbike(resDecObj: ResCheckBarcodeType) {
        EbikeActivity.startActivity(fragment, resCheckBarcodeType = resDecObj)
    }

    fun toSubscription(subscriptionData: String) {
        // Falls back to the raw string when decoding fails.
        var data = subscriptionData
        try {
            // For example, "a%20b" decodes to "a b", while a malformed escape such as "%zz" throws
            // and leaves data unchanged.
            data = URLDecoder.decode(subscriptionData, "UTF-8")
        } catch (e: Exception) {
            // keep the undecoded data
        }
        SubscribeActivity.onStartActivity(fragment,data)
    }

    fun toWebRedirect(resDecObj: WebRedirectResult) {
        // A null or blank URL returns without opening anything.
        val url = resDecObj.redirectUrl?.takeIf { it.isNotBlank() } ?: return
        // Runs in the fragment's lifecycle scope, so the work is tied to the fragment's lifecycle.
        fragment.lifecycleScope.launch {
            val urlWithParam = WebViewUtil.webViewTransferUrl(url = url)
            // Only the WebView type opens the in-app WebViewActivity with an empty title; Browser
            // and any other value go to IntentUtil.openWebView.
            when (resDecObj.externalBrowser) {
                ExternalBrowser.Browser.type -> IntentUtil.openWebView(ctx = ctx, url = urlWithParam)
                ExternalBrowser.WebView.type -> WebViewActivity.startActivity(fragment, title = "", url = urlWithParam)
                else -> IntentUtil.openWebView(ctx = ctx, url = urlWithParam)
            }
        }
    }

    fun toOnlinePayment(barCode: String) {
        OnlinePaymentActivity.startActivity(fragment, barCode)
    }

    fun handleUnknownBarcode(barCode: String) {
        // Passes the raw barcode itself as the URL, and the afterAction restarts the scanner.
        IntentUtil.openWebView(
            fragment.requireContext(), barCode, afterAction = {
            fragment.startScan(false)
        })
    }

    fun onGetForwardScanInfo(barCode : String){
        // launchProgress shows and manages the progress UI around the call, so this path does not
        // show or hide the dialog itself.
        MainScope().launchProgress(mApiProcess.uiComponent) {
            val api = mApiProcess.init()
            mApiProcess.callApi(api, newApiCall_GetForwardScanInfo(), newApiCallback_GetForwardScanInfo(barCode))
        }
    }

    private fun newApiCall_GetForwardScanInfo() = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            return apiServiceGetter.getPayment(ctx).getForwardScanInfo(reqParams.data, reqHeaders)
        }
    }

    private fun newApiCallback_GetForwardScanInfo(barCode: String) = object : CommonApiCallback<ReqGetForwardScanInfo, ResGetForwardScanInfo>() {
        override suspend fun prepareReqData(): ReqGetForwardScanInfo {
            return ReqGetForwardScanInfo(barCode = barCode)
        }

        override suspend fun onResponseDataSuccess(resDecObj: ResGetForwardScanInfo) {
            // ctx must be a BaseActivity, or the cast throws ClassCastException; only the barcode
            // is passed to the next screen.
            PaymentScanQRcodeActivity.onStartActivity(ctx as BaseActivity, barCode)

            tag(Beagle.EventTag.E2012)
        }

        // Errors here go to apiErrorPresenter, and dismissing the report resets the fragment and
        // resumes scanning.
        override suspend fun onErrorConsume(e: Throwable): Boolean {
            apiErrorPresenter.handleError(e) { _, _ ->
                fragment.setStartStatus()
                fragment.startScan(false)
            }
            return true
        }

        override fun getResDataClass() = ResGetForwardScanInfo::class.java
    }

    fun searchMember(ePaymentAccount: String) {
        // Uses a fresh process rather than mApiProcess, but the callback still reads myInfo, so
        // init() must still have run.
        val process = NetworkApiProcess(ctx)
        MainScope().launchProgress(process.uiComponent) {
            val api = process.init()
            process.callApi(api, newApiCall_SearchMemberByAccount(), newApiCallback_SearchMemberByAccount(ePaymentAccount = ePaymentAccount))
        }
    }

    fun newApiCall_SearchMemberByAccount() = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            return apiServiceGetter.getMember(ctx).searchMemberByAccount(reqParams.data, reqHeaders)
        }
    }

    fun newApiCallback_SearchMemberByAccount(ePaymentAccount: String) = object : CommonApiCallback<ReqSearchMemberByAccount, ResSearchMemberByAccount>() {
        override suspend fun prepareReqData(): ReqSearchMemberByAccount {
            return ReqSearchMemberByAccount(friendBelveRenAccount = ePaymentAccount)
        }

        override suspend fun onResponseDataSuccess(resDecObj: ResSearchMemberByAccount) {
            // An empty result means no member matched, and dismissing the alert resumes scanning.
            if (resDecObj.friendList.isEmpty()) {
                AlertUtil.show(ctx, R.string.belveren_sdk_scan_transfer_qr_code_error_not_found) { _, _ ->
                    fragment.setStartStatus()
                    fragment.startScan(false)
                }
                return
            }

            // Only the first entry of friendList is used.
            val friendItem = resDecObj.friendList[0]
            // Status 1 allows the member page after the own-account check; status 2 shows the
            // suspended alert; every other value shows the abnormal-status alert.
            when (friendItem.friendStatus) {
                1 -> {
                    val myInfo = myInfo
                    // Scanning one's own account shows the is-yourself alert instead of the member
                    // page.
                    if (myInfo.belveRenAccount == friendItem.friendBelveRenAccount) {
                        AlertUtil.show(ctx, R.string.belveren_sdk_scan_transfer_qr_code_error_is_yourself) { _, _ ->
                            fragment.setStartStatus()
                            fragment.startScan(false)
                        }
                        return
                    }
                    view.toMemberInfoPage(friendItem)
                }
                2 -> AlertUtil.show(ctx, R.string.belveren_sdk_scan_transfer_qr_code_error_member_is_suspended) { _, _ ->
                    fragment.setStartStatus()
                    fragment.startScan(false)
                }
                else -> AlertUtil.show(ctx, R.string.belveren_sdk_scan_transfer_qr_code_error_chat_status_is_abnormal) { _, _ ->
                    fragment.setStartStatus()
                    fragment.startScan(false)
                }
            }
        }

        override fun getResDataClass() = ResSearchMemberByAccount::class.java
    }
}
