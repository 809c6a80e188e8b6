/*
 * Converts ReqUpdateFriendList requests to and from JSON objects for Moshi. fromJson reads keys
 * into local variables, using the options table to pick a branch and the cached adapters to parse
 * each value. It then builds the object from LastUpdateTime and copies every other value it read
 * onto it. toJson writes the same eleven keys through the same adapters. The adapters are fetched
 * from Moshi once, when the class is built, and reused on every call.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ReqUpdateFriendListJsonAdapter(moshi: Moshi) : JsonAdapter<ReqUpdateFriendList>() {

    /**
     * selectName returns the matched key's position in this list, so the when branches 0 to 10
     * below depend on this exact order. Reordering the strings without renumbering the branches
     * would send values to the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("LastUpdateTime", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

    /**
     * This one String adapter serves all nine non-null string keys, not just LastUpdateTime.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "LastUpdateTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "IsSimulator")

    /**
     * The boxed Integer type gives an adapter that may return null, which OS is allowed to hold.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ReqUpdateFriendList {
        reader.beginObject()
        var lastUpdateTime: String? = null
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        // osSession records whether the OS key appeared, because null is a legal OS value and
        // cannot mark absence on its own. sessionIDSet does the same for SessionID.
        var osSession = false
        var osVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var sessionIDSet = false
        // A repeated key overwrites its local on each pass, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lastUpdateTime = stringAdapter.fromJson(reader)
                    // A key present with JSON null fails here with unexpectedNull. A key that
                    // never appears is handled after the loop instead.
                    if (lastUpdateTime == null) {
                        throw Util.unexpectedNull("LastUpdateTime", "LastUpdateTime", reader)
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
                    // An unknown key makes selectName return -1, so its name and whole value,
                    // nested content included, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only LastUpdateTime is required. {"UUID":"a"} throws missingProperty, while
        // {"LastUpdateTime":"t"} succeeds with every other property left as the new object holds
        // it.
        if (lastUpdateTime == null) {
            throw Util.missingProperty("LastUpdateTime", "LastUpdateTime", reader)
        }
        val friendList = ReqUpdateFriendList(lastUpdateTime)
        // The elvis falls back to the object's current value, so an absent key keeps that value
        // instead of clearing it.
        friendList.UUID = uuid ?: friendList.UUID
        friendList.appName = appName ?: friendList.appName
        friendList.isSimulator = isSimulator ?: friendList.isSimulator
        // {"LastUpdateTime":"t","OS":null} sets OS to null, while omitting OS keeps the existing
        // value.
        if (osSession) {
            friendList.OS = os
        }
        friendList.oSVersion = osVersion ?: friendList.oSVersion
        friendList.deviceInfo = deviceInfo ?: friendList.deviceInfo
        friendList.vers = vers ?: friendList.vers
        friendList.timestamp = timestamp ?: friendList.timestamp
        friendList.language = language ?: friendList.language
        if (sessionIDSet) {
            friendList.sessionID = sessionID
        }
        return friendList
    }

    override fun toJson(writer: JsonWriter, value_: ReqUpdateFriendList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("LastUpdateTime")
        stringAdapter.toJson(writer, value_.LastUpdateTime)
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
     * The capacity 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for the class name
     * and 1 for ")".
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ReqUpdateFriendList").append(')') }

}
