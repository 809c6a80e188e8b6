/*
 * Maps a locale to one of two supported languages, each pairing a locale with the code sent to the
 * API. equal compares only the language when the country is empty. parse falls back to zhTW when
 * nothing matches, so it always returns a value.
 */
package tw.com.belveren.core.manager

import tw.com.belveren.core.util.locale.CustomLocale

enum class LanguageCode(val locale: CustomLocale, val apiLanguage: String) {
    zhTW(CustomLocale("zh", "TW"), "CHT"),
    enUS(CustomLocale("en", "US"), "ENU");

    fun equal(customLocale: CustomLocale): Boolean {
        // For example, ("en", "") matches enUS on language alone. ("en", "GB") matches nothing, so
        // parse returns zhTW.
        return if (customLocale.isoLanguage.isEmpty()) {
            false
        } else if (customLocale.isoCountry.isEmpty()) {
            customLocale.isoLanguage == this.locale.isoLanguage
        } else {
            customLocale.isoLanguage == this.locale.isoLanguage && customLocale.isoCountry == this.locale.isoCountry
        }
    }

    companion object {
        fun parse(customLocale: CustomLocale): LanguageCode {
            var languageCode = zhTW
            for (code in values()) {
                if (code.equal(customLocale)) {
                    languageCode = code
                    break
                }
            }
            return languageCode
        }
    }
}
