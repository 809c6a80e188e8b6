/*
 * Picks, per flow type, how the residence info page fills its fields from a permit scan and when
 * its confirm button turns on. autoFill merges its inputs and hands them all to
 * AutoFillAction.fillData in one call.
 */
package tw.com.belveren.core.residence.info.strategy

import android.content.Context

import tw.com.belveren.core.model.ForeignerInfoAuthAutoFillInfo
import tw.com.belveren.core.model.OcrResult
import tw.com.belveren.core.model.UserState
import tw.com.belveren.core.register.UniformType
import tw.com.belveren.core.residence.ResidenceExpiredArgs
import tw.com.belveren.core.residence.info.ResidenceInfoUiState

sealed interface ResidenceInfoStrategy {

    fun autoFill(
        ocrResult: OcrResult,
        autoFillInfo: ForeignerInfoAuthAutoFillInfo?,
        userState: UserState?,
        action: AutoFillAction
    )

    fun isConfirmBtnEnable(
        context: Context,
        uiState: ResidenceInfoUiState
    ): Boolean

    companion object {
        /**
         * The when has no else, so a new FlowType value stops compiling here until it is mapped;
         * each call builds a new instance.
         */
        fun create(flowType: ResidenceExpiredArgs.FlowType): ResidenceInfoStrategy {
            return when (flowType) {
                ResidenceExpiredArgs.FlowType.DefaultFlow -> DefaultResidenceInfoStrategy()
                ResidenceExpiredArgs.FlowType.ForeignerAuthFlow -> ForeignerAuthResidenceInfoStrategy()
            }
        }
    }

    /**
     * Both strategies set isFillError when the scanned number differs from the number they keep.
     */
    interface AutoFillAction {
        fun fillData(
            isFillError: Boolean,
            uniformID: String?,
            birthday: Long?,
            expiryDate: Long?,
            nationality: Int?,
            uniformType: UniformType?,
            name: String?,
            backNum: String?,
            issueDate: Long?
        )
    }
}
