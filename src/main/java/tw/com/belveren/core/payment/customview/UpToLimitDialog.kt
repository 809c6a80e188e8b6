/*
 * Shows the up-to-limit alert layout in a dialog fragment styled with alert_with_image. Its button
 * dismisses the dialog and then runs the caller's onClick. The view binding exists only between
 * onCreateView and onDestroyView, and reading binding outside that window throws.
 */
package tw.com.belveren.core.payment.customview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseDialogFragment
import tw.com.belveren.core.databinding.PaymentUpToLimitAlertBinding

/**
 * The default onClick gives the no-argument constructor the system needs to re-create the dialog
 * (rotation, process restore); a re-created dialog's button only dismisses it.
 */
class UpToLimitDialog(private val onClick: () -> Unit = {}) : BaseDialogFragment() {

    private var _binding: PaymentUpToLimitAlertBinding? = null

    private val binding get() = _binding!!

    companion object {

        /**
         * The simple class name, usable as the tag when showing or finding this dialog.
         */
        val TAG = UpToLimitDialog::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created, for it to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.alert_with_image)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = PaymentUpToLimitAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnHome.setOnClickListener {
            // Dismisses first, so the dialog is already closing when the callback runs.
            dismiss()
            onClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment doesn't hold the destroyed view.
        _binding = null
    }

}
