package tw.com.belveren.core.verify.presenter

import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.prefs.MemberPreferencesHelper
import tw.com.belveren.core.verify.VerifySecurityBackAction
import tw.com.belveren.core.verify.VerifySecurityNumPwdType

class VerifyOnlySecurityNumPwdPresenter(
    private var view: ViewI,
    val verifyType: VerifySecurityNumPwdType,
    val backAction: VerifySecurityBackAction,
    private val prefs: PrefsDataSource
) {

    /**
     * False only for CommonLaunch when the member is not registered yet, as in
     * VerifySecurityPresenter.
     */
    fun canGoToVerify(): Boolean {
        return !(verifyType == VerifySecurityNumPwdType.CommonLaunch && MemberPreferencesHelper.getFromLocal(prefs).IsRegisterCompleteByNextStep100 != 1)
    }

    /**
     * This page verifies by the number password only.
     */
    fun verify() {
        view.toVerifySecurityNumPwd(verifyType, backAction)
    }

    interface ViewI {
        fun toForgetSecurityPassword()
        fun toVerifySecurityNumPwd(
            verifyType: VerifySecurityNumPwdType,
            backAction: VerifySecurityBackAction
        )
    }
}
