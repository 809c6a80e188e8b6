/*
 * Default residence-permit verification strategy: the local verify step always succeeds,
 * submission goes through the member repository, and the other hooks turn outcomes into activity
 * results or alert dialogs. On success, a confirmation dialog clears the image cache and finishes
 * the activity with the UpdateSuccess code. handlerError reads the error held in the UI state,
 * shows dialogs for two return codes, passes any other error to the supplied default handler, and
 * then clears the error in the view model.
 */
package tw.com.belveren.core.residence.verify.strategy

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiRtnCode
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.model.ResidencePermit
import tw.com.belveren.core.residence.ResidenceExpiredActivity
import tw.com.belveren.core.residence.verify.ResidenceVerifyUiState
import tw.com.belveren.core.residence.verify.ResidenceVerifyViewModel
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.file.FileUtil

/**
 * 預設驗證邏輯
 */
class DefaultResidenceVerifyStrategy : ResidenceVerifyStrategy {

    /**
     * Performs no check and always returns success, so submission can follow directly.
     */
    override suspend fun onVerify(
        residencePermit: ResidencePermit,
        memberRepository: MemberRepository
    ): Result<Unit> {
        return Result.success(Unit)
    }

    override suspend fun onSubmit(
        residencePermit: ResidencePermit,
        memberRepository: MemberRepository
    ): Result<Unit> {
        // The repository's Result is returned unchanged, so its failures reach the caller as they
        // are.
        return memberRepository.updateAuthUniformID(residencePermit)
    }

    override fun onAuthLimit(fragment: Fragment) {
        fragment.requireActivity().apply {
            // The result code is set before finish so the launching caller receives AuthLimit.
            setResult(ResidenceExpiredActivity.Result.AuthLimit.code)
            finish()
        }
    }

    override fun onSuccess(fragment: Fragment) {
        AlertUtil.Builder()
            .setTitle(R.string.pp_sdk_identity_verification_success)
            .setMessage(R.string.pp_sdk_residence_is_update)
            .setPositiveButton(R.string.pp_sdk_confirm) { _, _ ->
                // 清除快取
                val activity = fragment.requireActivity()
                activity.apply {
                    // The cache is cleared only after the user confirms, and only then is
                    // UpdateSuccess set and the activity finished.
                    FileUtil.clearImageCache(activity)
                    setResult(ResidenceExpiredActivity.Result.UpdateSuccess.code)
                    finish()
                }
            }.show(fragment.requireContext())
    }

    override fun handlerError(
        residencePermit: ResidencePermit,
        uiState: ResidenceVerifyUiState,
        fragment: Fragment,
        viewModel: ResidenceVerifyViewModel,
        defaultErrorHandler: (Throwable) -> Unit
    ) {
        uiState.error?.let {
            // Errors that are not ResRtnCodeException give a null rtnCode and fall through to the
            // else branch.
            val error = it as? ResRtnCodeException
            when (error?.responseData?.rtnCode) {
                ApiRtnCode.AUTH_UNIFORM_ERROR -> {
                    AlertUtil.Builder().apply {
                        setTitle(R.string.pp_sdk_identity_verify_fail)
                        setMessage(R.string.pp_sdk_confirm_identity_and_reverify)
                        setPositiveButton(R.string.pp_sdk_confirm) { _, _ ->
                            // 更新證件回到 ResidenceVerifyFragment
                            fragment.apply {
                                // An empty bundle is posted under this key before popping back, so
                                // the verify screen can react once it is shown again.
                                setFragmentResult("ResidenceVerifyFragment", Bundle())
                                findNavController().popBackStack()
                            }
                        }
                        show(fragment.requireContext())
                    }
                }

                ApiRtnCode.AUTH_UNIFORM_LIMIT_ERROR -> {
                    // 上傳次數達到限制
                    AlertUtil.Builder().apply {
                        setTitle(R.string.pp_sdk_remind)
                        // The message text comes from the server's rtnMsg rather than a string
                        // resource.
                        setMessage(error?.responseData?.rtnMsg)
                        setPositiveButton(R.string.pp_sdk_confirm) { _, _ ->
                            viewModel.onAuthLimit()
                        }
                        show(fragment.requireContext())
                    }
                }

                else -> {
                    defaultErrorHandler(it)
                }
            }
            // This runs as soon as a dialog is shown or the default handler returns, not when the
            // user taps confirm.
            viewModel.clearError()
        }
    }
}
