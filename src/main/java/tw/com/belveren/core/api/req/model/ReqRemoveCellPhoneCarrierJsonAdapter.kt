/*
 * Converts a remove-carrier request to and from a JSON object with eleven fixed keys, using Moshi.
 * fromJson collects each known key into a local and skips unknown ones. It then builds the object
 * from CarrierNum, which has no default and so must be present. The remaining values are copied
 * onto the new object as properties. toJson always writes all keys in one fixed order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqRemoveCellPhoneCarrierJsonAdapter(moshi: Moshi) : JsonAdapter<ReqRemoveCellPhoneCarrier>() {
    /**
     * The index of each key here is the branch number used in fromJson, so the two must stay in
     * step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "CarrierNum", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers",
        "Timestamp", "Language", "SessionID")

    /**
     * One non-null String adapter is shared by CarrierNum and every other non-null text key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "CarrierNum")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "IsSimulator")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqRemoveCellPhoneCarrier {
        var carrierNum: String? = null
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        var osVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionId: String? = null
        // These flags record whether OS or SessionID appeared at all, so an explicit JSON null can
        // be told apart from an absent key.
        var osSet = false
        var sessionIdSet = false
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a non-null key throws at once instead of being stored.
                0 -> carrierNum = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("CarrierNum", "CarrierNum", reader)
                1 -> uuid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                2 -> appName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                3 -> isSimulator = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                4 -> {
                    os = nullableIntAdapter.fromJson(reader)
                    osSet = true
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
                    sessionId = nullableStringAdapter.fromJson(reader)
                    sessionIdSet = true
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                    continue@loop
                }
            }
        }
        reader.endObject()
        // A missing CarrierNum throws the exception built by Util.missingProperty, because the
        // constructor has no default to fall back on.
        return ReqRemoveCellPhoneCarrier(
            carrierNum ?: throw Util.missingProperty("CarrierNum", "CarrierNum", reader)
            ).apply {
            // An absent non-null key keeps the value the object already holds. OS and sessionID
            // are replaced, even by null, only when their key was read.
            UUID = uuid ?: UUID
            this.appName = appName ?: this.appName
            this.isSimulator = isSimulator ?: this.isSimulator
            if (osSet) {
                OS = os
            }
            oSVersion = osVersion ?: this.oSVersion
            this.deviceInfo = deviceInfo ?: this.deviceInfo
            this.vers = vers ?: this.vers
            this.timestamp = timestamp ?: this.timestamp
            this.language = language ?: this.language
            if (sessionIdSet) {
                sessionID = sessionId
            }
        }
    }

    /**
     * Writes every key, including ones absent when read; a null value throws and needs nullSafe
     * wrapping instead.
     */
    override fun toJson(writer: JsonWriter, value_: ReqRemoveCellPhoneCarrier?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CarrierNum")
        stringAdapter.toJson(writer, value_.carrierNum)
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
     * Capacity 47 is the exact length: 21 for "GeneratedJsonAdapter(", 25 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ReqRemoveCellPhoneCarrier").append(')') }
}
