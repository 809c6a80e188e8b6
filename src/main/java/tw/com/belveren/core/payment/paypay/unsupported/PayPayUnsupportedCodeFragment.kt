/*
 * Shows the first page of the unsupported-code flow, which has two buttons. One leaves through the
 * activity's back dispatcher, and the other opens the detail page by its navigation id. Listeners
 * are set in onCreateView right after inflation, and the binding is cleared in onDestroyView.
 */
package tw.com.belveren.core.payment.paypay.unsupported

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import kotlin.jvm.JvmStatic

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentPayPayUnsupportedCodeBinding

class PayPayUnsupportedCodeFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = PayPayUnsupportedCodeFragment()
    }

    private var _binding: BelverenSdkFragmentPayPayUnsupportedCodeBinding? = null
    private val binding: BelverenSdkFragmentPayPayUnsupportedCodeBinding
        get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BelverenSdkFragmentPayPayUnsupportedCodeBinding.inflate(inflater, container, false)

        binding.also { bd ->
            bd.btnUnderstand.setOnClickListener {
                // Uses the back dispatcher, the same path the system back key takes.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            bd.btnMoreDetail.setOnClickListener {
                // Navigates by destination id through the NavController, so the detail page is
                // pushed on top of this one.
                findNavController().navigate(R.id.unsupportedCodeDetailFragment)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
