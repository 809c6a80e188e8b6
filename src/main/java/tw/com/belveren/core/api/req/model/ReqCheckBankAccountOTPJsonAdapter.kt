/*
 * Moshi JSON adapter for ReqCheckBankAccountOTP, pairing a thirteen-name key table with
 * index-based branches. fromJson reads BankCode, AccountID and AuthCode as nullable values that
 * feed the constructor, and it demands non-null values for the header strings and IsSimulator when
 * those keys are present. It then layers the header values over the constructed object. Absent
 * header keys keep the object's own values; OS and SessionID can also be cleared by an explicit
 * null. toJson emits the keys in table order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqCheckBankAccountOTPJsonAdapter(moshi: Moshi) : JsonAdapter<ReqCheckBankAccountOTP>() {
    /**
     * Indexes 0 to 2 are the OTP fields and 3 to 12 the BaseRequest header; the when branches in
     * fromJson depend on these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "BankCode",
        "AccountID",
        "AuthCode",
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

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "BankCode"
    )

    /**
     * Boxed Long adapter so AccountID may be null in both directions and maps onto the Long?
     * constructor argument.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(
        Long::class.javaObjectType, emptySet(), "AccountID"
    )

    /**
     * Non-null string adapter for header fields; fromJson pairs each read with an explicit null
     * check.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "UUID"
    )

    private val intAdapter:JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "IsSimulator"
    )

    private val nullableIntAdapter:JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "OS"
    )

    /**
     * Parses a single JSON object in any key order; if a key repeats, the later value wins because
     * each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader): ReqCheckBankAccountOTP {
        var bankCode: String? = null
        var accountId: Long? = null
        var authCode: String? = null
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        var osVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        // Presence flags for OS and SessionID, since their locals start as null and a parsed null
        // would look the same as a missing key.
        var os_isSet:Boolean = false
        var sessionID_isSet:Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skipping both name and value for unmatched keys leaves the reader ready for
                    // the next hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bankCode = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // A JSON null and a missing key both end up as a null accountID on the result.
                    accountId = this.nullableLongAdapter.fromJson(reader)
                }
                2 -> {
                    authCode = this.nullableStringAdapter.fromJson(reader)
                }
                3->{
                    uuid = this.stringAdapter.fromJson(reader)
                    // unexpectedNull builds a JsonDataException carrying the key and reader path,
                    // aborting the whole parse.
                    if (uuid == null) {
                        throw Util.unexpectedNull(
                            "UUID", "UUID", reader
                        )
                    }
                }
                4->{
                    appName = this.stringAdapter.fromJson(reader)
                    if (appName == null) {
                        throw Util.unexpectedNull(
                            "AppName", "AppName", reader
                        )
                    }
                }
                5->{
                    isSimulator = this.intAdapter.fromJson(reader)
                    if (isSimulator == null) {
                        throw Util.unexpectedNull(
                            "IsSimulator", "IsSimulator", reader
                        )
                    }
                }
                6->{
                    os = this.nullableIntAdapter.fromJson(reader)
                    // Marked present regardless of the parsed value, which lets an explicit null
                    // reach the object.
                    os_isSet = true
                }
                7->{
                    osVersion = this.stringAdapter.fromJson(reader)
                    if (osVersion == null) {
                        throw Util.unexpectedNull(
                            "OSVersion", "OSVersion", reader
                        )
                    }
                }
                8->{
                    deviceInfo = this.stringAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull(
                            "DeviceInfo", "DeviceInfo", reader
                        )
                    }
                }
                9->{
                    vers = this.stringAdapter.fromJson(reader)
                    if (vers == null) {
                        throw Util.unexpectedNull(
                            "Vers", "Vers", reader
                        )
                    }
                }
                10->{
                    timestamp = this.stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull(
                            "Timestamp", "Timestamp", reader
                        )
                    }
                }
                11->{
                    language = this.stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw Util.unexpectedNull(
                            "Language", "Language", reader
                        )
                    }
                }
                12->{
                    sessionID = this.nullableStringAdapter.fromJson(reader)
                    sessionID_isSet = true
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // The three OTP fields are passed to the constructor; the header fields are patched in
        // afterwards.
        val result = ReqCheckBankAccountOTP(bankCode, accountId, authCode).let {
            // Example: input {"BankCode":"B1","UUID":"x"} sets UUID to "x" while AppName, Vers and
            // Timestamp fall back to the values the new object already has.
            it.UUID = uuid?: it.UUID
            it.appName = appName?: it.appName
            it.isSimulator = isSimulator?: it.isSimulator
            // Guarded by the presence flag rather than an elvis, so null is a legal value to
            // assign here.
            if (os_isSet) {
                it.OS = os
            }
            it.oSVersion = osVersion?: it.oSVersion
            it.deviceInfo = deviceInfo?: it.deviceInfo
            it.vers = vers?: it.vers
            it.timestamp = timestamp?: it.timestamp
            it.language = language?: it.language
            if (sessionID_isSet) {
                it.sessionID = sessionID
            }
            return@let it
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReqCheckBankAccountOTP?) {
        // Non-null only; wrap the adapter with nullSafe() to handle a null object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Key order matches the options table: OTP fields, then the header.
        writer.name("BankCode")
        nullableStringAdapter.toJson(writer, value_.bankCode)
        writer.name("AccountID")
        nullableLongAdapter.toJson(writer, value_.accountID)
        writer.name("AuthCode")
        nullableStringAdapter.toJson(writer, value_.authCode)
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
     * 44 is the exact length of the result: 21 characters of prefix, 22 for ReqCheckBankAccountOTP
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ReqCheckBankAccountOTP").append(')') }
}
