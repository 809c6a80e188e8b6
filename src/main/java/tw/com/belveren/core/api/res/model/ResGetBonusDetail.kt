/*
 * Holds a bonus-detail response: a total count plus a nullable list of BonusDetail items, built on
 * BaseResponse.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

import tw.com.belveren.core.api.res.model.item.BonusDetail

@JsonClass(generateAdapter = true)
class ResGetBonusDetail(
    var totalCount: Int
    ,var bonusList: ArrayList<BonusDetail>?
) : BaseResponse()
