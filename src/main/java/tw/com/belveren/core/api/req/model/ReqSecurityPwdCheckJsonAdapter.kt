/*
 * Converts ReqSecurityPwdCheck objects to and from JSON objects with Moshi. The constructor looks
 * up one Moshi adapter per value shape once. fromJson matches the object's names against a fixed
 * option table and holds each recognized value in a local variable. Only after the closing brace
 * does it build the object from the two required values and copy the rest onto it. toJson writes
 * all twelve keys back in one fixed order, and the adapter keeps no state between calls.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqSecurityPwdCheckJsonAdapter(moshi: Moshi) : JsonAdapter<ReqSecurityPwdCheck>() {
    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * in fromJson must follow the same order; for example "OS" is index 5 and "SessionID" is index
     * 11. Matching is exact, so a key spelled "secPwd" gets -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("SecPwd", "Idno", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, setOf(), "SecPwd")

    /**
     * Looked up with the primitive int type, so it reads non-null values only; OS uses the boxed
     * type below so that a JSON null can come back as null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, setOf(), "IsSimulator")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, setOf(), "OS")

    /**
     * Used only for SessionID, the one string property here that accepts null; all other strings
     * go through stringAdapter, which rejects null via the throws in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqSecurityPwdCheck {
        // A null local means "key not seen". That is enough for non-null properties, but OS and
        // SessionID may legitimately be null, so they also get the isOSSet and isSessionIDSet
        // flags.
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        var isOSSet = false
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var isSessionIDSet = false
        var secPwd: String? = null
        var idno: String? = null
        reader.beginObject()
        // A key that appears twice is read twice, and the later value wins because each branch
        // just overwrites its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // SecPwd and Idno are required constructor values. A JSON null here throws
                    // unexpectedNull at once, while a missing key is only detected after the loop.
                    secPwd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("SecPwd", "SecPwd", reader)
                }
                1 -> {
                    idno = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Idno", "Idno", reader)
                }
                2 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                3 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                4 -> isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                5 -> {
                    // The flag is set even when the value is null, so {"OS": null} clears a
                    // default OS on the result, while an absent key leaves it untouched.
                    OS = nullableIntAdapter.fromJson(reader)
                    isOSSet = true
                }
                6 -> oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                7 -> deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                8 -> vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
                9 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                10 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language", "Language", reader)
                11 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    isSessionIDSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole unknown value, including nested objects or
                    // arrays, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both required values are checked only here. For example, {"Idno":"A"} with no SecPwd
        // fails with missingProperty naming SecPwd only after the whole object has been read.
        return ReqSecurityPwdCheck(
            secPwd = secPwd ?: throw Util.missingProperty("SecPwd", "SecPwd", reader),
            idno = idno ?: throw Util.missingProperty("Idno", "Idno", reader),
        ).also {
            // Each non-null optional value falls back to what the freshly built object already
            // holds, so an absent key keeps that default instead of writing null.
            it.UUID = UUID ?: it.UUID
            it.appName = appName ?: it.appName
            it.isSimulator = isSimulator ?: it.isSimulator
            if (isOSSet) {
                it.OS = OS
            }
            it.oSVersion = oSVersion ?: it.oSVersion
            it.deviceInfo = deviceInfo ?: it.deviceInfo
            it.vers = vers ?: it.vers
            it.timestamp = timestamp ?: it.timestamp
            it.language = language ?: it.language
            if (isSessionIDSet) {
                it.sessionID = sessionID
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReqSecurityPwdCheck?) {
        // A null argument is rejected. Callers that must write null need the nullSafe wrapper the
        // message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null OS or SessionID reaches the writer as a null value, so whether that key appears
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("SecPwd")
        stringAdapter.toJson(writer, value_.secPwd)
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
     * Capacity 41 is exactly the length of the result,
     * "GeneratedJsonAdapter(ReqSecurityPwdCheck)".
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ReqSecurityPwdCheck").append(')') }
}
