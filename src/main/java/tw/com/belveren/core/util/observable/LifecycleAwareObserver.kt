/*
 * Observer that also holds the MediatorLiveData a subject assigns on registration.
 */
package tw.com.belveren.core.util.observable

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

interface LifecycleAwareObserver<T> : Observer<T> {
    var mediator: MediatorLiveData<T>?
}
