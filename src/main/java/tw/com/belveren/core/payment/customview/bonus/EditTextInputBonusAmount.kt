/*
 * A compound amount field that inflates row_input_amount into this LinearLayout, pairing a
 * read-only amount text and an editable amount field with a currency label. Callers set the amount
 * into both views at once and choose which one is visible. While the edit field has focus, the
 * surrounding container is marked selected so its drawables can show focus.
 */
package tw.com.belveren.core.payment.customview.bonus

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import tw.com.belveren.core.R
import tw.com.belveren.core.ui.component.PPEditText
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.CurrencyType

class EditTextInputBonusAmount @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    private val lyInputAmount: LinearLayout
    private val tvAmount: TextView
    private val edAmount: PPEditText
    private val tvAmountCurrency: TextView

    init {
        val v = inflate(context, R.layout.row_input_amount, this)
        lyInputAmount = v.findViewById(R.id.ly_input_amount)
        tvAmount = v.findViewById(R.id.tv_amount)
        edAmount = v.findViewById(R.id.ed_amount)
        tvAmountCurrency = v.findViewById(R.id.tv_amount_currency)

        // Copies focus into the container's selected state and refreshes its drawables so the
        // selected look appears and disappears with focus.
        edAmount.setOnFocusChangeListener { _, hasFocus ->
            lyInputAmount.isSelected = hasFocus
            lyInputAmount.refreshDrawableState()
        }
    }

    fun getEditText() = edAmount

    /**
     * Exactly one of the two views is visible: true shows the edit field and hides the text, and
     * false does the reverse.
     */
    fun setEditDiscountAmountEditable(isEditable: Boolean) {
        tvAmount.visibility = if (isEditable) GONE else VISIBLE
        edAmount.visibility = if (isEditable) VISIBLE else GONE
    }

    /**
     * Passes the enabled state to the read-only text, the currency label and the container; the
     * edit field's state is not changed here.
     */
    override fun setEnabled(isEnable: Boolean) {
        super.setEnabled(isEnable)
        tvAmount.isEnabled = isEnable
        tvAmountCurrency.isEnabled = isEnable
        lyInputAmount.isEnabled = isEnable
    }


    /**
     * Both views get the same comma-formatted value, for example 1234 becomes the result of
     * AmountUtil.addComma(1234), so switching editability shows the same number.
     */
    fun setAmount(currencyType: CurrencyType, amount: Long){
        tvAmountCurrency.text = currencyType.getCurrencyStringNoSpace(context)
        tvAmount.text = AmountUtil.addComma(amount)
        edAmount.setText(AmountUtil.addComma(amount))
    }
}
