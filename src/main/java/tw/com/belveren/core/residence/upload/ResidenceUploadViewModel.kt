/*
 * Drives the residence upload screen. onSubmit sends both photo Uris to
 * MemberRepository.uploadARCImage in viewModelScope and folds the returned Result into uiState.
 * clearError and clearUploadResult each reset one field, so the screen can react to an outcome
 * once.
 */
package tw.com.belveren.core.residence.upload

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository

class ResidenceUploadViewModel(
    private val memberRepository: MemberRepository =
        BelveRenCoreInjects
            .dependencies
            .memberRepository,
) : ViewModel() {
    private val _uiState = MutableStateFlow(ResidenceUploadUiState())
    val uiState: StateFlow<ResidenceUploadUiState> = _uiState.asStateFlow()

    /**
     * 清除錯誤訊息
     */
    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }

    /**
     * 清除上傳結果
     */
    fun clearUploadResult() {
        _uiState.update { it.copy(ocrResult = null) }
    }

    /**
     * 提交 居留證 照片
     */
    fun onSubmit(
        fontPhoto: Uri,
        backPhoto: Uri,
    ) {
        viewModelScope.launch {
            val ocrResult = memberRepository.uploadARCImage(fontPhoto, backPhoto)
            // Both fields are set together from the Result, so a success clears any old error and
            // a failure clears any old ocrResult.
            _uiState.update { it.copy(error = ocrResult.exceptionOrNull(), ocrResult = ocrResult.getOrNull()) }
        }
    }
}
