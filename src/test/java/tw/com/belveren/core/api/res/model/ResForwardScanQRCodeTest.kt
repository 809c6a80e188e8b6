/*
 * Builds a forward-scan reply from JSON through the app's Moshi and turns it into a result-screen
 * model with getPaymentResult. Between calls, only Group and RtnCode change, and these are what
 * pick the model type.
 */
package tw.com.belveren.core.api.res.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.payment.result.data.BasePayPayPaymentResultModel.PayPayPaymentResultSuccessModel
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel.PaymentResultFailModel
import tw.com.belveren.core.util.json.JsonUtil

/** A forward-scan payment reply (P:ForwardScanQRCode), read as the API layer reads it, becomes the result screen's model. */
class ResForwardScanQRCodeTest {
    /**
     * Every other field is fixed, and RtnMsg "Declined" is what a failing reply is expected to
     * carry as its failMsg.
     */
    private fun reply(group: String, rtnCode: Int) = JsonUtil.newMoshi().adapter(ResForwardScanQRCode::class.java).fromJson(
        """{"MerchantName":"Shop","BranchName":"Main St","PayTypeInfo":"Wallet","RealAmount":90,"TransferTime":"2026/12/15 12:00",
        "BonusID":0,"FeedBackBonus":1,"TradeAmount":100,"DiscountAmt":10,"BonusSwitch":1,"MerchantTradeNo":"M1",
        "Group":"$group","RtnCode":$rtnCode,"RtnMsg":"Declined"}""")!!

    @Test
    fun payPayGroupGivesThePayPayModelAndAFailureCarriesItsMessage() {
        val payPay = reply("PAYPAY", 1).getPaymentResult(ApiTransactionType.Payment)
        assertTrue(payPay is PayPayPaymentResultSuccessModel)
        // The expected name joins MerchantName and BranchName with a newline.
        assertEquals("Shop\nMain St", payPay.merchantName)
        // An RtnCode other than 1 with an empty group gives the failure model, whose trade amount
        // is TradeAmount 100, not RealAmount 90.
        val failed = reply("", 30000010).getPaymentResult(ApiTransactionType.Payment) as PaymentResultFailModel
        assertEquals(listOf("Declined", 100), listOf(failed.failMsg, failed.tradeAmount))
    }
}
