package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * GetMemberPaymentInfo's answer: the member's payment methods (BasePaymentInfoModel) with the
 * bonus types the payment page offers. Only BonusTypeList goes through the constructor.
 */
@JsonClass(generateAdapter = true)
open class ResGetMemberPaymentInfo(
    var bonusTypeList: ArrayList<BonusTypeList>
) : BasePaymentInfoModel(), Serializable
