/*
 * Converts ReqUpdateAccountStatus to and from JSON with Moshi, using capitalized keys such as
 * AppToken and SessionID. fromJson walks the object once, matches each key by its index in
 * options, decodes it with one of four cached adapters and holds the values in locals. It then
 * builds the object from AppToken alone and overlays only the fields that were read. toJson writes
 * every property back in one fixed key order. AppToken is the only key that must be present, and
 * unknown keys are skipped.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqUpdateAccountStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReqUpdateAccountStatus>() {
    /**
     * The when in fromJson relies on this index order, with AppToken at 0 and SessionID at 10, so
     * inserting or reordering a key means shifting those branches too.
     */
    private val options = JsonReader.Options.of(
        "AppToken",
        "UUID",
        "AppName",
        "IsSimulator",
        "OS",
        "OSVersion",
        "DeviceInfo",
        "Vers",
        "Timestamp",
        "Language",
        "SessionID",
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "AppToken",
    )

    /**
     * Primitive int adapter for IsSimulator; a JSON null for that key is rejected in fromJson
     * rather than stored.
     */
    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "IsSimulator",
    )

    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "OS",
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "SessionID",
    )

    /**
     * When a non-null key holds a JSON null, the branch throws unexpectedNull at once, naming the
     * key, instead of falling back to a default.
     */
    override fun fromJson(reader: JsonReader): ReqUpdateAccountStatus {
        reader.beginObject()

        var appToken: String? = null
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        // OS and SessionID accept JSON null, so a plain null check cannot tell an absent key from
        // an explicit null; these flags record that the key was seen.
        var osUpdated = false
        var osVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionId: String? = null
        var sessionIdUpdated = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("AppToken", "AppToken", reader)
                1 -> uuid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                2 -> appName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                3 -> isSimulator = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                4 -> {
                    os = nullableIntAdapter.fromJson(reader)
                    osUpdated = true
                }
                5 -> osVersion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                6 -> deviceInfo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                7 -> vers = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("Vers", "Vers", reader)
                8 -> timestamp = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                9 -> language = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("Language", "Language", reader)
                10 -> {
                    sessionId = nullableStringAdapter.fromJson(reader)
                    sessionIdUpdated = true
                }
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so extra fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This is checked only after endObject: for {"UUID":"u"} the loop completes, and
        // missingProperty is thrown here because AppToken was never read.
        val result = ReqUpdateAccountStatus(
            appToken ?: throw Util.missingProperty("AppToken", "AppToken", reader),
        )

        // Only fields present in the JSON override the constructor defaults
        return result.apply {
            // Absent keys keep the constructor default. For example, {"AppToken":"t","OS":null}
            // leaves UUID at its default but sets OS to null, because osUpdated is true.
            UUID = uuid ?: this.UUID
            this.appName = appName ?: this.appName
            this.isSimulator = isSimulator ?: this.isSimulator
            if (osUpdated) OS = os
            oSVersion = osVersion ?: this.oSVersion
            this.deviceInfo = deviceInfo ?: this.deviceInfo
            this.vers = vers ?: this.vers
            this.timestamp = timestamp ?: this.timestamp
            this.language = language ?: this.language
            if (sessionIdUpdated) sessionID = sessionId
        }
    }

    /**
     * Writes all eleven keys in the same order as options; whether a null OS or SessionID is
     * emitted depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ReqUpdateAccountStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AppToken")
        stringAdapter.toJson(writer, value_.appToken)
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
     * Used only for diagnostics; it names the adapter's target type.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ReqUpdateAccountStatus").append(')') }
}
