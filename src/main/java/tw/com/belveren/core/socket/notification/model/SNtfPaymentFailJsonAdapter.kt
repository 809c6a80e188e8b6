/*
 * Converts payment-failure notification objects to and from JSON with Moshi, mapping eighteen JSON
 * keys to the constructor arguments of SNtfPaymentFail. Delegate adapters are built once from the
 * Moshi instance, one per value type. fromJson collects each value into a local and tracks in a
 * bit mask which of four defaulted properties appeared. When all four appeared it calls the
 * primary constructor directly; otherwise it looks up the Kotlin default-argument constructor by
 * reflection, caches it in a volatile field and calls it with the mask. toJson writes every
 * property back under the same keys in the same order.
 */
package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import tw.com.belveren.core.api.res.model.item.Exchange
import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.util.CurrencyType

/**
 * Each delegate adapter is requested from moshi once, at construction; apart from constructorRef
 * the instance keeps no state between parses.
 */
class SNtfPaymentFailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SNtfPaymentFail>() {
    /**
     * Key order defines the index that selectName returns in fromJson, so indices 14 to 17 must
     * stay aligned with the mask bits cleared there; inserting or reordering a key shifts every
     * case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "PlusTradeNo", "MerchantName", "BranchName", "PayTypeInfo", "RealCurrency",
        "RealAmount", "TradeAmount", "TradeCurrency", "TransferTime", "FailMsg",
        "BonusSwitch", "DiscountAmt", "RealBonus", "BonusID", "IsEscrow",
        "ExchangeInfo", "MerchantTradeNo", "Group"
    )

    /**
     * Shared by every nullable string property; the name argument is only the first property that
     * uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "PlusTradeNo"
    )

    /**
     * Used for PayTypeInfo and FailMsg, where a null result makes fromJson throw unexpectedNull
     * instead of storing null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "PayTypeInfo"
    )

    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> = moshi.adapter(
        CurrencyType::class.java, emptySet(), "RealCurrency"
    )

    /**
     * Obtained for the primitive int type and used for RealAmount and TradeAmount, which the
     * constructor takes as non-null ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "RealAmount"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "BonusSwitch"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "BonusID"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "IsEscrow"
    )

    /**
     * The element type is Exchange, and the declared Kotlin type allows both a null list and null
     * entries.
     */
    private val nullableListOfNullableExchangeAdapter: JsonAdapter<List<Exchange?>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Exchange::class.java),
        emptySet(),
        "ExchangeInfo"
    )

    private val nullableGroupTypeAdapter: JsonAdapter<GroupType?> = moshi.adapter(
        GroupType::class.java, emptySet(), "Group"
    )

    /**
     * Caches the reflective lookup of the default-argument constructor; being volatile, a
     * reference stored by one thread is seen by others. Two threads may both do the lookup and
     * both store the result, which only repeats work because both find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SNtfPaymentFail>? = null

    /**
     * Reads one JSON object and needs the reader positioned at its start, since beginObject fails
     * otherwise.
     */
    override fun fromJson(reader: JsonReader): SNtfPaymentFail? {
        // Bits are cleared for default-valued properties found in the JSON
        var mask = -1

        // Each local stays null until its key is read, so for nullable properties null means
        // either absent or explicitly null.
        var plusTraceNo: String? = null
        var merchantName: String? = null
        var branchName: String? = null
        var payTypeInfo: String? = null
        var realCurrency: CurrencyType? = null
        var realAmount: Int? = null
        var tradeAmount: Int? = null
        var tradeCurrency: CurrencyType? = null
        var transferTime: String? = null
        var failMsg: String? = null
        var bonusSwitch: Int? = null
        var discountAmt: Int? = null
        var realBonus: Int? = null
        var bonusID: Long? = null
        var isEscrow: Boolean? = null
        var exchangeInfo: List<Exchange?>? = null
        var merchantTradeNo: String? = null
        var group: GroupType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys give -1; skipping both the name and its value leaves the reader
                    // on the next key, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    plusTraceNo = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    merchantName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    branchName = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // An explicit null is rejected here with unexpectedNull; a key that never
                    // appears is caught later by missingProperty.
                    payTypeInfo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("PayTypeInfo", "PayTypeInfo", reader)
                }
                4 -> {
                    realCurrency = nullableCurrencyTypeAdapter.fromJson(reader)
                }
                5 -> {
                    realAmount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("RealAmount", "RealAmount", reader)
                }
                6 -> {
                    tradeAmount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("TradeAmount", "TradeAmount", reader)
                }
                7 -> {
                    tradeCurrency = nullableCurrencyTypeAdapter.fromJson(reader)
                }
                8 -> {
                    transferTime = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    failMsg = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("FailMsg", "FailMsg", reader)
                }
                10 -> {
                    bonusSwitch = nullableIntAdapter.fromJson(reader)
                }
                11 -> {
                    discountAmt = nullableIntAdapter.fromJson(reader)
                }
                12 -> {
                    realBonus = nullableIntAdapter.fromJson(reader)
                }
                13 -> {
                    bonusID = nullableLongAdapter.fromJson(reader)
                }
                14 -> {
                    isEscrow = nullableBooleanAdapter.fromJson(reader)
                    // -16385 is the inverse of 1 shl 14, clearing bit 14 so IsEscrow's JSON value,
                    // even a null, replaces its default.
                    mask = mask and -16385
                }
                15 -> {
                    exchangeInfo = nullableListOfNullableExchangeAdapter.fromJson(reader)
                    // -32769 is the inverse of 1 shl 15, marking ExchangeInfo as supplied.
                    mask = mask and -32769
                }
                16 -> {
                    merchantTradeNo = nullableStringAdapter.fromJson(reader)
                    // -65537 is the inverse of 1 shl 16, marking MerchantTradeNo as supplied.
                    mask = mask and -65537
                }
                17 -> {
                    group = nullableGroupTypeAdapter.fromJson(reader)
                    // -131073 is the inverse of 1 shl 17, marking Group as supplied.
                    mask = mask and -131073
                }
            }
        }
        reader.endObject()

        // 16384 + 32768 + 65536 + 131072 = 245760, and its inverse is -245761, so this holds only
        // when all four defaulted keys were present. Example: JSON holding IsEscrow and Group but
        // not the other two clears bits 14 and 17, leaves 15 and 16 set, and takes the reflective
        // path, so ExchangeInfo and MerchantTradeNo get their defaults.
        return if (mask == -245761) {
            // The direct call avoids reflection; each of the four required values throws
            // missingProperty if its key never appeared.
            SNtfPaymentFail(
                plusTradeNo = plusTraceNo,
                merchantName = merchantName,
                branchName = branchName,
                payTypeInfo = payTypeInfo ?: throw Util.missingProperty(
                    "PayTypeInfo", "PayTypeInfo", reader
                ),
                realCurrency = realCurrency,
                realAmount = realAmount ?: throw Util.missingProperty(
                    "RealAmount", "RealAmount", reader
                ),
                tradeAmount = tradeAmount ?: throw Util.missingProperty(
                    "TradeAmount", "TradeAmount", reader
                ),
                tradeCurrency = tradeCurrency,
                transferTime = transferTime,
                failMsg = failMsg ?: throw Util.missingProperty(
                    "FailMsg", "FailMsg", reader
                ),
                bonusSwitch = bonusSwitch,
                discountAmt = discountAmt,
                realBonus = realBonus,
                bonusID = bonusID,
                isEscrow = isEscrow,
                exchangeInfo = exchangeInfo?.filterNotNull(),
                merchantTradeNo = merchantTradeNo,
                group = group
            )
        } else {
            // Synthetic defaults constructor: the mask selects which defaults to apply
            (constructorRef ?: SNtfPaymentFail::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                CurrencyType::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                CurrencyType::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Long::class.javaObjectType,
                Boolean::class.javaObjectType,
                List::class.java,
                String::class.java,
                GroupType::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Stores the found constructor so later parses that lack a defaulted key skip
                // getDeclaredConstructor. The parameter list is the eighteen properties followed
                // by the Int mask and the marker type, matching Kotlin's generated signature, so
                // any change to a property's type or position in SNtfPaymentFail must be mirrored
                // there.
                constructorRef = it
            }).newInstance(
                plusTraceNo,
                merchantName,
                branchName,
                payTypeInfo ?: throw Util.missingProperty(
                    "PayTypeInfo", "PayTypeInfo", reader
                ),
                realCurrency,
                realAmount ?: throw Util.missingProperty(
                    "RealAmount", "RealAmount", reader
                ),
                tradeAmount ?: throw Util.missingProperty(
                    "TradeAmount", "TradeAmount", reader
                ),
                tradeCurrency,
                transferTime,
                failMsg ?: throw Util.missingProperty(
                    "FailMsg", "FailMsg", reader
                ),
                bonusSwitch,
                discountAmt,
                realBonus,
                bonusID,
                isEscrow,
                exchangeInfo,
                merchantTradeNo,
                group,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SNtfPaymentFail?
    ) {
        // A null input is refused with NullPointerException rather than written as JSON null.
        value_ ?: throw NullPointerException("value_ == null")
        // Every property is written, nulls included, under the keys fromJson reads; whether null
        // values appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()

        writer.name("PlusTradeNo")
        nullableStringAdapter.toJson(writer, value_.plusTradeNo)

        writer.name("MerchantName")
        nullableStringAdapter.toJson(writer, value_.merchantName)

        writer.name("BranchName")
        nullableStringAdapter.toJson(writer, value_.branchName)

        writer.name("PayTypeInfo")
        stringAdapter.toJson(writer, value_.payTypeInfo)

        writer.name("RealCurrency")
        nullableCurrencyTypeAdapter.toJson(writer, value_.realCurrency)

        writer.name("RealAmount")
        intAdapter.toJson(writer, value_.realAmount)

        writer.name("TradeAmount")
        intAdapter.toJson(writer, value_.tradeAmount)

        writer.name("TradeCurrency")
        nullableCurrencyTypeAdapter.toJson(writer, value_.tradeCurrency)

        writer.name("TransferTime")
        nullableStringAdapter.toJson(writer, value_.transferTime)

        writer.name("FailMsg")
        stringAdapter.toJson(writer, value_.failMsg)

        writer.name("BonusSwitch")
        nullableIntAdapter.toJson(writer, value_.bonusSwitch)

        writer.name("DiscountAmt")
        nullableIntAdapter.toJson(writer, value_.discountAmt)

        writer.name("RealBonus")
        nullableIntAdapter.toJson(writer, value_.realBonus)

        writer.name("BonusID")
        nullableLongAdapter.toJson(writer, value_.bonusID)

        writer.name("IsEscrow")
        nullableBooleanAdapter.toJson(writer, value_.isEscrow)

        writer.name("ExchangeInfo")
        nullableListOfNullableExchangeAdapter.toJson(writer, value_.exchangeInfo)

        writer.name("MerchantTradeNo")
        nullableStringAdapter.toJson(writer, value_.merchantTradeNo)

        writer.name("Group")
        nullableGroupTypeAdapter.toJson(writer, value_.group)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type whenever the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SNtfPaymentFail)"
    }
}
