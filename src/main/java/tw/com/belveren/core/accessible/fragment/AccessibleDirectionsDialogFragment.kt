/*
 * Shows a bottom-sheet dialog of accessibility directions that closes on its close button and,
 * when the hint text is tapped, moves to the accessible CPCV screen through the navigation graph.
 */
package tw.com.belveren.core.accessible.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import tw.com.belveren.core.base.BaseBottomSheetDialogFragment
import tw.com.belveren.core.databinding.DialogFragmentAccessibleDirectionsBinding

class AccessibleDirectionsDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * Looked up lazily on the first tap, once the dialog is attached to its navigation host.
     */
    private val mNavController: NavController by lazy { findNavController() }

    /**
     * Nullable and read with safe calls, so the listeners are simply not attached if the binding
     * was never inflated.
     */
    private var mBinding: DialogFragmentAccessibleDirectionsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogFragmentAccessibleDirectionsBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding?.btnClose?.setOnClickListener {
            dismiss()
        }
        mBinding?.txtContent2Hint?.setOnClickListener {
            val action = AccessibleDirectionsDialogFragmentDirections
                .actionToAccessibleCPCVFragment()
            mNavController.navigate(action)
        }
    }
}
