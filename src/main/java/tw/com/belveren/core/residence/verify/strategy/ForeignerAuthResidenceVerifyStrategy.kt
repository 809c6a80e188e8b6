/*
 * Carries out the residence-permit verification steps for the foreigner authentication flow: it
 * checks the permit, judges the holder's age, sends the authentication request, and reacts to
 * success or server errors. onSubmit first sends the permit data to the identity check and then
 * hands off to onVerify. onVerify either throws an underage exception or posts the full
 * authentication request with the image IDs. Failures come back as Result failures, and
 * handlerError later reads them from the UI state and turns each return code into a dialog, a
 * navigation step, a logout or an activity result. Success and the underage case both finish the
 * hosting activity with RESULT_OK and an "AuthForeignerResult" extra.
 */
package tw.com.belveren.core.residence.verify.strategy

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiRtnCode
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.model.ReqAuthForeigner
import tw.com.belveren.core.api.req.model.ReqCheckAuthForeigner
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.extension.formatDate
import tw.com.belveren.core.model.ResidencePermit
import tw.com.belveren.core.register.AuthIdentityForeignerInfo
import tw.com.belveren.core.register.AuthIdentityType
import tw.com.belveren.core.register.UniformType
import tw.com.belveren.core.residence.ResidenceExpiredActivity
import tw.com.belveren.core.residence.verify.ResidenceVerifyUiState
import tw.com.belveren.core.residence.verify.ResidenceVerifyViewModel
import tw.com.belveren.core.residence.verify.exception.ForeignerUnderageException
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.UserAgeType

class ForeignerAuthResidenceVerifyStrategy : ResidenceVerifyStrategy {

    /**
     * Every date field in both requests uses this pattern, so a birthday is sent as, for example,
     * "1990/05/17".
     */
    private val dateFormat = "yyyy/MM/dd"

    /**
     * Runs the pre-check and then the full verification in order. Because getOrThrow is called
     * inside runCatching, the first failing call stops the chain and its exception becomes the
     * returned failure, so authentication is never attempted after a failed check.
     */
    override suspend fun onSubmit(
        residencePermit: ResidencePermit,
        memberRepository: MemberRepository
    ): Result<Unit> = runCatching {
        // The !! on nationality and birthday throws if either is null, and runCatching turns that
        // into a failed Result instead of a crash.
        val reqCheckForeigner = ReqCheckAuthForeigner(
            residencePermit.uniformType.type,
            residencePermit.nationality!!.nationalityID.toString(),
            residencePermit.uniformID,
            residencePermit.name,
            residencePermit.birthday!!.formatDate(dateFormat),
            residencePermit.issueDate.formatDate(dateFormat),
            residencePermit.uniformNumber
        )
        // Only a general residency permit sends an expiry date; for every other uniform type the
        // field stays null.
        reqCheckForeigner.uniformExpireDate =
            if (residencePermit.uniformType == UniformType.GENERAL_RESIDENCY) {
                residencePermit.expireDate.formatDate(dateFormat)
            } else {
                null
            }
        memberRepository.checkForeignerIdentity(reqCheckForeigner).getOrThrow()
        onVerify(residencePermit, memberRepository).getOrThrow()
    }

    /**
     * Builds the authentication payload from the permit. For holders judged underage it throws
     * instead of calling the server, packing the same data into an AuthIdentityForeignerInfo.
     */
    override suspend fun onVerify(
        residencePermit: ResidencePermit,
        memberRepository: MemberRepository
    ): Result<Unit> = runCatching {
        val uniformType = residencePermit.uniformType.type
        val nationalityID = residencePermit.nationality!!.nationalityID.toString()
        val uniformId = residencePermit.uniformID
        val cname = residencePermit.name
        val birthDay = residencePermit.birthday!!.formatDate(dateFormat)
        val uniformIssueDate = residencePermit.issueDate.formatDate(dateFormat)
        // The date is formatted first and then dropped by takeIf unless the type is general
        // residency, which gives the same null-for-other-types rule as onSubmit.
        val expireDate = (residencePermit.expireDate.formatDate(dateFormat).takeIf {
            residencePermit.uniformType == UniformType.GENERAL_RESIDENCY
        })
        val uniformNumber = residencePermit.uniformNumber
        // A missing email is sent as an empty string rather than null.
        val email = residencePermit.email ?: ""
        // Age is judged from the birthday before any authentication request, so underage holders
        // never reach authForeignerIdentity. The permit's dates are milliseconds (formatDate above);
        // check takes epoch seconds.
        val age = UserAgeType.check(residencePermit.birthday!! / 1000)
        // All three underage categories take the same path, and every other age value goes on to
        // authentication.
        when (age) {
            UserAgeType.Underage,
            UserAgeType.Underage7_14,
            UserAgeType.Underage14_20 -> {
                // handlerError's fallback branch recognises this exception and returns its data to
                // the caller as a ForeignerUnderage result. Fields with no permit source (idno,
                // issue location, issue type) are empty strings, the expiry date falls back to
                // empty instead of null, and the legal representative list starts empty.
                throw ForeignerUnderageException(AuthIdentityForeignerInfo().apply {
                    this.uniformType = residencePermit.uniformType
                    this.uniformID = residencePermit.uniformID
                    this.uniformExpireDate = expireDate ?: ""
                    this.uniformIssueDate = uniformIssueDate
                    this.uniformNumber = uniformNumber
                    this.authIdentityType = AuthIdentityType.FOREIGNER_UNDERAGE
                    this.nationalityID = nationalityID
                    this.idno = ""
                    this.cname = cname
                    this.birthDay = birthDay
                    this.issueDate = uniformIssueDate
                    this.issueLoc = ""
                    this.issueType = ""
                    this.frontImgID = residencePermit.frontImgID
                    this.reverseImgID = residencePermit.backImgID
                    this.legalRepDataList = ArrayList()
                    this.email = email
                })
            }

            else -> {
                // getOrThrow rethrows a server failure so that runCatching reports it; failures of
                // type ResRtnCodeException carry the return code that handlerError branches on.
                memberRepository.authForeignerIdentity(
                    ReqAuthForeigner(
                        uniformType,
                        nationalityID,
                        uniformId,
                        cname,
                        birthDay,
                        uniformIssueDate,
                        uniformNumber,
                        residencePermit.frontImgID,
                        residencePermit.backImgID,
                        email
                    ).apply {
                        uniformExpireDate = expireDate
                    }
                ).getOrThrow()
            }
        }
    }

    /**
     * Reports success to the caller of the hosting activity by setting RESULT_OK with a Success
     * value under "AuthForeignerResult", then closes the activity.
     */
    override fun onSuccess(fragment: Fragment) {
        fragment.requireActivity().apply {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(
                    "AuthForeignerResult",
                    ResidenceExpiredActivity.AuthForeignerResult.Success()
                )
            })
            finish()
        }
    }

    override fun onAuthLimit(fragment: Fragment) {

    }

    /**
     * Does nothing when the UI state holds no error. An error that is not a ResRtnCodeException
     * has no response data, so the when sees null and falls to the else branch.
     */
    override fun handlerError(
        residencePermit: ResidencePermit,
        uiState: ResidenceVerifyUiState,
        fragment: Fragment,
        viewModel: ResidenceVerifyViewModel,
        defaultErrorHandler: (Throwable) -> Unit
    ) {
        uiState.error?.let { error ->
            val responseData = (error as? ResRtnCodeException)?.responseData
            // Each recognised return code shows a dialog with the server's message, and its button
            // picks the next step: logout, going back, retrying, or opening customer service.
            when (responseData?.rtnCode) {
                ApiRtnCode.AUTH_UNIFORM_LIMIT_ERROR -> {
                    AlertUtil.Builder()
                        .setTitle(R.string.pp_sdk_remind)
                        .setMessage(responseData.rtnMsg)
                        .setPositiveButton(R.string.pp_sdk_confirm) { _, _ ->
                            viewModel.onLogout()
                        }
                        .show(fragment.requireContext())
                }

                ApiRtnCode.UNIFORM_ID_REPEAT_ERROR -> {
                    AlertUtil
                        .Builder()
                        .setTitle(R.string.pp_sdk_identity_verify_fail)
                        .setMessage(responseData.rtnMsg)
                        .setPositiveButton(R.string.pp_sdk_confirm) { _, _ ->
                            viewModel.onLogout()
                        }
                        .show(fragment.requireContext())
                }

                // Pops back to the destination named ResidenceExpiredHomeFragment; inclusive false
                // keeps that destination on the stack, so the user lands on it.
                ApiRtnCode.HAS_NEW_UNIFORM_ID_ERROR -> {
                    AlertUtil.Builder()
                        .setTitle(R.string.pp_sdk_identity_verify_fail)
                        .setMessage(responseData.rtnMsg)
                        .setPositiveButton(R.string.pp_sdk_confirm) { _, _ ->
                            fragment.findNavController()
                                .popBackStack("ResidenceExpiredHomeFragment", false)
                        }.show(fragment.requireContext())
                }

                ApiRtnCode.AUTH_IN_BLACK_LIST_ERROR -> {
                    AlertUtil.Builder()
                        .setTitle(R.string.pp_sdk_identity_verify_fail)
                        .setMessage(responseData.rtnMsg)
                        .setPositiveButton(R.string.pp_sdk_confirm) { _, _ ->
                            viewModel.onLogout()
                        }.show(fragment.requireContext())
                }

                // Pops only the current screen, unlike the pop back to the home destination above.
                ApiRtnCode.AUTH_UNIFORM_ERROR -> {
                    AlertUtil.Builder()
                        .setTitle(R.string.pp_sdk_identity_verify_fail)
                        .setMessage(responseData.rtnMsg)
                        .setPositiveButton(R.string.pp_sdk_confirm) { _, _ ->
                            fragment.findNavController().popBackStack()
                        }.show(fragment.requireContext())
                }

                // 外籍補件：P55驗證失敗，特殊字
                ApiRtnCode.VerifyP55FailSpecialWord -> {
                    // Confirm reruns verification through the view model with the unchanged
                    // permit, and modify returns to the previous screen.
                    AlertUtil.showVerifyP55FailSpecialWordError(
                        context = fragment.requireContext(),
                        cname = residencePermit.name,
                        onConfirm = {
                            viewModel.onVerify(residencePermit)
                        },
                        onModify = {
                            fragment.findNavController().popBackStack()
                        }
                    )
                }

                ApiRtnCode.VERIFY_FAIL_CONTACT_CUSTOMER_SERVICE_ERROR -> {
                    AlertUtil.Builder()
                        .setTitle(R.string.pp_sdk_identity_verify_fail)
                        .setMessage(responseData.rtnMsg)
                        .setPositiveButton(R.string.pp_sdk_confirm) { _, _ ->
                            viewModel.onOpenCustomerService()
                        }.show(fragment.requireContext())
                }

                else -> {
                    // An underage holder is not treated as a failure: the activity finishes with
                    // RESULT_OK and a ForeignerUnderage result that holds the data packed in
                    // onVerify. Every other error goes to the handler the caller supplied.
                    if (error is ForeignerUnderageException) {
                        // 外籍未成年
                        fragment.requireActivity().apply {
                            this.setResult(Activity.RESULT_OK, Intent().apply {
                                putExtra(
                                    "AuthForeignerResult",
                                    ResidenceExpiredActivity.AuthForeignerResult.ForeignerUnderage(
                                        error.authIdentityInfo
                                    )
                                )
                            })
                            finish()
                        }
                    } else {
                        defaultErrorHandler.invoke(error)
                    }
                }
            }
            // The error is cleared as soon as a dialog is shown or the activity finishes, not when
            // the user taps a button.
            viewModel.clearError()
        }
    }

}
