/*
 * Moshi adapter between ReqGetEinvoiceList and a JSON object with EinvoicePeriod plus ten
 * inherited request keys. fromJson matches keys by index, decodes them into locals through four
 * shared value adapters and builds the object only at the end. EinvoicePeriod must be passed to
 * the constructor, so it is the one key whose absence makes reading fail. The other keys are
 * assigned after construction and keep their defaults when absent. toJson writes all eleven keys
 * in a fixed order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqGetEinvoiceListJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetEinvoiceList>() {

    /**
     * EinvoicePeriod sits at index 0, so every inherited key's index is one higher than in the
     * other request adapters; the when in fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "EinvoicePeriod",
        "UUID",
        "AppName",
        "IsSimulator",
        "OS",
        "OSVersion",
        "DeviceInfo",
        "Vers",
        "Timestamp",
        "Language",
        "SessionID"
    )

    /**
     * Shared by all eight non-null string keys, EinvoicePeriod included.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "EinvoicePeriod"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "IsSimulator"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "OS"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "SessionID"
    )

    /**
     * Example: {"UUID":"u1"} reads fine but throws Util.missingProperty for EinvoicePeriod, while
     * {"EinvoicePeriod":"P1"} yields that period with every other field at its default.
     */
    override fun fromJson(reader: JsonReader): ReqGetEinvoiceList {
        var einvoicePeriod: String? = null
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        // These flags record that OS or SessionID appeared, even as JSON null, so an explicit null
        // can replace a default.
        var os1Set = false
        var os2Set = false

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so it and its value are
                    // both skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null here throws through Util.unexpectedNull rather than reaching the
                // missing-property check.
                0 -> einvoicePeriod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "EinvoicePeriod",
                    "EinvoicePeriod", reader
                )
                1 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "UUID",
                    "UUID", reader
                )
                2 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "AppName",
                    "AppName", reader
                )
                3 -> isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "IsSimulator",
                    "IsSimulator", reader
                )
                4 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    os1Set = true
                }
                5 -> oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "OSVersion",
                    "OSVersion", reader
                )
                6 -> deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "DeviceInfo",
                    "DeviceInfo", reader
                )
                7 -> vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "Vers",
                    "Vers", reader
                )
                8 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "Timestamp",
                    "Timestamp", reader
                )
                9 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "Language",
                    "Language", reader
                )
                10 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    os2Set = true
                }
            }
        }

        reader.endObject()
        // The return inside let exits fromJson directly with the built object, so the throw after
        // ?: runs only when EinvoicePeriod never appeared.
        return einvoicePeriod?.let {
            val data = ReqGetEinvoiceList(it)
            data.UUID = UUID ?: data.UUID
            data.appName = appName ?: data.appName
            data.isSimulator = isSimulator ?: data.isSimulator
            // Assigned whenever OS appeared, so an explicit JSON null replaces the default.
            if (os1Set) data.OS = OS
            data.oSVersion = oSVersion ?: data.oSVersion
            data.deviceInfo = deviceInfo ?: data.deviceInfo
            data.vers = vers ?: data.vers
            data.timestamp = timestamp ?: data.timestamp
            data.language = language ?: data.language
            if (os2Set) data.sessionID = sessionID
            return data
        } ?: throw Util.missingProperty("EinvoicePeriod", "EinvoicePeriod", reader)

    }

    override fun toJson(writer: JsonWriter, value_: ReqGetEinvoiceList?) {
        // Only a non-null instance can be written; nullSafe() must wrap this adapter to emit JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("EinvoicePeriod")
        stringAdapter.toJson(writer, value_.einvoicePeriod)
        writer.name("UUID")
        stringAdapter.toJson(writer, value_.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value_.appName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value_.isSimulator)
        writer.name("OS")
        // For a null OS or SessionID, whether the pair appears depends on the writer's
        // serializeNulls setting.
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

    override fun toString() = "GeneratedJsonAdapter(ReqGetEinvoiceList)"
}
