/*
 * Takes two image paths from the navigation route, passes them as URIs to viewModel.onSubmit as
 * soon as the view exists, and then waits for the result. While the view is started it collects
 * the view model's UI state. An error goes to the inherited API-error handler, whose callback pops
 * back. An OCR result replaces this screen with the info screen, carrying the same paths plus the
 * result. Each handled field is then cleared in the view model, and back presses are ignored
 * throughout.
 */
package tw.com.belveren.core.residence.upload

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.base.NaviRouteFragment
import tw.com.belveren.core.residence.info.ResidenceInfoFragment
import tw.com.belveren.core.util.json.JsonUtil

class ResidenceUploadFragment : NaviRouteFragment(R.layout.belveren_sdk_fragment_residence_upload) {

    companion object {
        const val ROUTE = "ResidenceUploadFragment/{data}"

        fun createRoute(args: Args): String =
            with(NaviRouteFragment) { ROUTE.generateNaviRoute(args) }
    }

    @JsonClass(generateAdapter = true)
    data class Args(
        val fontPath: String,
        val backPath: String
    )

    private val viewModel: ResidenceUploadViewModel by viewModels()

    // Route data is a Base64 (no-wrap) encoded JSON of Args.
    private val args: Args by NaviRouteFragment.LazyNaviData {
        /**
         * The !! makes a missing "data" argument throw the first time args is read.
         */
        val data = requireArguments().getString("data")!!
        val bytes = Base64.decode(data.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)!!
        val json = String(bytes, Charsets.UTF_8)
        /**
         * Empty JSON becomes null, so the !! below throws, as it also does when Moshi returns
         * null.
         */
        val parsed = if (json.isEmpty()) {
            null
        } else {
            JsonUtil.newMoshi().adapter(Args::class.java).fromJson(json)
        }
        parsed!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        setListeners()

        val fileFontUri: Uri = Uri.parse(args.fontPath)
        val fileBackUri: Uri = Uri.parse(args.backPath)

        // Runs on every view creation, so a recreated view submits the same pair again.
        viewModel.onSubmit(fileFontUri, fileBackUri)


    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection starts on each STARTED and is cancelled on STOPPED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    updateUiEvent()
                }
            }
        }
    }

    suspend fun updateUiEvent() {
        viewModel.uiState.collect { state ->
            state.error?.let {
                handlerApiError(it) { _, _ ->
                    findNavController().popBackStack()
                }
                // Clearing stops a later emission from showing the same error again.
                viewModel.clearError()
            }

            state.ocrResult?.let {
                // Popping first keeps this upload screen off the back stack below the info screen.
                findNavController().popBackStack()
                findNavController().navigate(
                    ResidenceInfoFragment.createRoute(
                        ResidenceInfoFragment.Args(
                            fontPath = args.fontPath,
                            backPath = args.backPath,
                            ocrResult = it
                        )
                    )
                )
                viewModel.clearUploadResult()
            }
        }
    }

    private fun setListeners() {
        // Bound to viewLifecycleOwner, so the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are swallowed on this screen.
            }
        })
    }
}
