package tw.com.belveren.core.api.res.model

import tw.com.belveren.core.api.constant.ApiBonusType

/**
 * The enum's type is widened to Long to compare with BonusID. Returns the first match, or null if
 * the list is empty or nothing matches.
 */
fun List<BonusTypeList>.asFamiBonus(): BonusTypeList? = firstOrNull { it.BonusID == ApiBonusType.FamilyBonus.type.toLong() }

/**
 * Same rule as asFamiBonus: first match, or null.
 */
fun List<BonusTypeList>.asCathayBonus(): BonusTypeList? = firstOrNull { it.BonusID == ApiBonusType.CathayBonus.type.toLong() }
