/*
 * Shows a rounded notification card with a bold one-line title and a message of up to two lines,
 * and turns touches on it into tap or dismiss callbacks. The touch listener keeps the start point
 * of the gesture and whether it moved beyond the touch slop in the fields it shares across events.
 * On release, an upward swipe longer than 32 dp calls onDismiss; a touch that never moved clicks
 * the view and calls onTap. The owner sets the callbacks after construction, and a null callback
 * just does nothing.
 */
package com.tellabex.themeablebrowser.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
internal class NotificationBannerView(
  context: Context,
  title: String,
  message: String
) : LinearLayout(context) {

  var onTap: (() -> Unit)? = null
  var onDismiss: (() -> Unit)? = null

  private var startX = 0f
  private var startY = 0f
  private var hasMoved = false
  /**
   * Distance in pixels a finger may drift before the touch stops counting as a tap.
   */
  private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
  /**
   * Scaled by density; at density 2.0 this is 64 px.
   */
  private val swipeThresholdPx = dp(32)

  init {
    orientation = VERTICAL
    isClickable = true
    isFocusable = true
    setupBackground()
    setupContent(title, message)
    setupGestures()
  }

  private fun setupBackground() {
    val radius = dp(12).toFloat()
    background = GradientDrawable().apply {
      setColor(Color.parseColor("#F2FFFFFF"))
      cornerRadius = radius
    }

    ViewCompat.setElevation(this, dp(6).toFloat())
    // Clips the children to the outline of the rounded background, so they stay inside the 12 dp
    // corners.
    clipToOutline = true
    setPadding(dp(16), dp(12), dp(16), dp(12))
    minimumHeight = dp(60)
  }

  private fun setupContent(title: String, message: String) {
    val titleView = TextView(context).apply {
      text = title
      setTextColor(Color.BLACK)
      setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
      setTypeface(typeface, android.graphics.Typeface.BOLD)
      maxLines = 1
      ellipsize = TextUtils.TruncateAt.END
    }

    val messageView = TextView(context).apply {
      text = message
      setTextColor(Color.BLACK)
      setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
      maxLines = 2
      ellipsize = TextUtils.TruncateAt.END
    }

    addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    addView(messageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
      topMargin = dp(4)
    })
  }

  private fun setupGestures() {
    setOnTouchListener { _, event ->
      when (event.actionMasked) {
        MotionEvent.ACTION_DOWN -> {
          // Raw screen coordinates keep the distance steady even if the view moves during the
          // gesture.
          startX = event.rawX
          startY = event.rawY
          hasMoved = false
          true
        }
        MotionEvent.ACTION_MOVE -> {
          val dx = event.rawX - startX
          val dy = event.rawY - startY
          // Once set, hasMoved stays true until the next ACTION_DOWN.
          if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
            hasMoved = true
          }
          true
        }
        MotionEvent.ACTION_UP -> {
          // Positive only when the finger ends above where it started; with a start of 500 and an
          // end of 430 at density 2, 70 exceeds 64 and dismisses. A swipe that goes down or
          // sideways past the slop triggers nothing.
          val upwardDistance = startY - event.rawY
          if (upwardDistance > swipeThresholdPx) {
            // Swipe up dismiss
            onDismiss?.invoke()
          } else if (!hasMoved) {
            // Calls performClick so accessibility services see the click before the tap callback
            // runs.
            performClick()
            onTap?.invoke()
          }
          true
        }
        // Consumed so the cancelled gesture does not fire either callback.
        MotionEvent.ACTION_CANCEL -> true
        else -> false
      }
    }
  }

  override fun performClick(): Boolean {
    super.performClick()
    return true
  }

  /**
   * Truncates toward zero, so 12 dp at density 1.5 gives 18 px and 1 dp at 0.75 gives 0.
   */
  private fun dp(value: Int): Int = (value * context.resources.displayMetrics.density).toInt()
}
