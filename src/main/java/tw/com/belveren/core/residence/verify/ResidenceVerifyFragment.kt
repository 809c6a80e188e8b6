/*
 * Shows a residence-permit verification screen: it decodes a permit from its navigation argument,
 * lists the permit's details and submits them for verification when the button is pressed. The
 * flow type from the activity-scoped ResidenceExpiredViewModel picks a template and a strategy.
 * The template supplies the tip text and the list rows. The strategy is handed to this screen's
 * ViewModel and reacts to success, errors and auth limits. Outcomes come back through the
 * ViewModel's uiState, which two coroutines collect while the view is started, and each handled
 * flag is then cleared through the ViewModel.
 */
package tw.com.belveren.core.residence.verify

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.base.NaviRouteFragment
import tw.com.belveren.core.config.AppName
import tw.com.belveren.core.databinding.BelverenSdkFragmentResidenceVerifyBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.model.ResidencePermit
import tw.com.belveren.core.residence.ResidenceExpiredArgs
import tw.com.belveren.core.residence.ResidenceExpiredViewModel
import tw.com.belveren.core.residence.verify.strategy.ResidenceVerifyStrategy
import tw.com.belveren.core.residence.verify.template.ResidenceVerifyTemplate
import tw.com.belveren.core.ui.DividerItemDecorator
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.web.view.WebViewActivity

class ResidenceVerifyFragment : NaviRouteFragment() {

    companion object {

        const val RESULT_CODE_VERIFY_ERROR = "ResidenceVerifyFragment"

        /**
         * The {data} placeholder is filled by createRoute and read back as the "data" argument
         * when args is first used.
         */
        const val ROUTE = "ResidenceVerifyFragment/{data}"

        fun createRoute(args: Args): String {
            return ROUTE.generateNaviRoute(args)
        }
    }

    private lateinit var binding: BelverenSdkFragmentResidenceVerifyBinding

    private val viewModel: ResidenceVerifyViewModel by viewModels()

    @JsonClass(generateAdapter = true)
    data class Args(
        val residencePermit: ResidencePermit
    )

    // The "data" argument holds the Base64-encoded JSON of Args.
    private val args: Args by LazyNaviData {
        val data = requireArguments().getString("data")!!
        val bytes = Base64.decode(data.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)!!
        val json = String(bytes, Charsets.UTF_8)
        // A missing argument already fails at the first !!; an empty decoded string gives null
        // here, so the !! below throws as well.
        val result = if (json.isEmpty()) {
            null
        } else {
            JsonUtil.newMoshi().adapter(Args::class.java).fromJson(json)
        }
        result!!
    }

    private val activityViewModel: ResidenceExpiredViewModel by activityViewModels()

    /**
     * The cast needs the activity's args to be a ResidenceExpiredArgs; any other value throws
     * ClassCastException on first access.
     */
    private val activityArgs by lazy {
        activityViewModel.args.value as ResidenceExpiredArgs
    }

    private lateinit var template: ResidenceVerifyTemplate

    private lateinit var residenceVerifyStrategy: ResidenceVerifyStrategy

    private val adapter : ResidenceVerifyInfoAdapter by lazy { ResidenceVerifyInfoAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BelverenSdkFragmentResidenceVerifyBinding
            .inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initPatterns must run first: initView and the list submission below read the lateinit
        // template, which would throw if it were still unset.
        initPatterns()
        initView()
        initObservers()
        setListener()
        // The rows come from the template chosen by flow type, so the same permit can be shown
        // differently in each flow.
        val verifyInfoList = template.createVerifyInfo(args.residencePermit)
        adapter.submitList(verifyInfoList)
    }

    private fun initPatterns(){
        template = ResidenceVerifyTemplate.create(activityArgs.flowType)
        residenceVerifyStrategy = ResidenceVerifyStrategy.create(activityArgs.flowType)
        viewModel.setStrategy(residenceVerifyStrategy)
    }

    private fun setListener() {
        binding.toolbarLayout.setBtnBackOnClick {
            findNavController().popBackStack()
        }

        binding.btnVerify.setOnClickListener {
            viewModel.onSubmit(residencePermit = args.residencePermit)
        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the view stops and launches them
            // again on start, so the UI is only touched while it is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { updateUiState() }
                launch { updateUiEvent() }
            }
        }
    }

    private suspend fun updateUiState() {
        viewModel.uiState
            .collect {
                showProgress(it.isLoading)
            }
    }

    /**
     * This collects the same uiState as updateUiState but acts only on one-shot outcomes, each of
     * which is cleared after handling except error.
     */
    private suspend fun updateUiEvent() {
        viewModel.uiState
            .collect {
                if (it.isVerifySuccess) {
                    residenceVerifyStrategy.onSuccess(this)
                    viewModel.clearVerifySuccess()
                }

                if (it.error != null) {
                    // The strategy receives the state, this fragment and the ViewModel, and falls
                    // back to handlerApiError through the callback.
                    residenceVerifyStrategy.handlerError(args.residencePermit, it, this,viewModel) { error ->
                        handlerApiError(error)
                    }
                }

                it.onAuthLimit?.let { appName ->
                    when (appName) {
                        // For PLUS_PAY the back stack is popped to the
                        // "ResidenceExpiredHomeFragment" route, which is kept (inclusive is
                        // false); other apps defer to the strategy.
                        AppName.PLUS_PAY -> findNavController().popBackStack("ResidenceExpiredHomeFragment", false)
                        else -> {
                            residenceVerifyStrategy.onAuthLimit(this)
                        }
                    }
                    viewModel.onClearAuthLimit()
                }
                // Inside this block, it is the openCustomerService value, which is turned into the
                // page URL.
                it.openCustomerService?.let {
                    WebViewActivity.onStartActivity(
                        requireActivity(),
                        BelveRenCoreInjects.getString(R.string.pp_sdk_customer_service_form),
                        WebViewUtil.webViewTransferUrl(it)
                    )
                    viewModel.clearOpenCustomerService()
                }
            }
    }

    private fun initView() {
        val templateInfo = template.limitTips()


        binding.alertTips.setContent(templateInfo)

        binding.rvVerifyInfo.adapter = adapter
        binding.rvVerifyInfo.layoutManager = LinearLayoutManager(requireContext())
        binding.rvVerifyInfo.setHasFixedSize(false)

        // mutate gives this drawable its own state, so the grey tint does not spread to other
        // users of the same resource; if the resource is missing, no divider is added.
        ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider_item)
            ?.mutate()
            ?.apply {
                setTint(ContextCompat.getColor(requireContext(),R.color.grey_200))
                val itemDecorator = DividerItemDecorator(this)
                binding.rvVerifyInfo.addItemDecoration(itemDecorator)
            }
    }
}
