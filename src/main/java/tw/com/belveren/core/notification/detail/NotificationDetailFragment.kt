/*
 * Shows one notification message: its type, title, creation time, optional image, HTML body in a
 * WebView and an optional action button. The message detail and type name arrive as fragment
 * arguments and are passed once to the view model in onCreateView. While the view is started, the
 * view model's flows are collected to fill the views. The action button starts a residence update,
 * launches the coupon contract or hands off to ActionLinkType. A residence UpdateSuccess or
 * AuthLimit result, or a coupon success, sets RESULT_OK on the host activity and finishes it.
 */
package tw.com.belveren.core.notification.detail

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResGetNotifyMessageDetail
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkFragmentNotificationInfoBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.notification.model.ActionLinkType
import tw.com.belveren.core.residence.ResidenceExpiredActivity
import tw.com.belveren.core.util.loadHTML
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.glide.GlideUtil
import tw.com.belveren.core.util.webview.WebViewType
import tw.com.belveren.core.wallet.coupon.FamiCouponJpResultContract
import tw.com.belveren.core.web.WebViewInterface
import v1.Beagle

class NotificationDetailFragment : BaseMVVMFragment<NotificationDetailMessageViewModel>() {
    companion object {
        private const val FIELD_MESSAGE_DETAIL = "field_message_detail"
        val FRAGMENT_TAG_NAME: String = NotificationDetailFragment::class.java.name

        /**
         * A null msgTypeName is stored as is and later read back as an empty string through
         * orEmpty in onCreateView.
         */
        fun newInstance(response: ResGetNotifyMessageDetail, msgTypeName: String? = null) =
            NotificationDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        FIELD_MESSAGE_DETAIL,
                        response
                    )
                    putString("field_msgTypeName", msgTypeName)
                }
            }
    }

    private var _binding: BelverenSdkFragmentNotificationInfoBinding? = null

    /**
     * Read lazily from the arguments; it is null when the arguments or the key are missing, and
     * then initData is never called from this fragment.
     */
    private val resGetNotifyMessageDetail: ResGetNotifyMessageDetail? by lazy {
        arguments?.getSerializableObject(FIELD_MESSAGE_DETAIL, ResGetNotifyMessageDetail::class.java)
    }

    private val messageTypeName: String? by lazy {
        arguments?.getString("field_msgTypeName")
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires. UpdateSuccess and AuthLimit both close the
     * screen; any other result leaves it open.
     */
    val residenceExpiredLauncher: ActivityResultLauncher<Int> =
        registerForActivityResult(ResidenceExpiredActivity.ResultContact()) { result ->
            when (result) {
                ResidenceExpiredActivity.Result.UpdateSuccess -> {
                    finishNotification()
                }

                ResidenceExpiredActivity.Result.AuthLimit -> {
                    finishNotification()
                }

                else -> Unit
            }
        }

    /**
     * Only a true result closes the screen; false keeps the message visible.
     */
    private val fmaiCouponJpLauncher = registerForActivityResult(FamiCouponJpResultContract())
    { getCouponSuccess ->
        if (getCouponSuccess) {
            finishNotification()
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding =
            BelverenSdkFragmentNotificationInfoBinding.inflate(inflater, container, false)

        // The host activity is cast to both BaseActivity and WebViewInterface, so a host that is
        // not both throws ClassCastException here.
        WebViewUtil.webViewInit(
            activity as BaseActivity,
            binding.webview,
            activity as WebViewInterface,
            null,
            binding.webviewInfoProgressBar,
            mWebViewType = WebViewType.Notification
        )
        // With overview mode and wide viewport off, the HTML is laid out at the WebView's own
        // width rather than zoomed out to fit a wider page.
        binding.webview.settings.loadWithOverviewMode = false
        binding.webview.settings.useWideViewPort = false
        // initData runs only when a detail was passed; the collectors in onViewCreated then
        // receive its values.
        resGetNotifyMessageDetail?.let {
            mViewModel?.initData(it, messageTypeName.orEmpty())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // repeatOnLifecycle cancels every child collector when the view drops below STARTED and
        // restarts them when it returns.
        mViewModel?.viewModelScope?.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    mViewModel?.messageType?.filterNotNull()?.collect {
                        binding.tvType.text = it
                    }
                }

                launch {
                    mViewModel?.messageTitle?.filterNotNull()?.collect {
                        binding.tvTitle.text = it
                    }
                }

                launch {
                    mViewModel?.messageCreateDateTime?.filterNotNull()?.collect {
                        binding.tvCreateTime.text = it
                    }
                }

                launch {
                    // Not filtered for null, because a null URL is what hides the image.
                    mViewModel?.messageImageUrl?.collect {
                        setMsgImage(it)
                    }
                }

                launch {
                    mViewModel?.messageContent?.filterNotNull()?.collect {
                        loadHtml(it)
                    }
                }

                launch {
                    // collectLatest means a newer action value replaces the button setup; a null
                    // value hides the button.
                    mViewModel?.actionLink?.collectLatest {
                        setActionButton(it)
                    }
                }

                launch {
                    // Each emission opens the residence screen; these emissions come from the
                    // UpdateUniformId button calling updateResidence.
                    mViewModel?.updateResidence?.collect {
                        residenceExpiredLauncher.launch(ResidenceExpiredActivity.TOOLBAR_TYPE_BACK)
                    }
                }
            }
        }

        (requireActivity() as BaseActivity).setCustomOnBackPressed {
            // Sends the back tracking tag on each back press before returning true to
            // BaseActivity's handler.
            mViewModel?.actionBackTag?.tag()
            true
        }
    }

    internal fun loadHtml(
        html: String,
    ) {
        binding.webview.loadHTML(html)
    }

    internal fun setMsgImage(url: String?) {
        // Both null and "" hide the image view, so no load is attempted.
        if (!url.isNullOrEmpty()) {
            binding.imageView.visibility = View.VISIBLE
            GlideUtil.setImage(requireContext(), url, binding.imageView, drawable = null)
        } else {
            binding.imageView.visibility = View.GONE
        }
    }

    /**
     * The label is update_now for UpdateUniformId, open_coupons for Coupon and FamiCouponJP, and
     * go_to otherwise. The when is exhaustive, so any new ActionLinkType value must be given a
     * label here.
     */
    internal fun setActionButton(actionData: Pair<ActionLinkType, String>?) {
        if (actionData == null) {
            binding.btnAction.visibility = View.GONE
            return
        }
        binding.btnAction.run {
            val (type, param) = actionData
            text = BelveRenCoreInjects.getString(
                when (type) {
                    ActionLinkType.Payment -> R.string.pp_sdk_go_to
                    ActionLinkType.TopUp -> R.string.pp_sdk_go_to
                    ActionLinkType.UpdateUniformId -> R.string.pp_sdk_update_now
                    ActionLinkType.MGM -> R.string.pp_sdk_go_to
                    ActionLinkType.ACL -> R.string.pp_sdk_go_to
                    ActionLinkType.Coupon -> R.string.pp_sdk_open_coupons
                    ActionLinkType.Activity -> R.string.pp_sdk_go_to
                    ActionLinkType.WebView -> R.string.pp_sdk_go_to
                    ActionLinkType.FamiCouponJP -> R.string.pp_sdk_open_coupons
                }
            )
            // The click sends its tag before dispatching. For UpdateUniformId and FamiCouponJP the
            // param is not used; every other type passes it to actionByActionLinkType.
            setOnClickListener {
                Beagle.ActionTag.A2128.tag()
                when (type) {
                    ActionLinkType.UpdateUniformId -> {
                        mViewModel?.updateResidence()
                    }

                    ActionLinkType.FamiCouponJP -> {
                        fmaiCouponJpLauncher.launch(Unit)
                    }

                    else -> {
                        ActionLinkType.actionByActionLinkType(
                            requireActivity() as BaseActivity,
                            type,
                            param
                        )
                    }
                }
            }
            visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        // The end tag is sent before super and the binding is cleared afterwards, so views are no
        // longer held once the view is destroyed.
        mViewModel?.screenTagEnd?.tag()
        super.onDestroyView()
        _binding = null
    }

    /**
     * requireActivity throws if the fragment is already detached when a result arrives.
     */
    private fun finishNotification() {
        with(requireActivity()) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
