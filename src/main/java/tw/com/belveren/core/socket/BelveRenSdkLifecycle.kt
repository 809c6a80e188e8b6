/*
 * Tracks whether any SDK activity is resumed and publishes it as a Boolean flow. Each qualifying
 * resume raises a counter, each pause lowers it, and after either change the flow is set to
 * counter > 0. The other callbacks do nothing.
 */
package tw.com.belveren.core.socket

import android.app.Activity
import android.app.Application
import android.os.Bundle


import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class BelveRenSdkLifecycle :
    Application.ActivityLifecycleCallbacks {

    private val _isSdkResume = MutableStateFlow(false)
    /**
     * A StateFlow underneath, so collectors see only changes of the value.
     */
    val isSdkResume: Flow<Boolean> = _isSdkResume

    // Number of currently resumed BelveRen activities
    private val sdkResumeCounter = AtomicInteger()

    private fun isBelverenActivity(activity: Activity): Boolean {
        // The SDK's screens are the activities of its own packages, tw.com.belveren.*.
        return activity.javaClass.name.startsWith("tw.com.belveren.")
    }

    private fun updateSdkLifecycleState() {
        _isSdkResume.update {
            sdkResumeCounter.get() > 0
        }
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    /**
     * Android pauses the old activity before resuming the new one, so going from SDK screen A to
     * SDK screen B runs the counter 1 → 0 (false) → 1 (true).
     */
    override fun onActivityPaused(activity: Activity) {
        if (isBelverenActivity(activity)) {
            sdkResumeCounter.decrementAndGet()
            updateSdkLifecycleState()
        }
    }

    override fun onActivityResumed(activity: Activity) {

        if (isBelverenActivity(activity)) {
            sdkResumeCounter.incrementAndGet()
            updateSdkLifecycleState()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }
}
