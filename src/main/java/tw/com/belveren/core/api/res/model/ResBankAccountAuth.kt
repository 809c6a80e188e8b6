package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

/**
 * ResBankAccountAuth is a model class that represents a response for bank account authentication.
 */
@JsonClass(generateAdapter = true)
data class ResBankAccountAuth(var url: String) : BaseResponse()
