/*
 * Decides whether a security verification window may be extended from the given page and, if so,
 * renews it by storing a new verification timestamp through VerifyUtil in prefs. Extending needs
 * both a logged-in user in prefs and a page outside a fixed list of launch and security-password
 * pages. The login check runs first, so the page check is skipped when nobody is logged in.
 */
package tw.com.belveren.core.verify

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.internal.LaunchSdkActivity
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.view.RegisterSetSecurityPasswordActivity
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

class CheckExtendSecurityVerification(private val prefs: PrefsDataSource) {

    private val logger = Logger(LogUtil.genTag(this), false)

    fun canExtend(activity: BaseActivity): Boolean {
        return UserInfoUtil.isLoginStatus(prefs) &&
            canThePageExtendSecurityVerification(activity)
    }

    /**
     * This returns false for the listed pages and true for any other page. Because it uses is
     * checks, subclasses of a listed page also return false.
     */
    private fun canThePageExtendSecurityVerification(activity: BaseActivity): Boolean {
        return when (activity) {
            is LaunchSdkActivity, is VerifyOnlySecurityNumPwdActivity,
            is VerifySecurityActivity, is RegisterSetSecurityPasswordActivity,
            is ForgetSecurityPasswordActivity, is ResetSecurityNumPwdActivity,
            is ResetSecurityPatternActivity, is SetMatureSecurityNumPwdActivity,
            is SetMatureSecurityPatternActivity -> {
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * Returns whether the timestamp was renewed, so callers can tell a skipped extension from a
     * done one.
     */
    fun extendIfNeeded(activity: BaseActivity): Boolean {
        val canExtend = canExtend(activity)
        logger.log("canExtend= $canExtend")
        if (canExtend) {
            extend()
        }
        return canExtend
    }

    /**
     * This renews the timestamp unconditionally, without the login or page checks that
     * extendIfNeeded applies.
     */
    fun extend() {
        VerifyUtil.setVerifySecurityTimestamp(prefs)
    }

    companion object
}
