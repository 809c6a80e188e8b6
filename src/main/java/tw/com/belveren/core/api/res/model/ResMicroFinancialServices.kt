package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

/**
 * 獲得小額收費網址
 */
@JsonClass(generateAdapter = true)
data class ResMicroFinancialServices(
  /// 小額收費網址
  val nextUrl: String,
  val action: Int = 0
) : BaseResponse()
