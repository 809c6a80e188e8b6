/*
 * Represents a scanned bill as one of two serializable variants that share barcode, name, number,
 * amount and deadline. Companion extensions build each variant from an API response model and
 * attach the barcode that was scanned.
 */
package tw.com.belveren.core.scanner.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.api.res.model.BarCodeDetail
import tw.com.belveren.core.api.res.model.FiscTaxInfo

/**
 * Being sealed makes a `when` over the two subclasses exhaustive, and Serializable allows Java
 * serialization of every variant, whose properties are all String, Int or String?.
 */
sealed class TwqrBillInfo : Serializable {
    abstract val barcode: String
    abstract val itemName: String
    abstract val itemNo: String
    abstract val amount: Int
    abstract val deadline: String


    @JsonClass(generateAdapter = true)
    data class TwqrScanPayBill(
        override val barcode: String,
        override val itemName: String,
        override val amount: Int,
        override val itemNo: String,
        override val deadline: String,
        val chargeFee: Int
    ) : TwqrBillInfo()

    @JsonClass(generateAdapter = true)
    data class TwqrAssessmentTax(
        override val barcode: String,
        override val itemName: String,
        override val amount: Int,
        val itemType: String,
        override val itemNo: String,
        override val deadline: String,
        val taxMonth: String?
    ) : TwqrBillInfo()

    companion object {
        /**
         * The tax fields are copied without defaults, so taxMonth stays nullable and is the only
         * field a consumer must null-check.
         */
        fun FiscTaxInfo.toTwqrTaxInfo(barcode: String): TwqrBillInfo = TwqrAssessmentTax(
            barcode = barcode,
            itemType = taxType,
            itemName = taxTypeName,
            amount = taxAmount,
            itemNo = taxNoticeNo,
            deadline = deadline,
            taxMonth = taxMonth
        )

        /**
         * Each nullable source field falls back to "" or 0. For example, a missing txnAmount
         * yields amount 0, which is indistinguishable from a real zero amount.
         */
        fun BarCodeDetail.toTwqrPayFeeInfo(barcode: String): TwqrBillInfo =
            TwqrScanPayBill(
                barcode = barcode,
                itemName = feeName ?: "",
                amount = txnAmount ?: 0,
                itemNo = noticeNumber ?: "",
                deadline = deadline ?: "",
                chargeFee = chargeFee ?: 0
            )
    }
}
