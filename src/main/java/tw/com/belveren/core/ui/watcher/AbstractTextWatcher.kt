/*
 * Base TextWatcher that acts only when the typed length differs from the last recorded length.
 * When it acts, it detaches itself, passes the text to a subclass to rewrite, and reattaches. It
 * then records the resulting length for the next comparison.
 */
package tw.com.belveren.core.ui.watcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * 實作 Edittext 監聽相關功能
 **/
abstract class AbstractTextWatcher(private var editText: EditText?) : TextWatcher {
    private var oldLength: Int = 0

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        val keyInLength = charSequence?.length ?: 0
        if (textChangedCondition(keyInLength, oldLength)) {
            // Detach while subclasses rewrite the text so the change does not re-enter this watcher
            editText?.removeTextChangedListener(this)
            onTextChanged(charSequence.toString())
            editText?.addTextChangedListener(this)
        }
        // The length is read after any subclass rewrite, so the next comparison uses what is
        // shown. For example, when KeyInAmountTextWatcher cuts 6 characters down to 5, the stored
        // length is 5.
        oldLength = editText?.text?.length ?: keyInLength
    }

    override fun afterTextChanged(s: Editable) {
    }

    abstract fun onTextChanged(data: String)

    /**
     * By default a change is handled only when the length moved, so edits that keep the same
     * length are skipped.
     */
    open fun textChangedCondition(keyInLength: Int, oldLength: Int): Boolean {
        return keyInLength != oldLength
    }
}
