package tw.com.belveren.core.util.webview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.isURLBelveRenDomain

/**
 * 於 BelveRen 網域且有 callback 時顯示 Progress，否則取消 scope
 *
 * @property callback JS 回呼函式在 JS 程式中的 callback function name
 */
internal class CallApiShowProgress(private val androidtoJs: AndroidtoJs, private val callback: String?) {
    
    fun run(scope: CoroutineScope) {
        if (androidtoJs.mWebView.isURLBelveRenDomain(PrefsDataSource) && callback != null) {
            androidtoJs.mWebViewApiProcess.uiComponent.showProgressDialog()
        } else scope.cancel()
        
    }
}
