/*
 * An EditText whose getText is narrowed to a non-null Editable, so Kotlin callers can use text
 * without null checks.
 */
package tw.com.belveren.core.ui.component

import android.content.Context
import android.text.Editable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class PPEditText : AppCompatEditText {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getText(): Editable {
        // The cast throws if the superclass returns null.
        return super.getText() as Editable
    }
}
