package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * @property BonusID 红利ID
 * @property FeedBackBonus 反馈红利
 * @property FeedBackBonusName 反馈红利名称
 */
@JsonClass(generateAdapter = true)
data class FeedbackBonus(
    var bonusID: Long,
    var feedBackBonus: Int,
    var feedBackBonusName: String,
) : Serializable
