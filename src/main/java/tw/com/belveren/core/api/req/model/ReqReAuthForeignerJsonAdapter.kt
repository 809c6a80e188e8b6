/*
 * Converts ReqReAuthForeigner objects to and from JSON objects keyed by the twelve names in
 * options, using Moshi. Serialization writes every key in one fixed order through delegate
 * adapters for each value type. Parsing collects values into locals, requires UniformID and
 * UniformIssueDate for the constructor, then copies the other values onto the new object's mutable
 * properties. A JSON null fails the parse for every known key except OS and SessionID.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqReAuthForeignerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqReAuthForeigner>() {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this exact order, and inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("UniformID",
        "UniformIssueDate", "UUID", "AppName", "IsSimulator", "OS", "OSVersion",
        "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

    /**
     * One String adapter serves every non-nullable String property; the name given is just the
     * first property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "UniformID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "IsSimulator")

    /**
     * Built from the boxed Integer type so that OS can be read and written as JSON null, unlike
     * intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "SessionID")

    override fun toJson(writer: JsonWriter, value_: ReqReAuthForeigner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order as options, including OS and SessionID when they
        // are null; whether a null pair appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("UniformID")
        stringAdapter.toJson(writer, value_.uniformID)
        writer.name("UniformIssueDate")
        stringAdapter.toJson(writer, value_.uniformIssueDate)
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

    override fun fromJson(reader: JsonReader): ReqReAuthForeigner  {
        // Every local starts null so that absence can be detected after the loop. The Flag
        // booleans exist only for the nullable properties, where null alone cannot tell an absent
        // key from an explicit JSON null.
        var uniformID: String? = null
        var uniformIssueDate: String? = null
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        var osFlag = false
        var osVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var sessionIDFlag = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matched name in options, or -1 for any other key,
            // which is then skipped along with its value. Duplicate keys are not rejected: the
            // last value wins.
            when (reader.selectName(this.options)) {
                0 -> uniformID = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("UniformID",
                            "UniformID", reader)
                1 -> uniformIssueDate = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("UniformIssueDate",
                            "UniformIssueDate", reader)
                2 -> uuid = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID",
                    "UUID", reader)
                3 -> appName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "AppName", "AppName", reader)
                4 -> isSimulator = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "IsSimulator", "IsSimulator", reader)
                5 -> {
                    // Null is a legal value here, so osFlag records that the key appeared:
                    // {"OS":null} later overwrites OS with null, while a missing OS key leaves the
                    // object's own value untouched.
                    os = this.nullableIntAdapter.fromJson(reader)
                    osFlag = true
                }
                6 -> osVersion = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "OSVersion", "OSVersion", reader)
                7 -> deviceInfo = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "DeviceInfo", "DeviceInfo", reader)
                8 -> vers = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers",
                    "Vers", reader)
                9 -> timestamp = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "Timestamp", "Timestamp", reader)
                10 -> language = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "Language", "Language", reader)
                11 -> {
                    sessionID = this.nullableStringAdapter.fromJson(reader)
                    sessionIDFlag = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in this order, so input missing both required keys reports only
        // UniformID.
        if (uniformID == null) {
            throw Util.missingProperty("UniformID", "UniformID", reader)
        } else if (uniformIssueDate == null) {
            throw Util.missingProperty("UniformIssueDate", "UniformIssueDate",
                reader)
        } else {
            val reqReAuthForeigner = ReqReAuthForeigner(uniformID, uniformIssueDate)
            // The elvis keeps the value the freshly built object already has when the key was
            // absent; an explicit JSON null never reaches here because it was rejected during the
            // loop.
            reqReAuthForeigner.UUID = uuid ?: reqReAuthForeigner.UUID
            reqReAuthForeigner.appName = appName ?: reqReAuthForeigner.appName
            reqReAuthForeigner.isSimulator = isSimulator ?: reqReAuthForeigner.isSimulator
            // Nullable properties are only assigned when their key was present
            if (osFlag) reqReAuthForeigner.OS = os
            reqReAuthForeigner.oSVersion = osVersion ?: reqReAuthForeigner.oSVersion
            reqReAuthForeigner.deviceInfo = deviceInfo ?: reqReAuthForeigner.deviceInfo
            reqReAuthForeigner.vers = vers ?: reqReAuthForeigner.vers
            reqReAuthForeigner.timestamp = timestamp ?: reqReAuthForeigner.timestamp
            reqReAuthForeigner.language = language ?: reqReAuthForeigner.language
            if (sessionIDFlag) reqReAuthForeigner.sessionID = sessionID
            return reqReAuthForeigner
        }
    }

    /**
     * Capacity 40 is exactly 21 for the prefix, plus 18 for the class name, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ReqReAuthForeigner").append(')') }
}
