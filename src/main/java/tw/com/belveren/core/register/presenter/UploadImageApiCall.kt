/*
 * Retrofit call that uploads identity images as a multipart request through the member API
 * service.
 */
package tw.com.belveren.core.register.presenter

import retrofit2.Response

import tw.com.belveren.core.api.component.SpecialApiCall
import tw.com.belveren.core.api.req.field.ReqParamUploadImage
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.util.http.HttpRequestUtil

class UploadImageApiCall : SpecialApiCall<ReqParamUploadImage>() {
    override suspend fun exec(): Response<BaseEncResponse> {
        // The data goes in as a form field and img1 as a file part, with reqHeaders attached. img2
        // is optional: when it is absent, null is passed in its place.
        return apiServiceGetter.getMember(ctx).uploadImage(
            HttpRequestUtil.genMultipartField(reqParams.data),
            HttpRequestUtil.genMultipartFile(reqParams.img1),
            reqParams.img2?.let { HttpRequestUtil.genMultipartFile(it) },
            reqHeaders
        )
    }
}
