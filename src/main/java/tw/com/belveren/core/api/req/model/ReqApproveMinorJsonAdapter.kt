/*
 * Converts ReqApproveMinor to and from a JSON object keyed by names such as MinorMID and
 * SessionID. fromJson reads keys in any order into nullable locals, then calls the constructor
 * with MinorMID, MinorBelveRenAccount and IsApprove, all of which must be present. It then copies
 * the other ten values onto the object's mutable properties. No bit mask or reflective constructor
 * is needed, because none of the three constructor parameters has a default. toJson writes all
 * thirteen keys in a fixed order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqApproveMinorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqApproveMinor>() {

    /**
     * The position of each name is the index that selectName returns, and it must stay in step
     * with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("MinorMID",
        "MinorBelveRenAccount",
        "IsApprove",
        "UUID",
        "AppName",
        "IsSimulator",
        "OS",
        "OSVersion",
        "DeviceInfo",
        "Vers",
        "Timestamp",
        "Language",
        "SessionID")

    /**
     * Primitive long adapter, so a JSON null for MinorMID throws instead of yielding null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "MinorMID")

    /**
     * Shared by MinorBelveRenAccount, UUID, AppName, OSVersion, DeviceInfo, Vers, Timestamp and
     * Language, all of which reject JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "MinorBelveRenAccount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "IsApprove")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "IsSimulator")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqApproveMinor {
        // Every local starts null, so after the loop a null means the key was never read. A JSON
        // null for a non-nullable key has already thrown by then.
        var minorMID: Long? = null
        var minorBelveRenAccount: String? = null
        var isApprove: Boolean? = null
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
        // OS and SessionID accept null, so these flags record that the key appeared even when its
        // value was null.
        var OSSet = false
        var SessionIDSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A value that is present but null fails here through unexpectedNull. An absent
                // key fails later through missingProperty, which gives a different error message.
                0 -> minorMID = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("MinorMID", "MinorMID", reader)
                1 -> minorBelveRenAccount = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("MinorBelveRenAccount", "MinorBelveRenAccount", reader)
                2 -> isApprove = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("IsApprove", "IsApprove", reader)
                3 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID",
                    "UUID", reader)
                4 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName",
                    "AppName", reader)
                5 -> isSimulator = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                6 -> {
                    // Stored as read, including null; OSSet makes the copy step apply it.
                    OS = nullableIntAdapter.fromJson(reader)
                    OSSet = true
                }
                7 -> oSVersion = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("OSVersion", "OSVersion", reader)
                8 -> deviceInfo = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                9 -> vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers",
                    "Vers", reader)
                10 -> timestamp = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("Timestamp", "Timestamp", reader)
                11 -> language = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("Language", "Language", reader)
                12 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    SessionIDSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are checked left to right, so the first absent key is the one reported. For
        // example, an object with only MinorMID and IsApprove fails naming MinorBelveRenAccount,
        // after the whole object has been consumed.
        val result = ReqApproveMinor(
            minorMID = minorMID ?: throw Util.missingProperty("MinorMID", "MinorMID", reader),
            minorBelveRenAccount = minorBelveRenAccount ?: throw
                Util.missingProperty("MinorBelveRenAccount", "MinorBelveRenAccount", reader),
            isApprove = isApprove ?: throw Util.missingProperty("IsApprove", "IsApprove", reader)
        )
        // An absent key leaves the value the object already holds; only keys that were read
        // replace it.
        result.UUID = UUID ?: result.UUID
        result.appName = appName ?: result.appName
        result.isSimulator = isSimulator ?: result.isSimulator
        // Runs whenever the key appeared, so an explicit null sets OS to null, while an absent key
        // leaves it untouched.
        if (OSSet) {
            result.OS = OS
        }
        result.oSVersion = oSVersion ?: result.oSVersion
        result.deviceInfo = deviceInfo ?: result.deviceInfo
        result.vers = vers ?: result.vers
        result.timestamp = timestamp ?: result.timestamp
        result.language = language ?: result.language
        if (SessionIDSet) {
            result.sessionID = sessionID
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReqApproveMinor?) {
        // A null value_ throws IllegalStateException; use nullSafe() where null is possible.
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        // Keys are written in this fixed order. Nulls for OS and SessionID are written or dropped
        // according to the writer's serializeNulls setting.
        writer.beginObject()

        writer.name("MinorMID")
        longAdapter.toJson(writer, value_.minorMID)

        writer.name("MinorBelveRenAccount")
        stringAdapter.toJson(writer, value_.minorBelveRenAccount)

        writer.name("IsApprove")
        booleanAdapter.toJson(writer, value_.isApprove)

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

    override fun toString(): String {
        // 40 is only an initial capacity; the finished text is 37 characters long.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("ReqApproveMinor").append(')')
        }
    }
}
