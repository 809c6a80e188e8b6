/*
 * Converts ResGetTransactionDetail_PayFee to and from JSON with Moshi, covering both its
 * constructor properties and the transaction fields it inherits from ResGetTransactionDetail_Base.
 * fromJson walks the object once and matches each key by its index in options. It holds every
 * value in a local, then builds the object and copies the inherited values onto it. toJson writes
 * the same 22 keys in the same order through the same per-type adapters, so fromJson can read its
 * output back. The delegate adapters are built once from the supplied Moshi and shared by every
 * call.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.constant.ApiPaymentType
import tw.com.belveren.core.api.constant.ApiTransactionStatus
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.res.model.item.DiscountBonus
import tw.com.belveren.core.api.res.model.item.FeedbackBonus

/**
 * The moshi argument is not kept as a property and is used only by the initializers below to look
 * up delegate adapters.
 */
class ResGetTransactionDetail_PayFeeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetTransactionDetail_PayFee>() {
    /**
     * A name's position in this list is the index that selectName returns, and the when branches
     * in fromJson are keyed to those indexes, so adding, removing or reordering a name means
     * renumbering the branches. Matching is exact and case-sensitive: "TransactionType" and
     * "apiTransactionType" are separate keys, and a key spelled "tradeAmount" returns -1 and is
     * skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("TradeAmount",
            "ChargeFee",
            "DiscountBonusList",
            "PaymentType",
            "PaymentTypeDesc",
            "PayAmount",
            "IsEscrow",
            "MerchantName",
            "FeedBackList",
            "Remark",
            "PayFeeRemark",
            "PlusTradeNo",
            "TransactionType",
            "apiTransactionType",
            "TransactionTypeName",
            "TransactionStatus",
            "apiTransactionStatus",
            "TransactionDate",
            "BelveRenBalance",
            "TransactionErrorMessage",
            "RtnCode",
            "RtnMsg")
    /**
     * The boxed Integer type gives an adapter that reads JSON null as null. It is shared by
     * TradeAmount, PayAmount and BelveRenBalance, and the name argument does not tie it to
     * TradeAmount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "TradeAmount")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "ChargeFee")
    private val nullableArrayListOfDiscountBonusAdapter:
            JsonAdapter<ArrayList<DiscountBonus>?> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
            DiscountBonus::class.java), emptySet(), "DiscountBonusList")
    /**
     * This adapter has no nullable wrapper, because PaymentType is required; fromJson turns a null
     * result into an error.
     */
    private val apiPaymentTypeAdapter: JsonAdapter<ApiPaymentType> =
        moshi.adapter(ApiPaymentType::class.java, emptySet(), "PaymentType")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "PaymentTypeDesc")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "IsEscrow")
    private val nullableArrayListOfFeedbackBonusAdapter:
            JsonAdapter<ArrayList<FeedbackBonus>?> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
            FeedbackBonus::class.java), emptySet(), "FeedBackList")
    /**
     * A non-null String adapter shared by PlusTradeNo, TransactionTypeName, TransactionDate and
     * RtnMsg, where fromJson rejects a null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "PlusTradeNo")
    /**
     * Primitive int type, for TransactionType, TransactionStatus and RtnCode, which do not accept
     * JSON null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "TransactionType")
    private val apiTransactionTypeAdapter: JsonAdapter<ApiTransactionType> =
        moshi.adapter(ApiTransactionType::class.java, emptySet(), "apiTransactionType")
    private val apiTransactionStatusAdapter: JsonAdapter<ApiTransactionStatus> =
        moshi.adapter(ApiTransactionStatus::class.java, emptySet(), "apiTransactionStatus")

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value, so the last one
     * wins. Every local starts null so that later steps can tell an absent key from a read one.
     * Nothing is built until the whole object has been read, because the constructor needs
     * paymentType and that key may come last.
     */
    override fun fromJson(reader: JsonReader): ResGetTransactionDetail_PayFee {
        var tradeAmount: Int? = null
        var chargeFee: Double? = null
        var discountBonusList: ArrayList<DiscountBonus>? = null
        var paymentType: ApiPaymentType? = null
        var paymentTypeDesc: String? = null
        var payAmount: Int? = null
        var isEscrow: Boolean? = null
        var merchantName: String? = null
        var feedBackList: ArrayList<FeedbackBonus>? = null
        var remark: String? = null
        var payFeeRemark: String? = null
        var _plusTradeNo: String? = null
        var _transactionType: Int? = null
        var _apiTransactionType: ApiTransactionType? = null
        var _transactionTypeName: String? = null
        var _transactionStatus: Int? = null
        var _apiTransactionStatus: ApiTransactionStatus? = null
        var _transactionDate: String? = null
        var _belveRenBalance: Int? = null
        var _transactionErrorMessage: String? = null
        var _rtnCode: Int? = null
        var _rtnMsg: String? = null
        // These flags record whether BelveRenBalance and TransactionErrorMessage appeared at all.
        // Null is a legal value for them, so null cannot mark absence.
        var _set0: Boolean = false
        var _set1: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tradeAmount = nullableIntAdapter.fromJson(reader)
                1 -> chargeFee = nullableDoubleAdapter.fromJson(reader)
                2 -> discountBonusList = nullableArrayListOfDiscountBonusAdapter.fromJson(reader)
                // An explicit "PaymentType": null fails here with a JsonDataException naming the
                // key; an absent key is caught only when the object is built.
                3 -> paymentType = apiPaymentTypeAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("PaymentType", "PaymentType", reader)
                4 -> paymentTypeDesc = nullableStringAdapter.fromJson(reader)
                5 -> payAmount = nullableIntAdapter.fromJson(reader)
                6 -> isEscrow = nullableBooleanAdapter.fromJson(reader)
                7 -> merchantName = nullableStringAdapter.fromJson(reader)
                8 -> feedBackList = nullableArrayListOfFeedbackBonusAdapter.fromJson(reader)
                9 -> remark = nullableStringAdapter.fromJson(reader)
                10 -> payFeeRemark = nullableStringAdapter.fromJson(reader)
                // The inherited non-null fields all follow one rule: a JSON null is an error,
                // while an absent key leaves the local null so the base value survives
                // construction.
                11 -> _plusTradeNo = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("PlusTradeNo", "PlusTradeNo", reader)
                12 -> _transactionType = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("TransactionType", "TransactionType", reader)
                13 -> _apiTransactionType = apiTransactionTypeAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("apiTransactionType", "apiTransactionType", reader)
                14 -> _transactionTypeName = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("TransactionTypeName", "TransactionTypeName", reader)
                15 -> _transactionStatus = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("TransactionStatus", "TransactionStatus", reader)
                16 -> _apiTransactionStatus = apiTransactionStatusAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("apiTransactionStatus", "apiTransactionStatus", reader)
                17 -> _transactionDate = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("TransactionDate", "TransactionDate", reader)
                18 -> {_set0 = true
                    _belveRenBalance = nullableIntAdapter.fromJson(reader)}
                19 -> {_set1 = true
                    _transactionErrorMessage = nullableStringAdapter.fromJson(reader)}
                20 -> _rtnCode = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("RtnCode", "RtnCode", reader)
                21 -> _rtnMsg = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor runs first, so {"TradeAmount": 100} alone fails with a missing-property
        // error for PaymentType. The inherited fields are set afterwards on the new object,
        // because the constructor does not take them.
        return ResGetTransactionDetail_PayFee(
            tradeAmount,
            chargeFee,
            discountBonusList,
            paymentType ?: throw Util.missingProperty("PaymentType", "PaymentType", reader),
            paymentTypeDesc,
            payAmount,
            isEscrow,
            merchantName,
            feedBackList,
            remark,
            payFeeRemark
        ).also {
            // Here ?: keeps the base value for an absent key. For input with PaymentType and
            // "RtnCode": 0, rtnCode becomes 0, while plusTradeNo and the other missing fields keep
            // their base values.
            it.plusTradeNo = _plusTradeNo ?: it.plusTradeNo
            it.transactionType = _transactionType ?: it.transactionType
            it.apiTransactionType = _apiTransactionType ?: it.apiTransactionType
            it.transactionTypeName = _transactionTypeName ?: it.transactionTypeName
            it.transactionStatus = _transactionStatus ?: it.transactionStatus
            it.apiTransactionStatus = _apiTransactionStatus ?: it.apiTransactionStatus
            it.transactionDate = _transactionDate ?: it.transactionDate
            // ?: cannot be used here because null is a real value: with "BelveRenBalance": null
            // the flag is true and the field is set to null, while a missing key leaves the field
            // untouched.
            if(_set0) { it.belveRenBalance = _belveRenBalance}
            if(_set1) { it.transactionErrorMessage = _transactionErrorMessage}
            it.rtnCode = _rtnCode ?: it.rtnCode
            it.rtnMsg = _rtnMsg ?: it.rtnMsg
        }
    }

    /**
     * Only a non-null value is accepted; the message points callers at nullSafe() for writing
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: ResGetTransactionDetail_PayFee?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, inherited ones included. Whether a null value appears
        // as JSON null or is dropped with its name depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("TradeAmount")
        nullableIntAdapter.toJson(writer, value_.tradeAmount)
        writer.name("ChargeFee")
        nullableDoubleAdapter.toJson(writer, value_.chargeFee)
        writer.name("DiscountBonusList")
        nullableArrayListOfDiscountBonusAdapter.toJson(writer, value_.discountBonusList)
        writer.name("PaymentType")
        apiPaymentTypeAdapter.toJson(writer, value_.paymentType)
        writer.name("PaymentTypeDesc")
        nullableStringAdapter.toJson(writer, value_.paymentTypeDesc)
        writer.name("PayAmount")
        nullableIntAdapter.toJson(writer, value_.payAmount)
        writer.name("IsEscrow")
        nullableBooleanAdapter.toJson(writer, value_.isEscrow)
        writer.name("MerchantName")
        nullableStringAdapter.toJson(writer, value_.merchantName)
        writer.name("FeedBackList")
        nullableArrayListOfFeedbackBonusAdapter.toJson(writer, value_.feedBackList)
        writer.name("Remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("PayFeeRemark")
        nullableStringAdapter.toJson(writer, value_.payFeeRemark)
        writer.name("PlusTradeNo")
        stringAdapter.toJson(writer, value_.plusTradeNo)
        writer.name("TransactionType")
        intAdapter.toJson(writer, value_.transactionType)
        writer.name("apiTransactionType")
        apiTransactionTypeAdapter.toJson(writer, value_.apiTransactionType)
        writer.name("TransactionTypeName")
        stringAdapter.toJson(writer, value_.transactionTypeName)
        writer.name("TransactionStatus")
        intAdapter.toJson(writer, value_.transactionStatus)
        writer.name("apiTransactionStatus")
        apiTransactionStatusAdapter.toJson(writer, value_.apiTransactionStatus)
        writer.name("TransactionDate")
        stringAdapter.toJson(writer, value_.transactionDate)
        writer.name("BelveRenBalance")
        // The nullable adapters write a null here instead of rejecting it, matching the flag
        // handling for these two keys in fromJson.
        nullableIntAdapter.toJson(writer, value_.belveRenBalance)
        writer.name("TransactionErrorMessage")
        nullableStringAdapter.toJson(writer, value_.transactionErrorMessage)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.rtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.rtnMsg)
        writer.endObject()
    }

    /**
     * This text identifies which model the adapter serves when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ResGetTransactionDetail_PayFee)"
}
