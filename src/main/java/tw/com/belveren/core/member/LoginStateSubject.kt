/*
 * Process-wide singleton that wraps one SimpleSubject of String actions, so any component can
 * register an observer and receive action strings broadcast through notify, such as the logout
 * action below.
 */
package tw.com.belveren.core.member

import tw.com.belveren.core.util.observable.SimpleObserver
import tw.com.belveren.core.util.observable.SimpleSubject

object LoginStateSubject {

    private val subject = SimpleSubject<String>("")

    /**
     * Action string that notify callers pass and observers compare against to detect a logout.
     */
    val ACTION_LOGOUT = "tw.com.belveren.core.ACTION_LOGOUT"

    fun removeAll() {
        subject.removeAll()
    }

    fun add(observer: SimpleObserver<String>) {
        subject.add(observer)
    }

    fun notify(action: String) {
        subject.notify(action)
    }

    fun remove(observer: SimpleObserver<String>) {
        subject.remove(observer)
    }

}
