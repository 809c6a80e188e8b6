/*
 * Response model with no fields beyond those inherited from BaseResponse.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResAddPayFeeCommonUsed : BaseResponse()
