/*
 * Converts ReqSetReadMessage objects to and from JSON objects keyed by capitalised names such as
 * ReadAll and SessionID. fromJson reads the keys in any order into local holders and checks that
 * ReadAll and Params arrived. It then builds the object from those two and copies over every other
 * key that was present. toJson writes all twelve keys in one fixed order. The options list, the
 * delegate adapters and the branch numbers in fromJson are tied together by position, so a key
 * added in one place must be added in all three.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.field.NotifyMessage

class ReqSetReadMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ReqSetReadMessage>() {
    /**
     * selectName returns a name's position in this list, so ReadAll is branch 0 and SessionID is
     * branch 11. Reordering the list without renumbering the when branches would fill the wrong
     * fields.
     */
    private val options = JsonReader.Options.of("ReadAll",
            "Params",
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
     * Delegate adapters are fetched once from the shared Moshi instance and one adapter serves
     * every field of its type; the last argument only names a field for error messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "ReadAll")
    private val listOfNotifyMessageAdapter = moshi.adapter<List<NotifyMessage>>(
            Types.newParameterizedType(List::class.java, NotifyMessage::class.java),
            emptySet(), "Params")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "UUID")
    /**
     * Int::class.javaPrimitiveType asks for the primitive int adapter, while the nullable adapter
     * below asks for the boxed Integer so that OS may hold JSON null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "IsSimulator")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun toString(): String = "GeneratedJsonAdapter(ReqSetReadMessage)"

    /**
     * A required key that is absent or null ends in an exception from Util, not a null result.
     */
    override fun fromJson(reader: JsonReader): ReqSetReadMessage? {
        reader.beginObject()
        var readAll: Boolean? = null
        var params: List<NotifyMessage>? = null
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
        // These flags tell a missing key apart from a key present with null, for the two nullable
        // fields; the null checks alone cannot make that distinction.
        var SessionID_set = false
        var OS_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    readAll = booleanAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null property is rejected at once, and the
                    // error names both the Kotlin property and the JSON key.
                    if (readAll == null) {
                        throw Util.unexpectedNull("ReadAll", "ReadAll", reader)
                    }
                }
                1 -> {
                    params = listOfNotifyMessageAdapter.fromJson(reader)
                    if (params == null) {
                        throw Util.unexpectedNull("Params", "Params", reader)
                    }
                }
                2 -> {
                    UUID = stringAdapter.fromJson(reader)
                    if (UUID == null) {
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
                    if (isSimulator == null) {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    }
                }
                5 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    // There is no null check here: JSON null is a valid value for OS and is
                    // recorded along with the flag.
                    OS_set = true
                }
                6 -> {
                    oSVersion = stringAdapter.fromJson(reader)
                    if (oSVersion == null) {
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
                    SessionID_set = true
                }
            }
        }
        // endObject runs before the required-key checks, so the whole object is consumed even when
        // construction then fails.
        reader.endObject()
        // missingProperty covers keys that never appeared. For example, {"Params":[]} reaches this
        // line with readAll still null and fails.
        if (readAll == null) {
            throw Util.missingProperty("ReadAll", "ReadAll", reader)
        }
        if (params == null) {
            throw Util.missingProperty("Params", "Params", reader)
        }
        // Only ReadAll and Params go through the constructor. The other properties start from
        // whatever values the new object holds and are overwritten below when their keys were
        // read.
        val res = ReqSetReadMessage(readAll, params)
        // The elvis keeps the object's own value when the key was absent. It can never write null,
        // since a present null has already thrown above.
        res.UUID = UUID ?: res.UUID
        res.appName = appName ?: res.appName
        res.isSimulator = isSimulator ?: res.isSimulator
        // Because of the flag, {"OS":null} sets OS to null, while a missing OS key leaves the
        // object's value unchanged.
        if (OS_set) {
            res.OS = OS
        }
        res.oSVersion = oSVersion ?: res.oSVersion
        res.deviceInfo = deviceInfo ?: res.deviceInfo
        res.vers = vers ?: res.vers
        res.timestamp = timestamp ?: res.timestamp
        res.language = language ?: res.language
        if (SessionID_set) {
            res.sessionID = sessionID
        }
        return res
    }


    /**
     * Writes every key in the same order as options, passing OS and SessionID through their
     * nullable adapters. Keys written here must match the options list for fromJson to read the
     * output back.
     */
    override fun toJson(writer: JsonWriter, value: ReqSetReadMessage?) {
        writer.beginObject()
        writer.name("ReadAll")
        booleanAdapter.toJson(writer, value?.readAll)
        writer.name("Params")
        listOfNotifyMessageAdapter.toJson(writer, value?.params)
        writer.name("UUID")
        stringAdapter.toJson(writer, value?.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value?.appName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value?.isSimulator)
        writer.name("OS")
        nullableIntAdapter.toJson(writer, value?.OS)
        writer.name("OSVersion")
        stringAdapter.toJson(writer, value?.oSVersion)
        writer.name("DeviceInfo")
        stringAdapter.toJson(writer, value?.deviceInfo)
        writer.name("Vers")
        stringAdapter.toJson(writer, value?.vers)
        writer.name("Timestamp")
        stringAdapter.toJson(writer, value?.timestamp)
        writer.name("Language")
        stringAdapter.toJson(writer, value?.language)
        writer.name("SessionID")
        nullableStringAdapter.toJson(writer, value?.sessionID)
        writer.endObject()
    }

}
