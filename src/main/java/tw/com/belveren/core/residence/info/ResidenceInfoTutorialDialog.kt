/*
 * Shows a tutorial bottom sheet inflated from a data-binding layout and sizes it once it is
 * visible. onStart sets the sheet container to 75% of screen height and expands it, while onResume
 * stretches the dialog window to full width with a wrap-content height.
 */
package tw.com.belveren.core.residence.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import tw.com.belveren.core.base.BaseBottomSheetDialogFragment
import tw.com.belveren.core.databinding.BelverenSdkDialogResidenceInfoTutorialBinding

class ResidenceInfoTutorialDialog : BaseBottomSheetDialogFragment() {

    private lateinit var binding: BelverenSdkDialogResidenceInfoTutorialBinding

    //建立回傳有View的功能，用於建立Fragment當前的View
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment is set as lifecycle owner so any LiveData bound in the layout is observed
        // with this fragment's lifecycle.
        binding = BelverenSdkDialogResidenceInfoTutorialBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = this
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        dialog?.run {
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onStart() {
        super.onStart()
        setupFullHeight()
    }

    private fun setupFullHeight() {
        // If the dialog is not a BottomSheetDialog or has no design_bottom_sheet view, sizing is
        // skipped without error.
        val bottomSheet = dialog as? BottomSheetDialog
        val sheet = bottomSheet?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        sheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            val layoutParams = it.layoutParams
            // For example, a heightPixels of 2000 gives 1500 px; toInt drops any fraction.
            val height = (resources.displayMetrics.heightPixels * 0.75).toInt()  // 設定為全螢幕高度的 75%
            layoutParams?.apply {
                this.height = height
                it.layoutParams = this
            }
            // With the peek height equal to the full sheet height and the state forced to
            // expanded, the sheet opens at 75% height instead of partly collapsed.
            behavior.peekHeight = height
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
