/*
 * Converts ReqGetBankFunctionStatus objects to and from JSON objects with twelve keys, using Moshi
 * adapters fetched once in the constructor. fromJson reads the keys in any order into local
 * holders. It builds the object from the two required values, BankCode and FunctionType, and then
 * applies whichever of the other ten were present. toJson writes all twelve keys back in a fixed
 * order. The options list, the when branches in fromJson and the key order in toJson must stay in
 * step whenever a key is added or moved.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqGetBankFunctionStatusJsonAdapter (
    moshi: Moshi
) : JsonAdapter<ReqGetBankFunctionStatus>() {
    /**
     * selectName returns a key's position in this list, so 0 is BankCode and 11 is SessionID. A
     * key that does not match exactly, such as bankcode in lower case, gives -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BankCode",
        "FunctionType", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp",
        "Language", "SessionID")

    /**
     * One non-null String adapter serves every required string key, not only BankCode.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "BankCode")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(),
        "FunctionType")

    /**
     * Int::class.javaObjectType selects the boxed Integer type, so a JSON null for OS reads back
     * as null instead of failing.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "OS")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "SessionID")

    /**
     * 46 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 24 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ReqGetBankFunctionStatus").append(')') }

    override fun fromJson(reader: JsonReader): ReqGetBankFunctionStatus {
        var bankCode: String? = null
        var functionType: Int? = null
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var oS: Int? = null
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        // These flags tell an explicit null apart from an absent key for the two nullable
        // properties. {"OS":null} sets OSSet and later clears OS, while leaving OS out keeps the
        // object's own value.
        var OSSet = false
        var SessionIDSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails at once through unexpectedNull. A repeated key just
                    // overwrites the earlier value.
                    bankCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BankCode",
                        "BankCode", reader)
                }
                1 -> {
                    functionType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FunctionType",
                        "FunctionType", reader)
                }
                2 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID",
                    "UUID", reader)
                3 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName",
                    "AppName", reader)
                4 -> {
                    isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator",
                        "IsSimulator", reader)
                }
                5 -> {
                    oS = nullableIntAdapter.fromJson(reader)
                    OSSet = true
                }
                6 -> {
                    oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion",
                        "OSVersion", reader)
                }
                7 -> {
                    deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo",
                        "DeviceInfo", reader)
                }
                8 -> {
                    vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers",
                        "Vers", reader)
                }
                9 -> {
                    timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp",
                        "Timestamp", reader)
                }
                10 -> {
                    language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language",
                        "Language", reader)
                }
                11 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    SessionIDSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing BankCode or FunctionType throws only after the whole object has been consumed.
        // {"BankCode":"A","FunctionType":1} succeeds and leaves the other ten properties
        // untouched.
        return ReqGetBankFunctionStatus(
            bankCode ?: throw Util.missingProperty("BankCode", "BankCode", reader),
            functionType ?: throw Util.missingProperty("FunctionType",
                "FunctionType", reader),
        ).also {
            // For these non-null keys a null local can only mean the key never appeared, so the
            // elvis keeps the instance's existing value.
            it.UUID = uuid ?: it.UUID
            it.appName = appName ?: it.appName
            it.isSimulator = isSimulator ?: it.isSimulator
            if (OSSet) it.OS = oS
            it.oSVersion = oSVersion ?: it.oSVersion
            it.deviceInfo = deviceInfo ?: it.deviceInfo
            it.vers = vers ?: it.vers
            it.timestamp = timestamp ?: it.timestamp
            it.language = language ?: it.language
            if (SessionIDSet) it.sessionID = sessionID
        }
    }

    /**
     * OS and SessionID are passed to the writer even when null. A null value_ is rejected, and
     * wrapping the adapter with nullSafe() is the way to accept one.
     */
    override fun toJson(writer: JsonWriter, value_: ReqGetBankFunctionStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BankCode")
        stringAdapter.toJson(writer, value_.bankCode)
        writer.name("FunctionType")
        intAdapter.toJson(writer, value_.functionType)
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
