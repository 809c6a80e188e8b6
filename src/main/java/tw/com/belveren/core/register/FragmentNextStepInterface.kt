package tw.com.belveren.core.register

import tw.com.belveren.core.base.FragmentStackInterface
import tw.com.belveren.core.verify.SetSecurityPasswordType

/**
 * 返回方法接口
 */
interface FragmentNextStepInterface: FragmentStackInterface {
    /**
     * 下一步
     */
    fun onPageNextStep()

    /**
     * 設定安全密碼
     *
     * @param setSecurityPasswordType 設定安全密碼種類
     */
    fun onPageSetSecurityPassword(setSecurityPasswordType: SetSecurityPasswordType)

    /**
     * 檢查下一步失敗
     */
    fun onPageCheckNextStepFail(nextStep: Int)

    /**
     * 重新同意服務條款
     */
    fun onPageReAgreeServiceTerms(termsType: TermsType)

    /**
     * 註冊完成
     */
    fun onPageRegisterComplete(
        registerCompleteType: RegisterCompleteType,
        nextStepFlowType: NextStepFlowType
    )

    /**
     * 帳號待審查
     */
    fun onPageRegistrationReview()

    /**
     * 註冊審查失敗
     */
    fun onPageRegisterVerificationFailed(
        registerCompleteType: RegisterCompleteType,
        nextStepFlowType: NextStepFlowType,
        remark: String?
    )

    /**
     * 取得AuthenticationToken失敗
     */
    fun onPageExpireAuthIdentity()

    /**
     * 取得外籍Token失敗
     */
    fun onPageExpireAuthIdentityForeigner()

    /**
     * 18歲以下
     */
    fun onPageUnderageFail(
        registerCompleteType: RegisterCompleteType,
        nextStepFlowType: NextStepFlowType,
        remark: String?
    )

    /**
     * 未滿18歲已申請待審號
     */
    fun onPageUnderageWait()
}
