/*
 * Converts ReqChangeSubscriptionPayment objects to and from JSON objects keyed by the names in
 * options. fromJson reads each known key into a local and skips unknown ones. It requires
 * PaymentType, PayID and SubscriptionID, builds the object through its primary constructor, and
 * then assigns the ten remaining properties onto it. No constructor parameter here has a default,
 * so no mask or reflective constructor is needed. toJson writes all thirteen keys in a fixed
 * order, and the adapter keeps no state besides its delegate adapters.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqChangeSubscriptionPaymentJsonAdapter(moshi: Moshi) : JsonAdapter<ReqChangeSubscriptionPayment>() {
    /**
     * Positions in this list are the branch numbers in fromJson. Here UUID is position 3, not 4 as
     * in the security-password adapter, so branch numbers cannot be copied between the two
     * adapters.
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

    /**
     * This primitive int adapter serves PaymentType and IsSimulator, and the last argument only
     * names the property in error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "PaymentType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "PayID")

    /**
     * The boxed Integer type lets OS carry JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "OS")

    /**
     * Requests the same String type as stringAdapter, so only the callers' treatment of null
     * differs.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "SessionID")

    /**
     * Reads one JSON object, and a repeated key keeps its last value because every branch
     * reassigns its local.
     */
    override fun fromJson(reader: JsonReader): ReqChangeSubscriptionPayment {
        reader.beginObject()
        var paymentType: Int? = null
        var payID: String? = null
        var subscriptionID: String? = null
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        // Separates an OS key sent as null from no OS key at all; only the former overwrites the
        // instance's value.
        var isOSProvided = false
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var isSessionIDProvided = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required value that is present but null fails here with an unexpected-null
                // error, while a missing one fails after the loop with a missing-property error.
                0 -> paymentType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PaymentType",
                    "PaymentType", reader)
                1 -> payID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PayID",
                    "PayID", reader)
                2 -> subscriptionID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("SubscriptionID",
                    "SubscriptionID", reader)
                // Keys from UUID on are not constructor parameters, so they are only applied after
                // construction.
                3 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID",
                    "UUID", reader)
                4 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName",
                    "AppName", reader)
                5 -> isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator",
                    "IsSimulator", reader)
                6 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    isOSProvided = true
                }
                7 -> oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion",
                    "OSVersion", reader)
                8 -> deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo",
                    "DeviceInfo", reader)
                9 -> vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers",
                    "Vers", reader)
                10 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp",
                    "Timestamp", reader)
                11 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language",
                    "Language", reader)
                12 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    isSessionIDProvided = true
                }
            }
        }
        // The object must be fully consumed before the required values are checked.
        reader.endObject()

        // The checks run in constructor order, so when all three keys are missing the error names
        // PaymentType.
        paymentType = paymentType ?: throw Util.missingProperty("PaymentType",
            "PaymentType", reader)
        payID = payID ?: throw Util.missingProperty("PayID",
            "PayID", reader)
        subscriptionID = subscriptionID ?: throw Util.missingProperty("SubscriptionID",
            "SubscriptionID", reader)

        // apply sets the remaining properties on the new instance before it is returned.
        return ReqChangeSubscriptionPayment(paymentType, payID, subscriptionID).apply {
            // An absent non-null key leaves the instance's existing value; for example, a payload
            // without Language keeps the language the instance already had.
            this.UUID = UUID ?: this.UUID
            this.appName = appName ?: this.appName
            this.isSimulator = isSimulator ?: this.isSimulator

            // An OS sent as null clears the value, while an absent OS leaves it untouched.
            if (isOSProvided) {
                this.OS = OS
            }

            this.oSVersion = oSVersion ?: this.oSVersion
            this.deviceInfo = deviceInfo ?: this.deviceInfo
            this.vers = vers ?: this.vers
            this.timestamp = timestamp ?: this.timestamp
            this.language = language ?: this.language

            if (isSessionIDProvided) {
                this.sessionID = sessionID
            }
        }
    }

    /**
     * Writes all thirteen keys in the order of options; a null OS or SessionID follows the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ReqChangeSubscriptionPayment?) {
        // A null root value is left to a nullSafe() wrapper rather than handled here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PaymentType")
        intAdapter.toJson(writer, value_.paymentType)
        writer.name("PayID")
        stringAdapter.toJson(writer, value_.payID)
        writer.name("SubscriptionID")
        stringAdapter.toJson(writer, value_.subscriptionID)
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReqChangeSubscriptionPayment)"
    }
}
