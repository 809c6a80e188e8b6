/*
 * Data-binding field that copies each set value into the wrapped MutableLiveData. get returns only
 * the field's own value, which starts as null.
 */
package tw.com.belveren.core.other

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class LiveDataObservable<T>(private val mutableLiveData: MutableLiveData<T>) :
    ObservableField<T?>() {
    override fun get(): T? {
        return super.get()
    }

    override fun set(value: T?) {
        super.set(value)

        // Assigning LiveData.value must happen on the main thread, so set may only be called
        // there.
        mutableLiveData.value = value
    }
}
