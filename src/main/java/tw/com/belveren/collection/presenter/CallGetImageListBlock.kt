package tw.com.belveren.collection.presenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.belveren.collection.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.ui.AlertUtil

/**
 * Shows the progress dialog, then converts the product images and submits them on the IO dispatcher.
 * On failure an error alert is shown on the main thread and the progress dialog is hidden;
 * on success the API chain takes care of the dialog.
 */
internal fun CoroutineScope.callGetImageListBlock(presenter: ApplyBusinessCollectionPagePresenter, apiProcess: NetworkApiProcess) {
    // Shown before launching so it is already visible while images are converted on IO.
    apiProcess.uiComponent.showProgressDialog()
    launch(Dispatchers.IO) {
        try {
            val byteArrayList = presenter.imageByteArrayList(presenter.mModel.productImageAdapter.productTypeList)
            presenter.callSetCommercialProductTypeApi(apiProcess, byteArrayList)
        } catch (ex: Exception) {
            // The alert needs the activity's UI, so it is shown on the main dispatcher, not IO.
            withContext(Dispatchers.Main) {
                AlertUtil.show(
                    presenter.mActivity,
                    presenter.mActivity.getString(R.string.belveren_sdk_api_alert_error_exception),
                    ActivityResultDialogListener()
                )
            }
            // Only the failure path hides the dialog here.
            apiProcess.uiComponent.hideProgressDialog()
        }
    }
}
