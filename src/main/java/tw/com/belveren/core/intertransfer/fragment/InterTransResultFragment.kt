/*
 * Shows the outcome of an inter-transfer and then ends the hosting activity. navArgs parses the
 * arguments, which onCreateView passes to the view model. onViewCreated binds that view model to
 * the layout, sends both the confirm button and system back to one exit path, and watches
 * shareResultMsg to open the system share chooser. Exiting returns RESULT_OK with a success
 * response to whatever started the activity, then finishes it. The host activity must implement
 * BaseFragmentListener, and onAttach enforces this.
 */
package tw.com.belveren.core.intertransfer.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.databinding.FragmentInterTransResultBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.intertransfer.viewmodel.InterTransResultViewModel
import tw.com.belveren.core.manager.model.BaseSDKApiResponse
import tw.com.belveren.core.manager.model.SDKAPIErrorCode
import tw.com.belveren.core.manager.model.SDKAPIStatusCode

class InterTransResultFragment :
    BaseMVVMFragment<InterTransResultViewModel>() {
    companion object {
        const val FIELD_DATA = "FIELD_DATA"

        /**
         * Sets an empty arguments Bundle so that arguments is non-null when read.
         */
        fun newInstance(): InterTransResultFragment =
            InterTransResultFragment().apply {
                arguments = Bundle()
            }
    }

    /**
     * Parsed from arguments on first access, in onCreateView, through
     * InterTransResultFragmentArgs.fromBundle. That call throws if interTransModel is missing or
     * null.
     */
    private val mArgs: InterTransResultFragmentArgs by navArgs()

    private val mNavController : NavController by lazy { findNavController() }

    // region param

    private lateinit var mBinding: FragmentInterTransResultBinding

    private lateinit var mListener: BaseFragmentListener

    private var mResultLauncher: ActivityResultLauncher<Intent>? = null

    // endregion

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast throws ClassCastException when the context does not implement the
            // interface. The exception is only logged, which leaves mListener unset.
            mListener = context as BaseFragmentListener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }
        // Turns an unset listener into a NullPointerException that names this class, so the
        // fragment never runs without the listener that onStart needs.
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
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_inter_trans_result,
                container,
                false,
            )

        // If mViewModel is null, the arguments never reach a view model.
        mViewModel?.setArgs(mArgs)

        return mBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. It is
        // created enabled, so while the view exists, back runs exitTrans instead of popping the
        // navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Data binding needs a lifecycle owner to observe lifecycle-aware values in the layout and
        // refresh the views.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel

        mBinding.btnConfirm.setOnClickListener {
            exitTrans()
        }

        // Share the result text through the system chooser
        mViewModel?.shareResultMsg?.let { shareResultMsg ->
            observeLifeCycle(shareResultMsg) {
                // TextUtils.isEmpty is true for both null and empty text, so no chooser opens when
                // there is no message.
                if (!TextUtils.isEmpty(it)) {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_TEXT, it)
                    startActivity(
                        Intent.createChooser(
                            sendIntent,
                            BelveRenCoreInjects.getString(R.string.pp_sdk_transfer_result),
                        ),
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart so the title is applied again each time the fragment becomes visible, for
        // example after coming back from the share chooser.
        mListener.getAppBarUpdater()
            .setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_transfer_result), false)
    }

    /**
     * Created when the fragment is constructed, so it already exists when onViewCreated registers
     * it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            exitTrans()
        }
    }

    /**
     * The confirm button and back both end here. The result intent pairs the SUCCESS error code
     * with the INTER_TRANSFER_SUCCESS status code and is set before finish(), so the caller
     * receives it when the activity closes.
     */
    private fun exitTrans() {
        requireActivity().setResult(Activity.RESULT_OK,
            BaseSDKApiResponse(
                SDKAPIErrorCode.SUCCESS.errorCode,
                SDKAPIStatusCode.INTER_TRANSFER_SUCCESS.code,
            ).toIntentWithResponse()
        )
        requireActivity().finish()
    }
}
