/*
 * Moshi-serialized request holding an integer bank list type; companion constants name the values
 * 0 and 1.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqGetListBankInfo(
    var bankListType: Int
) : BaseRequest() {
    companion object {
        const val ALL_BANK = 0
        const val COOPERATE_BANK = 1
    }
}
