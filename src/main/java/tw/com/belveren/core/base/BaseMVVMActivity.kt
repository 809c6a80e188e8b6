/*
 * Base activity that gets its view model of type T lazily from its own ViewModelProvider scope. It
 * wires that model's base events through a BaseMVVMView and forwards resume and pause to the
 * model. When the model is a BaseActivityViewModel, initAppBar observes its toolbar model and
 * redraws the toolbar on every change. Subclasses observe LiveData with the observeLifeCycle
 * helpers, which bind to this activity's lifecycle.
 */
package tw.com.belveren.core.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.util.clazz.getGenericClass

open class BaseMVVMActivity<T : BaseViewModel> : BaseActivity() {

    @Suppress("UNCHECKED_CAST")
    open val mViewModel: T? by lazy {
        getGenericClass<T>().let { modelClazz ->
            ViewModelProvider(this).get(modelClazz) as T
        }
    }

    /**
     * Created on first use in onCreate, which also forces mViewModel to resolve. The non-null cast
     * means mViewModel must yield a model by then.
     */
    private val mBaseMVVMView by lazy { BaseMVVMView(this, this, mViewModel as BaseViewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBaseMVVMView.observeBase()
        // Routes alerts through the overridable onConsumeAlertDialog, so a subclass override is
        // used as the consumer.
        mBaseMVVMView.alertDialogConsumer = { onConsumeAlertDialog(it) }
    }

    override fun initAppBar() {
        super.initAppBar()
        (mViewModel as? BaseActivityViewModel)?.let { baseActivityViewModel ->
            baseActivityViewModel.toolbarLayoutModel?.observeLifeCycle {
                // A negative resource ID means none. For example, a toolBarTitleLogResID of -1
                // shows toolBarTitle as text, while any non-negative ID shows that logo instead.
                // The same rule picks the left and right buttons below.
                if (it.toolBarTitleLogResID < 0) {
                    toolbarLayout.setTextTitle(it.toolBarTitle)
                } else {
                    toolbarLayout.setLogoTitle(logoImgRes = it.toolBarTitleLogResID)
                }
                if (it.toolBarLeftImgResId < 0) {
                    toolbarLayout.resetBtnBack()
                } else {
                    toolbarLayout.updateBtnBackImage(it.toolBarLeftImgResId)
                    val leftOnclickListener = it.leftOnclickListener
                    toolbarLayout.setBtnBackOnClick { view ->
                        leftOnclickListener.invoke(view)
                    }
                }
                if (it.toolBarRightImgResId < 0) {
                    toolbarLayout.clearRightStatus()
                } else {
                    val rightOnclickListener = it.rightOnclickListener
                    toolbarLayout.updateRightImage(it.toolBarRightImgResId) { view ->
                        rightOnclickListener.invoke(view)
                    }
                }

                // Applied after the left-image branch, so when present it is the last click
                // handler given to the back button.
                it.backOnclickListener?.let { backOnclickListener ->
                    toolbarLayout.setBtnBackOnClick {
                        backOnclickListener.invoke(it)
                    }
                }

                // isToolBarVisible wins. Otherwise isRemoveToolBar collapses the toolbar with
                // GONE, and if neither is set, INVISIBLE hides it but keeps its space.
                toolbarLayout.setVisibility(
                        if (it.isToolBarVisible) {
                            View.VISIBLE
                        } else if (it.isRemoveToolBar) {
                            View.GONE
                        } else {
                            View.INVISIBLE
                        })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mViewModel?.onPause()
    }

    /**
     * Should override this method to process [AlertDialogModel] before consume alert hot tip.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    open fun onConsumeAlertDialog(alertDialogModel: AlertDialogModel): AlertDialogModel {
        return mBaseMVVMView.defaultAlertDialogConsumer.invoke(alertDialogModel)
    }

    protected fun <T> observeLifeCycle(observable: LiveData<T>, observer: (T) -> Unit) {
        observable.observe(this, observer)
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T : Any?> MutableLiveData<T>.observeLifeCycle(
            action: (T) -> Unit) {
        this.observe(this@BaseMVVMActivity, action as (Any?) -> Unit)
    }

    @Suppress("UNCHECKED_CAST", "UNCHECKED")
    protected fun <T : Any?> SingleLiveEvent<T>.observeLifeCycle(
            action: (T) -> Unit) {
        this.observe(this@BaseMVVMActivity, action as (Any?) -> Unit)
    }
}
