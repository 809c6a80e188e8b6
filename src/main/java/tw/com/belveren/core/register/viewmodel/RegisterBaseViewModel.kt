/*
 * Lets view models attach listeners to data-binding ObservableFields that are detached when the
 * view model is cleared. Each observe or onHappen call adds a callback to the field and stores a
 * matching remover lambda in disposables. onCleared runs every remover once and empties the list,
 * so the callbacks do not outlive the view model.
 */
package tw.com.belveren.core.register.viewmodel

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

open class RegisterBaseViewModel : ViewModel() {

    /* 觀察者清理事件合集 */
    private val disposables = ArrayList<() -> Unit>()
    /**
     * Removers run before super.onCleared, and clearing the list keeps a repeated call from
     * removing the same callbacks again.
     */
    override fun onCleared() {
        for(fn in disposables) {
            fn()
        }
        disposables.clear()
        super.onCleared()
    }

    /* 觀察式註冊函式 */
    fun <T> ObservableField<T>.observe(block: (T) -> Unit) {
        // The callback hands block the field's value at notification time, read through get.
        val callback = ObserveCallback(this, block)
        disposables.add(ObserveBlock(this, callback))
        this.addOnPropertyChangedCallback(callback)
    }

    private class ObserveBlock(private val observable: ObservableField<*>, private val callback: ObserveCallback<*>) : () -> Unit {
        override fun invoke() {
            observable.removeOnPropertyChangedCallback(callback)
        }
    }

    private class ObserveCallback<T>(private val observable: ObservableField<T>, private val block: (T) -> Unit) : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Ignores notifications whose sender is not the field this callback was created for.
            if(sender == observable) {
                block(observable.get() as T)
            }
        }
    }


    /* 有條件觸發事件 */
    fun ObservableField<Boolean>.onHappen(block: () -> Unit) {
        val callback = OnHappenCallback(this) {
            // Runs block only when the field now holds true; changes to false or null are ignored.
            if (this.get() == true) block()
        }
        disposables.add(OnHappenBlock(this, callback))
        this.addOnPropertyChangedCallback(callback)
    }

    private class OnHappenBlock(private val observable: ObservableField<Boolean>, private val callback: OnHappenCallback) : () -> Unit {
        override fun invoke() {
            observable.removeOnPropertyChangedCallback(callback)
        }
    }

    private class OnHappenCallback(private val observable: ObservableField<Boolean>, private val block: () -> Unit) : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            if(sender == observable) {
                block()
            }
        }
    }
}
