package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqSetDefaultCreditCardJsonAdapter (
    moshi: Moshi
) : JsonAdapter<ReqSetDefaultCreditCard>() {

    /**
     * Index order must match the when branches below; inserting a name in the middle shifts every
     * later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CardID", "UUID", "AppName", "IsSimulator",
    "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID" )

    /**
     * One String adapter serves every required text field; the nullable variant is used only for
     * SessionID.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "CardID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "IsSimulator")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqSetDefaultCreditCard {
        var CardID: String? = null
        var UUID: String? = null
        var AppName: String? = null
        var IsSimulator: Int? = null
        var OS: Int? = null
        // This is true once OS appears in the input, even if its value was null.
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
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    CardID = stringAdapter.fromJson(reader)
                    // Explicit nulls in non-null fields are rejected immediately with the JSON key
                    // name.
                    if (CardID == null) {
                        throw Util.unexpectedNull("CardID", "CardID", reader)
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

        // Only CardID is required by the constructor; its absence is reported after the whole
        // object is read.
        if (CardID == null) {
            throw Util.missingProperty("CardID", "CardID", reader)
            }

        val o = ReqSetDefaultCreditCard(
                CardID = CardID
           )
        // Absent keys fall back to the values the object held after construction.
        o.UUID = UUID ?: o.UUID
        o.AppName = AppName ?: o.AppName
        o.IsSimulator = IsSimulator ?: o.IsSimulator
        // An explicit null overwrites OS, while a missing key keeps the existing value.
        if (isOS) {
            o.OS = OS
        }

        o.OSVersion = OSVersion ?: o.OSVersion
        o.DeviceInfo = DeviceInfo ?: o.DeviceInfo
        o.Vers = Vers ?: o.Vers
        o.Timestamp = Timestamp ?: o.Timestamp
        o.Language = Language ?: o.Language
        // This is the same present-versus-absent rule as for OS.
        if (isSessionID) {
            o.SessionID = SessionID
        }

        return o
    }

    override fun toJson(writer: JsonWriter, value_: ReqSetDefaultCreditCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CardID")
        stringAdapter.toJson(writer, value_.CardID)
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

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ReqSetDefaultCreditCard").append(')') }

}
