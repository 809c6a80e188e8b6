package tw.com.belveren.collection.presenter

import kotlinx.coroutines.CoroutineScope
import tw.com.belveren.core.api.component.NetworkApiProcess

/**
 * The launch block that converts the product images and submits them (callGetImageListBlock).
 */
internal class GetImageListAction(
    private val apiProcess: NetworkApiProcess,
    private val presenter: ApplyBusinessCollectionPagePresenter
) {
    suspend fun invoke(scope: CoroutineScope) {
        scope.callGetImageListBlock(presenter, apiProcess)
    }
}
