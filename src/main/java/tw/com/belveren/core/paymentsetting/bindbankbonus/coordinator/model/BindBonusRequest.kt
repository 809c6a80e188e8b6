/*
 * Holds an optional BankBonusType and a flag defaulting to true, so JSON may omit either field; it
 * is also Java Serializable.
 */
package tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.paymentsetting.bindbankbonus.BankBonusType

@JsonClass(generateAdapter = true)
data class BindBonusRequest(
    val bonusType: BankBonusType? = null,
    val isNeedOpenCreditCard: Boolean = true,
) : Serializable
