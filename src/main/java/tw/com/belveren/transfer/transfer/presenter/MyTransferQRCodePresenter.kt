/*
 * Saves a screenshot of a view that holds the user's transfer QR code, and builds the encrypted
 * text such a code carries. onDownloadQRCode only asks the view for storage permission, and
 * saveQRCode does the capture as a separate call. The capture goes through QuickShot, which
 * reports back through a listener. genMyTransferQRCodeString reads the stored user and launch
 * environment and encrypts them with a key chosen from the app config.
 */
package tw.com.belveren.transfer.transfer.presenter

import android.content.Context
import android.os.Build
import android.view.View

import com.muddzdev.quickshot.QuickShot
import com.belveren.trackingsdk.tag

import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.security.SecurityHelper
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.core.util.file.FileUtil
import tw.com.belveren.core.util.log.Logger
import tw.com.belveren.transfer.transfer.model.MyTransferQRCodeModel

import v1.Beagle

class MyTransferQRCodePresenter(
    private val model: MyTransferQRCodeModel,
    private val view: ViewI
) {
    interface ViewI {
        fun showDownloadResult(isOk: Boolean)
        fun requestStoragePermission()
        fun getDownloadScope(): View
    }

    private val logger : Logger = Logger(this)

    fun onDownloadQRCode() {
        view.requestStoragePermission()
    }

    /**
     * Below Android 10 (API 29) the folder path comes from FileUtil; from API 29 on, only the
     * folder name "QRCode" is passed to QuickShot.
     */
    private fun qrCodePath() =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            FileUtil.createPathBelowApi29("QRCode")
        } else {
            "QRCode"
        }

    fun saveQRCode() {
        // The tracking tag at the end runs whatever result the listener later reports.
        QuickShot.of(view.getDownloadScope())
            .setFilename(FileUtil.createFileName().toString())
            .setPath(qrCodePath())
            .setResultListener(object : QuickShot.QuickShotListener {
                override fun onQuickShotSuccess(path: String) {
                    view.showDownloadResult(true)
                }

                // On failure the message is only logged, and the view is not told.
                override fun onQuickShotFailed(path: String, errorMsg: String) {
                    logger.d { "onQuickShotFailed $path ,$errorMsg" }

                }
            })
            .save()
        tag(Beagle.ActionTag.A4083)
    }

    companion object {
        /**
         * Uses the PrefsDataSource object and a factory built from ctx.
         */
        suspend fun genMyTransferQRCodeString(
            ctx: Context
        ) = genMyTransferQRCodeString(PrefsDataSource, AppConfigFactory(ctx))

        /**
         * The !! throws if no user info is stored. For account "A1" and launch environment "E",
         * the encrypted text is "A1,E,0".
         */
        suspend fun genMyTransferQRCodeString(
            prefs: PrefsDataSource, appConfigFactory: AppConfigFactory
        ) = UserInfoUtil.getUserInfo(prefs)!!.run {
            val env = prefs.launchEnv
            val plainText = "$belveRenAccount,$env,0"
            SecurityHelper.getFriendQrCodeKey(appConfigFactory).encrypt(plainText)
        }
    }
}
