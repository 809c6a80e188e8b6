/*
 * Converts ReqGetAppXmlSetting to and from a JSON object with eleven capitalized keys. fromJson
 * walks the object key by key, uses selectName to map each known name to a branch, reads the value
 * with the adapter for its type and raises unexpectedNull for a null on any key whose adapter is
 * non-nullable. XmlVersion has no default, so its absence fails with missingProperty rather than
 * falling back to reflection. The rest of the values are then copied onto the new instance only
 * when present. toJson emits all eleven keys in table order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqGetAppXmlSettingJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetAppXmlSetting>() {
    /**
     * The when branches in fromJson use these positions as indexes, so inserting or reordering a
     * name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("XmlVersion", "UUID", "AppName",
        "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

    /**
     * Serves XmlVersion and every other non-nullable string key; the trailing name is only used to
     * label the property in messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "XmlVersion")

    /**
     * A null read through this primitive adapter is rejected in fromJson by unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "IsSimulator")

    /**
     * The boxed type allows OS to carry a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "OS")

    /**
     * Only SessionID among the string keys accepts null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "SessionID")

    /**
     * 41 is the exact output length: 21 characters of prefix, 19 of class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ReqGetAppXmlSetting").append(')') }

    override fun fromJson(reader: JsonReader): ReqGetAppXmlSetting {
        // These locals remain null until their key is read, and null later means "leave the
        // instance's value alone".
        var xmlVersion: String? = null
        var uUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var oS: Int? = null
        // These flags separate "key absent" from "key present with null" for the two nullable
        // keys.
        var isSetOS = false
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var isSetSessionID = false

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skipping the unknown name and then its value keeps the reader aligned for
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    xmlVersion = this.stringAdapter.fromJson(reader)
                    if (xmlVersion == null) {
                        throw Util.unexpectedNull("XmlVersion", "XmlVersion", reader)
                    }
                }
                1 -> {
                    uUID = this.stringAdapter.fromJson(reader)
                    if (uUID == null) {
                        throw Util.unexpectedNull("UUID", "UUID", reader)
                    }
                }
                2 -> {
                    appName = this.stringAdapter.fromJson(reader)
                    if (appName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }
                3 -> {
                    isSimulator = this.intAdapter.fromJson(reader)
                    if (isSimulator == null) {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    }
                }
                4 -> {
                    // An explicit null is accepted and recorded via isSetOS.
                    oS = this.nullableIntAdapter.fromJson(reader)
                    isSetOS = true
                }
                5 -> {
                    oSVersion = this.stringAdapter.fromJson(reader)
                    if (oSVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    }
                }
                6 -> {
                    deviceInfo = this.stringAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    }
                }
                7 -> {
                    vers = this.stringAdapter.fromJson(reader)
                    if (vers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }
                8 -> {
                    timestamp = this.stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                    }
                }
                9 -> {
                    language = this.stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }
                10 -> {
                    sessionID = this.nullableStringAdapter.fromJson(reader)
                    isSetSessionID = true
                }
            }
        }
        reader.endObject()

        // The constructor requires xmlVersion, so an absent key raises missingProperty:
        // {"UUID":"a"} fails here, while {"XmlVersion":"3"} builds the instance and continues into
        // apply.
        return ReqGetAppXmlSetting(
            xmlVersion = xmlVersion
                ?: throw Util.missingProperty("XmlVersion", "XmlVersion", reader)
        ).apply {
            // Absent keys keep the instance's existing values through the Elvis operator; OS and
            // sessionID are overwritten whenever their key appeared, including with null.
            this.UUID = uUID ?: this.UUID
            this.appName = appName ?: this.appName
            this.isSimulator = isSimulator ?: this.isSimulator
            this.OS = if (isSetOS) oS else this.OS
            this.oSVersion = oSVersion ?: this.oSVersion
            this.deviceInfo = deviceInfo ?: this.deviceInfo
            this.vers = vers ?: this.vers
            this.timestamp = timestamp ?: this.timestamp
            this.language = language ?: this.language
            this.sessionID = if (isSetSessionID) sessionID else this.sessionID
        }
    }

    /**
     * A null object throws here; callers needing null output must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ReqGetAppXmlSetting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each call writes all keys in the options order, including OS and SessionID.
        writer.beginObject()
        writer.name("XmlVersion")
        stringAdapter.toJson(writer, value_.xmlVersion)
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
