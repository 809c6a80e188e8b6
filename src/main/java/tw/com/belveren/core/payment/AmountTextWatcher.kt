package tw.com.belveren.core.payment

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import tw.com.belveren.core.util.AmountUtil

class AmountTextWatcher
@JvmOverloads constructor(
    private val text: AppCompatEditText,
    private val miniAmount: Long,
    private val maxAmount: Long,
    private val getAmount: (Int) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Detach while rewriting the text so the change does not re-trigger this watcher
        text.removeTextChangedListener(this)
        val amountLong = try {
            if (s != null && !s.isBlank()) {
                // Every non-digit is stripped, so "1,234" becomes 1234. An empty result or a Long
                // overflow falls back to miniAmount.
                val digits = s.toString().replace(Regex("[^\\d]"), "")
                try {
                    digits.ifEmpty { "$miniAmount" }.toLong()
                } catch (e: NumberFormatException) {
                    miniAmount
                }
            } else {
                miniAmount
            }
        } catch (e: Exception) {
            miniAmount
        }.run {
            // A value over maxAmount becomes maxAmount: for example, 500000 becomes 300000 with the
            // default maximum. A value under miniAmount is raised to it only once another digit
            // would pass the maximum, so a longer amount can still be typed digit by digit.
            var amount = this
            if (amount < miniAmount && amount * 10 > maxAmount) amount = miniAmount
            if (amount > maxAmount) amount = maxAmount
            amount
        }

        AmountUtil.addComma(amountLong).run {
            text.setText(this)
            // The cursor goes to the end, because the commas change the text length.
            text.setSelection(this.length)
        }
        text.addTextChangedListener(this)
        // The callback gets the clamped value only after the listener is reattached.
        getAmount(amountLong.toInt())
    }


}
