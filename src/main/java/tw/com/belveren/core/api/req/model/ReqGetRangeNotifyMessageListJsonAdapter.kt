/*
 * Converts ReqGetRangeNotifyMessageList to and from a JSON object with PascalCase keys, using
 * Moshi. MsgID, Type and Count are constructor arguments, and all three are required. The other
 * ten keys are assigned after construction and keep their constructed values when absent. The
 * options table, the branch numbers in fromJson and the write order in toJson all follow one
 * shared key order. intAdapter serves Type, Count and IsSimulator alike, and stringAdapter serves
 * every non-null string key.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ReqGetRangeNotifyMessageListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqGetRangeNotifyMessageList>() {

    /**
     * Positions 0 to 2 are the constructor keys and positions 3 to 12 are the fields assigned
     * after construction. The branch numbers in fromJson depend on these exact positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "MsgID",
        "Type",
        "Count",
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
     * This is a primitive long adapter, so a JSON null for MsgID fails while reading.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "MsgID"
    )
    /**
     * Type, Count and IsSimulator all share this adapter, and each of them rejects a JSON null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "Type"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "UUID"
    )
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
    override fun fromJson(reader: JsonReader): ReqGetRangeNotifyMessageList {
        reader.beginObject()
        // Null locals mark keys not yet seen; msgID, type and count must all be non-null by the
        // end, or construction throws.
        var msgID: Long? = null
        var type: Int? = null
        var count: Int? = null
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
        // Only OS and SessionID accept JSON null, so these flags separate an explicit null from a
        // missing key.
        var OSSet = false
        var SessionIDSet = false
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for any key not in the
            // table. Matching is exact, so a differently cased key such as msgid also gets -1.
            when (reader.selectName(options)) {
                0 -> {
                    // Example: {"MsgID":5,"Type":1,"Count":20} fills the three constructor locals
                    // and leaves every other field at its constructed value.
                    msgID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "MsgID",
                        "MsgID",
                        reader
                    )
                }

                1 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Type",
                        "Type",
                        reader
                    )
                }

                2 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Count",
                        "Count",
                        reader
                    )
                }

                3 -> {
                    UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "UUID",
                        "UUID",
                        reader
                    )
                }

                4 -> {
                    appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "AppName",
                        "AppName",
                        reader
                    )
                }

                5 -> {
                    isSimulator = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "IsSimulator",
                            "IsSimulator",
                            reader
                        )
                }

                6 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    OSSet = true
                }

                7 -> {
                    oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "OSVersion",
                        "OSVersion",
                        reader
                    )
                }

                8 -> {
                    deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "DeviceInfo",
                        "DeviceInfo",
                        reader
                    )
                }

                9 -> {
                    vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Vers",
                        "Vers",
                        reader
                    )
                }

                10 -> {
                    timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Timestamp",
                        "Timestamp",
                        reader
                    )
                }

                11 -> {
                    language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Language",
                        "Language",
                        reader
                    )
                }

                12 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    SessionIDSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Reading past the unknown value as well leaves the reader at the next name or
                    // at the end of the object.
                    reader.skipValue()
                }
            }
        }
        // Because the object is closed first, a missing MsgID, Type or Count is reported only
        // after the whole object is consumed. The checks below run in that order, so an object
        // lacking both Type and Count reports Type.
        reader.endObject()
        val result = ReqGetRangeNotifyMessageList(
            msgID = msgID ?: throw Util.missingProperty("MsgID", "MsgID", reader),
            type = type ?: throw Util.missingProperty("Type", "Type", reader),
            count = count ?: throw Util.missingProperty("Count", "Count", reader)
        )
        // BaseRequest: fields absent from the JSON keep their default values
        result.UUID = UUID ?: result.UUID
        result.appName = appName ?: result.appName
        result.isSimulator = isSimulator ?: result.isSimulator

        // An explicit OS null replaces the constructed value and an absent OS leaves it, unlike
        // the ?: lines, where null always means keep the current value.
        if (OSSet) {
            result.OS = OS
        }

        result.oSVersion = oSVersion ?: result.oSVersion
        result.deviceInfo = deviceInfo ?: result.deviceInfo
        result.vers = vers ?: result.vers
        result.timestamp = timestamp ?: result.timestamp
        result.language = language ?: result.language

        // This follows the same rule as OS: the field is set only when the key appeared, even if
        // its value was null.
        if (SessionIDSet) {
            result.sessionID = sessionID
        }

        return result
    }

    /**
     * The capacity 50 is the exact length: 21 characters of GeneratedJsonAdapter(, 28 of
     * ReqGetRangeNotifyMessageList, and the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("ReqGetRangeNotifyMessageList").append(')') }

    /**
     * Writes all thirteen keys in options order, so output read back by fromJson lands in the same
     * branches. OS and SessionID may be null, and whether those pairs appear depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ReqGetRangeNotifyMessageList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MsgID")
        longAdapter.toJson(writer, value_.msgID)
        writer.name("Type")
        intAdapter.toJson(writer, value_.type)
        writer.name("Count")
        intAdapter.toJson(writer, value_.count)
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
