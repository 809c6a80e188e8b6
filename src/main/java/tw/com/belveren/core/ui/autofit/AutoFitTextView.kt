package tw.com.belveren.core.ui.autofit

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/**
 * TextView whose text size shrinks, down to the platform's minimum, so that the text fits its
 * bounds; the size set in the layout is the largest.
 */
class AutoFitTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val maxSize = textSize.toInt().coerceAtLeast(MIN_TEXT_SIZE_PX + 1)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, MIN_TEXT_SIZE_PX, maxSize, 1, TypedValue.COMPLEX_UNIT_PX)
    }

    private companion object {
        const val MIN_TEXT_SIZE_PX = 8
    }
}
