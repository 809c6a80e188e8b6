/*
 * Reads and writes ReqGetNotifyMessageDetail as a JSON object with eleven keys, using Moshi
 * adapters built when this adapter is constructed. fromJson collects each matched value in a local
 * variable and requires MsgID for the constructor. It then copies the other values onto the new
 * object, keeping the object's own values wherever a key was absent. toJson writes all eleven keys
 * in a fixed order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqGetNotifyMessageDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetNotifyMessageDetail>() {

    /**
     * Positions in this list are the indexes that the when in fromJson matches, so the two must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "MsgID",
        "UUID",
        "AppName",
        "IsSimulator",
        "OS",
        "OSVersion",
        "DeviceInfo",
        "Vers",
        "Timestamp",
        "Language",
        "SessionID",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "MsgID",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "UUID",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "IsSimulator",
    )

    /**
     * Boxed Int adapter so that OS can hold a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "OS",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "SessionID",
    )

    /**
     * A JSON null for MsgID, IsSimulator or any String key throws through Util.unexpectedNull;
     * unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ReqGetNotifyMessageDetail {
        // Nullable so that an absent MsgID can be told apart from any Long value, including 0.
        var msgID: Long? = null
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        // Set when OS appears at all, so an explicit null replaces the property while an absent
        // key keeps it; sessionIDSet does the same for SessionID.
        var osSet: Boolean = false
        var osVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null

        var sessionIDSet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    msgID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "MsgID",
                        "MsgID",
                        reader,
                    )
                }
                1 -> {
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "UUID",
                        "UUID",
                        reader,
                    )
                }
                2 ->
                    appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "AppName",
                        "AppName",
                        reader,
                    )
                3 ->
                    isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "IsSimulator",
                        "IsSimulator",
                        reader,
                    )
                4 -> {
                    os = nullableIntAdapter.fromJson(reader)
                    osSet = true
                }
                5 ->
                    osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "OSVersion",
                        "OSVersion",
                        reader,
                    )
                6 ->
                    deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "DeviceInfo",
                        "DeviceInfo",
                        reader,
                    )
                7 ->
                    vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Vers",
                        "Vers",
                        reader,
                    )
                8 ->
                    timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Timestamp",
                        "Timestamp",
                        reader,
                    )
                9 ->
                    language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Language",
                        "Language",
                        reader,
                    )
                10 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    sessionIDSet = true
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Throws through Util.missingProperty when MsgID never appeared; for example, {"UUID":"x"}
        // fails here, after the whole object has been read.
        val result = ReqGetNotifyMessageDetail(
            msgID = msgID ?: throw Util.missingProperty("MsgID", "MsgID", reader),
        )

        // Inside apply, the locals appName, isSimulator, deviceInfo, vers, timestamp, language and
        // sessionID have the same names as the properties and hide them, so this. is needed on the
        // left. Without it the value would go to the local variable and the property would stay
        // unchanged. UUID, OS and oSVersion differ from their locals in case, so they need no
        // prefix.
        return result.apply {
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
            if (sessionIDSet) {
                this.sessionID = sessionID
            }
        }
    }

    /**
     * A null value_ throws; otherwise every property is written, with OS and SessionID passed
     * through their nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: ReqGetNotifyMessageDetail?,) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MsgID")
        longAdapter.toJson(writer, value_.msgID)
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
     * 47 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 25 for
     * ReqGetNotifyMessageDetail and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ReqGetNotifyMessageDetail").append(')') }
}
