/*
 * Converts between a JSON object and ResGetTransactionDetail using Moshi's streaming reader and
 * writer. A delegate adapter for each value type is looked up once from the Moshi instance and
 * shared by every property of that type. fromJson matches each incoming key against the options
 * table and sends its value through the matching delegate into a local variable. It builds the
 * object only after the whole JSON object is read, so key order in the JSON does not matter.
 * Required keys fail while reading when present as null, or at construction when absent; toJson
 * writes the properties back under the same key names, in options order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.model.item.DiscountBonus
import tw.com.belveren.core.api.res.model.item.FeedbackBonus
import tw.com.belveren.core.api.res.model.item.RefundItem

/**
 * Uses the Moshi instance only to resolve delegate adapters during construction and does not keep
 * it, so one adapter instance can serve any number of reads and writes.
 */
class ResGetTransactionDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetTransactionDetail>() {

    /**
     * A name's position in this list is the number selectName returns, and the when in fromJson is
     * keyed on those numbers. TradeAmount is the sixth entry, so it comes back as 5 and lands in
     * tradeAmount. The 65 names give indices 0 to 64. Inserting or removing a name shifts every
     * later index, so the branches must be renumbered with it. Matching is exact, so a key that
     * differs only in case counts as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "PlusTradeNo",
        "TransactionType",
        "TransactionTypeName",
        "TransactionStatus",
        "TransactionDate",
        "TradeAmount",
        "TradeCurrency",
        "DiscountBonusList",
        "PaymentType",
        "PaymentTypeDesc",
        "PayAmount",
        "PayCurrency",
        "IsEscrow",
        "MerchantName",
        "BranchName",
        "FeedBackList",
        "TopUpType",
        "TopUpAccount",
        "TopUpChannel",
        "TopUpAmount",
        "IsCancelTopUp",
        "TopUpBarcode",
        "TopUpQRcode",
        "TransferOutBankCode",
        "TransferOutAccount",
        "TransferOutAccountName",
        "TransferInBankCode",
        "TransferInAccount",
        "TransferInAccountName",
        "TransferAmount",
        "TransferRemark",
        "ChargeFee",
        "RefundDesc",
        "RefundList",
        "WithdrawDate",
        "WithdrawRefundDate",
        "BelveRenAccount",
        "WithdrawBankCode",
        "WithdrawBankName",
        "WithdrawAccount",
        "WithdrawAmount",
        "WithdrawHandlingFee",
        "PaymentHandlingFee",
        "ReceiveAmount",
        "EscrowStatus",
        "IsRefund",
        "AppropriationDate",
        "CustomerAccount",
        "CustomerName",
        "TopUpRemark",
        "AgencyPaymentUBN",
        "BelveRenBalance",
        "AgencyPaymentOrgName",
        "AgencyPaymentAccount",
        "AgencyPaymentAmount",
        "AgencyPaymentRemark",
        "BelverenBankCode",
        "AvailableBalance",
        "Remark",
        "PayFeeRemark",
        "MerchantTradeNo",
        "ExchangeRate",
        "TransactionErrorMessage",
        "RtnCode",
        "RtnMsg",
    )

    /**
     * Non-null String delegate for the required string keys PlusTradeNo, TransactionTypeName,
     * TransactionDate and RtnMsg, each read paired with an elvis throw. The trailing name is only
     * used in Moshi's messages if the lookup fails; it does not bind the adapter to that key.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "PlusTradeNo")

    /**
     * Primitive int delegate for the required integer keys TransactionType, TransactionStatus,
     * TopUpType, EscrowStatus and RtnCode. Each read is followed by an elvis throw, so a null
     * result is reported as unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "TransactionType")

    /**
     * javaObjectType asks for boxed Integer, the nullable counterpart. It is used for optional
     * amounts such as TradeAmount, PayAmount and WithdrawAmount, whose null simply stays in the
     * result.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "TradeAmount")

    /**
     * Same Java type as stringAdapter; the only difference in use is that its results are stored
     * without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "TradeCurrency")

    /**
     * Built as a parameterized ArrayList type so Moshi decodes each element with its DiscountBonus
     * adapter. An empty JSON array gives an empty list, while a null or absent key gives null.
     */
    private val nullableArrayListOfDiscountBonusAdapter: JsonAdapter<ArrayList<DiscountBonus>?> =
        moshi.adapter(
            Types.newParameterizedType(
                ArrayList::class.java, DiscountBonus::class.java
            ), emptySet(), "DiscountBonusList"
        )

    /**
     * Boxed Boolean, shared by IsEscrow, IsCancelTopUp and IsRefund.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "IsEscrow")

    /**
     * Same list handling as the DiscountBonus adapter, for FeedbackBonus elements under
     * FeedBackList.
     */
    private val nullableArrayListOfFeedbackBonusAdapter: JsonAdapter<ArrayList<FeedbackBonus>?> =
        moshi.adapter(
            Types.newParameterizedType(
                ArrayList::class.java, FeedbackBonus::class.java
            ), emptySet(), "FeedBackList"
        )

    /**
     * Boxed Double, shared by ChargeFee and AvailableBalance, the only two keys read as Double.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "ChargeFee")

    /**
     * Same list handling again, for RefundItem elements under RefundList.
     */
    private val nullableArrayListOfRefundItemAdapter: JsonAdapter<ArrayList<RefundItem>?> =
        moshi.adapter(
            Types.newParameterizedType(ArrayList::class.java, RefundItem::class.java),
            emptySet(),
            "RefundList"
        )

    /**
     * Boxed Float, used only for ExchangeRate, so a rate with more precision than a Float holds is
     * rounded when read.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "ExchangeRate")

    /**
     * Each local starts as null and becomes non-null only when its key is read, so a required
     * property still null after the loop means its key never appeared. A key seen twice keeps its
     * later value. A required key present with a JSON null is rejected inside the loop; one
     * missing entirely is rejected at construction.
     */
    override fun fromJson(reader: JsonReader): ResGetTransactionDetail {
        var plusTradeNo: String? = null
        var transactionType: Int? = null
        var transactionTypeName: String? = null
        var transactionStatus: Int? = null
        var transactionDate: String? = null
        var tradeAmount: Int? = null
        var tradeCurrency: String? = null
        var discountBonusList: ArrayList<DiscountBonus>? = null
        var paymentType: Int? = null
        var paymentTypeDesc: String? = null
        var payAmount: Int? = null
        var payCurrency: String? = null
        var isEscrow: Boolean? = null
        var merchantName: String? = null
        var branchName: String? = null
        var feedBackList: ArrayList<FeedbackBonus>? = null
        var topUpType: Int? = null
        var topUpAccount: String? = null
        var topUpChannel: String? = null
        var topUpAmount: Int? = null
        var isCancelTopUp: Boolean? = null
        var topUpBarcode: String? = null
        var topUpQRcode: String? = null
        var transferOutBankCode: String? = null
        var transferOutAccount: String? = null
        var transferOutAccountName: String? = null
        var transferInBankCode: String? = null
        var transferInAccount: String? = null
        var transferInAccountName: String? = null
        var transferAmount: Int? = null
        var transferRemark: String? = null
        var chargeFee: Double? = null
        var refundDesc: String? = null
        var refundList: ArrayList<RefundItem>? = null
        var withdrawDate: String? = null
        var withdrawRefundDate: String? = null
        var belveRenAccount: String? = null
        var withdrawBankCode: String? = null
        var withdrawBankName: String? = null
        var withdrawAccount: String? = null
        var withdrawAmount: Int? = null
        var withdrawHandlingFee: Int? = null
        var paymentHandlingFee: String? = null
        var receiveAmount: Int? = null
        var escrowStatus: Int? = null
        var isRefund: Boolean? = null
        var appropriationDate: String? = null
        var customerAccount: String? = null
        var customerName: String? = null
        var topUpRemark: String? = null
        var agencyPaymentUBN: String? = null
        var belveRenBalance: Int? = null
        var agencyPaymentOrgName: String? = null
        var agencyPaymentAccount: String? = null
        var agencyPaymentAmount: Int? = null
        var agencyPaymentRemark: String? = null
        var belverenBankCode: String? = null
        var availableBalance: Double? = null
        var remark: String? = null
        var payFeeRemark: String? = null
        var merchantTradeNo: String? = null
        var exchangeRate: Float? = null
        var transactionErrorMessage: String? = null
        // RtnCode and RtnMsg are not constructor arguments; these locals are applied onto the
        // built object at the very end.
        var RtnCode: Int? = null
        var RtnMsg: String? = null

        // beginObject fails if the next token is not an object, so a top-level array or null is
        // rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a listed name and returns its options index, or returns -1
            // without consuming the name when the key is not listed.
            when (reader.selectName(options)) {
                // Required key: a JSON null here throws at once, naming both the property and the
                // JSON key, without waiting for the missing-property check.
                0 -> plusTradeNo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("PlusTradeNo", "PlusTradeNo", reader)
                1 -> transactionType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "TransactionType",
                        "TransactionType",
                        reader
                    )
                2 -> transactionTypeName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "TransactionTypeName",
                        "TransactionTypeName",
                        reader
                    )
                3 -> transactionStatus = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "TransactionStatus",
                        "TransactionStatus",
                        reader
                    )
                4 -> transactionDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("TransactionDate", "TransactionDate", reader)
                // Optional keys from here on: a JSON null and an absent key both leave the
                // property null, so callers cannot tell the two apart.
                5 -> tradeAmount = nullableIntAdapter.fromJson(reader)
                6 -> tradeCurrency = nullableStringAdapter.fromJson(reader)
                7 -> discountBonusList = nullableArrayListOfDiscountBonusAdapter.fromJson(reader)
                8 -> paymentType = nullableIntAdapter.fromJson(reader)
                9 -> paymentTypeDesc = nullableStringAdapter.fromJson(reader)
                10 -> payAmount = nullableIntAdapter.fromJson(reader)
                11 -> payCurrency = nullableStringAdapter.fromJson(reader)
                12 -> isEscrow = nullableBooleanAdapter.fromJson(reader)
                13 -> merchantName = nullableStringAdapter.fromJson(reader)
                14 -> branchName = nullableStringAdapter.fromJson(reader)
                15 -> feedBackList = nullableArrayListOfFeedbackBonusAdapter.fromJson(reader)
                // TopUpType is required even though the other top-up keys are optional, so every
                // response must carry it as a non-null number.
                16 -> topUpType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("TopUpType", "TopUpType", reader)
                17 -> topUpAccount = nullableStringAdapter.fromJson(reader)
                18 -> topUpChannel = nullableStringAdapter.fromJson(reader)
                19 -> topUpAmount = nullableIntAdapter.fromJson(reader)
                20 -> isCancelTopUp = nullableBooleanAdapter.fromJson(reader)
                21 -> topUpBarcode = nullableStringAdapter.fromJson(reader)
                22 -> topUpQRcode = nullableStringAdapter.fromJson(reader)
                23 -> transferOutBankCode = nullableStringAdapter.fromJson(reader)
                24 -> transferOutAccount = nullableStringAdapter.fromJson(reader)
                25 -> transferOutAccountName = nullableStringAdapter.fromJson(reader)
                26 -> transferInBankCode = nullableStringAdapter.fromJson(reader)
                27 -> transferInAccount = nullableStringAdapter.fromJson(reader)
                28 -> transferInAccountName = nullableStringAdapter.fromJson(reader)
                29 -> transferAmount = nullableIntAdapter.fromJson(reader)
                30 -> transferRemark = nullableStringAdapter.fromJson(reader)
                31 -> chargeFee = nullableDoubleAdapter.fromJson(reader)
                32 -> refundDesc = nullableStringAdapter.fromJson(reader)
                33 -> refundList = nullableArrayListOfRefundItemAdapter.fromJson(reader)
                34 -> withdrawDate = nullableStringAdapter.fromJson(reader)
                35 -> withdrawRefundDate = nullableStringAdapter.fromJson(reader)
                36 -> belveRenAccount = nullableStringAdapter.fromJson(reader)
                37 -> withdrawBankCode = nullableStringAdapter.fromJson(reader)
                38 -> withdrawBankName = nullableStringAdapter.fromJson(reader)
                39 -> withdrawAccount = nullableStringAdapter.fromJson(reader)
                40 -> withdrawAmount = nullableIntAdapter.fromJson(reader)
                41 -> withdrawHandlingFee = nullableIntAdapter.fromJson(reader)
                42 -> paymentHandlingFee = nullableStringAdapter.fromJson(reader)
                43 -> receiveAmount = nullableIntAdapter.fromJson(reader)
                // EscrowStatus is likewise required, unlike the nullable IsEscrow flag.
                44 -> escrowStatus = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("EscrowStatus", "EscrowStatus", reader)
                45 -> isRefund = nullableBooleanAdapter.fromJson(reader)
                46 -> appropriationDate = nullableStringAdapter.fromJson(reader)
                47 -> customerAccount = nullableStringAdapter.fromJson(reader)
                48 -> customerName = nullableStringAdapter.fromJson(reader)
                49 -> topUpRemark = nullableStringAdapter.fromJson(reader)
                50 -> agencyPaymentUBN = nullableStringAdapter.fromJson(reader)
                51 -> belveRenBalance = nullableIntAdapter.fromJson(reader)
                52 -> agencyPaymentOrgName = nullableStringAdapter.fromJson(reader)
                53 -> agencyPaymentAccount = nullableStringAdapter.fromJson(reader)
                54 -> agencyPaymentAmount = nullableIntAdapter.fromJson(reader)
                55 -> agencyPaymentRemark = nullableStringAdapter.fromJson(reader)
                56 -> belverenBankCode = nullableStringAdapter.fromJson(reader)
                57 -> availableBalance = nullableDoubleAdapter.fromJson(reader)
                58 -> remark = nullableStringAdapter.fromJson(reader)
                59 -> payFeeRemark = nullableStringAdapter.fromJson(reader)
                60 -> merchantTradeNo = nullableStringAdapter.fromJson(reader)
                61 -> exchangeRate = nullableFloatAdapter.fromJson(reader)
                62 -> transactionErrorMessage = nullableStringAdapter.fromJson(reader)
                // RtnCode and RtnMsg reject an explicit null here, but their absence is not an
                // error, because the apply block at the end keeps the object's own values.
                63 -> RtnCode = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                64 -> RtnMsg = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed because selectName left the unknown name unread.
                    // skipValue then discards the whole value, including any nested array or
                    // object, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for whatever
        // encloses it.
        reader.endObject()
        // Arguments are evaluated top to bottom, so when several required keys are missing only
        // the first is reported. For example, a body holding just PlusTradeNo fails with
        // TransactionType missing.
        return ResGetTransactionDetail(
            plusTradeNo = plusTradeNo
                ?: throw Util.missingProperty("PlusTradeNo", "PlusTradeNo", reader),
            transactionType = transactionType
                ?: throw Util.missingProperty("TransactionType", "TransactionType", reader),
            transactionTypeName = transactionTypeName
                ?: throw Util.missingProperty(
                    "TransactionTypeName",
                    "TransactionTypeName",
                    reader
                ),
            transactionStatus = transactionStatus
                ?: throw Util.missingProperty(
                    "TransactionStatus",
                    "TransactionStatus",
                    reader
                ),
            transactionDate = transactionDate
                ?: throw Util.missingProperty("TransactionDate", "TransactionDate", reader),
            tradeAmount = tradeAmount,
            tradeCurrency = tradeCurrency,
            discountBonusList = discountBonusList,
            paymentType = paymentType,
            paymentTypeDesc = paymentTypeDesc,
            payAmount = payAmount,
            payCurrency = payCurrency,
            isEscrow = isEscrow,
            merchantName = merchantName,
            branchName = branchName,
            feedBackList = feedBackList,
            topUpType = topUpType
                ?: throw Util.missingProperty("TopUpType", "TopUpType", reader),
            topUpAccount = topUpAccount,
            topUpChannel = topUpChannel,
            topUpAmount = topUpAmount,
            isCancelTopUp = isCancelTopUp,
            topUpBarcode = topUpBarcode,
            topUpQRcode = topUpQRcode,
            transferOutBankCode = transferOutBankCode,
            transferOutAccount = transferOutAccount,
            transferOutAccountName = transferOutAccountName,
            transferInBankCode = transferInBankCode,
            transferInAccount = transferInAccount,
            transferInAccountName = transferInAccountName,
            transferAmount = transferAmount,
            transferRemark = transferRemark,
            chargeFee = chargeFee,
            refundDesc = refundDesc,
            refundList = refundList,
            withdrawDate = withdrawDate,
            withdrawRefundDate = withdrawRefundDate,
            belveRenAccount = belveRenAccount,
            withdrawBankCode = withdrawBankCode,
            withdrawBankName = withdrawBankName,
            withdrawAccount = withdrawAccount,
            withdrawAmount = withdrawAmount,
            withdrawHandlingFee = withdrawHandlingFee,
            paymentHandlingFee = paymentHandlingFee,
            receiveAmount = receiveAmount,
            escrowStatus = escrowStatus
                ?: throw Util.missingProperty("EscrowStatus", "EscrowStatus", reader),
            isRefund = isRefund,
            appropriationDate = appropriationDate,
            customerAccount = customerAccount,
            customerName = customerName,
            topUpRemark = topUpRemark,
            agencyPaymentUBN = agencyPaymentUBN,
            belveRenBalance = belveRenBalance,
            agencyPaymentOrgName = agencyPaymentOrgName,
            agencyPaymentAccount = agencyPaymentAccount,
            agencyPaymentAmount = agencyPaymentAmount,
            agencyPaymentRemark = agencyPaymentRemark,
            belverenBankCode = belverenBankCode,
            availableBalance = availableBalance,
            remark = remark,
            payFeeRemark = payFeeRemark,
            merchantTradeNo = merchantTradeNo,
            exchangeRate = exchangeRate,
            transactionErrorMessage = transactionErrorMessage
        ).apply {
            // The elvis keeps the value the object already holds when the key was absent. JSON
            // without RtnCode leaves RtnCode as the class initialises it, while RtnCode 0 in the
            // JSON overwrites it with 0.
            this.RtnCode = RtnCode ?: this.RtnCode
            this.RtnMsg = RtnMsg ?: this.RtnMsg
        }
    }

    /**
     * Rejects a null value outright; a caller that needs JSON null must wrap this adapter with
     * nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: ResGetTransactionDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property, nullable ones included, under the same key names fromJson
        // recognises, so output keys line up with the options table.
        writer.beginObject()
        writer.name("PlusTradeNo")
        stringAdapter.toJson(writer, value_.plusTradeNo)
        writer.name("TransactionType")
        // Required properties go through the non-null delegates, mirroring the null checks in
        // fromJson.
        intAdapter.toJson(writer, value_.transactionType)
        writer.name("TransactionTypeName")
        stringAdapter.toJson(writer, value_.transactionTypeName)
        writer.name("TransactionStatus")
        intAdapter.toJson(writer, value_.transactionStatus)
        writer.name("TransactionDate")
        stringAdapter.toJson(writer, value_.transactionDate)
        writer.name("TradeAmount")
        // A null tradeAmount is handed to the boxed delegate as is rather than skipped here.
        nullableIntAdapter.toJson(writer, value_.tradeAmount)
        writer.name("TradeCurrency")
        nullableStringAdapter.toJson(writer, value_.tradeCurrency)
        writer.name("DiscountBonusList")
        nullableArrayListOfDiscountBonusAdapter.toJson(writer, value_.discountBonusList)
        writer.name("PaymentType")
        nullableIntAdapter.toJson(writer, value_.paymentType)
        writer.name("PaymentTypeDesc")
        nullableStringAdapter.toJson(writer, value_.paymentTypeDesc)
        writer.name("PayAmount")
        nullableIntAdapter.toJson(writer, value_.payAmount)
        writer.name("PayCurrency")
        nullableStringAdapter.toJson(writer, value_.payCurrency)
        writer.name("IsEscrow")
        nullableBooleanAdapter.toJson(writer, value_.isEscrow)
        writer.name("MerchantName")
        nullableStringAdapter.toJson(writer, value_.merchantName)
        writer.name("BranchName")
        nullableStringAdapter.toJson(writer, value_.branchName)
        writer.name("FeedBackList")
        nullableArrayListOfFeedbackBonusAdapter.toJson(writer, value_.feedBackList)
        writer.name("TopUpType")
        // TopUpType is written with the non-null delegate too, matching its required status when
        // read.
        intAdapter.toJson(writer, value_.topUpType)
        writer.name("TopUpAccount")
        nullableStringAdapter.toJson(writer, value_.topUpAccount)
        writer.name("TopUpChannel")
        nullableStringAdapter.toJson(writer, value_.topUpChannel)
        writer.name("TopUpAmount")
        nullableIntAdapter.toJson(writer, value_.topUpAmount)
        writer.name("IsCancelTopUp")
        nullableBooleanAdapter.toJson(writer, value_.isCancelTopUp)
        writer.name("TopUpBarcode")
        nullableStringAdapter.toJson(writer, value_.topUpBarcode)
        writer.name("TopUpQRcode")
        nullableStringAdapter.toJson(writer, value_.topUpQRcode)
        writer.name("TransferOutBankCode")
        nullableStringAdapter.toJson(writer, value_.transferOutBankCode)
        writer.name("TransferOutAccount")
        nullableStringAdapter.toJson(writer, value_.transferOutAccount)
        writer.name("TransferOutAccountName")
        nullableStringAdapter.toJson(writer, value_.transferOutAccountName)
        writer.name("TransferInBankCode")
        nullableStringAdapter.toJson(writer, value_.transferInBankCode)
        writer.name("TransferInAccount")
        nullableStringAdapter.toJson(writer, value_.transferInAccount)
        writer.name("TransferInAccountName")
        nullableStringAdapter.toJson(writer, value_.transferInAccountName)
        writer.name("TransferAmount")
        nullableIntAdapter.toJson(writer, value_.transferAmount)
        writer.name("TransferRemark")
        nullableStringAdapter.toJson(writer, value_.transferRemark)
        writer.name("ChargeFee")
        nullableDoubleAdapter.toJson(writer, value_.chargeFee)
        writer.name("RefundDesc")
        nullableStringAdapter.toJson(writer, value_.refundDesc)
        writer.name("RefundList")
        nullableArrayListOfRefundItemAdapter.toJson(writer, value_.refundList)
        writer.name("WithdrawDate")
        nullableStringAdapter.toJson(writer, value_.withdrawDate)
        writer.name("WithdrawRefundDate")
        nullableStringAdapter.toJson(writer, value_.withdrawRefundDate)
        writer.name("BelveRenAccount")
        nullableStringAdapter.toJson(writer, value_.belveRenAccount)
        writer.name("WithdrawBankCode")
        nullableStringAdapter.toJson(writer, value_.withdrawBankCode)
        writer.name("WithdrawBankName")
        nullableStringAdapter.toJson(writer, value_.withdrawBankName)
        writer.name("WithdrawAccount")
        nullableStringAdapter.toJson(writer, value_.withdrawAccount)
        writer.name("WithdrawAmount")
        nullableIntAdapter.toJson(writer, value_.withdrawAmount)
        writer.name("WithdrawHandlingFee")
        nullableIntAdapter.toJson(writer, value_.withdrawHandlingFee)
        writer.name("PaymentHandlingFee")
        nullableStringAdapter.toJson(writer, value_.paymentHandlingFee)
        writer.name("ReceiveAmount")
        nullableIntAdapter.toJson(writer, value_.receiveAmount)
        writer.name("EscrowStatus")
        intAdapter.toJson(writer, value_.escrowStatus)
        writer.name("IsRefund")
        nullableBooleanAdapter.toJson(writer, value_.isRefund)
        writer.name("AppropriationDate")
        nullableStringAdapter.toJson(writer, value_.appropriationDate)
        writer.name("CustomerAccount")
        nullableStringAdapter.toJson(writer, value_.customerAccount)
        writer.name("CustomerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("TopUpRemark")
        nullableStringAdapter.toJson(writer, value_.topUpRemark)
        writer.name("AgencyPaymentUBN")
        nullableStringAdapter.toJson(writer, value_.agencyPaymentUBN)
        writer.name("BelveRenBalance")
        nullableIntAdapter.toJson(writer, value_.belveRenBalance)
        writer.name("AgencyPaymentOrgName")
        nullableStringAdapter.toJson(writer, value_.agencyPaymentOrgName)
        writer.name("AgencyPaymentAccount")
        nullableStringAdapter.toJson(writer, value_.agencyPaymentAccount)
        writer.name("AgencyPaymentAmount")
        nullableIntAdapter.toJson(writer, value_.agencyPaymentAmount)
        writer.name("AgencyPaymentRemark")
        nullableStringAdapter.toJson(writer, value_.agencyPaymentRemark)
        writer.name("BelverenBankCode")
        nullableStringAdapter.toJson(writer, value_.belverenBankCode)
        writer.name("AvailableBalance")
        nullableDoubleAdapter.toJson(writer, value_.availableBalance)
        writer.name("Remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("PayFeeRemark")
        nullableStringAdapter.toJson(writer, value_.payFeeRemark)
        writer.name("MerchantTradeNo")
        nullableStringAdapter.toJson(writer, value_.merchantTradeNo)
        writer.name("ExchangeRate")
        // Written through the Float delegate, the same type fromJson reads it as.
        nullableFloatAdapter.toJson(writer, value_.exchangeRate)
        writer.name("TransactionErrorMessage")
        nullableStringAdapter.toJson(writer, value_.transactionErrorMessage)
        writer.name("RtnCode")
        // RtnCode and RtnMsg come last, written from the object's current values whether or not
        // they were set from JSON.
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * Text shown when the adapter is printed, for example in logs; 45 is only the builder's
     * starting capacity.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ResGetTransactionDetail").append(')') }
}
