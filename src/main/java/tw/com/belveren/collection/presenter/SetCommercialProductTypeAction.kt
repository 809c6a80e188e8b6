package tw.com.belveren.collection.presenter

import kotlinx.coroutines.CoroutineScope
import tw.com.belveren.core.api.component.NetworkApiProcess

/**
 * The launch block that submits the commercial product types, then asks for the verify status
 * (callSetCommercialProductTypeApiBlock).
 */
internal class SetCommercialProductTypeAction(
    private val apiProcess: NetworkApiProcess,
    private val presenter: ApplyBusinessCollectionPagePresenter,
    private val byteArrayList: List<ByteArray>
) {
    suspend fun invoke(scope: CoroutineScope) {
        presenter.callSetCommercialProductTypeApiBlock(apiProcess, byteArrayList)
    }
}
