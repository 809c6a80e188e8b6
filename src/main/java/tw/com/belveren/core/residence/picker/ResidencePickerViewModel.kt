/*
 * Keeps the photo picker's state in one StateFlow, exposed read-only as uiState. Each call
 * replaces that state through update, which swaps it atomically. fontPhoto and backPhoto are set
 * or cleared independently of each other, and onSubmit copies them into submitPhoto only when both
 * are present.
 */
package tw.com.belveren.core.residence.picker

import android.net.Uri

import androidx.lifecycle.ViewModel


import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ResidencePickerViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(ResidencePickerUiState())
    val uiState: StateFlow<ResidencePickerUiState> = _uiState.asStateFlow()

    fun clearFontPhoto() {
        _uiState.update { it.copy(fontPhoto = null) }
    }

    fun clearBackPhoto() {
        _uiState.update { it.copy(backPhoto = null) }
    }

    fun onFontPhotoSelected(photo: Uri?) {
        _uiState.update { it.copy(fontPhoto = photo) }
    }

    fun onBackPhotoSelected(photo: Uri?) {
        _uiState.update { it.copy(backPhoto = photo) }
    }

    fun clearSubmitPhoto() {
        _uiState.update { it.copy(submitPhoto = null) }
    }

    fun onSubmit() {
        // Only a complete pair is submitted; with a side missing nothing changes.
        _uiState.update { state ->
            val font = state.fontPhoto
            val back = state.backPhoto
            // Clearing either photo later leaves submitPhoto as it was; only clearSubmitPhoto
            // resets it.
            if (font != null && back != null) state.copy(submitPhoto = font to back) else state
        }
    }
}
