/*
 * Uploads two ID images for the identity page through the presenter's upload call and callback,
 * choosing the upload type from the page model.
 */
package tw.com.belveren.core.register.presenter

import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.register.UploadImageType

internal suspend fun uploadImageFlow(
    apiProcess: NetworkApiProcess,
    presenter: AuthIdentityPagePresenter,
    img1: ByteArray, img2: ByteArray
) {
    // 準備 API 資源
    val api = apiProcess.init()

    // For example, if isP55SpecialNameFail is true, ID_CARD_NO_OCR is chosen, and if it is false,
    // ID_CARD is chosen. The callback receives the chosen type along with both images.
    val typeUploadImageType =
        if (presenter.mModel.isP55SpecialNameFail)
            UploadImageType.ID_CARD_NO_OCR.type
        else
            UploadImageType.ID_CARD.type

    // 上傳證件圖片 API
    apiProcess.callApi(
        api,
        presenter.newApiCall_UploadImage(),
        presenter.newApiCallback_UploadImage(
            typeUploadImageType, img1, img2
        )
    )
}
