/*
 * Stores the SDK's settings, session and user state in four private SharedPreferences files
 * reached through ctx, so init must run before any accessor, or the accessor throws. Most string
 * values pass through encrypt on write and decrypt on read, and both turn empty input or any
 * failure into an empty string, so a missing, blank or unreadable value all read back as "".
 * Booleans, longs and the bind-tool history JSON are stored as plain values instead. Writing
 * userInfo also pushes the raw string into a StateFlow that userInfoState maps to ResGetLoginInfo
 * objects for its collectors.
 */
package tw.com.belveren.core.prefs

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import androidx.core.content.edit

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import tw.com.belveren.core.account.data.AppRegionType
import tw.com.belveren.core.api.res.model.ResGetBindToolHistory
import tw.com.belveren.core.api.res.model.ResGetLoginInfo
import tw.com.belveren.core.manager.EnvType
import tw.com.belveren.core.manager.BelveRenLanguage
import tw.com.belveren.core.security.model.KeyExchangeInfo
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.tracker.TrackerSecurityModel

object PrefsDataSource {
    // region SharedPreferences File Name
    private const val FILE_NAME_SYSTEM = "pp_sdk_001"
    /**
     * Only the application, state and user files have clear methods below, so entries in the
     * system file (device id, tokens, the cipher key entry) survive every clear.
     */
    private const val FILE_NAME_USER = "pp_sdk_002"
    private const val FILE_NAME_APPLICATION = "pp_sdk_003"
    private const val FILE_NAME_STATE = "pp_sdk_004"
    // endregion

    // region SharedPreferences File's Key Name
    private const val KEY_002_EXCHANGE_SERVER_PUBLIC_KEY_VALUE =
        "KEY_002_002"
    /**
     * A key's prefix does not fix its file: the KEY_002_EXCHANGE_SERVER_* keys go to systemFile,
     * KEY_003_IS_SHOWING and KEY_003_HAD_SHOWN_ASK_ALLOW_SEARCHED_ALERT to userFile,
     * KEY_001_READ_PROMPT_INSTALL_ANTIVIRUS to applicationFile, and every KEY_004 key to userFile
     * rather than stateFile, so check the accessor before moving a key or relying on a clear
     * method.
     */
    private const val KEY_002_EXCHANGE_SERVER_PUBLIC_KEY_ID = "KEY_002_003"
    private const val KEY_002_KEY_EXCHANGE_INFO = "KEY_002_004"
    private const val KEY_002_SECURITY_SESSION_ID = "KEY_002_005"
    private const val KEY_002_USER_INFO = "KEY_002_006"
    private const val KEY_002_USER_CHECK_VERIFY_STATUS = "KEY_002_007"
    private const val KEY_002_MEMBER_PREFERENCES = "KEY_002_008"
    private const val KEY_002_CHAT_FRIEND_LIST_SYNC_TIME = "KEY_002_009"
    private const val KEY_002_SECURITY_FAIL_TOO_MANY_TIMES = "KEY_002_010"
    private const val KEY_002_LOGIN_VERIFY_SECURITY = "KEY_002_011"
    private const val KEY_002_CHANGE_SESSION_ID_VERIFY_SECURITY = "KEY_002_012"
    @Deprecated("原本載具儲存在local的位置，現在由M0106儲存")
    private const val KEY_002_CUSTOM_EINVOICE = "KEY_002_013"
    private const val KEY_002_CARRIER_ALERT_NOT_SHOW = "KEY_002_014"
    private const val KEY_002_ENABLE_CATHAY_BONUS = "KEY_002_015"
    private const val KEY_002_STATE_AUTH_FILL_INFO = "KEY_002_016"
    private const val KEY_002_STATE_FOREIGNER_AUTH_FILL_INFO = "KEY_002_017"
    private const val KEY_002_SOCKET_TOKEN = "KEY_002_018"

    private const val KEY_003_VERIFY_SECURITY_TIMESTAMP = "KEY_003_001"
    private const val KEY_003_PAYMENT_SETTING_ENTRANCE = "KEY_003_002"
    private const val KEY_003_HOMEPAGE_BONUS_SWITCH_ALERT = "KEY_003_003"
    private const val KEY_003_PAYMENT_SWITCH_STATUS = "KEY_003_004"
    private const val KEY_003_SCREEN_SHOT_STATUS = "KEY_003_005"
    private const val KEY_003_IS_SHOWING = "KEY_003_007"
    private const val KEY_003_ONE_APP_VERSION = "KEY_003_008"
    private const val KEY_003_HOME_OVERLAY_AD = "KEY_003_009"
    private const val KEY_003_IS_RE_KEY_EXCHANGE = "KEY_003_010"
    private const val KEY_003_APP_REGION = "KEY_003_011"
    private const val KEY_003_HAD_SHOWN_ASK_ALLOW_SEARCHED_ALERT = "KEY_003_012"
    private const val KEY_003_TIP_TO_HOME = "KEY_004_006"

    private const val KEY_004_STATE_AUTH_IDENTITY_NO_IDCARD = "KEY_004_001"
    private const val KEY_004_STATE_LEGAL_REP = "KEY_004_002"
    private const val KEY_004_STATE_AUTH_IDENTITY_FOREIGNER = "KEY_004_003"
    private const val KEY_004_STATE_UPLOAD_LEGAL_REP_DOCUMENT = "KEY_004_004"
    private const val KEY_004_STATE_AUTH_IDENTITY = "KEY_004_005"
    private const val KEY_004_STATE_BIND_TOOL_HISTORY = "KEY_004_006"

    private const val KEY_001_APP_TRACKER_SECURITY_VALUE = "KEY_001_021"

    private const val KEY_001_SDK_LANGUAGE = "KEY_001_022"

    private const val KEY_001_FCM_TOKEN = "KEY_001_018"

    private const val KEY_001_APPLICATION_ID = "KEY_001_015"
    private const val KEY_001_DEVICE_ID = "KEY_001_019"

    private const val KEY_001_APP_XML_SETTINGS = "KEY_001_007"
    private const val KEY_001_APP_XML_SETTINGS_VERSION = "KEY_001_008"
    private const val KEY_001_APP_XML_SETTINGS_LAST_UPDATE_TIMESTAMP =
        "KEY_001_009"

    // 存放 SDK 外層使用者的登入 Token
    private const val KEY_001_USER_INFO_TOKEN = "KEY_001_010"

    @Deprecated("【F-21-10-31114129】範例商店記帳本-載具綁定需求 移除使用")
    private const val KEY_001_USER_INFO_EINVOICE_CARRIER = "KEY_001_011"

    // 存放 SDK 外層使用者的登入手機號碼
    private const val KEY_001_USER_INFO_CELLPHONE = "KEY_001_012"

    // 首次進入教學頁面後的寫入參數(目前用於 ONE App 使用)
    private const val KEY_001_IS_READ_TEACH = "KEY_001_020"

    // 歡迎頁已看過
    private const val KEY_001_READ_INTRODUCTION = "KEY_001_013"

    // ONE App 是否惟護
    private const val KEY_001_SYSTEM_MAINTAIN_SWITCH = "KEY_001_014"

    private const val KEY_001_READ_PROMPT_INSTALL_ANTIVIRUS = "KEY_001_016"
    private const val KEY_001_CLOCK_SKEW_MILLIS_SECONDS = "KEY_001_017"

    /**
     * Read unencrypted by both encrypt and decrypt and passed to AESUtil for every encrypted
     * value, so all encrypted entries in all four files depend on this one systemFile entry.
     */
    private const val KEY_001_APP_KEY_AND_IV = "KEY_001_001"

    @Deprecated(
        message = "不在使用此參數已由 KEY_001_SDK_LANGUAGE 取代。",
    )
    private const val KEY_001_CUSTOM_LOCALE = "KEY_001_006"
    private const val KEY_001_LAUNCH_APP_NAME = "KEY_001_005"

    @Deprecated(
        message = "已棄用不在儲存 app 環境。",
        level = DeprecationLevel.ERROR,
    )
    private const val KEY_001_LAUNCH_ENV = "KEY_001_004"
    // endregion

    // region SharedPreferences File Object
    var ctx: Application? = null
        private set

    /**
     * Each access asks ctx for the file again instead of keeping a reference, and throws while
     * init has not run.
     */
    private val systemFile: SharedPreferences
        get() = getSharedPreferences(FILE_NAME_SYSTEM)

    private val userFile: SharedPreferences
        get() = getSharedPreferences(FILE_NAME_USER)

    private val applicationFile: SharedPreferences
        get() = getSharedPreferences(FILE_NAME_APPLICATION)

    private val stateFile: SharedPreferences
        get() = getSharedPreferences(FILE_NAME_STATE)
    // endregion

    // region Properties
    // APP Shared Preference 資料
    // system
    var appXmlSettings: String
        get() = systemFile.getString(KEY_001_APP_XML_SETTINGS, "")!!.run {
            // Gives the same result as getString: an empty stored value short-circuits to "", and
            // anything else goes through decrypt.
            if (TextUtils.isEmpty(this)) {
                ""
            } else {
                decrypt(this)
            }
        }
        set(value) = setString(systemFile, KEY_001_APP_XML_SETTINGS, value.ifEmpty { "" })

    var appXmlSettingsVersion: String
        get() = getString(systemFile, KEY_001_APP_XML_SETTINGS_VERSION)
        set(value) = setString(systemFile, KEY_001_APP_XML_SETTINGS_VERSION, value)

    /**
     * Stored as a plain long, not encrypted; 0 when never written or after the system file is
     * replaced.
     */
    var appXmlSettingsLastUpdateTimestamp: Long
        get() = systemFile.getLong(KEY_001_APP_XML_SETTINGS_LAST_UPDATE_TIMESTAMP, 0L)
        set(value) = systemFile.edit {
            putLong(KEY_001_APP_XML_SETTINGS_LAST_UPDATE_TIMESTAMP, value)
        }

    /**
     * Decrypted form of the token written by setSdkUserInfo or setSdkUserInfoAppToken; "" when
     * unset or when decryption fails.
     */
    val userInfoToken: String
        get() = getString(
            systemFile,
            KEY_001_USER_INFO_TOKEN,
        )

    val userInfoCellPhone: String
        get() = getString(systemFile, KEY_001_USER_INFO_CELLPHONE)

    /**
     * 雙平台在不同時機點重複執行 setUserInfo() 會導致載具不同步，
     * 故改用 M0106 來源，不再使用外部 app 帶入的載具
     */
    @Deprecated(
        "因【F-21-10-31114129】範例商店記帳本-載具綁定需求，範例商店雙平台在不同時機點，重複執行setUserInfo()而導致載具不同步（刪除載具後，範例支付還是收到setUserInfo 的載具舊值，導致重複上傳）故直接使用M0106 來源，而不使用外部app帶入載具（該需求原設計為拿到外部載具要幫忙上傳，這段也一起不要了）",
        level = DeprecationLevel.ERROR,
    )
    suspend fun getUserInfoEInvoiceCarrier(): String = withContext(Dispatchers.IO) {
        getString(systemFile, KEY_001_USER_INFO_EINVOICE_CARRIER)
    }

    /**
     * Both the ID and the key are written together by setExchangeServerPublicKey.
     */
    val exchangeServerPublicKeyID: String
        get() = getString(systemFile, KEY_002_EXCHANGE_SERVER_PUBLIC_KEY_ID)

    val exchangeServerPublicKey: String
        get() = getString(systemFile, KEY_002_EXCHANGE_SERVER_PUBLIC_KEY_VALUE)

    val launchAppName: String
        get() = getString(systemFile, KEY_001_LAUNCH_APP_NAME)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        replaceWith = ReplaceWith("BuildConfig.envType"),
        message = "此功能已棄用請有需要可使用 BuildConfig.envType 取代",
    )
    val launchEnv: Int
        get() = systemFile.getInt(KEY_001_LAUNCH_ENV, -1)

    val oneAppTeachPageRead: Boolean
        get() {
            // setOneAppTeachPageRead stores an encrypted "1" or "0"; after decryption only "1"
            // gives true, while "0", an absent entry or a failed decrypt all give false.
            val currentState =
                getString(systemFile, KEY_001_IS_READ_TEACH)
            return if (currentState.isEmpty()) {
                false
            } else {
                currentState == "1"
            }
        }

    /**
     * Replaces any stored value with the encrypted JSON of a new TrackerSecurityModel, so calling
     * it again discards the previous one; trackerSecurityValue reads it back.
     */
    fun initTrackerSecurityValue() {
        val trackerSecurityValue = TrackerSecurityModel()
        systemFile.edit {
            putString(
                KEY_001_APP_TRACKER_SECURITY_VALUE,
                encrypt(
                    JsonUtil.newMoshi()
                        .adapter(TrackerSecurityModel::class.java)
                        .toJson(trackerSecurityValue),
                ),
            )
        }
    }

    val trackerSecurityValue: TrackerSecurityModel
        get() {
            // Falls back to a new TrackerSecurityModel at each stage: no stored value, a decrypt
            // that yields "", or JSON that parses to null.
            val value = systemFile.getString(KEY_001_APP_TRACKER_SECURITY_VALUE, "")!!
            if (TextUtils.isEmpty(value)) {
                return TrackerSecurityModel()
            }
            val json = decrypt(value)
            if (TextUtils.isEmpty(json)) {
                return TrackerSecurityModel()
            }
            return JsonUtil.fromJson(json, TrackerSecurityModel::class.java) ?: TrackerSecurityModel()
        }

    /**
     * Starts as "" and changes only through the userInfo setter, not from the stored file, so a
     * collector that subscribes before any set in this process sees "" and receives null.
     */
    private val _userState = MutableStateFlow<String>("")

    // 將使用者資訊的 JSON 轉為 ResGetLoginInfo，空字串或解析失敗時送出 null
    val userInfoState: Flow<ResGetLoginInfo?> =
        object : Flow<ResGetLoginInfo?> {
            // Each collect subscribes to the StateFlow anew: the collector first gets the current
            // string, then only values that differ from it, because StateFlow skips an equal
            // value, so setting the same JSON twice emits once; the collection does not complete
            // on its own.
            override suspend fun collect(collector: FlowCollector<ResGetLoginInfo?>) {
                _userState.asStateFlow().collect(LoginInfoMapCollector(collector))
            }
        }

    /**
     * Decrypted JSON written by setMemberPreferences; "" when absent.
     */
    val memberPreferences get() = getString(userFile, KEY_002_MEMBER_PREFERENCES)

    /**
     * Written encrypted by setSecuritySessionID and removed by clearUserFile.
     */
    val securitySessionID get() = getString(userFile, KEY_002_SECURITY_SESSION_ID)

    /**
     * Like the other String properties built on getString and setString, the value is stored
     * encrypted and reads back as "" when absent.
     */
    var deviceId: String
        get() = getString(systemFile, KEY_001_DEVICE_ID)
        set(value) = setString(
            systemFile,
            KEY_001_DEVICE_ID,
            value,
        )

    var applicationId: String
        get() = getString(systemFile, KEY_001_APPLICATION_ID)
        set(value) = setString(
            systemFile,
            KEY_001_APPLICATION_ID,
            value,
        )

    var systemMaintainSwitch: String
        get() = getString(systemFile, KEY_001_SYSTEM_MAINTAIN_SWITCH)
        set(value) = setString(
            systemFile,
            KEY_001_SYSTEM_MAINTAIN_SWITCH,
            value,
        )

    var FCMToken: String
        get() = getString(systemFile, KEY_001_FCM_TOKEN)
        set(value) {
            setString(
                systemFile,
                KEY_001_FCM_TOKEN,
                value,
            )
        }

    var screenShotStatus: Boolean
        get() = false
        set(value) = value.run {}

    var paymentSettingEntrance: String
        get() = false.toString()
        set(value) = value.run {}

    val homepageBonusSwitchAlert: String
        get() = false.toString()

    var tipHomeClicked: String
        get() = false.toString()
        set(value) = value.run {}

    var userInfo: String
        get() = getString(userFile, KEY_002_USER_INFO)
        set(value) {
            // The file is written first, then _userState is updated, so collectors are notified
            // after the edit is applied to memory; the StateFlow holds the plain JSON, not the
            // encrypted form.
            setString(userFile, KEY_002_USER_INFO, value)
            _userState.value = value
        }

    /** The call form of the userInfo setter; userInfoState emits the new info. */
    @JvmName("putUserInfo")
    fun setUserInfo(userInfo: String) {
        this.userInfo = userInfo
    }

    /**
     * These identity-verification states are plain encrypted strings in userFile, so clearUserFile
     * resets each of them to "".
     */
    var uploadLegalRepDocumentState: String
        get() = getString(userFile, KEY_004_STATE_UPLOAD_LEGAL_REP_DOCUMENT)
        set(value) = setString(userFile, KEY_004_STATE_UPLOAD_LEGAL_REP_DOCUMENT, value)

    var authFillInfoState: String
        get() = getString(userFile, KEY_002_STATE_AUTH_FILL_INFO)
        set(value) = setString(userFile, KEY_002_STATE_AUTH_FILL_INFO, value)

    var authIdentityNoIdCard: String
        get() = getString(userFile, KEY_004_STATE_AUTH_IDENTITY_NO_IDCARD)
        set(value) = setString(userFile, KEY_004_STATE_AUTH_IDENTITY_NO_IDCARD, value)

    var legalRepState: String
        get() = getString(userFile, KEY_004_STATE_LEGAL_REP)
        set(value) = setString(userFile, KEY_004_STATE_LEGAL_REP, value)

    var authIdentityState: String
        get() = getString(userFile, KEY_004_STATE_AUTH_IDENTITY)
        set(value) = setString(userFile, KEY_004_STATE_AUTH_IDENTITY, value)

    var bindToolHistory: ResGetBindToolHistory
        get() =
            userFile.getString(KEY_004_STATE_BIND_TOOL_HISTORY, "")?.run {
                if (isEmpty()) {
                    return@run null
                } else {
                    this
                }
            }?.run {
                JsonUtil.fromJson(this, ResGetBindToolHistory::class.java)
            } ?: ResGetBindToolHistory(arrayListOf())
        set(value) = userFile.edit { putString(KEY_004_STATE_BIND_TOOL_HISTORY, JsonUtil.toJson(value)) }

    var foreignerAuthFillInfoState: String
        get() = getString(
            userFile,
            KEY_002_STATE_FOREIGNER_AUTH_FILL_INFO,
        )
        set(value) {
            setString(
                userFile,
                KEY_002_STATE_FOREIGNER_AUTH_FILL_INFO,
                value,
            )
        }

    var authIdentityForeignerState: String
        get() = getString(
            userFile,
            KEY_004_STATE_AUTH_IDENTITY_FOREIGNER,
        )
        set(value) = setString(
            userFile,
            KEY_004_STATE_AUTH_IDENTITY_FOREIGNER,
            value,
        )

    var userCheckVerifyStatus: String
        get() = getString(userFile, KEY_002_USER_CHECK_VERIFY_STATUS)
        set(value) = setString(
            userFile,
            KEY_002_USER_CHECK_VERIFY_STATUS,
            value,
        )

    /**
     * Plain boolean, default false; clearUserFile resets it to false.
     */
    var securityFailTooManyTimes: Boolean
        get() = userFile.getBoolean(KEY_002_SECURITY_FAIL_TOO_MANY_TIMES, false)
        set(value) = userFile.edit { putBoolean(KEY_002_SECURITY_FAIL_TOO_MANY_TIMES, value) }

    /**
     * Defaults to true, so the amount reads as visible until it is set to false, and again after
     * clearUserFile removes the key.
     */
    var oneAppHomeWalletAmountVisible: Boolean
        get() = userFile.getBoolean(KEY_003_IS_SHOWING, true)
        set(value) = userFile.edit { putBoolean(KEY_003_IS_SHOWING, value) }

    var oneAppVersion: String
        get() = getString(applicationFile, KEY_003_ONE_APP_VERSION)
        set(value) = setString(applicationFile, KEY_003_ONE_APP_VERSION, value)

    /**
     * 記錄上一次登入驗證完成的時間戳
     */
    var verifySecurityTimestamp: Long
        get() = applicationFile.getLong(
            KEY_003_VERIFY_SECURITY_TIMESTAMP,
            0L,
        )
        set(value) = applicationFile.edit {
            putLong(KEY_003_VERIFY_SECURITY_TIMESTAMP, value)
        }

    /**
     * Plain boolean in userFile with default false, paired with setHadShownAskingAlert below.
     */
    fun hadShownAskingAlert(): Boolean = userFile.getBoolean(KEY_003_HAD_SHOWN_ASK_ALLOW_SEARCHED_ALERT, false)

    fun setHadShownAskingAlert(hadShown: Boolean) {
        userFile.edit { putBoolean(KEY_003_HAD_SHOWN_ASK_ALLOW_SEARCHED_ALERT, hadShown) }
    }
    // endregion

    // region Methods
    fun init(application: Context) {
        // The cast throws ClassCastException for any Context that is not an Application, for
        // example an Activity.
        ctx = application as Application
    }

    fun setSdkUserInfo(
        appToken: String,
        cellPhone: String,
    ) {
        // Both values are encrypted and put in one edit, so they are applied together.
        systemFile.edit {
            putString(KEY_001_USER_INFO_TOKEN, encrypt(appToken))
            putString(KEY_001_USER_INFO_CELLPHONE, encrypt(cellPhone))
        }
    }

    fun setSdkUserInfoAppToken(appToken: String) {
        // Replaces only the token; the stored phone number is left as it is.
        systemFile.edit { putString(KEY_001_USER_INFO_TOKEN, encrypt(appToken)) }
    }

    fun setExchangeServerPublicKey(
        id: String,
        publicKey: String,
    ) {
        // Each value is encrypted through setString in its own edit.
        setString(
            systemFile,
            KEY_002_EXCHANGE_SERVER_PUBLIC_KEY_ID,
            id,
        )
        setString(
            systemFile,
            KEY_002_EXCHANGE_SERVER_PUBLIC_KEY_VALUE,
            publicKey,
        )
    }

    suspend fun setSecuritySessionID(sessionID: String) {
        // edit(true) uses commit(), so the write reaches disk before returning and blocks the
        // calling thread, unlike the apply-based writes elsewhere.
        userFile.edit(true) {
            putString(KEY_002_SECURITY_SESSION_ID, encrypt(sessionID))
        }
    }

    fun setLaunchEnv(
        env: EnvType,
        appName: String,
    ) {
        // appName is stored encrypted and read back by launchAppName.
        setString(
            systemFile,
            KEY_001_LAUNCH_APP_NAME,
            appName,
        )
    }

    suspend fun setMemberPreferences(json: String) {
        // The edit runs on Dispatchers.IO; it still uses apply(), so the disk write itself
        // finishes later.
        withContext(Dispatchers.IO) {
            userFile.edit {
                putString(KEY_002_MEMBER_PREFERENCES, encrypt(json))
            }
        }
    }

    suspend fun setOneAppTeachPageRead(isRead: Boolean) {
        withContext(Dispatchers.IO) {
            systemFile.edit {
                putString(
                    KEY_001_IS_READ_TEACH,
                    encrypt(
                        if (isRead) "1" else "0",
                    ),
                )
            }
        }
    }

    var socketToken: String
        get() = getString(userFile, KEY_002_SOCKET_TOKEN)
        set(socketToken) = setString(
            userFile,
            KEY_002_SOCKET_TOKEN,
            socketToken,
        )

    /**
     * The getter matches the decrypted string against each entry's toString(); no match, including
     * an empty or undecryptable value, gives English. The setter stores toString() encrypted, so
     * renaming an entry or changing its toString changes what existing stored values map to.
     */
    var sdkLanguage: BelveRenLanguage
        get() = getString(systemFile, KEY_001_SDK_LANGUAGE).let { stored ->
            BelveRenLanguage.entries.firstOrNull { it.toString() == stored } ?: BelveRenLanguage.English
        }
        set(value) = systemFile.edit { putString(KEY_001_SDK_LANGUAGE, encrypt(value.toString())) }

    /**
     * Returns the decrypted "true" or "false" written by setPaymentSwitchStatus, or "" if never
     * set, so callers compare strings.
     */
    suspend fun getPaymentSwitchStatus(): String = withContext(Dispatchers.IO) {
        getString(applicationFile, KEY_003_PAYMENT_SWITCH_STATUS)
    }

    fun setPaymentSwitchStatus(isOn: Boolean) {
        setString(
            applicationFile,
            KEY_003_PAYMENT_SWITCH_STATUS,
            isOn.toString(),
        )
    }

    /**
     * Removing the key makes authFillInfoState read "" afterwards;
     * removeForeignerAuthFillInfoState below does the same for the foreigner state.
     */
    fun removeAuthFillInfoState() {
        userFile.edit {
            remove(KEY_002_STATE_AUTH_FILL_INFO)
        }
    }

    fun removeForeignerAuthFillInfoState() {
        userFile.edit {
            remove(KEY_002_STATE_FOREIGNER_AUTH_FILL_INFO)
        }
    }

    /**
     * Kept in applicationFile despite its KEY_001 name, so clearApplicationFile resets it to
     * false.
     */
    var isReadPromptInstallAntivirus: Boolean
        get() = applicationFile.getBoolean(KEY_001_READ_PROMPT_INSTALL_ANTIVIRUS, false)
        set(value) = applicationFile.edit { putBoolean(KEY_001_READ_PROMPT_INSTALL_ANTIVIRUS, value) }

    /**
     * An absent key, for example after clearApplicationFile, reads as true.
     */
    var isReKeyExchange: Boolean
        get() = applicationFile.getBoolean(KEY_003_IS_RE_KEY_EXCHANGE, true)
        set(value) = applicationFile.edit { putBoolean(KEY_003_IS_RE_KEY_EXCHANGE, value) }

    var clockSkewMillisSeconds: Long
        get() = systemFile.getLong(KEY_001_CLOCK_SKEW_MILLIS_SECONDS, 0L)
        set(value) = systemFile.edit { putLong(KEY_001_CLOCK_SKEW_MILLIS_SECONDS, value) }

    var keyExchangeInfo: KeyExchangeInfo?
        get() =
            userFile.getString(KEY_002_KEY_EXCHANGE_INFO, "")?.run {
                if (isEmpty()) {
                    null
                } else {
                    decrypt(this)
                }
            }?.run {
                JsonUtil.fromJson(
                    this,
                    KeyExchangeInfo::class.java,
                )
            }
        set(value) = userFile.edit {
            // Serializes the whole value with JsonUtil.toJson, then encrypts the text.
            putString(KEY_002_KEY_EXCHANGE_INFO, encrypt(JsonUtil.toJson(value)))
        }

    var chatFriendListSyncTime: Date?
        get() {
            // Stored as epoch milliseconds in decimal: Date(1000) is saved as the encrypted "1000"
            // and rebuilt with toLong(); a null Date saves "", which encrypt keeps as "" and the
            // getter turns into null.
            val time = decrypt(userFile.getString(KEY_002_CHAT_FRIEND_LIST_SYNC_TIME, "")!!)
            return if (time.isEmpty()) null else Date(time.toLong())
        }
        set(value) = setString(
            userFile,
            KEY_002_CHAT_FRIEND_LIST_SYNC_TIME,
            value?.time?.toString() ?: "",
        )

    var homeOverlayAdViewed: Set<Long>
        get() {
            // The setter stores the set as encrypted JSON via setString, so the getter reads the
            // raw entry and decrypts it itself; for example {3, 7} is saved as the JSON [3,7].
            val appRegionString = applicationFile.getString(KEY_003_HOME_OVERLAY_AD, "")!!
            val json = decrypt(appRegionString)
            if (TextUtils.isEmpty(json)) return mutableSetOf()
            // Parsed numeric elements are converted to Long, and a null parse gives an empty set.
            val parsed = JsonUtil.fromJson(json, Set::class.java) ?: return mutableSetOf()
            // Elements that are not numbers are dropped instead of failing the read, and a parsed
            // 3.0 becomes 3L.
            return parsed.mapNotNullTo(mutableSetOf()) { (it as? Number)?.toLong() }
        }
        set(value) = setString(applicationFile, KEY_003_HOME_OVERLAY_AD, JsonUtil.toJson(value))

    /**
     * Both flags below are plain booleans in userFile with default false.
     */
    var enableCathayBonus: Boolean
        get() = userFile.getBoolean(KEY_002_ENABLE_CATHAY_BONUS, false)
        set(value) = userFile.edit { putBoolean(KEY_002_ENABLE_CATHAY_BONUS, value) }

    var carrierAlertNotShow: Boolean
        get() = userFile.getBoolean(KEY_002_CARRIER_ALERT_NOT_SHOW, false)
        set(value) = userFile.edit { putBoolean(KEY_002_CARRIER_ALERT_NOT_SHOW, value) }

    var loginVerifySecurity: String
        get() = getString(userFile, KEY_002_LOGIN_VERIFY_SECURITY)
        set(value) = setString(userFile, KEY_002_LOGIN_VERIFY_SECURITY, value)

    var changeSessionIDVerifySecurity: String
        get() = getString(userFile, KEY_002_CHANGE_SESSION_ID_VERIFY_SECURITY)
        set(value) = setString(userFile, KEY_002_CHANGE_SESSION_ID_VERIFY_SECURITY, value)

    fun getAppRegion(defaultAppRegionType: AppRegionType = AppRegionType.TW): AppRegionType =
        applicationFile.getString(KEY_003_APP_REGION, "")?.run {
            if (isEmpty()) {
                return@run defaultAppRegionType.type
            } else {
                this
            }
        }?.let(AppRegionType::getAppRegionType) ?: defaultAppRegionType

    fun setAppRegion(regionType: AppRegionType) {
        setString(applicationFile, KEY_003_APP_REGION, regionType.type)
    }

    fun clearApplicationFile() {
        // Clears every key in applicationFile, including the verification timestamp, payment
        // switch, app region and viewed overlay ads; the getters' defaults then apply, so
        // isReKeyExchange reads true.
        applicationFile.edit {
            clear()
            apply()
        }
    }

    fun clearStateFile() {
        stateFile.edit {
            clear()
            apply()
        }
    }

    fun clearUserFile() {
        // Wipes the session ID, user info JSON, key-exchange info and verification states;
        // _userState is not reset, so userInfoState keeps emitting its last value until userInfo
        // is set again.
        userFile.edit {
            clear()
            apply()
        }
    }

    @Deprecated("原本載具儲存在local的位置，現在由M0106儲存", level = DeprecationLevel.ERROR)
    var customEInvoice: String
        get() = getString(userFile, KEY_002_CUSTOM_EINVOICE)
        set(value) = setString(userFile, KEY_002_CUSTOM_EINVOICE, value)

    /**
     * Throws a plain Exception while ctx is null, that is before init; MODE_PRIVATE limits the
     * file to this app.
     */
    private fun getSharedPreferences(name: String): SharedPreferences =
        ctx?.getSharedPreferences(name, Context.MODE_PRIVATE) ?: throw Exception(
            "SharedPreferences is not initialization, Can't get data from SharedPreferences.",
        )

    /**
     * A null from SharedPreferences becomes "", and decrypt maps "" and failures to "", so callers
     * cannot tell a missing key from an undecryptable one.
     */
    private fun getString(
        sp: SharedPreferences,
        key: String,
    ): String = decrypt(sp.getString(key, "") ?: "")

    private fun setString(
        sp: SharedPreferences,
        key: String,
        value: String,
    ) {
        // edit's default uses apply(): memory is updated at once and the disk write happens later;
        // an empty value is stored as "" because encrypt returns "" for it.
        sp.edit {
            putString(key, encrypt(value))
        }
    }

    fun encrypt(plainText: String): String =
        runCatching {
            if (!plainText.isNullOrEmpty()) {
                AESUtil.encrypt(plainText, systemFile.getString(KEY_001_APP_KEY_AND_IV, "") ?: "")
            } else {
                ""
            }
        }.getOrElse {
            ""
        }

    fun decrypt(value: String): String =
        runCatching {
            if (!value.isNullOrEmpty()) {
                AESUtil.decrypt(value, systemFile.getString(KEY_001_APP_KEY_AND_IV, "") ?: "")
            } else {
                ""
            }
        }.getOrElse {
            ""
        }
    // endregion
}
