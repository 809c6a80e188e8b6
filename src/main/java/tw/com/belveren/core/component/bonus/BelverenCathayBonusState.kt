/*
 * Bonus states; each type is the integer read from the bonusState layout attribute.
 */
package tw.com.belveren.core.component.bonus

enum class BelverenCathayBonusState(val type: Int) {
    None(-1),
    Disable(0),
    Enable(1),
    CathayCredtiNotBind(2),
    PaymentNotCathayCredti(3),
    Unsupported(4),
    Error(5),
}
