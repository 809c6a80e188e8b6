/*
 * Callback for the image upload request. It builds the request from two image byte arrays and an
 * image type. A successful ResUploadImage is passed, with both images, to
 * AuthIdentityPagePresenter.checkAllFieldOCR, and most errors become an OCR failure alert.
 */
package tw.com.belveren.core.register.presenter

import tw.com.belveren.core.api.component.SpecialApiCallback
import tw.com.belveren.core.api.req.field.ReqParamUploadImage
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqUploadImage
import tw.com.belveren.core.api.res.model.ResUploadImage
import com.squareup.moshi.JsonEncodingException

class UploadImageApiCallback(
    private val img1: ByteArray,
    private val img2: ByteArray,
    private val imgType: Int,
    private val presenter: AuthIdentityPagePresenter
): SpecialApiCallback<ReqParamUploadImage, ReqUploadImage, ResUploadImage>(){

    override fun getResDataClass(): Class<ResUploadImage> {
        return ResUploadImage::class.java
    }

    override suspend fun prepareReqParam(): ReqParamUploadImage {
        return ReqParamUploadImage(img1, img2).apply {
            // The request body travels in dataObj, beside the raw image bytes.
            dataObj = ReqUploadImage(imgType)
        }
    }

    override suspend fun onResponseDataSuccess(resDecObj: ResUploadImage){
        presenter.checkAllFieldOCR(resDecObj,img1,img2)
    }

    /**
     * JsonEncodingException goes to the base handler. Any other error shows the alert and returns
     * true to mark it consumed, passing the negation of isP55SpecialNameFail as the alert's flag.
     */
    override suspend fun onErrorConsume(e: Throwable): Boolean {
        if(e is JsonEncodingException){
            return super.onErrorConsume(e)
        }else{
            presenter.showFailOCRAlert(!presenter.mModel.isP55SpecialNameFail)
            return true
        }
    }

}
