/*
 * Carries the outcome back from the introduction screen to the caller.
 */
package tw.com.belveren.core.paymentsetting.bindbankbonus.introduction.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

import tw.com.belveren.core.paymentsetting.bindbankbonus.BankBonusType

/**
 * bonusType is nullable, so the contract's fallback can report failure with no bonus type.
 */
@JsonClass(generateAdapter = true)
data class BonusIntroductionResult(
    val bonusType: BankBonusType?,
    val isSuccess: Boolean
) : Serializable
