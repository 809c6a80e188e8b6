/*
 * Holds a value and pushes every assignment synchronously to the registered observers. Observers
 * are keyed by LogUtil.genTag, so one whose tag matches an existing entry replaces it.
 */
package tw.com.belveren.core.util.observable

import java.util.concurrent.ConcurrentHashMap

import kotlin.properties.Delegates

import tw.com.belveren.core.util.log.LogUtil

class SimpleSubject<T>(initialValue: T) {

    var observers = ConcurrentHashMap<String, SimpleObserver<T>>()

    private var value: T by Delegates.observable(initialValue) { _, _, newValue ->
        observers.forEach { it.value.onNotify(newValue) }
    }

    /**
     * Observers are notified even when newValue equals the current value.
     */
    fun notify(newValue: T) {
        value = newValue
    }

    fun add(observer: SimpleObserver<T>) {
        observers[LogUtil.genTag(observer)] = observer
    }

    fun remove(observer: SimpleObserver<T>) {
        observers.remove(LogUtil.genTag(observer))
    }

    fun removeAll() {
        observers.clear()
    }
}
