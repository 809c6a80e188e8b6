/*
 * Carries a question list alongside the return code and message inherited from BaseResponse.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResGetQAInfo(var questionList: ArrayList<Question>) : BaseResponse()
