/*
 * Lists the launch destinations, each with an integer code: 0 through 21 in order, then 100 for
 * OneApp. The companion maps each EntranceType onto one of these constants.
 */
package tw.com.belveren.core.util.launch

import tw.com.belveren.core.manager.EntranceType

/**
 * type is declared var, so code can reassign the number held by a constant, and every user of that
 * constant sees the change.
 */
enum class LaunchType(var type: Int) {

    /**
     * Default
     */
    Default(0),
    /**
     * 付款
     */
    BarcodePayment(1),
    /**
     * 轉帳
     */
    Transfer(2),
    /**
     * 加值
     */
    TopUp(3),
    /**
     * 交易詳情
     */
    TransactionDetails(4),

    /**
     * 設定交易密碼
     */
    TransactionPasswordSetting(5),

    /**
     * 付款確認
     */
    PaymentConfirm(6),

    /**
     * 通知
     */
    Notification(7),
    /**
     * 推薦好友
     */
    MGM(8),

    /**
     * URL scheme
     */
    UrlScheme(9),
    /**
     * 切換PlusPay或全家付
     */
    PaymentSwitchMyFamiPay(10),
    /**
     * 身分驗證
     */
    VerifyIdentity(11),

    /**
     * 掃碼付款
     */
    ScanPayment(12),
    /**
     * SDK轉帳
     */
    TransferShortcut(13),
    /**
     * 繳費
     */
    PayBill(14),
    /**
     * 訂閱確認
     */
    SubscribeConfirm(15),
    /**
     * 訂閱詳情
     */
    SubscribeDetail(16),
    /**
     * 我的錢包
     */
    MyWallet(17),
    /**
     * 收款
     */
    Receive(18),
    /**
     * 會員中心
     */
    MemberCenter(19),
    /**
     * 通知中心
     */
    NotificationCenter(20),
    /**
     * Traffic qr
     */
    TrafficQr(21),
    /**
     * OneApp
     */
    OneApp(100);


    companion object {
        /**
         * The when has no else branch, so it covers every EntranceType, and a new EntranceType
         * needs its own branch here. Fifteen constants come out of it. PaymentConfirm,
         * Notification, UrlScheme, VerifyIdentity, TransferShortcut, PayBill, SubscribeConfirm and
         * SubscribeDetail never do; those reach LaunchData through their own subtypes or through
         * Normal.
         */
        internal fun conversionLaunchType(entranceType: EntranceType): LaunchType {
            return when (entranceType) {
                EntranceType.Default -> Default
                // This is the only branch where the two names differ: Payment becomes
                // BarcodePayment.
                EntranceType.Payment -> BarcodePayment
                EntranceType.Transfer -> Transfer
                EntranceType.TopUp -> TopUp
                EntranceType.ScanPayment -> ScanPayment
                EntranceType.TransactionDetails -> TransactionDetails
                EntranceType.TransactionPasswordSetting -> TransactionPasswordSetting
                EntranceType.MGM -> MGM
                EntranceType.PaymentSwitchMyFamiPay -> PaymentSwitchMyFamiPay
                EntranceType.OneApp -> OneApp
                EntranceType.Receive -> Receive
                EntranceType.MyWallet -> MyWallet
                EntranceType.MemberCenter -> MemberCenter
                EntranceType.NotificationCenter -> NotificationCenter
                EntranceType.TrafficQr -> TrafficQr
            }
        }
    }


}
