package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqSendAuthSMSJsonAdapter(moshi: Moshi) : JsonAdapter<ReqSendAuthSMS>() {
    /**
     * selectName yields the position in this list, and the branch numbers below must follow it.
     * CellPhone and SMSAuthType are constructor parameters; the rest are set afterwards.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CellPhone", "SMSAuthType", "FamiMember", "AppToken", "Idno", "IsResend", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, setOf(), "CellPhone")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, setOf(), "SMSAuthType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(), "FamiMember")

    /**
     * Primitive boolean: a JSON null for IsResend throws instead of yielding null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, setOf(), "IsResend")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, setOf(), "OS")

    /**
     * CellPhone and SMSAuthType are required. A JSON null throws unexpectedNull, and an absent key
     * throws missingProperty once the object is closed. Unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): ReqSendAuthSMS {
        var CellPhone: String? = null
        var SMSAuthType: Int? = null
        var FamiMember: String? = null
        // The is...Set flags separate an explicit null from an absent key for nullable properties,
        // so only keys actually read replace the object's defaults.
        var isFamiMemberSet = false
        var AppToken: String? = null
        var isAppTokenSet = false
        var Idno: String? = null
        var isIdnoSet = false
        var IsResend: Boolean? = null
        var UUID: String? = null
        var AppName: String? = null
        var IsSimulator: Int? = null
        var OS: Int? = null
        var isOSSet = false
        var OSVersion: String? = null
        var DeviceInfo: String? = null
        var Vers: String? = null
        var Timestamp: String? = null
        var Language: String? = null
        var SessionID: String? = null
        var isSessionIDSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> CellPhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CellPhone", "CellPhone", reader)
                1 -> SMSAuthType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("SMSAuthType", "SMSAuthType", reader)
                2 -> {
                    FamiMember = nullableStringAdapter.fromJson(reader)
                    isFamiMemberSet = true
                }
                3 -> {
                    AppToken = nullableStringAdapter.fromJson(reader)
                    isAppTokenSet = true
                }
                4 -> {
                    Idno = nullableStringAdapter.fromJson(reader)
                    isIdnoSet = true
                }
                5 -> IsResend = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsResend", "IsResend", reader)
                6 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                7 -> AppName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                // IsSimulator goes through the primitive int adapter, so null is rejected rather
                // than stored.
                8 -> IsSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                9 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    isOSSet = true
                }
                10 -> OSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                11 -> DeviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                12 -> Vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
                13 -> Timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                14 -> Language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language", "Language", reader)
                15 -> {
                    SessionID = nullableStringAdapter.fromJson(reader)
                    isSessionIDSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReqSendAuthSMS(
            CellPhone = CellPhone ?: throw Util.missingProperty("CellPhone", "CellPhone", reader),
            SMSAuthType = SMSAuthType ?: throw Util.missingProperty("SMSAuthType", "SMSAuthType", reader)
        ).also {
            // An explicit null clears FamiMember; an absent key leaves the null default.
            if (isFamiMemberSet) {
                it.FamiMember = FamiMember
            }
            if (isAppTokenSet) {
                it.AppToken = AppToken
            }
            if (isIdnoSet) {
                it.Idno = Idno
            }
            // Without an IsResend key, the property keeps false from the class declaration.
            it.IsResend = IsResend ?: it.IsResend
            // Base-class properties keep whatever the constructor set when their key is absent; a
            // present key always overwrites them.
            it.UUID = UUID ?: it.UUID
            it.AppName = AppName ?: it.AppName
            it.IsSimulator = IsSimulator ?: it.IsSimulator
            if (isOSSet) {
                it.OS = OS
            }
            it.OSVersion = OSVersion ?: it.OSVersion
            it.DeviceInfo = DeviceInfo ?: it.DeviceInfo
            it.Vers = Vers ?: it.Vers
            it.Timestamp = Timestamp ?: it.Timestamp
            it.Language = Language ?: it.Language
            // SessionID, like OS, can be set to null by the payload.
            if (isSessionIDSet) {
                it.SessionID = SessionID
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReqSendAuthSMS?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CellPhone")
        stringAdapter.toJson(writer, value_.CellPhone)
        writer.name("SMSAuthType")
        intAdapter.toJson(writer, value_.SMSAuthType)
        writer.name("FamiMember")
        nullableStringAdapter.toJson(writer, value_.FamiMember)
        writer.name("AppToken")
        nullableStringAdapter.toJson(writer, value_.AppToken)
        writer.name("Idno")
        nullableStringAdapter.toJson(writer, value_.Idno)
        writer.name("IsResend")
        booleanAdapter.toJson(writer, value_.IsResend)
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

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ReqSendAuthSMS").append(')') }
}
