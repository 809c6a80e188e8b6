package tw.com.belveren.core.verify.presenter

import com.appGuard.sdk.DexWall
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.verify.VerifySecurityBackAction
import tw.com.belveren.core.verify.VerifySecurityNumPwdType

class VerifyOnlySecurityNumPwdPresenter(
    private var view: ViewI,
    val verifyType: VerifySecurityNumPwdType,
    val backAction: VerifySecurityBackAction,
    private val prefs: PrefsDataSource
) {

    /**
     * The result is simply what DexWall.cZ returns for this presenter.
     */
    fun canGoToVerify(): Boolean {
        if (DexWall.cZ(
                this,
                6990
            )
        ) {
            return true
        }
        return false
    }

    fun verify() {
        DexWall.cV(this, 6991)
    }

    interface ViewI {
        fun toForgetSecurityPassword()
        fun toVerifySecurityNumPwd(
            verifyType: VerifySecurityNumPwdType,
            backAction: VerifySecurityBackAction
        )
    }
}
