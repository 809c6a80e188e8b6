/*
 * Converts ReqGetRefundInfo to and from a JSON object keyed by PascalCase names. fromJson reads
 * the object once, matching keys against the options table and holding values in locals. It then
 * builds the instance from PlusTradeNo and copies the other values onto it. toJson writes all
 * eleven keys in a fixed order through the same delegate adapters.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqGetRefundInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetRefundInfo>() {

    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson
     * depend on this order; inserting a key shifts every later branch.
     */
    private val options = JsonReader.Options.of("PlusTradeNo", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "PlusTradeNo")

    /**
     * Built for the primitive int, unlike the boxed type of nullableIntAdapter, so IsSimulator has
     * no null value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "IsSimulator")

    /**
     * javaObjectType is the boxed Integer, which lets OS hold an explicit JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqGetRefundInfo {
        var plusTradeNo: String? = null
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        // These flags tell an absent key apart from an explicit null for OS and SessionID, where
        // null is a legal value and so cannot mark absence.
        var OS_isSet = false
        var SessionID_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last one wins; a JSON null
                // throws at once, naming the key and the reader's path.
                0 -> plusTradeNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PlusTradeNo", "PlusTradeNo", reader)
                1 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                2 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                3 -> isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                4 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    OS_isSet = true
                }
                5 -> oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                6 -> deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                7 -> vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
                8 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                9 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language", "Language", reader)
                10 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    SessionID_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested value too, so unknown keys never stop
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing PlusTradeNo throws only after endObject has consumed the object; the other
        // values are set on the new instance inside apply.
        return ReqGetRefundInfo(plusTradeNo ?: throw Util.missingProperty("PlusTradeNo", "PlusTradeNo", reader)).apply {
            // Elvis falls back to the current value, so an absent key keeps what the constructor
            // produced rather than writing null.
            this.UUID = UUID ?: this.UUID
            this.appName = appName ?: this.appName
            this.isSimulator = isSimulator ?: this.isSimulator
            // Without an OS key the constructed OS stays; with "OS": null the flag is true and OS
            // is set to null.
            if (OS_isSet) {
                this.OS = OS
            }
            this.oSVersion = oSVersion ?: this.oSVersion
            this.deviceInfo = deviceInfo ?: this.deviceInfo
            this.vers = vers ?: this.vers
            this.timestamp = timestamp ?: this.timestamp
            this.language = language ?: this.language
            if (SessionID_isSet) {
                this.sessionID = sessionID
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: ReqGetRefundInfo?) {
        if (value == null) {
            // nullSafe() wraps this adapter so a null value is written as JSON null instead.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("PlusTradeNo")
        stringAdapter.toJson(writer, value.plusTradeNo)
        writer.name("UUID")
        stringAdapter.toJson(writer, value.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value.appName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value.isSimulator)
        writer.name("OS")
        // If the writer does not serialize nulls, Moshi drops a null OS together with its name.
        nullableIntAdapter.toJson(writer, value.OS)
        writer.name("OSVersion")
        stringAdapter.toJson(writer, value.oSVersion)
        writer.name("DeviceInfo")
        stringAdapter.toJson(writer, value.deviceInfo)
        writer.name("Vers")
        stringAdapter.toJson(writer, value.vers)
        writer.name("Timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("Language")
        stringAdapter.toJson(writer, value.language)
        writer.name("SessionID")
        nullableStringAdapter.toJson(writer, value.sessionID)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReqGetRefundInfo)"
}
