/*
 * Reads and writes ReqPreSubscription as a JSON object whose required key is Data, plus ten keys
 * shared with other requests. fromJson collects values into nullable locals while walking the
 * object. It constructs the request from Data and then overlays only the optional values actually
 * seen, leaving defaults for the rest. toJson emits every key unconditionally, with the non-null
 * and nullable adapters chosen per property exactly as in reading.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqPreSubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqPreSubscription>() {
    /**
     * selectName maps a key to its index in this list or to -1; the when branches in fromJson
     * depend on this exact order, Data first and SessionID last.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Data", "UUID", "AppName",
        "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "Data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "IsSimulator")

    /**
     * Boxed Integer adapter, unlike the primitive one above, so OS may be read and written as
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "SessionID")

    /**
     * Throws when Data is missing or when any non-nullable key holds null, for example
     * {"Data":"x","Vers":null}; unknown keys are ignored.
     */
    override fun fromJson(reader: JsonReader): ReqPreSubscription {
        var data: String? = null
        var uUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var oS: Int? = null
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        // Needed because null is a legal value for OS and SessionID: without these flags an
        // explicit null could not be told from a missing key.
        var oSSet = false
        var sessionIDSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Data",
                        "Data", reader)
                }
                1 -> {
                    uUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID",
                        "UUID", reader)
                }
                2 -> {
                    appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName",
                        "AppName", reader)
                }
                3 -> {
                    // A JSON null here throws too, since isSimulator ends up in a non-null Int
                    // property.
                    isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator",
                        "IsSimulator", reader)
                }
                4 -> {
                    oS = nullableIntAdapter.fromJson(reader)
                    oSSet = true
                }
                5 -> {
                    oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion",
                        "OSVersion", reader)
                }
                6 -> {
                    deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo",
                        "DeviceInfo", reader)
                }
                7 -> {
                    vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers",
                        reader)
                }
                8 -> {
                    timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp",
                        "Timestamp", reader)
                }
                9 -> {
                    language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language",
                        "Language", reader)
                }
                10 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    sessionIDSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys must have their value consumed as well, or the next selectName
                    // would land on a value token.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Data alone must be present, as it is the constructor's only parameter.
        if (data == null) {
            throw Util.missingProperty("Data", "Data", reader)
        }
        val result = ReqPreSubscription(
            data = data
        )
        // Keeps the default from BaseRequest when UUID was absent, because uUID is then still
        // null.
        result.UUID = uUID ?: result.UUID
        result.appName = appName ?: result.appName
        result.isSimulator = isSimulator ?: result.isSimulator
        // Copies oS even if it is null whenever the key was seen, overriding the default.
        if (oSSet) result.OS = oS
        result.oSVersion = oSVersion ?: result.oSVersion
        result.deviceInfo = deviceInfo ?: result.deviceInfo
        result.vers = vers ?: result.vers
        result.timestamp = timestamp ?: result.timestamp
        result.language = language ?: result.language
        if (sessionIDSet) result.sessionID = sessionID
        return result
    }

    /**
     * Null input throws immediately; wrap the adapter with nullSafe() to allow writing null.
     */
    override fun toJson(writer: JsonWriter, value_: ReqPreSubscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys come out in the same order as the options list, including ones absent from any
        // input this object was read from.
        writer.beginObject()
        writer.name("Data")
        stringAdapter.toJson(writer, value_.data)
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
     * 40 equals the length of "GeneratedJsonAdapter(ReqPreSubscription)": 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ReqPreSubscription").append(')') }
}
