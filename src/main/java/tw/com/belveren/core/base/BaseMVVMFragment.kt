/*
 * Base fragment that lazily resolves three models: a fragment-scoped model of type T, an
 * activity-scoped model of the same class, and the activity's BaseActivityViewModel. It binds the
 * fragment model's base events through a BaseMVVMView from onCreate until onDestroy. Once its view
 * exists, it writes default toolbar settings into the shared BaseActivityViewModel. A
 * BaseMVVMActivity observes those settings when its own model is that same BaseActivityViewModel.
 * The navigation helpers go up the NavController and finish the activity when nothing is left to
 * pop.
 */
package tw.com.belveren.core.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import tw.com.belveren.core.R
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.ui.model.ToolbarLayoutModel
import tw.com.belveren.core.util.clazz.getGenericClass

/**
 * Consume [BaseViewModel]-published LiveData in Fragment and refresh UI.
 * Extends [BaseFragment] with event-consuming support.
 *
 * Override [mViewModel] can designate the Fragment-scoped [BaseViewModel] to use,
 * and [mActivityViewModel] for attached Activity-scoped [BaseViewModel].
 *
 */
open class BaseMVVMFragment<T : BaseViewModel> : BaseFragment() {
    open val mViewModel: T by lazy {
        @Suppress("UNCHECKED_CAST")
        getGenericClass<T>().let { modelClazz ->
            ViewModelProvider(this).get(modelClazz) as T
        }
    }
    /**
     * Uses the same class T as mViewModel but is stored in the activity's scope, so fragments of
     * one activity that ask for T share one instance. The cast needs the fragment attached to an
     * AppCompatActivity.
     */
    val mActivityViewModel: T by lazy {
        @Suppress("UNCHECKED_CAST")
        getGenericClass<T>().let { modelClazz ->
            ViewModelProvider((activity as AppCompatActivity)).get(modelClazz) as T
        }
    }
    val mBaseActivityViewModel: BaseActivityViewModel by lazy {
        ViewModelProvider((activity as AppCompatActivity)).get(
                BaseActivityViewModel::class.java)
    }
    protected open val mBaseMVVMView: BaseMVVMView by lazy {
        BaseMVVMView(requireActivity(), this, mViewModel as BaseViewModel)
    }

    /**
     * Returns true when navigateUp pops. Otherwise finish() returns Unit, so the comparison yields
     * true if an activity existed and was finished, and false if the fragment has none.
     */
    fun NavController.navigateUpOrFinish() = navigateUp() || activity?.finish() != null

    fun navBackEvent(navController: NavController) {
        navController.navigateUpOrFinish()
    }

    protected fun <T> observeLifeCycle(liveData: LiveData<T>, action: (T) -> Unit) {
        liveData.observe(this, action)
    }

    protected fun <T> MutableLiveData<T>.observeLifeCycle(action: (T) -> Unit) {
        this.observe(this@BaseMVVMFragment, action)
    }

    protected fun <T> SingleLiveEvent<T>.observeLifeCycle(action: (T) -> Unit) {
        this.observe(this@BaseMVVMFragment, action)
    }

    /**
     * Should override this method to process [AlertDialogModel] before
     * consume alert hot tip.
     */
    open fun onConsumeAlertDialog(alertDialogModel: AlertDialogModel): AlertDialogModel {
        return mBaseMVVMView.defaultAlertDialogConsumer.invoke(alertDialogModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBaseMVVMView.observeBase()
        mBaseMVVMView.alertDialogConsumer = { onConsumeAlertDialog(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reading mBaseActivityViewModel here resolves the activity-scoped model once the fragment
        // is attached and its view exists.
        onSetupToolBar(mBaseActivityViewModel.toolbarLayoutModel,
                mBaseActivityViewModel)
    }

    override fun onDestroy() {
        super.onDestroy()

        mBaseMVVMView.removeObserveBase()
    }

    /**
     * Setup [baseActivityViewModel] for fragments that extends [BaseMVVMFragment],
     * override to reset toolbar.
     */
    protected open fun onSetupToolBar(toolbarLayoutModel:
                                      MutableLiveData<ToolbarLayoutModel>,


                                      baseActivityViewModel: BaseActivityViewModel) {
        // show_base_toolbar_txt
        toolbarLayoutModel.value?.apply {
            // Traced through the activity observer: an empty title with logo -1 sets an empty text
            // title, and back_btn is shown with the handler below. A right ID of -1 clears the
            // right button, and visible true shows the toolbar.
            toolBarTitle = ""
            toolBarTitleLogResID = -1

            // show_base_toolbar_back_btn
            toolBarLeftImgResId = R.drawable.back_btn
            leftOnclickListener = {
                if (!findNavController().navigateUp()) {
                    activity?.finish()
                }
            }
            // hidden_base_toolbar_right_btn
            toolBarRightImgResId = -1
            rightOnclickListener = { }

            isToolBarVisible = true
            isRemoveToolBar = false

            // The edits are made in place on the current value, which must be non-null for
            // anything to change. postValue then hands that same object to observers
            // asynchronously.
            toolbarLayoutModel.postValue(this)
        }
    }
}
