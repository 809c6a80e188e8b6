/*
 * Converts ReqSetDefaultAccountLink objects to and from JSON with Moshi, mapping each capitalised
 * JSON key to one property. The options table fixes an index for each key. fromJson matches each
 * incoming name to that index, reads the value with the adapter for its type, and holds it in a
 * local until the object closes. Only AccountID is passed to the constructor, so it is the only
 * required key. Every other value found is then assigned onto the built object, and a missing key
 * leaves the value the object already holds. toJson writes all eleven keys in table order, reusing
 * the same adapters.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqSetDefaultAccountLinkJsonAdapter (
    moshi: Moshi
) : JsonAdapter<ReqSetDefaultAccountLink>() {

    /**
     * The position of each name here is the number selectName returns, and the when branches in
     * fromJson depend on it; inserting or reordering a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AccountID", "UUID", "AppName", "IsSimulator",
    "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID" )

    /**
     * One adapter per value type is shared by every key of that type; the name argument is only
     * the first property that uses it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "AccountID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "UUID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "IsSimulator")

    /**
     * The boxed Int type is used so that an explicit JSON null for OS is read as null instead of
     * being rejected like IsSimulator.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

    /**
     * Used only for SessionID, the one string key whose null value is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    /**
     * Keys may come in any order, a repeated key overwrites the earlier value, and unknown keys
     * are skipped.
     */
    override fun fromJson(reader: JsonReader): ReqSetDefaultAccountLink {
        var accountID: Long? = null
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        // A null OS cannot otherwise be told apart from an absent OS key, so this flag records
        // that the key appeared; only then is the object's OS overwritten, even with null.
        var isOS = false
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        // Same role as isOS, for SessionID.
        var isSessionID = false



        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accountID = longAdapter.fromJson(reader)
                    if (accountID == null) {
                        // An explicit JSON null for a required value fails right at its key,
                        // before the rest of the object is read.
                        throw Util.unexpectedNull("AccountID", "AccountID", reader)
                    }
                }
                1 -> {
                    UUID = stringAdapter.fromJson(reader)
                    if (UUID == null) {
                        throw Util.unexpectedNull("UUID", "UUID", reader)
                    }
                }
                2 -> {
                    appName = stringAdapter.fromJson(reader)
                    if (appName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }
                3 -> {
                    isSimulator = intAdapter.fromJson(reader)
                    if (isSimulator == null) {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    }
                }
                4 -> {
                    // No null check, because OS may be null.
                    OS = nullableIntAdapter.fromJson(reader)
                    isOS = true
                }
                5 -> {
                    oSVersion = stringAdapter.fromJson(reader)
                    if (oSVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    }
                }
                6 -> {
                    deviceInfo = stringAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    }
                }
                7 -> {
                    vers = stringAdapter.fromJson(reader)
                    if (vers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }
                8 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                    }
                }
                9 -> {
                    language = stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }
                10 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    isSessionID = true
                }
                -1 -> {
                // Unknown name, skip it.
                    reader.skipName()
                    // After a -1 from selectName the unmatched name is still pending, so it has to
                    // be consumed before its value can be skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing AccountID key is reported only after the whole object has been read.
        if (accountID == null) {
            throw Util.missingProperty("AccountID", "AccountID", reader)
            }

        val o = ReqSetDefaultAccountLink(
                accountID = accountID
           )
        // The Elvis operator keeps the object's current UUID when the key was absent; for example,
        // {"AccountID":5} yields accountID 5 with every other property as constructed.
        o.UUID = UUID ?: o.UUID
        o.appName = appName ?: o.appName
        o.isSimulator = isSimulator ?: o.isSimulator
        // OS is assigned whenever its key was present, so {"OS":null} clears it to null.
        if (isOS) {
            o.OS = OS
        }

        o.oSVersion = oSVersion ?: o.oSVersion
        o.deviceInfo = deviceInfo ?: o.deviceInfo
        o.vers = vers ?: o.vers
        o.timestamp = timestamp ?: o.timestamp
        o.language = language ?: o.language
        if (isSessionID) {
            o.sessionID = sessionID
        }

        return o
    }

    /**
     * Every property is written, even when it is null, so OS and SessionID appear as JSON null
     * rather than being left out.
     */
    override fun toJson(writer: JsonWriter, value_: ReqSetDefaultAccountLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AccountID")
        longAdapter.toJson(writer, value_.accountID)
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
     * The capacity 46 is the exact length of the result: 21 characters for the prefix, 24 for the
     * class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ReqSetDefaultAccountLink").append(')') }

}
