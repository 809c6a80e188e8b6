/*
 * Reacts to action strings delivered through LiveData. When the action asks for it, the observer
 * checks with the listener whether the security page may be shown and, if so, tells the listener
 * to start it. Only ACTION_CHECK_SHOW_SECURITY_VERIFICATION triggers this; any other string is
 * logged and ignored.
 */
package tw.com.belveren.core.verify

import androidx.lifecycle.MediatorLiveData
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger
import tw.com.belveren.core.util.observable.LifecycleAwareObserver

class VerifySecurityBroadcastObserver(
    var listener: CheckShowSecurityVerificationI
) : LifecycleAwareObserver<String>{

    override var mediator: MediatorLiveData<String>? = null

    private val logger = Logger(LogUtil.genTag(this), false)

    override fun onChanged(action: String) {
        logger.log("onChanged action= $action")
        when (action) {
            ACTION_CHECK_SHOW_SECURITY_VERIFICATION -> {
                val canShowSecurityVerificationPage = listener.canShowSecurityVerificationPage()
                logger.log("canShowSecurityVerificationPage= $canShowSecurityVerificationPage")
                // Both the check and the start go to the same listener. When the page cannot show,
                // the action is dropped, and this class does not retry.
                if (canShowSecurityVerificationPage) {
                    listener.startVerifySecurityActivity()
                }
            }
        }
    }

    companion object {
        val ACTION_CHECK_SHOW_SECURITY_VERIFICATION = "tw.com.belveren.core.ACTION_CHECK_SHOW_SECURITY_VERIFICATION"
    }
}
