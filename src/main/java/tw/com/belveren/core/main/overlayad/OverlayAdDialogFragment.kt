package tw.com.belveren.core.main.overlayad

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import tw.com.belveren.core.api.res.field.AdItem
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.ActivityOverlayAdBinding
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.ProgressDialogUtil
import tw.com.belveren.core.ui.ad.AdViewType
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.glide.GlideUtil
import tw.com.belveren.core.web.view.WebViewActivity
import tw.com.belveren.core.web.view.YoutubeActivity

/**
 * Construct through newInstance: only it puts the AdItem into the arguments, which survive when
 * the framework recreates this fragment.
 */
class OverlayAdDialogFragment @Deprecated("請使用 newInstance 建立 dialog") constructor() : DialogFragment() {
    companion object {
        private const val PARAM_AD_ITEM = "PARAM_AD_ITEM"

        fun newInstance(adItem: AdItem): OverlayAdDialogFragment =
            OverlayAdDialogFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(PARAM_AD_ITEM, adItem)
                arguments = bundle
            }
    }

    private lateinit var adItem: AdItem
    private lateinit var binding: ActivityOverlayAdBinding

    private val viewModel: OverlayAdViewModel by viewModels()
    private val progressDialog: Dialog by lazy { ProgressDialogUtil.create(requireContext()) }

    init {
        // Back presses and outside taps never close this dialog; only the skip button or the
        // ad-count event does.
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails with a NullPointerException if the arguments hold no AdItem, e.g. when the
        // constructor is called directly.
        adItem = requireArguments().getSerializableObject(PARAM_AD_ITEM, AdItem::class.java)!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs before the content is set, so the no-title feature request is still accepted.
        setTransparentBackground(dialog)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityOverlayAdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        setListener()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setViewWidthAndHeight()
    }

    override fun onStart() {
        super.onStart()
        // The window is resized on every start and configuration change, so rotation recomputes
        // the size.
        setViewWidthAndHeight()
    }

    private fun setViewWidthAndHeight() {
        val displayMetrics = requireContext().resources.displayMetrics
        val density = displayMetrics.density

        if (requireContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape caps height at 80% of the screen, e.g. 1080 px tall gives 864 px.
            val maxHeight = (displayMetrics.heightPixels * 0.8).toInt()
            dialog?.window?.let { window ->
                val params = window.attributes
                params.height = maxHeight
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes = params
            }
        } else {
            // Portrait uses screen width minus a 40 dp margin, clamped to 280–600 dp; at density 3
            // and 1080 px wide this gives 960 px.
            val maxWidth = (displayMetrics.widthPixels - (40 * density).toInt()).coerceIn(
                (280 * density).toInt(),
                (600 * density).toInt()
            )

            dialog?.window?.let { window ->
                val params = window.attributes
                params.width = maxWidth
                window.attributes = params
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The progress dialog is its own window, so it is closed here to avoid outliving this
        // dialog.
        progressDialog.dismiss()
    }

    private fun initViewModel() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        }

        viewModel.setAdCountFinishEvent.observe(viewLifecycleOwner) {
            // Closing after the ad action waits for the count request to finish.
            dismiss()
        }
    }

    private fun initView() {
        GlideUtil.setCenterCropImage(requireContext(), adItem.adImg, binding.ivAd)
    }


    private fun setListener() {
        binding.tvAction.setOnClickListener {
            // Both buttons mark the ad as viewed before acting.
            recordAdViewed()
            when (adItem.adViewType) {
                AdViewType.OUTSIDE_WEBVIEW -> {
                    IntentUtil.openWebView(requireActivity(), adItem.adInfo)
                }

                AdViewType.INSIDE_WEBVIEW -> {
                    WebViewActivity.onStartActivity(requireActivity(), "", adItem.adInfo)
                }

                AdViewType.VIDEO -> {
                    YoutubeActivity.onStartActivity(requireActivity(), "", adItem.adInfo)
                }

                else -> {}
            }
            // The dialog stays open here; setAdCountFinishEvent dismisses it.
            viewModel.setAdCount(adItem.adID)
        }

        binding.tvSkip.setOnClickListener {
            recordAdViewed()
            dismiss()
        }
    }

    private fun recordAdViewed() {
        // The set with the added ID is written back so the preference stores it.
        PrefsDataSource.homeOverlayAdViewed = PrefsDataSource.homeOverlayAdViewed + adItem.adID
        BelverenFunctionEntry.isViewedHomeOverlayAd = true
    }

    private fun setTransparentBackground(dialog: Dialog) {
        val window: Window? = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }
}
