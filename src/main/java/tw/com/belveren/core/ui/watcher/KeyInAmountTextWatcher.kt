/*
 * Caps manual amount input at 5 characters. On each length change the text is written back, cut to
 * its first 5 characters when longer, with the cursor at the end.
 */
package tw.com.belveren.core.ui.watcher

import android.widget.EditText

/**
 * 手動輸入金額 edittext限制條件
 **/
class KeyInAmountTextWatcher(var editText: EditText) : AbstractTextWatcher(editText) {

    override fun onTextChanged(data: String) {

        val dataLength = data.length
        if (dataLength <= 5) {
            editText.setText(data)
            editText.setSelection(dataLength)
        } else {
            // For example, pasting "1234567" keeps "12345".
            val dataSubStr = data.substring(0, 5)
            editText.setText(dataSubStr)
            editText.setSelection(5)
        }
    }

    override fun textChangedCondition(keyInLength: Int, oldLength: Int): Boolean {
        return keyInLength != oldLength
    }
}
