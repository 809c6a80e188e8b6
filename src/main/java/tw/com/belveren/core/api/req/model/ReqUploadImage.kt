/*
 * A request that carries an image type number and is serialised by a generated Moshi adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqUploadImage(var imgType: Int) : BaseRequest()
