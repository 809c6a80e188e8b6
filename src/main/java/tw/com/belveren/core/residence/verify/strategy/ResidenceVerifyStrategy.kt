/*
 * Defines the steps that a residence verification flow plugs into: submitting and verifying
 * against the member repository, then handling success, the auth limit and errors on a fragment.
 * The companion picks the implementation for a flow type.
 */
package tw.com.belveren.core.residence.verify.strategy

import androidx.fragment.app.Fragment
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.model.ResidencePermit
import tw.com.belveren.core.residence.ResidenceExpiredArgs
import tw.com.belveren.core.residence.verify.ResidenceVerifyUiState
import tw.com.belveren.core.residence.verify.ResidenceVerifyViewModel

interface ResidenceVerifyStrategy {

    suspend fun onSubmit(
        residencePermit: ResidencePermit,
        memberRepository: MemberRepository
    ): Result<Unit>

    suspend fun onVerify(
        residencePermit: ResidencePermit,
        memberRepository: MemberRepository
    ): Result<Unit>

    fun onSuccess(fragment: Fragment)

    fun onAuthLimit(fragment: Fragment)

    fun handlerError(
        residencePermit: ResidencePermit,
        uiState: ResidenceVerifyUiState,
        fragment: Fragment,
        viewModel: ResidenceVerifyViewModel,
        defaultErrorHandler: (Throwable) -> Unit
    )

    companion object {

        // The when has no else branch and covers both flow types, so adding a FlowType value
        // forces a new branch here; ForeignerAuthFlow gets ForeignerAuthResidenceVerifyStrategy.
        fun create(
            flowType: ResidenceExpiredArgs.FlowType
        ): ResidenceVerifyStrategy {
            return when (flowType) {
                ResidenceExpiredArgs.FlowType.DefaultFlow -> DefaultResidenceVerifyStrategy()
                ResidenceExpiredArgs.FlowType.ForeignerAuthFlow -> ForeignerAuthResidenceVerifyStrategy()
            }
        }

    }

}
