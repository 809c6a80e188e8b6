/*
 * Converts ReqCheckIDNO to and from a JSON object with Moshi. fromJson reads every recognised name
 * into local variables and rejects explicit nulls for non-null fields. It then builds the object
 * from Idno alone and assigns the base-request properties afterwards, keeping existing values for
 * names that were absent. toJson writes all eleven names in a fixed order. No state is kept
 * between calls.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqCheckIDNOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqCheckIDNO>() {

    /**
     * The position of each name here is the branch number in fromJson. For example, "OS" is 4 and
     * "SessionID" is 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Idno",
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
     * The string and int adapters are shared by every non-null field of their type. The name
     * argument only labels the first field that uses them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "Idno")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "IsSimulator")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqCheckIDNO {
        var idno: String? = null
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        var osSet = false
        var osVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionId: String? = null
        var sessionSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any non-null field throws at once. A missing Idno throws only
                // after the closing brace has been read.
                0 -> idno = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("Idno", "Idno", reader)

                1 -> uuid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("UUID", "UUID", reader)

                2 -> appName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("AppName", "AppName", reader)

                3 -> isSimulator = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)

                // OS may legitimately be null, so osSet records that the name appeared. An
                // explicit null then clears the property, while absence leaves it as it was.
                4 -> {
                    os = nullableIntAdapter.fromJson(reader)
                    osSet = true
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
                    sessionSet = true
                }

                -1 -> {
                    // Names that are not in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Idno is the only constructor argument, so it is the only property whose absence makes
        // parsing fail.
        val result = ReqCheckIDNO(
            idno = idno ?: throw Util.missingProperty("Idno", "Idno", reader)
        )
        // For example, if UUID is missing, uuid stays null and the property keeps the value
        // BaseRequest gave it.
        result.UUID = uuid ?: result.UUID
        result.appName = appName ?: result.appName
        result.isSimulator = isSimulator ?: result.isSimulator
        if (osSet) result.OS = os
        result.oSVersion = osVersion ?: result.oSVersion
        result.deviceInfo = deviceInfo ?: result.deviceInfo
        result.vers = vers ?: result.vers
        result.timestamp = timestamp ?: result.timestamp
        result.language = language ?: result.language
        if (sessionSet) result.sessionID = sessionId
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReqCheckIDNO?) {
        // Writing a null fails here, so a nullSafe wrapper is needed to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Idno")
        stringAdapter.toJson(writer, value_.idno)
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
     * 34 is the output length: 21 for "GeneratedJsonAdapter(", 12 for "ReqCheckIDNO" and 1 for
     * ")".
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ReqCheckIDNO").append(')') }
}
