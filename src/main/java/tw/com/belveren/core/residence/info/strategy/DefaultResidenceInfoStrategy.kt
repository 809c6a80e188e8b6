package tw.com.belveren.core.residence.info.strategy

import android.content.Context


import tw.com.belveren.core.model.ForeignerInfoAuthAutoFillInfo
import tw.com.belveren.core.model.OcrResult
import tw.com.belveren.core.model.UserState
import tw.com.belveren.core.register.UniformType
import tw.com.belveren.core.residence.info.ResidenceInfoUiState

/**
 * Instance returned by ResidenceInfoStrategy.create for FlowType.DefaultFlow; each create call
 * builds a new one.
 */
class DefaultResidenceInfoStrategy : ResidenceInfoStrategy {

    override fun autoFill(
        ocrResult: OcrResult,
        autoFillInfo: ForeignerInfoAuthAutoFillInfo?,
        userState: UserState?,
        action: ResidenceInfoStrategy.AutoFillAction
    ) {
        // The member's own permit is renewed: its number stays, and a scan of another number is an
        // error. The dates and nationality come from the scan.
        action.fillData(
            isFillError = ocrResult.uniformID != userState?.uniformID,
            uniformID = userState?.uniformID,
            birthday = ocrResult.birthday,
            expiryDate = ocrResult.expiryDate,
            nationality = ocrResult.nationality,
            uniformType = null,
            name = userState?.cName,
            backNum = null,
            issueDate = null
        )
    }

    /**
     * Context is handed through with the UI state, so the result may depend on resources as well
     * as state.
     */
    override fun isConfirmBtnEnable(context: Context, uiState: ResidenceInfoUiState): Boolean {
        // The expiry date is asked for only on a general residence permit.
        return uiState.isUniformIDValid(context) && uiState.isBackNumberValid(context) &&
            uiState.issueDate != null &&
            (uiState.selectUniformType != UniformType.GENERAL_RESIDENCY || uiState.expiryDate != null)
    }
}
