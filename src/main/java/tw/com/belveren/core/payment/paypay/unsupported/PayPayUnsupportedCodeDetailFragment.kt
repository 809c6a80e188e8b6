/*
 * Shows a detail page that lists three string resources as bulleted text under a toolbar, whose
 * back button leaves the page. The binding exists only from onCreateView to onDestroyView. The
 * binding property throws IllegalStateException through checkNotNull if it is read outside that
 * window, such as from a late callback.
 */
package tw.com.belveren.core.payment.paypay.unsupported

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlin.jvm.JvmStatic

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentPayPayUnsupportedCodeDetailBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.BulletedListUtil

class PayPayUnsupportedCodeDetailFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = PayPayUnsupportedCodeDetailFragment()
    }

    private var _binding: BelverenSdkFragmentPayPayUnsupportedCodeDetailBinding? = null
    private val binding: BelverenSdkFragmentPayPayUnsupportedCodeDetailBinding
        get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BelverenSdkFragmentPayPayUnsupportedCodeDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends the tap through the activity's back dispatcher, so it takes the same path as the
        // system back key.
        binding.toolbarLayout.setBtnBackOnClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Fetches the three strings through BelveRenCoreInjects and passes them, in this order, to
        // BulletedListUtil with gapWidth 30.
        binding.tvContent.setText(
            BulletedListUtil.bulletedList(
                listOf(
                    BelveRenCoreInjects.getString(R.string.belveren_sdk_paypay_unsupported_detail_content1),
                    BelveRenCoreInjects.getString(R.string.belveren_sdk_paypay_unsupported_detail_content2),
                    BelveRenCoreInjects.getString(R.string.belveren_sdk_paypay_unsupported_detail_content3),
                ),
                gapWidth = 30
            )
        )
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no reference to views that are being
        // destroyed.
        _binding = null
        super.onDestroyView()
    }

}
