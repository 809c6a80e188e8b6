/*
 * Sends the commercial product type form as a multipart request to the payment service. The
 * request data becomes one field part, and each of up to five images becomes a file part.
 */
package tw.com.belveren.collection.presenter

import retrofit2.Response
import tw.com.belveren.core.api.component.SpecialApiCall
import tw.com.belveren.core.api.req.field.ReqParamSetCommercialProductType
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.util.http.HttpRequestUtil

/**
 * Call object for ApplyBusinessCollectionPagePresenter.newApiCall_SetCommercialProductType
 */
class SetCommercialProductTypeApiCall : SpecialApiCall<ReqParamSetCommercialProductType>() {

    override suspend fun exec(): Response<BaseEncResponse> {
        val api = apiServiceGetter.getPayment(ctx)
        val reqBodyData = HttpRequestUtil.genMultipartField(reqParams.data)
        // An image slot left null in the parameters stays null here and is passed as null to
        // setCommercialProductType; with two images, for example, img3 to img5 are all null.
        val reqBodyImg1 = reqParams.img1?.let { HttpRequestUtil.genMultipartFile(it) }
        val reqBodyImg2 = reqParams.img2?.let { HttpRequestUtil.genMultipartFile(it) }
        val reqBodyImg3 = reqParams.img3?.let { HttpRequestUtil.genMultipartFile(it) }
        val reqBodyImg4 = reqParams.img4?.let { HttpRequestUtil.genMultipartFile(it) }
        val reqBodyImg5 = reqParams.img5?.let { HttpRequestUtil.genMultipartFile(it) }
        return api.setCommercialProductType(
            reqBodyData,
            reqBodyImg1,
            reqBodyImg2,
            reqBodyImg3,
            reqBodyImg4,
            reqBodyImg5,
            reqHeaders
        )
    }
}
