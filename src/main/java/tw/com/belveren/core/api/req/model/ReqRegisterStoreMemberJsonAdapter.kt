/*
 * Converts ReqRegisterStoreMember to and from a JSON object with eleven fixed keys. fromJson
 * matches each key against the options table by index and reads its value with one of four
 * adapters built from the shared Moshi instance. It then builds the object from Type alone and
 * copies every other value it read onto that object, keeping the object's own value wherever a key
 * was absent. toJson writes the same eleven keys in table order. Apart from these fixed tables,
 * the adapter keeps no state between calls.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqRegisterStoreMemberJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReqRegisterStoreMember>() {
    /**
     * A key's position in this list is the index selectName returns, so the when branches in
     * fromJson must follow the same order. Inserting a key shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Type",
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

    /**
     * Shared by Type and IsSimulator.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(), "Type"
    )
    /**
     * Shared by every non-null string key, from UUID through Language.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "UUID"
    )
    /**
     * Uses the boxed Int type so that OS can hold null, which intAdapter's primitive type cannot.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "OS"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "SessionID"
    )

    /**
     * Parses one JSON object. Type is the only key whose absence throws. A JSON null throws for
     * every non-null property, while OS and SessionID accept null.
     */
    override fun fromJson(reader: JsonReader): ReqRegisterStoreMember {
        var type: Int? = null
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        // Records whether an OS key appeared at all, because a null OS alone cannot tell an
        // explicit JSON null from a missing key. SessionID_set does the same for SessionID.
        var OS_set = false
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var SessionID_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1. A repeated key runs its branch again, so the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    type = intAdapter.fromJson(reader)
                    // Null here means the JSON value itself was null, and it is rejected rather
                    // than stored.
                    if (type == null) {
                        throw Util.unexpectedNull("Type", "Type", reader)
                    }
                }

                1 -> {
                    UUID = stringAdapter.fromJson(reader)
                    if (UUID == null) {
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
                        throw Util.unexpectedNull(
                            "IsSimulator", "IsSimulator",
                            reader
                        )
                    }
                }

                4 -> {
                    // There is no null check here: an explicit null is kept and later overwrites
                    // the object's value through OS_set.
                    OS = nullableIntAdapter.fromJson(reader)
                    OS_set = true
                }

                5 -> {
                    oSVersion = stringAdapter.fromJson(reader)
                    if (oSVersion == null) {
                        throw Util.unexpectedNull(
                            "OSVersion",
                            "OSVersion",
                            reader
                        )
                    }
                }

                6 -> {
                    deviceInfo = stringAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull(
                            "DeviceInfo",
                            "DeviceInfo",
                            reader
                        )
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
                        throw Util.unexpectedNull(
                            "Timestamp", "Timestamp",
                            reader
                        )
                    }
                }

                9 -> {
                    language = stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw Util.unexpectedNull(
                            "Language", "Language",
                            reader
                        )
                    }
                }

                10 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    SessionID_set = true
                }

                -1 -> {
                    // Both the name and the value of an unknown key are consumed so that the
                    // reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only Type is required because it is the sole constructor argument; every other value is
        // assigned after construction.
        if (type == null) {
            throw Util.missingProperty("Type", "Type", reader)
        }
        val result = ReqRegisterStoreMember(type)
        // The elvis operator keeps the freshly built object's value when the key was missing. For
        // example, JSON with no UUID key leaves result.UUID as the constructor set it.
        result.UUID = UUID ?: result.UUID
        result.appName = appName ?: result.appName
        result.isSimulator = isSimulator ?: result.isSimulator
        // With OS_set, {"OS": null} writes null over the object's value, while an absent OS key
        // leaves that value untouched.
        if (OS_set) {
            result.OS = OS
        }
        result.oSVersion = oSVersion ?: result.oSVersion
        result.deviceInfo = deviceInfo ?: result.deviceInfo
        result.vers = vers ?: result.vers
        result.timestamp = timestamp ?: result.timestamp
        result.language = language ?: result.language
        if (SessionID_set) {
            result.sessionID = sessionID
        }
        return result
    }

    /**
     * Writes all eleven keys in table order, whatever their values.
     */
    override fun toJson(writer: JsonWriter, value_: ReqRegisterStoreMember?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Type")
        intAdapter.toJson(writer, value_.type)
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
     * The capacity of 44 is the exact length of the built text: 21 characters of prefix, 22 of
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ReqRegisterStoreMember").append(')') }
}
