/*
 * Connects a BaseViewModel's LiveData events to an Activity. On construction it hands the
 * Activity's application to the view model. observeBase then subscribes, under the given lifecycle
 * owner, to the loading, alert, deeplink, finish and back-to-home events, and removeObserveBase
 * removes those subscriptions. Each alert model first passes through alertDialogConsumer; a model
 * with an exception goes to ApiErrorPresenter, and any other model is shown with AlertUtil. Both
 * the loading handler and the error path share one lazily created UiComponent.
 */
package tw.com.belveren.core.base

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import tw.com.belveren.core.api.component.ApiErrorPresenter
import tw.com.belveren.core.api.component.UiComponent
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.main.home.BelveRenHomeActivity
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.model.AlertDialogModel

class BaseMVVMView(
    private val mActivity: Activity,
    private val mLifecycleOwner: LifecycleOwner,
    private val mBaseViewModel: BaseViewModel
) {
    /**
     * Built on first use, so no UiComponent exists until a loading or error event needs one.
     * Because the same instance shows and hides the progress dialog, a hide always reaches the
     * dialog that an earlier show opened.
     */
    internal val mUiComponent: UiComponent by lazy { UiComponent(mActivity) }

    init {
        val application = mActivity.application
        mBaseViewModel.initApplication(application)
    }

    /**
     * Fills each text field only when it is null, by resolving its matching resource id. For
     * example, a null dialogTitle with dialogTitleResId set becomes the resolved string, while an
     * explicit title is kept and its id is ignored. It changes the model it receives and returns
     * that same instance.
     */
    var defaultAlertDialogConsumer: (AlertDialogModel) -> AlertDialogModel =
        fun(alertDialogModel): AlertDialogModel {
            alertDialogModel.dialogTitle = alertDialogModel.dialogTitle
                ?: alertDialogModel.dialogTitleResId?.let { BelveRenCoreInjects.getString(it) }
            alertDialogModel.dialogContent = alertDialogModel.dialogContent
                ?: alertDialogModel.dialogContentResId?.let { BelveRenCoreInjects.getString(it) }
            alertDialogModel.leftBtnName = alertDialogModel.leftBtnName
                ?: alertDialogModel.leftBtnNameResId?.let { BelveRenCoreInjects.getString(it) }
            alertDialogModel.rightBtnName = alertDialogModel.rightBtnName
                ?: alertDialogModel.rightBtnNameResId?.let { BelveRenCoreInjects.getString(it) }
            return alertDialogModel
        }

    /**
     * Must be assigned before the first alert event arrives, or reading it throws
     * UninitializedPropertyAccessException. It can be set to defaultAlertDialogConsumer.
     */
    lateinit var alertDialogConsumer: (AlertDialogModel) -> AlertDialogModel

    /**
     * Each call registers new observer lambdas, so calling it twice for the same owner handles
     * every event twice until removeObserveBase clears them.
     */
    fun observeBase() {
        mBaseViewModel.isLoading.observe(mLifecycleOwner) {
            if (it){
                Log.e("isLoading", "isLoading: ${mBaseViewModel.isLoading} show")
                mUiComponent.showProgressDialog()
            }else{
                Log.e("isLoading", "isLoading: ${mBaseViewModel.isLoading} hide")
                mUiComponent.hideProgressDialog()
            }
        }
        mBaseViewModel.alertDialogModel.observe(mLifecycleOwner) {
            val model = alertDialogConsumer(it)
            val exception = model.exception
            // An attached exception is shown as an API error instead of a plain alert
            if (exception != null) {
                // Only the right button's listener is carried over to the error presenter. The
                // model's left button and its title and content are not passed on this path.
                ApiErrorPresenter(
                    ctx = mActivity,
                    uiComponent = mUiComponent,
                ).handleError(
                    e = exception,
                    dialogPositiveBtnListener = model.rightBtnClickListener?.let { listener ->
                        DialogInterface.OnClickListener { dialog, which ->
                            listener(dialog, which)
                        }
                    }
                )
                // Returning here keeps one event from showing both an API error and a plain alert.
                return@observe
            }
            AlertUtil.show(
                context = mActivity,
                title = model.dialogTitle,
                message = model.dialogContent,
                listenerNegativeButton = model.leftBtnClickListener?.let { listener ->
                    DialogInterface.OnClickListener { dialog, which ->
                        listener(dialog, which)
                    }
                },
                negativeButtonName = model.leftBtnName,
                listenerPositiveButton = model.rightBtnClickListener?.let { listener ->
                    DialogInterface.OnClickListener { dialog, which ->
                        listener(dialog, which)
                    }
                },
                positiveButtonName = model.rightBtnName,
                messageHtml = model.dialogContentHtml,
                imgHeadSrc = model.imgHeader
            )
        }
        mBaseViewModel.onDeeplink.observe(mLifecycleOwner) {
            // If no installed app handles the parsed URI, startActivity throws
            // ActivityNotFoundException.
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            mActivity.startActivity(i)
        }
        mBaseViewModel.finishActivity.observe(mLifecycleOwner) {
            mActivity.finish()
        }
        mBaseViewModel.onBackToHome.observe(mLifecycleOwner) {
            BelveRenHomeActivity.onStartActivity(mActivity, isCloseOther = true)
        }
    }

    /**
     * Drops the observers that observeBase registered for this owner, so a new view observes once.
     */
    fun removeObserveBase() {
        mBaseViewModel.isLoading.removeObservers(mLifecycleOwner)
        mBaseViewModel.alertDialogModel.removeObservers(mLifecycleOwner)
        mBaseViewModel.onDeeplink.removeObservers(mLifecycleOwner)
        mBaseViewModel.finishActivity.removeObservers(mLifecycleOwner)
        mBaseViewModel.onBackToHome.removeObservers(mLifecycleOwner)
    }

    fun dismissLoadingView() {
        mUiComponent.hideProgressDialog()
    }

}
