/*
 * Converts ReqCancelSubscription to and from a JSON object whose keys are capitalised names such
 * as SubscriptionId and SessionID. fromJson reads the object in one pass, matching each key by its
 * index in options and holding each value in a local variable. It then builds the instance from
 * SubscriptionId alone and copies the other collected values over the instance's own values.
 * toJson writes all eleven keys in the same order the options list uses. The four adapters come
 * from the Moshi given at construction, and both directions share them.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqCancelSubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<ReqCancelSubscription>() {
    /**
     * selectName returns a key's position in this list, so 0 is SubscriptionId and 10 is
     * SessionID; the when branches in fromJson must keep the same numbering if a key is added or
     * moved.
     */
    private val options = JsonReader.Options.of("SubscriptionId", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

    /**
     * Serves every non-null String field in both directions; the last argument only names the
     * field in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "SubscriptionId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "IsSimulator")

    /**
     * Boxed Int type, so a JSON null for OS can be read and written; intAdapter, used for
     * IsSimulator, has no such case.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqCancelSubscription {
        var subscriptionId: String? = null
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
        // These flags record whether OS or SessionID appeared at all, because a plain null cannot
        // tell an explicit JSON null from an absent key.
        var isSet_os = false
        var isSet_sessionID = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subscriptionId = stringAdapter.fromJson(reader)
                    // An explicit null for a non-null field fails right away, while an absent key
                    // just leaves the variable null so it later falls back to the instance's
                    // value.
                    if (subscriptionId == null) {
                        throw Util.unexpectedNull("SubscriptionId", "SubscriptionId", reader)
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
                    os = nullableIntAdapter.fromJson(reader)
                    // Set even when the value read is null, so a body with "OS": null later
                    // overwrites the instance's OS with null.
                    isSet_os = true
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
                    isSet_sessionID = true
                }
                -1 -> {
                    // selectName returns -1 for an unknown key without consuming it, so the name
                    // is skipped before its value and extra keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // SubscriptionId is the only key whose absence is an error, since it is the sole
        // constructor argument.
        if (subscriptionId == null) {
            throw Util.missingProperty("SubscriptionId", "SubscriptionId", reader)
        }
        val instance = ReqCancelSubscription(subscriptionId)
        // Elvis keeps what the instance already holds when a key was missing; for example, a body
        // with only SubscriptionId and Language changes just language among these assignments.
        instance.UUID = uuid ?: instance.UUID
        instance.appName = appName ?: instance.appName
        instance.isSimulator = isSimulator ?: instance.isSimulator
        // Here the flag, not nullness, decides: no OS key keeps the instance's OS, while "OS":
        // null sets it to null.
        instance.OS = if (isSet_os) os else instance.OS
        instance.oSVersion = osVersion ?: instance.oSVersion
        instance.deviceInfo = deviceInfo ?: instance.deviceInfo
        instance.vers = vers ?: instance.vers
        instance.timestamp = timestamp ?: instance.timestamp
        instance.language = language ?: instance.language
        instance.sessionID = if (isSet_sessionID) sessionID else instance.sessionID
        return instance
    }

    override fun toJson(writer: JsonWriter, value: ReqCancelSubscription?) {
        // Serialising a null request is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value == null")
        }
        writer.beginObject()
        writer.name("SubscriptionId")
        stringAdapter.toJson(writer, value.subscriptionId)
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

    override fun toString() = "GeneratedJsonAdapter(ReqCancelSubscription)"
}
