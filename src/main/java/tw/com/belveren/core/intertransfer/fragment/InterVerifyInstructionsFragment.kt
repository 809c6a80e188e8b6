/*
 * Shows a web page inside the fragment's WebView, with the page title set on each resume. Once the
 * view exists, initView configures the WebView through WebViewUtil and then, in a coroutine, reads
 * a URL from app config, transforms it and loads it. The host activity must implement
 * BaseFragmentListener, BaseActivity and WebViewInterface, because the fragment casts it to each
 * of them.
 */
package tw.com.belveren.core.intertransfer.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.databinding.FragmentInterVerifyInstructionsBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.web.WebViewInterface

class InterVerifyInstructionsFragment : BaseFragment() {

    /**
     * Set from the host context in onAttach and read in onResume for the app bar updater.
     */
    private lateinit var mListener: BaseFragmentListener
    private lateinit var mBinding: FragmentInterVerifyInstructionsBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A failed cast is only logged here, so the isInitialized check below turns it into a
        // NullPointerException with the class name.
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

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_inter_verify_instructions,
            container, false
        )

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        // Both casts of activity throw ClassCastException if the host lacks either type, and null
        // is passed for the fourth argument.
        WebViewUtil.webViewInit(activity as BaseActivity, mBinding.webView, activity as WebViewInterface, null, mBinding.webviewInfoProgressBar)

        // 取得網址並改為連結對應的網址
        lifecycleScope.launch {
            // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
            // fragment is destroyed.
            val requireTransferUrl = AppConfigFactory(requireContext()).getText("FISCTransferRequirementURL")
            val url = WebViewUtil.webViewTransferUrl(requireTransferUrl)

            mBinding.webView.loadUrl(url)
        }
    }

    override fun onResume() {
        super.onResume()

        // The title is set on every resume, so it is shown again when the user returns from
        // another screen.
        mListener.getAppBarUpdater().setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_verify_instructions), true)
    }

    companion object {
        const val FIELD_DATA = "FIELD_DATA"

        /**
         * Gives the fragment an empty arguments bundle, and FIELD_DATA is never read in this
         * class.
         */
        fun newInstance() =
            InterVerifyInstructionsFragment().apply {
                arguments = Bundle()
            }
    }
}
