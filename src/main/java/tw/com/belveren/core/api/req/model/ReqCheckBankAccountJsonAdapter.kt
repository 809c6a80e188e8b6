/*
 * Converts ReqCheckBankAccount to and from JSON with Moshi, matching PascalCase keys against a
 * fixed name table. fromJson collects each key into a local and throws on a JSON null for the
 * required header strings and IsSimulator. It then builds the object from the six account fields
 * and copies the BaseRequest header values onto it. Header keys missing from the input keep
 * whatever the constructor left, while OS and SessionID also accept an explicit null. toJson
 * writes the keys back in table order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqCheckBankAccountJsonAdapter(moshi: Moshi) : JsonAdapter<ReqCheckBankAccount>() {
    /**
     * selectName returns a key's position in this table, so each index must line up with its
     * branch in fromJson; inserting or reordering a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Idno",
        "LinkType",
        "BelveRenAccount",
        "BirthDay",
        "BankCode",
        "BankAccount",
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
     * Shared by every nullable string field, not only Idno; the trailing name only feeds Moshi's
     * error messages for the lookup.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "Idno"
    )

    /**
     * Used for header strings that must not be null; the checks in fromJson turn a JSON null into
     * an exception instead of a null value.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "UUID"
    )

    private val intAdapter:JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "IsSimulator"
    )

    /**
     * Boxed Int adapter so that OS can be read and written as null, unlike IsSimulator.
     */
    private val nullableIntAdapter:JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "OS"
    )

    /**
     * Keys may arrive in any order, and a repeated key keeps its last value because each branch
     * simply reassigns.
     */
    override fun fromJson(reader: JsonReader): ReqCheckBankAccount {
        var idno: String? = null
        var linkType: String? = null
        var belveRenAccount: String? = null
        var birthDay: String? = null
        var bankCode: String? = null
        var bankAccount: String? = null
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
        // Track whether OS and SessionID appeared at all, because a null local alone cannot tell
        // an absent key from an explicit null.
        var os_isSet:Boolean = false
        var sessionID_isSet:Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idno = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    linkType = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    belveRenAccount = this.nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    birthDay = this.nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    bankCode = this.nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    bankAccount = this.nullableStringAdapter.fromJson(reader)
                }
                6->{
                    uuid = this.stringAdapter.fromJson(reader)
                    // unexpectedNull builds a JsonDataException naming the key and reader path, so
                    // a payload with "UUID": null fails as a whole.
                    if (uuid == null) {
                        throw Util.unexpectedNull(
                            "UUID", "UUID", reader
                        )
                    }
                }
                7->{
                    appName = this.stringAdapter.fromJson(reader)
                    if (appName == null) {
                        throw Util.unexpectedNull(
                            "AppName", "AppName", reader
                        )
                    }
                }
                8->{
                    isSimulator = this.intAdapter.fromJson(reader)
                    if (isSimulator == null) {
                        throw Util.unexpectedNull(
                            "IsSimulator", "IsSimulator", reader
                        )
                    }
                }
                9->{
                    os = this.nullableIntAdapter.fromJson(reader)
                    // Set even when the value read is null, so {"OS": null} clears the object's
                    // value while a missing OS key leaves it.
                    os_isSet = true
                }
                10->{
                    osVersion = this.stringAdapter.fromJson(reader)
                    if (osVersion == null) {
                        throw Util.unexpectedNull(
                            "OSVersion", "OSVersion", reader
                        )
                    }
                }
                11->{
                    deviceInfo = this.stringAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull(
                            "DeviceInfo", "DeviceInfo", reader
                        )
                    }
                }
                12->{
                    vers = this.stringAdapter.fromJson(reader)
                    if (vers == null) {
                        throw Util.unexpectedNull(
                            "Vers", "Vers", reader
                        )
                    }
                }
                13->{
                    timestamp = this.stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull(
                            "Timestamp", "Timestamp", reader
                        )
                    }
                }
                14->{
                    language = this.stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw Util.unexpectedNull(
                            "Language", "Language", reader
                        )
                    }
                }
                15->{
                    sessionID = this.nullableStringAdapter.fromJson(reader)
                    // Same present-or-absent tracking as OS.
                    sessionID_isSet = true
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Account fields go through the constructor, so missing ones end up null; header fields
        // are applied afterwards onto the built object.
        val result = ReqCheckBankAccount(idno,linkType,belveRenAccount,birthDay,bankCode,bankAccount).let {
                // The elvis keeps the object's own value when the key was absent: with
                // {"Idno":"A1","UUID":"u1"}, UUID becomes "u1" while AppName, Vers and the rest
                // stay as constructed.
                it.UUID = uuid?: it.UUID
                it.appName = appName?: it.appName
                it.isSimulator = isSimulator?: it.isSimulator
                // Applied only when the key was seen, so an explicit null overwrites OS while a
                // missing key does not.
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

    override fun toJson(writer: JsonWriter, value_: ReqCheckBankAccount?) {
        // A null object is rejected outright; callers wanting null output must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys go out in the same order as the options table, account fields first and then the
        // BaseRequest header fields.
        writer.name("Idno")
        nullableStringAdapter.toJson(writer, value_.idno)
        writer.name("LinkType")
        nullableStringAdapter.toJson(writer, value_.linkType)
        writer.name("BelveRenAccount")
        nullableStringAdapter.toJson(writer, value_.belveRenAccount)
        writer.name("BirthDay")
        nullableStringAdapter.toJson(writer, value_.birthDay)
        writer.name("BankCode")
        nullableStringAdapter.toJson(writer, value_.bankCode)
        writer.name("BankAccount")
        nullableStringAdapter.toJson(writer, value_.bankAccount)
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
     * Capacity 41 is the exact length: 21 characters for "GeneratedJsonAdapter(", 19 for
     * ReqCheckBankAccount and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ReqCheckBankAccount").append(')') }
}
