/*
 * Moshi response model for a BindCredtiCard list with its count and maximum count.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResGetBindCreditCardList(
    val cardList: List<BindCredtiCard>,
    val cardCount: Int,
    val cardCountMax: Int
) : BaseResponse()
