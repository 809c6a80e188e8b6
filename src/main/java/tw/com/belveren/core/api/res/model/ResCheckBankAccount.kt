/*
 * Holds a bank account check response with required AccountID and nullable bank details.
 * RedirectUrl alone defaults to null, and the return fields come from BaseResponse.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResCheckBankAccount(var accountID: Long,
                               var webAuthCode: String?,
                               var bankShortName: String?,
                               val bankShortNameEN: String?,
                               var accountLast5No: String?,
                               val redirectUrl: String? = null
                               ) : BaseResponse()
