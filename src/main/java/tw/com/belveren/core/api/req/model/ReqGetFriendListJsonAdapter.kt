package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads a ReqGetFriendList from JSON. PageNo and PageSize are required; every other key only
 * replaces the value the object already holds when that key is present.
 */
class ReqGetFriendListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqGetFriendList>() {
    /**
     * The position of each name is the index matched in fromJson's when branches, so inserting or
     * moving a name shifts every later field.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "PageNo", "PageSize", "UUID", "AppName", "IsSimulator",
            "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp",
            "Language", "SessionID"
        )

    /**
     * One adapter is shared by PageNo, PageSize and IsSimulator; none of them accepts a JSON null.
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
     * The boxed Integer type lets a JSON null be read for OS instead of failing.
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
        var PageNo: Int? = null
        var PageSize: Int? = null
        var UUID: String? = null
        var AppName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        // The flag tells an explicit "OS": null apart from an absent key, which a null value alone
        // cannot do.
        var osSet = false
        var OSVersion: String? = null
        var DeviceInfo: String? = null
        var Vers: String? = null
        var Timestamp: String? = null
        var Language: String? = null
        var SessionID: String? = null
        var sessionIDSet = false
        // A repeated key is read again and overwrites the earlier value, so the last occurrence
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // input do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null for a non-null field throws at once; a key that never
                    // appears is only caught after the loop.
                    PageNo = intAdapter.fromJson(reader)
                    if (PageNo == null) {
                        throw Util.unexpectedNull(
                            "PageNo", "PageNo", reader
                        )
                    }
                }

                1 -> {
                    PageSize = intAdapter.fromJson(reader)
                    if (PageSize == null) {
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
                    AppName = stringAdapter.fromJson(reader)
                    if (AppName == null) {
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
                    // A null read here is kept and later written over OS, unlike the non-null
                    // fields.
                    OS = nullableIntAdapter.fromJson(
                        reader
                    )
                    osSet = true
                }

                6 -> {
                    OSVersion = stringAdapter.fromJson(
                        reader
                    )
                    if (OSVersion == null) {
                        throw Util.unexpectedNull(
                            "OSVersion", "OSVersion",
                            reader
                        )
                    }
                }

                7 -> {
                    DeviceInfo = stringAdapter.fromJson(
                        reader
                    )
                    if (DeviceInfo == null) {
                        throw Util.unexpectedNull(
                            "DeviceInfo", "DeviceInfo",
                            reader
                        )
                    }
                }

                8 -> {
                    Vers = stringAdapter.fromJson(reader)
                    if (Vers == null) {
                        throw Util.unexpectedNull(
                            "Vers", "Vers", reader
                        )
                    }
                }

                9 -> {
                    Timestamp = stringAdapter.fromJson(reader)
                    if (Timestamp == null) {
                        throw Util.unexpectedNull(
                            "Timestamp", "Timestamp", reader
                        )
                    }
                }

                10 -> {
                    Language = stringAdapter.fromJson(reader)
                    if (Language == null) {
                        throw Util.unexpectedNull(
                            "Language", "Language", reader
                        )
                    }
                }

                11 -> {
                    SessionID = nullableStringAdapter.fromJson(
                        reader
                    )
                    sessionIDSet = true
                }
            }
        }
        reader.endObject()
        // PageNo and PageSize have no fallback, because the constructor needs them, so a missing
        // key throws.
        if (PageNo == null) {
            throw Util.missingProperty(
                "PageNo", "PageNo", reader
            )
        }
        if (PageSize == null) {
            throw Util.missingProperty(
                "PageSize", "PageSize", reader
            )
        }
        val result = ReqGetFriendList(
            PageNo, PageSize
        )

        result.apply {
            // Null here can only mean the key was absent, since a parsed null already threw, so
            // the current value is kept.
            this.UUID = UUID ?: this.UUID
            this.AppName = AppName ?: this.AppName
            this.IsSimulator = isSimulator ?: this.IsSimulator
            // OS is set only when the key appeared, and is then set even to null.
            if (osSet) this.OS = OS
            this.OSVersion = OSVersion ?: this.OSVersion
            this.DeviceInfo = DeviceInfo ?: this.DeviceInfo
            this.Vers = Vers ?: this.Vers
            this.Timestamp = Timestamp ?: this.Timestamp
            this.Language = Language ?: this.Language
            if (sessionIDSet) this.SessionID = SessionID
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReqGetFriendList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PageNo")
        intAdapter.toJson(writer, value_.PageNo)
        writer.name("PageSize")
        intAdapter.toJson(writer, value_.PageSize)
        writer.name("UUID")
        stringAdapter.toJson(writer, value_.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value_.AppName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value_.IsSimulator)
        writer.name("OS")
        nullableIntAdapter.toJson(writer, value_.OS)
        writer.name("OSVersion")
        stringAdapter.toJson(writer, value_.OSVersion)
        writer.name("DeviceInfo")
        stringAdapter.toJson(writer, value_.DeviceInfo)
        writer.name("Vers")
        stringAdapter.toJson(writer, value_.Vers)
        writer.name("Timestamp")
        stringAdapter.toJson(writer, value_.Timestamp)
        writer.name("Language")
        stringAdapter.toJson(writer, value_.Language)
        writer.name("SessionID")
        nullableStringAdapter.toJson(writer, value_.SessionID)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ReqGetFriendList").append(')') }
}
