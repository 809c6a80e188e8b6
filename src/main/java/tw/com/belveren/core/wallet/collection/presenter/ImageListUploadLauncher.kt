/*
 * Shows the progress dialog on the calling thread and then launches the product-type upload on the
 * IO dispatcher inside the given scope, so cancelling that scope also cancels the upload.
 */
package tw.com.belveren.core.wallet.collection.presenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.component.NetworkApiProcess

class ImageListUploadLauncher(
    private val apiProcess: NetworkApiProcess,
    private val presenter: ApplyBusinessCollectionPagePresenter,
) {
    fun run(scope: CoroutineScope) {
        apiProcess.uiComponent.showProgressDialog()
        scope.launch(Dispatchers.IO) {
            CommercialProductTypeUploadTask(presenter,apiProcess).run()
        }

    }
}
