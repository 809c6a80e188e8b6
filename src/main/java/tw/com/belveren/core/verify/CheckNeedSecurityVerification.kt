package tw.com.belveren.core.verify

import tw.com.belveren.core.config.SystemConfig
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.user.UserInfoUtil
import java.util.concurrent.atomic.AtomicInteger

class CheckNeedSecurityVerification(private var prefs: PrefsDataSource) {

    companion object {
        /**
         * Lives in the companion object, so all instances share one counter with atomic updates.
         */
        val securityVerifyingCount =  AtomicInteger(0)

        /**
         * Set once a security verification has passed in this process.
         */
        @Volatile
        var securityVerified = false
    }

    /**
     * The flags are "1" while a verification they ask for is pending (see VerifyUtil).
     */
    fun isChangeSessionID():Boolean  = prefs.changeSessionIDVerifySecurity == "1"

    fun isLoginStrengthen():Boolean  = prefs.loginVerifySecurity == "1"

    /**
     * A logged-in member must verify again when a flag asks for it or when the last verification
     * is older than the verify interval (a closed timestamp is 0), unless a verification is
     * already on screen.
     */
    fun isNeed(): Boolean = UserInfoUtil.isLoginStatus(prefs) && securityVerifyingCount.get() == 0 &&
        (isLoginStrengthen() || isChangeSessionID() ||
            System.currentTimeMillis() - prefs.verifySecurityTimestamp > SystemConfig.getVerifySecurityInterval(prefs))

    /**
     * The SDK version is checked at launch whenever the launch asks for a verification.
     */
    fun isNeedCheckAppSdk(): Boolean = isNeed()

}
