/*
 * Converts ReqGetBonusDetail to and from a JSON object with PascalCase keys such as PageNo and
 * SessionID. fromJson reads keys in any order into local variables. It then builds the object from
 * PageNo and PageSize and assigns the other properties afterwards, so absent keys keep whatever
 * the constructor set. toJson writes all twelve keys in one fixed order. The four delegate
 * adapters are fetched from Moshi once, at construction, and reused on every call.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqGetBonusDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetBonusDetail>() {
    /**
     * selectName returns a key's position in this list, and the numbered branches in fromJson
     * depend on those positions: 0 is PageNo and 11 is SessionID. Inserting a key shifts every
     * later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "PageNo", "PageSize", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo",
        "Vers", "Timestamp", "Language", "SessionID",
    )

    /**
     * PageNo, PageSize and IsSimulator all share this adapter because Moshi looks adapters up by
     * type.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "PageNo")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "UUID")

    /**
     * The boxed Int type gives an adapter that accepts and writes JSON null; here it is used for
     * OS.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqGetBonusDetail {
        // For non-null properties, a JSON null throws below, so null in these slots can only mean
        // the key never appeared.
        var pageNo: Int? = null
        var pageSize: Int? = null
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
        // OS and SessionID accept null, so their value alone cannot tell an explicit null from an
        // absent key; these flags record that the key appeared. Example: {"OS":null} sets OSSet to
        // 1 and later overwrites the constructor's OS with null, while omitting OS leaves it
        // untouched.
        var OSSet = 0
        var SessionIDSet = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pageNo = intAdapter.fromJson(reader)
                    if (pageNo == null) {
                        // An explicit null fails at once with a JsonDataException naming the key
                        // and the reader's path; absent keys are only caught after the loop.
                        throw Util.unexpectedNull("PageNo", "PageNo", reader)
                    }
                }
                1 -> {
                    pageSize = intAdapter.fromJson(reader)
                    if (pageSize == null) {
                        throw Util.unexpectedNull("PageSize", "PageSize", reader)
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
                    OSSet = 1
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
                    SessionIDSet = 1
                }
            }
        }
        reader.endObject()
        // PageNo and PageSize are constructor arguments with no fallback, so a missing one throws
        // through missingProperty. Example: {"PageSize":20} fails on PageNo.
        return ReqGetBonusDetail(
            pageNo = pageNo ?: throw Util.missingProperty("PageNo", "PageNo", reader),
            pageSize = pageSize ?: throw Util.missingProperty("PageSize", "PageSize", reader),
        ).apply {
            // The elvis keeps the constructor's own value when the key was absent, so a body
            // without UUID does not null it out.
            this.UUID = UUID ?: this.UUID
            this.appName = appName ?: this.appName
            this.isSimulator = isSimulator ?: this.isSimulator
            if (OSSet != 0) {
                this.OS = OS
            }
            this.oSVersion = oSVersion ?: this.oSVersion
            this.deviceInfo = deviceInfo ?: this.deviceInfo
            this.vers = vers ?: this.vers
            this.timestamp = timestamp ?: this.timestamp
            this.language = language ?: this.language
            if (SessionIDSet != 0) {
                this.sessionID = sessionID
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReqGetBonusDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, in options order. For OS and SessionID, a null becomes JSON null
        // or is dropped, depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("PageNo")
        intAdapter.toJson(writer, value_.pageNo)
        writer.name("PageSize")
        intAdapter.toJson(writer, value_.pageSize)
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
     * 39 is the exact length of the result: 21 characters for the prefix, 17 for ReqGetBonusDetail
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ReqGetBonusDetail").append(')') }
}
