/*
 * Converts between a JSON object and SNtfPaymentSuccess with Moshi. parse reads keys in any order
 * by matching them against options with selectName, hands each value to a per-type adapter built
 * once from the Moshi instance, and holds each result in a local variable. toJson writes all 25
 * keys back in one fixed order. MerchantName, PayTypeInfo, RealAmount, TradeAmount and
 * TransferTime are required, and parsing fails if any of them is absent or JSON null. Six keys are
 * tracked in a bit mask: when all six appeared the constructor is called directly, otherwise a
 * reflective defaults constructor is looked up once, cached in constructorRef and given the mask.
 */
package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tw.com.belveren.core.api.res.model.item.Exchange
import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.util.CurrencyType

/**
 * Reads a payment-success notification object into SNtfPaymentSuccess. Keys not listed in options
 * are skipped, and a repeated key keeps its last value.
 */
class SNtfPaymentSuccessJsonAdapter(moshi: Moshi) : JsonAdapter<SNtfPaymentSuccess>() {

    /**
     * The position of each name here is the index selectName returns, so the order must match the
     * when branches in parse and the bit positions cleared in mask. Inserting a name in the middle
     * would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "PlusTradeNo",
        "MerchantName",
        "BranchName",
        "PayTypeInfo",
        "RealAmount",
        "RealCurrency",
        "BelveRenAccount",
        "MerchantBelveRen",
        "MerchantTradeNo",
        "TradeAmount",
        "TradeCurrency",
        "TransferTime",
        "FeedBackBonus",
        "IsEscrow",
        "Group",
        "ExchangeInfo",
        "StoreFinalPage",
        "BonusID",
        "BonusSwitch",
        "RealBonus",
        "DiscountCurrency",
        "DiscountAmt",
        "BankBonusID",
        "BankBonusSwitch",
        "BankRealBonus")

    /**
     * Each adapter is built once per adapter instance, and the last argument is only the field
     * name used in error messages. One adapter therefore serves every property of its type:
     * nullableStringAdapter also handles BranchName, BelveRenAccount, MerchantTradeNo and
     * StoreFinalPage.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "PlusTradeNo")

    /**
     * Used for MerchantName, PayTypeInfo and TransferTime. parse does not trust it to reject JSON
     * null; each read is followed by an elvis throw of unexpectedNull naming the JSON key.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "MerchantName")

    /**
     * Uses the primitive int type because RealAmount and TradeAmount are read into non-null Int
     * properties.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "RealAmount")

    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter(CurrencyType::class.java, emptySet(), "RealCurrency")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "FeedBackBonus")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "IsEscrow")

    private val nullableGroupTypeAdapter: JsonAdapter<GroupType?> =
        moshi.adapter(GroupType::class.java, emptySet(), "Group")

    /**
     * The parameterized List<Exchange> type makes Moshi decode each element with its Exchange
     * adapter, while the list itself may be null.
     */
    private val nullableListOfNullableExchangeAdapter: JsonAdapter<List<Exchange>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Exchange::class.java),
            emptySet(), "ExchangeInfo")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "BonusID")

    @Volatile
    private var constructorRef: Constructor<SNtfPaymentSuccess>? = null

    override fun fromJson(reader: JsonReader): SNtfPaymentSuccess {
        return parse(reader)
    }

    /**
     * Writes all 25 keys in a fixed order, whatever order they were read in. A null property goes
     * through the writer's nullValue, so whether its key appears depends on the writer's
     * serializeNulls setting. A null object is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SNtfPaymentSuccess?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PlusTradeNo")
        nullableStringAdapter.toJson(writer, value_.plusTradeNo)
        writer.name("MerchantName")
        stringAdapter.toJson(writer, value_.merchantName)
        writer.name("BranchName")
        nullableStringAdapter.toJson(writer, value_.branchName)
        writer.name("PayTypeInfo")
        stringAdapter.toJson(writer, value_.payTypeInfo)
        writer.name("RealAmount")
        intAdapter.toJson(writer, value_.realAmount)
        writer.name("RealCurrency")
        nullableCurrencyTypeAdapter.toJson(writer, value_.realCurrency)
        writer.name("BelveRenAccount")
        nullableStringAdapter.toJson(writer, value_.belveRenAccount)
        writer.name("MerchantBelveRen")
        nullableStringAdapter.toJson(writer, value_.merchantBelveRen)
        writer.name("MerchantTradeNo")
        nullableStringAdapter.toJson(writer, value_.merchantTradeNo)
        writer.name("TradeAmount")
        intAdapter.toJson(writer, value_.tradeAmount)
        writer.name("TradeCurrency")
        nullableCurrencyTypeAdapter.toJson(writer, value_.tradeCurrency)
        writer.name("TransferTime")
        stringAdapter.toJson(writer, value_.transferTime)
        writer.name("FeedBackBonus")
        nullableIntAdapter.toJson(writer, value_.feedBackBonus)
        writer.name("IsEscrow")
        nullableBooleanAdapter.toJson(writer, value_.isEscrow)
        writer.name("Group")
        nullableGroupTypeAdapter.toJson(writer, value_.group)
        writer.name("ExchangeInfo")
        nullableListOfNullableExchangeAdapter.toJson(writer, value_.exchangeInfo)
        writer.name("StoreFinalPage")
        nullableStringAdapter.toJson(writer, value_.storeFinalPage)
        writer.name("BonusID")
        nullableLongAdapter.toJson(writer, value_.bonusID)
        writer.name("BonusSwitch")
        nullableIntAdapter.toJson(writer, value_.bonusSwitch)
        writer.name("RealBonus")
        nullableIntAdapter.toJson(writer, value_.realBonus)
        writer.name("DiscountCurrency")
        nullableCurrencyTypeAdapter.toJson(writer, value_.discountCurrency)
        writer.name("DiscountAmt")
        nullableIntAdapter.toJson(writer, value_.discountAmt)
        writer.name("BankBonusID")
        nullableLongAdapter.toJson(writer, value_.bankBonusID)
        writer.name("BankBonusSwitch")
        nullableIntAdapter.toJson(writer, value_.bankBonusSwitch)
        writer.name("BankRealBonus")
        nullableIntAdapter.toJson(writer, value_.bankRealBonus)
        writer.endObject()
    }

    /**
     * Used only when the adapter is printed; 40 is just the builder's starting capacity.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("SNtfPaymentSuccess").append(')') }

    /**
     * Every local starts as null so that an absent key can be told apart from a present one. After
     * endObject, a null in a required local becomes a missingProperty error, and a null in any
     * other local is passed on as the value.
     */
    private fun parse(reader: JsonReader): SNtfPaymentSuccess {
        reader.beginObject()
        var plusTradeNo: String? = null
        var merchantName: String? = null
        var branchName: String? = null
        var payTypeInfo: String? = null
        var realAmount: Int? = null
        var realCurrency: CurrencyType? = null
        var belveRenAccount: String? = null
        var merchantBelveRen: String? = null
        var merchantTradeNo: String? = null
        var tradeAmount: Int? = null
        var tradeCurrency: CurrencyType? = null
        var transferTime: String? = null
        var feedBackBonus: Int? = null
        var isEscrow: Boolean? = null
        var group: GroupType? = null
        var exchangeInfo: List<Exchange>? = null
        var storeFinalPage: String? = null
        var bonusID: Long? = null
        var bonusSwitch: Int? = null
        var realBonus: Int? = null
        var discountCurrency: CurrencyType? = null
        var discountAmt: Int? = null
        var bankBonusID: Long? = null
        var bankBonusSwitch: Int? = null
        var bankRealBonus: Int? = null
        // mask starts with all 32 bits set. Reading one of six keys clears the bit whose position
        // equals that property's constructor parameter index: IsEscrow 13, Group 14, ExchangeInfo
        // 15, StoreFinalPage 16, BonusSwitch 18 and BankBonusID 22. A bit left set tells the
        // defaults constructor to use that parameter's declared default.
        var mask = -1
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for an unlisted
            // key, which it leaves unconsumed. A key that appears twice simply overwrites the
            // earlier local.
            when (reader.selectName(options)) {
                0 -> plusTradeNo = nullableStringAdapter.fromJson(reader)
                // A required key that is present but JSON null fails here at once with
                // unexpectedNull. A required key that is absent is caught only after the loop, by
                // missingProperty.
                1 -> merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "MerchantName", "MerchantName", reader
                )
                2 -> branchName = nullableStringAdapter.fromJson(reader)
                3 -> payTypeInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "PayTypeInfo",
                    "PayTypeInfo",
                    reader
                )
                4 -> realAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "RealAmount",
                    "RealAmount",
                    reader
                )
                5 -> realCurrency = nullableCurrencyTypeAdapter.fromJson(reader)
                6 -> belveRenAccount = nullableStringAdapter.fromJson(reader)
                7 -> merchantBelveRen = nullableStringAdapter.fromJson(reader)
                8 -> merchantTradeNo = nullableStringAdapter.fromJson(reader)
                9 -> tradeAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "TradeAmount",
                    "TradeAmount",
                    reader
                )
                10 -> tradeCurrency = nullableCurrencyTypeAdapter.fromJson(reader)
                11 -> transferTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "TransferTime",
                    "TransferTime",
                    reader
                )
                12 -> feedBackBonus = nullableIntAdapter.fromJson(reader)
                13 -> {
                    isEscrow = nullableBooleanAdapter.fromJson(reader)
                    // -0x2001 is ~0x2000, which clears bit 13. The bit is cleared even when the
                    // value read is null, so an explicit JSON null replaces the default instead of
                    // falling back to it.
                    mask = mask and -0x2001
                }
                14 -> {
                    group = nullableGroupTypeAdapter.fromJson(reader)
                    mask = mask and -0x4001
                }
                15 -> {
                    exchangeInfo = nullableListOfNullableExchangeAdapter.fromJson(reader)
                    mask = mask and -0x8001
                }
                16 -> {
                    storeFinalPage = nullableStringAdapter.fromJson(reader)
                    mask = mask and -0x10001
                }
                17 -> bonusID = nullableLongAdapter.fromJson(reader)
                18 -> {
                    bonusSwitch = nullableIntAdapter.fromJson(reader)
                    mask = mask and -0x40001
                }
                19 -> realBonus = nullableIntAdapter.fromJson(reader)
                20 -> discountCurrency = nullableCurrencyTypeAdapter.fromJson(reader)
                21 -> discountAmt = nullableIntAdapter.fromJson(reader)
                22 -> {
                    bankBonusID = nullableLongAdapter.fromJson(reader)
                    mask = mask and -0x400001
                }
                23 -> bankBonusSwitch = nullableIntAdapter.fromJson(reader)
                24 -> bankRealBonus = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // The whole value is skipped, including nested objects or arrays, so extra
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // -0x45e001 is ~0x45E000 (0x2000+0x4000+0x8000+0x10000+0x40000+0x400000), the mask with
        // bits 13, 14, 15, 16, 18 and 22 all cleared. For example, JSON carrying only IsEscrow and
        // Group among these six ends with mask -0x6001, so the reflective branch runs and the
        // other four take their defaults.
        reader.endObject()
        // All properties with default values were present: use the primary constructor directly.
        if (mask == -0x45e001) {
            // Arguments are evaluated in order, so when several required keys are missing the
            // error names the first in parameter order, MerchantName before PayTypeInfo.
            return SNtfPaymentSuccess(
                plusTradeNo = plusTradeNo,
                merchantName = merchantName ?: throw Util.missingProperty(
                    "MerchantName",
                    "MerchantName",
                    reader
                ),
                branchName = branchName,
                payTypeInfo = payTypeInfo ?: throw Util.missingProperty(
                    "PayTypeInfo", "PayTypeInfo", reader
                ),
                realAmount =
                realAmount ?: throw Util.missingProperty("RealAmount", "RealAmount", reader),
                realCurrency = realCurrency,
                belveRenAccount = belveRenAccount,
                merchantBelveRen = merchantBelveRen,
                merchantTradeNo = merchantTradeNo,
                tradeAmount =
                tradeAmount ?: throw Util.missingProperty("TradeAmount", "TradeAmount", reader),
                tradeCurrency = tradeCurrency,
                transferTime = transferTime ?: throw Util.missingProperty(
                    "TransferTime", "TransferTime", reader
                ),
                feedBackBonus = feedBackBonus,
                isEscrow = isEscrow,
                group = group,
                exchangeInfo = exchangeInfo,
                storeFinalPage = storeFinalPage,
                bonusID = bonusID,
                bonusSwitch = bonusSwitch,
                realBonus = realBonus,
                discountCurrency = discountCurrency,
                discountAmt = discountAmt,
                bankBonusID = bankBonusID,
                bankBonusSwitch = bankBonusSwitch,
                bankRealBonus = bankRealBonus
            )
        } else {
            // The parameter types follow the 25 properties in order, then the int mask and
            // DEFAULT_CONSTRUCTOR_MARKER, which together select the constructor that applies
            // defaults for set bits. Nullable Int, Long and Boolean use object types, and the
            // non-null Ints use the primitive.
            val localConstructor: Constructor<SNtfPaymentSuccess> =
                this.constructorRef
                    ?: SNtfPaymentSuccess::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        CurrencyType::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        CurrencyType::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        GroupType::class.java,
                        List::class.java,
                        String::class.java,
                        Long::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        CurrencyType::class.java,
                        Int::class.javaObjectType,
                        Long::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        // Stored only after a successful lookup. If getDeclaredConstructor throws,
                        // nothing is cached and the next parse tries again.
                        this.constructorRef = it
                    }
            // The trailing null fills the marker parameter. newInstance wraps any exception thrown
            // by the constructor in an InvocationTargetException.
            return localConstructor.newInstance(
                plusTradeNo,
                merchantName ?: throw Util.missingProperty(
                    "MerchantName",
                    "MerchantName",
                    reader
                ),
                branchName,
                payTypeInfo ?: throw Util.missingProperty(
                    "PayTypeInfo", "PayTypeInfo", reader
                ),
                realAmount ?: throw Util.missingProperty("RealAmount", "RealAmount", reader),
                realCurrency,
                belveRenAccount,
                merchantBelveRen,
                merchantTradeNo,
                tradeAmount ?: throw Util.missingProperty("TradeAmount", "TradeAmount", reader),
                tradeCurrency,
                transferTime ?: throw Util.missingProperty(
                    "TransferTime", "TransferTime", reader
                ),
                feedBackBonus,
                isEscrow,
                group,
                exchangeInfo,
                storeFinalPage,
                bonusID,
                bonusSwitch,
                realBonus,
                discountCurrency,
                discountAmt,
                bankBonusID,
                bankBonusSwitch,
                bankRealBonus,
                mask,
                null
            )
        }
    }
}
