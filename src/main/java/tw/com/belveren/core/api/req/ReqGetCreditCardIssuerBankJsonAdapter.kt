package tw.com.belveren.core.api.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi pairs this adapter with ReqGetCreditCardIssuerBank by its name, because the class is
 * marked with generateAdapter.
 */
class ReqGetCreditCardIssuerBankJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReqGetCreditCardIssuerBank>() {
    /**
     * selectName returns the index of a name in this list, and the when branches below rely on
     * that order. Reordering the list without updating the branches mixes up fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "CardNo",
        "UUID",
        "AppName",
        "IsSimulator",
        "OS",
        "OSVersion",
        "DeviceInfo",
        "Vers",
        "Timestamp",
        "Language",
        "SessionID"
    )
    /**
     * The third argument names a field for error messages only. The same adapter serves every
     * String field.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "CardNo")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "IsSimulator")
    /**
     * javaObjectType gives a boxed Integer, so OS can hold JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqGetCreditCardIssuerBank {
        reader.beginObject()
        var CardNo: String? = null
        var UUID: String? = null
        var AppName: String? = null
        var IsSimulator: Int? = null
        var OS: Int? = null
        // Tells an explicit null apart from an absent key. Only a present key may overwrite OS,
        // even with null.
        var checkOS = false
        var OSVersion: String? = null
        var DeviceInfo: String? = null
        var Vers: String? = null
        var Timestamp: String? = null
        var Language: String? = null
        var SessionID: String? = null
        var checkSessionID = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for a non-null field throws instead of being stored.
                0 -> {
                    CardNo = stringAdapter.fromJson(reader)
                    if (CardNo == null) throw Util.unexpectedNull(
                        "CardNo",
                        "CardNo",
                        reader
                    )
                }

                1 -> {
                    UUID = stringAdapter.fromJson(reader)
                    if (UUID == null) throw Util.unexpectedNull(
                        "UUID",
                        "UUID",
                        reader
                    )
                }

                2 -> {
                    AppName = stringAdapter.fromJson(reader)
                    if (AppName == null) throw Util.unexpectedNull(
                        "AppName",
                        "AppName",
                        reader
                    )
                }

                3 -> {
                    IsSimulator = intAdapter.fromJson(reader)
                    if (IsSimulator == null) throw Util.unexpectedNull(
                        "IsSimulator",
                        "IsSimulator",
                        reader
                    )
                }

                4 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    checkOS = true
                }

                5 -> {
                    OSVersion = stringAdapter.fromJson(reader)
                    if (OSVersion == null) throw Util.unexpectedNull(
                        "OSVersion",
                        "OSVersion",
                        reader
                    )
                }

                6 -> {
                    DeviceInfo = stringAdapter.fromJson(reader)
                    if (DeviceInfo == null) throw Util.unexpectedNull(
                        "DeviceInfo",
                        "DeviceInfo",
                        reader
                    )
                }

                7 -> {
                    Vers = stringAdapter.fromJson(reader)
                    if (Vers == null) throw Util.unexpectedNull(
                        "Vers",
                        "Vers",
                        reader
                    )
                }

                8 -> {
                    Timestamp = stringAdapter.fromJson(reader)
                    if (Timestamp == null) throw Util.unexpectedNull(
                        "Timestamp",
                        "Timestamp",
                        reader
                    )
                }

                9 -> {
                    Language = stringAdapter.fromJson(reader)
                    if (Language == null) throw Util.unexpectedNull(
                        "Language",
                        "Language",
                        reader
                    )
                }

                10 -> {
                    SessionID = nullableStringAdapter.fromJson(reader)
                    checkSessionID = true
                }
            }
        }
        reader.endObject()
        // CardNo is the only required key. Every other field keeps its BaseRequest default when
        // absent.
        if (CardNo == null) throw Util.missingProperty("CardNo", "CardNo", reader)
        val resGetCreditCardIssuerBank =
            ReqGetCreditCardIssuerBank(CardNo).apply {
                // The elvis operator keeps the inherited default when the key was missing.
                this.UUID = UUID ?: this.UUID
                this.AppName = AppName ?: this.AppName
                this.IsSimulator = IsSimulator ?: this.IsSimulator
                // Unlike the fields above, a present null here replaces the default.
                if (checkOS) this.OS = OS
                this.OSVersion = OSVersion ?: this.OSVersion
                this.DeviceInfo = DeviceInfo ?: this.DeviceInfo
                this.Vers = Vers ?: this.Vers
                this.Timestamp = Timestamp ?: this.Timestamp
                this.Language = Language ?: this.Language
                if (checkSessionID) this.SessionID = SessionID
            }
        return resGetCreditCardIssuerBank
    }

    override fun toJson(writer: JsonWriter, value: ReqGetCreditCardIssuerBank?) {
        // This adapter never writes a top-level null. Callers needing that must use nullSafe().
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // Writes all eleven keys in the same order as options.
        writer.beginObject()
        writer.name("CardNo")
        stringAdapter.toJson(writer, value.CardNo)
        writer.name("UUID")
        stringAdapter.toJson(writer, value.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value.AppName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value.IsSimulator)
        writer.name("OS")
        nullableIntAdapter.toJson(writer, value.OS)
        writer.name("OSVersion")
        stringAdapter.toJson(writer, value.OSVersion)
        writer.name("DeviceInfo")
        stringAdapter.toJson(writer, value.DeviceInfo)
        writer.name("Vers")
        stringAdapter.toJson(writer, value.Vers)
        writer.name("Timestamp")
        stringAdapter.toJson(writer, value.Timestamp)
        writer.name("Language")
        stringAdapter.toJson(writer, value.Language)
        writer.name("SessionID")
        nullableStringAdapter.toJson(writer, value.SessionID)
        writer.endObject()
    }

    /**
     * Identifies the adapter in Moshi's error and debug output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ReqGetCreditCardIssuerBank)"
    }
}
