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
 * Reads ResGetTransactionDetail from a JSON object by key name. Key order in the input does not
 * matter, and a key that appears twice keeps its last value.
 */
class ResGetTransactionDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetTransactionDetail>() {

    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson depend on this exact order. Inserting or moving a name means renumbering every
     * branch after it.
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
     * Each adapter is shared by every field of its value type. The name passed here is only the
     * one used for this lookup, not the only field the adapter serves.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "PlusTradeNo")

    /**
     * Used only for fields where the code turns a null read into unexpectedNull. It is kept apart
     * from nullableIntAdapter so those fields never accept JSON null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "TransactionType")

    /**
     * javaObjectType asks for the boxed Integer, so JSON null can come back as Kotlin null for
     * optional fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "TradeAmount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "TradeCurrency")

    /**
     * newParameterizedType keeps the element type, so array items are decoded as DiscountBonus.
     * ArrayList matches the type of the local passed to the constructor.
     */
    private val nullableArrayListOfDiscountBonusAdapter: JsonAdapter<ArrayList<DiscountBonus>?> =
        moshi.adapter(
            Types.newParameterizedType(
                ArrayList::class.java, DiscountBonus::class.java
            ), emptySet(), "DiscountBonusList"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "IsEscrow")

    private val nullableArrayListOfFeedbackBonusAdapter: JsonAdapter<ArrayList<FeedbackBonus>?> =
        moshi.adapter(
            Types.newParameterizedType(
                ArrayList::class.java, FeedbackBonus::class.java
            ), emptySet(), "FeedBackList"
        )

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "ChargeFee")

    private val nullableArrayListOfRefundItemAdapter: JsonAdapter<ArrayList<RefundItem>?> =
        moshi.adapter(
            Types.newParameterizedType(ArrayList::class.java, RefundItem::class.java),
            emptySet(),
            "RefundList"
        )

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "ExchangeRate")

    /**
     * Required keys are PlusTradeNo, TransactionType, TransactionTypeName, TransactionStatus,
     * TransactionDate, TopUpType and EscrowStatus. For these, an explicit null fails while
     * reading, and an absent key fails after the object ends. RtnCode and RtnMsg reject null but
     * may be absent. Every other key may be null or missing and ends as null.
     */
    override fun fromJson(reader: JsonReader): ResGetTransactionDetail {
        // Every local starts as null, so after the loop null means "not seen" for the required
        // fields.
        var PlusTradeNo: String? = null
        var TransactionType: Int? = null
        var TransactionTypeName: String? = null
        var TransactionStatus: Int? = null
        var TransactionDate: String? = null
        var TradeAmount: Int? = null
        var TradeCurrency: String? = null
        var DiscountBonusList: ArrayList<DiscountBonus>? = null
        var PaymentType: Int? = null
        var PaymentTypeDesc: String? = null
        var PayAmount: Int? = null
        var PayCurrency: String? = null
        var IsEscrow: Boolean? = null
        var MerchantName: String? = null
        var BranchName: String? = null
        var FeedBackList: ArrayList<FeedbackBonus>? = null
        var TopUpType: Int? = null
        var TopUpAccount: String? = null
        var TopUpChannel: String? = null
        var TopUpAmount: Int? = null
        var IsCancelTopUp: Boolean? = null
        var TopUpBarcode: String? = null
        var TopUpQRcode: String? = null
        var TransferOutBankCode: String? = null
        var TransferOutAccount: String? = null
        var TransferOutAccountName: String? = null
        var TransferInBankCode: String? = null
        var TransferInAccount: String? = null
        var TransferInAccountName: String? = null
        var TransferAmount: Int? = null
        var TransferRemark: String? = null
        var ChargeFee: Double? = null
        var RefundDesc: String? = null
        var RefundList: ArrayList<RefundItem>? = null
        var WithdrawDate: String? = null
        var WithdrawRefundDate: String? = null
        var BelveRenAccount: String? = null
        var WithdrawBankCode: String? = null
        var WithdrawBankName: String? = null
        var WithdrawAccount: String? = null
        var WithdrawAmount: Int? = null
        var WithdrawHandlingFee: Int? = null
        var PaymentHandlingFee: String? = null
        var ReceiveAmount: Int? = null
        var EscrowStatus: Int? = null
        var IsRefund: Boolean? = null
        var AppropriationDate: String? = null
        var CustomerAccount: String? = null
        var CustomerName: String? = null
        var TopUpRemark: String? = null
        var AgencyPaymentUBN: String? = null
        var BelveRenBalance: Int? = null
        var AgencyPaymentOrgName: String? = null
        var AgencyPaymentAccount: String? = null
        var AgencyPaymentAmount: Int? = null
        var AgencyPaymentRemark: String? = null
        var BelverenBankCode: String? = null
        var AvailableBalance: Double? = null
        var Remark: String? = null
        var PayFeeRemark: String? = null
        var MerchantTradeNo: String? = null
        var ExchangeRate: Float? = null
        var TransactionErrorMessage: String? = null
        var RtnCode: Int? = null
        var RtnMsg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> PlusTradeNo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("PlusTradeNo", "PlusTradeNo", reader)
                1 -> TransactionType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "TransactionType",
                        "TransactionType",
                        reader
                    )
                2 -> TransactionTypeName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "TransactionTypeName",
                        "TransactionTypeName",
                        reader
                    )
                3 -> TransactionStatus = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "TransactionStatus",
                        "TransactionStatus",
                        reader
                    )
                4 -> TransactionDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("TransactionDate", "TransactionDate", reader)
                5 -> TradeAmount = nullableIntAdapter.fromJson(reader)
                6 -> TradeCurrency = nullableStringAdapter.fromJson(reader)
                7 -> DiscountBonusList = nullableArrayListOfDiscountBonusAdapter.fromJson(reader)
                8 -> PaymentType = nullableIntAdapter.fromJson(reader)
                9 -> PaymentTypeDesc = nullableStringAdapter.fromJson(reader)
                10 -> PayAmount = nullableIntAdapter.fromJson(reader)
                11 -> PayCurrency = nullableStringAdapter.fromJson(reader)
                12 -> IsEscrow = nullableBooleanAdapter.fromJson(reader)
                13 -> MerchantName = nullableStringAdapter.fromJson(reader)
                14 -> BranchName = nullableStringAdapter.fromJson(reader)
                15 -> FeedBackList = nullableArrayListOfFeedbackBonusAdapter.fromJson(reader)
                // TopUpType is required even though the top-up fields around it are optional. A
                // response without it fails to parse.
                16 -> TopUpType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("TopUpType", "TopUpType", reader)
                17 -> TopUpAccount = nullableStringAdapter.fromJson(reader)
                18 -> TopUpChannel = nullableStringAdapter.fromJson(reader)
                19 -> TopUpAmount = nullableIntAdapter.fromJson(reader)
                20 -> IsCancelTopUp = nullableBooleanAdapter.fromJson(reader)
                21 -> TopUpBarcode = nullableStringAdapter.fromJson(reader)
                22 -> TopUpQRcode = nullableStringAdapter.fromJson(reader)
                23 -> TransferOutBankCode = nullableStringAdapter.fromJson(reader)
                24 -> TransferOutAccount = nullableStringAdapter.fromJson(reader)
                25 -> TransferOutAccountName = nullableStringAdapter.fromJson(reader)
                26 -> TransferInBankCode = nullableStringAdapter.fromJson(reader)
                27 -> TransferInAccount = nullableStringAdapter.fromJson(reader)
                28 -> TransferInAccountName = nullableStringAdapter.fromJson(reader)
                29 -> TransferAmount = nullableIntAdapter.fromJson(reader)
                30 -> TransferRemark = nullableStringAdapter.fromJson(reader)
                31 -> ChargeFee = nullableDoubleAdapter.fromJson(reader)
                32 -> RefundDesc = nullableStringAdapter.fromJson(reader)
                33 -> RefundList = nullableArrayListOfRefundItemAdapter.fromJson(reader)
                34 -> WithdrawDate = nullableStringAdapter.fromJson(reader)
                35 -> WithdrawRefundDate = nullableStringAdapter.fromJson(reader)
                36 -> BelveRenAccount = nullableStringAdapter.fromJson(reader)
                37 -> WithdrawBankCode = nullableStringAdapter.fromJson(reader)
                38 -> WithdrawBankName = nullableStringAdapter.fromJson(reader)
                39 -> WithdrawAccount = nullableStringAdapter.fromJson(reader)
                40 -> WithdrawAmount = nullableIntAdapter.fromJson(reader)
                41 -> WithdrawHandlingFee = nullableIntAdapter.fromJson(reader)
                42 -> PaymentHandlingFee = nullableStringAdapter.fromJson(reader)
                43 -> ReceiveAmount = nullableIntAdapter.fromJson(reader)
                // Required like TopUpType: null fails here, and absence fails at construction.
                44 -> EscrowStatus = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("EscrowStatus", "EscrowStatus", reader)
                45 -> IsRefund = nullableBooleanAdapter.fromJson(reader)
                46 -> AppropriationDate = nullableStringAdapter.fromJson(reader)
                47 -> CustomerAccount = nullableStringAdapter.fromJson(reader)
                48 -> CustomerName = nullableStringAdapter.fromJson(reader)
                49 -> TopUpRemark = nullableStringAdapter.fromJson(reader)
                50 -> AgencyPaymentUBN = nullableStringAdapter.fromJson(reader)
                51 -> BelveRenBalance = nullableIntAdapter.fromJson(reader)
                52 -> AgencyPaymentOrgName = nullableStringAdapter.fromJson(reader)
                53 -> AgencyPaymentAccount = nullableStringAdapter.fromJson(reader)
                54 -> AgencyPaymentAmount = nullableIntAdapter.fromJson(reader)
                55 -> AgencyPaymentRemark = nullableStringAdapter.fromJson(reader)
                56 -> BelverenBankCode = nullableStringAdapter.fromJson(reader)
                57 -> AvailableBalance = nullableDoubleAdapter.fromJson(reader)
                58 -> Remark = nullableStringAdapter.fromJson(reader)
                59 -> PayFeeRemark = nullableStringAdapter.fromJson(reader)
                60 -> MerchantTradeNo = nullableStringAdapter.fromJson(reader)
                61 -> ExchangeRate = nullableFloatAdapter.fromJson(reader)
                62 -> TransactionErrorMessage = nullableStringAdapter.fromJson(reader)
                // Null is rejected here, but absence is never checked after the loop; see the
                // apply block at the end.
                63 -> RtnCode = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                64 -> RtnMsg = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returned -1 without consuming the name, so skipName must come
                    // first. skipValue then consumes the whole value, nested objects and arrays
                    // included, which leaves the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader sits after this object before any
        // missingProperty check runs.
        reader.endObject()
        // Required values are checked in argument order, so the first absent one is the key
        // reported by missingProperty.
        return ResGetTransactionDetail(
            PlusTradeNo = PlusTradeNo
                ?: throw Util.missingProperty("PlusTradeNo", "PlusTradeNo", reader),
            TransactionType = TransactionType
                ?: throw Util.missingProperty("TransactionType", "TransactionType", reader),
            TransactionTypeName = TransactionTypeName
                ?: throw Util.missingProperty(
                    "TransactionTypeName",
                    "TransactionTypeName",
                    reader
                ),
            TransactionStatus = TransactionStatus
                ?: throw Util.missingProperty(
                    "TransactionStatus",
                    "TransactionStatus",
                    reader
                ),
            TransactionDate = TransactionDate
                ?: throw Util.missingProperty("TransactionDate", "TransactionDate", reader),
            TradeAmount = TradeAmount,
            TradeCurrency = TradeCurrency,
            DiscountBonusList = DiscountBonusList,
            PaymentType = PaymentType,
            PaymentTypeDesc = PaymentTypeDesc,
            PayAmount = PayAmount,
            PayCurrency = PayCurrency,
            IsEscrow = IsEscrow,
            MerchantName = MerchantName,
            BranchName = BranchName,
            FeedBackList = FeedBackList,
            TopUpType = TopUpType
                ?: throw Util.missingProperty("TopUpType", "TopUpType", reader),
            TopUpAccount = TopUpAccount,
            TopUpChannel = TopUpChannel,
            TopUpAmount = TopUpAmount,
            IsCancelTopUp = IsCancelTopUp,
            TopUpBarcode = TopUpBarcode,
            TopUpQRcode = TopUpQRcode,
            TransferOutBankCode = TransferOutBankCode,
            TransferOutAccount = TransferOutAccount,
            TransferOutAccountName = TransferOutAccountName,
            TransferInBankCode = TransferInBankCode,
            TransferInAccount = TransferInAccount,
            TransferInAccountName = TransferInAccountName,
            TransferAmount = TransferAmount,
            TransferRemark = TransferRemark,
            ChargeFee = ChargeFee,
            RefundDesc = RefundDesc,
            RefundList = RefundList,
            WithdrawDate = WithdrawDate,
            WithdrawRefundDate = WithdrawRefundDate,
            BelveRenAccount = BelveRenAccount,
            WithdrawBankCode = WithdrawBankCode,
            WithdrawBankName = WithdrawBankName,
            WithdrawAccount = WithdrawAccount,
            WithdrawAmount = WithdrawAmount,
            WithdrawHandlingFee = WithdrawHandlingFee,
            PaymentHandlingFee = PaymentHandlingFee,
            ReceiveAmount = ReceiveAmount,
            EscrowStatus = EscrowStatus
                ?: throw Util.missingProperty("EscrowStatus", "EscrowStatus", reader),
            IsRefund = IsRefund,
            AppropriationDate = AppropriationDate,
            CustomerAccount = CustomerAccount,
            CustomerName = CustomerName,
            TopUpRemark = TopUpRemark,
            AgencyPaymentUBN = AgencyPaymentUBN,
            BelveRenBalance = BelveRenBalance,
            AgencyPaymentOrgName = AgencyPaymentOrgName,
            AgencyPaymentAccount = AgencyPaymentAccount,
            AgencyPaymentAmount = AgencyPaymentAmount,
            AgencyPaymentRemark = AgencyPaymentRemark,
            BelverenBankCode = BelverenBankCode,
            AvailableBalance = AvailableBalance,
            Remark = Remark,
            PayFeeRemark = PayFeeRemark,
            MerchantTradeNo = MerchantTradeNo,
            ExchangeRate = ExchangeRate,
            TransactionErrorMessage = TransactionErrorMessage
        ).apply {
            // RtnCode and RtnMsg are not constructor arguments. When either is absent from the
            // JSON, the property keeps the value the object was built with instead of being set to
            // null.
            this.RtnCode = RtnCode ?: this.RtnCode
            this.RtnMsg = RtnMsg ?: this.RtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResGetTransactionDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PlusTradeNo")
        stringAdapter.toJson(writer, value_.PlusTradeNo)
        writer.name("TransactionType")
        intAdapter.toJson(writer, value_.TransactionType)
        writer.name("TransactionTypeName")
        stringAdapter.toJson(writer, value_.TransactionTypeName)
        writer.name("TransactionStatus")
        intAdapter.toJson(writer, value_.TransactionStatus)
        writer.name("TransactionDate")
        stringAdapter.toJson(writer, value_.TransactionDate)
        writer.name("TradeAmount")
        nullableIntAdapter.toJson(writer, value_.TradeAmount)
        writer.name("TradeCurrency")
        nullableStringAdapter.toJson(writer, value_.TradeCurrency)
        writer.name("DiscountBonusList")
        nullableArrayListOfDiscountBonusAdapter.toJson(writer, value_.DiscountBonusList)
        writer.name("PaymentType")
        nullableIntAdapter.toJson(writer, value_.PaymentType)
        writer.name("PaymentTypeDesc")
        nullableStringAdapter.toJson(writer, value_.PaymentTypeDesc)
        writer.name("PayAmount")
        nullableIntAdapter.toJson(writer, value_.PayAmount)
        writer.name("PayCurrency")
        nullableStringAdapter.toJson(writer, value_.PayCurrency)
        writer.name("IsEscrow")
        nullableBooleanAdapter.toJson(writer, value_.IsEscrow)
        writer.name("MerchantName")
        nullableStringAdapter.toJson(writer, value_.MerchantName)
        writer.name("BranchName")
        nullableStringAdapter.toJson(writer, value_.BranchName)
        writer.name("FeedBackList")
        nullableArrayListOfFeedbackBonusAdapter.toJson(writer, value_.FeedBackList)
        writer.name("TopUpType")
        intAdapter.toJson(writer, value_.TopUpType)
        writer.name("TopUpAccount")
        nullableStringAdapter.toJson(writer, value_.TopUpAccount)
        writer.name("TopUpChannel")
        nullableStringAdapter.toJson(writer, value_.TopUpChannel)
        writer.name("TopUpAmount")
        nullableIntAdapter.toJson(writer, value_.TopUpAmount)
        writer.name("IsCancelTopUp")
        nullableBooleanAdapter.toJson(writer, value_.IsCancelTopUp)
        writer.name("TopUpBarcode")
        nullableStringAdapter.toJson(writer, value_.TopUpBarcode)
        writer.name("TopUpQRcode")
        nullableStringAdapter.toJson(writer, value_.TopUpQRcode)
        writer.name("TransferOutBankCode")
        nullableStringAdapter.toJson(writer, value_.TransferOutBankCode)
        writer.name("TransferOutAccount")
        nullableStringAdapter.toJson(writer, value_.TransferOutAccount)
        writer.name("TransferOutAccountName")
        nullableStringAdapter.toJson(writer, value_.TransferOutAccountName)
        writer.name("TransferInBankCode")
        nullableStringAdapter.toJson(writer, value_.TransferInBankCode)
        writer.name("TransferInAccount")
        nullableStringAdapter.toJson(writer, value_.TransferInAccount)
        writer.name("TransferInAccountName")
        nullableStringAdapter.toJson(writer, value_.TransferInAccountName)
        writer.name("TransferAmount")
        nullableIntAdapter.toJson(writer, value_.TransferAmount)
        writer.name("TransferRemark")
        nullableStringAdapter.toJson(writer, value_.TransferRemark)
        writer.name("ChargeFee")
        nullableDoubleAdapter.toJson(writer, value_.ChargeFee)
        writer.name("RefundDesc")
        nullableStringAdapter.toJson(writer, value_.RefundDesc)
        writer.name("RefundList")
        nullableArrayListOfRefundItemAdapter.toJson(writer, value_.RefundList)
        writer.name("WithdrawDate")
        nullableStringAdapter.toJson(writer, value_.WithdrawDate)
        writer.name("WithdrawRefundDate")
        nullableStringAdapter.toJson(writer, value_.WithdrawRefundDate)
        writer.name("BelveRenAccount")
        nullableStringAdapter.toJson(writer, value_.BelveRenAccount)
        writer.name("WithdrawBankCode")
        nullableStringAdapter.toJson(writer, value_.WithdrawBankCode)
        writer.name("WithdrawBankName")
        nullableStringAdapter.toJson(writer, value_.WithdrawBankName)
        writer.name("WithdrawAccount")
        nullableStringAdapter.toJson(writer, value_.WithdrawAccount)
        writer.name("WithdrawAmount")
        nullableIntAdapter.toJson(writer, value_.WithdrawAmount)
        writer.name("WithdrawHandlingFee")
        nullableIntAdapter.toJson(writer, value_.WithdrawHandlingFee)
        writer.name("PaymentHandlingFee")
        nullableStringAdapter.toJson(writer, value_.PaymentHandlingFee)
        writer.name("ReceiveAmount")
        nullableIntAdapter.toJson(writer, value_.ReceiveAmount)
        writer.name("EscrowStatus")
        intAdapter.toJson(writer, value_.EscrowStatus)
        writer.name("IsRefund")
        nullableBooleanAdapter.toJson(writer, value_.IsRefund)
        writer.name("AppropriationDate")
        nullableStringAdapter.toJson(writer, value_.AppropriationDate)
        writer.name("CustomerAccount")
        nullableStringAdapter.toJson(writer, value_.CustomerAccount)
        writer.name("CustomerName")
        nullableStringAdapter.toJson(writer, value_.CustomerName)
        writer.name("TopUpRemark")
        nullableStringAdapter.toJson(writer, value_.TopUpRemark)
        writer.name("AgencyPaymentUBN")
        nullableStringAdapter.toJson(writer, value_.AgencyPaymentUBN)
        writer.name("BelveRenBalance")
        nullableIntAdapter.toJson(writer, value_.BelveRenBalance)
        writer.name("AgencyPaymentOrgName")
        nullableStringAdapter.toJson(writer, value_.AgencyPaymentOrgName)
        writer.name("AgencyPaymentAccount")
        nullableStringAdapter.toJson(writer, value_.AgencyPaymentAccount)
        writer.name("AgencyPaymentAmount")
        nullableIntAdapter.toJson(writer, value_.AgencyPaymentAmount)
        writer.name("AgencyPaymentRemark")
        nullableStringAdapter.toJson(writer, value_.AgencyPaymentRemark)
        writer.name("BelverenBankCode")
        nullableStringAdapter.toJson(writer, value_.BelverenBankCode)
        writer.name("AvailableBalance")
        nullableDoubleAdapter.toJson(writer, value_.AvailableBalance)
        writer.name("Remark")
        nullableStringAdapter.toJson(writer, value_.Remark)
        writer.name("PayFeeRemark")
        nullableStringAdapter.toJson(writer, value_.PayFeeRemark)
        writer.name("MerchantTradeNo")
        nullableStringAdapter.toJson(writer, value_.MerchantTradeNo)
        writer.name("ExchangeRate")
        nullableFloatAdapter.toJson(writer, value_.ExchangeRate)
        writer.name("TransactionErrorMessage")
        nullableStringAdapter.toJson(writer, value_.TransactionErrorMessage)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ResGetTransactionDetail").append(')') }
}
