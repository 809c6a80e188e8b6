/*
 * Converts the JSON payment record of a transaction-detail response to and from
 * ResGetTransactionDetail_Payment using Moshi. The constructor asks the given Moshi for one child
 * adapter per value type, and each adapter is reused for every key of that type. fromJson matches
 * keys by index against a fixed option list and stores each value in a local variable. It then
 * builds the object from fourteen constructor values and overlays eleven settable properties,
 * keeping the constructed defaults for keys that were absent. toJson writes all twenty-five keys
 * back in the same order, and the option list and the when-branch numbers must stay aligned.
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
 * Keeps no state between calls: every field is assigned once at construction and is only read
 * afterwards.
 */
class ResGetTransactionDetail_PaymentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetTransactionDetail_Payment>() {

    /**
     * selectName returns a matched key's position in this list, so each string's index must equal
     * its branch number in fromJson; for example, "PayAmount" sits at index 5 and lands in branch
     * 5. Inserting or reordering a key means renumbering the branches. Matching is case-sensitive,
     * so "TransactionType" and "apiTransactionType" are separate keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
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
        "MerchantTradeNo",
        "ExchangeRate",
        "Remark",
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
        "RtnMsg",
    )

    /**
     * This is a primitive int lookup, so it never yields a usable null Int. It serves TradeAmount,
     * PayAmount, TransactionType, TransactionStatus and RtnCode; the name argument only identifies
     * the first field that uses it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "TradeAmount"
    )

    /**
     * Shared by every key whose value may be null: TradeCurrency, PayCurrency, BranchName,
     * MerchantTradeNo, Remark and TransactionErrorMessage.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "TradeCurrency"
    )

    /**
     * Requested with a parameterized ArrayList<DiscountBonus> type so the element type is known at
     * runtime; each element goes through whatever adapter Moshi has for DiscountBonus.
     */
    private val arrayListOfDiscountBonusAdapter: JsonAdapter<java.util.ArrayList<DiscountBonus>> =
        moshi.adapter(
            Types.newParameterizedType(
                java.util.ArrayList::class.java,
                DiscountBonus::class.java
            ),
            emptySet(),
            "DiscountBonusList"
        )

    private val apiPaymentTypeAdapter: JsonAdapter<ApiPaymentType> = moshi.adapter(
        ApiPaymentType::class.java,
        emptySet(),
        "PaymentType"
    )

    /**
     * Non-null counterpart of nullableStringAdapter, used for PaymentTypeDesc, MerchantName,
     * PlusTradeNo, TransactionTypeName, TransactionDate and RtnMsg; fromJson turns a null read
     * through it into an exception.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "PaymentTypeDesc"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "IsEscrow"
    )

    private val arrayListOfFeedbackBonusAdapter: JsonAdapter<java.util.ArrayList<FeedbackBonus>> =
        moshi.adapter(
            Types.newParameterizedType(
                java.util.ArrayList::class.java,
                FeedbackBonus::class.java
            ),
            emptySet(),
            "FeedBackList"
        )

    /**
     * Uses a boxed Float so ExchangeRate may be null; ExchangeRate is the only Float key in the
     * list.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "ExchangeRate"
    )

    /**
     * Used only for the lower-case apiTransactionType key. The integer TransactionType key goes
     * through intAdapter, so the two values are read independently and never checked against each
     * other.
     */
    private val apiTransactionTypeAdapter: JsonAdapter<ApiTransactionType> = moshi.adapter(
        ApiTransactionType::class.java,
        emptySet(),
        "apiTransactionType"
    )

    private val apiTransactionStatusAdapter: JsonAdapter<ApiTransactionStatus> = moshi.adapter(
        ApiTransactionStatus::class.java,
        emptySet(),
        "apiTransactionStatus"
    )

    /**
     * Boxed, unlike `intAdapter`, so BelveRenBalance may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "BelveRenBalance"
    )

    /**
     * Every value is first collected into a nullable local, because keys may arrive in any order
     * and the object can only be built once the whole JSON object has been read. Non-null keys
     * that read an explicit null throw unexpectedNull at that key. Required constructor values
     * that never appeared throw missingProperty after the loop.
     */
    override fun fromJson(reader: JsonReader): ResGetTransactionDetail_Payment {
        var tradeAmount: Int? = null
        var tradeCurrency: String? = null
        var discountBonusList: java.util.ArrayList<DiscountBonus>? = null
        var paymentType: ApiPaymentType? = null
        var paymentTypeDesc: String? = null
        var payAmount: Int? = null
        var payCurrency: String? = null
        var isEscrow: Boolean? = null
        var merchantName: String? = null
        var branchName: String? = null
        var feedBackList: java.util.ArrayList<FeedbackBonus>? = null
        var merchantTradeNo: String? = null
        var exchangeRate: Float? = null
        var remark: String? = null
        var plusTradeNo: String? = null
        var transactionType: Int? = null
        var apiTransactionType: ApiTransactionType? = null
        var transactionTypeName: String? = null
        var transactionStatus: Int? = null
        var apiTransactionStatus: ApiTransactionStatus? = null
        var transactionDate: String? = null
        var belveRenBalance: Int? = null
        var transactionErrorMessage: String? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        // These flags exist only for the two keys whose value may legitimately be null, where the
        // local alone cannot tell an explicit null from an absent key.
        var belveRenBalanceSet = false
        var transactionErrorMessageSet = false

        reader.beginObject()
        // A key that appears twice is read twice, and the later value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Throwing here, instead of leaving the local null for the later missing-property
                // check, gives an explicit null a different error from an absent key, and the
                // error carries the reader's path.
                0 -> tradeAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "TradeAmount",
                    "TradeAmount",
                    reader
                )

                // An explicit null leaves tradeCurrency null, exactly as an absent key does; for
                // constructor-nullable fields the two cases are not distinguished.
                1 -> tradeCurrency = nullableStringAdapter.fromJson(reader)

                // An empty array is accepted; only null is rejected.
                2 -> discountBonusList =
                    arrayListOfDiscountBonusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "DiscountBonusList",
                        "DiscountBonusList",
                        reader
                    )

                3 -> paymentType = apiPaymentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "PaymentType",
                    "PaymentType",
                    reader
                )

                4 -> paymentTypeDesc =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "PaymentTypeDesc",
                        "PaymentTypeDesc",
                        reader
                    )

                5 -> payAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "PayAmount",
                    "PayAmount",
                    reader
                )

                6 -> payCurrency = nullableStringAdapter.fromJson(reader)

                7 -> isEscrow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "IsEscrow",
                    "IsEscrow",
                    reader
                )

                8 -> merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "MerchantName",
                    "MerchantName",
                    reader
                )

                9 -> branchName = nullableStringAdapter.fromJson(reader)

                10 -> feedBackList =
                    arrayListOfFeedbackBonusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "FeedBackList",
                        "FeedBackList",
                        reader
                    )

                11 -> merchantTradeNo = nullableStringAdapter.fromJson(reader)

                12 -> exchangeRate = nullableFloatAdapter.fromJson(reader)

                13 -> remark = nullableStringAdapter.fromJson(reader)

                // PlusTradeNo and the keys through TransactionDate, plus RtnCode and RtnMsg,
                // reject an explicit null here. Their absence, however, is tolerated, because the
                // overlay below keeps the result's constructed value.
                14 -> plusTradeNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "PlusTradeNo",
                    "PlusTradeNo",
                    reader
                )

                15 -> transactionType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "TransactionType",
                    "TransactionType",
                    reader
                )

                16 -> apiTransactionType =
                    apiTransactionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "apiTransactionType",
                        "apiTransactionType",
                        reader
                    )

                17 -> transactionTypeName =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "TransactionTypeName",
                        "TransactionTypeName",
                        reader
                    )

                18 -> transactionStatus =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "TransactionStatus",
                        "TransactionStatus",
                        reader
                    )

                19 -> apiTransactionStatus =
                    apiTransactionStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "apiTransactionStatus",
                        "apiTransactionStatus",
                        reader
                    )

                20 -> transactionDate =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "TransactionDate",
                        "TransactionDate",
                        reader
                    )

                // Any value, including null, counts as present for BelveRenBalance.
                21 -> {
                    belveRenBalance = nullableIntAdapter.fromJson(reader)
                    belveRenBalanceSet = true
                }

                // Uses the same presence tracking as BelveRenBalance, so an explicit null
                // overwrites the result's TransactionErrorMessage.
                22 -> {
                    transactionErrorMessage = nullableStringAdapter.fromJson(reader)
                    transactionErrorMessageSet = true
                }

                23 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "RtnCode",
                    "RtnCode",
                    reader
                )

                24 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "RtnMsg",
                    "RtnMsg",
                    reader
                )

                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // entire value, even a nested object or array, must be skipped before the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; construction starts only after the whole object has been
        // read.
        reader.endObject()

        // Only these fourteen values go to the constructor. The eight required ones throw
        // missingProperty when their key never appeared, and the six nullable ones pass through as
        // null.
        val result = ResGetTransactionDetail_Payment(
            tradeAmount = tradeAmount ?: throw Util.missingProperty("TradeAmount", "TradeAmount", reader),
            tradeCurrency = tradeCurrency,
            discountBonusList = discountBonusList ?: throw Util.missingProperty("DiscountBonusList", "DiscountBonusList", reader),
            paymentType = paymentType ?: throw Util.missingProperty("PaymentType", "PaymentType", reader),
            paymentTypeDesc = paymentTypeDesc ?: throw Util.missingProperty("PaymentTypeDesc", "PaymentTypeDesc", reader),
            payAmount = payAmount ?: throw Util.missingProperty("PayAmount", "PayAmount", reader),
            payCurrency = payCurrency,
            isEscrow = isEscrow ?: throw Util.missingProperty("IsEscrow", "IsEscrow", reader),
            merchantName = merchantName ?: throw Util.missingProperty("MerchantName", "MerchantName", reader),
            branchName = branchName,
            feedBackList = feedBackList ?: throw Util.missingProperty("FeedBackList", "FeedBackList", reader),
            merchantTradeNo = merchantTradeNo,
            exchangeRate = exchangeRate,
            remark = remark,
        )

        // The remaining eleven values are settable properties rather than constructor parameters.
        // Inside apply, the locals shadow the same-named properties, so each right-hand side reads
        // the parsed value. A null local here can only mean the key was absent, since the
        // null-rejecting branches already threw, so `?: result.x` keeps the value the object was
        // constructed with.
        result.apply {
            this.plusTradeNo = plusTradeNo ?: result.plusTradeNo
            this.transactionType = transactionType ?: result.transactionType
            this.apiTransactionType = apiTransactionType ?: result.apiTransactionType
            this.transactionTypeName = transactionTypeName ?: result.transactionTypeName
            this.transactionStatus = transactionStatus ?: result.transactionStatus
            this.apiTransactionStatus = apiTransactionStatus ?: result.apiTransactionStatus
            this.transactionDate = transactionDate ?: result.transactionDate
            // For example, {"BelveRenBalance": null} sets the flag and writes null into the
            // result, while omitting the key leaves the constructed default untouched.
            if (belveRenBalanceSet) this.belveRenBalance = belveRenBalance
            if (transactionErrorMessageSet) this.transactionErrorMessage = transactionErrorMessage
            this.rtnCode = rtnCode ?: result.rtnCode
            this.rtnMsg = rtnMsg ?: result.rtnMsg
        }

        return result
    }

    /**
     * Writes all twenty-five keys in the same order as options. A null input is rejected with
     * NullPointerException; callers that need null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ResGetTransactionDetail_Payment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TradeAmount")
        intAdapter.toJson(writer, value_.tradeAmount)
        writer.name("TradeCurrency")
        // Null values written through the nullable adapters either appear as JSON null or are
        // dropped together with their name, depending on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.tradeCurrency)
        writer.name("DiscountBonusList")
        arrayListOfDiscountBonusAdapter.toJson(writer, value_.discountBonusList)
        writer.name("PaymentType")
        apiPaymentTypeAdapter.toJson(writer, value_.paymentType)
        writer.name("PaymentTypeDesc")
        stringAdapter.toJson(writer, value_.paymentTypeDesc)
        writer.name("PayAmount")
        intAdapter.toJson(writer, value_.payAmount)
        writer.name("PayCurrency")
        nullableStringAdapter.toJson(writer, value_.payCurrency)
        writer.name("IsEscrow")
        booleanAdapter.toJson(writer, value_.isEscrow)
        writer.name("MerchantName")
        stringAdapter.toJson(writer, value_.merchantName)
        writer.name("BranchName")
        nullableStringAdapter.toJson(writer, value_.branchName)
        writer.name("FeedBackList")
        arrayListOfFeedbackBonusAdapter.toJson(writer, value_.feedBackList)
        writer.name("MerchantTradeNo")
        nullableStringAdapter.toJson(writer, value_.merchantTradeNo)
        writer.name("ExchangeRate")
        nullableFloatAdapter.toJson(writer, value_.exchangeRate)
        writer.name("Remark")
        nullableStringAdapter.toJson(writer, value_.remark)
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
        // The object keeps no presence flag, so whether BelveRenBalance or TransactionErrorMessage
        // was present in the original JSON is lost on writing; the current property value is
        // written either way.
        nullableIntAdapter.toJson(writer, value_.belveRenBalance)
        writer.name("TransactionErrorMessage")
        nullableStringAdapter.toJson(writer, value_.transactionErrorMessage)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * Capacity 53 equals the result's exact length: 21 characters for "GeneratedJsonAdapter(", 31
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("ResGetTransactionDetail_Payment").append(')') }

}
