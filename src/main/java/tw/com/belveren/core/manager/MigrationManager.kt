package tw.com.belveren.core.manager

import android.content.Context
import android.content.SharedPreferences

import java.security.PrivateKey

import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.security.SecurityAes
import tw.com.belveren.core.security.SecurityRsa
import tw.com.belveren.core.security.SecurityUtil
import tw.com.belveren.core.security.SystemKeyStore
import tw.com.belveren.core.security.model.AppKeyInfo
import tw.com.belveren.core.util.StringUtil
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.log.LogUtil

/**
 * Re-encrypts stored values in four SharedPreferences files. The old AES key and IV are wrapped by
 * the keystore RSA key BelveRenMobileKey; values are rewritten in place through
 * PrefsDataSource.encrypt.
 */
class MigrationManager {
    /*
    * 系統檔：BelveRen.Open.LaunchSettings.xml
    *
    * BelveRen.Open.Object.Launch.key => KEY_001_001: 產生 BelveRenMobileKey (RSA) 加密AES key
    * BelveRen.Open.Object.Launch.env => KEY_001_004: Env Type
    * BelveRen.Open.Object.Launch.appName => KEY_001_005: App Name
    * BelveRen.Open.Object.Launch.customLocale => KEY_001_006: Locale
    * BelveRen.Open.Object.App.xmlSettings => KEY_001_007: Server Config
    * BelveRen.Open.Object.App.xmlSettingsVersion => KEY_001_008: Server Config Version
    * BelveRen.Open.Object.App.xmlSettingsLastUpdateTimestamp => KEY_001_009: Server Config Last Update Time stamp
    * BelveRen.Open.Object.App.token => KEY_001_010: Device UID
    * BelveRen.Open.Object.App.einvoiceCarrier => KEY_001_011: eInvoice Carrier Hash
    * BelveRen.Open.Object.App.cellphone => KEY_001_012: Cellphone Hash
    * BelveRen.Open.Object.App.readIntroduction => KEY_001_013: Introduction Flag
    * BelveRen.Open.Object.App.systemMaintainSwitch => KEY_001_014: SM server config
    * BelveRen.Open.Object.App.applicationId => KEY_001_015: applicationId
    * BelveRen.Open.Object.App.readPromptInstallAntivirus => KEY_001_016: read install antivirus app
    * 			: need put after env & saltKey
    * BelveRen.Open.Object.App.clockSkewSeconds => KEY_001_017: clock skew time
    * BelveRen.Open.Object.App.fcmToken => KEY_001_018: fcm token
    * BelveRen.Open.Object.App.deviceId => KEY_001_019: deviceId
    * BelveRen.Open.Object.App.isReadTeach => KEY_001_020: 是否曾經登入成功
    * BelveRen.Open.Object.App.appTrackerSecurityValue => KEY_001_021: app tracker security value
    *
    * 系統檔：BelveRen.Open.SystemLaunchSettings.xml
    *
    * BelveRen.Open.ExchangeServerPublicKey.value => KEY_002_002: RSA public key
    * BelveRen.Open.ExchangeServerPublicKey.id => KEY_002_003: RSA public key id
    * BelveRen.Open.KeyExchange.session => KEY_002_004: key exchange Session object
    * BelveRen.Open.SecuritySession.id => KEY_002_005: key exchange Session ID
    * BelveRen.Open.Object.User.info => KEY_002_006: User Info
    * BelveRen.Open.Object.User.checkVerifyStatus => KEY_002_007: User Info
    * BelveRen.Open.Object.Member.preferences => KEY_002_008: Setting Info(Home Page)
    * BelveRen.Open.Object.ChatFriendList.syncTime => KEY_002_009: Sync time
    * BelveRen.Open.SecurityFailTooManyTimes => KEY_002_010: login fail counter
    * BelveRen.Open.VerifySecurity.login => KEY_002_011: Login Verify Security Object
    * BelveRen.Open.VerifySecurity.changeSessionId => KEY_002_012: Change SessionID Verify Security Object
    * BelveRen.Open.Object.User.customEInvoice => KEY_002_013: 使用者自定義的載具模式
    * BelveRen.Open.Object.User.carrierAlertNotShow => KEY_002_014: 是否永久不顯示載具更改提醒，bool 型態
    *
    * 系統檔：BelveRen.Open.ApplicationLaunchSettings.xml
    *
    * BelveRen.Open.VerifySecurity.updateDate 							=> KEY_003_001 	: Verify Security Timestamp
    *
    * 					 												被淘汰的 Key
    * BelveRen.Open.PaymentSettingEntrance => KEY_003_002: LongValue 								: 記錄支付設定的入口類別(0: default, 1: payment, 2: transfer, 3: topup)
    * BelveRen.Open.HomepageBonusSwitchAlertName => KEY_003_003: StringValue 						: 記錄是否彈過超進化通知提示
    *
    * 					 												當前使用的 Key
    * BelveRen.Open.SwitchAlert.status => KEY_003_004: BooleanValue 								: 記錄是否彈過換機提示
    * BelveRen.Open.ScreenShotAlert.status => KEY_003_005: BooleanValue 							: 記錄是否彈過截圖提示
    * BelveRen.Open.TipToHome => KEY_004_006: BooleanValue 										: 開啟 App 是否直接回到 home
    * BelveRen.Open.Ad.isShowing => KEY_003_007: BooleanValue 								  	: 記錄是否顯示過廣告頁(顯示一次後就不再顯示)
    * BelveRen.Open.Ad.OneAppVersion => KEY_003_008: Int 											: 1App 版本號
    * BelveRen.Open.Ad.UrlList => KEY_003_009: String 												: Overlay 廣告 Url List，使用 json 儲存
    *
    * 系統檔: BelveRen.Open.AppState.xml
    *
    * Exist => KEY_004_001: Not use
    * Exist => KEY_004_002: Not use
    * Exist => KEY_004_003: Not use
    * Exist => KEY_004_004: Not use
    * Exist => KEY_004_005: Not use
    *
    * BelveRen.Open.App.Session.Bind.BindTool => KEY_004_006: String : 使用者的綁定工具歷史記錄
    *
    * */

    // 所有儲存的 key
    private val KEY_001_APP_KEY_AND_IV = "KEY_001_001"  // AES Key 與 IV，BelveRen.Open.Object.Launch.Key
    /**
     * These strings are the stored key names, so changing one orphans the value already saved
     * under it.
     */
    private val KEY_001_LAUNCH_ENV = "KEY_001_004"  // Launch Env
    private val KEY_001_LAUNCH_APP_NAME = "KEY_001_005"    // Launch App Name
    private val KEY_001_CUSTOM_LOCALE = "KEY_001_006"  // Custom Locale
    private val KEY_001_APP_XML_SETTINGS = "KEY_001_007"  // APP Resource download data settings
    private val KEY_001_APP_XML_SETTINGS_VERSION = "KEY_001_008"  // APP Resource Version Settings
    private val KEY_001_APP_XML_SETTINGS_LAST_UPDATE_TIMESTAMP = "KEY_001_009"  // APP Resource Last Update Timestamp Settings
    private val KEY_001_USER_INFO_TOKEN = "KEY_001_010"    // User Info Token
    private val KEY_001_USER_INFO_EINVOICE_CARRIER = "KEY_001_011"    // User Info eInvoice Carrier
    private val KEY_001_USER_INFO_CELLPHONE = "KEY_001_012"    // User Info Cellphone
    private val KEY_001_READ_INTRODUCTION = "KEY_001_013"    // User Introduction Flag
    private val KEY_001_SYSTEM_MAINTAIN_SWITCH = "KEY_001_014"    // System Maintain Switch
    private val KEY_001_APPLICATION_ID = "KEY_001_015"    // Application ID
    private val KEY_001_READ_PROMPT_INSTALL_ANTIVIRUS = "KEY_001_016"    // 是否顯示過需要安裝防毒軟體
    private val KEY_001_CLOCK_SKEW_SECONDS = "KEY_001_017"    // clock skew seconds
    private val KEY_001_FCM_TOKEN = "KEY_001_018"    // fcm token
    private val KEY_001_DEVICE_ID = "KEY_001_019"    // user deviceId
    private val KEY_001_IS_READ_TEACH = "KEY_001_020"   // 是否曾經登入成功
    private val KEY_001_APP_TRACKER_SECURITY_VALUE = "KEY_001_021"    // app tracker security value
    private val KEY_002_EXCHANGE_SERVER_PUBLIC_KEY_VALUE = "KEY_002_002"    //RSA 加密後的 AES session id + AES initial vector
    private val KEY_002_EXCHANGE_SERVER_PUBLIC_KEY_ID = "KEY_002_003"    //RSA Key ID
    private val KEY_002_KEY_EXCHANGE_INFO = "KEY_002_004"   // Key Exchange Info
    private val KEY_002_SECURITY_SESSION_ID = "KEY_002_005"   // BelveRen.Open.SecuritySessionID
    private val KEY_002_USER_INFO = "KEY_002_006"   // User Info
    private val KEY_002_USER_CHECK_VERIFY_STATUS = "KEY_002_007"   // 需要驗證時才進行資料比對
    private val KEY_002_MEMBER_PREFERENCES = "KEY_002_008"   // Setting Info(Home Page)
    private val KEY_002_CHAT_FRIEND_LIST_SYNC_TIME = "KEY_002_009"   // ChatFriend List Sync Time
    private val KEY_002_SECURITY_FAIL_TOO_MANY_TIMES = "KEY_002_010"   // SecurityFailTooManyTimes
    private val KEY_002_LOGIN_VERIFY_SECURITY = "KEY_002_011"   // Login Verify 資訊
    private val KEY_002_CHANGE_SESSION_ID_VERIFY_SECURITY = "KEY_002_012"   // Change Session Verify 資訊
    private val KEY_002_CUSTOM_EINVOICE = "KEY_002_013"   // User custom EInvoice Carrier
    private val KEY_002_CARRIER_ALERT_NOT_SHOW = "KEY_002_014"   // 是否永久不顯示載具更改提醒
    private val KEY_003_VERIFY_SECURITY_TIMESTAMP = "KEY_003_001"   // Verify Security自訂Timestamp
    private val KEY_003_PAYMENT_SETTING_ENTRANCE = "KEY_003_002"
    private val KEY_003_HOMEPAGE_BONUS_SWITCH_ALERT = "KEY_003_003"
    private val KEY_003_PAYMENT_SWITCH_STATUS = "KEY_003_004"
    private val KEY_003_SCREEN_SHOT_STATUS = "KEY_003_005"
    /**
     * This shares "KEY_004_006" with KEY_004_STATE_BIND_TOOL_HISTORY. They do not clash only
     * because one lives in pp_sdk_003 and the other in pp_sdk_004.
     */
    private val KEY_003_TIP_TO_HOME = "KEY_004_006"   // 應用程式快速關閉
    private val KEY_003_IS_SHOWING = "KEY_003_007"  //Overlay Ad 是否有顯示過
    private val KEY_003_ONE_APP_VERSION = "KEY_003_008" //1App 版本號
    private val KEY_003_HOME_OVERLAY_AD = "KEY_003_009"   //首頁 Overlay 廣告 Url List
    private val KEY_004_STATE_AUTH_IDENTITY_NO_IDCARD = "KEY_004_001"   // State: AuthIdentity no IDCard
    private val KEY_004_STATE_LEGAL_REP = "KEY_004_002"   // State: Legal rep
    private val KEY_004_STATE_AUTH_IDENTITY_FOREIGNER = "KEY_004_003"   // State: AuthIdentity Foreigner
    private val KEY_004_STATE_UPLOAD_LEGAL_REP_DOCUMENT = "KEY_004_004"   // State: Legal rep 上傳文件
    private val KEY_004_STATE_AUTH_IDENTITY = "KEY_004_005"   // State: AuthIdentity
    private val KEY_004_STATE_BIND_TOOL_HISTORY = "KEY_004_006"   // 使用者的綁定工具歷史記錄


    /**
     * These file names must match the existing files on disk, or the migration reads nothing.
     */
    private val FILE_NAME_SYSTEM = "pp_sdk_001"
    private val FILE_NAME_USER = "pp_sdk_002"
    private val FILE_NAME_APPLICATION = "pp_sdk_003"
    private val FILE_NAME_STATE = "pp_sdk_004"

    private fun getSharedPreferences(context: Context, name: String): SharedPreferences {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    // AES
    fun to_1_33_1(context: Context) {
        // Runs only while the old RSA alias exists and the AES alias does not. Generating
        // BelveRenAESMobileKey first marks the migration as started, so every later call skips it.
        try {
            val keyStore = SystemKeyStore.getInstance()
            if (keyStore.containsAlias("BelveRenMobileKey") && !keyStore.containsAlias("BelveRenAESMobileKey")) {
                keyStore.generateKey("BelveRenAESMobileKey")

                // AppKey
                val keyPP = getSharedPreferences(context, FILE_NAME_SYSTEM).getString(KEY_001_APP_KEY_AND_IV, "")!!
                // RSA private key
                val iv = keyStore.getKey("BelveRenMobileKey", null)
                // A missing key or a key of another type throws here and is caught below.
                val ivPP = iv as PrivateKey
                // The decrypted text is the AppKeyInfo JSON holding the base64 AES key and IV.
                val appKeyInfoJson = SecurityRsa.decryptRsa(ivPP, keyPP)
                val appKeyInfoObject = JsonUtil.fromJson(StringUtil.toString(appKeyInfoJson), AppKeyInfo::class.java)
                // If the JSON fails to parse, the !! throws and no file is touched.
                val secretKeySpec: ByteArray = SecurityUtil.base64Decode(appKeyInfoObject!!.key)
                val ivParameterSpec: ByteArray = SecurityUtil.base64Decode(appKeyInfoObject.iv)

                // Files are migrated one after another. An exception stops the remaining files,
                // and files already done keep their new encryption.
                this.migrateSharedPreferences(context, FILE_NAME_SYSTEM, migrateSystemFileKey, secretKeySpec, ivParameterSpec)
                this.migrateSharedPreferences(context, FILE_NAME_USER, migrateUserFileKey, secretKeySpec, ivParameterSpec)
                this.migrateSharedPreferences(context, FILE_NAME_APPLICATION, migrateApplicationFileKey, secretKeySpec, ivParameterSpec)
                this.migrateSharedPreferences(context, FILE_NAME_STATE, migrateStateFileKey, secretKeySpec, ivParameterSpec)
            }
        } catch (e: Exception) {
            // Failures are only printed. Values left in the old format stay as they were.
            e.printStackTrace()
        }
    }

    /**
     * Every listed key is assumed to hold an old-AES string. A missing key is read as "" and
     * passed to decryption as is.
     */
    private fun migrateSharedPreferences(context: Context, fileName: String, migrateKeys: List<String>, key: ByteArray, iv: ByteArray) {
        val sharedPreference = getSharedPreferences(context, fileName)
        for (migrateKey in migrateKeys) {
            val currentValue= sharedPreference.getString(migrateKey, "")!!
            // A throw here aborts the remaining keys of this file and all later files.
            val result = SecurityAes.decryptAesToString(currentValue, key, iv)
            // Logs only the file and key names, never the values.
            LogUtil.log("${fileName} Key: ${migrateKey}")

            // save new
            val edit = sharedPreference.edit()
            // Overwrites under the same key, so each value is readable with exactly one scheme at
            // a time.
            edit.putString(migrateKey, PrefsDataSource.encrypt(result))
            // Each key is applied separately and written asynchronously.
            edit.apply()
        }
    }

    /**
     * Only keys in these lists are re-encrypted. KEY_001_APP_KEY_AND_IV is left out because it
     * holds the RSA-wrapped key itself. These lists must stay below the KEY_ constants, since
     * initializers run top-down and an earlier reference would read null.
     */
    private val migrateSystemFileKey = listOf(
        KEY_001_LAUNCH_ENV,
        KEY_001_LAUNCH_APP_NAME,
        KEY_001_CUSTOM_LOCALE,
        KEY_001_APP_XML_SETTINGS,
        KEY_001_APP_XML_SETTINGS_VERSION,
        KEY_001_APP_XML_SETTINGS_LAST_UPDATE_TIMESTAMP,
        KEY_001_USER_INFO_TOKEN,
        KEY_001_USER_INFO_EINVOICE_CARRIER,
        KEY_001_USER_INFO_CELLPHONE,
        KEY_001_READ_INTRODUCTION,
        KEY_001_SYSTEM_MAINTAIN_SWITCH,
        KEY_001_APPLICATION_ID,
        KEY_001_READ_PROMPT_INSTALL_ANTIVIRUS,
        KEY_001_CLOCK_SKEW_SECONDS,
        KEY_001_FCM_TOKEN,
        KEY_001_DEVICE_ID,
        KEY_001_IS_READ_TEACH,
        KEY_001_APP_TRACKER_SECURITY_VALUE
    )

    /**
     * Keys of pp_sdk_002 to re-encrypt.
     */
    private val migrateUserFileKey = listOf(
        KEY_002_EXCHANGE_SERVER_PUBLIC_KEY_VALUE,
        KEY_002_EXCHANGE_SERVER_PUBLIC_KEY_ID,
        KEY_002_KEY_EXCHANGE_INFO,
        KEY_002_SECURITY_SESSION_ID,
        KEY_002_USER_INFO,
        KEY_002_USER_CHECK_VERIFY_STATUS,
        KEY_002_MEMBER_PREFERENCES,
        KEY_002_CHAT_FRIEND_LIST_SYNC_TIME,
        KEY_002_SECURITY_FAIL_TOO_MANY_TIMES,
        KEY_002_LOGIN_VERIFY_SECURITY,
        KEY_002_CHANGE_SESSION_ID_VERIFY_SECURITY,
        KEY_002_CUSTOM_EINVOICE,
        KEY_002_CARRIER_ALERT_NOT_SHOW
    )

    /**
     * Keys of pp_sdk_003, including KEY_003_TIP_TO_HOME.
     */
    private val migrateApplicationFileKey = listOf(
        KEY_003_VERIFY_SECURITY_TIMESTAMP,
        KEY_003_PAYMENT_SETTING_ENTRANCE,
        KEY_003_HOMEPAGE_BONUS_SWITCH_ALERT,
        KEY_003_PAYMENT_SWITCH_STATUS,
        KEY_003_SCREEN_SHOT_STATUS,
        KEY_003_TIP_TO_HOME,
        KEY_003_IS_SHOWING,
        KEY_003_ONE_APP_VERSION,
        KEY_003_HOME_OVERLAY_AD
    )

    /**
     * Keys of pp_sdk_004, including the bind tool history stored under "KEY_004_006".
     */
    private val migrateStateFileKey = listOf(
        KEY_004_STATE_AUTH_IDENTITY_NO_IDCARD,
        KEY_004_STATE_LEGAL_REP,
        KEY_004_STATE_AUTH_IDENTITY_FOREIGNER,
        KEY_004_STATE_UPLOAD_LEGAL_REP_DOCUMENT,
        KEY_004_STATE_AUTH_IDENTITY,
        KEY_004_STATE_BIND_TOOL_HISTORY
    )
}
