/*
 * Base view model that runs coroutine work in viewModelScope, switching a loading LiveData on and
 * off and turning uncaught failures into an alert event for the view. It also records how to
 * remove each observeForever registration made through observeVM and runs those removals in
 * onCleared. initApplication should be called first: it builds a context using the language from
 * PrefsDataSource, keeps it for getString and hands it to the repository.
 */
package tw.com.belveren.core.base

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import tw.com.belveren.core.api.exception.CoroutinesInterruptedException
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.AndroidConfigurationUtil
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.util.log.LogUtil

/**
 * 基礎 ViewModel。
 *
 * 提供 Activity 生命週期感知與 ViewModel 共同行為。
 */
open class BaseViewModel(private val mRepository: BaseRepository) : ViewModel() {

    /**
     * Stays null until initApplication runs, so getString returns an empty string before then.
     */
    var mApplicationContext: Context? = null
        private set

    val isLoading = MutableLiveData<Boolean>()

    val alertDialogModel = SingleLiveEvent<AlertDialogModel>()

    /**
     * 返回事件，用於處理導航返回操作。
     */
    val backEvent = SingleLiveEvent<Boolean>()
    val onDeeplink = SingleLiveEvent<String>()
    val finishActivity = SingleLiveEvent<Boolean>()
    val onBackToHome = SingleLiveEvent<Boolean>()

    /**
     * Each entry removes one observer that observeVM added. mutableSetOf keeps insertion order, so
     * onCleared removes observers in the order they were registered.
     */
    internal val mObserverRemoveActionSet = mutableSetOf<() -> Unit>()

    fun initApplication(application: Application) {
        val context = AndroidConfigurationUtil.onConfigurationContextLocal(application.applicationContext, PrefsDataSource.sdkLanguage)
        mApplicationContext = context
        mRepository.initApplication(context)
    }

    protected fun launchProgressVM(
        isNeedProgress: Boolean = true,
        loadingLiveData: MutableLiveData<Boolean> = isLoading,
        action: suspend CoroutineScope.() -> Unit
    ): Job {
        // This object is both the context element and the handler, so launch uses it for
        // exceptions the action does not catch. The loading flag has to be cleared here because
        // the step after action() is skipped when action() throws. CoroutinesInterruptedException
        // is neither logged nor shown. A Throwable that is not an Exception still posts an alert,
        // but its exception field is null.
        return viewModelScope.launch(object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                if (isNeedProgress) {
                    loadingLiveData.postValue(false)
                }
                if (exception !is CoroutinesInterruptedException) {
                    LogUtil.exceptionLog(exception)
                    alertDialogModel.postValue(AlertDialogModel(exception = exception as? Exception))
                }
            }
        }) {
            // postValue is used so the flag can be updated from any dispatcher the action switches
            // to.
            if (isNeedProgress) {
                loadingLiveData.postValue(true)
            }
            action()
            if (isNeedProgress) {
                loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Uses the default progress handling, so the shared isLoading flag is toggled.
     */
    protected fun launchOnUI(action: suspend CoroutineScope.() -> Unit): Job =
        launchProgressVM(action = action)

    /**
     * 當 ViewModel 即將銷毀時呼叫，清理所有訂閱的 LiveData 觀察者。
     *
     * 遍歷 [mObserverRemoveActionSet] 中所有已註冊的觀察者，並移除它們。
     */
    override fun onCleared() {
        super.onCleared()
        mObserverRemoveActionSet.forEach {
            it.invoke()
        }
    }

    fun getString(stringResId: Int): String {
        return mApplicationContext?.getString(stringResId) ?: ""
    }

    /**
     * The body runs in viewModelScope on the main dispatcher, where observeForever must be called.
     * If the scope is already cancelled, the body never runs and no observer is added.
     */
    protected fun <T> MutableLiveData<T>.observeVM(action: (T) -> Unit) {
        // Registers the observer and remembers how to remove it in onCleared
        viewModelScope.launch {
            observeForever(action)
            mObserverRemoveActionSet.add { removeObserver(action) }
        }
    }

    open fun onPause() {
    }

    open fun onResume() {
    }

    /**
     * Always returns true after posting the alert.
     */
    fun showAlert(alertDialogModel: AlertDialogModel): Boolean {
        this.alertDialogModel.postValue(alertDialogModel)
        return true
    }
}
