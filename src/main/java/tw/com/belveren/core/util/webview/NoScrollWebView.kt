/*
 * A WebView that measures its height without a limit, so it takes the full height of its content
 * and does not scroll on its own, while the width spec is passed through unchanged.
 */
package tw.com.belveren.core.util.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class NoScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // UNSPECIFIED is 0 and serves here as the size; with an UNSPECIFIED mode the size is
        // ignored.
        val expandSpec = MeasureSpec.makeMeasureSpec(
            MeasureSpec.UNSPECIFIED,
            MeasureSpec.UNSPECIFIED
        )
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
