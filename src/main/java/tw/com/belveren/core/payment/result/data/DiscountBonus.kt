/*
 * Models a discount or bonus on a payment result as a Serializable sealed type. A bank bonus
 * carries any ApiBonusType as its id, while a FamilyMart discount always has the id FamilyBonus.
 */
package tw.com.belveren.core.payment.result.data

import java.io.Serializable

import tw.com.belveren.core.api.constant.ApiBonusType
import tw.com.belveren.core.util.CurrencyType

sealed class DiscountBonus(val id: ApiBonusType, val bonusSwitch: Boolean) : Serializable {
    class BankBonus(
        id: ApiBonusType,
        bonusSwitch: Boolean = false,
        val realBonus: Int = 0
    ) : DiscountBonus(id, bonusSwitch)

    class FamilyMartBonus(
        bonusSwitch: Boolean = false,
        val discountAmt: Int = 0,
        val discountCurrency: CurrencyType = CurrencyType.TWD
    ) : DiscountBonus(ApiBonusType.FamilyBonus, bonusSwitch)
}
