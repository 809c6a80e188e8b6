package tw.com.belveren.core.paymentsetting

import android.content.Context
import android.os.Build
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.web.view.WebViewActivity

/**
 * Does nothing for a null or empty url. The work runs in the activity's lifecycleScope, which is
 * cancelled when the activity is destroyed.
 */
fun AppCompatActivity.actionToGetWebViewTransferUrl(url: String?, title: String? = "") {
    if (url.isNullOrEmpty()) {
        return
    }
    lifecycleScope.launch {
        val transferUrl: String = WebViewUtil.webViewTransferUrl(this@actionToGetWebViewTransferUrl, url)
        WebViewActivity.onStartActivity(this@actionToGetWebViewTransferUrl, title, transferUrl)
    }
}

fun View.setShadowColor(color: Int, context: Context) {
    // Outline shadow colors exist only from API 28, so older versions keep the default shadow.
    if (Build.VERSION.SDK_INT >= 28) {
        setOutlineSpotShadowColor(
            context.resources.getColor(
                color,
                null
            )
        )
        setOutlineSpotShadowColor(
            context.resources.getColor(
                color,
                null
            )
        )
    }
}
