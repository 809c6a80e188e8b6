/*
 * Lets the user choose the app region, JP or TW, in a bottom sheet. On view creation it marks the
 * stored region as selected and may disable the JP row, either because the user state reports
 * PayPay as unavailable or because the PayPay payment system switch is off. Tapping an enabled row
 * writes that region to the member repository and dismisses the sheet. The binding exists only
 * between onCreateView and onDestroyView, and onStart forces the sheet to full width, wrap-content
 * height and the collapsed state.
 */
package tw.com.belveren.core.member.membercenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import tw.com.belveren.core.R
import tw.com.belveren.core.account.data.AppRegionType
import tw.com.belveren.core.base.BaseBottomSheetDialogFragment
import tw.com.belveren.core.config.dynamic.SystemFeatureSwitch
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.databinding.BelverenSdkBottomSheetSelectRegionBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.model.UserState

class SelectRegionBottomSheet : BaseBottomSheetDialogFragment() {
    /**
     * This nullable backing field is cleared in onDestroyView, so reading binding outside the view
     * lifecycle throws.
     */
    private var _binding: BelverenSdkBottomSheetSelectRegionBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BelverenSdkBottomSheetSelectRegionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Order matters: the maintenance check runs second, so when both conditions hold, its
            // tag text overwrites the not-supported text and the JP message ends up hidden.
            checkUserUsable()
            checkPayPayIsMaintain()

            val currentRegion = BelveRenCoreInjects.dependencies.memberRepository.getAppRegion().value
            // A stored region other than JP or TW leaves both options unselected.
            when (currentRegion) {
                AppRegionType.JP -> rdobtnJp.isSelected = true
                AppRegionType.TW -> rdobtnTw.isSelected = true
                else -> {}
            }

            clRegionJp.setOnClickListener {
                updateAppRegionAndDismiss(AppRegionType.JP)
            }
            clRegionTw.setOnClickListener {
                updateAppRegionAndDismiss(AppRegionType.TW)
                dismiss()
            }

            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun checkUserUsable() {
        val memberRepository = BelveRenCoreInjects.dependencies.memberRepository
        val userState: UserState = memberRepository.userStateFlow.value

        if (!userState.isPayPayAvailable()) {
            setJPDisable()
            binding.tvDisableJpMessage.visibility = View.VISIBLE
            binding.tvDisableJpTag.text =
                BelveRenCoreInjects.getString(R.string.belveren_sdk_select_region_not_support)
        }
    }
    private fun checkPayPayIsMaintain() {
        // The switch is read once here, so a change while the sheet is open neither re-enables nor
        // disables the JP row.
        val isPayPayAvailable = SystemFeatureSwitch().check(SystemSwitchId.PAYPAY_PAYMENT).check
        if (!isPayPayAvailable) {
            setJPDisable()
            binding.tvDisableJpMessage.visibility = View.GONE
            binding.tvDisableJpTag.text =
                BelveRenCoreInjects.getString(R.string.pp_sdk_maintaining)
        }
    }
    private fun setJPDisable() {
        binding.apply {
            rdobtnJp.isEnabled = false
            tvDisableJpTag.visibility = View.VISIBLE
            // A disabled container does not dispatch clicks, so the JP listener cannot call
            // updateAppRegionAndDismiss.
            clRegionJp.isEnabled = false
        }
    }

    private fun updateAppRegionAndDismiss(
        appRegionType: AppRegionType
    ) {
        BelveRenCoreInjects.dependencies.memberRepository.setAppRegion(appRegionType)
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // design_bottom_sheet is the sheet container inside the Material bottom sheet dialog; if
        // it is not found, none of these layout changes apply.
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomSheet.layoutParams = params

            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Opens in the collapsed state, showing the peek height rather than the fully expanded
            // sheet.
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        val TAG: String = SelectRegionBottomSheet::class.java.simpleName
    }
}
