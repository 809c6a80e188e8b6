/*
 * Builds bulleted text for display. Each string is parsed with HtmlUtil.fromHtml and gets its own
 * BulletSpan, whose gap sets the space between the bullet and the text.
 */
package tw.com.belveren.core.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan

object BulletedListUtil {
    fun bulletedList(
        list: List<String>,
        gapWidth: Int = 10
    ): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            list.forEachIndexed { index, it ->
                val start = length
                append(HtmlUtil.fromHtml(it))
                val end = length
                setSpan(BulletSpan(gapWidth), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // A newline goes after the span and never after the last item, so each item forms
                // its own bulleted paragraph.
                if (index < list.lastIndex)
                    append("\n")
            }
        }
    }

    fun bulletedList(text: String): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            // This single-text form uses a fixed gap of 10.
            append(HtmlUtil.fromHtml(text), BulletSpan(10), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

}
