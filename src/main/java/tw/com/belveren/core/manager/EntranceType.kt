package tw.com.belveren.core.manager

/**
 * Codes 0–13 run in order, but OneApp uses 1000, so map by type value, never by ordinal.
 */
enum class EntranceType(val type: Int) {
    Default(0),
    Payment(1),
    Transfer(2),
    TopUp(3),
    TransactionDetails(4),  // 交易明細
    TransactionPasswordSetting(5),  // 交易密碼設定
    MGM(6),  // 推薦好友
    PaymentSwitchMyFamiPay(7),  // 全站付轉換 MyFamiPay 付款
    ScanPayment(8),  // 掃碼付款
    MyWallet(9),  // 我的白金卡
    Receive(10),  // 收款
    MemberCenter(11),  // 會員中心
    NotificationCenter(12),  // 通知中心

    TrafficQr(13),

    OneApp(1000) // 1App 進件
}
