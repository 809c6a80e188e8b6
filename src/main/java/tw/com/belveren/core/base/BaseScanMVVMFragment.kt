/*
 * Builds a scan fragment base that creates its view model from the type argument and connects the
 * shared base observers and alert-dialog handling in onCreate. Once the view exists, it resets the
 * host activity's toolbar, and it hides the loading view when the view is destroyed. The observe
 * helpers and the back-press hook use viewLifecycleOwner, so they only work between onViewCreated
 * and onDestroyView.
 */
package tw.com.belveren.core.base

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.ui.model.ToolbarLayoutModel
import tw.com.belveren.core.util.clazz.getGenericClass

open class BaseScanMVVMFragment<T : BaseViewModel> : BaseScanFragment() {

    /**
     * Resolves T from the class's generic argument; if that fails this is null, and the first use
     * of mBaseMVVMView in onCreate throws.
     */
    open val mViewModel: T? by lazy {
        (this.getGenericClass<T>())?.let { ViewModelProvider(this)[it] }
    }

    private val mBaseMVVMView: BaseMVVMView by lazy { BaseMVVMView(requireActivity(), this, mViewModel!!) }
    /**
     * Null when the host is not a BaseMVVMActivity or its view model is not a
     * BaseActivityViewModel; toolbar setup is then skipped.
     */
    private val mBaseActivityViewModel: BaseActivityViewModel? by lazy{(requireActivity() as? BaseMVVMActivity<*>)?.mViewModel as? BaseActivityViewModel}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBaseMVVMView.observeBase()
        mBaseMVVMView.alertDialogConsumer = ::onConsumeAlertDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseActivityViewModel?.let { viewModel ->
            onSetupToolBar(viewModel.toolbarLayoutModel,viewModel)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBaseMVVMView.dismissLoadingView()
    }

    open fun onConsumeAlertDialog(alertDialogModel: AlertDialogModel): AlertDialogModel {
        return mBaseMVVMView.defaultAlertDialogConsumer(alertDialogModel)
    }

    /**
     * By default toolbarLayoutModel is ignored and the activity's toolbar model is reset.
     */
    protected open fun onSetupToolBar(toolbarLayoutModel: MutableLiveData<ToolbarLayoutModel>,baseActivityViewModel: BaseActivityViewModel) {
        baseActivityViewModel.resetToolBarLayoutModel()
    }

    protected open fun setOnbackPressed(block: () -> Unit) {
        // The callback is enabled at once and is removed when the view's lifecycle is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                block.invoke()
            }
        })
    }

    // lifecycle with fragment lifeCycle
    protected fun <T> observeLifeCycle(liveData: LiveData<T>, action: (T) -> Unit): Unit =
        liveData.observe(viewLifecycleOwner, action)

    protected fun <T> MutableLiveData<T>.observeLifeCycle(action: (T) -> Unit): Unit =
        observe(viewLifecycleOwner, action)

    protected fun <T> SingleLiveEvent<T>.observeLifeCycle(action: (T) -> Unit): Unit =
        observe(viewLifecycleOwner, action)

    /**
     * Always returns true: finishes the activity when navigateUp has nothing to pop.
     */
    fun NavController.navigateUpOrFinish(): Boolean {
        return if (!navigateUp()) {
            requireActivity().finish()
            true
        } else true
    }
}
