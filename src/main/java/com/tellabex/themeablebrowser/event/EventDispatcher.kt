package com.tellabex.themeablebrowser.event

import org.apache.cordova.CallbackContext
import org.apache.cordova.PluginResult
import org.json.JSONArray
import org.json.JSONObject

/**
 * Helper class for dispatching events and sending callback results
 */
class EventDispatcher(
    private val callbackContext: CallbackContext?,
    private val instanceId: String? = null
) {

    /**
     * Send a load start event
     */
    fun sendLoadStartEvent(url: String) {
        val event = JSONObject()
        event.put("type", "loadstart")
        event.put("url", url)
        sendEvent(event)
    }

    /**
     * Send a load stop event
     */
    fun sendLoadStopEvent(url: String) {
        val event = JSONObject()
        event.put("type", "loadstop")
        event.put("url", url)
        sendEvent(event)
    }

    /**
     * Send a load error event
     */
    fun sendLoadErrorEvent(url: String, code: Int, message: String) {
        val event = JSONObject()
        event.put("type", "loaderror")
        event.put("url", url)
        event.put("code", code)
        event.put("message", message)
        sendEvent(event)
    }

    /**
     * Send an exit event
     */
    fun sendExitEvent() {
        val event = JSONObject()
        event.put("type", "exit")
        sendEvent(event)
    }

    /**
     * Send a browser event, tagged with the instance ID when one is set
     */
    fun sendEvent(eventType: String, url: String? = null) {
        val event = JSONObject()
        event.put("type", eventType)
        url?.let { event.put("url", it) }
        // Only this overload and sendEventWithInstance add instanceId; the fixed-type senders
        // never tag the event.
        instanceId?.let { event.put("instanceId", it) }
        sendEvent(event)
    }

    /**
     * Send a button event
     */
    fun sendButtonEvent(eventName: String, url: String? = null) {
        val event = JSONObject()
        event.put("type", eventName)
        // A null url is sent as "" so the key is always present, unlike sendEvent(eventType, url),
        // which omits it.
        event.put("url", url ?: "")
        sendEvent(event)
    }

    /**
     * Send a custom URL scheme event
     */
    fun sendCustomSchemeEvent(url: String) {
        val event = JSONObject()
        event.put("type", "customscheme")
        event.put("url", url)
        sendEvent(event)
    }

    /**
     * Send a custom button event
     */
    fun sendCustomButtonEvent(eventName: String) {
        val event = JSONObject()
        event.put("type", eventName)
        sendEvent(event)
    }

    /**
     * Send a progress event
     */
    fun sendProgressEvent(progress: Int) {
        val event = JSONObject()
        event.put("type", "progress")
        event.put("progress", progress)
        sendEvent(event)
    }

    /**
     * Send a title change event
     */
    fun sendTitleChangeEvent(title: String) {
        val event = JSONObject()
        event.put("type", "titlechange")
        event.put("title", title)
        sendEvent(event)
    }

    /**
     * Send an event to the JavaScript callback
     */
    fun sendEvent(event: JSONObject) {
        // With no callback context every event is silently dropped.
        callbackContext?.let {
            val pluginResult = PluginResult(PluginResult.Status.OK, event)
            // keepCallback leaves the JavaScript callback registered so later events reach the
            // same listener; without it Cordova releases the callback after this first result.
            pluginResult.keepCallback = true
            it.sendPluginResult(pluginResult)
        }
    }

    /**
     * Send a callback result
     */
    fun sendCallbackResult(data: Any? = null, error: String? = null) {
        callbackContext?.let {
            when {
                // An error wins over any data passed with it.
                error != null -> it.error(error)
                data == null -> it.success()
                data is String -> it.success(data)
                data is Int -> it.success(data)
                // CallbackContext has no Boolean success overload, so true and false are sent as 1
                // and 0.
                data is Boolean -> it.success(if (data) 1 else 0)
                data is JSONObject -> it.success(data)
                data is JSONArray -> it.success(data)
                else -> it.success(data.toString())
            }
        }
    }

    /**
     * Send an event with instance ID
     */
    fun sendEventWithInstance(event: JSONObject) {
        instanceId?.let { id ->
            if (!event.has("instanceId")) {
                // An instanceId already in the event is kept, and the caller's object is modified
                // in place.
                event.put("instanceId", id)
            }
        }
        sendEvent(event)
    }
}
