/*
 * Reads and writes ReqUploadImage as JSON with Moshi. fromJson gathers each known key into a
 * nullable local and insists on ImgType to construct the object. It then lays any other key it
 * found over the constructor's values. toJson writes all eleven keys in the same order as the key
 * table. Four adapters, obtained once from Moshi, are shared by both directions.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqUploadImageJsonAdapter(moshi: Moshi): JsonAdapter<ReqUploadImage>() {
    /**
     * selectName returns a position in this list, and the when branches in fromJson are numbered
     * to match, so the order of names must not change without renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ImgType", "UUID", "AppName",
            "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language",
            "SessionID")
    /**
     * ImgType and IsSimulator share this adapter; it is built on the primitive int type, and each
     * caller rejects a null result.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "ImgType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "UUID")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "OS")
    /**
     * The boxed String lookup, used only for SessionID, lets that key hold JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "SessionID")

    /**
     * The return type is nullable, yet every path here either throws or returns the constructed
     * object.
     */
    override fun fromJson(reader: JsonReader): ReqUploadImage? {
        var imgType: Int? = null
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
        // Nullable fields are only applied when their key was present
        var setOs = false
        // setOs and setSessID record that their key appeared, so a JSON null there still
        // overwrites the constructor's value while an absent key does not.
        var setSessID = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // A key outside the table is skipped, name and then value, so extra fields
                    // never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // ImgType may still be missing until the check after the loop, but an explicit
                    // null is rejected here at once.
                    imgType = this.intAdapter.fromJson(reader)
                    if (imgType == null) {
                        throw Util.unexpectedNull("ImgType",
                                "ImgType", reader)
                    }
                }
                1 -> {
                    uuid = this.stringAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull("UUID",
                                "UUID", reader)
                    }
                }
                2 -> {
                    appName = this.stringAdapter.fromJson(reader)
                    if (appName == null) {
                        throw Util.unexpectedNull("AppName",
                                "AppName", reader)
                    }
                }
                3 -> {
                    isSimulator = this.intAdapter.fromJson(reader)
                    if (isSimulator == null) {
                        throw Util.unexpectedNull("IsSimulator",
                                "IsSimulator", reader)
                    }
                }
                4 -> {
                    // No null check applies here: "OS": null is kept and, through setOs, later
                    // applied.
                    os = this.nullableIntAdapter.fromJson(reader)
                    setOs = true
                }
                5 -> {
                    osVersion = this.stringAdapter.fromJson(reader)
                    if (osVersion == null) {
                        throw Util.unexpectedNull("OSVersion",
                                "OSVersion", reader)
                    }
                }
                6 -> {
                    deviceInfo = this.stringAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo",
                                "DeviceInfo", reader)
                    }
                }
                7 -> {
                    vers = this.stringAdapter.fromJson(reader)
                    if (vers == null) {
                        throw Util.unexpectedNull("Vers",
                                "Vers", reader)
                    }
                }
                8 -> {
                    timestamp = this.stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("Timestamp",
                                "Timestamp", reader)
                    }
                }
                9 -> {
                    language = this.stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw Util.unexpectedNull("Language",
                                "Language", reader)
                    }
                }
                10 -> {
                    sessionID = this.nullableStringAdapter.fromJson(reader)
                    setSessID = true
                }
            }
        }
        reader.endObject()
        // ImgType is the only required key; for example, {"UUID":"x"} reaches this point with
        // imgType null and throws a missing-property error.
        if (imgType == null) {
            throw Util.missingProperty("ImgType",
                    "ImgType", reader)
        }
        val result = ReqUploadImage(imgType)
        // Any explicit null for these keys has already thrown, so a null local means the key was
        // absent and the elvis keeps the constructor's value; an input without AppName leaves
        // appName as constructed.
        result.UUID = uuid ?: result.UUID
        result.appName = appName ?: result.appName
        result.isSimulator = isSimulator ?: result.isSimulator
        // Example: {"ImgType":1,"OS":null} sets OS to null, while input with no OS key keeps
        // whatever value the object was constructed with.
        if (setOs) result.OS = os
        result.oSVersion = osVersion ?: result.oSVersion
        result.deviceInfo = deviceInfo ?: result.deviceInfo
        result.vers = vers ?: result.vers
        result.timestamp = timestamp ?: result.timestamp
        result.language = language ?: result.language
        if (setSessID) result.sessionID = sessionID
        return result
    }

    /**
     * The eleven keys are always written in table order, so a round trip writes out keys that the
     * input never had.
     */
    override fun toJson(writer: JsonWriter, value_: ReqUploadImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ImgType")
        intAdapter.toJson(writer, value_.imgType)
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
     * 36 is the exact length of the text built here: 21 for "GeneratedJsonAdapter(", 14 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ReqUploadImage").append(')') }
}
