/*
 * Shows the home screen of the residence-expired flow, where the user either opens the scanner or
 * the picker, and adapts its toolbar and back handling to args from a view model shared with the
 * activity. onCreateView inflates the binding, then onViewCreated starts the args observer before
 * wiring listeners, and onDestroyView drops the binding. The back-press callback is shared: the
 * observer toggles it and setListener registers it.
 */
package tw.com.belveren.core.residence.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import tw.com.belveren.core.base.NaviRouteFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentResidenceExpiredHomeBinding
import tw.com.belveren.core.residence.ResidenceExpiredActivity
import tw.com.belveren.core.residence.ResidenceExpiredViewModel
import tw.com.belveren.core.residence.picker.ResidencePickerFragment
import tw.com.belveren.core.residence.scan.ResidenceScanFragment
import tw.com.belveren.core.ui.appbar.ToolbarLayout

class ResidenceExpiredHomeFragment : NaviRouteFragment() {

    companion object {
        const val ROUTE = "ResidenceExpiredHomeFragment"
    }

    private var _binding: BelverenSdkFragmentResidenceExpiredHomeBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, so only touch it while the
     * view exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the hosting activity, so args set there are observed here.
     */
    private val activityViewModel: ResidenceExpiredViewModel by activityViewModels()

    // Swallows system back presses while enabled
    private val backPressHandler = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BelverenSdkFragmentResidenceExpiredHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        setListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initObserver(){
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so binding is only read while
            // the view is alive.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    activityViewModel.args.collect { args ->
                        // Toolbar type 2 intercepts back presses and hides the back button
                        backPressHandler.isEnabled = args.toolbarType == ResidenceExpiredActivity.TOOLBAR_TYPE_EMPTY
                        binding.toolbarLayout.setBtnBackVisibility(args.toolbarType != ResidenceExpiredActivity.TOOLBAR_TYPE_EMPTY)
                        // Types other than close or back keep the current colour: for
                        // TOOLBAR_TYPE_EMPTY the handler is enabled and the back button hidden,
                        // with no colour change.
                        when (args.toolbarType) {
                            ResidenceExpiredActivity.TOOLBAR_TYPE_CLOSE ->{
                                binding.toolbarLayout.setToolbarColor(true, ToolbarLayout.ToolbarColorScheme.Primary100)
                            }
                            ResidenceExpiredActivity.TOOLBAR_TYPE_BACK ->{
                                binding.toolbarLayout.setToolbarColor(false, ToolbarLayout.ToolbarColorScheme.Primary100)
                            }
                            else ->{}
                        }
                    }
                }
            }
        }
    }

    private fun setListener(){
        // Finishes the whole activity instead of popping the navigation stack.
        binding.toolbarLayout.setBtnBackOnClick {
            requireActivity().finish()
        }

        binding.lyCapture.setOnClickListener {
            findNavController().navigate(ResidenceScanFragment.createRoute(ResidenceScanFragment.Args(null)))
        }

        binding.lyUpload.setOnClickListener {

            findNavController().navigate(ResidencePickerFragment.createRoute())
        }

        // Tied to viewLifecycleOwner, so it is removed with the view; it starts enabled, so back
        // presses are swallowed until args disable it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressHandler)
    }

}
