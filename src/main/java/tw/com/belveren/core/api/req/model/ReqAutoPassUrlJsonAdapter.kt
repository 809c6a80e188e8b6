/*
 * Converts ReqAutoPassUrl to and from JSON objects with Moshi. Keys are matched by their index in
 * a fixed name table. fromJson collects each value into a local, builds the object through its
 * two-argument constructor, and then copies over only the values that arrived, so absent keys keep
 * whatever the constructed object already holds. toJson writes all twelve keys in one fixed order.
 * The name table, the when branches and the adapter fields must stay aligned with each other.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqAutoPassUrlJsonAdapter(moshi: Moshi) : JsonAdapter<ReqAutoPassUrl>() {

    /**
     * Position in this list is the index selectName returns, so branch 0 is "PayFeeType", 5 is
     * "OS" and 11 is "SessionID". A new key must be appended here and given a matching branch, or
     * reads shift onto the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "PayFeeType", "QueryType", "UUID", "AppName", "IsSimulator",
        "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID"
    )

    /**
     * Each adapter is looked up once per adapter instance and shared by every field of its type.
     * This one uses the primitive Int class, while the nullable OS adapter uses the boxed class.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "PayFeeType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "UUID")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqAutoPassUrl? {
        reader.beginObject()
        var payFeeType: Int? = null
        var queryType: Int? = null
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
        // Nullable fields are only applied when present, so an explicit null overrides the default
        var osSet = false
        var sessionIdSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Any null the adapter returns for a non-nullable field is rejected with an error
                // naming that field instead of being stored.
                0 -> payFeeType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PayFeeType", "PayFeeType", reader)
                1 -> queryType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("QueryType", "QueryType", reader)
                2 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                3 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                4 -> isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                5 -> { os = nullableIntAdapter.fromJson(reader); osSet = true }
                6 -> osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                7 -> deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                8 -> vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
                9 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                10 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language", "Language", reader)
                11 -> { sessionId = nullableStringAdapter.fromJson(reader); sessionIdSet = true }
            }
        }
        reader.endObject()

        // PayFeeType and QueryType have no fallback: missing either key throws, because the
        // constructor needs both.
        val result = ReqAutoPassUrl(
            payFeeType ?: throw Util.missingProperty("PayFeeType", "PayFeeType", reader),
            queryType ?: throw Util.missingProperty("QueryType", "QueryType", reader)
        )
        // For non-nullable fields, an absent key leaves the value the constructor set. For
        // example, JSON without "UUID" leaves result.UUID unchanged.
        result.UUID = uuid ?: result.UUID
        result.appName = appName ?: result.appName
        result.isSimulator = isSimulator ?: result.isSimulator
        if (osSet) result.OS = os
        result.oSVersion = osVersion ?: result.oSVersion
        result.deviceInfo = deviceInfo ?: result.deviceInfo
        result.vers = vers ?: result.vers
        result.timestamp = timestamp ?: result.timestamp
        result.language = language ?: result.language
        if (sessionIdSet) result.sessionID = sessionId
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReqAutoPassUrl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PayFeeType")
        intAdapter.toJson(writer, value_.payFeeType)
        writer.name("QueryType")
        intAdapter.toJson(writer, value_.queryType)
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
     * Capacity 36 is the exact length: 21 characters of "GeneratedJsonAdapter(", 14 for the class
     * name and 1 for the closing bracket.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ReqAutoPassUrl").append(')') }
}
