/*
 * Bonus kinds, each tied to the Long code that asApiBonusType maps back from.
 */
package tw.com.belveren.core.api.constant

enum class ApiBonusType(val type: Long) {
    Unknown(0L),
    FamilyBonus(1L),
    ElectronicPaymentBonus(2L),
    CathayBonus(3L);
}
