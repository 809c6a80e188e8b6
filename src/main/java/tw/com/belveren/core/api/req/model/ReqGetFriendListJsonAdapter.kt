/*
 * Converts ReqGetFriendList to and from a JSON object with Moshi. It maps twelve capitalized keys
 * onto the constructor values PageNo and PageSize plus ten properties that are assigned after
 * construction. fromJson reads the object once, matches each key to a branch by its index in
 * options, and holds the values in locals. It then builds the object and copies in only the values
 * the input supplied, so absent keys leave the object's existing values. toJson writes all twelve
 * keys in one fixed order, using the same four adapters, which are resolved once in the
 * constructor.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqGetFriendListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqGetFriendList>() {
    /**
     * selectName returns a key's position in this list, and that position picks the branch in
     * fromJson. Inserting or reordering a name here therefore shifts every branch. Keys not listed
     * yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "PageNo", "PageSize", "UUID", "AppName", "IsSimulator",
            "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp",
            "Language", "SessionID"
        )

    /**
     * Shared by PageNo, PageSize and IsSimulator when reading and writing. It is looked up for the
     * primitive int type, so these keys are treated as non-null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "PageNo"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "UUID"
    )

    /**
     * Looked up for the boxed Integer type, so unlike intAdapter it can carry a JSON null. Only OS
     * uses it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(), "OS"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "SessionID"
        )

    override fun fromJson(
        reader: JsonReader
    ): ReqGetFriendList {
        reader.beginObject()
        // Each local stays null until its key is read. A repeated key overwrites the earlier
        // value, so the last occurrence wins.
        var pageNo: Int? = null
        var pageSize: Int? = null
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        // osSet records that the OS key appeared at all, because OS alone cannot tell an explicit
        // JSON null from an absent key.
        var osSet = false
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var sessionIDSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the reader
                    // ends up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    pageNo = intAdapter.fromJson(reader)
                    // A null here means the input held null for a non-null field. It is reported
                    // as unexpectedNull, naming the JSON key.
                    if (pageNo == null) {
                        throw Util.unexpectedNull(
                            "PageNo", "PageNo", reader
                        )
                    }
                }

                1 -> {
                    pageSize = intAdapter.fromJson(reader)
                    if (pageSize == null) {
                        throw Util.unexpectedNull(
                            "PageSize", "PageSize",
                            reader
                        )
                    }
                }

                2 -> {
                    UUID = stringAdapter.fromJson(reader)
                    if (UUID == null) {
                        throw Util.unexpectedNull(
                            "UUID", "UUID", reader
                        )
                    }
                }

                3 -> {
                    appName = stringAdapter.fromJson(reader)
                    if (appName == null) {
                        throw Util.unexpectedNull(
                            "AppName", "AppName", reader
                        )
                    }
                }

                4 -> {
                    isSimulator = intAdapter.fromJson(reader)
                    if (isSimulator == null) {
                        throw Util.unexpectedNull(
                            "IsSimulator", "IsSimulator",
                            reader
                        )
                    }
                }

                5 -> {
                    OS = nullableIntAdapter.fromJson(
                        reader
                    )
                    osSet = true
                }

                6 -> {
                    oSVersion = stringAdapter.fromJson(
                        reader
                    )
                    if (oSVersion == null) {
                        throw Util.unexpectedNull(
                            "OSVersion", "OSVersion",
                            reader
                        )
                    }
                }

                7 -> {
                    deviceInfo = stringAdapter.fromJson(
                        reader
                    )
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull(
                            "DeviceInfo", "DeviceInfo",
                            reader
                        )
                    }
                }

                8 -> {
                    vers = stringAdapter.fromJson(reader)
                    if (vers == null) {
                        throw Util.unexpectedNull(
                            "Vers", "Vers", reader
                        )
                    }
                }

                9 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull(
                            "Timestamp", "Timestamp", reader
                        )
                    }
                }

                10 -> {
                    language = stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw Util.unexpectedNull(
                            "Language", "Language", reader
                        )
                    }
                }

                11 -> {
                    sessionID = nullableStringAdapter.fromJson(
                        reader
                    )
                    sessionIDSet = true
                }
            }
        }
        // The closing brace is consumed first, so the required-key checks below see the whole
        // object. A key that never appeared is reported as missingProperty rather than
        // unexpectedNull.
        reader.endObject()
        if (pageNo == null) {
            throw Util.missingProperty(
                "PageNo", "PageNo", reader
            )
        }
        if (pageSize == null) {
            throw Util.missingProperty(
                "PageSize", "PageSize", reader
            )
        }
        // After the two checks both values are non-null Int. For input {"PageNo":1,"PageSize":20},
        // the result has pageNo 1, pageSize 20, and every other property left as construction set
        // it.
        val result = ReqGetFriendList(
            pageNo, pageSize
        )

        result.apply {
            // The non-null branches above throw on null, so a null local here can only mean the
            // key was absent. In that case the elvis keeps the existing value.
            this.UUID = UUID ?: this.UUID
            this.appName = appName ?: this.appName
            this.isSimulator = isSimulator ?: this.isSimulator
            // OS and SessionID use their flags instead, so an explicit null overwrites the
            // existing value while an absent key leaves it alone.
            if (osSet) this.OS = OS
            this.oSVersion = oSVersion ?: this.oSVersion
            this.deviceInfo = deviceInfo ?: this.deviceInfo
            this.vers = vers ?: this.vers
            this.timestamp = timestamp ?: this.timestamp
            this.language = language ?: this.language
            if (sessionIDSet) this.sessionID = sessionID
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReqGetFriendList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options. A null OS or SessionID goes through the
        // nullable adapters; whether that key is then written as null or dropped depends on the
        // writer's serializeNulls setting.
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
     * Capacity 38 is the exact length: 21 characters for "GeneratedJsonAdapter(", 16 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ReqGetFriendList").append(')') }
}
