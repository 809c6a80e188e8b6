package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

/**
 * init copies the constructor parameters into properties. BankShortNameEN is the only read-only
 * one.
 */
@JsonClass(generateAdapter = true)
class ResTopUpByAccountLink(
    PlusTradeNo: String,
    BankCode: String,
    AccountID: Long?,
    LINKAccount: String,
    BankName: String,
    BankShortName: String,
    BankShortNameEN: String?,
    Amount: Int,
    TotalCoins: Int,
    AvailableTopUp: Int,
    TopUpLimit: Int,
    TopUpDate: String
) :
    BaseResponse() {
    var PlusTradeNo: String
    var BankCode: String
    var AccountID: Long?
    var LINKAccount: String
    var BankName: String
    var BankShortName: String
    val BankShortNameEN: String?
    var Amount: Int
    var TotalCoins: Int
    var AvailableTopUp: Int
    var TopUpLimit: Int
    var TopUpDate: String

    // 卡號的顯示
    val bankInfo: String
        get() {
            val bankInfo: String
            // With no English short name the label is one line: BankShortName "X" and LINKAccount
            // "123" give "X 123". English name "Y" gives "X 123 \nY".
            if (BankShortNameEN == null || BankShortNameEN.isEmpty()) {
                bankInfo = String.format("%s %s", BankShortName, LINKAccount)
            } else {
                bankInfo = String.format("%s %s \n%s", BankShortName, LINKAccount, BankShortNameEN)
            }
            return bankInfo
        }

    init {
        this.PlusTradeNo = PlusTradeNo
        this.BankCode = BankCode
        this.AccountID = AccountID
        this.LINKAccount = LINKAccount
        this.BankName = BankName
        this.BankShortName = BankShortName
        this.BankShortNameEN = BankShortNameEN
        this.Amount = Amount
        this.TotalCoins = TotalCoins
        this.AvailableTopUp = AvailableTopUp
        this.TopUpLimit = TopUpLimit
        this.TopUpDate = TopUpDate
    }
}
