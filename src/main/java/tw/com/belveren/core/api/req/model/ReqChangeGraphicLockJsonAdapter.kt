/*
 * Reads and writes ReqChangeGraphicLock as a JSON object holding the two graphic-password strings
 * plus the shared request keys from UUID to SessionID. fromJson scans the keys in one pass,
 * holding each value in a local, and checks that both password keys were present. It then
 * constructs the object from them and lays the other collected values over the instance's own
 * values. toJson emits all twelve keys in the order of the options list. Adapters for String, Int,
 * nullable Int and nullable String are resolved once from the given Moshi and reused by both
 * methods.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqChangeGraphicLockJsonAdapter(moshi: Moshi) : JsonAdapter<ReqChangeGraphicLock>() {
    /**
     * selectName returns the position in this list: 0 and 1 are the password keys and 2 through 11
     * the shared request keys, and the when branches below must match it exactly.
     */
    private val options = JsonReader.Options.of("NewGraphicPwd", "ConfirmGraphicPwd", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

    /**
     * One String adapter serves both password fields and every other non-null String key; the
     * field name passed only labels error text.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "NewGraphicPwd")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "IsSimulator")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqChangeGraphicLock {
        var newGraphicPwd: String? = null
        var confirmGraphicPwd: String? = null
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        var osVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        // Presence is tracked apart from value for the two nullable keys, since after parsing a
        // null os could mean either JSON null or no OS key at all.
        var isSet_os = false
        var isSet_sessionID = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    newGraphicPwd = stringAdapter.fromJson(reader)
                    // A password key sent as JSON null fails at once with an error naming the key,
                    // before the missing-property check after the loop is reached.
                    if (newGraphicPwd == null) {
                        throw Util.unexpectedNull("NewGraphicPwd", "NewGraphicPwd", reader)
                    }
                }
                1 -> {
                    confirmGraphicPwd = stringAdapter.fromJson(reader)
                    if (confirmGraphicPwd == null) {
                        throw Util.unexpectedNull("ConfirmGraphicPwd", "ConfirmGraphicPwd", reader)
                    }
                }
                2 -> {
                    uuid = stringAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull("UUID", "UUID", reader)
                    }
                }
                3 -> {
                    appName = stringAdapter.fromJson(reader)
                    if (appName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }
                4 -> {
                    isSimulator = intAdapter.fromJson(reader)
                    // IsSimulator goes through the primitive Int adapter, so a JSON null here is
                    // rejected and a non-numeric value fails inside that adapter.
                    if (isSimulator == null) {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    }
                }
                5 -> {
                    os = nullableIntAdapter.fromJson(reader)
                    // Marked even for a null value, so the later assignment can copy an explicit
                    // null into OS.
                    isSet_os = true
                }
                6 -> {
                    osVersion = stringAdapter.fromJson(reader)
                    if (osVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    }
                }
                7 -> {
                    deviceInfo = stringAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    }
                }
                8 -> {
                    vers = stringAdapter.fromJson(reader)
                    if (vers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }
                9 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                    }
                }
                10 -> {
                    language = stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }
                11 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    isSet_sessionID = true
                }
                -1 -> {
                    // Unknown keys are consumed name first, then value, because selectName leaves
                    // the name unread when it returns -1.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both passwords must be present; for example, a body with only NewGraphicPwd reaches here
        // with confirmGraphicPwd still null and fails as a missing property.
        if (newGraphicPwd == null) {
            throw Util.missingProperty("NewGraphicPwd", "NewGraphicPwd", reader)
        }
        if (confirmGraphicPwd == null) {
            throw Util.missingProperty("ConfirmGraphicPwd", "ConfirmGraphicPwd", reader)
        }
        val instance = ReqChangeGraphicLock(
                newGraphicPwd, confirmGraphicPwd
                
        )
        // Each non-null key that was absent keeps the instance's own value through the elvis
        // fallback, while a key that was present replaces it.
        instance.UUID = uuid ?: instance.UUID
        instance.appName = appName ?: instance.appName
        instance.isSimulator = isSimulator ?: instance.isSimulator
        // For nullable keys the flag decides: an absent key keeps the instance value, and a key
        // present with null clears it.
        instance.OS = if (isSet_os) os else instance.OS
        instance.oSVersion = osVersion ?: instance.oSVersion
        instance.deviceInfo = deviceInfo ?: instance.deviceInfo
        instance.vers = vers ?: instance.vers
        instance.timestamp = timestamp ?: instance.timestamp
        instance.language = language ?: instance.language
        instance.sessionID = if (isSet_sessionID) sessionID else instance.sessionID
        return instance
    }

    override fun toJson(writer: JsonWriter, value: ReqChangeGraphicLock?) {
        // A null request is refused with NullPointerException rather than written.
        if (value == null) {
            throw NullPointerException("value == null")
        }
        writer.beginObject()
        // Fields are written in the same order as the options list, passwords first.
        writer.name("NewGraphicPwd")
        stringAdapter.toJson(writer, value.newGraphicPwd)
        writer.name("ConfirmGraphicPwd")
        stringAdapter.toJson(writer, value.confirmGraphicPwd)
        writer.name("UUID")
        stringAdapter.toJson(writer, value.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value.appName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value.isSimulator)
        writer.name("OS")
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

    override fun toString() = "GeneratedJsonAdapter(ReqChangeGraphicLock)"
}
