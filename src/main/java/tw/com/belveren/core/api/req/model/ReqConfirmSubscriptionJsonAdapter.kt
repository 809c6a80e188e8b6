package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Maps JSON to ReqConfirmSubscription. The four constructor fields must be present and non-null.
 * The other fields replace the object's defaults only when their key appears.
 */
class ReqConfirmSubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<ReqConfirmSubscription>() {

    /**
     * Order matters: selectName returns a name's position here, so "OS" is 7 and "SessionID" is
     * 13, matching the branches below.
     */
    private val options = JsonReader.Options.of(
            "Data", "PayID", "PaymentType", "UseBonus", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String ::class.java, emptySet(), "Data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int ::class.javaPrimitiveType, emptySet(), "PaymentType")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int ::class.javaObjectType, emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String ::class.java, emptySet(), "SessionID")

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ReqConfirmSubscription").append(')') }

    override fun fromJson(reader: JsonReader): ReqConfirmSubscription {
        var Data: String? = null
        var PayID: String? = null
        var PaymentType: Int? = null
        var UseBonus: String? = null
        var UUID: String? = null
        var AppName: String? = null
        var IsSimulator: Int? = null
        var OS: Int? = null
        var OSVersion: String? = null
        var DeviceInfo: String? = null
        var Vers: String? = null
        var Timestamp: String? = null
        var Language: String? = null
        var SessionID: String? = null
        // Nullable fields are only applied when they were present in the JSON
        var OS_set = false
        var SessionID_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For a non-null field, an explicit JSON null throws at once rather than leaving
                // the field unset.
                0 -> Data = stringAdapter.fromJson(reader) ?: throw unexpectedNull("Data", "Data", reader)
                1 -> PayID = stringAdapter.fromJson(reader) ?: throw unexpectedNull("PayID", "PayID", reader)
                2 -> PaymentType = intAdapter.fromJson(reader) ?: throw unexpectedNull("PaymentType", "PaymentType", reader)
                3 -> UseBonus = stringAdapter.fromJson(reader) ?: throw unexpectedNull("UseBonus", "UseBonus", reader)
                4 -> UUID = stringAdapter.fromJson(reader) ?: throw unexpectedNull("UUID", "UUID", reader)
                5 -> AppName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("AppName", "AppName", reader)
                6 -> IsSimulator = intAdapter.fromJson(reader) ?: throw unexpectedNull("IsSimulator", "IsSimulator", reader)
                7 -> {
                    // OS may be JSON null. The flag lets a present null overwrite the default,
                    // which the ?: pattern below cannot do.
                    OS = nullableIntAdapter.fromJson(reader)
                    OS_set = true
                    continue
                }
                8 -> OSVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull("OSVersion", "OSVersion", reader)
                9 -> DeviceInfo = stringAdapter.fromJson(reader) ?: throw unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                10 -> Vers = stringAdapter.fromJson(reader) ?: throw unexpectedNull("Vers", "Vers", reader)
                11 -> Timestamp = stringAdapter.fromJson(reader) ?: throw unexpectedNull("Timestamp", "Timestamp", reader)
                12 -> Language = stringAdapter.fromJson(reader) ?: throw unexpectedNull("Language", "Language", reader)
                13 -> {
                    SessionID = nullableStringAdapter.fromJson(reader)
                    SessionID_set = true
                    continue
                }
                -1 -> {
                    // Unknown keys are skipped together with their values so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the four required fields go through the constructor. If any is absent,
        // missingProperty names it.
        return ReqConfirmSubscription(
                Data = Data ?: throw missingProperty("Data", "Data", reader),
                PayID = PayID ?: throw missingProperty("PayID", "PayID", reader),
                PaymentType = PaymentType ?: throw missingProperty("PaymentType", "PaymentType", reader),
                UseBonus = UseBonus ?: throw missingProperty("UseBonus", "UseBonus", reader)
        ).apply {
            // An absent key keeps the value the constructed object already holds.
            this.UUID = UUID ?: this.UUID
            this.AppName = AppName ?: this.AppName
            this.IsSimulator = IsSimulator ?: this.IsSimulator
            // Assigned even when null, provided the key was present.
            if (OS_set) { this.OS = OS }
            this.OSVersion = OSVersion ?: this.OSVersion
            this.DeviceInfo = DeviceInfo ?: this.DeviceInfo
            this.Vers = Vers ?: this.Vers
            this.Timestamp = Timestamp ?: this.Timestamp
            this.Language = Language ?: this.Language
            if (SessionID_set) { this.SessionID = SessionID }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReqConfirmSubscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Data")
        stringAdapter.toJson(writer, value_.Data)
        writer.name("PayID")
        stringAdapter.toJson(writer, value_.PayID)
        writer.name("PaymentType")
        intAdapter.toJson(writer, value_.PaymentType)
        writer.name("UseBonus")
        stringAdapter.toJson(writer, value_.UseBonus)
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
