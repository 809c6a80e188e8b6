/*
 * Converts ReqReverseScanCancel to and from a JSON object with Moshi, using the same key-matching
 * loop and delegate adapters as the other request adapters. BarCode and PlusTradeNo are
 * constructor arguments, so both must be present and non-null. The remaining ten keys map to
 * mutable properties inherited from BaseRequest and are copied onto the object after construction.
 * toJson writes all twelve keys back in the order of options.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NullableBooleanElvis", "DEPRECATION", "ArrayInDataClass", "EnumEntryName",
    "RemoveRedundantQualifierName")
class ReqReverseScanCancelJsonAdapter(moshi: Moshi) : JsonAdapter<ReqReverseScanCancel>() {
    /**
     * The two class-specific keys come first, so the shared request keys start at index 2 here and
     * SessionID is 11. Each when branch below must match these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BarCode", "PlusTradeNo",
        "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers",
        "Timestamp", "Language", "SessionID")

    /**
     * The "BarCode" label only names the field in a lookup error; the same adapter reads BarCode,
     * PlusTradeNo and all the non-null shared string keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "BarCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "IsSimulator")

    /**
     * OS and SessionID are the only keys read through nullable adapters, so they are the only ones
     * where JSON null is accepted.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqReverseScanCancel {
        var barCode: String? = null
        var plusTradeNo: String? = null
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        // The presence flags for OS and SessionID separate an explicit null from a missing key,
        // which their nullable locals cannot do alone.
        var isPresentOS = false
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var isPresentSessionID = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> barCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BarCode",
                    "BarCode", reader)
                // A present but null PlusTradeNo fails here with unexpectedNull, while a missing
                // one fails later with missingProperty.
                1 -> plusTradeNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PlusTradeNo",
                    "PlusTradeNo", reader)
                2 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID",
                    reader)
                3 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName",
                    "AppName", reader)
                4 -> isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator",
                    "IsSimulator", reader)
                5 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    isPresentOS = true
                }
                6 -> oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion",
                    "OSVersion", reader)
                7 -> deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo",
                    "DeviceInfo", reader)
                8 -> vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers",
                    reader)
                9 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp",
                    "Timestamp", reader)
                10 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language",
                    "Language", reader)
                11 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    isPresentSessionID = true
                }
            }
        }
        reader.endObject()
        // Both required values are checked only after endObject, so key order in the JSON does not
        // matter. For {"PlusTradeNo":"x"} the loop finishes and construction then throws for
        // BarCode.
        val result = ReqReverseScanCancel(
            barCode = barCode ?: throw Util.missingProperty("BarCode", "BarCode", reader),
            plusTradeNo = plusTradeNo ?: throw Util.missingProperty("PlusTradeNo",
                "PlusTradeNo", reader)
        )
        // Inherited properties keep whatever value the object was constructed with unless their
        // key was read.
        result.UUID = UUID ?: result.UUID
        result.appName = appName ?: result.appName
        result.isSimulator = isSimulator ?: result.isSimulator
        if (isPresentOS) {
            result.OS = OS
        }
        result.oSVersion = oSVersion ?: result.oSVersion
        result.deviceInfo = deviceInfo ?: result.deviceInfo
        result.vers = vers ?: result.vers
        result.timestamp = timestamp ?: result.timestamp
        result.language = language ?: result.language
        // This assignment runs only when the key was present, so "SessionID": null clears a
        // default while an absent key keeps it.
        if (isPresentSessionID) {
            result.sessionID = sessionID
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReqReverseScanCancel?) {
        // Writing a null value is refused here, and wrapping with nullSafe() is what emits JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written unconditionally, so the output always holds all twelve names even where
        // the input omitted them.
        writer.beginObject()
        writer.name("BarCode")
        stringAdapter.toJson(writer, value_.barCode)
        writer.name("PlusTradeNo")
        stringAdapter.toJson(writer, value_.plusTradeNo)
        writer.name("UUID")
        stringAdapter.toJson(writer, value_.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value_.appName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value_.isSimulator)
        writer.name("OS")
        nullableIntAdapter.toJson(writer, value_.OS)
        writer.name("OSVersion")
        stringAdapter.toJson(writer, value_.oSVersion)
        writer.name("DeviceInfo")
        stringAdapter.toJson(writer, value_.deviceInfo)
        writer.name("Vers")
        stringAdapter.toJson(writer, value_.vers)
        writer.name("Timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("Language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("SessionID")
        nullableStringAdapter.toJson(writer, value_.sessionID)
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact length: 21 characters for "GeneratedJsonAdapter(", 20 for
     * "ReqReverseScanCancel" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ReqReverseScanCancel").append(')') }
}
