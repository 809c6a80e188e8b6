/*
 * Gathers app-wide constants in a companion object: environment codes and their host URLs, QR code
 * lifetimes, timeouts, job ids, key aliases, page sizes, locale defaults and camera file paths.
 * Two functions depend on runtime state. isTestVersion reads the build flavor, and
 * getVerifySecurityInterval reads the launch environment stored in PrefsDataSource. The companion
 * is initialized on first access, and FILE_PATH_DCIM_ROOT asks Environment for the DCIM directory
 * at that moment.
 */
package tw.com.belveren.core.config

import android.os.Environment
import java.util.Locale
import tw.com.belveren.core.BuildConfig
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.RegExpUtil
import tw.com.belveren.core.util.file.MimeType

class SystemConfig {

    companion object {
        var isTestEnvScreenShort = false

        const val API_XML_VERSION = 1
        const val API_OS_TYPE = 2

        // 是否為測試版本 (SIT / UAT)
        fun isTestVersion() = with(BuildConfig.FLAVOR.uppercase(Locale.ROOT)) {
            // The flavor is uppercased with Locale.ROOT, so a flavor of "sit" or "Sit" still
            // counts as a test version, whatever the device locale is.
            this == "SIT" || this == "UAT"
        }


        fun listUrlRegExpCancelRequestWhenSslError(): Array<String> {
            // The PROD pattern list is returned whatever the build flavor or launch environment
            // is.
            return RegExpUtil.WEBVIEW_SSL_URL_ARRAY_PROD
        }
        /**
         * 取驗證密碼之後有效的時間
         */
        fun getVerifySecurityInterval(prefs: PrefsDataSource = PrefsDataSource): Long {
            // When the launch env is ENV_SIT (2), the result is 600,000 ms, which is ten minutes.
            // Every other code, including ENV_EMPTY, gets 30 * 60 * 1000 = 1,800,000 ms.
            return when (PrefsDataSource.launchEnv) {
                in arrayOf(ENV_SIT) -> {
                    APP_XML_SETTINGS_UPDATE_INTERVAL
                }

                else -> 30 * 60 * 1000L
            }
        }

        /**
         * 確認啟動環境
         */
        const val ENV_UAT = 0
        /**
         * These codes match the EnvType codes that ServerUrl.getByEnv relies on: UAT 0, PROD 1,
         * SIT 2 and VENDOR 3.
         */
        const val ENV_PROD = 1
        const val ENV_SIT = 2
        const val ENV_VENDOR = 3
        const val ENV_EMPTY = -1

        /**
         * These strings repeat the hosts in ServerUrl, so a host change has to be made in both
         * places.
         */
        const val UAT_MEMBER = "https://member-uat.wallet.example"
        const val UAT_PAYMENT = "https://payment-uat.wallet.example"
        const val UAT_SOCKET = "https://socket-uat.wallet.example"
        const val PROD_MEMBER = "https://member.wallet.example"
        const val PROD_PAYMENT = "https://payment.wallet.example"
        const val PROD_SOCKET = "https://socket.wallet.example"
        const val SIT_MEMBER = "https://member-sit.wallet.example"
        const val SIT_PAYMENT = "https://payment-sit.wallet.example"
        const val SIT_SOCKET = "https://socket-sit.wallet.example"

        /**
         * Like ServerUrl.VENDOR, the vendor constants point at the UAT hosts.
         */
        const val VENDOR_MEMBER = "https://member-uat.wallet.example"
        const val VENDOR_PAYMENT = "https://payment-uat.wallet.example"
        const val VENDOR_SOCKET = "https://socket-uat.wallet.example"

        // 一分鐘
        const val CREATE_TW_PAYMENT_QRCODE = 60 * 1000L

        // 兩分鐘
        const val CREATE_TRAFFIC_QRCODE = 2 * 60 * 1000L

        const val PAYPAY_CREATE_QRCODE_TIME = 5 * 60 * 1000L // pay code有效時間 5*60*1000L = 五分鐘

        const val APP_XML_SETTINGS_UPDATE_INTERVAL = 10 * 60 * 1000L      // 10分鐘

        const val BROADCASTER_PERMISSION_NAME = ".permission.BELVEREN_EVENT"
        const val BROADCASTER_MESSAGE = "EVENT.BELVEREN_MESSAGE"

        /**
         * 40 * 1000 = 40,000 ms, which is forty seconds.
         */
        const val CONNECTION_TIMEOUT = 40 * 1000L

        // 工作id
        const val JOB_ID_VERIFY_SECURITY = 1
        /**
         * Job ids have to stay distinct from each other; JOB_ID_VERIFY_SECURITY is 1 and this is
         * 2.
         */
        const val JOB_ID_SOCKET = 2
        const val WEBVIEW_JS_NAME = "JSContext"
        const val TAG = "WalletSdk"
        @Deprecated(
            "Use PLUS_PAY_RSA_API_KEY_ALIAS when calling the API",
            ReplaceWith("PLUS_PAY_RSA_API_KEY_ALIAS")
        )
        const val PLUS_PAY_API_KEY_ALIAS = "BelveRenApiKey"
        @Deprecated(
            "Use PLUS_PAY_AES_MOBILE_KEY_ALIAS to encrypt and decrypt locally stored data",
            ReplaceWith("PLUS_PAY_AES_MOBILE_KEY_ALIAS")
        )
        const val PLUS_PAY_MOBILE_KEY_ALIAS = "BelveRenMobileKey"
        /**
         * The AES and RSA aliases replace the two deprecated aliases above; each deprecation names
         * its replacement through ReplaceWith.
         */
        const val PLUS_PAY_AES_MOBILE_KEY_ALIAS = "BelveRenAESMobileKey"
        const val PLUS_PAY_RSA_API_KEY_ALIAS = "BelveRenRSAApiKey"
        const val PLUS_PAY_SERVICE_PHONE = "02-0000-0000"
        const val PLUS_PAY_SERVICE_EMAIL = "service@wallet.example"
        const val APP_META_DATA_FIELD_NAME_EVENT_ID = "tw.com.belveren.event.id"

        const val WEBVIEW_TRANSFER_PAGE = "/app/Certificate/AppRedirect"

        // 首頁顯示數量
        const val HOME_ITEM_COUNT_FOLDED = 8
        /**
         * This is the count for the unfolded home list, against 8 when it is folded.
         */
        const val HOME_ITEM_COUNT_MAX = 100

        // 一頁
        const val NOTIFICATION_PAGE_SIZE = 20
        const val FRIEND_PAGE_SIZE = 25
        const val BONUS_PAGE_SIZE = 20
        const val TRANSACTION_HISTORY_PAGE_SIZE = 30

        const val DEFAULT_LOCALE_LANG = "zh"
        const val DEFAULT_LOCALE_COUNTRY = "TW"

        /**
         * Two of the types come from MimeType; the other three are literal strings, covering both
         * bitmap spellings and GIF.
         */
        val REVERSO_MIME_TYPES = arrayOf(
            MimeType.IMAGE_JPG.type,
            MimeType.IMAGE_PNG.type,
            "image/x-ms-bmp",
            "image/bmp",
            "image/gif"
        )

        /**
         * This value is computed once, when the companion is first initialized, and is not
         * refreshed afterwards.
         */
        val FILE_PATH_DCIM_ROOT: String =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path// /storage/emulated/0/DCIM
        val FILE_PATH_OPEN_CAMERA_DCIM = "$FILE_PATH_DCIM_ROOT/Camera" // /storage/emulated/0/DCIM/Camera
        /**
         * This path is relative, with no storage root, unlike FILE_PATH_OPEN_CAMERA_DCIM, which is
         * built on the absolute DCIM root.
         */
        const val FILE_PATH_OPEN_CAMERA_DCIM_ANDROID_Q = "DCIM/Camera"
        const val FILE_PATH_CREATE_QRCODE_PATH = "QRCode"
    }
}
