/*
 * A single broadcast point for closing SDK activities. notify posts an action string to one shared
 * lifecycle-aware subject, and every observer registered through add with its owner receives it.
 * observeLogout bridges LoginStateSubject, so a logout there is posted here as ACTION_LOGOUT and
 * the observers run their logout listener instead of finishing.
 */
package tw.com.belveren.core.ui.activity

import androidx.lifecycle.LifecycleOwner

import tw.com.belveren.core.member.LoginStateSubject
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.observable.LifecycleAwareObserver
import tw.com.belveren.core.util.observable.LifecycleAwareSubject
import tw.com.belveren.core.util.observable.SimpleObserver

object CloseAllSdkActivitiesSubject {

    // The first value is skipped by the subject, so the empty start value reaches no observer.
    private val subject = LifecycleAwareSubject<String>("")

    val ACTION_CLOSE_ALL = "tw.com.belveren.core.ACTION_CLOSE_ALL"
    val ACTION_LOGOUT = "tw.com.belveren.core.ACTION_LOGOUT"

    private val logoutObserver = object : SimpleObserver<String> {
        override fun onNotify(value: String) {
            LogUtil.log(LogUtil.genTag(this), "onNotify $value")
            // Only LoginStateSubject's logout value is forwarded; any other login-state value is
            // logged and dropped.
            if (LoginStateSubject.ACTION_LOGOUT == value) {
                notify(ACTION_LOGOUT)
            }
        }
    }

    /**
     * Pass false to detach the bridge that an earlier call with true attached.
     */
    fun observeLogout(isSubscribe: Boolean = true) {
        if (isSubscribe) {
            LoginStateSubject.add(logoutObserver)
        } else {
            LoginStateSubject.remove(logoutObserver)
        }
    }

    /**
     * With no argument, the action is ACTION_CLOSE_ALL, which makes each observer finish its
     * activity.
     */
    fun notify(action: String = ACTION_CLOSE_ALL) {
        subject.postValue(action)
    }

    fun add(owner: LifecycleOwner, observer: LifecycleAwareObserver<String>) {
        subject.add(owner, observer)
    }

    fun remove(observer: LifecycleAwareObserver<String>) {
        subject.remove(observer)
    }
}
