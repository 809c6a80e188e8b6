package tw.com.belveren.core.residence.info.strategy

import android.content.Context


import tw.com.belveren.core.model.ForeignerInfoAuthAutoFillInfo
import tw.com.belveren.core.model.OcrResult
import tw.com.belveren.core.model.UserState
import tw.com.belveren.core.register.UniformType
import tw.com.belveren.core.residence.info.ResidenceInfoUiState

/**
 * Instance returned by ResidenceInfoStrategy.create for FlowType.ForeignerAuthFlow; each create
 * call builds a new one.
 */
class ForeignerAuthResidenceInfoStrategy : ResidenceInfoStrategy {

    override fun autoFill(
        ocrResult: OcrResult,
        autoFillInfo: ForeignerInfoAuthAutoFillInfo?,
        userState: UserState?,
        action: ResidenceInfoStrategy.AutoFillAction
    ) {
        // The number checked with the identity service stays; the scan gives the rest and the
        // service's values fill what it could not read.
        val uniformID = autoFillInfo?.uniformID ?: ocrResult.uniformID
        action.fillData(
            isFillError = ocrResult.uniformID != uniformID,
            uniformID = uniformID,
            birthday = ocrResult.birthday ?: autoFillInfo?.birthDay,
            expiryDate = ocrResult.expiryDate ?: autoFillInfo?.uniformExpireDate,
            nationality = ocrResult.nationality ?: autoFillInfo?.nationalityID,
            uniformType = autoFillInfo?.uniformType?.takeIf { it != UniformType.UNKNOWN },
            name = autoFillInfo?.cName,
            backNum = autoFillInfo?.uniformNumber,
            issueDate = autoFillInfo?.uniformIssueDate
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
