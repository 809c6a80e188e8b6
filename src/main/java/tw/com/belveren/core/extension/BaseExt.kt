/*
 * Helpers for strings and dates. Date text is parsed to epoch milliseconds, and milliseconds are
 * formatted back, with the Taiwan locale. Search matching ignores accents and case by normalizing
 * both sides. HTML is turned into text whose links all run one callback. parseIso8601Date tries
 * patterns through parseDate, and searchContains compares values from normalized.
 */
package tw.com.belveren.core.extension

import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import tw.com.belveren.core.util.HtmlUtil

/**
 * 將ISO8601的日期"yyyy-MM-dd'T'HH:mm:ss.SSS" or "yyyy-MM-dd'T'HH:mm:ss"轉為Long
 */
fun String?.parseIso8601Date(): Long = listOf("yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss").firstNotNullOfOrNull {
    // runCatching turns a parse failure into null so the next pattern is tried, and a 0 result is
    // also treated as failure. A string without milliseconds fails the first pattern and is parsed
    // by the second, and if both fail the result is 0L.
    runCatching { parseDate(it).takeIf { time -> time != 0L } }.getOrNull()
} ?: 0L

/**
 * 移除連結底線，並在點擊連結後執行Action
 */
fun String.asClickHtml(onClick: () -> Unit, linkColor: Int? = null): CharSequence {
    val spannedText = HtmlUtil.fromHtml(this)
    // Only a Spannable result has its spans rewritten; anything else is returned as parsed.
    if (spannedText is Spannable) {
        val spans = spannedText.getSpans(0, spannedText.length, URLSpan::class.java)
        spans.forEach { span ->
            val start = spannedText.getSpanStart(span)
            val end = spannedText.getSpanEnd(span)
            val flags = spannedText.getSpanFlags(span)
            // Each link gets the same onClick, and the URL of the replaced span is not passed on.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) { onClick() }
                override fun updateDrawState(ds: TextPaint) {
                    // updateDrawState does not call super, so without linkColor the paint keeps
                    // its current text colour.
                    linkColor?.let { ds.color = it }
                    ds.isUnderlineText = false  // 移除下劃線
                }
            }
            spannedText.removeSpan(span) // 移除默認的ClickableSpan
            // The new span reuses the old span's range and flags, so the link covers exactly the
            // same characters.
            spannedText.setSpan(clickableSpan, start, end, flags)
        }
    }
    return spannedText
}

fun String.normalized(): String {
    // NFD splits an accented letter into its base letter plus combining marks, which \p{Mn}
    // strips, so "É" becomes "e".
    val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
    return normalized.replace("\\p{Mn}".toRegex(), "").lowercase()
}

/**
 * 日期格式化
 * @param pattern 日期格式
 * @return 格式化後的字串
 */
fun Long?.formatDate(pattern: String = "yyyy-MM-dd'T'HH:mm:ss"): String? =
    this?.let { SimpleDateFormat(pattern, Locale.TAIWAN).format(Date(it)) }

/** The same for a date that is there: the text is never null. */
fun Long.formatDate(pattern: String = "yyyy-MM-dd'T'HH:mm:ss"): String =
    SimpleDateFormat(pattern, Locale.TAIWAN).format(Date(this))

/**
 * 字串轉Long
 *
 * @param pattern 日期格式
 */
fun String?.parseDate(pattern: String = "yyyy-MM-dd'T'HH:mm:ss"): Long =
    this?.let { SimpleDateFormat(pattern, Locale.TAIWAN).parse(it)?.time } ?: 0L

/**
 * Whether the text holds the query, ignoring case and accents; an empty query matches everything.
 */
fun String?.searchContains(query: String?): Boolean =
    query.isNullOrEmpty() || this?.normalized()?.contains(query.normalized()) == true
