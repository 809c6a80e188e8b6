/*
 * Converts ReqGetOnlineOrderInfo to and from a JSON object with PascalCase keys, using Moshi. The
 * options table, the four delegate adapters and the when-branches in fromJson share one key order:
 * a key's position in options is the number of the branch that handles it, and toJson writes the
 * keys in the same order. fromJson collects values into locals and requires only BarCode. It then
 * builds the object and overlays every other key that was present onto the values the object was
 * constructed with. toJson writes all eleven keys on every call.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ReqGetOnlineOrderInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqGetOnlineOrderInfo>() {

    /**
     * Index order here must match the when branches in fromJson. Inserting a key shifts every
     * later branch number; for example, a new key at position 1 would send UUID values into the
     * AppName branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "BarCode",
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

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "BarCode"
    )
    /**
     * This is a primitive int adapter, so a JSON null for IsSimulator fails while reading instead
     * of producing a null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "IsSimulator"
    )
    /**
     * This is a boxed Int adapter, so OS can carry an explicit JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "OS"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "SessionID"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ReqGetOnlineOrderInfo {
        // Every local starts as null, so null later means the key never appeared. For the
        // non-nullable keys that is the only way to stay null, because a JSON null throws inside
        // their branch.
        var barCode: String? = null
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
        // These flags record that OS or SessionID appeared at all. Those two keys accept JSON
        // null, and a null local alone cannot tell an explicit null from an absent key.
        var OSSet = false
        var SessionIDSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is handled twice, so its last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    barCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "BarCode",
                        "BarCode",
                        reader
                    )
                }
                1 -> {
                    UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "UUID",
                        "UUID",
                        reader
                    )
                }
                2 -> {
                    appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "AppName",
                        "AppName",
                        reader
                    )
                }
                3 -> {
                    isSimulator = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "IsSimulator",
                            "IsSimulator",
                            reader
                        )
                }
                4 -> {
                    // Example: {"BarCode":"A","OS":null} sets OS to null and OSSet to true, so the
                    // result's OS is cleared to null instead of keeping its constructed value.
                    OS = nullableIntAdapter.fromJson(reader)
                    OSSet = true
                }
                5 -> {
                    oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "OSVersion",
                        "OSVersion",
                        reader
                    )
                }
                6 -> {
                    deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "DeviceInfo",
                        "DeviceInfo",
                        reader
                    )
                }
                7 -> {
                    vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Vers",
                        "Vers",
                        reader
                    )
                }
                8 -> {
                    timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Timestamp",
                        "Timestamp",
                        reader
                    )
                }
                9 -> {
                    language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Language",
                        "Language",
                        reader
                    )
                }
                10 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    SessionIDSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name, and a nested
                    // object or array under an unknown key is skipped whole.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the BarCode check, so a missing BarCode is reported only
        // after every other key has been read.
        reader.endObject()
        // BarCode is the only constructor argument, so it is the only key whose absence throws; a
        // JSON null for it has already thrown inside branch 0.
        val result = ReqGetOnlineOrderInfo(
            barCode = barCode ?: throw Util.missingProperty("BarCode", "BarCode", reader)
        )
        // Fields absent from the JSON keep the request's default values
        result.UUID = UUID ?: result.UUID
        result.appName = appName ?: result.appName
        result.isSimulator = isSimulator ?: result.isSimulator

        // This is assigned only when the key appeared, so an explicit null overwrites the
        // constructed value while an absent key leaves it unchanged.
        if (OSSet) {
            result.OS = OS
        }

        result.oSVersion = oSVersion ?: result.oSVersion
        result.deviceInfo = deviceInfo ?: result.deviceInfo
        result.vers = vers ?: result.vers
        result.timestamp = timestamp ?: result.timestamp
        result.language = language ?: result.language

        if (SessionIDSet) {
            result.sessionID = sessionID
        }

        return result
    }

    /**
     * The capacity 43 is the exact length: 21 characters of GeneratedJsonAdapter(, 21 of
     * ReqGetOnlineOrderInfo, and the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ReqGetOnlineOrderInfo").append(')') }


    /**
     * Writes all eleven keys in options order, whichever of them were present when the object was
     * read. OS and SessionID may be written as null, and whether those pairs appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ReqGetOnlineOrderInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BarCode")
        stringAdapter.toJson(writer, value_.barCode)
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

}
