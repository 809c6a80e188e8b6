/*
 * Attaches an AmountTextWatcher, with a default range of 0 to 300000, and returns it so the caller
 * can detach it later.
 */
package tw.com.belveren.core.payment

import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText

fun AppCompatEditText.addAmountTextChangeListener(
    miniAmount: Long = 0,
    maxAmount: Long = 300000,
    getAmount: (Int) -> Unit
): TextWatcher {
    val textWatcher = AmountTextWatcher(this, miniAmount, maxAmount, getAmount)
    this.addTextChangedListener(textWatcher)
    return textWatcher
}
