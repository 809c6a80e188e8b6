/*
 * Reads and writes ReqSendAuthSMS as JSON through Moshi. fromJson matches each name against a
 * sixteen-entry option table and keeps each recognized value in a local. After the closing brace
 * it builds the object from CellPhone and SMSAuthType, then copies the optional values onto it.
 * toJson emits all sixteen keys in table order. Nullable properties carry a separate "was set"
 * flag so an explicit JSON null can be told apart from an absent key, while non-null ones fall
 * back to the object's current values.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqSendAuthSMSJsonAdapter(moshi: Moshi) : JsonAdapter<ReqSendAuthSMS>() {
    /**
     * Indices here drive the when in fromJson; for example "IsResend" is 5 and "OS" is 9.
     * Inserting a name therefore shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CellPhone", "SMSAuthType", "FamiMember", "AppToken", "Idno", "IsResend", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, setOf(), "CellPhone")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, setOf(), "SMSAuthType")

    /**
     * Shared by FamiMember, AppToken, Idno and SessionID, the nullable string properties of this
     * request.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(), "FamiMember")

    /**
     * IsResend is non-null, so a JSON null for it ends in an error rather than being read as
     * false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, setOf(), "IsResend")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, setOf(), "OS")

    override fun fromJson(reader: JsonReader): ReqSendAuthSMS {
        var cellPhone: String? = null
        var sMSAuthType: Int? = null
        var famiMember: String? = null
        // These flags let a JSON null overwrite the object's value, while an absent key leaves it
        // as constructed.
        var isFamiMemberSet = false
        var appToken: String? = null
        var isAppTokenSet = false
        var idno: String? = null
        var isIdnoSet = false
        // Boxed so that null can mean the key never appeared, which leaves the object's initial
        // false in place.
        var isResend: Boolean? = null
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        var isOSSet = false
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var isSessionIDSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // CellPhone and SMSAuthType are the constructor's required values. A null value
                // throws here, and an absent one is caught after the loop.
                0 -> cellPhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CellPhone", "CellPhone", reader)
                1 -> sMSAuthType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("SMSAuthType", "SMSAuthType", reader)
                2 -> {
                    // For example, {"AppToken": null} sets appToken to null and isAppTokenSet to
                    // true, so the result's appToken is explicitly assigned null.
                    famiMember = nullableStringAdapter.fromJson(reader)
                    isFamiMemberSet = true
                }
                3 -> {
                    appToken = nullableStringAdapter.fromJson(reader)
                    isAppTokenSet = true
                }
                4 -> {
                    idno = nullableStringAdapter.fromJson(reader)
                    isIdnoSet = true
                }
                5 -> isResend = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsResend", "IsResend", reader)
                6 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                7 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                8 -> isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                9 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    isOSSet = true
                }
                10 -> oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                11 -> deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                12 -> vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
                13 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                14 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language", "Language", reader)
                15 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    isSessionIDSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole unknown value, nested content included, so the
                    // loop continues at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the two-argument constructor is used, so the secondary constructors' extra
        // assignments never run during parsing. A missing CellPhone or SMSAuthType throws
        // missingProperty here, after the whole object has been consumed.
        return ReqSendAuthSMS(
            cellPhone = cellPhone ?: throw Util.missingProperty("CellPhone", "CellPhone", reader),
            sMSAuthType = sMSAuthType ?: throw Util.missingProperty("SMSAuthType", "SMSAuthType", reader)
        ).also {
            if (isFamiMemberSet) {
                it.famiMember = famiMember
            }
            if (isAppTokenSet) {
                it.appToken = appToken
            }
            if (isIdnoSet) {
                it.idno = idno
            }
            // If IsResend was absent, isResend is still null and the object keeps its initial
            // false.
            it.isResend = isResend ?: it.isResend
            it.UUID = UUID ?: it.UUID
            it.appName = appName ?: it.appName
            it.isSimulator = isSimulator ?: it.isSimulator
            // Unlike the non-null fields above, OS is copied whenever its key appeared, even as
            // null.
            if (isOSSet) {
                it.OS = OS
            }
            it.oSVersion = oSVersion ?: it.oSVersion
            it.deviceInfo = deviceInfo ?: it.deviceInfo
            it.vers = vers ?: it.vers
            it.timestamp = timestamp ?: it.timestamp
            it.language = language ?: it.language
            if (isSessionIDSet) {
                it.sessionID = sessionID
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReqSendAuthSMS?) {
        // Null is rejected; callers that need to write null must use the nullSafe wrapper the
        // message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in option-table order. Null values of the nullable properties are passed to
        // the writer, whose serializeNulls setting decides whether those keys appear.
        writer.beginObject()
        writer.name("CellPhone")
        stringAdapter.toJson(writer, value_.cellPhone)
        writer.name("SMSAuthType")
        intAdapter.toJson(writer, value_.sMSAuthType)
        writer.name("FamiMember")
        nullableStringAdapter.toJson(writer, value_.famiMember)
        writer.name("AppToken")
        nullableStringAdapter.toJson(writer, value_.appToken)
        writer.name("Idno")
        nullableStringAdapter.toJson(writer, value_.idno)
        writer.name("IsResend")
        booleanAdapter.toJson(writer, value_.isResend)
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
     * Capacity 36 matches the length of the result, "GeneratedJsonAdapter(ReqSendAuthSMS)".
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ReqSendAuthSMS").append(')') }
}
