/*
 * Declares a read-only view of one subscription order in which every property is nullable, so
 * implementations may leave any field unset; the inline comments give the status codes and when
 * the bonus and limit values appear.
 */
package tw.com.belveren.core.api.res.model

import tw.com.belveren.core.subscription.model.EnumCanUseBonus

interface SubscriptionOrder {
    /**
     * 有社群紅利時返回
     */
    val useBonus: EnumCanUseBonus?
    val merchantName: String?
    val buyerPaymentType: String?
    val storeID: String?
    /**
     * 10-正常、20-異常存入問題需補資料、30-存入異常已補資料、40-存入異常無補資料、50-合併中、60-已被合併、70-合併失敗、99-中止
     */
    val status: SubscriptionStatus?
    val subscriptionDT: String?
    val subscriptionID: String?
    /**
     * 不可使用紅利的會員，不會返回月限
     * 有使用紅利的會員，會員設定其他月限時返回
     * 單位(元)
     */
    val monthExpendLimit: Int?
    val platformLogo: String?
}
