/*
 * Converts ReqAuthCellPhoneCarrier to and from JSON with Moshi, using the thirteen keys in the
 * options table. Reading stores each key in a local variable, builds the object from the three
 * required values, then copies over only the optional values that appeared, so absent keys keep
 * the class's own values. Writing always emits every key in a fixed order. The four delegate
 * adapters are fetched from Moshi once and shared by both directions.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Typed JsonAdapter for [ReqAuthCellPhoneCarrier].
 */
class ReqAuthCellPhoneCarrierJsonAdapter(moshi: Moshi) : JsonAdapter<ReqAuthCellPhoneCarrier>() {

    /**
     * selectName returns the index in this list, and the when branches in fromJson depend on that
     * order; inserting a key in the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "CellPhone", "VerificationCode", "AuthCarrierType",
        "UUID", "AppName", "IsSimulator", "OS", "OSVersion",
        "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID"
    )

    /**
     * One String adapter serves every required string key; when it yields null, the elvis throw at
     * each call site turns that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "CellPhone")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "AuthCarrierType")
    /**
     * Required integers use the primitive int class, while OS uses the boxed Integer class so its
     * value may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    /**
     * A required read that yields null throws at once, so a null local after the loop can only
     * mean its key was absent.
     */
    override fun fromJson(reader: JsonReader): ReqAuthCellPhoneCarrier {
        var cellPhone: String? = null
        var verificationCode: String? = null
        var authCarrierType: Int? = null
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        // osSet and sessionIDSet tell an absent key apart from one sent as JSON null, which a null
        // local alone cannot.
        var osSet = false
        var osVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var sessionIDSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"CellPhone":null} fails here with unexpectedNull, while leaving
                // CellPhone out fails later with missingProperty.
                0 -> cellPhone        = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CellPhone", "CellPhone", reader)
                1 -> verificationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("VerificationCode", "VerificationCode", reader)
                2 -> authCarrierType  = intAdapter.fromJson(reader)    ?: throw Util.unexpectedNull("AuthCarrierType", "AuthCarrierType", reader)
                3 -> uuid             = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                4 -> appName          = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                5 -> isSimulator      = intAdapter.fromJson(reader)    ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                // There is no null check here, so an explicit null is kept and recorded through
                // osSet.
                6 -> { os             = nullableIntAdapter.fromJson(reader); osSet = true }
                7 -> osVersion        = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                8 -> deviceInfo       = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                9 -> vers             = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
                10 -> timestamp       = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                11 -> language        = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language", "Language", reader)
                12 -> { sessionID     = nullableStringAdapter.fromJson(reader); sessionIDSet = true }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Only these three keys are constructor arguments; each missing one throws missingProperty
        // naming the key.
        val obj = ReqAuthCellPhoneCarrier(
            cellPhone        ?: throw Util.missingProperty("CellPhone", "CellPhone", reader),
            verificationCode ?: throw Util.missingProperty("VerificationCode", "VerificationCode", reader),
            authCarrierType  ?: throw Util.missingProperty("AuthCarrierType", "AuthCarrierType", reader)
        )
        // A null local means the key was absent, so the elvis keeps the value the object already
        // holds; for example, input without UUID leaves obj.UUID unchanged.
        obj.UUID        = uuid        ?: obj.UUID
        obj.appName     = appName     ?: obj.appName
        obj.isSimulator = isSimulator ?: obj.isSimulator
        // Nullable fields are only applied when their key was present, so an explicit null overrides the default
        if (osSet) obj.OS = os
        obj.oSVersion   = osVersion   ?: obj.oSVersion
        obj.deviceInfo  = deviceInfo  ?: obj.deviceInfo
        obj.vers        = vers        ?: obj.vers
        obj.timestamp   = timestamp   ?: obj.timestamp
        obj.language    = language    ?: obj.language
        if (sessionIDSet) obj.sessionID = sessionID

        return obj
    }

    /**
     * A null object is written as a JSON null, not as an empty object.
     */
    override fun toJson(writer: JsonWriter, value: ReqAuthCellPhoneCarrier?) {
        if (value == null) { writer.nullValue(); return }
        writer.beginObject()
        writer.name("CellPhone");        writer.value(value.cellPhone)
        writer.name("VerificationCode"); writer.value(value.verificationCode)
        writer.name("AuthCarrierType");  writer.value(value.authCarrierType.toLong())
        writer.name("UUID");             writer.value(value.UUID)
        writer.name("AppName");          writer.value(value.appName)
        writer.name("IsSimulator");      writer.value(value.isSimulator.toLong())
        // The nullable fields go through their adapters, so a null OS or SessionID is written as a
        // JSON null.
        writer.name("OS");               nullableIntAdapter.toJson(writer, value.OS)
        writer.name("OSVersion");        writer.value(value.oSVersion)
        writer.name("DeviceInfo");       writer.value(value.deviceInfo)
        writer.name("Vers");             writer.value(value.vers)
        writer.name("Timestamp");        writer.value(value.timestamp)
        writer.name("Language");         writer.value(value.language)
        writer.name("SessionID");        nullableStringAdapter.toJson(writer, value.sessionID)
        writer.endObject()
    }

    override fun toString() = "JsonAdapter(ReqAuthCellPhoneCarrier)"
}
