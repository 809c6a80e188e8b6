/*
 * Groups a payer row and a payee row, both payment-result rows reached through view binding. The
 * payee row's title depends on the transaction type. The payer row has a fixed title and is hidden
 * when it has no information. XML attributes can set the type and both texts at construction, and
 * setInfo applies all three in one call.
 */
package tw.com.belveren.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.databinding.PpSdkRowPayerPayeeBinding

class RowPayerPayee @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding =
        PpSdkRowPayerPayeeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.RowPayerPayee, 0, 0)
        try {
            val type = typedArray.getInt(R.styleable.RowPayerPayee_payeeType, 0)
            // 0 means the attribute is unset, so the payee title stays as the layout defines it
            // unless a nonzero value resolves to a type.
            if (type != 0) {
                ApiTransactionType.getByType(type)?.let { setApiType(it) }
            }
            setPayerInfo(typedArray.getString(R.styleable.RowPayerPayee_payerInfo))
            setPayeeInfo(typedArray.getString(R.styleable.RowPayerPayee_payeeInfo))
        } finally {
            typedArray.recycle()
        }
    }

    fun setApiType(apiTransactionType: ApiTransactionType) {
        // Only PayFee gets its own title. Every other type shows the generic payee title.
        val title = when (apiTransactionType) {
            ApiTransactionType.PayFee -> {
                context.getString(R.string.pp_sdk_pay_fee_item_description)
            }

            else -> {
                context.getString(R.string.pp_sdk_payee_info)
            }
        }

        binding.rowPayee.setTitle(title)
    }

    fun setPayerInfo(info: String?) {
        binding.rowPayer.setTitle(context.getString(R.string.pp_sdk_payer_info))
        binding.rowPayer.setContent(info)
        // Only null hides the payer row. An empty string keeps it shown with empty content.
        binding.rowPayer.isVisible = info != null
    }

    fun setInfo(
        apiTransactionType: ApiTransactionType = ApiTransactionType.Payment,
        payeeInfo: String?,
        payerInfo: String?
    ) {
        setApiType(apiTransactionType)
        setPayerInfo(payerInfo)
        setPayeeInfo(payeeInfo)
    }

    fun setPayeeInfo(info: String?) {
        // Unlike the payer row, the payee row stays visible when info is null.
        binding.rowPayee.setContent(info)
    }
}
