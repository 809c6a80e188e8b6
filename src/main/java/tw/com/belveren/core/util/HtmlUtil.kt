/*
 * Turns HTML strings into Spanned text; menuText first wraps the text, unescaped, in a fixed font
 * color tag.
 */
package tw.com.belveren.core.util

import android.text.Html
import android.text.Spanned

class HtmlUtil {
    companion object {

        const val HTML_MIME_TYPE = "text/html"

        fun menuText(str: String): Spanned {
            return fromHtml(String.format("<font color=\"#575757\">%s</font>", str))
        }

        fun fromHtml(str: String): Spanned {
            return Html.fromHtml(str)
        }
    }
}
