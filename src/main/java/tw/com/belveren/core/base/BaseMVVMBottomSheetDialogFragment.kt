/*
 * Bottom-sheet dialog base that lazily gets its view model of type T from its own
 * ViewModelProvider scope. It hooks that model's base events into a BaseMVVMView built on the host
 * activity. Base observers are registered in onCreate and removed in onDestroyView. Alert models
 * pass through onConsumeAlertDialog before the default consumer handles them.
 */
package tw.com.belveren.core.base

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.util.clazz.getGenericClass

/**
 * Consume [BaseViewModel]-published LiveData in Fragment and refresh UI.
 * Extends [BaseBottomSheetDialogFragment] with event-consuming support.
 *
 * Override [mViewModel] can designate the [BaseViewModel] to use.
 */
open class BaseMVVMBottomSheetDialogFragment<T : BaseViewModel> : BaseBottomSheetDialogFragment() {
    open val mViewModel: T by lazy {
        @Suppress("UNCHECKED_CAST")
        getGenericClass<T>().let { modelClazz ->
            ViewModelProvider(this).get(modelClazz) as T
        }
    }

    private val mBaseMVVMView: BaseMVVMView by lazy {
        // requireActivity throws if the fragment is not attached, so this must first be read from
        // onCreate or later.
        BaseMVVMView(requireActivity(), this, mViewModel as BaseViewModel)
    }

    protected fun <T> MutableLiveData<T>.observeLifeCycle(action: (T) -> Unit) {
        this.observe(this@BaseMVVMBottomSheetDialogFragment, action)
    }

    protected fun <T> SingleLiveEvent<T>.observeLifeCycle(action: (T) -> Unit) {
        this.observe(this@BaseMVVMBottomSheetDialogFragment, action)
    }

    /**
     * Should override this method to process [AlertDialogModel] before
     * consume alert hot tip.
     */
    open fun onConsumeAlertDialog(alertDialogModel: AlertDialogModel):
            AlertDialogModel {
        return mBaseMVVMView.defaultAlertDialogConsumer.invoke(alertDialogModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBaseMVVMView.observeBase()
        // Set after observeBase so the overridable onConsumeAlertDialog becomes the consumer.
        mBaseMVVMView.alertDialogConsumer = { onConsumeAlertDialog(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        mBaseMVVMView.removeObserveBase()
    }
}
