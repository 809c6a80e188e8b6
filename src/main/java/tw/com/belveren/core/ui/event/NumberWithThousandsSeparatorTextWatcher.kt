/*
 * Reformats an editable number after each edit. It keeps only digits and dots, trims to one
 * decimal place, and puts a comma every three integer digits. It keeps the cursor the same
 * distance from the end, then notifies the callback. A flag skips the re-entrant call that its own
 * edits cause.
 */
package tw.com.belveren.core.ui.event

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher

/**
 * 數字能帶千分位
 */
class NumberWithThousandsSeparatorTextWatcher(afterTextChangedCallback: AfterTextChangedCallback?) : TextWatcher {

    var afterTextChangedCallback: AfterTextChangedCallback? = afterTextChangedCallback
        private set

    private var isTriggeredByFormatter = false

    override fun afterTextChanged(s: Editable) {
        // Prevent recursive calls
        if (isTriggeredByFormatter) return

        val inputString = s.toString()
        var filteredString = inputString
            .toList()
            .filter {
                it.isDigit() || it == '.'
            }
            .joinToString(separator = "")
        // 最大顯示到小數點後第一位
        if (filteredString.contains(".")) {
            val splitArray = filteredString.split(".")
            // Trimming applies only when there is exactly one dot and more than one decimal digit,
            // and then just one trailing character is dropped: "12.34" becomes "12.3".
            val remainOneDecimalPlaces = splitArray.count() == 2 && splitArray[1].count() > 1
            if (remainOneDecimalPlaces) {
                filteredString = filteredString.removeSuffix(filteredString.last().toString())
            }
        }
        val reverseString = filteredString.reversed()

        // disable temporarily
        isTriggeredByFormatter = true
        // store start index of "cursor"
        val originalCursorStartIndex = Selection.getSelectionEnd(s)

        // clear current text
        s.clear()

        // 反轉後，小數點之後才是整數部分
        val integerStartIndex = reverseString.indexOf(".") + 1

        // Example: "1234.5" reverses to "5.4321", so integerStartIndex is 2. At index 5 ('1')
        // integerDigitIndex is 3, so a comma goes in first, giving "1,234.5". With no dot, indexOf
        // gives -1, so grouping starts at the first reversed character.
        reverseString.forEachIndexed { index, char ->
            val integerDigitIndex = index - integerStartIndex
            if (integerDigitIndex > 0 && integerDigitIndex % 3 == 0) {
                s.insert(0, ",")
            }
            s.insert(0, char.toString())
        }

        // Reselect / set the "cursor" to appropriate version, keeping its distance from the end
        val newCursorStartIndex =
            (originalCursorStartIndex + s.length - inputString.length).coerceIn(0, s.length)
        Selection.setSelection(s, newCursorStartIndex)

        // re-enable listening to change
        isTriggeredByFormatter = false
        // 通知目前的數值
        afterTextChangedCallback?.call(s)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // No-op
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // No-op
    }
}
