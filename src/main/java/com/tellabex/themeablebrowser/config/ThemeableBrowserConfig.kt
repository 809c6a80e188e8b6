/*
 * Turns a browser-options JSON object into an immutable ThemeableBrowserConfig by reading nested
 * sections (statusbar, toolbar, title, backButton, closeButton, customButtons, browserProgress,
 * privacyScreen, gestureControls, floatingButton) plus several top-level flags. The outer fromJson
 * passes each button object to the nested ButtonConfig or CustomButton factory and gathers every
 * value into one constructor call. Missing sections and keys fall back to the same defaults the
 * constructor declares. Many optional string fields become null when empty, so callers can test
 * for absence with a null check.
 */
package com.tellabex.themeablebrowser.config

import org.json.JSONException
import org.json.JSONObject

/**
 * ThemeableBrowserConfig - Configuration data class
 * 
 * Represents all configuration options for the ThemeableBrowser.
 */
data class ThemeableBrowserConfig(
    // Status bar
    val statusBarColor: String? = null,
    
    // Toolbar
    val toolbarHeight: Int = 54,
    val toolbarColor: String? = null,
    
    // Title
    val titleColor: String? = null,
    val titleSize: Int = 16,
    val titleStaticText: String? = null,
    val showPageTitle: Boolean = true,
    
    // Buttons
    val backButton: ButtonConfig? = null,
    val closeButton: ButtonConfig? = null,
    val customButtons: List<CustomButton> = emptyList(),
    
    // Progress
    val showProgress: Boolean = true,
    val progressBgColor: String? = null,
    val progressColor: String? = null,
    
    // Privacy screen
    val privacyScreenEnabled: Boolean = false,
    val privacyScreenBackgroundColor: String? = null,
    val privacyScreenImage: String? = null,
    val privacyScreenHtml: String? = null,
    
    // Gesture controls
    val enableHideWithGesture: Boolean = false,
    
    // Floating button
    val floatingButton: Map<String, Any?>? = null,
    
    // Other
    val backButtonCanClose: Boolean = true,
    val clearCache: Boolean = false,
    val hardwareBack: Boolean = true,
    val fullscreen: Boolean = false,
    val disableAnimation: Boolean = false
) {
    /**
     * Button configuration
     */
    data class ButtonConfig(
        val wwwImage: String? = null,
        val wwwImagePressed: String? = null,
        val event: String? = null,
        val showFirstTime: Boolean = true
    ) {
        companion object {
            /**
             * Each image and event string is read once to test emptiness and again to keep it, so
             * an absent or empty key becomes null. showFirstTime is read from the JSON only when
             * isBackButton is true; otherwise it is forced to true whatever the JSON says.
             */
            fun fromJson(json: org.json.JSONObject, isBackButton: Boolean): ButtonConfig {
                return ButtonConfig(
                    wwwImage = if (json.optString("wwwImage").isNotEmpty()) json.optString("wwwImage") else null,
                    wwwImagePressed = if (json.optString("wwwImagePressed").isNotEmpty()) json.optString("wwwImagePressed") else null,
                    event = if (json.optString("event").isNotEmpty()) json.optString("event") else null,
                    showFirstTime = if (isBackButton) json.optBoolean("showFirstTime", true) else true
                )
            }
        }
    }
    
    /**
     * Custom button configuration
     */
    data class CustomButton(
        val wwwImage: String? = null,
        val wwwImagePressed: String? = null,
        val align: String = "right",
        val event: String? = null
    ) {
        companion object {
            /**
             * Empty image or event strings become null, but align is taken as given: a missing key
             * yields "right", while a key present with an empty string stays empty.
             */
            fun fromJson(json: org.json.JSONObject): CustomButton {
                return CustomButton(
                    wwwImage = if (json.optString("wwwImage").isNotEmpty()) json.optString("wwwImage") else null,
                    wwwImagePressed = if (json.optString("wwwImagePressed").isNotEmpty()) json.optString("wwwImagePressed") else null,
                    align = json.optString("align", "right"),
                    event = if (json.optString("event").isNotEmpty()) json.optString("event") else null
                )
            }
        }
    }
    
    companion object {
        /**
         * Creates a ThemeableBrowserConfig from a JSONObject
         */
        @Throws(JSONException::class)
        fun fromJson(json: org.json.JSONObject): ThemeableBrowserConfig {
            val statusbar = json.optJSONObject("statusbar")
            // Null only when the statusbar object itself is absent; an object without a color key
            // gives the empty string from optString. The same holds for the toolbar and title
            // colors below.
            val statusBarColor = statusbar?.optString("color")
            
            val toolbar = json.optJSONObject("toolbar")
            // The default 54 is applied twice: by optInt when the key is missing or not numeric,
            // and by the elvis when the toolbar object is absent.
            val toolbarHeight = toolbar?.optInt("height", 54) ?: 54
            val toolbarColor = toolbar?.optString("color")
            
            val title = json.optJSONObject("title")
            val titleColor = title?.optString("color")
            val titleSize = title?.optInt("size", 16) ?: 16
            // Only a real string value counts; JSON null or other types are ignored
            val titleStaticText = if (title != null && title.has("staticText")) {
                // get would throw JSONException for a missing key, which the has check rules out;
                // a number such as 42 fails the String cast and yields null.
                title.get("staticText").takeIf { it != JSONObject.NULL } as? String
            } else null
            // Page titles are shown unless the title object explicitly sets showPageTitle to
            // false.
            val showPageTitle = title?.optBoolean("showPageTitle", true) ?: true
            
            val backButton = json.optJSONObject("backButton")?.let {
                // Passing true lets the back button read its own showFirstTime flag.
                ButtonConfig.fromJson(it, true)
            }
            
            val closeButton = json.optJSONObject("closeButton")?.let {
                // Passing false means showFirstTime is always true for the close button.
                ButtonConfig.fromJson(it, false)
            }
            
            val customButtons = mutableListOf<CustomButton>()
            val customButtonsArray = json.optJSONArray("customButtons")
            if (customButtonsArray != null) {
                // Only the first two array slots are read. An entry that is not an object is
                // skipped but still uses a slot, so [5, {a}, {b}] yields only the button built
                // from {a}.
                for (i in 0 until minOf(customButtonsArray.length(), 2)) {
                    customButtonsArray.optJSONObject(i)?.let {
                        customButtons.add(CustomButton.fromJson(it))
                    }
                }
            }
            
            val progress = json.optJSONObject("browserProgress")
            val showProgress = progress?.optBoolean("showProgress", true) ?: true
            // takeIf turns an empty string into null, so a missing color and an empty one look the
            // same to callers.
            val progressBgColor = progress?.optString("progressBgColor")?.takeIf { it.isNotEmpty() }
            val progressColor = progress?.optString("progressColor")?.takeIf { it.isNotEmpty() }
            
            val privacyScreen = json.optJSONObject("privacyScreen")
            // The object's presence alone enables the privacy screen; even an empty {} sets this
            // to true, with the three fields below left null.
            val privacyScreenEnabled = privacyScreen != null
            val privacyScreenBackgroundColor = privacyScreen?.optString("backgroundColor")?.takeIf { it.isNotEmpty() }
            val privacyScreenImage = privacyScreen?.optString("wwwImage")?.takeIf { it.isNotEmpty() }
            val privacyScreenHtml = privacyScreen?.optString("customHtml")?.takeIf { it.isNotEmpty() }
            
            val gestureControls = json.optJSONObject("gestureControls")
            // Gesture hiding stays off unless gestureControls exists and sets the flag to true.
            val enableHideWithGesture = gestureControls?.optBoolean("enableHideWithGesture", false) ?: false
            
            // Built as a loosely typed map with exactly three keys: wwwImage is null when missing
            // or empty, backgroundColor falls back to "#FFFFFF" only when the key is absent, and
            // autoFetchFavicon defaults to true. Without a floatingButton object the whole field
            // stays null.
            val floatingButton = json.optJSONObject("floatingButton")?.let {
                mapOf(
                    "wwwImage" to it.optString("wwwImage").takeIf { s -> s.isNotEmpty() },
                    "backgroundColor" to it.optString("backgroundColor", "#FFFFFF"),
                    "autoFetchFavicon" to it.optBoolean("autoFetchFavicon", true)
                )
            }
            
            // The last five flags are read straight from the root object. Their JSON keys
            // clearcache and hardwareback are all lowercase, unlike the property names, so a
            // camel-cased key such as clearCache is not read and the default is used.
            return ThemeableBrowserConfig(
                statusBarColor = statusBarColor,
                toolbarHeight = toolbarHeight,
                toolbarColor = toolbarColor,
                titleColor = titleColor,
                titleSize = titleSize,
                titleStaticText = titleStaticText,
                showPageTitle = showPageTitle,
                backButton = backButton,
                closeButton = closeButton,
                customButtons = customButtons,
                showProgress = showProgress,
                progressBgColor = progressBgColor,
                progressColor = progressColor,
                privacyScreenEnabled = privacyScreenEnabled,
                privacyScreenBackgroundColor = privacyScreenBackgroundColor,
                privacyScreenImage = privacyScreenImage,
                privacyScreenHtml = privacyScreenHtml,
                enableHideWithGesture = enableHideWithGesture,
                floatingButton = floatingButton,
                backButtonCanClose = json.optBoolean("backButtonCanClose", true),
                clearCache = json.optBoolean("clearcache", false),
                hardwareBack = json.optBoolean("hardwareback", true),
                fullscreen = json.optBoolean("fullscreen", false),
                disableAnimation = json.optBoolean("disableAnimation", false)
            )
        }
    }
}
