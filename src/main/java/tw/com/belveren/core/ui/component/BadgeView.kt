/*
 * Shows only positive whole numbers: setText parses the text as an Int, shows the view with that
 * number, or with maxNumber plus "+" when it is larger, and hides the view for null, non-numeric,
 * zero or negative text.
 */
package tw.com.belveren.core.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import tw.com.belveren.core.util.log.Logger

/**
 * The one-, two- and three-argument constructors exist, because the later parameters have default values.
 */
class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context,attrs,defStyleAttr) {
    /**
     * Cap for the displayed count.
     */
    var maxNumber:Int = 99
    private val logger = Logger(this)

    override fun setText(text:CharSequence?, type: BufferType?) {
        val badgeNumber = text?.toString()?.toIntOrNull()
        // show text
        if(badgeNumber != null && badgeNumber > 0) {
            visibility = View.VISIBLE
            // With maxNumber 99, "150" shows as "99+" while "42" passes through unchanged.
            val showText = if (badgeNumber > maxNumber) "${maxNumber}+" else text
            super.setText(showText, type)
        }
        // hide
        else{
            // super.setText is not called here, so the previous text stays in the hidden view.
            visibility = View.GONE
        }
    }
}
