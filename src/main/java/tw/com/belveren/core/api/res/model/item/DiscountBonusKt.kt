/*
 * Picks from a list of bonuses the first entry whose bonusID equals a given ApiBonusType's type,
 * or null when none matches.
 */
@file:JvmName("DiscountBonusKt")

package tw.com.belveren.core.api.res.model.item

import tw.com.belveren.core.api.constant.ApiBonusType

fun List<DiscountBonus>.asFamiBonus(): DiscountBonus? {
    return this.firstOrNull { it.bonusID == ApiBonusType.FamilyBonus.type }
}

fun List<DiscountBonus>.asCathayBonus(): DiscountBonus? {
    return this.firstOrNull { it.bonusID == ApiBonusType.CathayBonus.type }
}
