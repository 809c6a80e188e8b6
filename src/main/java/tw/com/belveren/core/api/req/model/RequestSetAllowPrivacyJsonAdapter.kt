/*
 * Converts RequestSetAllowPrivacy to and from a JSON object with eleven capitalised keys. fromJson
 * reads the object once, matches each key to an index in options, skips unknown keys, and keeps
 * each value in a local variable. Only IsSearchPrivacy goes into the constructor; the other values
 * are then assigned onto the built object. Most keys reject an explicit JSON null, but OS and
 * SessionID accept it and record whether they appeared. toJson writes all eleven keys in a fixed
 * order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * JSON Adapter for [RequestSetAllowPrivacy]
 * */
class RequestSetAllowPrivacyJsonAdapter(moshi: Moshi) : JsonAdapter<RequestSetAllowPrivacy>() {
    /**
     * Each key's position here is the number its branch uses in fromJson's when, so "OS" is 4 and
     * "SessionID" is 10. Inserting or reordering keys shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("IsSearchPrivacy", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")
    /**
     * Each adapter is fetched once per adapter instance, and stringAdapter and intAdapter are
     * reused by several keys of the same type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "IsSearchPrivacy")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "UUID")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "IsSimulator")
    /**
     * The boxed Int type lets OS hold null, unlike the primitive intAdapter used for IsSimulator.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): RequestSetAllowPrivacy {
        var isSearchPrivacy: Boolean? = null
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        // Tells a key sent as "OS": null, which sets OS to null, apart from a key that never
        // appeared, which leaves the object's own value.
        var OSmIsProvided: Boolean = false
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var SessionIDmIsProvided: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value, so the reader stays
                    // lined up for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for a non-null key throws at once instead of falling back
                    // to the object's value.
                    val value = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("IsSearchPrivacy", "IsSearchPrivacy", reader)
                    isSearchPrivacy = value
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader) ?: throw unexpectedNull("UUID", "UUID", reader)
                    UUID = value
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader) ?: throw unexpectedNull("AppName", "AppName", reader)
                    appName = value
                }
                3 -> {
                    val value = intAdapter.fromJson(reader) ?: throw unexpectedNull("IsSimulator", "IsSimulator", reader)
                    isSimulator = value
                }
                4 -> {
                    // There is no null check here because null is a valid OS value.
                    val value = nullableIntAdapter.fromJson(reader)
                    OS = value
                    OSmIsProvided = true
                }
                5 -> {
                    val value = stringAdapter.fromJson(reader) ?: throw unexpectedNull("OSVersion", "OSVersion", reader)
                    oSVersion = value
                }
                6 -> {
                    val value = stringAdapter.fromJson(reader) ?: throw unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    deviceInfo = value
                }
                7 -> {
                    val value = stringAdapter.fromJson(reader) ?: throw unexpectedNull("Vers", "Vers", reader)
                    vers = value
                }
                8 -> {
                    val value = stringAdapter.fromJson(reader) ?: throw unexpectedNull("Timestamp", "Timestamp", reader)
                    timestamp = value
                }
                9 -> {
                    val value = stringAdapter.fromJson(reader) ?: throw unexpectedNull("Language", "Language", reader)
                    language = value
                }
                10 -> {
                    // As with OS, null is accepted, and the flag below records that the key was
                    // present.
                    val value = nullableStringAdapter.fromJson(reader)
                    sessionID = value
                    SessionIDmIsProvided = true
                }
            }
        }
        // The object is only built after it is closed, so a missing IsSearchPrivacy is reported
        // only after every key has been read.
        reader.endObject()
        // IsSearchPrivacy is the only constructor argument, so it is the only key whose absence
        // throws.
        val result = RequestSetAllowPrivacy(isSearchPrivacy ?: throw missingProperty("IsSearchPrivacy", "IsSearchPrivacy", reader))
        // Fields absent from the JSON keep the defaults of the constructed object
        result.UUID = UUID ?: result.UUID
        result.appName = appName ?: result.appName
        result.isSimulator = isSimulator ?: result.isSimulator
        // For example, {"IsSearchPrivacy":true,"OS":null} sets result.OS to null, while
        // {"IsSearchPrivacy":true} leaves result.OS as constructed.
        if (OSmIsProvided) {
            result.OS = OS
        }
        result.oSVersion = oSVersion ?: result.oSVersion
        result.deviceInfo = deviceInfo ?: result.deviceInfo
        result.vers = vers ?: result.vers
        result.timestamp = timestamp ?: result.timestamp
        result.language = language ?: result.language
        if (SessionIDmIsProvided) {
            result.sessionID = sessionID
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: RequestSetAllowPrivacy?) {
        // A null object is rejected here, before anything is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IsSearchPrivacy")
        booleanAdapter.toJson(writer, value_.isSearchPrivacy)
        writer.name("UUID")
        stringAdapter.toJson(writer, value_.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value_.appName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value_.isSimulator)
        writer.name("OS")
        // OS and SessionID go through the nullable adapters, so a null field is passed on rather
        // than rejected.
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
     * The 44 only presizes the builder, and the text is the same whatever that capacity is.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("RequestSetAllowPrivacy").append(')') }
}
