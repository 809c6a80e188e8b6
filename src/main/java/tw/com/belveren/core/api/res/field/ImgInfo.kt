/*
 * Holds an image's ID, integer type and untyped, nullable image data.
 */
package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ImgInfo(
    val imgID: String,
    val idType: Int,
    val imgData: Any?
) {
}
