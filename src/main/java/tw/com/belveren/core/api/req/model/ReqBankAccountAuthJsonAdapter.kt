/*
 * Converts ReqBankAccountAuth to and from JSON with Moshi. fromJson matches each key by index in a
 * fixed name table and holds the values in locals. It then builds the object with its no-argument
 * constructor and applies only the values that appeared, so absent keys keep the constructor
 * defaults. Unlike the ReqAutoPassUrl adapter, no key is required here. toJson writes all fifteen
 * keys in a fixed order, and the name table, the when branches and the adapter fields must stay
 * aligned.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqBankAccountAuthJsonAdapter(moshi: Moshi) : JsonAdapter<ReqBankAccountAuth>() {

    /**
     * List position is the index selectName returns: "BankType" is 0, "AccountType" is 4 and
     * "SessionID" is 14. Appending a key needs a matching branch, and reordering sends values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "BankType", "BankCode", "BankAccount", "BranchCode",
        "AccountType", "UUID", "AppName", "IsSimulator", "OS", "OSVersion",
        "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "BankType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "BankCode")
    /**
     * The enum is declared without a generated adapter, so Moshi's standard enum handling is used.
     * It matches constant names such as PASSBOOK rather than the numeric type field.
     */
    private val nullablePostOfficeAccountTypeAdapter: JsonAdapter<ReqBankAccountAuth.PostOfficeAccountType?> =
        moshi.adapter(ReqBankAccountAuth.PostOfficeAccountType::class.java, emptySet(), "AccountType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "UUID")
    /**
     * The boxed Integer class lets OS hold null, unlike the primitive Int used for BankType and
     * IsSimulator.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

    override fun fromJson(reader: JsonReader): ReqBankAccountAuth? {
        reader.beginObject()
        var bankType: Int? = null
        var bankCode: String? = null
        var bankAccount: String? = null
        var branchCode: String? = null
        var accountType: ReqBankAccountAuth.PostOfficeAccountType? = null
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        var osVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionId: String? = null
        // Nullable fields are only applied when present, so an explicit null overrides the default
        var bankCodeSet = false
        var bankAccountSet = false
        var branchCodeSet = false
        var accountTypeSet = false
        var osSet = false
        var sessionIdSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> bankType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BankType", "BankType", reader)
                1 -> { bankCode = nullableStringAdapter.fromJson(reader); bankCodeSet = true }
                2 -> { bankAccount = nullableStringAdapter.fromJson(reader); bankAccountSet = true }
                3 -> { branchCode = nullableStringAdapter.fromJson(reader); branchCodeSet = true }
                // A string that names no constant makes the enum adapter throw, which fails the
                // whole read.
                4 -> { accountType = nullablePostOfficeAccountTypeAdapter.fromJson(reader); accountTypeSet = true }
                // Non-nullable base fields reject a null value with an error naming the field.
                // When the key is absent, they keep the defaults applied below.
                5 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                6 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                7 -> isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                8 -> { os = nullableIntAdapter.fromJson(reader); osSet = true }
                9 -> osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                10 -> deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                11 -> vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
                12 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                13 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language", "Language", reader)
                14 -> { sessionId = nullableStringAdapter.fromJson(reader); sessionIdSet = true }
            }
        }
        reader.endObject()

        // bankType has no required check: a missing "BankType" leaves the constructor value of 0.
        val result = ReqBankAccountAuth()
        result.bankType = bankType ?: result.bankType
        // The flags, not null checks, decide here. {"BankCode": null} sets bankCode to null, while
        // omitting the key leaves it as constructed.
        if (bankCodeSet) result.bankCode = bankCode
        if (bankAccountSet) result.bankAccount = bankAccount
        if (branchCodeSet) result.branchCode = branchCode
        if (accountTypeSet) result.accountType = accountType
        result.UUID = uuid ?: result.UUID
        result.appName = appName ?: result.appName
        result.isSimulator = isSimulator ?: result.isSimulator
        if (osSet) result.OS = os
        result.oSVersion = osVersion ?: result.oSVersion
        result.deviceInfo = deviceInfo ?: result.deviceInfo
        result.vers = vers ?: result.vers
        result.timestamp = timestamp ?: result.timestamp
        result.language = language ?: result.language
        if (sessionIdSet) result.sessionID = sessionId
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReqBankAccountAuth?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BankType")
        // Keys go out in the same order as the options table, BankType first and SessionID last.
        // Reading matches by name, though, so this order is not needed to read the JSON back.
        intAdapter.toJson(writer, value_.bankType)
        writer.name("BankCode")
        nullableStringAdapter.toJson(writer, value_.bankCode)
        writer.name("BankAccount")
        nullableStringAdapter.toJson(writer, value_.bankAccount)
        writer.name("BranchCode")
        nullableStringAdapter.toJson(writer, value_.branchCode)
        writer.name("AccountType")
        // AccountType is written through the same enum adapter used for reading, so output and
        // input share the constant-name form.
        nullablePostOfficeAccountTypeAdapter.toJson(writer, value_.accountType)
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
     * Capacity 40 is the exact length: 21 characters of "GeneratedJsonAdapter(", 18 for the class
     * name and 1 for the closing bracket.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ReqBankAccountAuth").append(')') }
}
