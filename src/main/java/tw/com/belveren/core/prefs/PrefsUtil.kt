package tw.com.belveren.core.prefs

import android.content.Context
import java.util.Locale
import tw.com.belveren.core.manager.asBelveRenLanguage
import tw.com.belveren.core.security.model.AppKeyInfo
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.locale.CustomLocale

/**
 * Context-taking access to the SDK's preferences, for the callers of the older API. Everything
 * goes through PrefsDataSource except the app key and IV, which sit unencrypted in the system
 * file (every other value is encrypted with them).
 */
@Suppress("DEPRECATION")
object PrefsUtil {
    private const val FILE_NAME_SYSTEM = "pp_sdk_001"
    private const val KEY_001_APP_KEY_AND_IV = "KEY_001_001"

    internal fun getAppKeyAndIv(ctx: Context): AppKeyInfo? =
        ctx.getSharedPreferences(FILE_NAME_SYSTEM, Context.MODE_PRIVATE).getString(KEY_001_APP_KEY_AND_IV, null)
            ?.let { JsonUtil.fromJson(it, AppKeyInfo::class.java) }

    internal fun setAppKeyAndIv(ctx: Context, appKeyInfo: AppKeyInfo) {
        ctx.getSharedPreferences(FILE_NAME_SYSTEM, Context.MODE_PRIVATE).edit()
            .putString(KEY_001_APP_KEY_AND_IV, JsonUtil.newMoshi().adapter(AppKeyInfo::class.java).toJson(appKeyInfo))
            .apply()
    }

    fun getUserInfoToken(ctx: Context): String = PrefsDataSource.userInfoToken

    fun setUserInfo(ctx: Context, userInfoJson: String) {
        PrefsDataSource.userInfo = userInfoJson
    }

    fun getLaunchEnv(ctx: Context): Int = PrefsDataSource.launchEnv

    fun getLaunchAppName(ctx: Context): String = PrefsDataSource.launchAppName

    fun getCarrierAlertNotShow(ctx: Context): Boolean = PrefsDataSource.carrierAlertNotShow

    fun setCarrierAlertNotShow(ctx: Context, notShow: Boolean) {
        PrefsDataSource.carrierAlertNotShow = notShow
    }

    fun getHomepageBonusSwitchAlert(ctx: Context): String = PrefsDataSource.homepageBonusSwitchAlert

    fun getPaymentSettingEntrance(ctx: Context): String = PrefsDataSource.paymentSettingEntrance

    /** The SDK's language now stands for the custom locale (KEY_001_SDK_LANGUAGE replaced it). */
    fun setCustomLocale(ctx: Context, customLocale: CustomLocale) {
        PrefsDataSource.sdkLanguage = Locale(customLocale.isoLanguage, customLocale.isoCountry).asBelveRenLanguage()
    }

    fun clearStateFile(ctx: Context) {
        PrefsDataSource.clearStateFile()
    }
}
