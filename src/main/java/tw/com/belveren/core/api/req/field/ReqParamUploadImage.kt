/*
 * Data class pairing a required first image with an optional second one for a ReqUploadImage
 * request.
 */
package tw.com.belveren.core.api.req.field

import tw.com.belveren.core.api.req.model.ReqUploadImage

data class ReqParamUploadImage(
    val img1: ByteArray,
    val img2: ByteArray?,
) : BaseReqParam<ReqUploadImage>()
