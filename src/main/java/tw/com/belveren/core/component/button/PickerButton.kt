/*
 * Shows an optional icon beside a text label, styled by one of two visual states. The init block
 * inflates the layout, then reads the XML attributes pickerStatus, text, gravity and src, and
 * applies them. Each Status entry holds a text color, an icon tint and a background, and setStatus
 * applies all three together. The XML pickerStatus integer is matched to an entry by its value.
 */
package tw.com.belveren.core.component.button

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import tw.com.belveren.core.R

class PickerButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * These lookups are lazy, so they only find the views if the inflate call in init has already
     * run.
     */
    private val ivIcon: ImageView by lazy { findViewById(R.id.ivIcon) }
    private val tvText: TextView by lazy { findViewById(R.id.tvText) }

    init {
        inflate(context, R.layout.belveren_sdk_component_picker_button, this)
        // Every attribute is read from this array before it is recycled at the end of init.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PickerButton)
        val statusResId = typedArray.getInt(R.styleable.PickerButton_pickerStatus, 0)
        val status = Status.fromStatus(statusResId)
        setStatus(status)

        tvText.setText(typedArray.getString(R.styleable.PickerButton_android_text))
        // If android:gravity is not set in XML, the label falls back to START alignment.
        tvText.gravity = typedArray.getInt(R.styleable.PickerButton_android_gravity, Gravity.START)

        val drawable = typedArray.getDrawable(R.styleable.PickerButton_android_src)
        // With no src, the icon is GONE rather than invisible, so it takes up no space.
        ivIcon.visibility = if (drawable != null) View.VISIBLE else View.GONE
        drawable?.let { ivIcon.setImageDrawable(it) }

        typedArray.recycle()
    }

    fun setStatus(status: Status) {
        tvText.setTextColor(ContextCompat.getColor(context, status.textColor))
        ivIcon.setColorFilter(ContextCompat.getColor(context, status.iconColor))
        setBackgroundResource(status.backgroundRes)
    }

    fun setText(text: String) {
        tvText.text = text
    }

    enum class Status(val value: Int, val textColor: Int, val iconColor: Int, val backgroundRes:Int) {
        DEFAULT(0, R.color.grey_900, R.color.grey_600, R.drawable.bg_picker_button_default),
        FILLED(1, R.color.primary_300_branding, R.color.primary_300_branding, R.drawable.bg_picker_button_filled);

        companion object {
            /**
             * An unknown value falls back to DEFAULT, for example 1 gives FILLED and 7 gives
             * DEFAULT.
             */
            fun fromStatus(value: Int) = entries.find { it.value == value } ?: DEFAULT
        }
    }

}
