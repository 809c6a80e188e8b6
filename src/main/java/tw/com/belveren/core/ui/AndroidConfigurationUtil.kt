/*
 * Builds contexts for a chosen app language and, because isFontScale is true, a fixed font scale.
 * onAttachBaseContext first gets a locale-changed context, then copies its configuration, forces
 * fontScale to 1.0 and builds a second context from that copy. webViewTextZoom pins WebView text
 * to the same fixed scale.
 */
package tw.com.belveren.core.ui

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.Display
import android.webkit.WebSettings

import tw.com.belveren.core.manager.BelveRenLanguage
import tw.com.belveren.core.util.log.Logger

class AndroidConfigurationUtil {

    companion object {
        const val DEFAULT_FONT_SCALE = 1.0f
        private val mLogger = Logger("AndroidConfigurationUtil", false)

        //是否固定字體大小
        private const val isFontScale = true


        fun onConfigurationContextLocal(ctx: Context, language: BelveRenLanguage): Context {
            val resources = ctx.resources
            val configuration = resources.configuration
            // The configuration is copied, so the caller's resources keep their own locale.
            val localeConfiguration = Configuration(configuration)
            localeConfiguration.setLocale(language.locale)

            return ctx.createConfigurationContext(localeConfiguration)
        }

        fun onAttachBaseContext(context: Context, language: BelveRenLanguage): Context {
            val newContext = onConfigurationContextLocal(context, language)

            val res = newContext.resources
            val configuration = Configuration(res.configuration)
            val displayMetrics = res.displayMetrics

            // isFontScale is a constant true, so this branch always runs and the user's system
            // font size is ignored.
            if (isFontScale) {
                setFontScale(
                    newContext,
                    configuration,
                    displayMetrics,
                    DEFAULT_FONT_SCALE
                )
            }

            return newContext.createConfigurationContext(configuration)
        }

        /**
         * Changes the configuration object it is given; the caller uses that change and ignores
         * the returned metrics. If the scale already matches, nothing changes.
         */
        private fun setFontScale(
            ctx: Context, configuration: Configuration,
            displayMetrics: DisplayMetrics, fontScale: Float
        ): DisplayMetrics? {
            if (configuration.fontScale == fontScale) {
                return displayMetrics
            }

            configuration.fontScale = fontScale
            val display: Display = ctx.display
            display.getRealMetrics(displayMetrics)
            // For example, density 2.75 with fontScale 1.0 gives scaledDensity 2.75.
            displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density
            mLogger.log("setFontScale displayMetrics= $displayMetrics")
            return displayMetrics
        }

        fun webViewTextZoom(webSettings: WebSettings) {
            try {
                // 10 × 1.0 × 10 gives 100, so WebView text is shown at 100 percent.
                webSettings.textZoom = (10.0f * DEFAULT_FONT_SCALE * 10).toInt()
            } catch (e: Exception) {
                mLogger.exceptionLog(e)
            }
        }

    }
}
