/*
 * Keeps at most one JavaScript event per WebView event type and runs it in a given WebView on
 * request. setEvent stores each event under its own type, replacing any earlier event of that
 * type. getEvent returns null when nothing is stored for a type.
 */
package tw.com.belveren.core.web

import android.webkit.WebView

class ViewInteractionListener {
    val webViewEventMap: MutableMap<WebViewEventType, WebViewEvent> = mutableMapOf()

    fun setEvent(webViewEvent: WebViewEvent) {
        this.webViewEventMap[webViewEvent.type] = webViewEvent
    }

    fun getEvent(webViewEventType: WebViewEventType): WebViewEvent? {
        return this.webViewEventMap[webViewEventType]
    }

    enum class WebViewEventType(private val eventName: String) {
        ON_VIEW_REAPPEAR("onViewReappear"),
        ON_BACK_PRESSED("onBackPressed");

        companion object {
            /**
             * Needs an exact, case-sensitive match on the event name and returns null for any
             * unknown name.
             */
            fun getByEventName(eventName: String): WebViewEventType? = entries.find { it.eventName == eventName }
        }
    }

    class WebViewEvent(val type: WebViewEventType, val event: String?) {
        fun callWebViewEvent(webView: WebView) {
            // A null event script does nothing.
            event?.let {
                // Make sure the event is invoked as a JS function call
                val newEvent = if (it.endsWith("()")) it else "$it()"
                // The script's result is ignored.
                webView.evaluateJavascript(newEvent) {}
            }
        }
    }
}
