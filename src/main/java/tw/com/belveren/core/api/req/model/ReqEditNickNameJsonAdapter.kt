/*
 * Moshi adapter that reads a JSON object into a ReqEditNickName and writes one back out. fromJson
 * accepts keys in any order and skips unknown ones. Each key's index in the options table picks
 * which local variable to fill. Only NickName goes to the constructor; the other values are then
 * copied onto the new object, so an absent key leaves that object's own value. toJson always
 * writes all eleven keys in one fixed order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqEditNickNameJsonAdapter(moshi: Moshi) : JsonAdapter<ReqEditNickName>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * depend on this order; for example "OS" is index 4 and "SessionID" is 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("NickName", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "NickName")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "IsSimulator")
    /**
     * Built from the boxed Integer type rather than the primitive int used above, so that OS can
     * be read and written as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqEditNickName {
        reader.beginObject()
        // Every local starts null to mean "key not seen"; since the required-string branches throw
        // on an explicit JSON null, a null here after the loop can only mean the key was absent.
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        var osVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var nickName: String? = null
        // Nullable fields are only applied when their key was present in the JSON
        var osSet = false
        var sessionIDSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("NickName", "NickName", reader)
                }
                1 -> {
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                }
                2 -> {
                    appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                }
                3 -> {
                    isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                }
                // OS may legitimately be null, so the flag records that the key appeared: {"OS":
                // null} sets the flag and clears OS on the result, while a missing key leaves its
                // value untouched.
                4 -> { os = nullableIntAdapter.fromJson(reader); osSet = true }
                5 -> { osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader) }
                6 -> { deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader) }
                7 -> { vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader) }
                8 -> { timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader) }
                9 -> { language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language", "Language", reader) }
                10 -> { sessionID = nullableStringAdapter.fromJson(reader); sessionIDSet = true }
            }
        }
        // Called only once hasNext is false, after every name/value pair has been consumed or
        // skipped.
        reader.endObject()

        // NickName is the only key that must be present, because the constructor needs it.
        if (nickName == null) throw Util.missingProperty("NickName", "NickName", reader)

        // The "?: this.x" form keeps the value the freshly constructed object already holds
        // whenever the key was absent from the JSON.
        return ReqEditNickName(nickName).apply {
            UUID = uuid ?: UUID
            this.appName = appName ?: this.appName
            this.isSimulator = isSimulator ?: this.isSimulator
            if (osSet) OS = os
            oSVersion = osVersion ?: this.oSVersion
            this.deviceInfo = deviceInfo ?: this.deviceInfo
            this.vers = vers ?: this.vers
            this.timestamp = timestamp ?: this.timestamp
            this.language = language ?: this.language
            if (sessionIDSet) this.sessionID = sessionID
        }
    }

    /**
     * Writes every property, including OS and SessionID when they are null; whether such a name is
     * kept with a null value or dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ReqEditNickName?) {
        if (value_ == null) {
            // Only the request object itself is rejected here; callers that may pass null need the
            // nullSafe wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NickName")
        stringAdapter.toJson(writer, value_.nickName)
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
     * The capacity 37 is the exact length of the result: 21 characters for the prefix, 15 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ReqEditNickName").append(')') }
}
