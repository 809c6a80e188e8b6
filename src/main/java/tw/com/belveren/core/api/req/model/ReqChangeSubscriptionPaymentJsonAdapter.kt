package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ReqChangeSubscriptionPayment. The three constructor values are required. The
 * remaining keys are applied to the new object, so an absent key leaves the object's own value in
 * place.
 */
class ReqChangeSubscriptionPaymentJsonAdapter(moshi: Moshi) : JsonAdapter<ReqChangeSubscriptionPayment>() {
    /**
     * selectName returns positions in this list, and the when branches in fromJson depend on that
     * numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PaymentType",
        "PayID",
        "SubscriptionID",
        "UUID",
        "AppName",
        "IsSimulator",
        "OS",
        "OSVersion",
        "DeviceInfo",
        "Vers",
        "Timestamp",
        "Language",
        "SessionID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "PaymentType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "PayID")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "SessionID")

    /**
     * No constructor parameter has a default, so the plain constructor is always used and no mask
     * or reflective lookup is needed.
     */
    override fun fromJson(reader: JsonReader): ReqChangeSubscriptionPayment {
        reader.beginObject()
        var PaymentType: Int? = null
        var PayID: String? = null
        var SubscriptionID: String? = null
        var UUID: String? = null
        var AppName: String? = null
        var IsSimulator: Int? = null
        var OS: Int? = null
        var isOSProvided = false
        var OSVersion: String? = null
        var DeviceInfo: String? = null
        var Vers: String? = null
        var Timestamp: String? = null
        var Language: String? = null
        var SessionID: String? = null
        var isSessionIDProvided = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key with a null value fails here via unexpectedNull, before any
                // missing-key check runs.
                0 -> PaymentType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PaymentType",
                    "PaymentType", reader)
                1 -> PayID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PayID",
                    "PayID", reader)
                2 -> SubscriptionID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("SubscriptionID",
                    "SubscriptionID", reader)
                3 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID",
                    "UUID", reader)
                4 -> AppName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName",
                    "AppName", reader)
                5 -> IsSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator",
                    "IsSimulator", reader)
                // The flag separates an explicit null, which clears OS on the object, from an
                // absent key, which leaves it untouched.
                6 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    isOSProvided = true
                }
                7 -> OSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion",
                    "OSVersion", reader)
                8 -> DeviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo",
                    "DeviceInfo", reader)
                9 -> Vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers",
                    "Vers", reader)
                10 -> Timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp",
                    "Timestamp", reader)
                11 -> Language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language",
                    "Language", reader)
                12 -> {
                    SessionID = nullableStringAdapter.fromJson(reader)
                    isSessionIDProvided = true
                }
            }
        }
        reader.endObject()

        // These checks run only after the whole object has been read, so a missing key is reported
        // after endObject.
        PaymentType = PaymentType ?: throw Util.missingProperty("PaymentType",
            "PaymentType", reader)
        PayID = PayID ?: throw Util.missingProperty("PayID",
            "PayID", reader)
        SubscriptionID = SubscriptionID ?: throw Util.missingProperty("SubscriptionID",
            "SubscriptionID", reader)

        return ReqChangeSubscriptionPayment(PaymentType, PayID, SubscriptionID).apply {
            // A null local here can only mean the key was absent, because a present null already
            // threw inside the loop.
            this.UUID = UUID ?: this.UUID
            this.AppName = AppName ?: this.AppName
            this.IsSimulator = IsSimulator ?: this.IsSimulator

            if (isOSProvided) {
                this.OS = OS
            }

            this.OSVersion = OSVersion ?: this.OSVersion
            this.DeviceInfo = DeviceInfo ?: this.DeviceInfo
            this.Vers = Vers ?: this.Vers
            this.Timestamp = Timestamp ?: this.Timestamp
            this.Language = Language ?: this.Language

            if (isSessionIDProvided) {
                this.SessionID = SessionID
            }
        }
    }

    /**
     * Null values of OS and SessionID are passed to the writer, which omits them unless
     * serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value_: ReqChangeSubscriptionPayment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PaymentType")
        intAdapter.toJson(writer, value_.PaymentType)
        writer.name("PayID")
        stringAdapter.toJson(writer, value_.PayID)
        writer.name("SubscriptionID")
        stringAdapter.toJson(writer, value_.SubscriptionID)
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReqChangeSubscriptionPayment)"
    }
}
