package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

/**
 * RedirectUrl is the only parameter with a default, so the adapter tracks one mask bit.
 */
@JsonClass(generateAdapter = true)
data class ResCheckBankAccount(var AccountID: Long,
                               var WebAuthCode: String?,
                               var BankShortName: String?,
                               val BankShortNameEN: String?,
                               var AccountLast5No: String?,
                               val RedirectUrl: String? = null
                               ) : BaseResponse()
