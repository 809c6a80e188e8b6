/*
 * Lists six supported languages, each tied to a Locale, and converts between an enum entry, a
 * Locale and a lowercase language-country code. Both converters fall back to TraditionalChinese
 * when nothing matches.
 */
package tw.com.belveren.core.manager

import java.util.Locale

enum class BelveRenLanguage(
    @Deprecated(
        "locale 的 language code 會依照 java 版本有不同值，如果是要取得 languageCode 請改用 BelveRenLanguage.languageCode",
        level = DeprecationLevel.WARNING
    )
    val locale: Locale
) {
    English(
        locale = Locale(
            "en",
            "us"
        )
    ),
    TraditionalChinese(
        locale = Locale(
            "zh",
            "tw"
        )
    ),
    Vietnamese(
        locale = Locale(
            "vi",
            "vn"
        )
    ),
    Indonesian(
        locale = Locale(
            "id",
            "id"
        )
    ),
    Tagalog(locale = Locale(
        "tl",
        "ph"
    )),
    Thai(locale = Locale(
        "th",
        "th"
    ));

    /**
     * Older Java reports Indonesian as "in", so it is rewritten to "id"; for example, English
     * gives "en-us" and Indonesian gives "id-id".
     */
    val languageCode: String
        get() = "${
            @Suppress("DEPRECATION_ERROR")
            if (locale.language == "in") "id" else locale.language
        }-${locale.country}".lowercase()
}

/**
 * Handles "in" and "fil" first, then matches on language alone and ignores the country.
 */
fun Locale.asBelveRenLanguage(): BelveRenLanguage {
    return if (language.equals("in", ignoreCase = true)) {
        BelveRenLanguage.Indonesian
    } else if (language.equals("fil", ignoreCase = true)) {
        BelveRenLanguage.Tagalog
    } else {
        BelveRenLanguage.entries.firstOrNull {
            it.locale.language == language
        } ?: BelveRenLanguage.TraditionalChinese
    }
}

/**
 * Needs an exact lowercase match, so "zh-tw" matches while "zh-TW" falls back.
 */
fun String.asLanguage(): BelveRenLanguage {
    return BelveRenLanguage.entries.firstOrNull {
        it.languageCode == this
    } ?: BelveRenLanguage.TraditionalChinese
}
