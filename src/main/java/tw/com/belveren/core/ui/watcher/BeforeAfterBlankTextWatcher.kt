/*
 * Rewrites the watched field on each length change. At 5 or more characters it drops a trailing
 * space without reporting completion. Otherwise it writes the text back with the cursor at the end
 * and calls onTextChangedComplete.
 */
package tw.com.belveren.core.ui.watcher

import android.widget.EditText

/**
 * handle  edittext before after blank
 **/
class BeforeAfterBlankTextWatcher(var editText: EditText, var textChangedComplete: TextChangedComplete) : AbstractTextWatcher(editText) {
    override fun textChangedCondition(keyInLength: Int, oldLength: Int): Boolean {
        if (keyInLength >= 5) {
            // This runs on every change event at 5 or more characters, even when the length is
            // unchanged and no rewrite follows.
            textChangedComplete.onTextChangedBefore()
        }

        return keyInLength != oldLength
    }

    override fun onTextChanged(data: String) {

        val dataLength = data.length
        if (dataLength >= 5) {
            val lastIndex = dataLength - 1
            val lastCharacter = data.substring(lastIndex)
            // For example, "ABCD " (length 5) becomes "ABCD" and the cursor moves to index 4, with
            // no completion callback.
            if (lastCharacter == " ") {
                val dataSubstring = data.substring(0, dataLength - 1)
                editText.setText(dataSubstring)
                editText.setSelection(dataSubstring.length)
            } else {
                editText.setText(data)
                editText.setSelection(dataLength)
                textChangedComplete.onTextChangedComplete()
            }
        } else {
            editText.setText(data)
            editText.setSelection(dataLength)
            textChangedComplete.onTextChangedComplete()
        }
    }
}
