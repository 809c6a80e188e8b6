package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ReqGetBankBranchList 的 Moshi adapter。 */
class ReqGetBankBranchListJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetBankBranchList>() {

    /**
     * Order matters: selectName returns the index in this list, and the when branches below map 0
     * to BankCode through 10 to SessionID.
     */
    private val options = JsonReader.Options.of(
        "BankCode",
        "UUID",
        "AppName",
        "IsSimulator",
        "OS",
        "OSVersion",
        "DeviceInfo",
        "Vers",
        "Timestamp",
        "Language",
        "SessionID",
    )

    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "BankCode")
    private val intAdapter = moshi.adapter(Int::class.java, emptySet(), "IsSimulator")
    /**
     * OS and SessionID get nullable adapters because a JSON null is accepted for them. Every other
     * field rejects null.
     */
    private val nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    private val nullableStringAdapter = moshi.adapter(
        String::class.java,
        emptySet(),
        "SessionID",
    )

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ReqGetBankBranchList").append(')') }

    override fun fromJson(reader: JsonReader): ReqGetBankBranchList {
        var BankCode: String? = null
        var UUID: String? = null
        var AppName: String? = null
        var IsSimulator: Int? = null
        var OS: Int? = null
        // The _set flags tell an explicit JSON null, which is applied, apart from an absent key,
        // which leaves the default alone.
        var OS_set = false
        var OSVersion: String? = null
        var DeviceInfo: String? = null
        var Vers: String? = null
        var Timestamp: String? = null
        var Language: String? = null
        var SessionID: String? = null
        var SessionID_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails at once with unexpectedNull, naming the
                // field and the reader path.
                0 -> BankCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BankCode", "BankCode", reader)
                1 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                2 -> AppName =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "AppName",
                        "AppName",
                        reader,
                    )
                3 -> IsSimulator =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "IsSimulator",
                        "IsSimulator",
                        reader,
                    )
                4 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    OS_set = true
                }
                5 -> OSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "OSVersion",
                    "OSVersion",
                    reader,
                )
                6 -> DeviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "DeviceInfo",
                    "DeviceInfo",
                    reader,
                )
                7 -> Vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
                8 -> Timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "Timestamp",
                    "Timestamp",
                    reader,
                )
                9 -> Language =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Language",
                        "Language",
                        reader,
                    )
                10 -> {
                    SessionID = nullableStringAdapter.fromJson(reader)
                    SessionID_set = true
                }
                -1 -> {
                    // For an unknown key, both the name and its value must be skipped so the
                    // reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // BankCode goes in through the constructor, so its custom setter is not run while parsing.
        // A missing BankCode key throws missingProperty.
        return ReqGetBankBranchList(
            BankCode = BankCode ?: throw Util.missingProperty("BankCode", "BankCode", reader),
        ).apply {
            // An absent field keeps whatever value the object already holds, so {"BankCode":"x"}
            // leaves every default in place.
            this.UUID = UUID ?: this.UUID
            this.AppName = AppName ?: this.AppName
            this.IsSimulator = IsSimulator ?: this.IsSimulator
            // {"BankCode":"x","OS":null} sets OS to null. Without the OS key, OS keeps its
            // default.
            if (OS_set) this.OS = OS
            this.OSVersion = OSVersion ?: this.OSVersion
            this.DeviceInfo = DeviceInfo ?: this.DeviceInfo
            this.Vers = Vers ?: this.Vers
            this.Timestamp = Timestamp ?: this.Timestamp
            this.Language = Language ?: this.Language
            if (SessionID_set) this.SessionID = SessionID
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReqGetBankBranchList?,) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BankCode")
        stringAdapter.toJson(writer, value_.BankCode)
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
}
