package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

/**
 * CardList, CardCount and CardCountMax are required, so a missing key fails parsing.
 */
@JsonClass(generateAdapter = true)
class ResGetBindCreditCardList(
    val CardList: List<BindCredtiCard>,
    val CardCount: Int,
    val CardCountMax: Int
) : BaseResponse()
