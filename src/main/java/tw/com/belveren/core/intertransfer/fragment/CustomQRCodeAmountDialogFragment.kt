/*
 * Bottom-sheet dialog where the user types a custom QR-code amount and returns it to the previous
 * screen. A text watcher strips non-digits, caps the value at FieldConfig.TRANS_AMOUNT_MAXIMUM,
 * reformats it with commas, and enables the confirm button only for a positive amount. On confirm,
 * the plain integer is stored under FIELD_AMOUNT in the previous back-stack entry's
 * SavedStateHandle, and then the dialog pops itself.
 */
package tw.com.belveren.core.intertransfer.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseBottomSheetDialogFragment
import tw.com.belveren.core.config.FieldConfig
import tw.com.belveren.core.databinding.DialogFragmentCustomQrcodeAmountBinding
import tw.com.belveren.core.ui.KeyboardUtil
import tw.com.belveren.core.util.AmountUtil

class CustomQRCodeAmountDialogFragment : BaseBottomSheetDialogFragment() {

  companion object {
    /**
     * Key under which the chosen amount is written to the previous back-stack entry's saved state.
     */
    const val FIELD_AMOUNT = "FIELD_AMOUNT"
  }

  private lateinit var mBinding: DialogFragmentCustomQrcodeAmountBinding

  private val mNavController: NavController by lazy {
    findNavController()
  }



  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    mBinding =
      DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_custom_qrcode_amount, container, false)
    return mBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Resizing the window for the soft keyboard keeps the field and its buttons visible while the
    // keyboard is open.
    dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    initView()
  }

  private fun initView() {
    with(mBinding) {

      etAmount.addTextChangedListener(AmountTextWatchListener())

      btnSetCustomAmount.setOnClickListener {
        // The watcher inserts commas, so they are stripped before parsing; for example, "12,345"
        // becomes 12345.
        val amount = etAmount.text.toString().replace(",","").toInt()
        mNavController.previousBackStackEntry?.savedStateHandle?.set(
          FIELD_AMOUNT,
          amount
        )
        mNavController.popBackStack()
      }
      btnClose.setOnClickListener{
        mNavController.popBackStack()
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Posting waits until the field is attached and laid out before the keyboard is requested.
    mBinding.etAmount.post { KeyboardUtil.showSoftKeyboard(mBinding.etAmount) }
  }

  private inner class AmountTextWatchListener : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
      if (TextUtils.isEmpty(s.toString())) {
        mBinding.btnSetCustomAmount.isEnabled = false
        return
      }
      // The watcher is detached while it rewrites the text so that setText does not call this
      // method again; it is reattached below.
      mBinding.etAmount.removeTextChangedListener(this)

      val digits = "[^\\d]".toRegex().replace(s.toString(), "")
      // Input with too many digits for a Long becomes Long.MAX_VALUE, which the cap below then
      // reduces to the maximum.
      var removeComma = if (digits.isEmpty()) 0L else digits.toLongOrNull() ?: Long.MAX_VALUE

      if (removeComma > FieldConfig.TRANS_AMOUNT_MAXIMUM) {
        removeComma = FieldConfig.TRANS_AMOUNT_MAXIMUM
      }

      val formatted = AmountUtil.addComma(removeComma)

      mBinding.etAmount.setText(formatted)
      // Moves the cursor to the end so that typing continues after the reformatted text.
      mBinding.etAmount.setSelection(formatted.length)
      mBinding.etAmount.addTextChangedListener(this)
      mBinding.btnSetCustomAmount.isEnabled = removeComma > 0
    }
  }

}
