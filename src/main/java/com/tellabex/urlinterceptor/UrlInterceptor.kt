/*
 * Cordova plugin that, between a "start" and a "stop" call, blocks each navigation to a URL
 * outside an allow-list and reports that URL to the JavaScript caller. start stores the callback
 * and the lowercased extra prefixes, then keeps the callback open with NO_RESULT.
 * onOverrideUrlLoading asks isInternalUrl and, for an outside URL, sends {"url": ...} as a kept OK
 * result and returns true. stop clears both pieces of state, after which every URL loads normally.
 */
package com.tellabex.urlinterceptor

import org.apache.cordova.CallbackContext
import org.apache.cordova.CordovaPlugin
import org.apache.cordova.PluginResult
import org.json.JSONArray
import org.json.JSONObject

/**
 * URL攔截器
 * 當頁面加載 URL 時根據白名單邏輯進行判斷
 * 前綴或協議在白名單視為在內部，回調 false
 * URL 在白名單外，回調 true 並將該 URL 傳回監聽端
 *
 */
class UrlInterceptor: CordovaPlugin() {

    // 回調上下文
    private var interceptCallback: CallbackContext? = null

    // 白名單前綴設定
    private val internalSchemes = setOf(
        "file", "data", "blob", "about", "javascript",
        "cdvfile", "content"
    )

    // 額外的允許前綴
    private var extraAllowPrefixes : List<String> = emptyList()

    /**
     * Returning false for any other action tells Cordova the action was not handled.
     */
    override fun execute(action: String, args: JSONArray, callbackContext: CallbackContext): Boolean {
        return when (action) {
            "start" -> {
                start(args, callbackContext)
                true
            }
            "stop" -> {
                stop(callbackContext)
                true
            }
            else -> false
        }
    }

    private fun start(args: JSONArray, callbackContext: CallbackContext) {
        // A second start replaces the earlier callback, which then gets no further results.
        interceptCallback = callbackContext
        // The first argument is an optional array of prefixes; if it is missing, only the built-in
        // schemes count as internal.
        val allowPrefixesArray = args.optJSONArray(0)
        extraAllowPrefixes = if (allowPrefixesArray != null) {
            (0 until allowPrefixesArray.length()).map {
                allowPrefixesArray.getString(it).lowercase()
            }
        } else {
            emptyList()
        }
        val result = PluginResult(PluginResult.Status.NO_RESULT)
        result.keepCallback = true
        callbackContext.sendPluginResult(result)
    }

    private fun stop(callbackContext: CallbackContext) {
        interceptCallback = null
        extraAllowPrefixes = emptyList()
        callbackContext.success()
    }

    // 攔截 URL 加載
    override fun onOverrideUrlLoading(url: String): Boolean {
        // Before start or after stop there is no callback, so loading proceeds untouched.
        val cb = interceptCallback ?: return false
        if(isInternalUrl(url)) return false
        else {
            val payload = JSONObject().put("url", url)
            val result  = PluginResult(PluginResult.Status.OK, payload)
            result.keepCallback = true
            cb.sendPluginResult(result)
            return true
        }
    }
    // isInternal 判斷 url 是不是在白名單以內
    private fun isInternalUrl(url: String): Boolean {
        val lowerCaseUrl = url.lowercase()
        // With no colon the scheme is empty, so only the extra prefixes can match; for example
        // "Data:text/plain,x" gives "data" and is internal.
        val scheme = lowerCaseUrl.substringBefore(":", "")

        // 白名單前綴與協議
        if (scheme in internalSchemes) {
            return true
        }
        if (extraAllowPrefixes.isEmpty()) {
            return false
        }

        // Prefixes are compared against the whole lowercased URL; an empty prefix is skipped so it
        // cannot match every URL.
        return extraAllowPrefixes.any { prefix ->
            prefix.isNotEmpty() && lowerCaseUrl.startsWith(prefix)
        }
    }
}
