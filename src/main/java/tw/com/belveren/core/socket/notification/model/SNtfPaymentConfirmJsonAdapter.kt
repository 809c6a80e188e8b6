/*
 * Converts SNtfPaymentConfirm to and from a JSON object with capitalised keys such as
 * "AppCheckOutTimeStamp" and "BarCode", using Moshi. Reading matches each key against a fixed
 * options table and hands the value to a per-type delegate adapter. A bitmask records which
 * properties with defaults arrived, and the object is then built through the primary constructor
 * or, when some were absent, through a reflective default-argument constructor cached on the
 * adapter. Writing emits all 25 properties under their JSON keys in a fixed order. Required
 * properties reject both an explicit null and a missing key.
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
import tw.com.belveren.core.util.CurrencyType

/**
 * Delegate adapters are resolved once, at construction, from the moshi passed in, and are shared
 * by fromJson and toJson. Apart from the cached constructor, an instance keeps no state between
 * parses.
 */
class SNtfPaymentConfirmJsonAdapter(moshi: Moshi) : JsonAdapter<SNtfPaymentConfirm>() {
    /**
     * The position of each key here is the index selectName returns and the when branches in
     * fromJson switch on. It is also the property's bit in mask0 and its place in the constructor
     * calls, so inserting or reordering a key means renumbering all of these together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AppCheckOutTimeStamp",
            "BarCode", "PlusTradeNo", "MerchantName", "BranchName", "PayTypeInfo", "RealAmount",
            "RealCurrency", "CName", "BelveRenAccount", "MerchantBelveRen", "TradeAmount",
            "TradeCurrency", "Currency", "TransferTime", "DiscountAmt", "DiscountCurrency",
            "BonusSwitch", "IsEscrow", "ExchangeInfo", "BankBonusID", "BankRealBonus",
            "BankDiscountAmt", "TotalDiscountAmt", "BankBonusSwitch")

    /**
     * The primitive Long type gives a non-nullable adapter; the last argument is only a name Moshi
     * can use in its messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "appCheckOutTimestamp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "BarCode")

    /**
     * This uses the same String type as stringAdapter, but its nullable declared type lets JSON
     * null through for optional strings without an unexpectedNull check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "PlusTradeNo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "RealAmount")

    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
            moshi.adapter(CurrencyType::class.java, emptySet(), "RealCurrency")

    /**
     * The boxed Integer type (javaObjectType) is used so that optional integer fields can read as
     * null; intAdapter uses the primitive type for the required amounts.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "DiscountAmt")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "IsEscrow")

    /**
     * The element type is nullable Exchange, so null array elements survive reading; the direct
     * constructor path later removes them with filterNotNull.
     */
    private val nullableListOfNullableExchangeAdapter: JsonAdapter<List<Exchange?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Exchange::class.java),
                    emptySet(), "ExchangeInfo")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "bankBonusID")

    @Volatile
    private var constructorRef: Constructor<SNtfPaymentConfirm>? = null

    /**
     * Returns GeneratedJsonAdapter(SNtfPaymentConfirm); 38 is only the builder's starting
     * capacity, which grows as needed.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SNtfPaymentConfirm").append(')')
    }

    override fun fromJson(reader: JsonReader): SNtfPaymentConfirm {
        // Each resultN holds the value read for options index N. A null means either the key was
        // not seen or it was seen with a JSON null, and only mask0 tells these apart, and only for
        // defaulted properties.
        var result0: Long? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: String? = null
        var result5: String? = null
        var result6: Int? = null
        var result7: CurrencyType? = null
        var result8: String? = null
        var result9: String? = null
        var result10: String? = null
        var result11: Int? = null
        var result12: CurrencyType? = null
        var result13: String? = null
        var result14: String? = null
        var result15: Int? = null
        var result16: CurrencyType? = null
        var result17: Int? = null
        var result18: Boolean? = null
        var result19: List<Exchange?>? = null
        var result20: Long? = null
        var result21: Int? = null
        var result22: Int? = null
        var result23: Int? = null
        var result24: Int? = null
        // mask0 starts with every bit set. Reading a defaulted property at index N clears bit N,
        // so a bit still set later tells the default constructor to substitute that property's
        // default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. The name and its whole value,
            // nested objects included, are skipped, so unknown fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For a required field, a key that is present with a null value fails here through
                // unexpectedNull, naming both the Kotlin property and the JSON key. An absent key
                // fails later through missingProperty instead.
                0 -> {
                    result0 = longAdapter.fromJson(reader)
                    if (result0 == null) {
                        throw Util.unexpectedNull("appCheckOutTimestamp",
                                "AppCheckOutTimeStamp", reader)
                    }
                }
                1 -> {
                    result1 = stringAdapter.fromJson(reader)
                    if (result1 == null) {
                        throw Util.unexpectedNull("BarCode", "BarCode", reader)
                    }
                }
                // PlusTradeNo, MerchantName, BranchName, CName, BelveRenAccount, MerchantBelveRen,
                // Currency and IsEscrow have no mask bit. When absent they are passed as null
                // rather than given a default.
                2 -> result2 = nullableStringAdapter.fromJson(reader)
                3 -> result3 = nullableStringAdapter.fromJson(reader)
                4 -> result4 = nullableStringAdapter.fromJson(reader)
                5 -> {
                    result5 = stringAdapter.fromJson(reader)
                    if (result5 == null) {
                        throw Util.unexpectedNull("PayTypeInfo", "PayTypeInfo", reader)
                    }
                }
                6 -> {
                    result6 = intAdapter.fromJson(reader)
                    if (result6 == null) {
                        throw Util.unexpectedNull("RealAmount", "RealAmount", reader)
                    }
                }
                // Clearing bit 7 (0x80) marks RealCurrency as supplied even when its value is JSON
                // null, so an explicit null replaces the default.
                7 -> {
                    result7 = nullableCurrencyTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> result8 = nullableStringAdapter.fromJson(reader)
                9 -> result9 = nullableStringAdapter.fromJson(reader)
                10 -> result10 = nullableStringAdapter.fromJson(reader)
                11 -> {
                    result11 = intAdapter.fromJson(reader)
                    if (result11 == null) {
                        throw Util.unexpectedNull("TradeAmount", "TradeAmount", reader)
                    }
                }
                12 -> {
                    result12 = nullableCurrencyTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> result13 = nullableStringAdapter.fromJson(reader)
                14 -> {
                    result14 = stringAdapter.fromJson(reader)
                    if (result14 == null) {
                        throw Util.unexpectedNull("TransferTime", "TransferTime", reader)
                    }
                }
                15 -> {
                    // DiscountAmt, DiscountCurrency and BonusSwitch clear bits 15, 16 and 17 in
                    // the same way as RealCurrency.
                    result15 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    result16 = nullableCurrencyTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    result17 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> result18 = nullableBooleanAdapter.fromJson(reader)
                // ExchangeInfo clears bit 19 (0x80000); bit 18 is never cleared because IsEscrow
                // has no default.
                19 -> {
                    result19 = nullableListOfNullableExchangeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    // BankBonusID and the four bank and discount integers that follow clear bits
                    // 20 to 24.
                    result20 = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    result21 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    result22 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    result23 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    result24 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000.inv()
                }
            }
        }
        // Consumes the closing brace so that the reader is positioned after this object for any
        // caller reading an enclosing structure.
        reader.endObject()
        // -33263745 is -1 with the eleven defaulted bits cleared: bits 7, 12, 15, 16, 17 and 19 to
        // 24. Their values sum to 33263744, and -1 - 33263744 = -33263745. The equality holds only
        // when every defaulted key appeared at least once, even with a null value.
        if (mask0 == -33263745) {
            // All properties with defaults were present, so the primary constructor is used directly.
            @Suppress("USELESS_CAST")
            return SNtfPaymentConfirm(
                    result0 ?: throw Util.missingProperty(
                            "appCheckOutTimestamp", "AppCheckOutTimeStamp", reader),
                    result1 ?: throw Util.missingProperty("BarCode", "BarCode", reader),
                    result2,
                    result3,
                    result4,
                    result5 ?: throw Util.missingProperty("PayTypeInfo",
                            "PayTypeInfo", reader),
                    result6 ?: throw Util.missingProperty("RealAmount",
                            "RealAmount", reader),
                    result7,
                    result8,
                    result9,
                    result10,
                    result11 ?: throw Util.missingProperty("TradeAmount",
                            "TradeAmount", reader),
                    result12,
                    result13,
                    result14 ?: throw Util.missingProperty("TransferTime",
                            "TransferTime", reader),
                    result15,
                    result16,
                    result17,
                    result18,
                    result19?.filterNotNull(),
                    result20,
                    result21,
                    result22,
                    result23,
                    result24
            )
        } else {
            // The parameter list repeats the primary constructor's 25 types, then a primitive Int
            // for mask0, then the marker type. Any change to the class's constructor must be
            // mirrored here, or getDeclaredConstructor fails with NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SNtfPaymentConfirm> =
                    this.constructorRef ?: SNtfPaymentConfirm::class.java.getDeclaredConstructor(
                            Long::class.javaPrimitiveType, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, CurrencyType::class.java, String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            CurrencyType::class.java, String::class.java, String::class.java,
                            Int::class.javaObjectType, CurrencyType::class.java,
                            Int::class.javaObjectType, Boolean::class.javaObjectType, List::class.java,
                            Long::class.javaObjectType, Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: if only RealCurrency is absent, mask0 is -33263745 + 128 = -33263617. This
            // path then runs with bit 7 set, so realCurrency receives its default, and the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(
                    result0 ?: throw Util.missingProperty("appCheckOutTimestamp",
                            "AppCheckOutTimeStamp", reader),
                    result1 ?: throw Util.missingProperty("BarCode", "BarCode", reader),
                    result2,
                    result3,
                    result4,
                    result5 ?: throw Util.missingProperty("PayTypeInfo", "PayTypeInfo", reader),
                    result6 ?: throw Util.missingProperty("RealAmount", "RealAmount", reader),
                    result7,
                    result8,
                    result9,
                    result10,
                    result11 ?: throw Util.missingProperty("TradeAmount", "TradeAmount", reader),
                    result12,
                    result13,
                    result14 ?: throw Util.missingProperty("TransferTime", "TransferTime", reader),
                    result15,
                    result16,
                    result17,
                    result18,
                    result19,
                    result20,
                    result21,
                    result22,
                    result23,
                    result24,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SNtfPaymentConfirm?): Unit {
        // A null value throws rather than being written as JSON null; callers who need null output
        // must wrap this adapter with nullSafe.
        value ?: throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.")
        // Every property is written, nulls included. Whether a null becomes "key": null or is left
        // out is decided by the writer's serializeNulls setting.
        writer.beginObject()
        // Keys are written in options order with the same spelling, so output read back by
        // fromJson maps each key to the same property.
        writer.name("AppCheckOutTimeStamp")
        longAdapter.toJson(writer, value.appCheckOutTimestamp)
        writer.name("BarCode")
        stringAdapter.toJson(writer, value.barCode)
        writer.name("PlusTradeNo")
        nullableStringAdapter.toJson(writer, value.plusTradeNo)
        writer.name("MerchantName")
        nullableStringAdapter.toJson(writer, value.merchantName)
        writer.name("BranchName")
        nullableStringAdapter.toJson(writer, value.branchName)
        writer.name("PayTypeInfo")
        stringAdapter.toJson(writer, value.payTypeInfo)
        writer.name("RealAmount")
        intAdapter.toJson(writer, value.realAmount)
        writer.name("RealCurrency")
        nullableCurrencyTypeAdapter.toJson(writer, value.realCurrency)
        writer.name("CName")
        nullableStringAdapter.toJson(writer, value.cName)
        writer.name("BelveRenAccount")
        nullableStringAdapter.toJson(writer, value.belveRenAccount)
        writer.name("MerchantBelveRen")
        nullableStringAdapter.toJson(writer, value.merchantBelveRen)
        writer.name("TradeAmount")
        intAdapter.toJson(writer, value.tradeAmount)
        writer.name("TradeCurrency")
        nullableCurrencyTypeAdapter.toJson(writer, value.tradeCurrency)
        writer.name("Currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("TransferTime")
        stringAdapter.toJson(writer, value.transferTime)
        writer.name("DiscountAmt")
        nullableIntAdapter.toJson(writer, value.discountAmt)
        writer.name("DiscountCurrency")
        nullableCurrencyTypeAdapter.toJson(writer, value.discountCurrency)
        writer.name("BonusSwitch")
        nullableIntAdapter.toJson(writer, value.bonusSwitch)
        writer.name("IsEscrow")
        nullableBooleanAdapter.toJson(writer, value.isEscrow)
        writer.name("ExchangeInfo")
        // The list is written with the same list adapter used for reading, so any null elements in
        // it are written as nulls.
        nullableListOfNullableExchangeAdapter.toJson(writer, value.exchangeInfo)
        writer.name("BankBonusID")
        nullableLongAdapter.toJson(writer, value.bankBonusID)
        writer.name("BankRealBonus")
        nullableIntAdapter.toJson(writer, value.bankRealBonus)
        writer.name("BankDiscountAmt")
        nullableIntAdapter.toJson(writer, value.bankDiscountAmt)
        writer.name("TotalDiscountAmt")
        nullableIntAdapter.toJson(writer, value.totalDiscountAmt)
        writer.name("BankBonusSwitch")
        nullableIntAdapter.toJson(writer, value.bankBonusSwitch)
        writer.endObject()
    }
}
