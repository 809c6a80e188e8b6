/*
 * Collects an email address for a transfer flow and navigates according to the view model's
 * result. The layout is bound to KeyInEmailViewModel, and focusing the field clears its error
 * message. When nextPage emits, the keyboard is hidden and the screen either pops back or moves to
 * the setting-condition destination. A back press instead writes a flag into the previous
 * back-stack entry's saved state before popping. The window uses adjust-resize soft input between
 * onResume and onStop.
 */
package tw.com.belveren.core.intertransfer.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.databinding.FragmentKeyInEmailBinding
import tw.com.belveren.core.intertransfer.viewmodel.KeyInEmailViewModel
import tw.com.belveren.core.ui.KeyboardUtil

class KeyInEmailFragment : BaseMVVMFragment<KeyInEmailViewModel>() {

    private lateinit var mListener: BaseFragmentListener
    private lateinit var mBinding: FragmentKeyInEmailBinding

    private var mResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The lookup is lazy, so findNavController runs on first use, which is after the view is
     * attached to a NavHost.
     */
    private val mNavController by lazy { findNavController() }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            mListener = context as BaseFragmentListener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }

        if (!::mListener.isInitialized) {
            throw NullPointerException("${javaClass.name} listener is null.")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_key_in_email,
            container, false
        )

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        // true pops back to the caller, while false and null both navigate to
        // actionToSettingCondition, and the keyboard is hidden in all three cases.
        mViewModel?.nextPage?.observeLifeCycle {
            KeyboardUtil.hideSoftKeyboard(mBinding.etEmail)
            it?.let{
                if (it){
                    mNavController.popBackStack()
                }else{
                    mNavController.navigate(R.id.actionToSettingCondition)
                }

            } ?: kotlin.run {
                mNavController.navigate(R.id.actionToSettingCondition)
            }
        }

        // The keyboard opens as soon as the view is created, so the user can type without tapping
        // the field.
        KeyboardUtil.forceShowKeyboard(mBinding.etEmail)

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and is not stacked twice if the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    /**
     * Created enabled, so it takes over the back press while this screen's view is up.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // If there is no previous entry, the safe calls skip the flag and only the pop
            // happens.
            mNavController.previousBackStackEntry?.savedStateHandle?.set("FIELD_CHECK_EMAIL_OR_SEC_PAY_TOOL_BACK", true)
            mNavController.popBackStack()
        }
    }


    fun initView() {
        // A lifecycle owner lets the binding observe view-model data and refresh the layout.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel
        mBinding.etEmail.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mViewModel?.cleanErrorMsg()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        ( requireActivity() ).window.setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE )

        // An empty title with a close icon replaces the previous screen's title.
        mListener.getAppBarUpdater().setPageTitle("", R.drawable.ic_close)
    }

    override fun onStop() {
        super.onStop()

        ( requireActivity() ).window.setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING )
    }

    companion object {
        const val FIELD_DATA = "FIELD_DATA"

        fun newInstance() =
            KeyInEmailFragment().apply {
                arguments = Bundle()
            }
    }


}
