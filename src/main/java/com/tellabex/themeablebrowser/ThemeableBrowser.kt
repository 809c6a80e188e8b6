/*
 * Bridges JavaScript calls into a set of dialog-hosted browsers. execute maps each action to a
 * handler, which resolves an instance id and then changes the instance map and its dialog on the
 * UI thread. Shared fields track the map, the single hidden instance, the active instance and an
 * id counter, and every handler keeps them in step. Requests that a dialog forwards from web
 * content (file choosers, downloads, geolocation) may need a runtime permission first. Their state
 * is parked in pending fields until onRequestPermissionResult or onActivityResult picks them up
 * again. Activity lifecycle callbacks pause, resume or dismiss every stored dialog.
 */
package com.tellabex.themeablebrowser

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.GeolocationPermissions
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.Toast

import androidx.core.content.FileProvider

import com.tellabex.themeablebrowser.config.ThemeableBrowserConfig
import com.tellabex.themeablebrowser.dialog.ThemeableBrowserDialog
import com.tellabex.themeablebrowser.event.EventDispatcher
import com.tellabex.themeablebrowser.webview.ThemeableBrowserWebView

import java.io.File
import java.io.FilenameFilter
import java.util.Locale

import org.apache.cordova.CallbackContext
import org.apache.cordova.CordovaArgs
import org.apache.cordova.CordovaPlugin
import org.apache.cordova.PluginResult
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * ThemeableBrowser Cordova Plugin
 *
 * **Multi-Instance Support:**
 * - Maintains multiple browser instances keyed by instanceId
 * - instanceId is automatically generated based on call order if not provided
 * - All operations (open, close, show, hide, reload, etc.) can target specific instances
 * - Operations without instanceId act on the last hidden, the current active or the most recently opened browser
 * - **Singleton Behavior:** Only ONE hidden instance at a time
 *   - When hide() is called on a new instance, any previously hidden instance is automatically destroyed
 *   - The most recently hidden instance is kept alive so it can be shown again
 * - **File Upload Support:** Automatically handles <input type="file"> elements
 *   - Intercepts file chooser requests from web content
 *   - Launches Android file picker for user selection
 *   - Returns selected files back to the WebView
 */
class ThemeableBrowser : CordovaPlugin() {

    /**
     * Constants shared by the whole plugin. The request codes let the permission and
     * activity-result callbacks tell the three permission flows and the file chooser apart.
     */
    companion object {
        private const val TAG = "ThemeableBrowser"

        // Event types sent to JavaScript
        const val EVENT_LOAD_START = "loadstart"
        const val EVENT_LOAD_STOP = "loadstop"
        const val EVENT_LOAD_ERROR = "loaderror"
        const val EVENT_EXIT = "exit"
        /**
         * Sent by show() through the instance's EventDispatcher once a hidden dialog is visible
         * again.
         */
        const val EVENT_SHOW = "show"
        const val EVENT_HIDE = "hide"
        const val EVENT_MESSAGE = "message"
        const val EVENT_CUSTOM_SCHEME = "customscheme"

        // Request codes
        private const val REQUEST_CODE_FILE_CHOOSER = 1001
        /**
         * Each permission flow has its own code, so onRequestPermissionResult can send the grant
         * array to the matching pending request. The file chooser activity result uses the
         * separate code above.
         */
        private const val REQUEST_CODE_CAMERA_PERMISSION = 1002
        private const val REQUEST_CODE_STORAGE_PERMISSION = 1003
        private const val REQUEST_CODE_LOCATION_PERMISSION = 1004
        /**
         * Title of the system chooser that createChooserIntent wraps around the file selection
         * intent.
         */
        private const val FILE_CHOOSER_TITLE = "選擇檔案"
        /**
         * Extension-to-MIME table that sanitizeAcceptTypes checks before MimeTypeMap, so these
         * entries win for their extensions. Keys are lowercase and have no leading dot, matching
         * how sanitizeAcceptTypes normalises input.
         */
        private val COMMON_FILE_MIME_TYPES = mapOf(
            "pdf" to "application/pdf",
            "csv" to "text/csv",
            "txt" to "text/plain",
            "xls" to "application/vnd.ms-excel",
            "xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "doc" to "application/msword",
            "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "ppt" to "application/vnd.ms-powerpoint",
            "pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "zip" to "application/zip"
        )
    }

    /**
     * Browser instance wrapper combining the dialog and its EventDispatcher
     */
    data class BrowserInstance(
        val id: String,
        val dialog: ThemeableBrowserDialog,
        val callbackContext: CallbackContext,
        val eventDispatcher: EventDispatcher,
        var isHidden: Boolean = false
    )

    // Track multiple browser instances by instanceId
    private val browserInstances = mutableMapOf<String, BrowserInstance>()

    // Track the most recently hidden instance (singleton pattern - only ONE hidden instance allowed)
    private var lastHiddenInstanceId: String? = null

    // Track the currently active instance
    private var currentActiveInstanceId: String? = null

    // Instance ID counter for auto-generating IDs based on call order
    private var instanceCounter = 0

    // File upload callback
    private var fileUploadCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Copy of the file selection intent, held while camera permission is requested.
     * onRequestPermissionResult rebuilds the chooser from it and then clears it.
     */
    private var pendingFileIntent: Intent? = null
    /**
     * URI given to the camera as its output target. It becomes the fallback result when the
     * chooser returns no direct URI, and cleanupPendingFileChooser revokes its grants.
     */
    private var pendingCaptureUri: Uri? = null
    /**
     * File behind pendingCaptureUri. It is checked for existence and non-zero length before the
     * capture URI is returned as a result.
     */
    private var pendingCaptureFile: File? = null
    /**
     * Deferred download start that runs only after a storage grant. It is cleared whether the
     * grant succeeds or fails, and also on destroy.
     */
    private var pendingDownloadContinuation: (() -> Unit)? = null
    /**
     * Origin and callback of a geolocation prompt that is waiting on location permission. Only the
     * latest prompt is kept, and both fields are read and cleared together in
     * handleLocationPermissionResult.
     */
    private var pendingGeolocationOrigin: String? = null
    private var pendingGeolocationCallback: GeolocationPermissions.Callback? = null


    /**
     * Receives activity results and forwards file chooser results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Other request codes get only the base call here; permission flows are handled in
        // onRequestPermissionResult.
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            handleFileChooserResult(resultCode, intent)
        }
    }

    /**
     * Called when a permission is requested and the user responds.
     */
    @Throws(JSONException::class)
    override fun onRequestPermissionResult(
        requestCode: Int,
        permissions: Array<out String>?,
        grantResults: IntArray?
    ) {
        super.onRequestPermissionResult(requestCode, permissions, grantResults)

        // Sends the grant array, by request code, to the flow that asked for it; unknown codes are
        // ignored.
        when (requestCode) {
            REQUEST_CODE_CAMERA_PERMISSION -> {
                // A camera result with no parked intent cannot rebuild the chooser. The page's
                // callback is therefore answered with null to end its request.
                val currentPendingIntent = pendingFileIntent
                if (currentPendingIntent == null) {
                    Log.w(TAG, "Camera permission result received without pending file intent")
                    fileUploadCallback?.onReceiveValue(null)
                    cleanupPendingFileChooser()
                    return
                }

                // Only the first entry is read because CAMERA is the only permission requested. A
                // null or empty array counts as denied.
                val cameraGranted = grantResults?.isNotEmpty() == true &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED

                if (cameraGranted) {
                    Log.d(TAG, "Camera permission granted, continuing with file chooser")
                } else {
                    Log.w(TAG, "Camera permission denied, fallback to file picker only")
                }

                // A denial still opens the chooser, just without the camera option.
                // createCameraIntent can also return null when there is no camera or no camera
                // app.
                val captureIntent = if (cameraGranted) {
                    createCameraIntent()
                } else {
                    null
                }

                val chooserIntent = createChooserIntent(currentPendingIntent, captureIntent)
                // Cleared before launching, so a later stray camera result finds no intent and
                // cancels instead of launching twice.
                pendingFileIntent = null
                launchFileChooser(chooserIntent)
            }
            REQUEST_CODE_STORAGE_PERMISSION -> {
                handleStoragePermissionResult(grantResults)
            }
            REQUEST_CODE_LOCATION_PERMISSION -> {
                handleLocationPermissionResult(grantResults)
            }
        }
    }

    /**
     * Executes plugin commands from JavaScript.
     *
     * @param action Action name, e.g. "open", "close"
     * @param args Arguments passed from JS side
     * @param callbackContext Cordova callback context
     * @return true if action is supported
     */
    @Throws(JSONException::class)
    override fun execute(
        action: String,
        args: CordovaArgs,
        callbackContext: CallbackContext
    ): Boolean {
        // Every recognised action returns true, even if its handler later reports an error through
        // the callback. Only unknown actions return false, which tells Cordova the action is not
        // supported.
        when (action) {
            "open" -> open(args, callbackContext)
            "close" -> {
                // optString gives an empty string for a missing argument, and resolveInstanceId
                // treats that as no id.
                val instanceId = resolveInstanceId(args.optString(0))
                close(instanceId, callbackContext)
            }
            "reload" -> {
                val instanceId = resolveInstanceId(args.optString(0))
                reload(instanceId, callbackContext)
            }
            "show" -> {
                val instanceId = resolveInstanceId(args.optString(0))
                show(instanceId, callbackContext)
            }
            "hide" -> {
                val instanceId = resolveInstanceId(args.optString(0))
                hide(instanceId, callbackContext)
            }
            "injectScriptCode" -> {
                val instanceId = resolveInstanceId(args.optString(0))
                // getString and getBoolean throw JSONException when these arguments are missing,
                // and that exception leaves execute as declared.
                val source = args.getString(1)
                val wantsResult = args.getBoolean(2)
                injectScriptCode(instanceId, source, if (wantsResult) callbackContext else null)
            }
            "showNotification" -> {
                // Signature: showNotification(instanceId?, payload)
                val rawId = args.optString(0)
                // Unlike the other actions, this id is not auto-resolved. A missing id lets
                // showNotification choose the topmost visible instance itself.
                val requestedInstanceId = if (rawId.isNullOrEmpty() || rawId == "null") null else rawId

                // A missing or non-object payload becomes an empty object instead of failing the
                // call.
                val payload = try {
                    args.getJSONObject(1)
                } catch (e: Exception) {
                    JSONObject()
                }

                showNotification(requestedInstanceId, payload, callbackContext)
            }
            "getLastHiddenInstance" -> getLastHiddenInstance(callbackContext)
            "getAllInstances" -> getAllInstances(callbackContext)
            else -> return false
        }
        return true
    }

    /**
     * Resolves instanceId to handle multi-instance operations.
     * If instanceId is null or empty, it automatically selects:
     * 1. Last hidden instance (for show/close operations)
     * 2. Current active instance
     * 3. Any available instance (most recent)
     */
    private fun resolveInstanceId(instanceId: String?): String? {
        // The literal text "null" is treated like an empty id, because a JS null can arrive as
        // that string. Example: with lastHiddenInstanceId "tab_2" and currentActiveInstanceId
        // "tab_3", an empty id resolves to "tab_2". With neither set, it resolves to the
        // last-inserted map key, or to null for an empty map. In that case close, reload, show and
        // hide do nothing but still report success.
        if (!instanceId.isNullOrEmpty() && instanceId != "null") {
            return instanceId
        }

        // Auto-resolve: prioritize in this order
        // 1. Last hidden instance (for show operations)
        // 2. Current active instance
        // 3. Any instance (most recent)
        return lastHiddenInstanceId ?: currentActiveInstanceId ?: browserInstances.keys.lastOrNull()
    }

    /**
     * Opens a WebView inside a ThemeableBrowserDialog.
     *
     * Supported targets:
     * - "_self": loads the URL inside the main Cordova WebView
     * - "_system": opens the URL in the Android system browser
     * - others: launches a themeable in-app browser
     *
     * @param args JSON containing url, target, instanceId, and options
     * @param callbackContext Cordova callback context
     */
    private fun open(args: CordovaArgs, callbackContext: CallbackContext) {
        // A missing url or target throws inside this try and is reported as an error instead of
        // escaping execute.
        try {
            val argsObject = args.getJSONObject(0)
            val url = argsObject.getString("url")
            val target = argsObject.getString("target")
            val optionsJson = argsObject.optJSONObject("options") ?: JSONObject()

            // Generate or use provided instanceId
            val instanceId = argsObject.optString("instanceId").takeIf { it.isNotEmpty() }
                ?: "tab_${++instanceCounter}"

            // Store the current active instance
            currentActiveInstanceId = instanceId

            // The id is settled before the target is checked, so _self and _system calls also
            // become the active id. Example: two opens without an id yield "tab_1" and then
            // "tab_2"; an explicit id leaves the counter unchanged.
            when (target) {
                "_self" -> openInCurrentWebView(url)
                "_system" -> openInSystemBrowser(url)
                else -> openInThemeableBrowser(instanceId, url, optionsJson, callbackContext)
            }

            // Return the instanceId to JavaScript
            val instanceData = PluginResult(PluginResult.Status.OK, instanceId)
            // keepCallback stays true so that this callback, which the instance's EventDispatcher
            // also holds, can still deliver later results after the id has been returned.
            instanceData.keepCallback = true
            callbackContext.sendPluginResult(instanceData)

            // The dialog is built later on the UI thread, so this count may not yet include the
            // new instance.
            Log.d(TAG, "✅ Browser instance created: $instanceId (Total instances: ${browserInstances.size})")

        } catch (e: Exception) {
            Log.e(TAG, "Failed to open browser", e)
            callbackContext.error("Failed to open browser: ${e.message}")
        }
    }

    /**
     * Loads a URL directly into the current Cordova WebView.
     */
    private fun openInCurrentWebView(url: String) {
        // Navigates the Cordova host WebView itself; no instance entry is stored for it.
        webView.loadUrl(url)
    }

    /**
     * Opens a URL using the system-provided browser.
     */
    private fun openInSystemBrowser(url: String) {
        // Hands the URL to whichever activity handles ACTION_VIEW. If none exists, open's catch
        // reports the failure as an error.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        cordova.activity.startActivity(intent)
    }

    /**
     * Opens a URL in a dialog-styled ThemeableBrowser.
     * Supports multiple instances identified by instanceId.
     */
    private fun openInThemeableBrowser(
        instanceId: String,
        url: String,
        optionsJson: JSONObject,
        callbackContext: CallbackContext
    ) {
        // All dialog work runs on the UI thread, after open has already sent the id. Failures here
        // are therefore reported from inside the runnable.
        cordova.activity.runOnUiThread {
            try {
                val config = ThemeableBrowserConfig.fromJson(optionsJson)
                // The dispatcher is tied to this call's callback and id, so events from this
                // dialog reach the JS caller that opened it.
                val eventDispatcher = EventDispatcher(callbackContext, instanceId)

                // Create the dialog
                val browserDialog = ThemeableBrowserDialog(
                    cordova.activity,
                    config,
                    eventDispatcher,
                    cordova
                )

                // Set up dismiss listener to clean up this instance
                browserDialog.setOnDismissListener {
                    // Runs on every dismissal. The instance is removed from the map and from
                    // hidden tracking, but currentActiveInstanceId is not changed here.
                    eventDispatcher.sendExitEvent()

                    // Clean up this instance
                    browserInstances.remove(instanceId)

                    // Clear references if this was the tracked instance
                    if (lastHiddenInstanceId == instanceId) {
                        lastHiddenInstanceId = null
                    }
                }

                // Set WebView request handlers
                browserDialog.setOnOpenFileChooser { filePathCallback, fileChooserParams ->
                    handleFileChooser(filePathCallback, fileChooserParams)
                }

                // These handlers, like the file chooser one above, send requests from every dialog
                // into the plugin's shared methods. The pending fields for uploads, downloads and
                // geolocation are therefore shared by all instances.
                browserDialog.setOnDownloadRequested { request, themeableWebView ->
                    handleDownloadRequest(request, themeableWebView)
                }

                browserDialog.setOnGeolocationPermissionsShowPromptRequested { origin, callback ->
                    handleGeolocationPermission(origin, callback)
                }

                // A gesture inside the dialog hides it through the same single-hidden-instance
                // path as the JS hide action, but no callback result is sent.
                browserDialog.setOnGestureHideRequested {
                    performHide(instanceId)
                }

                // Show the dialog
                browserDialog.show()
                // The URL loads after show(), and the instance is stored only when both calls
                // succeed. If either throws, nothing is added to the map.
                browserDialog.loadUrl(url)

                // Store the instance
            browserInstances[instanceId] = BrowserInstance(
                id = instanceId,
                dialog = browserDialog,
                callbackContext = callbackContext,
                eventDispatcher = eventDispatcher
            )

            } catch (e: Exception) {
                // This error follows the OK result that open has already sent with the instance
                // id.
                callbackContext.error("Failed to create browser: ${e.message}")
            }
        }
    }

    /**
     * Closes a specific browser instance.
     */
    private fun close(instanceId: String?, callbackContext: CallbackContext) {
        try {
            cordova.activity.runOnUiThread {
                // A null or unknown id is not treated as an error; success is sent anyway.
                if (instanceId != null) {
                    val instance = browserInstances[instanceId]
                    if (instance != null) {
                        Log.d(TAG, "Closing instance: $instanceId (isHidden=${instance.isHidden})")
                        // dismiss() also fires the listener set in openInThemeableBrowser, which
                        // sends the exit event. The map entry and tracking fields are also cleared
                        // here directly.
                        instance.dialog.dismiss()
                        browserInstances.remove(instanceId)

                        // Clear tracking references
                        if (lastHiddenInstanceId == instanceId) {
                            lastHiddenInstanceId = null
                            Log.d(TAG, "Cleared lastHiddenInstanceId")
                        }
                        // If the closed instance was the active one, that role passes to the most
                        // recently inserted remaining instance, or to null when none remain.
                        // Example: with tab_1, tab_2 and tab_3 stored and tab_3 active, closing
                        // tab_3 makes tab_2 active.
                        if (currentActiveInstanceId == instanceId) {
                            currentActiveInstanceId = browserInstances.keys.lastOrNull()
                            Log.d(TAG, "Updated currentActiveInstanceId to: $currentActiveInstanceId")
                        }

                        Log.d(TAG, "✅ Instance $instanceId closed. Remaining instances: ${browserInstances.size}")
                    }
                }
                callbackContext.success()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to close browser", e)
            callbackContext.error("Failed to close browser: ${e.message}")
        }
    }

    /**
     * Shows a hidden browser instance.
     */
    private fun show(instanceId: String?, callbackContext: CallbackContext) {
        try {
            cordova.activity.runOnUiThread {
                if (instanceId != null) {
                    // Showing an instance ends its hidden state. A later hide of a different
                    // instance will therefore not destroy this one.
                    browserInstances[instanceId]?.let { instance ->
                        instance.dialog.show()
                        instance.isHidden = false

                        // If showing the hidden instance, clear it from hidden tracking
                        if (lastHiddenInstanceId == instanceId) {
                            lastHiddenInstanceId = null
                            Log.d(TAG, "Instance $instanceId shown, cleared lastHiddenInstanceId")
                        }

                        // Update current active instance
                        currentActiveInstanceId = instanceId

                        // The show event goes only to this instance's dispatcher, and only after
                        // the tracking fields are updated.
                        instance.eventDispatcher.sendEvent(EVENT_SHOW)
                    }
                }
                callbackContext.success()
            }
        } catch (e: Exception) {
            callbackContext.error("Failed to show browser: ${e.message}")
        }
    }

    /**
     * Reloads content inside the specified browser instance.
     */
    private fun reload(instanceId: String?, callbackContext: CallbackContext) {
        try {
            cordova.activity.runOnUiThread {
                if (instanceId != null) {
                    // Reload also marks the instance as active, even when it is hidden.
                    browserInstances[instanceId]?.dialog?.reload()
                    currentActiveInstanceId = instanceId
                }
                callbackContext.success()
            }
        } catch (e: Exception) {
            callbackContext.error("Failed to reload browser: ${e.message}")
        }
    }

    /**
     * Injects JavaScript into the WebView, optionally returning the evaluation result.
     */
    private fun injectScriptCode(
        instanceId: String?,
        source: String,
        callbackContext: CallbackContext?
    ) {
        try {
            cordova.activity.runOnUiThread {
                if (instanceId != null) {
                    // With a null callbackContext the result lambda does nothing, so JS receives
                    // no response for this call.
                    browserInstances[instanceId]?.dialog?.executeJavaScript(source) { result ->
                        if (callbackContext != null) {
                            val payload = JSONArray()
                            // Wraps the result in a one-element array. JSON-capable types go in as
                            // they are, null becomes JSONObject.NULL, and any other type is
                            // converted to a string. Example: a result of 42 is sent as [42].
                            when (result) {
                                null -> payload.put(JSONObject.NULL)
                                is String -> payload.put(result)
                                is Number -> payload.put(result)
                                is Boolean -> payload.put(result)
                                is JSONObject -> payload.put(result)
                                is JSONArray -> payload.put(result)
                                else -> payload.put(result.toString())
                            }
                            callbackContext.success(payload)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            if (callbackContext != null) {
                callbackContext.error("Script execution failed: ${e.message}")
            }
        }
    }

    /**
     * Shows an in-page notification using the app's dialog implementation.
     *
     * Security: notifications are only allowed to be shown for the currently-visible
     * (topmost) instance.
     */
    private fun showNotification(requestedInstanceId: String?, data: JSONObject, callbackContext: CallbackContext) {
        try {
            cordova.activity.runOnUiThread {
                // Always resolve strictly to the topmost visible instance.
                val topVisibleInstance = findTopVisibleInstance()
                // With nothing visible, the request is dropped but still answered with success, so
                // JS cannot tell that it was ignored.
                if (topVisibleInstance == null) {
                    Log.d(TAG, "showNotification ignored: no visible instance")
                    callbackContext.success()
                    return@runOnUiThread
                }

                // If JS provided an instanceId, only allow when it matches the top visible.
                val instance = if (!requestedInstanceId.isNullOrEmpty()) {
                    val requested = browserInstances[requestedInstanceId]
                    // A requested id must name a stored, unhidden, showing dialog that is also the
                    // topmost one; otherwise the notification is dropped. Example: with tab_1 and
                    // tab_2 both visible and tab_2 active, a request for tab_1 is refused.
                    val isAllowed = requested != null
                        && !requested.isHidden
                        && requested.dialog.isShowing
                        && requested.id == topVisibleInstance.id
                    if (!isAllowed) {
                        Log.d(TAG, "showNotification ignored: not topmost instance")
                        callbackContext.success()
                        return@runOnUiThread
                    }
                    requested
                } else {
                    // If no instanceId provided, always use top visible.
                    topVisibleInstance
                }

                // Only reached for the topmost visible instance, whichever way it was picked.
                instance.dialog.showNotification(data)
                callbackContext.success()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to show notification", e)
            callbackContext.error("Failed to show notification: ${e.message}")
        }
    }

    /**
     * An instance counts as visible when it is stored, not flagged hidden, and its dialog is
     * showing. The active instance wins if it is visible; otherwise the last visible entry in map
     * order wins. Example: tab_1 visible, tab_2 hidden and active, tab_3 visible gives tab_3.
     */
    private fun findTopVisibleInstance(): BrowserInstance? {
        fun isVisible(instance: BrowserInstance?): Boolean {
            return instance != null && !instance.isHidden && instance.dialog.isShowing
        }

        // Prefer the currently active instance if it's actually visible.
        val current = currentActiveInstanceId?.let { browserInstances[it] }
        if (isVisible(current)) {
            return current
        }

        // Fallback: search in creation order (Map preserves insertion order). The last visible is top.
        var topMost: BrowserInstance? = null
        for (instance in browserInstances.values) {
            if (isVisible(instance)) {
                topMost = instance
            }
        }
        return topMost
    }

    /**
     * Hides the specified browser instance.
     */
    private fun hide(instanceId: String?, callbackContext: CallbackContext) {
        try {
            cordova.activity.runOnUiThread {
                // A null id changes nothing; success is sent either way.
                instanceId?.let { performHide(it) }
                callbackContext.success()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to hide browser", e)
            callbackContext.error("Failed to hide browser: ${e.message}")
        }
    }

    /**
     * Shared by the JS hide action and the dialog's hide gesture. An id that is not in the map
     * returns before any tracking field changes.
     */
    private fun performHide(instanceId: String) {
        val instance = browserInstances[instanceId] ?: return

        // SINGLETON PATTERN: Destroy any previously hidden instance
        // Only the most recent hidden instance is kept for restoration
        lastHiddenInstanceId?.let { previousHiddenId ->
            if (previousHiddenId != instanceId) {
                // Example: with tab_1 hidden, hiding tab_2 sends tab_1 an exit event, dismisses it
                // and removes it, and tab_2 becomes lastHiddenInstanceId. Hiding tab_2 again while
                // it is already the hidden one destroys nothing.
                browserInstances[previousHiddenId]?.let { previousInstance ->
                    Log.d(TAG, "🗑️ ENFORCING SINGLETON: Destroying previously hidden instance: $previousHiddenId")

                    // Destroy the previously hidden instance
                    previousInstance.eventDispatcher.sendExitEvent()
                    previousInstance.dialog.dismiss(false)
                    browserInstances.remove(previousHiddenId)

                    Log.d(TAG, "✅ Previously hidden instance $previousHiddenId destroyed")
                }
            }
        }

        // Now hide the current instance
        Log.d(TAG, "Hiding instance $instanceId (keeping WebView alive)")
        // Using hide() instead of dismiss() keeps the dialog and its page for a later show(). The
        // isHidden flag set next is what findTopVisibleInstance and getAllInstances read.
        instance.dialog.hide()
        instance.isHidden = true
        // currentActiveInstanceId is left alone, so a hidden instance can stay the active one.
        lastHiddenInstanceId = instanceId

        Log.d(TAG, "📊 Instance $instanceId hidden. Total: ${browserInstances.size}, Hidden: $lastHiddenInstanceId")
    }

    /**
     * Returns information about all browser instances.
     * Also validates singleton pattern compliance.
     */
    private fun getAllInstances(callbackContext: CallbackContext) {
        try {
            val instances = JSONArray()
            var visibleCount = 0
            var hiddenCount = 0

            // Each entry reports its id, its hidden flag, and whether it is the tracked hidden or
            // the active instance, in map insertion order.
            browserInstances.forEach { (id, instance) ->
                if (instance.isHidden) {
                    hiddenCount++
                } else {
                    visibleCount++
                }

                val instanceInfo = JSONObject().apply {
                    put("id", id)
                    put("isHidden", instance.isHidden)
                    put("isLastHidden", id == lastHiddenInstanceId)
                    put("isCurrentActive", id == currentActiveInstanceId)
                }
                instances.put(instanceInfo)
            }

            Log.d(TAG, "📊 Instance Report: Total=${browserInstances.size}, Visible=$visibleCount, Hidden=$hiddenCount, LastHidden=$lastHiddenInstanceId")

            // Validate singleton pattern
            if (hiddenCount > 1) {
                // Only logged; the report is still returned as usual.
                Log.e(TAG, "⚠️ SINGLETON VIOLATION: Found $hiddenCount hidden instances! Expected at most 1.")
            }

            callbackContext.success(instances)
        } catch (e: Exception) {
            callbackContext.error("Failed to get instances: ${e.message}")
        }
    }

    /**
     * Returns the most recently hidden instance ID to JavaScript.
     */
    private fun getLastHiddenInstance(callbackContext: CallbackContext) {
        try {
            val result = JSONObject().apply {
                // An empty string means no hidden instance, so JS always receives a string here.
                put("instanceId", lastHiddenInstanceId ?: "")
            }
            callbackContext.success(result)
        } catch (e: Exception) {
            callbackContext.error("Failed to get last hidden instance: ${e.message}")
        }
    }

    /**
     * Pauses all WebViews when the parent activity is paused.
     */
    override fun onPause(multitasking: Boolean) {
        super.onPause(multitasking)
        // Pausing and stopping both call onPause on every dialog, hidden ones included; resuming
        // and starting both call onResume.
        browserInstances.values.forEach { instance ->
            instance.dialog.onPause()
        }
    }

    /**
     * Resumes all WebViews when the parent activity resumes.
     */
    override fun onResume(multitasking: Boolean) {
        super.onResume(multitasking)
        browserInstances.values.forEach { instance ->
            instance.dialog.onResume()
        }
    }

    /**
     * Pauses all WebViews when the parent Cordova view stops.
     */
    override fun onStop() {
        super.onStop()
        browserInstances.values.forEach { instance ->
            instance.dialog.onPause()
        }
    }

    /**
     * Resumes all WebViews when the parent Cordova view starts.
     */
    override fun onStart() {
        super.onStart()
        browserInstances.values.forEach { instance ->
            instance.dialog.onResume()
        }
    }

    /**
     * Cleans up all browser instances and resources when the plugin is destroyed.
     */
    override fun onDestroy() {
        Log.d(TAG, "onDestroy() called. Cleaning up ${browserInstances.size} browser instances")

        // Close all browser instances
        browserInstances.values.forEach { instance ->
            Log.d(TAG, "Destroying instance ${instance.id} (isHidden=${instance.isHidden})")
            // Each dialog is dismissed with the same argument performHide uses for destroyed
            // instances. The map and tracking fields are then cleared, while instanceCounter keeps
            // its value.
            instance.dialog.dismiss(false)
        }
        browserInstances.clear()

        // Clear all tracking references
        lastHiddenInstanceId = null
        currentActiveInstanceId = null
        // A download that was waiting on storage permission will not start after destruction.
        pendingDownloadContinuation = null

        Log.d(TAG, "onDestroy() completed. All instances cleared.")
        super.onDestroy()
    }

    // ============================================
    // File Upload Support
    // ============================================

    /**
     * Handles file chooser requests from JavaScript (e.g., <input type="file">).
     * Returns true to indicate we're handling the file chooser request.
     */
    private fun handleFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // Cancel any previous file upload callback
        fileUploadCallback?.onReceiveValue(null)
        // Any earlier upload callback is answered with null first. Each WebView request therefore
        // gets an answer before the field holds the next one.
        fileUploadCallback = filePathCallback

        return try {
            // A null params object means single selection, no accept filter and capture disabled.
            val selectMultiple = fileChooserParams?.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE
            val mimeTypes = sanitizeAcceptTypes(fileChooserParams?.acceptTypes)

            val fileIntent = createFileSelectionIntent(mimeTypes, selectMultiple)
            val shouldOfferCamera = shouldIncludeImageCapture(fileChooserParams, mimeTypes)

            // Without camera permission, the chooser launch is deferred. A copy of the selection
            // intent is parked and onRequestPermissionResult finishes the launch, so true is
            // returned before any activity starts.
            if (shouldOfferCamera && !hasCameraPermission()) {
                Log.d(TAG, "Requesting camera permission for file chooser")
                pendingFileIntent = Intent(fileIntent)
                cordova.requestPermission(
                    this,
                    REQUEST_CODE_CAMERA_PERMISSION,
                    Manifest.permission.CAMERA
                )
                return true
            }

            val captureIntent = if (shouldOfferCamera) {
                createCameraIntent()
            } else {
                null
            }

            // captureIntent may be null here, and the chooser then offers only file selection.
            launchFileChooser(createChooserIntent(fileIntent, captureIntent))

            true
        } catch (e: Exception) {
            Log.e(TAG, "Error creating file chooser intent", e)
            fileUploadCallback?.onReceiveValue(null)
            cleanupPendingFileChooser()
            false
        }
    }

    private fun createFileSelectionIntent(acceptTypes: Array<String>, selectMultiple: Boolean): Intent {
        return Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectMultiple)

            when {
                acceptTypes.isEmpty() || acceptTypes.contains("*/*") -> type = "*/*"
                acceptTypes.size == 1 -> type = acceptTypes.first()
                else -> {
                    type = "*/*"
                    putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes)
                }
            }
        }
    }

    private fun sanitizeAcceptTypes(rawAcceptTypes: Array<String>?): Array<String> {
        val normalizedTypes = rawAcceptTypes
            .orEmpty()
            .flatMap { it.split(',') }
            .mapNotNull { raw ->
                val normalized = raw.trim().lowercase(Locale.US)
                when {
                    normalized.isEmpty() -> null
                    normalized == "*/*" || normalized.contains('/') -> normalized
                    else -> {
                        val extension = normalized.removePrefix(".")
                        COMMON_FILE_MIME_TYPES[extension]
                            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    }
                }
            }
            .distinct()

        return if (normalizedTypes.contains("*/*")) {
            emptyArray()
        } else {
            normalizedTypes.toTypedArray()
        }
    }

    private fun shouldIncludeImageCapture(
        fileChooserParams: WebChromeClient.FileChooserParams?,
        acceptTypes: Array<String>
    ): Boolean {
        val captureEnabled = fileChooserParams?.isCaptureEnabled == true
        val imageOnly = acceptTypes.any { it.startsWith("image/") }
        val acceptsImages = acceptTypes.isNotEmpty() && acceptTypes.all { it.startsWith("image/") }

        return if (captureEnabled) {
            imageOnly || acceptTypes.isEmpty()
        } else {
            acceptsImages
        }
    }

    /**
     * Checked only when the camera would be offered, so the permission prompt appears only in that
     * case.
     */
    private fun hasCameraPermission(): Boolean {
        return cordova.activity.checkSelfPermission(Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
    }

    /**
     * Always returns true. When the storage check applies and permission is missing, the download
     * is wrapped in pendingDownloadContinuation and started later from
     * handleStoragePermissionResult; otherwise it starts at once.
     */
    private fun handleDownloadRequest(
        request: ThemeableBrowserWebView.DownloadRequest,
        webView: ThemeableBrowserWebView
    ): Boolean {
        if (requiresLegacyStoragePermission() && !hasLegacyStoragePermission()) {
            Log.d(TAG, "Requesting legacy storage permission before download")
            // Only one deferred download is held at a time; a second request before the result
            // replaces the first.
            pendingDownloadContinuation = {
                webView.startDownload(request)
            }
            cordova.requestPermission(
                this,
                REQUEST_CODE_STORAGE_PERMISSION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            return true
        }

        webView.startDownload(request)
        return true
    }

    private fun handleStoragePermissionResult(grantResults: IntArray?) {
        // The continuation is taken and cleared before the result is checked, so it can run at
        // most once.
        val continuation = pendingDownloadContinuation
        pendingDownloadContinuation = null

        if (continuation == null) {
            Log.w(TAG, "Storage permission result received without pending download")
            return
        }

        val granted = grantResults?.isNotEmpty() == true &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED

        // Both outcomes run on the UI thread, since the continuation works on the WebView and the
        // toast needs the UI thread.
        cordova.activity.runOnUiThread {
            if (granted) {
                Log.d(TAG, "Storage permission granted, continuing download")
                continuation.invoke()
            } else {
                Log.w(TAG, "Storage permission denied, download cancelled")
                Toast.makeText(
                    cordova.activity,
                    "下載失敗：請允許儲存權限",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun requiresLegacyStoragePermission(): Boolean {
        return false
    }

    private fun hasLegacyStoragePermission(): Boolean {
        return cordova.activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
    }

    /**
     * A null callback leaves nothing to answer, so the prompt is dropped. If either location
     * permission is already held, the origin is allowed at once with retain set to false, so the
     * decision is not remembered.
     */
    private fun handleGeolocationPermission(
        origin: String,
        callback: GeolocationPermissions.Callback?
    ) {
        val activeCallback = callback ?: run {
            Log.w(TAG, "Geolocation prompt received without callback")
            return
        }

        if (hasLocationPermission()) {
            Log.d(TAG, "Location permission already granted, allowing geolocation for $origin")
            activeCallback.invoke(origin, true, false)
            return
        }

        Log.d(TAG, "Requesting location permission before granting geolocation for $origin")
        pendingGeolocationOrigin = origin
        pendingGeolocationCallback = activeCallback
        // Fine and coarse location are requested together; hasLocationPermission accepts either
        // one.
        cordova.requestPermissions(
            this,
            REQUEST_CODE_LOCATION_PERMISSION,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    private fun hasLocationPermission(): Boolean {
        return cordova.activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            cordova.activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
    }

    private fun handleLocationPermissionResult(grantResults: IntArray?) {
        val callback = pendingGeolocationCallback
        val origin = pendingGeolocationOrigin
        pendingGeolocationCallback = null
        pendingGeolocationOrigin = null

        if (callback == null) {
            Log.w(TAG, "Location permission result received without pending geolocation request")
            return
        }

        // Any granted entry counts, so approving coarse location alone still allows geolocation.
        val granted = grantResults?.contains(PackageManager.PERMISSION_GRANTED) == true

        // The callback runs on the UI thread with retain set to false in both branches, so neither
        // the grant nor the denial is stored by the WebView.
        cordova.activity.runOnUiThread {
            if (granted) {
                Log.d(TAG, "Location permission granted, allowing geolocation for $origin")
                callback.invoke(origin, true, false)
            } else {
                Log.w(TAG, "Location permission denied, geolocation request rejected")
                callback.invoke(origin, false, false)
            }
        }
    }

    /**
     * Creates an intent to launch the device camera for photo capture.
     * Returns null if the system cannot provide a camera application.
     */
    private fun createCameraIntent(): Intent? {
        val activity = cordova.activity
        val packageManager = activity.packageManager

        // Returns null when the device has no camera, when no activity handles
        // ACTION_IMAGE_CAPTURE, or when the temp file or its URI cannot be created. Callers then
        // build the chooser without a camera entry.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Log.w(TAG, "Device does not have camera")
            return null
        }

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (cameraIntent.resolveActivity(packageManager) == null) {
            Log.w(TAG, "No camera app available")
            return null
        }

        return try {
            val photoFile = createTempFile()
            Log.d(TAG, "Temporary photo capture file: $photoFile")
            val photoUri = createUriForFile(photoFile)
            Log.d(TAG, "Temporary photo capture URI: $photoUri")

            // Recorded before the intent is returned, so handleFileChooserResult can fall back to
            // this file when the result intent carries no URI.
            pendingCaptureFile = photoFile
            pendingCaptureUri = photoUri

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            // ClipData and the grant flags carry the URI permission with the intent itself.
            // grantUriPermissionsToResolvedActivities also grants it directly to each package that
            // can capture, so the camera app can write the file.
            cameraIntent.clipData = ClipData.newUri(
                activity.contentResolver,
                "themeablebrowser_capture",
                photoUri
            )
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            grantUriPermissionsToResolvedActivities(cameraIntent, photoUri)

            cameraIntent
        } catch (ex: Exception) {
            Log.e(TAG, "Unable to create temporary file or URI for photo capture", ex)
            null
        }
    }

    /**
     * Creates a temporary file for camera capture.
     */
    private fun createTempFile(): File {
        // Files are created in the app cache with a "temp" prefix and a ".jpg" suffix, which is
        // the pattern findLatestImageInCache looks for.
        return File.createTempFile("temp", ".jpg", cordova.activity.cacheDir)
    }

    private fun grantUriPermissionsToResolvedActivities(captureIntent: Intent, outputUri: Uri) {
        val packageManager = cordova.activity.packageManager
        // MATCH_DEFAULT_ONLY limits the list to activities that can receive this implicit intent.
        // Each one gets read and write access to the output URI, which cleanupPendingFileChooser
        // later revokes.
        val resolvedActivities = packageManager.queryIntentActivities(
            captureIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )

        for (resolveInfo in resolvedActivities) {
            val packageName = resolveInfo.activityInfo.packageName
            cordova.activity.grantUriPermission(
                packageName,
                outputUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }
    }

    /**
     * Creates a content URI for the temporary file using FileProvider.
     */
    private fun createUriForFile(file: File): Uri {
        // Tries two FileProvider authorities built from the package name. getUriForFile throws
        // IllegalArgumentException when it cannot serve the file, which moves on to the next
        // option, and a plain file URI is the last resort.
        val applicationId = cordova.activity.packageName

        // Try .cdv.core.file.provider first
        try {
            return FileProvider.getUriForFile(
                cordova.activity,
                "$applicationId.cdv.core.file.provider",
                file
            )
        } catch (e: IllegalArgumentException) {
            // Fallback to .provider
            return try {
                FileProvider.getUriForFile(
                    cordova.activity,
                    "$applicationId.provider",
                    file
                )
            } catch (e2: IllegalArgumentException) {
                // Final fallback to a file:// URI
                Log.w(TAG, "FileProvider not available, using file:// URI")
                Uri.fromFile(file)
            }
        }
    }

    private fun createChooserIntent(fileIntent: Intent, captureIntent: Intent?): Intent {
        // The file intent is the chooser's main target. The camera intent, when present, is added
        // as an extra initial choice next to the pickers.
        val chooser = Intent.createChooser(fileIntent, FILE_CHOOSER_TITLE).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (captureIntent != null) {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(captureIntent))
            }
        }
        return chooser
    }

    private fun launchFileChooser(chooserIntent: Intent) {
        try {
            Log.i(TAG, "Starting intent for file chooser")
            // The result returns through onActivityResult with REQUEST_CODE_FILE_CHOOSER. If
            // launching fails, the page's callback is answered with null and the pending state is
            // cleared, so the page is not left waiting.
            cordova.startActivityForResult(this, chooserIntent, REQUEST_CODE_FILE_CHOOSER)
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "No activity found to handle file chooser intent", e)
            fileUploadCallback?.onReceiveValue(null)
            cleanupPendingFileChooser()
        } catch (e: Exception) {
            Log.e(TAG, "Failed to start file chooser intent", e)
            fileUploadCallback?.onReceiveValue(null)
            cleanupPendingFileChooser()
        }
    }

    /**
     * Handles the result from the file chooser activity.
     */
    private fun handleFileChooserResult(resultCode: Int, intent: Intent?) {
        // Any result other than RESULT_OK, such as the user backing out, answers the page with
        // null.
        if (resultCode == Activity.RESULT_OK) {
            val directResults = extractUrisFromIntent(intent)

            // Only fall back to the last captured camera image when there is no direct file result.
            val results = directResults ?: resolveCapturedImageResult()
            // When normalisation applies, the copying runs on Cordova's thread pool, away from the
            // UI thread, and the answer is posted back to the UI thread. If normalisation yields
            // null, the original results are delivered instead.
            if (shouldNormalizeSelectedUris(results)) {
                cordova.threadPool.execute {
                    val normalizedResults = normalizeUrisForUpload(results!!)
                    cordova.activity.runOnUiThread {
                        finalizeFileChooserResult(normalizedResults ?: results)
                    }
                }
            } else {
                finalizeFileChooserResult(results)
            }
        } else {
            Log.w(TAG, "Activity result not OK: $resultCode")
            finalizeFileChooserResult(null)
        }
    }

    private fun shouldNormalizeSelectedUris(results: Array<Uri>?): Boolean {
        return false
    }

    private fun extractUrisFromIntent(intent: Intent?): Array<Uri>? {
        try {
            // The platform parser is tried first. A null or empty result, or an exception, falls
            // through to reading ClipData and then the data URI directly.
            val parsed = WebChromeClient.FileChooserParams.parseResult(Activity.RESULT_OK, intent)
            if (!parsed.isNullOrEmpty()) {
                Log.d(TAG, "Parsed file chooser result: ${parsed.toList()}")
                return parsed
            }
        } catch (e: Exception) {
            Log.w(TAG, "Failed to parse file chooser result via WebChromeClient", e)
        }

        val uris = mutableListOf<Uri>()

        val clipData = intent?.clipData
        if (clipData != null) {
            // Every ClipData item that has a URI is taken, for multi-select. The single data URI
            // is used only when ClipData gave nothing, so it is never counted twice.
            for (i in 0 until clipData.itemCount) {
                val item = clipData.getItemAt(i)
                val uri = item?.uri
                if (uri != null) {
                    Log.v(TAG, "Adding file (multiple): $uri")
                    uris += uri
                }
            }
        }

        if (uris.isEmpty()) {
            intent?.data?.let { single ->
                Log.v(TAG, "Adding file (single): $single")
                uris += single
            }
        }

        // Returns null rather than an empty array to signal no direct result, which lets the
        // caller try the camera file instead.
        return if (uris.isEmpty()) null else uris.toTypedArray()
    }

    private fun normalizeUrisForUpload(results: Array<Uri>): Array<Uri>? {
        // Each URI is replaced by its cached copy when normalisation succeeds and is kept as it is
        // otherwise. The array keeps its length and order, and is null only for empty input.
        val normalized = results.mapNotNull { uri ->
            normalizeUriForUpload(uri) ?: run {
                Log.w(TAG, "Fallback to original upload URI: $uri")
                uri
            }
        }

        return if (normalized.isEmpty()) null else normalized.toTypedArray()
    }

    private fun normalizeUriForUpload(uri: Uri): Uri? {
        return try {
            // A content URI whose authority starts with this app's package name is returned
            // unchanged, and no copy is made.
            if (isAppOwnedUri(uri)) {
                Log.d(TAG, "Upload URI already app-owned: $uri")
                return uri
            }

            val uploadCacheDir = File(cordova.activity.cacheDir, "themeablebrowser_uploads")
            if (!uploadCacheDir.exists()) {
                uploadCacheDir.mkdirs()
            }

            val cacheFile = buildUploadCacheFile(uploadCacheDir, uri)
            // The selected content is copied into a cache subfolder. A null stream returns null,
            // so the caller keeps the original URI.
            cordova.activity.contentResolver.openInputStream(uri)?.use { input ->
                cacheFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            } ?: run {
                Log.w(TAG, "Unable to open selected upload URI: $uri")
                return null
            }

            // An empty copy counts as a failure, and the caller falls back to the original URI.
            if (cacheFile.exists() && cacheFile.length() > 0L) {
                val normalizedUri = createUriForFile(cacheFile)
                Log.d(
                    TAG,
                    "Normalized upload URI: original=$uri -> normalized=$normalizedUri " +
                        "size=${cacheFile.length()}"
                )
                normalizedUri
            } else {
                Log.w(TAG, "Normalized upload cache file is empty: ${cacheFile.absolutePath}")
                null
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to normalize upload URI: $uri", e)
            null
        }
    }

    /**
     * A content URI whose authority is, for instance, the package name plus ".provider" counts as
     * app-owned. A file URI, or a content URI with another app's authority, does not.
     */
    private fun isAppOwnedUri(uri: Uri): Boolean {
        val authority = uri.authority ?: return false

        return uri.scheme == ContentResolver.SCHEME_CONTENT &&
            authority.startsWith(cordova.activity.packageName)
    }

    private fun buildUploadCacheFile(cacheDir: File, uri: Uri): File {
        val contentResolver = cordova.activity.contentResolver

        var displayName: String? = null
        // The name comes from the provider's DISPLAY_NAME when one exists. Otherwise it is
        // "upload" plus an extension derived from the MIME type, or ".bin" when there is none.
        contentResolver.query(
            uri,
            arrayOf(OpenableColumns.DISPLAY_NAME),
            null,
            null,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                displayName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
            }
        }

        val mimeType = contentResolver.getType(uri)
        val fallbackExtension = mimeType?.let {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(it)
        }?.takeIf { it.isNotBlank() }

        val baseName = displayName?.takeIf { it.isNotBlank() }
            ?: "upload${fallbackExtension?.let { ".$it" } ?: ".bin"}"
        // Path separators and other characters reserved in file names become underscores. Example:
        // "a/b:c.pdf" becomes "a_b_c.pdf", and a name left blank falls back to the generated one.
        val safeName = baseName
            .replace(Regex("[\\\\/:*?\"<>|]"), "_")
            .trim()
            .ifBlank { "upload${fallbackExtension?.let { ".$it" } ?: ".bin"}" }

        val targetFile = File(cacheDir, safeName)
        if (!targetFile.exists()) {
            return targetFile
        }

        // On a name clash, the current time in milliseconds is inserted before the extension, e.g.
        // "report.pdf" becomes "report_<millis>.pdf". A name like ".hidden" has its dot at index
        // 0, so the whole name is the stem and the fallback extension is appended.
        val dotIndex = safeName.lastIndexOf('.')
        val stem = if (dotIndex > 0) safeName.substring(0, dotIndex) else safeName
        val extension = if (dotIndex > 0) safeName.substring(dotIndex) else (fallbackExtension?.let { ".$it" } ?: ".bin")
        return File(cacheDir, "${stem}_${System.currentTimeMillis()}$extension")
    }

    private fun resolveCapturedImageResult(): Array<Uri>? {
        // Only yields a result when a camera file was prepared for the current chooser request.
        val captureUri = pendingCaptureUri ?: return null

        Log.v(TAG, "Trying captured image fallback: $captureUri")
        return try {
            val file = pendingCaptureFile
            when {
                // The prepared file must exist and be non-empty; otherwise the newest non-empty
                // temp image in the cache is tried. If checking throws, the capture URI is
                // returned without verification.
                file != null && file.exists() && file.length() > 0 -> {
                    Log.d(TAG, "Camera capture file verified: size=${file.length()}")
                    arrayOf(captureUri)
                }
                else -> {
                    val fallbackFile = findLatestImageInCache()
                    val fallbackUri = fallbackFile?.let { createUriForFile(it) }
                    when {
                        fallbackUri != null -> {
                            Log.d(TAG, "Using fallback camera capture: $fallbackUri")
                            arrayOf(fallbackUri)
                        }
                        else -> {
                            Log.w(TAG, "No camera capture file found")
                            null
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error resolving camera capture file", e)
            arrayOf(captureUri)
        }
    }

    private fun findLatestImageInCache(): File? {
        val cacheDir = cordova.activity.cacheDir
        val candidates = cacheDir.listFiles(
            FilenameFilter { _, name ->
                name.startsWith("temp") && (name.endsWith(".jpg") || name.endsWith(".jpeg"))
            }
        )
        // Only the newest match is considered. If that file is empty, null is returned even when
        // older non-empty matches exist.
        return candidates?.maxByOrNull { it.lastModified() }?.takeIf { it.length() > 0 }
    }

    private fun finalizeFileChooserResult(results: Array<Uri>?) {
        Log.d(TAG, "Final file chooser result count: ${results?.size ?: 0}")
        // Gives the page its single answer, which is null for a cancel or failure, then clears
        // every pending field.
        fileUploadCallback?.onReceiveValue(results)
        cleanupPendingFileChooser()
    }

    private fun cleanupPendingFileChooser() {
        // Revokes the grants given for the capture URI; the temp photo file itself is not deleted
        // here.
        val captureUri = pendingCaptureUri
        if (captureUri != null) {
            try {
                cordova.activity.revokeUriPermission(
                    captureUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            } catch (e: Exception) {
                Log.v(TAG, "Failed to revoke capture uri permission", e)
            }
        }

        // Clearing fileUploadCallback means a late result or permission callback cannot answer the
        // same request a second time.
        fileUploadCallback = null
        pendingCaptureUri = null
        pendingCaptureFile = null
        pendingFileIntent = null
    }
}
