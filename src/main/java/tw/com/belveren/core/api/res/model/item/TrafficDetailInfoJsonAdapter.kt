/*
 * Moshi adapter that converts TrafficDetailInfo to and from a JSON object keyed by the PascalCase
 * names. fromJson reads the keys in any order into local variables. It keeps a bit mask of which
 * optional string keys appeared, and checks that every required key was seen. It then builds the
 * object through one of two paths. If all six optional keys were present, it calls the primary
 * constructor directly. Otherwise it uses a reflectively found constructor that takes the mask and
 * fills in the defaults for keys that were absent. toJson always writes all twelve keys in a fixed
 * order.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrafficDetailInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrafficDetailInfo>() {
    @Volatile
    private var constructorRef: Constructor<TrafficDetailInfo>? = null

    /**
     * selectName returns the index of a name in this list, and the when branches in fromJson
     * depend on that index. Index i among the first six also matches mask bit i and constructor
     * parameter i, so reordering entries breaks both mappings.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "EntryDateTime",
        "EntryStationName",
        "ExitDateTime",
        "ExitStationName",
        "PaymentDate",
        "TradeNo",
        "TrafficAmount",
        "TrafficName",
        "TrafficType",
        "ConsumptionType",
        "TransactionType",
        "TrafficTransactionName"
    )

    /**
     * One adapter per value type is shared by every property of that type. The name passed in is
     * just the first property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "entryDateTime")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "trafficAmount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "trafficName")

    /**
     * Throws from unexpectedNull when a required key holds null, and from missingProperty when a
     * required key never appears. When a key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): TrafficDetailInfo {
        reader.beginObject()
        var trafficAmount: Int? = null
        var entryDateTime: String? = null
        var entryStationName: String? = null
        var exitDateTime: String? = null
        var exitStationName: String? = null
        var paymentDate: String? = null
        var tradeNo: String? = null
        var trafficName: String? = null
        var trafficType: String? = null
        var transactionType: String? = null
        var trafficTransactionName: String? = null
        // Bits of the defaulted parameters that were present in the JSON are cleared
        var mask0 = -1
        var consumptionType: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped so that the reader is positioned
                    // at the next name or at the end of the object.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    entryDateTime = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 even when the JSON value is null, because an explicit null
                    // counts as present and overrides the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    entryStationName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    exitDateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    exitStationName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    paymentDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    tradeNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // A required key whose value is JSON null is rejected here with both the
                    // Kotlin property name and the JSON key. It is not treated as absent.
                    trafficAmount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("trafficAmount", "TrafficAmount", reader)
                }
                7 -> {
                    trafficName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("trafficName", "TrafficName", reader)
                }
                8 -> {
                    trafficType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("trafficType", "TrafficType", reader)
                }
                9 -> {
                    consumptionType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("consumptionType", "ConsumptionType", reader)
                }
                10 -> {
                    transactionType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("transactionType", "TransactionType", reader)
                }
                11 -> {
                    trafficTransactionName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "trafficTransactionName",
                            "TrafficTransactionName",
                            reader
                        )
                }
            }
        }
        // The order of the required-key checks below decides which missing key is reported when
        // several are absent.
        reader.endObject()
        // -64 is -1 with its low six bits cleared, which means all six optional keys were seen.
        // For example, JSON with only EntryDateTime and TradeNo among the optional keys gives -1 &
        // ~1 & ~0x20 = -34, so that case goes to the else branch.
        if (mask0 == -64) {
            // The first missing required key in declaration order is reported, starting with
            // TrafficAmount.
            if (trafficAmount == null) {
                throw Util.missingProperty("trafficAmount", "TrafficAmount", reader)
            } else if (trafficName == null) {
                throw Util.missingProperty("trafficName", "TrafficName", reader)
            } else if (trafficType == null) {
                throw Util.missingProperty("trafficType", "TrafficType", reader)
            } else if (consumptionType == null) {
                throw Util.missingProperty("consumptionType", "ConsumptionType", reader)
            } else if (transactionType == null) {
                throw Util.missingProperty("transactionType", "TransactionType", reader)
            } else if (trafficTransactionName == null) {
                throw Util.missingProperty(
                    "trafficTransactionName",
                    "TrafficTransactionName",
                    reader
                )
            } else {
                // No defaults are needed on this path, so the ordinary constructor is called
                // without reflection.
                return TrafficDetailInfo(
                    entryDateTime,
                    entryStationName,
                    exitDateTime,
                    exitStationName,
                    paymentDate,
                    tradeNo,
                    trafficAmount,
                    trafficName,
                    trafficType,
                    consumptionType,
                    transactionType,
                    trafficTransactionName
                )
            }
        } else {
            // The parameter list is the twelve constructor types followed by an int mask and the
            // default-constructor marker type. The types must match the constructor signature
            // exactly, or getDeclaredConstructor throws. Here the lookup happens before the
            // required-key checks, so a cold adapter pays for it even when the input is rejected.
            val constructor: Constructor<TrafficDetailInfo> = this.constructorRef
                ?: TrafficDetailInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            if (trafficAmount == null) {
                throw Util.missingProperty("trafficAmount", "TrafficAmount", reader)
            } else if (trafficName == null) {
                throw Util.missingProperty("trafficName", "TrafficName", reader)
            } else if (trafficType == null) {
                throw Util.missingProperty("trafficType", "TrafficType", reader)
            } else if (consumptionType == null) {
                throw Util.missingProperty("consumptionType", "ConsumptionType", reader)
            } else if (transactionType == null) {
                throw Util.missingProperty("transactionType", "TransactionType", reader)
            } else if (trafficTransactionName == null) {
                throw Util.missingProperty(
                    "trafficTransactionName",
                    "TrafficTransactionName",
                    reader
                )
            } else {
                // Passing mask0 lets the constructor apply the default for each optional parameter
                // whose bit is still set. In the earlier example of -34, those are parameters 1 to
                // 4. The trailing null fills the marker parameter.
                val newInstance =
                    constructor.newInstance(
                        entryDateTime,
                        entryStationName,
                        exitDateTime,
                        exitStationName,
                        paymentDate,
                        tradeNo,
                        trafficAmount,
                        trafficName,
                        trafficType,
                        consumptionType,
                        transactionType,
                        trafficTransactionName,
                        Integer.valueOf(
                            mask0
                        ),
                        null
                    )
                return newInstance
            }
        }
    }

    /**
     * Writes every key, including optional ones whose value is null. Whether a null value reaches
     * the output is then up to the writer. Every nested adapter call must stay between beginObject
     * and endObject.
     */
    override fun toJson(writer: JsonWriter, value_: TrafficDetailInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("EntryDateTime")
        nullableStringAdapter.toJson(writer, value_.entryDateTime)
        writer.name("EntryStationName")
        nullableStringAdapter.toJson(writer, value_.entryStationName)
        writer.name("ExitDateTime")
        nullableStringAdapter.toJson(writer, value_.exitDateTime)
        writer.name("ExitStationName")
        nullableStringAdapter.toJson(writer, value_.exitStationName)
        writer.name("PaymentDate")
        nullableStringAdapter.toJson(writer, value_.paymentDate)
        writer.name("TradeNo")
        nullableStringAdapter.toJson(writer, value_.tradeNo)
        writer.name("TrafficAmount")
        intAdapter.toJson(writer, value_.trafficAmount)
        writer.name("TrafficName")
        stringAdapter.toJson(writer, value_.trafficName)
        writer.name("TrafficType")
        stringAdapter.toJson(writer, value_.trafficType)
        writer.name("ConsumptionType")
        intAdapter.toJson(writer, value_.consumptionType)
        writer.name("TransactionType")
        stringAdapter.toJson(writer, value_.transactionType)
        writer.name("TrafficTransactionName")
        stringAdapter.toJson(writer, value_.trafficTransactionName)
        writer.endObject()
    }

    /**
     * The capacity of 39 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 17 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("TrafficDetailInfo").append(')') }
}
