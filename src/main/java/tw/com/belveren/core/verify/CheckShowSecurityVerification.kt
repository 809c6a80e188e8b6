/*
 * Decides whether the security verification page may be shown over the wrapped activity, and
 * starts it with the CommonLaunch type. Showing needs three things: the activity has window focus,
 * the shared securityVerifyingCount is below 1, and the activity is not a special page. The class
 * is open, and its page check and logger are protected, so subclasses can reuse them when
 * overriding either interface method.
 */
package tw.com.belveren.core.verify

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import java.util.concurrent.atomic.AtomicInteger
import tw.com.belveren.core.scanner.ScanQRCodePageActivity
import tw.com.belveren.core.internal.LaunchSdkActivity
import tw.com.belveren.core.accessible.originalpayment.PaymentBigQRcodeActivity
import tw.com.belveren.core.accessible.originalpayment.PaymentConfirmActivity
import tw.com.belveren.core.accessible.originalpayment.PaymentMethodSelectActivity
import tw.com.belveren.core.accessible.originalpayment.PaymentQRcodeActivity
import tw.com.belveren.core.accessible.originalpayment.PaymentResultActivity
import tw.com.belveren.core.accessible.originalpayment.PaymentScanQRcodeActivity
import tw.com.belveren.core.register.view.RegisterSetSecurityPasswordActivity
import tw.com.belveren.core.register.view.UserCompetenceActivity
import tw.com.belveren.core.ui.ActivityUtil
import tw.com.belveren.core.ui.activity.SpinnerActivity
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

open class CheckShowSecurityVerification(val activity: AppCompatActivity) :
    CheckShowSecurityVerificationI {

    companion object {

        /**
         * This counter is shared by every instance in the process. This class only reads it, and
         * any value of 1 or more blocks the page from showing.
         */
        val securityVerifyingCount = AtomicInteger(0)
    }

    protected val logger = Logger(LogUtil.genTag(this), false)

    override fun canShowSecurityVerificationPage(): Boolean {
        val hasWindowFocus = ActivityUtil.hasWindowFocus(activity)
        val isNotSpecialPage = isNotSpecialPageCannotShowSecurityVerification(activity)
        logger.log("securityVerifyingCount= ${securityVerifyingCount.get()}\n" +
            " isNotSpecialPage= $isNotSpecialPage, hasWindowFocus= $hasWindowFocus, activity= $activity")
        // All three values are computed first so they are logged together. For example, a count of
        // 1 with focus on a normal page still returns false.
        return hasWindowFocus &&
            securityVerifyingCount.get() < 1 &&
            isNotSpecialPage
    }

    /**
     * 判斷當前頁面是否為特殊頁面，若特殊頁面則不顯示安全驗證頁面
     * @param activity Activity
     * @return Boolean
     */
    protected fun isNotSpecialPageCannotShowSecurityVerification(activity: Activity): Boolean {
        // This list adds the user-competence, spinner, QR-code, scanner and payment pages to the
        // list in CheckExtendSecurityVerification. Because it uses is checks, subclasses of these
        // pages are special too.
        return when (activity) {
            is LaunchSdkActivity, is VerifyOnlySecurityNumPwdActivity,
            is VerifySecurityActivity, is RegisterSetSecurityPasswordActivity,
            is ForgetSecurityPasswordActivity, is ResetSecurityNumPwdActivity,
            is ResetSecurityPatternActivity, is SetMatureSecurityNumPwdActivity,
            is SetMatureSecurityPatternActivity,
            is UserCompetenceActivity, is SpinnerActivity, is PaymentQRcodeActivity,
            is PaymentBigQRcodeActivity, is ScanQRCodePageActivity, is PaymentScanQRcodeActivity,
            is PaymentMethodSelectActivity, is PaymentResultActivity, is PaymentConfirmActivity -> {
                false
            }
            else -> {
                true
            }
        }
    }

    override fun startVerifySecurityActivity() {
        VerifySecurityActivity.startActivity(activity, VerifySecurityType.CommonLaunch)
    }
}
