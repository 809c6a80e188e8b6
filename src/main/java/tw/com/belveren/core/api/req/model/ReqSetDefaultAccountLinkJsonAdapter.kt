package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqSetDefaultAccountLinkJsonAdapter (
    moshi: Moshi
) : JsonAdapter<ReqSetDefaultAccountLink>() {

    /**
     * Each name's position is the index selectName returns, so the when branches below must keep
     * this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AccountID", "UUID", "AppName", "IsSimulator",
    "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID" )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "AccountID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "UUID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "IsSimulator")

    /**
     * The object-type Int adapter can return null, so OS accepts an explicit JSON null where
     * IsSimulator cannot.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqSetDefaultAccountLink {
        var AccountID: Long? = null
        var UUID: String? = null
        var AppName: String? = null
        var IsSimulator: Int? = null
        var OS: Int? = null
        // The flag records that the key appeared, so an explicit null can be told apart from a
        // missing key.
        var isOS = false
        var OSVersion: String? = null
        var DeviceInfo: String? = null
        var Vers: String? = null
        var Timestamp: String? = null
        var Language: String? = null
        var SessionID: String? = null
        var isSessionID = false



        reader.beginObject()
        while (reader.hasNext()) {
            // If a key is repeated, it is read again and the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    AccountID = longAdapter.fromJson(reader)
                    // An explicit null for a non-null field fails at once and names the JSON key.
                    if (AccountID == null) {
                        throw Util.unexpectedNull("AccountID", "AccountID", reader)
                    }
                }
                1 -> {
                    UUID = stringAdapter.fromJson(reader)
                    if (UUID == null) {
                        throw Util.unexpectedNull("UUID", "UUID", reader)
                    }
                }
                2 -> {
                    AppName = stringAdapter.fromJson(reader)
                    if (AppName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }
                3 -> {
                    IsSimulator = intAdapter.fromJson(reader)
                    if (IsSimulator == null) {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    }
                }
                4 -> {
                    // Null is allowed here, so there is no unexpectedNull check.
                    OS = nullableIntAdapter.fromJson(reader)
                    isOS = true
                }
                5 -> {
                    OSVersion = stringAdapter.fromJson(reader)
                    if (OSVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    }
                }
                6 -> {
                    DeviceInfo = stringAdapter.fromJson(reader)
                    if (DeviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    }
                }
                7 -> {
                    Vers = stringAdapter.fromJson(reader)
                    if (Vers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }
                8 -> {
                    Timestamp = stringAdapter.fromJson(reader)
                    if (Timestamp == null) {
                        throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                    }
                }
                9 -> {
                    Language = stringAdapter.fromJson(reader)
                    if (Language == null) {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }
                10 -> {
                    SessionID = nullableStringAdapter.fromJson(reader)
                    isSessionID = true
                }
                -1 -> {
                // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // AccountID is the only constructor argument, so only its absence fails; every other key
        // may be left out.
        if (AccountID == null) {
            throw Util.missingProperty("AccountID", "AccountID", reader)
            }

        val o = ReqSetDefaultAccountLink(
                AccountID = AccountID
           )
        // If a key was absent, the field keeps whatever the object held after construction.
        o.UUID = UUID ?: o.UUID
        o.AppName = AppName ?: o.AppName
        o.IsSimulator = IsSimulator ?: o.IsSimulator
        // This applies only when the key was present: an explicit null overwrites the current
        // value, while a missing key leaves it unchanged.
        if (isOS) {
            o.OS = OS
        }

        o.OSVersion = OSVersion ?: o.OSVersion
        o.DeviceInfo = DeviceInfo ?: o.DeviceInfo
        o.Vers = Vers ?: o.Vers
        o.Timestamp = Timestamp ?: o.Timestamp
        o.Language = Language ?: o.Language
        // SessionID follows the same rule as OS: an explicit null is assigned, and a missing key
        // is skipped.
        if (isSessionID) {
            o.SessionID = SessionID
        }

        return o
    }

    override fun toJson(writer: JsonWriter, value_: ReqSetDefaultAccountLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AccountID")
        longAdapter.toJson(writer, value_.AccountID)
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

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ReqSetDefaultAccountLink").append(')') }

}
