/*
 * Shows a confirmation page for an InterTransModel passed in through navigation arguments, and
 * sends the transfer only after a security verification screen returns OK. The host activity must
 * implement BaseFragmentListener, which supplies the app bar used for the title and for hiding the
 * bar while loading. In onViewCreated the model is handed to ConfirmTransViewModel, the
 * activity-result launcher is registered and the LiveData observers are attached. The confirm
 * button opens VerifySecurityActivity, and an OK result triggers sentTransferMsg. The view model's
 * results then either navigate to the result page or finish the activity with a success response.
 */
package tw.com.belveren.core.intertransfer.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.databinding.FragmentConfirmTransBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.intertransfer.helper.TransferHelper
import tw.com.belveren.core.intertransfer.viewmodel.ConfirmTransViewModel
import tw.com.belveren.core.manager.model.BaseSDKApiResponse
import tw.com.belveren.core.manager.model.SDKAPIErrorCode
import tw.com.belveren.core.manager.model.SDKAPIStatusCode
import tw.com.belveren.core.verify.VerifySecurityActivity
import tw.com.belveren.core.verify.VerifySecurityType

class ConfirmTransFragment : BaseMVVMFragment<ConfirmTransViewModel>() {
    private lateinit var mBinding: FragmentConfirmTransBinding
    private lateinit var mListener: BaseFragmentListener
    private lateinit var mResultLauncher: ActivityResultLauncher<Intent>
    private val mArgs: ConfirmTransFragmentArgs by navArgs()

    companion object {
        const val FIELD_DATA = "FIELD_DATA"
        fun newInstance() = InterTransQRCodeFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host is not a BaseFragmentListener, the cast throws and the exception is only
            // logged. The isInitialized check below then turns this into a NullPointerException,
            // so the fragment cannot attach without a listener.
            mListener = context as BaseFragmentListener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }
        if (!this::mListener.isInitialized) {
            throw NullPointerException(this.javaClass.name + " listener is null.")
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
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_confirm_trans,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the binding to the view lifecycle stops layout-bound LiveData from updating after
        // the view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel

        // When the argument is absent, the view model's transfer data is left as it was.
        mArgs.interTransModel?.let {
            mViewModel?.setTransData(it)
        }

        // The launcher must be registered before the fragment is started. Doing it here keeps it
        // ready before the confirm button can be tapped.
        registerForActivityResult()
        observe()
        nextPageObserve()
        mBinding.btnConfirm.setOnClickListener {
            VerifySecurityActivity.launchActivityForResult(
                this,
                mResultLauncher,
                VerifySecurityType.Common
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The title is set on every start, so coming back to this page from another one restores
        // it.
        mListener.getAppBarUpdater().setPageTitle(
            BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_transfer_content),
            true
        )
    }

    private fun registerForActivityResult() {
        mResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // 在这里处理回调结果
                if (result.resultCode == Activity.RESULT_OK) {
                    // A cancelled or failed verification does nothing. Even after an OK result,
                    // checkIsAbleToTransfer can still stop the send.
                    val available = TransferHelper.checkIsAbleToTransfer(requireContext())
                    if (!available) {
                        return@registerForActivityResult
                    }
                    mViewModel?.sentTransferMsg()
                }
            }
    }

    fun observe() {
        mViewModel?.isLoading?.observeLifeCycle { isLoading ->
            mListener.getAppBarUpdater().setVisible(!isLoading)
        }
    }

    private fun nextPageObserve() {
        mViewModel?.toTransferResult?.observeLifeCycle {
            // Only a response whose resSentTransferMsg reports success navigates; null or failed
            // results are ignored by this observer.
            if (it != null && it.resSentTransferMsg?.isSuccess == true) {
                findNavController().navigate(ConfirmTransFragmentDirections.actionToResult(it))
            }
        }

        mViewModel?.finishActivity?.observeLifeCycle {
            // Returns errorCode SUCCESS with INTER_TRANSFER_SUCCESS to whoever started the
            // activity. setResult has to come before finish for the caller to receive it.
            requireActivity().setResult(
                Activity.RESULT_OK,
                BaseSDKApiResponse(
                    errorCode = SDKAPIErrorCode.SUCCESS.errorCode,
                    sdkStatusCode = SDKAPIStatusCode.INTER_TRANSFER_SUCCESS.code
                ).toIntentWithResponse()
            )
            requireActivity().finish()
        }
    }
}
