/*
 * Converts ReqSearchMemberByCellPhone to and from a JSON object with Moshi. fromJson matches each
 * key against the options table and decodes its value with one of five adapters built once in the
 * constructor. It holds each value in a local, and only after the object closes does it construct
 * the request from ArrayCellPhone and copy the other values onto it. toJson writes all eleven keys
 * in the same fixed order through the same adapters. ArrayCellPhone is the one key that must be
 * present, and a JSON null is rejected for every key except OS and SessionID.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReqSearchMemberByCellPhoneJsonAdapter(moshi: Moshi) : JsonAdapter<ReqSearchMemberByCellPhone>() {
    /**
     * Positions in this list are the indexes selectName returns, so the numbered when branches in
     * fromJson depend on this order; adding or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ArrayCellPhone", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

    /**
     * Only ArrayCellPhone uses this list adapter, for both reading and writing.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ),
        emptySet(),
        "ArrayCellPhone"
    )
    /**
     * Shared by every required string key (UUID, AppName, OSVersion, DeviceInfo, Vers, Timestamp,
     * Language), even though it is requested under the UUID name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "UUID")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "IsSimulator")
    /**
     * OS and SessionID go through nullable adapters, so an explicit JSON null is accepted for them
     * and later written onto the result.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "SessionID")

    /**
     * Throws when ArrayCellPhone is absent or when any required key holds null; unknown keys are
     * skipped, and a key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ReqSearchMemberByCellPhone {
        var arrayCellPhone: List<String>? = null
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

        // These flags record that OS or SessionID appeared at all, since a null local cannot tell
        // an absent key from an explicit null. Example: {"ArrayCellPhone":["A"],"OS":null} leaves
        // os null with os_set true, so result.OS is set to null, while the missing SessionID keeps
        // whatever the new object holds.
        var os_set = false
        var sessionId_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    arrayCellPhone = listOfStringAdapter.fromJson(reader)
                    if (arrayCellPhone == null)
                        throw Util.unexpectedNull(
                            "ArrayCellPhone",
                            "ArrayCellPhone",
                            reader
                        )
                }
                1 -> {
                    uuid = stringAdapter.fromJson(reader)
                    if (uuid == null)
                        throw Util.unexpectedNull(
                            "UUID",
                            "UUID",
                            reader
                        )
                }
                2 -> {
                    appName = stringAdapter.fromJson(reader)
                    if (appName == null)
                        throw Util.unexpectedNull(
                            "AppName",
                            "AppName",
                            reader
                        )
                }
                3 -> {
                    isSimulator = intAdapter.fromJson(reader)
                    if (isSimulator == null)
                        throw Util.unexpectedNull(
                            "IsSimulator",
                            "IsSimulator",
                            reader
                        )
                }
                4 -> {
                    os = nullableIntAdapter.fromJson(reader)
                    os_set = true
                }
                5 -> {
                    osVersion = stringAdapter.fromJson(reader)
                    if (osVersion == null)
                        throw Util.unexpectedNull(
                            "OSVersion",
                            "OSVersion",
                            reader
                        )
                }
                6 -> {
                    deviceInfo = stringAdapter.fromJson(reader)
                    if (deviceInfo == null)
                        throw Util.unexpectedNull(
                            "DeviceInfo",
                            "DeviceInfo",
                            reader
                        )
                }
                7 -> {
                    vers = stringAdapter.fromJson(reader)
                    if (vers == null)
                        throw Util.unexpectedNull(
                            "Vers",
                            "Vers",
                            reader
                        )
                }
                8 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null)
                        throw Util.unexpectedNull(
                            "Timestamp",
                            "Timestamp",
                            reader
                        )
                }
                9 -> {
                    language = stringAdapter.fromJson(reader)
                    if (language == null)
                        throw Util.unexpectedNull(
                            "Language",
                            "Language",
                            reader
                        )
                }
                10 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    sessionId_set = true
                }
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value must be skipped before the next hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is left just past this object before the
        // checks and construction.
        reader.endObject()
        // Only ArrayCellPhone is enforced here because it is the one constructor argument; every
        // other absent key falls back to the object's own value.
        if (arrayCellPhone == null)
            throw Util.missingProperty(
                "ArrayCellPhone",
                "ArrayCellPhone",
                reader
            )


        val result = ReqSearchMemberByCellPhone(arrayCellPhone)

        // Absent keys leave their local null, so each of these assignments keeps the value the
        // freshly built object already holds.
        result.UUID = if (uuid != null) uuid else result.UUID
        result.appName = if (appName != null) appName else result.appName
        result.isSimulator = if (isSimulator != null) isSimulator else result.isSimulator
        if (os_set)
            result.OS = os
        result.oSVersion = if (osVersion != null) osVersion else result.oSVersion
        result.deviceInfo = if (deviceInfo != null) deviceInfo else result.deviceInfo
        result.vers = if (vers != null) vers else result.vers
        result.timestamp = if (timestamp != null) timestamp else result.timestamp
        result.language = if (language != null) language else result.language
        if (sessionId_set) result.sessionID = sessionID
        return result
    }


    override fun toJson(writer: JsonWriter, value_: ReqSearchMemberByCellPhone?) {
        // A null value is refused outright; callers that may pass null must wrap this adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the same order as the options table, and default
        // values are not skipped.
        writer.beginObject()
        writer.name("ArrayCellPhone")
        listOfStringAdapter.toJson(writer, value_.arrayCellPhone)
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
     * The capacity 48 matches the finished string exactly: 21 characters for the prefix, 26 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("ReqSearchMemberByCellPhone").append(')') }
}
