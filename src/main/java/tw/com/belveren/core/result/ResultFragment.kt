package tw.com.belveren.core.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivityViewModel
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.databinding.FragmentResultBinding
import tw.com.belveren.core.result.viewmodel.ResultViewModel
import tw.com.belveren.core.ui.model.ToolbarLayoutModel

class ResultFragment : BaseMVVMFragment<ResultViewModel>() {

    private var binding: FragmentResultBinding? = null

    /**
     * Enabled from creation. It is registered with viewLifecycleOwner in onViewCreated, so it goes
     * away with the view.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            with(viewModel) {
                // Null flag values count as false. The cancel event fires only when both flags are
                // true.
                if (firstFlag.value == true && secondFlag.value == true) {
                    NbaEventHelper.clickCancelUploadPhotos()
                }
                onclickPopBackStack()
            }
        }
    }

    override fun onSetupToolBar(
        toolbarLayoutModel: MutableLiveData<ToolbarLayoutModel>,
        baseActivityViewModel: BaseActivityViewModel
    ) {
        toolbarLayoutModel.value = ToolbarLayoutModel(
            iconCloseRes = R.drawable.ic_close,
            actionCloseListener = {
                if (viewModel.firstFlag.value == true && viewModel.secondFlag.value == true) {
                    // The close icon logs the finish event while back logs the cancel event. Both
                    // then pop the back stack.
                    NbaEventHelper.clickFinishUploadPhotos()
                }
                viewModel.onclickPopBackStack()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentResultBinding.inflate(inflater, container, false)
        return binding?.apply {
            viewModel = this@ResultFragment.viewModel
        }?.root
    }

    // 取得外層包含的viewModel的值設定給recyclerViewList 並顯示recyclerview。
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            if (firstFlag.value == true && secondFlag.value == true) {
                // Set to true on entry when both flags are already true. The observers below
                // replace it with isFireBaseMonitor() when they deliver the current values.
                NbaEventHelper.setUploadPhotosFlag(true)
            }
            infoList.observe(viewLifecycleOwner) { dataPairList ->
                binding?.recyclerViewList?.also {
                    // Each emission replaces the adapter instead of updating the existing one.
                    it.adapter = ResultInfoAdapter(dataPairList)
                }
            }
            firstFlag.observe(viewLifecycleOwner) { firstFlag ->
                binding?.confirmBtn?.apply {
                    // True gives white text on a blue background. Any other value uses the
                    // selector text color and the selector background drawable.
                    when (firstFlag) {
                        true -> {
                            setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.pp_sdk_white
                                )
                            )
                            setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.pp_sdk_blue
                                )
                            )
                        }
                        else -> {
                            setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.selector_reference_button_text
                                )
                            )
                            background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.selector_reference_button_background
                            )
                        }
                    }
                }
                // Both flag observers check both flags, so the upload flag is set by whichever
                // flag becomes true last.
                if (firstFlag && secondFlag.value == true) {
                    NbaEventHelper.setUploadPhotosFlag(viewModel.isFireBaseMonitor())
                }
            }
            secondFlag.observe(viewLifecycleOwner) { secondFlag ->
                if (firstFlag.value == true && secondFlag) {
                    NbaEventHelper.setUploadPhotosFlag(viewModel.isFireBaseMonitor())
                }
            }
        }

        // Tied to viewLifecycleOwner, so recreating the view does not stack duplicate callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )
    }
}
