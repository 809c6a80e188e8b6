/*
 * Reads and writes ReqUpdateGraphicLockStatus as a JSON object with eleven keys, of which Status
 * is the only one required. fromJson gathers the values into locals while scanning the object,
 * with the options table choosing the branch for each key. It then constructs the request from
 * status and overlays each other value it found. toJson emits each key in turn through the
 * per-type adapters that the constructor fetched from Moshi.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ReqUpdateGraphicLockStatusJsonAdapter(moshi: Moshi) : JsonAdapter<ReqUpdateGraphicLockStatus>() {

    /**
     * The branch numbers in fromJson are positions in this list, so Status must stay first and
     * SessionID last unless the branches are renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Status", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "Status")

    /**
     * Shared by UUID and the other non-null string keys. Its single instance is reused for each of
     * them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "UUID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "IsSimulator")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ReqUpdateGraphicLockStatus {
        reader.beginObject()
        var status: Boolean? = null
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        // osSession and sessionIDSet separate "key absent" from "key present with null" for OS and
        // SessionID, whose values may legitimately be null.
        var osSession = false
        var osVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var sessionIDSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = booleanAdapter.fromJson(reader)
                    // Status given as JSON null is rejected here. Leaving Status out entirely is
                    // caught by the check after endObject.
                    if (status == null) {
                        throw Util.unexpectedNull("Status", "Status", reader)
                    }
                }
                1 -> {
                    uuid = stringAdapter.fromJson(reader)
                    if (uuid == null) {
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
                    // Unlike the other keys, OS accepts null, and that null is later written onto
                    // the request.
                    os = nullableIntAdapter.fromJson(reader)
                    osSession = true
                }
                5 -> {
                    osVersion = stringAdapter.fromJson(reader)
                    if (osVersion == null) {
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
                    sessionIDSet = true
                }
                else -> {
                    // Keys outside the table are dropped together with their values, so extra
                    // fields sent by the other side do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"UUID":"u"} throws missingProperty for Status, while {"Status":true}
        // yields a request whose other fields stay as constructed.
        if (status == null) {
            throw Util.missingProperty("Status", "Status", reader)
        }
        val requestForm = ReqUpdateGraphicLockStatus(status)
        // uuid is null only when UUID was absent, since a null value threw earlier. The object
        // then keeps its own UUID.
        requestForm.UUID = uuid ?: requestForm.UUID
        requestForm.appName = appName ?: requestForm.appName
        requestForm.isSimulator = isSimulator ?: requestForm.isSimulator
        if (osSession) {
            requestForm.OS = os
        }
        requestForm.oSVersion = osVersion ?: requestForm.oSVersion
        requestForm.deviceInfo = deviceInfo ?: requestForm.deviceInfo
        requestForm.vers = vers ?: requestForm.vers
        requestForm.timestamp = timestamp ?: requestForm.timestamp
        requestForm.language = language ?: requestForm.language
        // With {"Status":false,"SessionID":null} this clears sessionID. Without the key, sessionID
        // is untouched.
        if (sessionIDSet) {
            requestForm.sessionID = sessionID
        }
        return requestForm
    }

    override fun toJson(writer: JsonWriter, value_: ReqUpdateGraphicLockStatus?) {
        // Null input is refused rather than written as JSON null, and the nullSafe wrapper is the
        // route for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Status")
        booleanAdapter.toJson(writer, value_.status)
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
     * 48 matches the result length exactly: 21 characters of prefix, 26 of class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("ReqUpdateGraphicLockStatus").append(')') }

}
