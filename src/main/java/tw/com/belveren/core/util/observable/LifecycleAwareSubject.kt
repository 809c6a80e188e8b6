/*
 * Relays this LiveData's values to observers, dropping the value already held when each observer
 * is added. add gives each observer its own MediatorLiveData, stores it on the observer, and
 * observes it under the owner's lifecycle; remove reads that stored mediator to detach both the
 * observer and this source.
 */
package tw.com.belveren.core.util.observable

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

class LifecycleAwareSubject<T>(skippedFirstObj: T) : MutableLiveData<T>(skippedFirstObj) {

    fun add(owner: LifecycleOwner, observer: LifecycleAwareObserver<T>) {
        val data = MediatorLiveData<T>()
        observer.mediator = data
        data.addSource(
            this,
            object : Observer<T> {
                private val logger = Logger(LogUtil.genTag(observer), false)
                // Kept per registration, so each added observer skips exactly one emission.
                private var isFirstTime = true

                override fun onChanged(currentValue: T) {
                    // The first emission is the current value, skip it
                    if (isFirstTime) {
                        isFirstTime = false
                        logger.log("skip curr value= $currentValue, previous= ${data.value}")
                        return
                    }

                    data.value = currentValue
                }
            }
        )

        data.observe(owner, observer)
    }

    /**
     * An observer never passed to add has a null mediator, so nothing is removed.
     */
    fun remove(observer: LifecycleAwareObserver<T>) {
        observer.mediator?.removeObserver(observer)
        observer.mediator?.removeSource(this)
    }
}
