/*
 * Response model listing bound bank accounts, their count and its maximum, and the bound bank
 * codes.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResGetBindAccountList(
        val bankList: List<BindAclBankImpl>,
        val bankCount: Int,
        val bankCountMax: Int,
        val bindBankCode: List<String>
) : BaseResponse()
