/*
 * Shows a failure screen inside the transfer flow and, when its restart button is pressed, either
 * moves on to another screen or closes the host activity with a result. The host must implement
 * BaseFragmentListener, and onAttach enforces this. onCreateView binds the layout to the view
 * model and wires the button. onViewCreated then passes the navigation arguments pageType and
 * failMsg into the view model, and onStart hides the app bar.
 */
package tw.com.belveren.core.intertransfer.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.databinding.FragmentFailedAndRestartBinding
import tw.com.belveren.core.intertransfer.viewmodel.FailedAndRestartViewModel
import tw.com.belveren.core.manager.model.BaseSDKApiResponse
import tw.com.belveren.core.manager.model.SDKAPIErrorCode
import tw.com.belveren.core.manager.model.SDKAPIStatusCode

class FailedAndRestartFragment : BaseMVVMFragment<FailedAndRestartViewModel>() {

    companion object {
        const val FIELD_DATA = "FIELD_DATA"

        fun newInstance(): FailedAndRestartFragment {
            return FailedAndRestartFragment().apply {
                this.arguments = Bundle()
            }
        }
    }


    /**
     * Interaction listener
     */
    private lateinit var mListener: BaseFragmentListener

    /**
     * Data binding
     */
    private lateinit var mBinding: FragmentFailedAndRestartBinding

    /**
     * Lazy, so the controller is looked up only on the first restart click, once the view is
     * attached.
     */
    private val mNavController by lazy { findNavController() }
    private val mArgs: FailedAndRestartFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the listener makes this cast throw
            // ClassCastException, which is only logged. The isInitialized check below then turns
            // it into a NullPointerException, so attaching to such a host always fails.
            mListener = context as BaseFragmentListener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }
        if (!this::mListener.isInitialized) {
            throw NullPointerException("${this::class.java.name} listener is null.")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate<FragmentFailedAndRestartBinding>(
            inflater, R.layout.fragment_failed_and_restart, container, false
        ).apply {
            // Uses the view's lifecycle, so bound LiveData updates start and stop with the view
            // rather than with the fragment instance.
            lifecycleOwner = viewLifecycleOwner
            viewModel = mViewModel
            btnRestart.setOnClickListener {
                navigateNextPage()
            }
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel?.apply {
            setFailType(mArgs.pageType)
            setFailMsg(mArgs.failMsg)
        }
    }

    private fun navigateNextPage() {
        // Does nothing if the view model or the action id value is null. A positive id is treated
        // as a navigation action; for example, 0 or -1 instead finishes the activity.
        mViewModel?.actionBtnRestartId?.value?.let {
            if (it > 0) mNavController.navigate(it)
            else {
                // Reports SUCCESS as the error code but INTER_TRANSFER_FAIL as the status, so the
                // caller sees a completed call whose transfer failed.
                requireActivity().setResult(
                    Activity.RESULT_OK, BaseSDKApiResponse(
                        SDKAPIErrorCode.SUCCESS.errorCode, SDKAPIStatusCode.INTER_TRANSFER_FAIL.code
                    ).toIntentWithResponse()
                )
                requireActivity().finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the back stack, so the app bar stays hidden
        // while this screen shows.
        mListener.getAppBarUpdater().setVisible(false)
    }

}
