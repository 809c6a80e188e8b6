/*
 * Maps bonus account kinds to the string codes that bonus records carry.
 */
package tw.com.belveren.core.wallet.bonus

internal enum class AccountType(var type: String) {

    //兌換
    BonusRedeem("20"),
    //回收
    BonusRecycling("30"),
    //退款
    BonusBack("40")
}
