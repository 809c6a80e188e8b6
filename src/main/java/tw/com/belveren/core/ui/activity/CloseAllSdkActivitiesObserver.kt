/*
 * Ties one activity's lifecycle to the shared close-all subject. Construction registers the
 * observer with the activity's lifecycle, onCreate subscribes it to the subject for that owner,
 * and onDestroy unsubscribes and detaches it. Each action the subject delivers either calls the
 * logout listener or finishes the activity.
 */
package tw.com.belveren.core.ui.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import tw.com.belveren.core.member.LoginStateListener
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger
import tw.com.belveren.core.util.observable.LifecycleAwareObserver

class CloseAllSdkActivitiesObserver(
    val activity: AppCompatActivity,
    private val loginStateListener: LoginStateListener?,
): LifecycleAwareObserver<String>, DefaultLifecycleObserver {

    private val logger = Logger(LogUtil.genTag(this), true)
    private val owner = activity as LifecycleOwner
    override var mediator: MediatorLiveData<String>? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
        CloseAllSdkActivitiesSubject.add(owner, this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        CloseAllSdkActivitiesSubject.remove(this)
        // Detaching last means this observer gets no further lifecycle callbacks once the activity
        // is gone.
        owner.lifecycle.removeObserver(this)
    }

    /**
     * Only the exact ACTION_LOGOUT string skips finishing, and then nothing happens when the
     * listener is null; every other value, ACTION_CLOSE_ALL included, finishes the activity.
     */
    override fun onChanged(value: String) {
        logger.log("onChanged action= $value, activity= $activity")
        if (value == CloseAllSdkActivitiesSubject.ACTION_LOGOUT) {
            loginStateListener?.onLogout()
        } else {
            activity.finish()
        }
    }
}
