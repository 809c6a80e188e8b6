/*
 * Decodes a transfer QR code, either from an album image through ZXing or from an already scanned
 * string, validates it, and then looks up the account holder through the API. checkQRCode(ctx,
 * uri) turns the image pixels into text and passes it to checkQRCode(str). That method rejects
 * codes that fail to parse, carry a different launch environment, or name the user's own account.
 * searchMember sends the lookup, and its callback checks the result list, the friend status and
 * self-identity before opening the member page. Each rejection shows an alert whose dismissal
 * restarts scanning. init must run first, since checkQRCode(str) and the search callback both read
 * myInfo.
 */
package tw.com.belveren.transfer.transfer.presenter

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri

import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext

import retrofit2.Response

import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.constant.ApiFriendAddWay
import tw.com.belveren.core.api.req.model.ReqSearchMemberByAccount
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResGetLoginInfo
import tw.com.belveren.core.api.res.model.ResSearchMemberByAccount
import tw.com.belveren.core.api.res.model.item.OldFriend
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.transfer.TransferHelper
import tw.com.belveren.core.transfer.model.TransferQRCode
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.Logger
import tw.com.belveren.transfer.R

import v1.Beagle.ActionTag
import v1.Beagle.EventTag

class ScanTransferQRCodePresenter(
    private val view: ViewI,
    private val apiProcess: NetworkApiProcess,
    private val ctx: Context,
    val prefs: PrefsDataSource,
    private val appConfigFactory: AppConfigFactory
) {
    private val logger = Logger(this)

    /**
     * Holds the last state sent to the view, so each call to turnOnFlashlight can flip it.
     */
    var isFlashlightOn = false

    fun turnOnFlashlight() {
        // Toggles rather than only switching on: the first call sends true, the next sends false.
        isFlashlightOn = !isFlashlightOn
        view.turnOnFlashlight(isFlashlightOn)
        tag(ActionTag.A4060)
    }

    fun selectPictureFromAlbum() {
        view.selectPictureFromAlbum()
        tag(ActionTag.A4058)
    }

    /**
     * Reading this before init runs throws UninitializedPropertyAccessException.
     */
    lateinit var myInfo: ResGetLoginInfo

    fun init() {
        // The !! throws NullPointerException when the prefs hold no stored user info.
        myInfo = UserInfoUtil.getUserInfo(prefs)!!
    }

    suspend fun checkQRCode(ctx: Context, uri: Uri): TransferQRCode? {
        // The whole block runs on the IO dispatcher, including the string check and its alerts.
        return withContext(Dispatchers.IO) {
            val result: Result? = try {
                val imgStream = ctx.contentResolver.openInputStream(uri)
                val bitmap = BitmapFactory.decodeStream(imgStream)
                val width = bitmap.width
                val height = bitmap.height
                // One ARGB Int per pixel, so a 1000x800 image needs 800,000 entries.
                val pixels = IntArray(width * height)
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
                // The bitmap can be recycled here because only the copied pixel array is read
                // afterwards.
                bitmap.recycle()
                val source = RGBLuminanceSource(width, height, pixels)
                // HybridBinarizer reduces the luminance values to black and white before
                // QRCodeReader searches for a code.
                val bBitmap = BinaryBitmap(HybridBinarizer(source))
                val reader = QRCodeReader()
                reader.decode(bBitmap)
            } catch (e: Exception) {
                // Any failure becomes a null result and is logged, for example decodeStream
                // returning null for an unreadable file or ZXing finding no QR code.
                logger.exceptionLog(e)
                null
            }
            if (result == null) {
                AlertUtil.show(ctx, R.string.belveren_sdk_scan_transfer_qr_code_error_unknown_image) { _, _ ->
                    view.startScanQRCode()
                }
                null
            } else {
                // Hands the decoded text to the string overload, so album images and camera scans
                // share one validation path.
                checkQRCode(result.text)
            }
        }
    }

    /**
     * Returns the parsed code only when all three checks pass; each rejection returns null and
     * tags E4038.
     */
    suspend fun checkQRCode(str: String): TransferQRCode? {
        val transferQRCode = TransferHelper.parseTransferQRCodeString(appConfigFactory, str)
        return if (transferQRCode == null) {
            AlertUtil.show(ctx, R.string.belveren_sdk_scan_transfer_qr_code_error_invalid_qr_code_str) { _, _ ->
                view.startScanQRCode()
            }
            tag(EventTag.E4038)
            null
        } else {
            logger.log("transferQRCode= $transferQRCode")

            // A code from another launch environment gets the same message as an unparseable
            // string.
            if (transferQRCode.env != prefs.launchEnv) {
                AlertUtil.show(ctx, R.string.belveren_sdk_scan_transfer_qr_code_error_invalid_qr_code_str) { _, _ ->
                    view.startScanQRCode()
                }
                tag(EventTag.E4038)
                null
            } else {
                // Scanning one's own code is refused here, before any network lookup.
                if (myInfo.belveRenAccount == transferQRCode.ePaymentAccount) {
                    AlertUtil.show(ctx, R.string.belveren_sdk_scan_transfer_qr_code_error_is_yourself) { _, _ ->
                        view.startScanQRCode()
                    }
                    tag(EventTag.E4038)
                    null
                } else {
                    tag(ActionTag.A4061)
                    tag(EventTag.E4039)
                    transferQRCode
                }
            }
        }
    }

    fun searchMember(ePaymentAccount: String) {
        // The call runs in a new MainScope, with apiProcess.uiComponent showing progress while it
        // runs.
        MainScope().launchProgress(apiProcess.uiComponent) {
            with(apiProcess) {
                callApi(init(), newApiCall_SearchMemberByAccount(), newApiCallback_SearchMemberByAccount(ePaymentAccount))
            }
        }
    }

    private fun newApiCall_SearchMemberByAccount() = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            // Sends the encrypted request data and headers prepared by CommonApiCall to the member
            // search endpoint.
            return apiServiceGetter.getMember(ctx).searchMemberByAccount(reqParams.data, reqHeaders)
        }
    }

    private fun newApiCallback_SearchMemberByAccount(ePaymentAccount: String) = object : CommonApiCallback<ReqSearchMemberByAccount, ResSearchMemberByAccount>() {
        override fun getResDataClass(): Class<ResSearchMemberByAccount> = ResSearchMemberByAccount::class.java
        // The request carries only the account taken from the scanned code.
        override suspend fun prepareReqData(): ReqSearchMemberByAccount = ReqSearchMemberByAccount(ePaymentAccount)
        override suspend fun onResponseDataSuccess(resDecObj: ResSearchMemberByAccount) {
            // An empty list means no member matched the account.
            if (resDecObj.friendList.isEmpty()) {
                AlertUtil.show(ctx, R.string.belveren_sdk_scan_transfer_qr_code_error_not_found) { _, _ ->
                    view.startScanQRCode()
                }
                return // onResponseDataSuccess
            }

            // Only the first match is used; any further entries are ignored.
            val friend = resDecObj.friendList[0]
            // Status 1 falls through to the next check, 2 shows the suspended alert, and every
            // other value shows the abnormal-status alert.
            when(friend.friendStatus) {
                1 -> {} // normal
                2 -> {
                    AlertUtil.show(ctx, R.string.belveren_sdk_scan_transfer_qr_code_error_member_is_suspended) { _, _ ->
                        view.startScanQRCode()
                    }
                    return // onResponseDataSuccess
                }
                else -> {
                    AlertUtil.show(ctx, R.string.belveren_sdk_scan_transfer_qr_code_error_chat_status_is_abnormal) { _, _ ->
                        view.startScanQRCode()
                    }
                    return // onResponseDataSuccess
                }
            }

            // Checks self-identity again, this time against the account the server returned.
            if (myInfo.belveRenAccount == friend.friendBelveRenAccount) {
                AlertUtil.show(ctx, R.string.belveren_sdk_scan_transfer_qr_code_error_is_yourself) { _, _ ->
                    view.startScanQRCode()
                }
                return // onResponseDataSuccess
            }
            // The page is told the member was found through a QR code.
            view.toMemberInfoPage(friend, ApiFriendAddWay.QRCode)
        }
    }

    /**
     * Implemented by the screen; the presenter calls it for camera control, album picking,
     * restarting scans and navigation.
     */
    interface ViewI {
        fun turnOnFlashlight(isOn: Boolean)
        fun selectPictureFromAlbum()
        /**
         * The presenter always calls this with the default false.
         */
        fun startScanQRCode(onlySetScannerStatus: Boolean = false)
        fun toMemberInfoPage(data: OldFriend, addWay: ApiFriendAddWay)
    }
}
