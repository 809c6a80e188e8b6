/*
 * Converts ReqUpdateMemberPreferences to and from JSON with Moshi, giving each property a
 * capitalised key. Reading walks the object once and parks every known value in a local. It then
 * builds the object from Options alone and copies the other values over the ones the constructor
 * gave. Writing emits all eleven keys in the same order as the key table. One set of adapters,
 * created once from the Moshi instance passed in, serves both directions.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.req.model.item.MemberPreferenceOption

class ReqUpdateMemberPreferencesJsonAdapter(moshi: Moshi) : JsonAdapter<ReqUpdateMemberPreferences>() {
    /**
     * Order matters here: selectName returns the position of the matched key, and the when
     * branches in fromJson rely on these exact positions, so inserting or reordering a name shifts
     * every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Options", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")
    /**
     * The list is resolved as a parameterized ArrayList of MemberPreferenceOption so that Moshi
     * can pick the element adapter for each entry.
     */
    private val arrayListOfMemberPreferenceOptionAdapter = moshi.adapter<ArrayList<MemberPreferenceOption>?>(
            Types.newParameterizedType(ArrayList::class.java, MemberPreferenceOption::class.java),
            emptySet(), "Options")
    /**
     * This one String adapter serves every string key that must not be null, not just UUID; the
     * branches that use it turn a null result into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "UUID")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "IsSimulator")
    /**
     * The boxed Integer type lets OS be read and written as JSON null, unlike the primitive
     * intAdapter used for IsSimulator.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    /**
     * Values go into nullable locals first because the object can only be constructed once Options
     * is known, and Options may come after the other keys.
     */
    override fun fromJson(reader: JsonReader): ReqUpdateMemberPreferences {
        var options: ArrayList<MemberPreferenceOption>? = null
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
        // Nullable fields are only applied when their key was present
        var set_SessionID = false
        // Like set_SessionID, this flag separates an absent key from an explicit null, since OS
        // itself ends up null in both cases.
        var OSset = false
        reader.beginObject()
        while (reader.hasNext()) {
            // The this qualifier is needed because the local list named options shadows the key
            // table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is skipped, name and then value, so extra fields are ignored
                    // and do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    options = arrayListOfMemberPreferenceOptionAdapter.fromJson(reader)
                    if (options == null) {
                        throw Util.unexpectedNull(
                                "Options", "Options",
                                reader)
                    }
                }
                1 -> {
                    UUID = stringAdapter.fromJson(reader)
                    if (UUID == null) {
                        throw Util.unexpectedNull(
                                "UUID", "UUID",
                                reader)
                    }
                }
                2 -> {
                    appName = stringAdapter.fromJson(reader)
                    if (appName == null) {
                        throw Util.unexpectedNull(
                                "AppName", "AppName",
                                reader)
                    }
                }
                3 -> {
                    isSimulator = intAdapter.fromJson(reader)
                    if (isSimulator == null) {
                        throw Util.unexpectedNull(
                                "IsSimulator", "IsSimulator",
                                reader)
                    }
                }
                4 -> {
                    // There is no null check here, so "OS": null is accepted and marked as
                    // present.
                    OS = nullableIntAdapter.fromJson(reader)
                    OSset = true
                }
                5 -> {
                    oSVersion = stringAdapter.fromJson(reader)
                    if (oSVersion == null) {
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
                        throw Util.unexpectedNull(
                                "Timestamp", "Timestamp",
                                reader)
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
                    set_SessionID = true
                }
            }
        }
        reader.endObject()
        // Options is the only key that must appear; if it is missing this throws, while any other
        // absent key keeps its constructor value.
        val result = if (options == null) {
            throw Util.missingProperty("Options", "Options", reader)
        } else {
            ReqUpdateMemberPreferences(
                    options)
        }
        // For these keys an explicit null has already thrown, so a null local here can only mean
        // the key was absent, and the elvis then keeps the constructor's value.
        result.UUID = UUID ?: result.UUID
        result.appName = appName ?: result.appName
        result.isSimulator = isSimulator ?: result.isSimulator
        // Example: {"Options":[],"OS":null} sets OSset, so OS becomes null even if the constructor
        // gave it a value; leaving OS out of the input leaves it untouched.
        if (OSset) result.OS = OS
        result.oSVersion = oSVersion ?: result.oSVersion
        result.deviceInfo = deviceInfo ?: result.deviceInfo
        result.vers = vers ?: result.vers
        result.timestamp = timestamp ?: result.timestamp
        result.language = language ?: result.language
        if (set_SessionID) result.sessionID = sessionID
        return result
    }

    /**
     * Every call writes all eleven keys, in key-table order, whichever keys were present when the
     * object was read.
     */
    override fun toJson(writer: JsonWriter, value_: ReqUpdateMemberPreferences?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Options")
        arrayListOfMemberPreferenceOptionAdapter.toJson(writer, value_.options)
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
     * 48 is the exact length of the text built here: 21 for "GeneratedJsonAdapter(", 26 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("ReqUpdateMemberPreferences").append(')') }
}
