/*
 * Switch statuses with Int codes. asSwitchStatus maps an Int back to its entry and gives Default
 * for codes with no match, such as 7.
 */
package tw.com.belveren.core.api.constant

enum class ApiSwitchStatus(val type: Int) {
    Default(0), // 無 (僅用於比對)
    FamiBonus(1), // 紅利點數
    ReceivePayment(2), // 收款功能
    Unsupport(3), // 不支援
}

fun Int.asSwitchStatus(): ApiSwitchStatus = ApiSwitchStatus.entries.firstOrNull { it.type == this } ?: ApiSwitchStatus.Default
