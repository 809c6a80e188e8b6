/*
 * Makes an image icon that, once an image is set, opens a tip bubble in an undimmed dialog when
 * clicked, or closes the bubble if it is open. The text and color are read at click time, and the
 * bubble is placed under the icon in a post, once its tip point is measured.
 */
package tw.com.belveren.core.ui.component

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import tw.com.belveren.core.R
import tw.com.belveren.core.util.DeviceDisplayUtil

class TipImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): AppCompatImageView(context,attrs,defStyle) {

    val dialog = Dialog(context, R.style.belveren_sdk_dialog_alert_style).apply {
        window?.setDimAmount(0f)
    }
    val tipView = TipView(context).apply {
        this.isArrowCenter = true
        setVisibility(INVISIBLE)
    }

    var mTipAlertColorID: Int? = null
    var mTipAlertText: String = ""

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        setOnclickShowTip()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        setOnclickShowTip()
    }

    private fun setOnclickShowTip(){
        this.setOnClickListener {
            if(dialog.isShowing){
                dialog.dismiss()
            }
            else {
                tipView.setOnClickListener {
                    dialog.dismiss()
                }

                mTipAlertColorID?.let { color ->
                    tipView.setTextColor(ContextCompat.getColor(context, color))
                }

                tipView.text = mTipAlertText
                // Kept invisible until it is positioned, so the dialog's first, unplaced show does
                // not reveal it.
                tipView.setVisibility(INVISIBLE)
                dialog.setContentView(tipView)
                dialog.show()

                tipView.post {
                    dialog.window?.attributes?.let { lp ->
                        lp.gravity = Gravity.TOP or Gravity.LEFT //调整dialog背景靠近alert图标的左上
                        val location = intArrayOf(0, 0)
                        this.getLocationOnScreen(location)
                        // Aligns the bubble's tip point with the icon's center: an icon at x 100
                        // with width 40 and tipPoint.x 30 gives 100 − 30 + 20 = 90.
                        lp.x = location[0] - tipView.tipPoint.x + this.getWidth() / 2
                        // Puts the top just below the icon, measured from under the status bar: y
                        // 300, status bar 60 and height 40 give 280.
                        lp.y = location[1] - DeviceDisplayUtil.getStatusBarHeightCompat(context) + getHeight()
                        tipView.setVisibility(VISIBLE)
                    }
                    // The dialog is shown again after its layout params were edited in place, so
                    // the new position takes effect.
                    dialog.dismiss()
                    dialog.show()
                }
            }
        }
    }
}
