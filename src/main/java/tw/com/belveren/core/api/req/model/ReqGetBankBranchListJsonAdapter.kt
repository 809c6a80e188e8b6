/*
 * Maps ReqGetBankBranchList to and from JSON using the capitalised key names in options. Reading
 * collects each known key into a local and requires BankCode for the constructor. It then
 * overwrites the instance's properties only for keys that were present. Writing emits the keys in
 * a fixed order, taking the values straight from the instance. The delegate adapters are fetched
 * from Moshi once and serve both directions.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ReqGetBankBranchList 的 Moshi adapter。 */
class ReqGetBankBranchListJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetBankBranchList>() {

    /**
     * Indices 0 to 10 of this list are what selectName returns and what the when branches in
     * fromJson match on. Inserting or reordering a key therefore means renumbering those branches.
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

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "BankCode")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "IsSimulator")
    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts JSON null, unlike the
     * primitive intAdapter used for IsSimulator.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "SessionID",
    )

    /**
     * 42 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 20 for
     * "ReqGetBankBranchList" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ReqGetBankBranchList").append(')') }

    override fun fromJson(reader: JsonReader): ReqGetBankBranchList {
        var bankCode: String? = null
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        // OS_set records that the OS key was present even when its value was null, which the local
        // alone cannot express.
        var OS: Int? = null
        var OS_set = false
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var SessionID_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull immediately. Only a missing key reaches
                // the missingProperty check after the loop.
                0 -> bankCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BankCode", "BankCode", reader)
                1 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                2 -> appName =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "AppName",
                        "AppName",
                        reader,
                    )
                3 -> isSimulator =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "IsSimulator",
                        "IsSimulator",
                        reader,
                    )
                // The nullable keys get no null check. The flag is set whether the value read is
                // null or a number.
                4 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    OS_set = true
                }
                5 -> oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "OSVersion",
                    "OSVersion",
                    reader,
                )
                6 -> deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "DeviceInfo",
                    "DeviceInfo",
                    reader,
                )
                7 -> vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
                8 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "Timestamp",
                    "Timestamp",
                    reader,
                )
                9 -> language =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Language",
                        "Language",
                        reader,
                    )
                10 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    SessionID_set = true
                }
                -1 -> {
                    // Names outside options are consumed along with their whole value, including
                    // nested objects or arrays, and are otherwise ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // BankCode is the sole constructor argument, so it is the only key whose absence makes
        // reading fail. Every other key is optional.
        return ReqGetBankBranchList(
            bankCode = bankCode ?: throw Util.missingProperty("BankCode", "BankCode", reader),
        ).apply {
            // When a key was absent, the elvis fallback reassigns the current value. JSON with
            // only BankCode keeps all inherited defaults, while {"BankCode":"1","SessionID":null}
            // also sets sessionID to null.
            this.UUID = UUID ?: this.UUID
            this.appName = appName ?: this.appName
            this.isSimulator = isSimulator ?: this.isSimulator
            if (OS_set) this.OS = OS
            this.oSVersion = oSVersion ?: this.oSVersion
            this.deviceInfo = deviceInfo ?: this.deviceInfo
            this.vers = vers ?: this.vers
            this.timestamp = timestamp ?: this.timestamp
            this.language = language ?: this.language
            if (SessionID_set) this.sessionID = sessionID
        }
    }

    /**
     * Output follows the order of options. With Moshi's default writer a null OS or SessionID
     * drops its key entirely, while serializeNulls writes it as null.
     */
    override fun toJson(writer: JsonWriter, value_: ReqGetBankBranchList?,) {
        // Null is rejected rather than written. Wrapping this adapter with nullSafe() handles that
        // case before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BankCode")
        stringAdapter.toJson(writer, value_.bankCode)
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
}
