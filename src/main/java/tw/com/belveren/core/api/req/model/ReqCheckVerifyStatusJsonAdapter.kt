/*
 * Maps the verify-status request between JSON and ReqCheckVerifyStatus with Moshi. It follows the
 * same pattern as the verify-code adapter, but AppToken is its only required key. fromJson gathers
 * each recognised key into a local, rejects the object if AppToken never appeared, builds the
 * instance from the token and then overlays the ten optional values. toJson writes all eleven keys
 * in the same order as the options table.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqCheckVerifyStatusJsonAdapter(moshi: Moshi) : JsonAdapter<ReqCheckVerifyStatus>() {

    /**
     * Index order here drives the when in fromJson: AppToken is 0, OS is 4 and SessionID is 10, so
     * any edit to this list must be matched there.
     */
    private val options = JsonReader.Options.of(
        "AppToken",
        "UUID",
        "AppName",
        "IsSimulator",
        "OS",
        "OSVersion",
        "DeviceInfo",
        "Vers",
        "Timestamp",
        "Language",
        "SessionID"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "AppToken")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "IsSimulator")
    /**
     * Boxed Integer lookup so that OS may hold null; IsSimulator uses the primitive int adapter
     * above it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    /**
     * Repeated keys keep their final value and unlisted keys are ignored. A null value under any
     * key except OS or SessionID throws, and so does an object that lacks AppToken.
     */
    override fun fromJson(reader: JsonReader): ReqCheckVerifyStatus {
        var appToken: String? = null
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        // Separates an absent OS from an explicit null, which os by itself cannot do; hasSessionID
        // plays the same role for sessionID.
        var hasOs = false
        var osVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var hasSessionID = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The token may not be null; rejecting a null here means appToken stays null
                    // only when the key never appeared.
                    val value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "AppToken",
                        "AppToken",
                        reader
                    )
                    appToken = value
                }
                1 -> {
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "UUID",
                        "UUID",
                        reader
                    )
                }
                2 -> {
                    appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "AppName",
                        "AppName",
                        reader
                    )
                }
                3 -> {
                    val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "IsSimulator",
                        "IsSimulator",
                        reader
                    )
                    isSimulator = value
                }
                4 -> {
                    // Stored as read, null included, while hasOs records that the key was present.
                    os = nullableIntAdapter.fromJson(reader)
                    hasOs = true
                }
                5 -> {
                    osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "OSVersion",
                        "OSVersion",
                        reader
                    )
                }
                6 -> {
                    deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "DeviceInfo",
                        "DeviceInfo",
                        reader
                    )
                }
                7 -> {
                    vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Vers",
                        "Vers",
                        reader
                    )
                }
                8 -> {
                    timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Timestamp",
                        "Timestamp",
                        reader
                    )
                }
                9 -> {
                    language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Language",
                        "Language",
                        reader
                    )
                }
                10 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    hasSessionID = true
                }
                -1 -> {
                    // Consumes the unrecognised name and its complete value so the reader is
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // AppToken is required because the constructor takes nothing else; for example,
        // {"UUID":"x"} fails here.
        if (appToken == null) {
            throw Util.missingProperty("AppToken", "AppToken", reader)
        }

        val result = ReqCheckVerifyStatus(appToken!!)
        // Absent optional keys leave the value the new instance already has and present ones
        // replace it, so {"Vers":"2"} changes only vers among the optional fields.
        result.UUID = uuid ?: result.UUID
        result.appName = appName ?: result.appName
        result.isSimulator = isSimulator ?: result.isSimulator
        // Guarded by the flag, so an explicit OS null clears the field while a missing OS leaves
        // it as constructed.
        if (hasOs) result.OS = os
        result.oSVersion = osVersion ?: result.oSVersion
        result.deviceInfo = deviceInfo ?: result.deviceInfo
        result.vers = vers ?: result.vers
        result.timestamp = timestamp ?: result.timestamp
        result.language = language ?: result.language
        if (hasSessionID) result.sessionID = sessionID

        return result
    }

    /**
     * Serializes every property in options order with no omissions; only OS and SessionID go
     * through nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: ReqCheckVerifyStatus?) {
        if (value_ == null) {
            // The root value must be non-null; wrap the adapter with nullSafe to allow a null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AppToken")
        stringAdapter.toJson(writer, value_.appToken)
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
     * Fixed label naming the adapted type.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ReqCheckVerifyStatus").append(')') }

}
