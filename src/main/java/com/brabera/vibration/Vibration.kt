/*
 * Turns Cordova actions into short haptic feedback on the device vibrator. execute maps the action
 * name to a style and calls impact, then reports success or the exception message through the
 * callback. impact gets the platform Vibrator and checks whether the device supports the matching
 * predefined effect. If it does, that effect plays; if not, a one-shot pulse with a duration and
 * amplitude per style plays instead. Both paths go through vibrateWithTouchUsage, which tags the
 * vibration as touch feedback in the way each API level supports.
 */
package com.brabera.vibration

import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import org.apache.cordova.CallbackContext
import org.apache.cordova.CordovaPlugin
import org.json.JSONArray

class Vibration : CordovaPlugin() {

  companion object {
    private const val TAG = "Vibration"

    private const val STYLE_LIGHT = "light"
    private const val STYLE_MEDIUM = "medium"
    private const val STYLE_HEAVY = "heavy"
    private const val STYLE_VIBRATE = "vibrate"

    private const val DURATION_LIGHT = 40L
    private const val DURATION_MEDIUM = 70L
    private const val DURATION_HEAVY = 110L

    private const val AMPLITUDE_LIGHT = 120
    private const val AMPLITUDE_MEDIUM = 200
    private const val AMPLITUDE_HEAVY = 255
  }

  /**
   * Built only on first use, and used only below API 33, where the vibrate call takes
   * AudioAttributes rather than VibrationAttributes.
   */
  private val touchAudioAttributes: AudioAttributes by lazy {
    AudioAttributes.Builder()
      .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
      .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
      .build()
  }

  override fun execute(
    action: String,
    args: JSONArray,
    callbackContext: CallbackContext,
  ): Boolean {
    val style = when (action) {
      "lightImpact" -> STYLE_LIGHT
      "mediumImpact" -> STYLE_MEDIUM
      "heavyImpact" -> STYLE_HEAVY
      "vibrate" -> STYLE_VIBRATE
      else -> {
        // An unknown action returns false and never calls the callback, so no success or error
        // reaches JavaScript from here.
        Log.w(TAG, "Invalid action: $action")
        return false
      }
    }

    // Success is also reported when the device has no vibrator, because impact just logs and
    // returns in that case.
    try {
      impact(style)
      callbackContext.success(action)
    } catch (e: Exception) {
      val err = "Haptic impact failed for $action: ${e.message}"
      Log.e(TAG, err, e)
      callbackContext.error(err)
    }

    return true
  }

  private fun impact(style: String) {
    val vibrator = getVibrator()

    if (!vibrator.hasVibrator()) {
      Log.w(TAG, "Device has no vibrator, skip haptic impact: $style")
      return
    }

    // "vibrate" shares the heavy click; the else branch cannot be reached from execute, which only
    // passes the four known styles.
    val predefined = when (style) {
      STYLE_LIGHT -> VibrationEffect.EFFECT_TICK
      STYLE_MEDIUM -> VibrationEffect.EFFECT_CLICK
      STYLE_HEAVY -> VibrationEffect.EFFECT_HEAVY_CLICK
      STYLE_VIBRATE -> VibrationEffect.EFFECT_HEAVY_CLICK
      else -> VibrationEffect.EFFECT_CLICK
    }

    // A SUPPORT_UNKNOWN answer counts as unsupported, so the one-shot fallback is used then.
    val canUsePredefined = supportsPredefinedEffect(vibrator, predefined)

    if (canUsePredefined) {
      Log.d(TAG, "Haptic impact via predefined effect: $style")
      val effect = VibrationEffect.createPredefined(predefined)
      vibrateWithTouchUsage(vibrator, effect)
      return
    }

    // Fallback pulse, for example medium gives 70 ms at amplitude 200, and heavy or vibrate give
    // 110 ms at 255.
    val duration = when (style) {
      STYLE_LIGHT -> DURATION_LIGHT
      STYLE_MEDIUM -> DURATION_MEDIUM
      STYLE_HEAVY -> DURATION_HEAVY
      STYLE_VIBRATE -> DURATION_HEAVY
      else -> DURATION_MEDIUM
    }
    val amplitude = when (style) {
      STYLE_LIGHT -> AMPLITUDE_LIGHT
      STYLE_MEDIUM -> AMPLITUDE_MEDIUM
      STYLE_HEAVY -> AMPLITUDE_HEAVY
      STYLE_VIBRATE -> AMPLITUDE_HEAVY
      else -> AMPLITUDE_MEDIUM
    }

    Log.d(TAG, "Haptic impact via one-shot: $style (${duration}ms)")
    oneShot(vibrator, duration, amplitude)
  }

  private fun getVibrator(): Vibrator {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      // From API 31 the vibrator comes from VibratorManager; older levels use the deprecated
      // VIBRATOR_SERVICE lookup.
      val manager = cordova.activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
      manager.defaultVibrator
    } else {
      @Suppress("DEPRECATION")
      cordova.activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
  }

  private fun supportsPredefinedEffect(vibrator: Vibrator, effectId: Int): Boolean {
    // areEffectsSupported exists only from API 30, so older devices always take the one-shot path.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return false
    val supported = vibrator.areEffectsSupported(effectId)
    // Only one id is queried, so the first entry is its answer.
    return supported.isNotEmpty() && supported[0] == Vibrator.VIBRATION_EFFECT_SUPPORT_YES
  }

  private fun oneShot(vibrator: Vibrator, duration: Long, amplitude: Int) {
    // The style's amplitude is used only when the hardware can vary strength; otherwise the
    // default strength plays for the given duration.
    val effect = VibrationEffect.createOneShot(
      duration,
      if (vibrator.hasAmplitudeControl()) amplitude else VibrationEffect.DEFAULT_AMPLITUDE
    )
    vibrateWithTouchUsage(vibrator, effect)
  }

  @Suppress("DEPRECATION")
  private fun vibrateWithTouchUsage(vibrator: Vibrator, effect: VibrationEffect) {
    // From API 33 the usage is set as VibrationAttributes USAGE_TOUCH; below that the sonification
    // AudioAttributes are passed instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      val attrs = VibrationAttributes.Builder()
        .setUsage(VibrationAttributes.USAGE_TOUCH)
        .build()
      vibrator.vibrate(effect, attrs)
      return
    }

    vibrator.vibrate(effect, touchAudioAttributes)
  }
}
