package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads ReqGetBonusDetail from JSON. PageNo and PageSize go through the constructor and are
 * required. Every other field is set afterwards and keeps its current value when its key is
 * absent.
 */
class ReqGetBonusDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetBonusDetail>() {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches below match on. Reordering or inserting names without renumbering those branches
     * sends values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "PageNo", "PageSize", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo",
        "Vers", "Timestamp", "Language", "SessionID",
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "PageNo")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "UUID")

    /**
     * OS and SessionID use nullable adapters, so an explicit JSON null is accepted for them. Every
     * other field throws on null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqGetBonusDetail {
        var PageNo: Int? = null
        var PageSize: Int? = null
        var UUID: String? = null
        var AppName: String? = null
        var IsSimulator: Int? = null
        var OS: Int? = null
        var OSVersion: String? = null
        var DeviceInfo: String? = null
        var Vers: String? = null
        var Timestamp: String? = null
        var Language: String? = null
        var SessionID: String? = null
        // These flags record whether the key appeared at all. An explicit null for OS or SessionID
        // then overwrites the object's value, while an absent key leaves it untouched.
        var OSSet = 0
        var SessionIDSet = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields from the
                    // other side never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    PageNo = intAdapter.fromJson(reader)
                    // An explicit null for a non-null field is an error here. It does not fall
                    // back to the object's value.
                    if (PageNo == null) {
                        throw Util.unexpectedNull("PageNo", "PageNo", reader)
                    }
                }
                1 -> {
                    PageSize = intAdapter.fromJson(reader)
                    if (PageSize == null) {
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
                    AppName = stringAdapter.fromJson(reader)
                    if (AppName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }
                4 -> {
                    IsSimulator = intAdapter.fromJson(reader)
                    if (IsSimulator == null) {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    }
                }
                5 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    OSSet = 1
                }
                6 -> {
                    OSVersion = stringAdapter.fromJson(reader)
                    if (OSVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    }
                }
                7 -> {
                    DeviceInfo = stringAdapter.fromJson(reader)
                    if (DeviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    }
                }
                8 -> {
                    Vers = stringAdapter.fromJson(reader)
                    if (Vers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }
                9 -> {
                    Timestamp = stringAdapter.fromJson(reader)
                    if (Timestamp == null) {
                        throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                    }
                }
                10 -> {
                    Language = stringAdapter.fromJson(reader)
                    if (Language == null) {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }
                11 -> {
                    SessionID = nullableStringAdapter.fromJson(reader)
                    SessionIDSet = 1
                }
            }
        }
        reader.endObject()
        // If the reader hit endObject without PageNo or PageSize, construction fails with
        // missingProperty instead of using a zero.
        return ReqGetBonusDetail(
            PageNo = PageNo ?: throw Util.missingProperty("PageNo", "PageNo", reader),
            PageSize = PageSize ?: throw Util.missingProperty("PageSize", "PageSize", reader),
        ).apply {
            // Each elvis keeps the value the object already holds when the key was missing. A
            // present key has already been checked non-null above.
            this.UUID = UUID ?: this.UUID
            this.AppName = AppName ?: this.AppName
            this.IsSimulator = IsSimulator ?: this.IsSimulator
            // Here null is a legal value, so presence is taken from OSSet rather than from the
            // variable being non-null.
            if (OSSet != 0) {
                this.OS = OS
            }
            this.OSVersion = OSVersion ?: this.OSVersion
            this.DeviceInfo = DeviceInfo ?: this.DeviceInfo
            this.Vers = Vers ?: this.Vers
            this.Timestamp = Timestamp ?: this.Timestamp
            this.Language = Language ?: this.Language
            if (SessionIDSet != 0) {
                this.SessionID = SessionID
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReqGetBonusDetail?) {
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

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ReqGetBonusDetail").append(')') }
}
