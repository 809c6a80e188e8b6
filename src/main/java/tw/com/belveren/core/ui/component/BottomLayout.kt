/*
 * A bottom bar with two buttons and a separator line, inflated into this layout. Each side stores
 * its last click listener. Locking a button turns its background gray and drops its listener.
 * Unlocking turns it blue and reattaches the stored listener, so a handler survives lock and
 * unlock cycles. Call setLeftOnClick or setRightOnClick before unlocking, because unlock only
 * restores what was stored.
 */
package tw.com.belveren.core.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import tw.com.belveren.core.R

class BottomLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private lateinit var vLine: View
    private lateinit var btnLeft: Button
    private lateinit var btnRight: Button

    /**
     * Listeners stored by setLeftOnClick and setRightOnClick, so unlock can reattach them after a
     * lock has cleared them from the button.
     */
    private var leftOnClickListener: OnClickListener? = null
    private var rightOnClickListener: OnClickListener? = null

    init {
        initView(context, attrs)
    }

    /**
     * inflate attaches the layout to this view and returns this view, so the lookups find the
     * child views. The lateinit fields are set here, before any other method can run.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = inflater.inflate(R.layout.belveren_sdk_layout_bottom, this)
        vLine = root.findViewById(R.id.v_line)
        btnLeft = root.findViewById(R.id.btn_left)
        btnRight = root.findViewById(R.id.btn_right)
    }

    fun lockLeftButton() {
        btnLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.belveren_sdk_gray_979797))
        btnLeft.setOnClickListener(null)
    }

    fun unlockLeftButton() {
        btnLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.belveren_sdk_blue_00BBD3))
        // If no listener was ever stored, the button turns blue but still has no click handler.
        leftOnClickListener?.apply { btnLeft.setOnClickListener(this) }
    }

    fun lockRightButton() {
        btnRight.setBackgroundColor(ContextCompat.getColor(context, R.color.belveren_sdk_gray_979797))
        btnRight.setOnClickListener(null)
    }

    fun unlockRightButton() {
        btnRight.setBackgroundColor(ContextCompat.getColor(context, R.color.belveren_sdk_blue_00BBD3))
        rightOnClickListener?.apply { btnRight.setOnClickListener(this) }
    }

    /**
     * Works like lockLeftButton but with a background color the caller picks; unlockLeftButton
     * still restores the fixed blue.
     */
    fun lockLeftButton(@ColorRes colorResId: Int) {
        btnLeft.setBackgroundColor(ContextCompat.getColor(context, colorResId))
        btnLeft.setOnClickListener(null)
    }

    fun lockRightButton(@ColorRes colorResId: Int) {
        btnRight.setBackgroundColor(ContextCompat.getColor(context, colorResId))
        btnRight.setOnClickListener(null)
    }

    fun setLeftVisible(visible: Boolean) {
        btnLeft.isVisible = visible
    }

    fun setRightVisible(visible: Boolean) {
        btnRight.isVisible = visible
        // The separator is shown only while the right button is hidden.
        vLine.isVisible = !visible
    }

    /**
     * Setting a non-null listener makes the button respond again even while it is locked and still
     * gray.
     */
    fun setLeftOnClick(listener: OnClickListener?) {
        btnLeft.setOnClickListener(listener)
        leftOnClickListener = listener
    }

    fun setRightOnClick(listener: OnClickListener?) {
        btnRight.setOnClickListener(listener)
        rightOnClickListener = listener
    }

    fun setLeftTitle(text: String?) {
        // Null falls back to a built-in default label.
        btnLeft.text = text ?: "返回上一頁"
    }

    fun setLeftTitle(text: String?, @ColorRes colorResId: Int) {
        btnLeft.text = text ?: "返回上一頁"
        btnLeft.setTextColor(ContextCompat.getColor(context, colorResId))
    }

    fun setRightTitle(text: String?) {
        // Unlike the left button, null gets no default label here.
        btnRight.text = text
    }

    fun setRightTitle(text: String?, @ColorRes colorResId: Int) {
        btnRight.text = text
        btnRight.setTextColor(ContextCompat.getColor(context, colorResId))
    }
}
