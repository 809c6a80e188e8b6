package tw.com.belveren.core.residence.info.strategy

import android.content.Context

import com.appGuard.sdk.DexWall

import tw.com.belveren.core.model.ForeignerInfoAuthAutoFillInfo
import tw.com.belveren.core.model.OcrResult
import tw.com.belveren.core.model.UserState
import tw.com.belveren.core.residence.info.ResidenceInfoUiState

/**
 * Instance returned by ResidenceInfoStrategy.create for FlowType.ForeignerAuthFlow; each create
 * call builds a new one.
 */
class ForeignerAuthResidenceInfoStrategy : ResidenceInfoStrategy {

    override fun autoFill(
        ocrResult: OcrResult,
        autoFillInfo: ForeignerInfoAuthAutoFillInfo,
        userState: UserState,
        action: ResidenceInfoStrategy.AutoFillAction
    ) {
        DexWall.cV(this, ocrResult, autoFillInfo, userState, action, 5299)
    }

    /**
     * Context is handed through with the UI state, so the result may depend on resources as well
     * as state.
     */
    override fun isConfirmBtnEnable(context: Context, uiState: ResidenceInfoUiState): Boolean {
        return DexWall.cZ(this, context, uiState, 5300)
    }
}
