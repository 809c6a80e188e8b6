package tw.com.belveren.core.verify

import tw.com.belveren.core.prefs.PrefsDataSource
import java.util.concurrent.atomic.AtomicInteger

class CheckNeedSecurityVerification(private var prefs: PrefsDataSource) {

    companion object {
        /**
         * Lives in the companion object, so all instances share one counter with atomic updates.
         */
        val securityVerifyingCount =  AtomicInteger(0)
    }

    fun isChangeSessionID():Boolean  = 
prefs.isChangeSessionID()
 as Boolean

    fun isLoginStrengthen():Boolean  = 
prefs.isLoginStrengthen()
 as Boolean

}
