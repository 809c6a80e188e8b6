/*
 * Appends a JavaScript bridge to HTML meant for a web view. The script defines a global
 * PlusePayJSContext whose call function can register a callback on window and then pass the
 * method, params and callback name to the native side. It also adds a hidden iframe once the
 * document body exists, retrying every 500 ms until then.
 */
package tw.com.belveren.core.util.webview

class PlusePayJSUtil {

    companion object {
        /**
         * The script is joined after the whole input, so "<p>x</p>" becomes "<p>x</p><script>…";
         * an empty input returns only the script.
         */
        fun addJS(html: String): String {
            return html.plus(getJSString())
        }

        /**
         * On iOS a JSON message goes to webkit.messageHandlers.JSContext; on Android
         * window.JSContext[method](params, callbackName) is called. A callback function with no
         * name is stored as method_callback0, then method_callback1 and so on, and bridge errors
         * are only logged.
         */
        fun getJSString(): String {
            return """
                <script>
                var PlusePayJSContext=PlusePayJSContext||{};!function(i,e){"use strict";var r="JSContext";i.__functionIndexMap={};var o={Android:function(){return navigator.userAgent.match(/Android/i)},BlackBerry:function(){return navigator.userAgent.match(/BlackBerry/i)},iOS:function(){return navigator.userAgent.match(/iPhone|iPad|iPod/i)},Opera:function(){return navigator.userAgent.match(/Opera Mini/i)},Windows:function(){return navigator.userAgent.match(/IEMobile/i)},any:function(){return o.Android()||o.BlackBerry()||o.iOS()||o.Opera()||o.Windows()}};PlusePayJSContext.callScheme=function(t,n,e=0){i.location=t},PlusePayJSContext.call=function(t,n,e){var a,n={method:t,params:n||null};e?(e="function"==typeof e?function(t,n){if(n&&null!=n.name&&0<n.name.length)return n.name;{if("function"!=typeof i[t+0])return i[t+0]=n,i.__functionIndexMap[t]=0,t+0;var e=i.__functionIndexMap[t],e=++e;return i[t+e]=n,t+e}}(t+"_callback",e):e,n.callback=e):n.callback=null;try{o.iOS()&&i.webkit.messageHandlers[r].postMessage(JSON.stringify(n)),o.Android()&&(a="string"==typeof n.params||"number"==typeof n.params?n.params.toString():JSON.stringify(n.params),i[r][t](a,n.callback))}catch(t){console.log(t)}};var t=i.window.PlusePayJSContextAsyncInit;t&&"function"==typeof t&&t();var a=function(){var t,n;void 0!==e.body&&e.body?(n=e.getElementsByTagName("script")["PlusePay-JSContext"])&&(n.src.split("?")[0].split("/").slice(0,-1).join("/"),t='<!doctype html><html lang="tw"><head><script src="'+n.src+'"><\/script></head><body><script>if (location.hash === "") { location.hash = "check"; location.reload(true);}<\/script></body></html>',(n=e.createElement("iframe")).src="data:text/html;charset=utf-8,"+encodeURI(t),n.style.display="none",e.body.appendChild(n)):setTimeout(a,500)};a()}("undefined"==typeof window?this:window,document);</script>
            """.trimIndent()
        }
    }

}
