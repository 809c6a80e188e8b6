/*
 * Shows a text in a bottom sheet inflated through view binding. The text is kept in a field and
 * written to the text view in two places: in setDescriptionContent when a view exists, and in
 * onViewCreated. Because of this, the text may be set before or after the sheet is shown. The
 * binding lives only from onCreateView until onDestroyView.
 */
package tw.com.belveren.core.payment.paypay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseBottomSheetDialogFragment
import tw.com.belveren.core.databinding.BottomDialogPaypayExchangeDescriptionBinding

/**
 * The exchange-rate notes of a PayPay payment, in a bottom sheet. The content may be set before the
 * sheet is shown; each show displays the latest content.
 */
class ExchangeDescriptionBottomSheetDialog : BaseBottomSheetDialogFragment() {

    companion object {
        const val TAG = "ExchangeDescriptionBottomSheetDialog"
    }

    /**
     * This is null before onCreateView and after onDestroyView. In those cases the setter only
     * updates descriptionContent, and onViewCreated applies it later.
     */
    private var binding: BottomDialogPaypayExchangeDescriptionBinding? = null
    private var descriptionContent: String = ""

    fun setDescriptionContent(content: String) {
        descriptionContent = content
        binding?.root?.findViewById<TextView>(R.id.tv_exchange_description)?.text = content
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomDialogPaypayExchangeDescriptionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This applies text that was set while no view existed, for example before show.
        view.findViewById<TextView>(R.id.tv_exchange_description)?.text = descriptionContent
    }

    override fun onDestroyView() {
        // Dropping the binding releases the destroyed view tree, and later setter calls then skip
        // the view update.
        binding = null
        super.onDestroyView()
    }
}
