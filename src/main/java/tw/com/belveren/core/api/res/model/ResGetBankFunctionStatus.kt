package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

/**
 * A missing IsActivated becomes true; a missing TermsType becomes null.
 */
@JsonClass(generateAdapter = true)
data class ResGetBankFunctionStatus(
    val TermsType: Int?,
    val IsActivated: Boolean = true
) : BaseResponse()
