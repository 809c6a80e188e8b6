/*
 * Converts ReqRemoveFriends to and from a JSON object with Moshi. fromJson reads the object key by
 * key, matches each name against options, and reads the value with one of the delegate adapters
 * built once in the constructor. It then builds the object from FriendMID and copies the other
 * keys onto its mutable properties. toJson writes all eleven keys in a fixed order, and the
 * adapter keeps no state between calls.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NullableBooleanElvis", "DEPRECATION", "ArrayInDataClass", "EnumEntryName",
    "RemoveRedundantQualifierName")
class ReqRemoveFriendsJsonAdapter(moshi: Moshi) : JsonAdapter<ReqRemoveFriends>() {
    /**
     * The index order is what the when branches in fromJson rely on: FriendMID is 0 and SessionID
     * is 10, so inserting a key shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("FriendMID", "UUID",
        "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp",
        "Language", "SessionID")

    /**
     * Each delegate is resolved once per adapter instance, and the name argument only labels the
     * error if Moshi has no adapter for the type.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "FriendMID")

    /**
     * This adapter is shared by every non-null string key, so a JSON null for any of them ends in
     * Util.unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "UUID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "IsSimulator")

    /**
     * The boxed Int type lets OS accept a JSON null, which the primitive intAdapter above does
     * not.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqRemoveFriends {
        // Each local stays null until its key is read, and a repeated key overwrites the earlier
        // value, so the last occurrence wins.
        var friendMID: Long? = null
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        // A null OS alone cannot tell an explicit JSON null from an absent key, so this flag
        // records that the key was present.
        var isPresentOS = false
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var isPresentSessionID = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> friendMID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FriendMID",
                    "FriendMID", reader)
                1 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID",
                    reader)
                2 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName",
                    "AppName", reader)
                3 -> isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator",
                    "IsSimulator", reader)
                4 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    isPresentOS = true
                }
                5 -> oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion",
                    "OSVersion", reader)
                6 -> deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo",
                    "DeviceInfo", reader)
                7 -> vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers",
                    reader)
                8 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp",
                    "Timestamp", reader)
                9 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language",
                    "Language", reader)
                10 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    isPresentSessionID = true
                }
            }
        }
        reader.endObject()
        // FriendMID is the only constructor argument, so it is the only key whose absence makes
        // parsing fail.
        val result = ReqRemoveFriends(
            friendMID = friendMID ?: throw Util.missingProperty("FriendMID", "FriendMID", reader)
        )
        // An absent key falls back to the value the new object already holds, so JSON without UUID
        // keeps the object's own UUID.
        result.UUID = UUID ?: result.UUID
        result.appName = appName ?: result.appName
        result.isSimulator = isSimulator ?: result.isSimulator
        // An explicit "OS": null sets OS to null, while a missing key leaves it untouched.
        if (isPresentOS) {
            result.OS = OS
        }
        result.oSVersion = oSVersion ?: result.oSVersion
        result.deviceInfo = deviceInfo ?: result.deviceInfo
        result.vers = vers ?: result.vers
        result.timestamp = timestamp ?: result.timestamp
        result.language = language ?: result.language
        if (isPresentSessionID) {
            result.sessionID = sessionID
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReqRemoveFriends?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FriendMID")
        longAdapter.toJson(writer, value_.friendMID)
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
     * The capacity 38 is the exact length: 21 characters for "GeneratedJsonAdapter(", 16 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ReqRemoveFriends").append(')') }
}
