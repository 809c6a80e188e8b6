package tw.com.belveren.core.util.observable

/**
 * SimpleSubject & SimpleObserver
 *
 * The simple implementation of observable pattern, In addiction, SimpleSubject
 * delegates setter for value
 */

interface SimpleObserver<T> {
    /**
     * Runs on whichever thread calls SimpleSubject.notify.
     */
    fun onNotify(value: T)
}
