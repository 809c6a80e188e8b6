/*
 * Carries an array of ImgInfo entries plus the inherited response status fields.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.field.ImgInfo

@JsonClass(generateAdapter = true)
class ResUploadImage(
    val imgInfo:Array<ImgInfo>
) : BaseResponse()
