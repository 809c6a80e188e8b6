/*
 * Holds the input for the introduction screen: which bank bonus to show and which terms apply.
 */
package tw.com.belveren.core.paymentsetting.bindbankbonus.introduction.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

import tw.com.belveren.core.paymentsetting.bindbankbonus.BankBonusType
import tw.com.belveren.core.register.TermsType

/**
 * Serializable lets it travel in Intent extras and navigation Bundles, and the annotation ties it
 * to the hand-written JSON adapter.
 */
@JsonClass(generateAdapter = true)
data class BonusIntroductionRequest(
    val bonusType: BankBonusType,
    val termsType: TermsType
) : Serializable
