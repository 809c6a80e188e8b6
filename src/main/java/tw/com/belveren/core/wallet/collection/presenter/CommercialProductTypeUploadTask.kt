/*
 * Turns the presenter's product-type image list into byte arrays and hands them to the presenter's
 * upload call. If either step throws, it shows the maintenance alert and hides the progress
 * dialog.
 */
package tw.com.belveren.core.wallet.collection.presenter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.belveren.core.api.component.NetworkApiProcess

class CommercialProductTypeUploadTask(
    private val presenter: ApplyBusinessCollectionPagePresenter,
    private val apiProcess: NetworkApiProcess,
) {
    suspend fun run(){
        try {
            val byteArrayList: List<ByteArray> = presenter.imageByteArrayList(presenter.mModel.productImageAdapter.productTypeList)
            presenter.callSetCommercialProductTypeApi(apiProcess, byteArrayList)
        } catch (e: Exception) {
            // Dialogs need the main thread, but this task runs on its caller's dispatcher.
            withContext(Dispatchers.Main) {
                ShowSystemMaintainAlert(presenter).show()
            }
            apiProcess.uiComponent.hideProgressDialog()
        }
    }
}
