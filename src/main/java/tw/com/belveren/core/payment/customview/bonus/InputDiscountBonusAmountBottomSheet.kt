/*
 * A bottom-sheet dialog where the user enters a bonus discount amount. Callers pass in data
 * through setBasicData and a callback through setConfirmClick before the sheet is shown.
 * onViewCreated builds the notice from the maximum, the soon-expiring amount and its date,
 * attaches a text listener limited to maxRealAmount that tracks a pending value, and opens the
 * keyboard after a short delay. onStart writes the stored amount into the field. Confirm copies
 * the pending value into discountAmount, dismisses the sheet and then calls the callback.
 */
package tw.com.belveren.core.payment.customview.bonus

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseBottomSheetDialogFragment
import tw.com.belveren.core.databinding.BottomDialogInputDiscountAmountBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.payment.addAmountTextChangeListener
import tw.com.belveren.core.ui.component.PPEditText
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.HtmlUtil

class InputDiscountBonusAmountBottomSheet : BaseBottomSheetDialogFragment() {
    companion object {
        val TAG: String = InputDiscountBonusAmountBottomSheet::class.java.simpleName
        private const val BONUS_AMOUNT_MINI = 1L

        /**
         * True for any amount of at least 1: 0 returns false and 1 returns true.
         */
        fun isDiscountAmountEnough(discountAmount: Long): Boolean {
            return discountAmount >= BONUS_AMOUNT_MINI
        }
    }

    /**
     * Same threshold as BONUS_AMOUNT_MINI, used locally to enable the confirm button.
     */
    private val miniAmount: Long = 1
    private var _binding: BottomDialogInputDiscountAmountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private var currencyType: CurrencyType = CurrencyType.TWD
    private var discountAmount: Long = 0
    private var maxRealAmount: Int = 0
    private var soonAmount: Long = 0
    private var soonDate: String = "___"
    /**
     * Holds the listener's latest value and is written to discountAmount only on confirm, so
     * closing without confirming leaves discountAmount unchanged.
     */
    private var _tempDiscountAmount: Long = 0
    private var confirmClick: ((Long) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = BottomDialogInputDiscountAmountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvInputDiscountNotice.text = HtmlUtil.fromHtml(
            String.format(
                BelveRenCoreInjects.getString(R.string.pp_sdk_input_discount_bonus_amount_notice),
                AmountUtil.addComma(maxRealAmount.toLong()),
                AmountUtil.addComma(soonAmount),
                soonDate
            )
        )
        val editText: PPEditText = binding.edInputBonusAmount.getEditText()
        // maxRealAmount is given as the listener's limit; confirm is enabled only when the new
        // value is at least miniAmount, so entering 0 disables it.
        editText.addAmountTextChangeListener(maxAmount = maxRealAmount.toLong()) { newValue ->
            _tempDiscountAmount = newValue.toLong()
            binding.btnConfirm.isEnabled = _tempDiscountAmount >= miniAmount
        }

        // Runs 200 ms after view creation: it focuses the field, asks for the soft keyboard and
        // moves the cursor to the end of the prefilled text.
        editText.postDelayed({
            editText.requestFocus()
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            editText.setSelection(editText.text.length)
        }, 200)

        // Commits first, then dismisses, then calls back, so the callback receives the committed
        // value.
        binding.btnConfirm.noDoubleClick {
            discountAmount = _tempDiscountAmount
            dismiss()
            confirmClick?.invoke(discountAmount)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the field is reset to discountAmount, which changes only on
        // confirm or through setBasicData.
        setDiscountAmount(currencyType, discountAmount)
    }

    fun setBasicData(
        currencyType: CurrencyType? = null,
        discountAmount: Long? = null,
        maxRealAmount: Int?,
        soonAmount: Long?,
        soonDate: String?
    ) {
        // Falls back from the given discount to the maximum, then to 0; for example, a null
        // discount with a maximum of 500 gives 500. Null arguments below keep the previous values.
        this.discountAmount = discountAmount ?: maxRealAmount?.toLong() ?: 0
        currencyType?.let {
            this@InputDiscountBonusAmountBottomSheet.currencyType = it
        }
        maxRealAmount?.let {
            this.maxRealAmount = it
        }
        soonAmount?.let {
            this.soonAmount = it
        }
        soonDate?.let {
            this.soonDate = it
        }
    }

    private fun setDiscountAmount(currencyType: CurrencyType, amount: Long) {
        binding.edInputBonusAmount.setAmount(currencyType, amount)
        // Always shows the editable field instead of the read-only text.
        binding.edInputBonusAmount.setEditDiscountAmountEditable(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so this fragment no longer holds the destroyed view hierarchy.
        _binding = null
    }

    fun setConfirmClick(confirmClick: (Long) -> Unit) {
        this.confirmClick = confirmClick
    }
}
