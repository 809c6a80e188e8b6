/*
 * Receives text that page JavaScript posts through the WebView bridge and forwards it to an
 * EventDispatcher on the main thread. postMessage posts the work to the main looper, and
 * parseMessage turns the text into a JSONObject, a JSONArray or leaves it as a string. An object
 * with an "id" key goes to handleScriptCallback as a script result; anything else is wrapped by
 * handleMessageEvent as a "message" event. The dispatcher is nullable, so with none given each
 * message is still parsed and then dropped.
 */
package com.tellabex.themeablebrowser.webview

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface

import com.tellabex.themeablebrowser.event.EventDispatcher

import org.json.JSONArray
import org.json.JSONObject

/**
 * JavaScript Interface for ThemeableBrowser
 * Handles communication between web content and the plugin
 */
class ThemeableBrowserJavaScriptInterface(private val eventDispatcher: EventDispatcher?) {

    /**
     * Bridge methods run on a WebView background thread, so all parsing and dispatch is posted
     * through this main-looper handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun postMessage(message: String) {
        Log.d(TAG, "Received postMessage: $message")

        // Process the message on the main thread
        mainHandler.post {
            try {
                val parsedMessage = parseMessage(message)

                // Example: {"id":"7","d":"[1]"} takes the callback path, while {"x":1}, [1,2] or
                // plain text become message events.
                if (parsedMessage is JSONObject && parsedMessage.has("id")) {
                    handleScriptCallback(parsedMessage)
                } else {
                    handleMessageEvent(parsedMessage)
                }
            } catch (e: Exception) {
                // Failures are still reported as a message event, carrying the error text and the
                // raw input.
                Log.e(TAG, "Failed to process message", e)
                val error = JSONObject().apply {
                    put("error", "Failed to process message: ${e.message}")
                    put("originalMessage", message)
                }
                handleMessageEvent(error)
            }
        }
    }


    private fun parseMessage(message: String): Any {
        return try {
            when {
                // Text that starts with a brace or bracket but is malformed JSON falls back to the
                // raw string through the catch below, so this method never throws.
                message.trim().startsWith("{") -> JSONObject(message)
                message.trim().startsWith("[") -> JSONArray(message)
                else -> message
            }
        } catch (e: Exception) {
            message
        }
    }


    private fun handleScriptCallback(data: JSONObject) {
        val callbackId = data.optString("id")
        val encodedData = data.optString("d")

        // Unless both fields are non-empty, the object is ignored and nothing is dispatched.
        if (callbackId.isNotEmpty() && encodedData.isNotEmpty()) {
            try {
                // The "d" value must be a JSON array in string form; otherwise the parse error is
                // sent as the callback error instead.
                val result = JSONArray(encodedData)
                eventDispatcher?.sendCallbackResult(result)
            } catch (e: Exception) {
                eventDispatcher?.sendCallbackResult(error = "Script execution error: ${e.message}")
            }
        }
    }


    private fun handleMessageEvent(data: Any) {
        val event = JSONObject().apply {
            put("type", "message")
            put("data", data)
        }

        eventDispatcher?.sendEvent(event)
        Log.d(TAG, "Sent message event: $event")
    }

    companion object {
        private const val TAG = "ThemeableBrowserJSInterface"
    }
}
