/*
 * Shows a note as a Material bottom sheet whose content comes from a view-binding layout kept in
 * binding. On each resume, the host activity is checked first; if it exists and is not finishing,
 * setupFullHeight runs. That method finds the dialog's design_bottom_sheet view, sets its height
 * and the peek height to 60% of the screen, and expands it.
 */
package tw.com.belveren.core.wallet.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseBottomSheetDialogFragment
import tw.com.belveren.core.databinding.BelverenSdkDialogFamiCouponJpNoteBinding

class FamiCouponJpNoteBottomSheetDialog : BaseBottomSheetDialogFragment() {

    private var binding: BelverenSdkDialogFamiCouponJpNoteBinding? = null

    /**
     * On a 2400 px screen, the sheet and peek height both become 1440 px. Nothing changes if the
     * dialog is not a BottomSheetDialog or the sheet view is absent.
     */
    private fun setupFullHeight() {
        val dialog = dialog as? BottomSheetDialog
        dialog?.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
            ?.also { view ->
                val behavior = BottomSheetBehavior.from(view)
                val layoutParams = view.layoutParams
                val displayMetrics = resources.displayMetrics
                val screenHeight = displayMetrics.heightPixels
                val height = (screenHeight * 0.60).toInt()
                if (layoutParams != null) {
                    layoutParams.height = height
                    view.layoutParams = layoutParams
                }
                behavior.peekHeight = height
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BelverenSdkDialogFamiCouponJpNoteBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The host must be a BaseActivity, because requireActivity is cast to it once activity is
     * non-null.
     */
    override fun onResume() {
        super.onResume()
        (!(activity == null || (requireActivity() as BaseActivity).isFinishing))
            .takeIf { it }
            ?.also { setupFullHeight() }
    }

    override fun onStart() {
        super.onStart()
    }
}
