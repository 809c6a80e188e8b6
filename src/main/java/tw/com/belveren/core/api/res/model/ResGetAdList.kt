/*
 * Response holding a required list of AdItem entries plus BaseResponse's return fields.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.field.AdItem

@JsonClass(generateAdapter = true)
class ResGetAdList(
        val adList: List<AdItem>,
) : BaseResponse()
