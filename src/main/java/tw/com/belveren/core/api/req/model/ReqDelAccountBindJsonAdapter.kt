/*
 * Converts ReqDelAccountBind objects to and from JSON objects with Moshi. fromJson matches each
 * key against a fixed name table and reads its value with one of five delegate adapters. It holds
 * the results in locals, builds the object from AccountID alone, then copies the other fields onto
 * it. toJson writes all eleven keys in the same fixed order with the same delegates. The delegates
 * are fetched once from the Moshi instance at construction and reused by both directions.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqDelAccountBindJsonAdapter(moshi: Moshi) : JsonAdapter<ReqDelAccountBind>() {

    /**
     * selectName returns a key's index in this list, so the when branches 0 to 10 in fromJson
     * depend on this exact order, and inserting a name would shift every later branch.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("AccountID", "UUID", "AppName", "IsSimulator", "OS",
                    "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

    /**
     * This is a primitive long adapter, and the trailing name only labels error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "AccountID")

    /**
     * One non-null String adapter serves every required string key, not just UUID.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "UUID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "IsSimulator")

    /**
     * The boxed Int lets OS hold a JSON null, unlike the primitive adapter used for IsSimulator.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "SessionID")

    /**
     * Each value goes into a local first because only AccountID is passed to the constructor. A
     * repeated key simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ReqDelAccountBind {
        var accountID: Long? = null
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
        // Both nullable locals stay null whether the key is absent or holds JSON null, so these
        // flags record which case happened.
        var os_set = false
        var sessionID_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any non-null key throws at once instead of being stored.
                0 -> accountID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AccountID",
                        "AccountID", reader)
                1 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID",
                        "UUID", reader)
                2 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName",
                        "AppName", reader)
                3 -> isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator",
                        "IsSimulator", reader)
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
        // A missing AccountID throws only after the whole object has been read. Every other key is
        // optional.
        return ReqDelAccountBind(
                accountID = accountID ?: throw Util.missingProperty("AccountID", "AccountID",
                        reader)
            ).apply {
                // Absent keys fall back to whatever the instance already holds. For example,
                // {"AccountID":5} yields an object whose UUID and other strings keep their
                // defaults.
                this.UUID = uuid ?: this.UUID
                this.appName = appName ?: this.appName
                this.isSimulator = isSimulator ?: this.isSimulator
                // Only a present OS key overwrites the default. {"AccountID":5,"OS":null} sets OS
                // to null, while omitting OS leaves it untouched.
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

    override fun toJson(writer: JsonWriter, value_: ReqDelAccountBind?) {
        // A null input is rejected rather than written as JSON null. nullSafe() wraps the adapter
        // to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AccountID")
        longAdapter.toJson(writer, value_.accountID)
        writer.name("UUID")
        stringAdapter.toJson(writer, value_.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value_.appName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value_.isSimulator)
        writer.name("OS")
        // OS and SessionID may be null and go through the nullable adapters, while every other
        // field must be non-null.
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
     * The capacity of 39 is the exact length: 21 for "GeneratedJsonAdapter(", 17 for the class
     * name and 1 for ")".
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ReqDelAccountBind").append(')') }
}
