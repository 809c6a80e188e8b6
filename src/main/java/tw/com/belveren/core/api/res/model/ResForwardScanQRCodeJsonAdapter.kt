/*
 * Converts ResForwardScanQRCode to and from a JSON object whose keys are the capitalized names in
 * options. fromJson reads keys in any order, matches each one by its index in options and stores
 * its value in a nullable local. Once the object ends, it builds the response, failing for
 * required keys that were absent or null; unknown keys are skipped. RtnCode and RtnMsg are not
 * constructor parameters, so they are set on the inherited properties after construction. toJson
 * writes the same keys in option order through per-type delegate adapters built once from the
 * Moshi instance.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.model.item.Exchange
import tw.com.belveren.core.util.CurrencyType

/**
 * The Moshi instance is used only in the property initializers to look up delegate adapters; it is
 * not stored.
 */
class ResForwardScanQRCodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResForwardScanQRCode>() {

    /**
     * selectName returns the position of the matched name in this list, and the branches in
     * fromJson use those positions. To add a key, append it here and add a branch with its new
     * index; for example, RealAmount is 5 and RtnMsg is 25.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "PlusTradeNo",
        "MerchantName",
        "BranchName",
        "PayTypeInfo",
        "MerchantBelveRen",
        "RealAmount",
        "RealCurrency",
        "TransferTime",
        "BonusID",
        "FeedBackBonus",
        "TradeAmount",
        "TradeCurrency",
        "DiscountAmt",
        "DiscountCurrency",
        "BonusSwitch",
        "IsEscrow",
        "StoreConfirmUrl",
        "RealBonus",
        "MerchantTradeNo",
        "ExchangeInfo",
        "StoreFinalPage",
        "Group",
        "Remark",
        "ChargeFee",
        "RtnCode",
        "RtnMsg"
    )

    /**
     * One instance serves every nullable String key; the third argument only names the field in
     * errors Moshi raises while building the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "PlusTradeNo"
    )

    /**
     * Used for required strings; the built-in String adapter reads a JSON null as null, which the
     * callers then turn into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "MerchantName"
    )

    /**
     * Int::class.java is primitive int, whose built-in adapter rejects a JSON null by itself;
     * nullableIntAdapter uses the boxed type instead.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "RealAmount"
    )

    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> = moshi.adapter(
        CurrencyType::class.java,
        emptySet(),
        "RealCurrency"
    )

    /**
     * Primitive long like intAdapter, so BonusID can be neither null nor absent.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(),
        "BonusID"
    )

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null reads as null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "IsEscrow"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "RealBonus"
        )

    /**
     * Builds the parameterized type ArrayList<Exchange> so that the lookup keeps Exchange as the
     * element type.
     */
    private val nullableArrayListOfExchangeAdapter: JsonAdapter<ArrayList<Exchange>?> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java, Exchange::class.java), emptySet(),
            "ExchangeInfo"
        )

    override fun fromJson(reader: JsonReader): ResForwardScanQRCode {
        // Every local starts as null to mean the key has not been seen yet, which lets the
        // constructor call tell a missing required key from a present one.
        var plusTradeNo: String? = null
        var merchantName: String? = null
        var branchName: String? = null
        var payTypeInfo: String? = null
        var merchantBelveRen: String? = null
        var realAmount: Int? = null
        var realCurrency: CurrencyType? = null
        var transferTime: String? = null
        var bonusID: Long? = null
        var feedBackBonus: Int? = null
        var tradeAmount: Int? = null
        var tradeCurrency: CurrencyType? = null
        var discountAmt: Int? = null
        var discountCurrency: CurrencyType? = null
        var bonusSwitch: Int? = null
        var isEscrow: Boolean? = null
        var storeConfirmUrl: String? = null
        var realBonus: Int? = null
        var merchantTradeNo: String? = null
        var exchangeInfo: ArrayList<Exchange>? = null
        var storeFinalPage: String? = null
        var group: String? = null
        var remark: String? = null
        var chargeFee: Int? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        reader.beginObject()
        // If a key appears twice in the object, it is read again and the later value overwrites
        // the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> plusTradeNo = nullableStringAdapter.fromJson(reader)
                // A present but null MerchantName fails here with unexpectedNull; an absent one
                // fails later with missingProperty, after the whole object has been read.
                1 -> merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "MerchantName", "MerchantName",
                    reader
                )
                2 -> branchName = nullableStringAdapter.fromJson(reader)
                3 -> payTypeInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "PayTypeInfo", "PayTypeInfo",
                    reader
                )
                4 -> merchantBelveRen = nullableStringAdapter.fromJson(reader)
                // A JSON null for RealAmount is already rejected inside intAdapter, so this elvis
                // only covers the nullable return type of fromJson; an absent RealAmount is caught
                // at construction.
                5 -> realAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "RealAmount", "RealAmount",
                    reader
                )
                6 -> realCurrency = nullableCurrencyTypeAdapter.fromJson(reader)
                7 -> transferTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "TransferTime", "TransferTime",
                    reader
                )
                8 -> bonusID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "BonusID", "BonusID",
                    reader
                )
                9 -> feedBackBonus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "FeedBackBonus", "FeedBackBonus",
                    reader
                )
                10 -> tradeAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "TradeAmount", "TradeAmount",
                    reader
                )
                11 -> tradeCurrency = nullableCurrencyTypeAdapter.fromJson(reader)
                12 -> discountAmt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "DiscountAmt", "DiscountAmt",
                    reader
                )
                13 -> discountCurrency = nullableCurrencyTypeAdapter.fromJson(reader)
                14 -> bonusSwitch = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "BonusSwitch", "BonusSwitch",
                    reader
                )
                15 -> isEscrow = nullableBooleanAdapter.fromJson(reader)
                16 -> storeConfirmUrl = nullableStringAdapter.fromJson(reader)
                // RealBonus and ChargeFee use the boxed adapter, so both a null value and an
                // absent key leave the local and the property null.
                17 -> realBonus = nullableIntAdapter.fromJson(reader)
                18 -> merchantTradeNo = nullableStringAdapter.fromJson(reader)
                19 -> exchangeInfo = nullableArrayListOfExchangeAdapter.fromJson(reader)
                20 -> storeFinalPage = nullableStringAdapter.fromJson(reader)
                21 -> group = nullableStringAdapter.fromJson(reader)
                22 -> remark = nullableStringAdapter.fromJson(reader)
                23 -> chargeFee = nullableIntAdapter.fromJson(reader)
                // RtnCode must not be null when present, but unlike the required constructor keys,
                // its absence is not an error.
                24 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "RtnCode", "RtnCode",
                    reader
                )
                25 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "RtnMsg", "RtnMsg",
                    reader
                )
                -1 -> {
                    // An unmatched key needs both calls: skipName drops the name and skipValue
                    // drops its whole value, including nested objects and arrays, so the loop
                    // resumes at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; it must follow the loop, because endObject fails while names
        // remain.
        reader.endObject()
        // Required keys are checked only here, after reading, so a response missing RealAmount
        // throws missingProperty even if every other key parsed.
        return ResForwardScanQRCode(
            plusTradeNo = plusTradeNo,
            merchantName = merchantName ?: throw Util.missingProperty(
                "MerchantName", "MerchantName", reader
            ),
            branchName = branchName,
            payTypeInfo = payTypeInfo ?: throw Util.missingProperty(
                "PayTypeInfo", "PayTypeInfo",
                reader
            ),
            merchantBelveRen = merchantBelveRen,
            realAmount = realAmount ?: throw Util.missingProperty(
                "RealAmount", "RealAmount", reader
            ),
            realCurrency = realCurrency,
            transferTime = transferTime ?: throw Util.missingProperty(
                "TransferTime", "TransferTime",
                reader
            ),
            bonusID = bonusID ?: throw Util.missingProperty(
                "BonusID", "BonusID", reader
            ),
            feedBackBonus = feedBackBonus ?: throw Util.missingProperty(
                "FeedBackBonus", "FeedBackBonus",
                reader
            ),
            tradeAmount = tradeAmount ?: throw Util.missingProperty(
                "TradeAmount", "TradeAmount",
                reader
            ),
            tradeCurrency = tradeCurrency,
            discountAmt = discountAmt ?: throw Util.missingProperty(
                "DiscountAmt", "DiscountAmt",
                reader
            ),
            discountCurrency = discountCurrency,
            bonusSwitch = bonusSwitch ?: throw Util.missingProperty(
                "BonusSwitch", "BonusSwitch",
                reader
            ),
            isEscrow = isEscrow,
            storeConfirmUrl = storeConfirmUrl,
            realBonus = realBonus,
            merchantTradeNo = merchantTradeNo,
            exchangeInfo = exchangeInfo,
            storeFinalPage = storeFinalPage,
            group = group,
            remark = remark,
            chargeFee = chargeFee,
        ).apply {
            // An absent RtnCode or RtnMsg leaves whatever value the BaseResponse constructor gave
            // the property.
            this.rtnCode = rtnCode ?: this.rtnCode
            this.rtnMsg = rtnMsg ?: this.rtnMsg
        }
    }

    /**
     * Writes every option name in order.
     */
    override fun toJson(writer: JsonWriter, value_: ResForwardScanQRCode?) {
        // Null handling is left to a nullSafe() wrapper, which writes JSON null without ever
        // calling this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable properties go through nullable adapters, which write null. Unless the writer
        // serializes nulls, Moshi then drops that key, so the output can hold fewer keys than
        // options.
        writer.beginObject()
        writer.name("PlusTradeNo")
        nullableStringAdapter.toJson(writer, value_.plusTradeNo)
        writer.name("MerchantName")
        stringAdapter.toJson(writer, value_.merchantName)
        writer.name("BranchName")
        nullableStringAdapter.toJson(writer, value_.branchName)
        writer.name("PayTypeInfo")
        stringAdapter.toJson(writer, value_.payTypeInfo)
        writer.name("MerchantBelveRen")
        nullableStringAdapter.toJson(writer, value_.merchantBelveRen)
        writer.name("RealAmount")
        intAdapter.toJson(writer, value_.realAmount)
        writer.name("RealCurrency")
        nullableCurrencyTypeAdapter.toJson(writer, value_.realCurrency)
        writer.name("TransferTime")
        stringAdapter.toJson(writer, value_.transferTime)
        writer.name("BonusID")
        longAdapter.toJson(writer, value_.bonusID)
        writer.name("FeedBackBonus")
        intAdapter.toJson(writer, value_.feedBackBonus)
        writer.name("TradeAmount")
        intAdapter.toJson(writer, value_.tradeAmount)
        writer.name("TradeCurrency")
        nullableCurrencyTypeAdapter.toJson(writer, value_.tradeCurrency)
        writer.name("DiscountAmt")
        intAdapter.toJson(writer, value_.discountAmt)
        writer.name("DiscountCurrency")
        nullableCurrencyTypeAdapter.toJson(writer, value_.discountCurrency)
        writer.name("BonusSwitch")
        intAdapter.toJson(writer, value_.bonusSwitch)
        writer.name("IsEscrow")
        nullableBooleanAdapter.toJson(writer, value_.isEscrow)
        writer.name("StoreConfirmUrl")
        nullableStringAdapter.toJson(writer, value_.storeConfirmUrl)
        writer.name("RealBonus")
        nullableIntAdapter.toJson(writer, value_.realBonus)
        writer.name("MerchantTradeNo")
        nullableStringAdapter.toJson(writer, value_.merchantTradeNo)
        writer.name("ExchangeInfo")
        nullableArrayListOfExchangeAdapter.toJson(writer, value_.exchangeInfo)
        writer.name("StoreFinalPage")
        nullableStringAdapter.toJson(writer, value_.storeFinalPage)
        writer.name("Group")
        nullableStringAdapter.toJson(writer, value_.group)
        writer.name("Remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("ChargeFee")
        nullableIntAdapter.toJson(writer, value_.chargeFee)
        writer.name("RtnCode")
        // RtnCode and RtnMsg are read from properties inherited from BaseResponse, not from
        // constructor fields.
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * The capacity 42 is exactly the length of the result
     * GeneratedJsonAdapter(ResForwardScanQRCode): 21 characters of prefix, 20 of class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ResForwardScanQRCode").append(')') }
}
