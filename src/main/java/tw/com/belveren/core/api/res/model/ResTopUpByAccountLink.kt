/*
 * Holds the result of a top-up through a linked bank account: the bank's identity, the linked
 * account, the amount, and the coin and limit figures, plus a display string for the account.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResTopUpByAccountLink(
    plusTradeNo: String,
    bankCode: String,
    accountID: Long?,
    lINKAccount: String,
    bankName: String,
    bankShortName: String,
    bankShortNameEN: String?,
    amount: Int,
    totalCoins: Int,
    availableTopUp: Int,
    topUpLimit: Int,
    topUpDate: String
) :
    BaseResponse() {
    var plusTradeNo: String
    var bankCode: String
    var accountID: Long?
    var lINKAccount: String
    var bankName: String
    var bankShortName: String
    val bankShortNameEN: String?
    var amount: Int
    var totalCoins: Int
    var availableTopUp: Int
    var topUpLimit: Int
    var topUpDate: String

    // 卡號的顯示
    val bankInfo: String
        get() {
            val bankInfo: String
            // A null or empty English short name gives "ABC 1234" for short name ABC and account
            // 1234; otherwise the English name goes on a second line, as "ABC 1234 \nXYZ", with a
            // space left before the break.
            if (bankShortNameEN == null || bankShortNameEN.isEmpty()) {
                bankInfo = String.format("%s %s", bankShortName, lINKAccount)
            } else {
                bankInfo = String.format("%s %s \n%s", bankShortName, lINKAccount, bankShortNameEN)
            }
            return bankInfo
        }

    /**
     * Every property declared above without an initializer must be assigned here; bankShortNameEN
     * is a val, so this is its only assignment.
     */
    init {
        this.plusTradeNo = plusTradeNo
        this.bankCode = bankCode
        this.accountID = accountID
        this.lINKAccount = lINKAccount
        this.bankName = bankName
        this.bankShortName = bankShortName
        this.bankShortNameEN = bankShortNameEN
        this.amount = amount
        this.totalCoins = totalCoins
        this.availableTopUp = availableTopUp
        this.topUpLimit = topUpLimit
        this.topUpDate = topUpDate
    }
}
