/*
 * Response model carrying a list of MaintainItem read from the JSON key ItemList, plus the fields
 * inherited from BaseResponse.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

import tw.com.belveren.core.api.res.field.MaintainItem

@JsonClass(generateAdapter = true)
data class ResGetMaintainStatus(
    @Json(name = "ItemList") var itemList: ArrayList<MaintainItem>
) : BaseResponse()
