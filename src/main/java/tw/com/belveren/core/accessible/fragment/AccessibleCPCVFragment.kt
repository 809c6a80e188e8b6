/*
 * Shows a static CPCV page with no data binding, built from fragment_accessible_cpcv. The page
 * uses its own toolbar and back button, while onSetupToolBar hides the activity's shared toolbar.
 */
package tw.com.belveren.core.accessible.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.viewmodel.AccessibleViewModel
import tw.com.belveren.core.base.BaseActivityViewModel
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.ui.model.ToolbarLayoutModel
import tw.com.belveren.core.ui.setToolbarPadding

/**
 * The CPCV page that the accessible directions' CPCV row opens (actionToAccessibleCPCVFragment, no
 * arguments). Like the other accessible pages it has its own toolbar, whose back returns to the
 * payment code.
 */
class AccessibleCPCVFragment : BaseMVVMFragment<AccessibleViewModel>() {
    /**
     * Lazy so the controller is looked up on the first back click, when the fragment is already in
     * its navigation host, not when the fragment is constructed.
     */
    private val mNavController by lazy { findNavController() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_accessible_cpcv, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.toolbar).setToolbarPadding()
        view.findViewById<View>(R.id.btnBack).noDoubleClick {
            // Pops one destination. If the back stack is empty it returns false and nothing
            // happens.
            mNavController.popBackStack()
        }
    }

    override fun onSetupToolBar(toolbarLayoutModel: MutableLiveData<ToolbarLayoutModel>, baseActivityViewModel: BaseActivityViewModel) {
        // postValue applies the change later on the main thread, so the shared toolbar is hidden
        // asynchronously, not at once.
        toolbarLayoutModel.postValue(ToolbarLayoutModel(isToolBarVisible = false))
    }
}
