/*
 * Converts ReqSetADCount to and from JSON with Moshi. fromJson reads AdID and the ten BaseRequest
 * keys in one pass and requires AdID. It builds the request from AdID and then assigns whichever
 * inherited keys were present. toJson writes all eleven keys back in options order. The adapters
 * are looked up once, when this adapter is created, and both directions share them.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqSetADCountJsonAdapter(moshi: Moshi) : JsonAdapter<ReqSetADCount>() {

    /**
     * Order matters: selectName returns the position in this list, and fromJson's branches 0 to 10
     * rely on it, with -1 for any unlisted key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "AdID", "UUID", "AppName", "IsSimulator", "OS", "OSVersion",
        "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID"
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "AdID")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "UUID")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "IsSimulator")

    /**
     * OS uses the boxed Integer type so that a JSON null can be read and written; IsSimulator uses
     * the primitive type and rejects null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqSetADCount {
        // Kept nullable so that null after the loop means AdID never appeared.
        var adID: Long? = null
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        // These flags separate an absent key from an explicit null for the two nullable base keys;
        // without them {"SessionID":null} could not clear a session ID.
        var isOSSet = false
        var osVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var isSessionIDSet = false

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under a non-null key fails at once, naming the key, before the
                // missing-property check is reached.
                0 -> adID = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("AdID", "AdID", reader)
                1 -> uuid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                2 -> appName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                3 -> isSimulator = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                4 -> {
                    os = nullableIntAdapter.fromJson(reader)
                    isOSSet = true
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
                    sessionID = nullableStringAdapter.fromJson(reader)
                    isSessionIDSet = true
                }
                -1 -> {
                    // Unrecognised keys are consumed and ignored, so additional keys do not fail
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Check required field
        if (adID == null) {
            // AdID is the only key this adapter insists on: {"UUID":"x"} fails here, while
            // {"AdID":5} succeeds and leaves every inherited property as the new object holds it.
            throw Util.missingProperty("AdID", "AdID", reader)
        }

        // Create object with required field
        val result = ReqSetADCount(adID = adID)

        // Set base class properties if they were read
        uuid?.let { result.UUID = it }
        // These keys reject JSON null while reading, so a non-null local always means the key was
        // present and a null test is enough to detect absence.
        appName?.let { result.appName = it }
        isSimulator?.let { result.isSimulator = it }
        // OS and SessionID test their flags instead, so a key present with null overwrites the
        // property with null.
        if (isOSSet) { result.OS = os }
        osVersion?.let { result.oSVersion = it }
        deviceInfo?.let { result.deviceInfo = it }
        vers?.let { result.vers = it }
        timestamp?.let { result.timestamp = it }
        language?.let { result.language = it }
        if (isSessionIDSet) { result.sessionID = sessionID }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReqSetADCount?) {
        if (value_ == null) {
            // Null requests are refused here; wrap the adapter with nullSafe() to accept them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in options order; a null OS or SessionID is emitted
        // or dropped according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("AdID")
        longAdapter.toJson(writer, value_.adID)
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
     * 35 is the exact length of the result: 21 characters for the prefix, 13 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ReqSetADCount").append(')') }
}
