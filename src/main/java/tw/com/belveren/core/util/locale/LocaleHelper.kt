/*
 * Applies the app's chosen language and country to Android contexts, and stores or reads that
 * choice. onAttachBaseContext reads the selected locale and falls back to zh-TW when its language
 * is empty. It then calls setLocale, which on API 17 and above returns a new configuration context
 * and below that changes the existing context's resources in place. The persist methods write a
 * CustomLocale through PrefsUtil, while getSelectedLocale reads from PrefsDataSource.sdkLanguage.
 * getPrimaryLocale and getLocaleString read the locale active in a context and format it as a
 * string.
 */
package tw.com.belveren.core.util.locale

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils
import tw.com.belveren.core.R
import tw.com.belveren.core.manager.LanguageCode
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.prefs.PrefsUtil
import tw.com.belveren.core.util.log.Logger
import java.util.Locale

/**
 *  目前只考慮Language, Country兩個參數
 *  Language, Country兩個參數
 */
class LocaleHelper {
    companion object {
        private val logger = Logger("LocaleHelper")

        /**
         * 圖個方便使用
         */
        fun localizeContext(context: Context): Context {
            return onAttachBaseContext(context)
        }

        /**
         * 在Activity.attachBaseContext(newBase)呼叫時，一併呼叫
         * @param context: 目標context
         * @return Activity.attachBaseContext(LocaleHelper.onAttachBaseContext(newBase))
         */
        fun onAttachBaseContext(context: Context): Context {
            val customLocale = getSelectedLocale(context)
            var lang = customLocale?.isoLanguage
            var country = customLocale?.isoCountry

            logger.log("onAttachBaseContext lang= $lang, country= $country")

            // getSelectedLocale may return null, so lang and country can both be null. isEmpty
            // treats null like "", so either case falls back to zh-TW, which also keeps the lang!!
            // below from throwing.
            if (TextUtils.isEmpty(lang)) {
                lang = "zh"
                country = "TW"
            }
            return setLocale(context, lang!!, country)
        }

        /**
         * 設定Locale到context
         */
        fun setLocale(context: Context, language: String, country: String?): Context {
            // A null country becomes "" so Locale never gets null; for example setLocale(ctx,
            // "en", null) builds Locale("en", "").
            var country = country ?: ""
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                updateResources(context, language, country)
            } else updateResourcesLegacy(context, language, country)
        }

        /**
         * Shortcut
         */
        fun setLocale(context: Context, language: String): Context {
            return setLocale(context, language, "")
        }

        /**
         * 設定Locale到context
         */
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        private fun updateResources(context: Context, language: String, country: String): Context {
            logger.log("updateResources language= $language, country= $country")

            val locale = Locale(language, country)
            // A fresh Configuration carries only the locale. createConfigurationContext lays it
            // over the base context's configuration and returns a new context, leaving the
            // original unchanged.
            val configuration = Configuration()
            configuration.setLocale(locale)

            logger.log("updateResources, hash= ${configuration.hashCode()}, configuration= $configuration")
            logger.log("updateResources, lang= ${locale.language}, country= ${locale.country}")

            var context = context.createConfigurationContext(configuration)
            return context
        }

        /**
         * 設定Locale到context
         */
        @Suppress("DEPRECATION")
        private fun updateResourcesLegacy(context: Context, language: String, country: String): Context {
            logger.log("updateResourcesLegacy language= $language, country= $country")

            val locale = Locale(language, country)
            val resources = context.resources

            // Copies the current configuration so that only the locale and layout direction
            // change. updateConfiguration then writes it back into the context's own resources,
            // and that same context is returned, now altered.
            val configuration = Configuration(resources.configuration)
            configuration.locale = locale

            configuration.setLayoutDirection(locale)

            logger.log("updateResourcesLegacy, hash= ${configuration.hashCode()}, configuration= $configuration")

            resources.updateConfiguration(configuration, resources.displayMetrics)
            logger.log("updateResourcesLegacy, lang= ${locale.language}, country= ${locale.country}")

            return context
        }

        /**
         * 記錄Locale到SP
         */
        suspend fun persistSelectedLocale(context: Context, language: String, country: String?) {
            PrefsUtil.setCustomLocale(context, CustomLocale(language, country!!))
        }

        /**
         * 解析localeString後記錄Locale到SP
         */
        private suspend fun persistSelectedLocale(context: Context, localeString: String) {
            // Splits on the hyphen: "zh-TW" gives lang zh and country TW, "en" gives lang en and
            // an empty country, and any parts after the second are ignored.
            val split = localeString.split("-".toRegex())//ex: zh-TW
            val lang = split[0]
            val country = if (split.size > 1) split[1] else ""
            PrefsUtil.setCustomLocale(context, CustomLocale(lang, country))
        }

        /**
         * 記錄Locale到SP
         */
        suspend fun persistSelectedLocale(context: Context, locale: LanguageCode) {
            PrefsUtil.setCustomLocale(context, locale.locale)
        }

        /**
         * 從SP取得儲存的Locale
         */
        fun getSelectedLocale(context: Context): CustomLocale? {
            // The SDK's language stands for the custom locale (see PrefsUtil.setCustomLocale).
            var selectedLocale: CustomLocale? = PrefsDataSource.sdkLanguage.locale.let { CustomLocale(it.language, it.country) }
            // Built from the Locale's language and country codes only, so any script or variant on
            // that Locale is dropped.
            return selectedLocale
        }

        /**
         * 從SP取得儲存的Locale
         */
        fun getSelectedLocaleWithDefault(context: Context): CustomLocale {
            var selectedLanguage = getSelectedLocale(context)
            return getSelectedLocaleWithDefault(selectedLanguage)
        }

        /**
         * 從SP取得儲存的Locale
         * Default : "zh, TW"
         */
        fun getSelectedLocaleWithDefault(selectedLocale: CustomLocale?): CustomLocale {
            // The zh-TW fallback matches onAttachBaseContext's default, but here only a null
            // locale triggers it, not an empty language.
            return selectedLocale ?: CustomLocale("zh", "TW")
        }

        /**
         * 從context取得最新的Locale資訊，不是從SP取得
         */
        fun getPrimaryLocale(context: Context): Locale {
            val locale: Locale
            val config = context.resources.configuration
            // From API 24 a configuration holds a locale list, and index 0 is the highest-priority
            // locale; older versions expose only the single deprecated locale field.
            locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                config.locales[0]
            } else{
                config.locale
            }
            return locale
        }

        /**
         * 從context取得最新的Locale資訊(String)，不是從SP取得
         */
        fun getPrimaryLocaleString(context: Context): String {
            var locale = getPrimaryLocale(context)
            return getLocaleString(context, locale.language, locale.country)
        }

        /**
         * 將CustomLocale組成Locale字串
         */
        fun getLocaleString(ctx: Context, customLocale: CustomLocale?): String {
            // A null customLocale leaves the result as an empty string.
            var localString = ""
            customLocale?.let {
                localString = getLocaleString(ctx, customLocale.isoLanguage, customLocale.isoCountry)
            }
            return localString
        }

        /**
         * 將Language, Country組成Locale字串
         */
        fun getLocaleString(ctx: Context, lang: String?, country: String?): String {
            var result = ""
            lang?.let { l: String ->
                result = l
                // With a non-empty country, the text_locale_and_country_format string resource
                // formats language and country in that order. A null or empty country leaves just
                // the language, and a null language returns "".
                if (country != null && !TextUtils.isEmpty(country)) {
                    var et = String.format(ctx.getString(R.string.text_locale_and_country_format), l, country)
                    result = et
                }
            }
            return result
        }
    }
}
