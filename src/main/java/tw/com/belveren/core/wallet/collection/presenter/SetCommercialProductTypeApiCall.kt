/*
 * Sends the commercial product-type request to the payment API service as a multipart call. The
 * request data becomes one field part, and each of up to five images becomes a file part, followed
 * by the request headers.
 */
package tw.com.belveren.core.wallet.collection.presenter

import retrofit2.Response
import tw.com.belveren.core.api.component.SpecialApiCall
import tw.com.belveren.core.api.req.field.ReqParamSetCommercialProductType
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.util.http.HttpRequestUtil

class SetCommercialProductTypeApiCall : SpecialApiCall<ReqParamSetCommercialProductType>(){
    @Suppress("ReplaceSingleLineLet")
    override suspend fun exec(): Response<BaseEncResponse> {
        val apiService = apiServiceGetter.getPayment(ctx)

        val dataPart     = HttpRequestUtil.genMultipartField(reqParams.data)
        // A null image stays null and is passed on as a null part. The five slots keep their img1
        // to img5 order, so a missing image does not shift the later ones.
        val productImg1 = reqParams.img1?.let { HttpRequestUtil.genMultipartFile(it) }
        val productImg2 = reqParams.img2?.let { HttpRequestUtil.genMultipartFile(it) }
        val productImg3 = reqParams.img3?.let { HttpRequestUtil.genMultipartFile(it) }
        val productImg4 = reqParams.img4?.let { HttpRequestUtil.genMultipartFile(it) }
        val productImg5 = reqParams.img5?.let { HttpRequestUtil.genMultipartFile(it) }

        return apiService.setCommercialProductType(
            dataPart, productImg1, productImg2, productImg3, productImg4,productImg5, reqHeaders)
    }
}
