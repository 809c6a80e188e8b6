/*
 * Moshi adapter that turns a JSON object with ten fixed keys into a ReqGetChannelLimitInfo and
 * back. fromJson reads the object once and matches each key against options by index. It passes
 * each value to one of four shared value adapters and holds the results in locals. Only after the
 * object closes does it copy them onto a fresh default instance, so any key left out keeps the
 * constructor's default. toJson writes all ten keys in a fixed order through the same adapters.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqGetChannelLimitInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetChannelLimitInfo>() {
    /**
     * Each name's position here is the number matched in fromJson's when, so reordering or
     * inserting a name must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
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
     * This one String adapter is shared by all seven non-null string keys, not just UUID.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "UUID"
    )

    /**
     * Built for the primitive int type and used only for IsSimulator; OS goes through the boxed
     * adapter below, which allows null.
     */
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
     * Example: {"UUID":"u1","OS":null,"Extra":1} gives UUID "u1" and OS null, skips Extra, and
     * leaves the rest at their defaults; if a key repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): ReqGetChannelLimitInfo {
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS :Int? = null
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        // These flags record that OS or SessionID appeared, even as JSON null, which a null local
        // alone cannot show.
        var os1Set = false
        var os2Set = false

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for a required key throws through Util.unexpectedNull, naming that
                // key.
                0 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "UUID",
                    "UUID", reader
                )
                1 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "AppName",
                    "AppName", reader
                )
                2 -> isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "IsSimulator",
                    "IsSimulator", reader
                )
                3 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    os1Set = true
                }
                4 -> oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "OSVersion",
                    "OSVersion", reader
                )
                5 -> deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "DeviceInfo",
                    "DeviceInfo", reader
                )
                6 -> vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "Vers",
                    "Vers", reader
                )
                7 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "Timestamp",
                    "Timestamp", reader
                )
                8 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "Language",
                    "Language", reader
                )
                9 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    os2Set = true
                }
            }
        }

        reader.endObject()
        // Every field starts at the no-argument constructor's default, and each ?: below keeps
        // that default when the key was absent.
        val data = ReqGetChannelLimitInfo()
        data.UUID = UUID ?: data.UUID
        data.appName = appName ?: data.appName
        data.isSimulator = isSimulator ?: data.isSimulator
        // Assigned whenever the key appeared, so an explicit JSON null replaces the default.
        if (os1Set) data.OS = OS
        data.oSVersion =  oSVersion ?: data.oSVersion
        data.deviceInfo =  deviceInfo ?: data.deviceInfo
        data.vers =  vers ?: data.vers
        data.timestamp =  timestamp ?: data.timestamp
        data.language =  language ?: data.language
        if (os2Set) data.sessionID = sessionID

        return data
    }

    override fun toJson(writer: JsonWriter, value_: ReqGetChannelLimitInfo?) {
        if (value_ == null) {
            // Only a non-null instance can be written; wrapping with nullSafe() emits JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("UUID")
        stringAdapter.toJson(writer, value_.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value_.appName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value_.isSimulator)
        writer.name("OS")
        // For a null OS or SessionID, whether this pair appears depends on the writer's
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

    override fun toString() = "GeneratedJsonAdapter(ReqGetChannelLimitInfo)"
}
