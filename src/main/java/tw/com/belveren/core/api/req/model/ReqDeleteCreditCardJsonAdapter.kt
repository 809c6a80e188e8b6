/*
 * Reads and writes ReqDeleteCreditCard as a JSON object through Moshi. fromJson walks the keys
 * once, maps each to an index in a fixed name table, decodes it with a shared delegate and keeps
 * it in a local. It then constructs the object from CardID and applies the remaining ten fields on
 * top of the constructor's defaults. toJson emits all eleven keys in table order. The four
 * delegate adapters are created once per Moshi instance and reused for every call.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqDeleteCreditCardJsonAdapter(moshi: Moshi) : JsonAdapter<ReqDeleteCreditCard>() {

    /**
     * The position of each name is the number tested in fromJson's when, so this list and those
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CardID", "UUID", "AppName",
            "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language",
            "SessionID")

    /**
     * The same non-null String adapter decodes CardID and every other required string key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "CardID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "IsSimulator")

    /**
     * A boxed Int is needed because OS accepts JSON null, while IsSimulator uses the primitive
     * adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "SessionID")

    /**
     * Values are parsed into locals because the object cannot exist until CardID is known. A key
     * seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ReqDeleteCreditCard {
        var cardID: String? = null
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        // These flags separate an explicit null from a missing key for OS and SessionID, since
        // both cases leave the local at null.
        var os_set = false
        var sessionID_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // CardID set to JSON null throws here, while a missing CardID throws only at
                // construction.
                0 -> cardID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CardID",
                        "CardID", reader)
                1 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID",
                        "UUID", reader)
                2 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName",
                        "AppName", reader)
                3 -> isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator",
                        "IsSimulator", reader)
                // Any int or null is accepted for OS, and the flag is raised in both cases.
                4 -> {
                    os = nullableIntAdapter.fromJson(reader)
                    os_set = true
                }
                5 -> oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion",
                        "OSVersion", reader)
                6 -> deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo",
                        "DeviceInfo", reader)
                7 -> vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers",
                        "Vers", reader)
                8 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp",
                        "Timestamp", reader)
                9 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language",
                        "Language", reader)
                10 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    sessionID_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // CardID is the only key whose absence is an error. The thrown exception names the field
        // and the reader position.
        return ReqDeleteCreditCard(
                cardID = cardID ?: throw Util.missingProperty("CardID", "CardID", reader)
            ).apply {
                // Each required field that was never seen keeps the value the instance already
                // holds. For example, {"CardID":"7"} changes only cardID.
                this.UUID = uuid ?: this.UUID
                this.appName = appName ?: this.appName
                this.isSimulator = isSimulator ?: this.isSimulator
                // OS is replaced only when the key appeared, so {"CardID":"7","OS":null} clears it
                // to null but an absent OS leaves it alone.
                if (os_set) {
                    this.OS = os
                }
                this.oSVersion = oSVersion ?: this.oSVersion
                this.deviceInfo = deviceInfo ?: this.deviceInfo
                this.vers = vers ?: this.vers
                this.timestamp = timestamp ?: this.timestamp
                this.language = language ?: this.language
                if (sessionID_set) {
                    this.sessionID = sessionID
                }
            }
    }

    override fun toJson(writer: JsonWriter, value_: ReqDeleteCreditCard?) {
        // Only non-null values can be written here. Callers that need JSON null must use
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CardID")
        stringAdapter.toJson(writer, value_.cardID)
        writer.name("UUID")
        stringAdapter.toJson(writer, value_.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value_.appName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value_.isSimulator)
        writer.name("OS")
        // Only OS and SessionID go through nullable adapters, so every other property must be
        // non-null when written.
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
     * The capacity of 41 matches the string: 21 for "GeneratedJsonAdapter(", 19 for
     * "ReqDeleteCreditCard" and 1 for ")".
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ReqDeleteCreditCard").append(')') }
}
