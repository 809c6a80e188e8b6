package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

/**
 * All four parameters lack defaults, so every key is required in the JSON.
 */
@JsonClass(generateAdapter = true)
class ResGetBindAccountList(
        val BankList: List<BindAclBankImpl>,
        val BankCount: Int,
        val BankCountMax: Int,
        val BindBankCode: List<String>
) : BaseResponse()
