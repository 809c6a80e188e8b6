package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NullableBooleanElvis", "DEPRECATION", "ArrayInDataClass", "EnumEntryName",
    "RemoveRedundantQualifierName")
/**
 * Reads a ReqReverseScanCancel object. BarCode and PlusTradeNo are required, and the remaining
 * keys are optional overrides.
 */
class ReqReverseScanCancelJsonAdapter(moshi: Moshi) : JsonAdapter<ReqReverseScanCancel>() {
    /**
     * Indices 0 and 1 are the constructor keys. The rest follow in the same order as the other
     * request adapters, each shifted by one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BarCode", "PlusTradeNo",
        "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers",
        "Timestamp", "Language", "SessionID")

    /**
     * This single non-null adapter serves every required string key, including the optional ones
     * that still reject JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "BarCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "IsSimulator")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqReverseScanCancel {
        var BarCode: String? = null
        var PlusTradeNo: String? = null
        var UUID: String? = null
        var AppName: String? = null
        var IsSimulator: Int? = null
        var OS: Int? = null
        // Distinguishes a missing OS key from "OS":null, because both leave OS itself null.
        var isPresentOS = false
        var OSVersion: String? = null
        var DeviceInfo: String? = null
        var Vers: String? = null
        var Timestamp: String? = null
        var Language: String? = null
        var SessionID: String? = null
        // Same presence tracking as OS. An explicit null SessionID overwrites the default.
        var isPresentSessionID = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both name and value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // JSON null throws at once. A missing key is only reported after endObject.
                0 -> BarCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BarCode",
                    "BarCode", reader)
                1 -> PlusTradeNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PlusTradeNo",
                    "PlusTradeNo", reader)
                2 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID",
                    reader)
                3 -> AppName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName",
                    "AppName", reader)
                4 -> IsSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator",
                    "IsSimulator", reader)
                5 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    isPresentOS = true
                }
                6 -> OSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion",
                    "OSVersion", reader)
                7 -> DeviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo",
                    "DeviceInfo", reader)
                8 -> Vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers",
                    reader)
                9 -> Timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp",
                    "Timestamp", reader)
                10 -> Language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language",
                    "Language", reader)
                11 -> {
                    SessionID = nullableStringAdapter.fromJson(reader)
                    isPresentSessionID = true
                }
            }
        }
        reader.endObject()
        // Both constructor values are validated here. If both are missing, BarCode is reported
        // first.
        val result = ReqReverseScanCancel(
            BarCode = BarCode ?: throw Util.missingProperty("BarCode", "BarCode", reader),
            PlusTradeNo = PlusTradeNo ?: throw Util.missingProperty("PlusTradeNo",
                "PlusTradeNo", reader)
        )
        // Null means the key was absent, since a JSON null would already have thrown, so the
        // constructed value is kept.
        result.UUID = UUID ?: result.UUID
        result.AppName = AppName ?: result.AppName
        result.IsSimulator = IsSimulator ?: result.IsSimulator
        if (isPresentOS) {
            result.OS = OS
        }
        result.OSVersion = OSVersion ?: result.OSVersion
        result.DeviceInfo = DeviceInfo ?: result.DeviceInfo
        result.Vers = Vers ?: result.Vers
        result.Timestamp = Timestamp ?: result.Timestamp
        result.Language = Language ?: result.Language
        if (isPresentSessionID) {
            result.SessionID = SessionID
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReqReverseScanCancel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BarCode")
        stringAdapter.toJson(writer, value_.BarCode)
        writer.name("PlusTradeNo")
        stringAdapter.toJson(writer, value_.PlusTradeNo)
        writer.name("UUID")
        stringAdapter.toJson(writer, value_.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value_.AppName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value_.IsSimulator)
        writer.name("OS")
        nullableIntAdapter.toJson(writer, value_.OS)
        writer.name("OSVersion")
        stringAdapter.toJson(writer, value_.OSVersion)
        writer.name("DeviceInfo")
        stringAdapter.toJson(writer, value_.DeviceInfo)
        writer.name("Vers")
        stringAdapter.toJson(writer, value_.Vers)
        writer.name("Timestamp")
        stringAdapter.toJson(writer, value_.Timestamp)
        writer.name("Language")
        stringAdapter.toJson(writer, value_.Language)
        writer.name("SessionID")
        nullableStringAdapter.toJson(writer, value_.SessionID)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ReqReverseScanCancel").append(')') }
}
