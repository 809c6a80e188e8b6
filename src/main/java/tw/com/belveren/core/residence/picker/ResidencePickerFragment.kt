/*
 * Shows a screen where the user picks two images, the font photo and the back photo, through the
 * system photo picker and sends them on for upload. The picker result goes to the view model, and
 * four collectors turn its uiState into the button's enabled state, the two photo cards and
 * navigation. When uiState carries submitPhoto, the fragment removes itself from the back stack,
 * opens the upload route with both URIs, and then clears that value. The binding is set in
 * onCreateView and must exist before onViewCreated wires the collectors and listeners.
 */
package tw.com.belveren.core.residence.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.base.NaviRouteFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentResidencePickerBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.residence.upload.ResidenceUploadFragment

class ResidencePickerFragment : NaviRouteFragment() {
    companion object {
        const val ROUTE = "ResidencePickerFragment"

        fun createRoute(): String = ROUTE
    }

    private val viewModel by viewModels<ResidencePickerViewModel>()
    private lateinit var binding: BelverenSdkFragmentResidencePickerBinding

    // Remembers which side the pending photo picker result belongs to
    private var isFontPhotoPicker = true

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. A cancelled pick delivers a null uri, which is passed on
     * unchanged.
     */
    private val photoPicker =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (isFontPhotoPicker) {
                viewModel.onFontPhotoSelected(uri)
            } else {
                viewModel.onBackPhotoSelected(uri)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BelverenSdkFragmentResidencePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
        setListeners()
    }

    private fun initViewModel() {
        lifecycleScope.launch {
            // The collectors run only while the view is at least STARTED. They are cancelled when
            // it stops and launched again when it starts.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { updateUiState() }
                launch { updateFontPhoto() }
                launch { updateBackPhoto() }
                launch { updateUiEvent() }
            }
        }
    }

    /**
     * Reacts to each state that carries submitPhoto. Its first and second URIs become the two
     * string arguments of the upload route, in that order.
     */
    private suspend fun updateUiEvent() {
        viewModel.uiState.collect {
            it.submitPhoto?.let { photoResidence ->
                findNavController().popBackStack()
                val route = ResidenceUploadFragment.createRoute(
                    ResidenceUploadFragment.Args(
                        photoResidence.first.toString(),
                        photoResidence.second.toString()
                    )
                )
                findNavController().navigate(route)
                // Cleared after navigating so that a later emission still holding the pair does
                // not navigate a second time.
                viewModel.clearSubmitPhoto()
            }
        }
    }

    private suspend fun updateUiState() {
        viewModel.uiState.collect {
            binding.btnSubmit.isEnabled = it.backPhoto != null && it.fontPhoto != null
        }
    }

    /**
     * distinctUntilChanged updates the card only when this side's URI changes, not on every state
     * emission.
     */
    private suspend fun updateBackPhoto() {
        viewModel.uiState.map { it.backPhoto }
            .distinctUntilChanged()
            .collect {
                binding.cardBackPhoto.photoUri = it
            }
    }

    private suspend fun updateFontPhoto() {
        viewModel.uiState.map { it.fontPhoto }
            .distinctUntilChanged()
            .collect {
                binding.cardFrontPhoto.photoUri = it
            }
    }

    private fun setListeners() {
        binding.toolbarLayout.setBtnBackOnClick {
            findNavController().popBackStack()
        }
        // The first lambda opens the picker for this side and the second clears its photo.
        binding.cardFrontPhoto.setListener(
            {
                showPhotoPicker(true)
            },
            {
                viewModel.clearFontPhoto()
            },
        )
        binding.cardBackPhoto.setListener(
            {
                showPhotoPicker(false)
            },
            {
                viewModel.clearBackPhoto()
            }
        )
        binding.btnSubmit.setOnClickListener {
            viewModel.onSubmit()
        }
    }

    private fun showPhotoPicker(isFontPhotoPicker: Boolean) {
        // The flag must be set before launch because the result callback reads it later to decide
        // which side gets the URI.
        this.isFontPhotoPicker = isFontPhotoPicker
        photoPicker.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    private fun initViews() {
        // The documents string fills the placeholder in the align-and-capture template.
        binding.alertTips.setContent(
            String.format(
                BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_align_and_capture),
                BelveRenCoreInjects.getString(R.string.pp_sdk_documents)
            )
        )
    }

}
