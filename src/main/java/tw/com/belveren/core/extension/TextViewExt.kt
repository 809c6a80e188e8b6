/*
 * Fills a TextView from a template containing "%s" marks. setFormattedLink puts one clickable
 * label at the first mark and enables LinkMovementMethod. setColorText wraps each given string in
 * a font tag and fills the marks in order.
 */
package tw.com.belveren.core.extension

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.IntentUtil

/**
 * The placeholder both templates use; each replacement consumes the next occurrence.
 */
private const val textMark = "%s"

/**
 * 帶連結的文字
 *
 * Example:
 * <string name="55">我已閱讀並同意 %s</string>
 * <string name="66">條款連結</string>
 *
 *   textView.setFormattedLink(
 *      "https://google.com",
 *      "條款連結",
 *        "我已閱讀並同意 %s"
 *    )
 *
 * @param url 連結網址
 * @param label 連結文字
 * @param totalText 總文字(請使用%s來表示連結文字)
 * @param onLinkClick 連結點擊事件
 */
fun TextView.setFormattedLink(
    url: String,
    label: String,
    totalText: String,
    onLinkClick: (() -> Unit)? = null
) {
    val formattedLink = "<a href=" + url + ">" + label + "</a>"
    // The label is parsed as an anchor only to get a Spannable, and its URLSpan is then swapped
    // for a custom ClickableSpan.
    val spannable = HtmlUtil.fromHtml(formattedLink) as Spannable?
    if (spannable == null) {
        return
    }
    for (span in spannable.getSpans(
        0,
        spannable.length,
        URLSpan::class.java
    )) {
        spannable.removeSpan(span)
    }
    // The colour is read once here, so later changes to the view's link colour do not restyle this
    // span.
    val currentColor = this.linkTextColors.defaultColor
    spannable.setSpan(
        object : ClickableSpan() {
            override fun onClick(view: View) {
                // A supplied callback replaces opening the URL.
                if (onLinkClick != null) {
                    onLinkClick.invoke()
                    return
                }
                IntentUtil.openWebView(this@setFormattedLink.context, url, true)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = currentColor
            }
        },
        0,
        spannable.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Only the first "%s" is replaced. Without one, the plain template is shown and no link
    // exists.
    val mark = totalText.indexOf(textMark)
    if (mark != -1) {
        val resultText = SpannableStringBuilder(totalText)
        resultText.replace(mark, mark + textMark.length, spannable)
        this.text = resultText
    } else {
        this.text = totalText
    }
    // ClickableSpan only receives taps when this movement method is set.
    this.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * 增加changeText對應的文字顏色
 *
 * @param color 顏色
 * @param colorText 要改色的文字,可以是單個或多個字串
 * @param totalText 總文字(請使用%s來表示要變色的字元)
 */
fun TextView.setColorText(@ColorRes color: Int, colorText: List<String>, totalText: String) {
    // The mask drops alpha, so a colour of 0x80FF0000 becomes "#FF0000".
    val hexColor = String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(this.context, color))
    var formattedText = totalText
    val coloredStringList = colorText.map { "<font color=\"$hexColor\">$it</font>" }
    coloredStringList.forEach {
        // replaceFirst here is literal, not regex. Strings beyond the number of marks are ignored,
        // and unused marks stay as "%s".
        formattedText = formattedText.replaceFirst(textMark, it)
    }
    this.text = HtmlUtil.fromHtml(formattedText)
}
