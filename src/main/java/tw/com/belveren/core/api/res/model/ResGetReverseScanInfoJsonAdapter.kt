/*
 * Converts between JSON objects keyed by the capitalised names in options and
 * ResGetReverseScanInfo instances through Moshi. fromJson reads each known key with a per-type
 * delegate adapter. It records in two bit masks which defaulted constructor parameters were seen.
 * It then builds the object through the primary constructor when every defaulted value arrived,
 * and otherwise through the Kotlin default-arguments constructor, found by reflection and cached
 * in constructorRef. RtnCode and RtnMsg are not constructor parameters, so they are assigned onto
 * the built object afterwards, and toJson writes every key back in the same order as options.
 */
package tw.com.belveren.core.api.res.model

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
 * Adapter for ResGetReverseScanInfo.
 */
class ResGetReverseScanInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetReverseScanInfo>() {

    /**
     * Capacity 43 is exactly the length of the produced text (21 + 21 + 1 characters), so the
     * builder never has to grow.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ResGetReverseScanInfo").append(')') }

    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * depend on that order. For indices below 32 the index is also the bit in bitCompleted0, and
     * index 32 maps to bit 0 of bitCompleted1, so inserting or reordering names means renumbering
     * branches and masks together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ActionID",
        "FeedBackBonus",
        "FailMsg",
        "RealBonus",
        "BonusID",
        "Group",
        "MerchantTradeNo",
        "StoreFinalPage",
        "AppCheckOutTimestamp",
        "BarCode",
        "PlusTradeNo",
        "MerchantName",
        "BranchName",
        "PayTypeInfo",
        "RealAmount",
        "RealCurrency",
        "TransferTime",
        "DiscountAmt",
        "DiscountCurrency",
        "BonusSwitch",
        "CName",
        "BelveRenAccount",
        "MerchantBelveRen",
        "TradeAmount",
        "TradeCurrency",
        "Currency",
        "IsEscrow",
        "ExchangeInfo",
        "BankBonusID",
        "BankRealBonus",
        "BankDiscountAmt",
        "TotalDiscountAmt",
        "BankBonusSwitch",
        "RtnCode",
        "RtnMsg")

    /**
     * Non-null String delegate shared by every required text key; the last argument only names the
     * property in Moshi's lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "ActionID")

    /**
     * Yields null for a JSON null, so it serves the optional integer keys such as the bonus and
     * discount amounts and switches.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "FeedBackBonus")

    /**
     * Optional Long delegate shared by BonusID and BankBonusID.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "BonusID")

    private val nullableGroupTypeAdapter: JsonAdapter<GroupType?> =
            moshi.adapter(GroupType::class.java, emptySet(), "Group")

    /**
     * Optional text delegate for every string key that may be absent or null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "MerchantTradeNo")

    /**
     * Primitive long delegate; when it yields null for a JSON null, fromJson rejects that value as
     * unexpected.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "appCheckOutTimestamp")

    /**
     * Primitive int delegate used for RealAmount, TradeAmount and RtnCode, none of which may be
     * null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "RealAmount")

    /**
     * Shared by RealCurrency, DiscountCurrency and TradeCurrency; enum decoding is whatever Moshi
     * resolves for CurrencyType.
     */
    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
            moshi.adapter(CurrencyType::class.java, emptySet(), "RealCurrency")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "IsEscrow")

    /**
     * List delegate for ExchangeInfo; each element is read with the adapter Moshi resolves for
     * Exchange.
     */
    private val nullableListOfNullableExchangeAdapter: JsonAdapter<List<Exchange>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Exchange::class.java),
                    emptySet(), "ExchangeInfo")


    /**
     * Cached handle to the default-arguments constructor. It is volatile so a handle stored by one
     * thread is visible to others, and a race only makes the lookup run more than once.
     */
    @Volatile
    private var constructorRef: Constructor<ResGetReverseScanInfo>? = null

    /**
     * A required key that arrives as JSON null fails immediately inside the loop. A required key
     * that never arrives fails only after the object ends, when the constructor arguments are
     * assembled.
     */
    override fun fromJson(reader: JsonReader): ResGetReverseScanInfo? {
        var actionID: String? = null

        // Boxed types are used even for primitive properties, so null can mean the key was not
        // seen.
        var feedBackBonus: Int? = null
        var failMsg: String? = null
        var realBonus: Int? = null
        var bonusID: Long? = null
        var group: GroupType? = null
        var merchantTradeNo: String? = null
        var storeFinalPage: String? = null
        var appCheckOutTimestamp: Long? = null
        var barCode: String? = null
        var plusTradeNo: String? = null
        var merchantName: String? = null
        var branchName: String? = null
        var payTypeInfo: String? = null
        var realAmount: Int? = null
        var realCurrency: CurrencyType? = null
        var transferTime: String? = null
        var discountAmt: Int? = null
        var discountCurrency: CurrencyType? = null
        var bonusSwitch: Int? = null
        var cName: String? = null
        var belveRenAccount: String? = null
        var merchantBelveRen: String? = null
        var tradeAmount: Int? = null
        var tradeCurrency: CurrencyType? = null
        var currency: String? = null
        var isEscrow: Boolean? = null
        var exchangeInfo: List<Exchange>? = null
        var bankBonusID: Long? = null
        var bankRealBonus: Int? = null
        var bankDiscountAmt: Int? = null
        var totalDiscountAmt: Int? = null
        var bankBonusSwitch: Int? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        // All bits start set, meaning "use the default"; reading a defaulted key clears its bit.
        // Keys without a default never touch either mask.
        var bitCompleted0 = -1
        var bitCompleted1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys are not rejected: a later occurrence simply overwrites the earlier
            // value and clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields in the response do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // ActionID has no default, so it needs only the null check and no mask bit.
                    actionID = stringAdapter.fromJson(reader)
                    if (actionID == null) {
                        throw Util.unexpectedNull("ActionID", "ActionID", reader);
                    }
                }
                1 -> {
                    feedBackBonus = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    failMsg = stringAdapter.fromJson(reader)
                    if (failMsg == null) {
                        throw Util.unexpectedNull("FailMsg", "FailMsg", reader);
                    }
                    // Clears bit 2, the position of FailMsg, so the constructor receives the
                    // parsed text instead of its default.
                    bitCompleted0 = bitCompleted0 and (1 shl 2).inv()
                }
                3 -> {
                    // A JSON null still clears the bit, so an explicit null replaces the default
                    // with null rather than falling back to it.
                    realBonus = nullableIntAdapter.fromJson(reader)
                    bitCompleted0 = bitCompleted0 and (1 shl 3).inv()
                }
                4 -> {
                    bonusID = nullableLongAdapter.fromJson(reader)
                    bitCompleted0 = bitCompleted0 and (1 shl 4).inv()
                }
                5 -> {
                    group = nullableGroupTypeAdapter.fromJson(reader)
                    bitCompleted0 = bitCompleted0 and (1 shl 5).inv()
                }
                6 -> {
                    merchantTradeNo = nullableStringAdapter.fromJson(reader)
                    bitCompleted0 = bitCompleted0 and (1 shl 6).inv()
                }
                7 -> {
                    storeFinalPage = nullableStringAdapter.fromJson(reader)
                    bitCompleted0 = bitCompleted0 and (1 shl 7).inv()
                }
                8 -> {
                    // AppCheckOutTimestamp has no default, so it is only null-checked; the error
                    // names the property with a lowercase first letter.
                    appCheckOutTimestamp = longAdapter.fromJson(reader)
                    if (appCheckOutTimestamp == null) {
                        throw Util.unexpectedNull("appCheckOutTimestamp",
                                "AppCheckOutTimestamp", reader);
                    }
                }
                9 -> {
                    barCode = stringAdapter.fromJson(reader)
                    if (barCode == null) {
                        throw Util.unexpectedNull("BarCode", "BarCode", reader);
                    }
                }
                10 -> {
                    // PlusTradeNo clears no bit, so it is a parameter without a default, and an
                    // absent key simply passes null.
                    plusTradeNo = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    merchantName = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    branchName = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    payTypeInfo = stringAdapter.fromJson(reader)
                    if (payTypeInfo == null) {
                        throw Util.unexpectedNull("PayTypeInfo", "PayTypeInfo", reader);
                    }
                }
                14 -> {
                    realAmount = intAdapter.fromJson(reader)
                    if (realAmount == null) {
                        throw Util.unexpectedNull("RealAmount", "RealAmount", reader);
                    }
                }
                15 -> {
                    // RealCurrency also clears no bit, so absence passes null rather than a
                    // default.
                    realCurrency = nullableCurrencyTypeAdapter.fromJson(reader)
                }
                16 -> {
                    transferTime = stringAdapter.fromJson(reader)
                    if (transferTime == null) {
                        throw Util.unexpectedNull("TransferTime", "TransferTime", reader);
                    }
                }
                17 -> {
                    discountAmt = nullableIntAdapter.fromJson(reader)
                    bitCompleted0 = bitCompleted0 and (1 shl 17).inv()
                }
                18 -> {
                    // DiscountCurrency is nullable but clears no bit, unlike DiscountAmt just
                    // above it, so the two do not share the same default handling.
                    discountCurrency = nullableCurrencyTypeAdapter.fromJson(reader)
                }
                19 -> {
                    bonusSwitch = nullableIntAdapter.fromJson(reader)
                    bitCompleted0 = bitCompleted0 and (1 shl 19).inv()
                }
                20 -> {
                    cName = nullableStringAdapter.fromJson(reader)
                    bitCompleted0 = bitCompleted0 and (1 shl 20).inv()
                }
                21 -> {
                    belveRenAccount = nullableStringAdapter.fromJson(reader)
                    bitCompleted0 = bitCompleted0 and (1 shl 21).inv()
                }
                22 -> {
                    merchantBelveRen = nullableStringAdapter.fromJson(reader)
                    bitCompleted0 = bitCompleted0 and (1 shl 22).inv()
                }
                23 -> {
                    tradeAmount = intAdapter.fromJson(reader)
                    if (tradeAmount == null) {
                        throw Util.unexpectedNull("TradeAmount", "TradeAmount", reader);
                    }
                }
                24 -> {
                    tradeCurrency = nullableCurrencyTypeAdapter.fromJson(reader)
                }
                25 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                }
                26 -> {
                    isEscrow = nullableBooleanAdapter.fromJson(reader)
                    bitCompleted0 = bitCompleted0 and (1 shl 26).inv()
                }
                27 -> {
                    // A JSON null list is accepted and clears bit 27, overriding any default list
                    // with null.
                    exchangeInfo = nullableListOfNullableExchangeAdapter.fromJson(reader)
                    bitCompleted0 = bitCompleted0 and (1 shl 27).inv()
                }
                28 -> {
                    bankBonusID = nullableLongAdapter.fromJson(reader)
                    bitCompleted0 = bitCompleted0 and (1 shl 28).inv()
                }
                29 -> {
                    bankRealBonus = nullableIntAdapter.fromJson(reader)
                    bitCompleted0 = bitCompleted0 and (1 shl 29).inv()
                }
                30 -> {
                    bankDiscountAmt = nullableIntAdapter.fromJson(reader)
                    bitCompleted0 = bitCompleted0 and (1 shl 30).inv()
                }
                31 -> {
                    totalDiscountAmt = nullableIntAdapter.fromJson(reader)
                    // Bit 31 is the sign bit. Clearing it makes bitCompleted0 non-negative, which
                    // the 0x385ff03 comparison below expects.
                    bitCompleted0 = bitCompleted0 and (1 shl 31).inv()
                }
                32 -> {
                    bankBonusSwitch = nullableIntAdapter.fromJson(reader)
                    // Index 32 spills into the second mask as its bit 0. Assigning 0xFFFFFFFE
                    // equals clearing that bit from the initial -1, since no other bit of this
                    // mask is ever used.
                    bitCompleted1 = 0xFFFFFFFE.toInt()
                }
                33 -> {
                    rtnCode = intAdapter.fromJson(reader)
                    if (rtnCode == null) {
                        throw Util.unexpectedNull("RtnCode", "RtnCode", reader);
                    }
                }
                34 -> {
                    rtnMsg = stringAdapter.fromJson(reader)
                    if (rtnMsg == null) {
                        throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader);
                    }
                }
            }
        }
        // Consumes the closing brace; all required-key checks happen after this point.
        reader.endObject()

        // Reads the volatile field once into a local, so the rest of the method works with one
        // consistent value.
        var localConstructor: Constructor<ResGetReverseScanInfo>? = constructorRef
        val result: ResGetReverseScanInfo
        // Every defaulted property was present, so the primary constructor can be used directly
        if (bitCompleted0 == 0x385ff03 && bitCompleted1 == 0xFFFFFFFE.toInt()) {
            // Worked check: clearing the defaulted indices 2–7, 17, 19–22 and 26–31 from -1 leaves
            // bits 0, 1, 8–16, 18 and 23–25 set, which is 0x385ff03. failMsg!! cannot fail here,
            // because bit 2 is clear only after a non-null FailMsg was read.
            result = ResGetReverseScanInfo(
                    actionID ?: throw Util.missingProperty("ActionID", "ActionID", reader),
                    feedBackBonus,
                    failMsg!!,
                    realBonus,
                    bonusID,
                    group,
                    merchantTradeNo,
                    storeFinalPage,
                    appCheckOutTimestamp
                            ?: throw Util.missingProperty("appCheckOutTimestamp",
                                    "AppCheckOutTimestamp",
                                    reader),
                    barCode
                            ?: throw Util.missingProperty("BarCode", "BarCode", reader),
                    plusTradeNo,
                    merchantName,
                    branchName,
                    payTypeInfo
                            ?: throw Util.missingProperty("PayTypeInfo", "PayTypeInfo", reader),
                    realAmount
                            ?: throw Util.missingProperty("RealAmount", "RealAmount", reader),
                    realCurrency,
                    transferTime
                            ?: throw Util.missingProperty("TransferTime", "TransferTime", reader),
                    discountAmt,
                    discountCurrency,
                    bonusSwitch,
                    cName,
                    belveRenAccount,
                    merchantBelveRen,
                    tradeAmount
                            ?: throw Util.missingProperty("TradeAmount", "TradeAmount", reader),
                    tradeCurrency,
                    currency,
                    isEscrow,
                    exchangeInfo,
                    bankBonusID,
                    bankRealBonus,
                    bankDiscountAmt,
                    totalDiscountAmt,
                    bankBonusSwitch
            )
        } else {
            // Example: a body lacking only IsEscrow keeps bit 26, giving 0x785ff03 instead of
            // 0x385ff03, so this branch runs and the constructor supplies the default.
            if (localConstructor == null) {
                // The parameter list mirrors the 33 constructor parameters, followed by the two
                // int masks and the marker type Kotlin appends to a default-arguments constructor.
                // Any change to the constructor's parameter types or order must be repeated here,
                // or the lookup throws NoSuchMethodException.
                localConstructor = ResGetReverseScanInfo::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaObjectType, String::class.java,
                        Int::class.javaObjectType, Long::class.javaObjectType, GroupType::class.javaObjectType,
                        String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, CurrencyType::class.javaObjectType, String::class.java,
                        Int::class.javaObjectType, CurrencyType::class.javaObjectType, Int::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        CurrencyType::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                        List::class.java, Long::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Later calls reuse this handle and skip the reflective lookup.
                constructorRef = localConstructor
            }
            // Absent defaulted values are passed as null, and the masks tell the constructor which
            // arguments to replace with defaults. The trailing null fills the marker slot, and
            // required keys still throw missingProperty before the call is made.
            result = localConstructor!!.newInstance(
                    actionID ?: throw Util.missingProperty("ActionID", "ActionID", reader),
                    feedBackBonus,
                    failMsg,
                    realBonus,
                    bonusID,
                    group,
                    merchantTradeNo,
                    storeFinalPage,
                    appCheckOutTimestamp
                            ?: throw Util.missingProperty("appCheckOutTimestamp",
                                    "AppCheckOutTimestamp",
                                    reader),
                    barCode
                            ?: throw Util.missingProperty("BarCode", "BarCode", reader),
                    plusTradeNo,
                    merchantName,
                    branchName,
                    payTypeInfo
                            ?: throw Util.missingProperty("PayTypeInfo", "PayTypeInfo", reader),
                    realAmount
                            ?: throw Util.missingProperty("RealAmount", "RealAmount", reader),
                    realCurrency,
                    transferTime
                            ?: throw Util.missingProperty("TransferTime", "TransferTime", reader),
                    discountAmt,
                    discountCurrency,
                    bonusSwitch,
                    cName,
                    belveRenAccount,
                    merchantBelveRen,
                    tradeAmount
                            ?: throw Util.missingProperty("TradeAmount", "TradeAmount", reader),
                    tradeCurrency,
                    currency,
                    isEscrow,
                    exchangeInfo,
                    bankBonusID,
                    bankRealBonus,
                    bankDiscountAmt,
                    totalDiscountAmt,
                    bankBonusSwitch,
                    bitCompleted0,
                    bitCompleted1,
                    null
            )
        }

        // RtnCode and RtnMsg are set after construction; when a key is absent, the instance keeps
        // whatever value it already holds.
        result.rtnCode = rtnCode ?: result.rtnCode
        result.rtnMsg = rtnMsg ?: result.rtnMsg

        return result
    }

    /**
     * Writes all 35 keys in the order of options, so output field order is fixed whatever the
     * input order was. Null properties go through the nullable delegates, and whether they appear
     * as JSON null depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ResGetReverseScanInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ActionID")
        stringAdapter.toJson(writer, value_.actionID)
        writer.name("FeedBackBonus")
        nullableIntAdapter.toJson(writer, value_.feedBackBonus)
        writer.name("FailMsg")
        stringAdapter.toJson(writer, value_.failMsg)
        writer.name("RealBonus")
        nullableIntAdapter.toJson(writer, value_.realBonus)
        writer.name("BonusID")
        nullableLongAdapter.toJson(writer, value_.bonusID)
        writer.name("Group")
        nullableGroupTypeAdapter.toJson(writer, value_.group)
        writer.name("MerchantTradeNo")
        nullableStringAdapter.toJson(writer, value_.merchantTradeNo)
        writer.name("StoreFinalPage")
        nullableStringAdapter.toJson(writer, value_.storeFinalPage)
        writer.name("AppCheckOutTimestamp")
        // Primitive delegates write the numeric value directly, because these properties cannot
        // hold null.
        longAdapter.toJson(writer, value_.appCheckOutTimestamp)
        writer.name("BarCode")
        stringAdapter.toJson(writer, value_.barCode)
        writer.name("PlusTradeNo")
        nullableStringAdapter.toJson(writer, value_.plusTradeNo)
        writer.name("MerchantName")
        nullableStringAdapter.toJson(writer, value_.merchantName)
        writer.name("BranchName")
        nullableStringAdapter.toJson(writer, value_.branchName)
        writer.name("PayTypeInfo")
        stringAdapter.toJson(writer, value_.payTypeInfo)
        writer.name("RealAmount")
        intAdapter.toJson(writer, value_.realAmount)
        writer.name("RealCurrency")
        nullableCurrencyTypeAdapter.toJson(writer, value_.realCurrency)
        writer.name("TransferTime")
        stringAdapter.toJson(writer, value_.transferTime)
        writer.name("DiscountAmt")
        nullableIntAdapter.toJson(writer, value_.discountAmt)
        writer.name("DiscountCurrency")
        nullableCurrencyTypeAdapter.toJson(writer, value_.discountCurrency)
        writer.name("BonusSwitch")
        nullableIntAdapter.toJson(writer, value_.bonusSwitch)
        writer.name("CName")
        nullableStringAdapter.toJson(writer, value_.cName)
        writer.name("BelveRenAccount")
        nullableStringAdapter.toJson(writer, value_.belveRenAccount)
        writer.name("MerchantBelveRen")
        nullableStringAdapter.toJson(writer, value_.merchantBelveRen)
        writer.name("TradeAmount")
        intAdapter.toJson(writer, value_.tradeAmount)
        writer.name("TradeCurrency")
        nullableCurrencyTypeAdapter.toJson(writer, value_.tradeCurrency)
        writer.name("Currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("IsEscrow")
        nullableBooleanAdapter.toJson(writer, value_.isEscrow)
        writer.name("ExchangeInfo")
        // The list is written element by element with the Exchange adapter; a null list goes
        // through as null.
        nullableListOfNullableExchangeAdapter.toJson(writer, value_.exchangeInfo)
        writer.name("BankBonusID")
        nullableLongAdapter.toJson(writer, value_.bankBonusID)
        writer.name("BankRealBonus")
        nullableIntAdapter.toJson(writer, value_.bankRealBonus)
        writer.name("BankDiscountAmt")
        nullableIntAdapter.toJson(writer, value_.bankDiscountAmt)
        writer.name("TotalDiscountAmt")
        nullableIntAdapter.toJson(writer, value_.totalDiscountAmt)
        writer.name("BankBonusSwitch")
        nullableIntAdapter.toJson(writer, value_.bankBonusSwitch)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        // Closes the object opened before the first key; every value above must be written between
        // these two calls.
        writer.endObject()
    }

}
