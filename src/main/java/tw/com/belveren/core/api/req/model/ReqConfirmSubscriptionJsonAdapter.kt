/*
 * Converts ReqConfirmSubscription to and from a JSON object whose keys are capitalized names such
 * as "Data" and "PayID". fromJson reads every known key into a local, builds the object from the
 * four required values, then overlays the other ten properties. toJson writes all fourteen keys in
 * one fixed order. Each direction goes through the same four delegate adapters created from the
 * Moshi instance at construction.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ReqConfirmSubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<ReqConfirmSubscription>() {

    /**
     * The position of each name is the index that selectName returns and that the when in fromJson
     * matches on. For example, "OS" is index 7, so reordering this list would send values to the
     * wrong locals.
     */
    private val options = JsonReader.Options.of(
            "Data", "PayID", "PaymentType", "UseBonus", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID"
    )

    /**
     * This non-null String adapter is shared by every String key except SessionID, not just Data.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String ::class.java, emptySet(), "Data")

    /**
     * javaPrimitiveType gives an adapter for a plain int, shared by PaymentType and IsSimulator,
     * so a JSON null there is rejected.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int ::class.javaPrimitiveType, emptySet(), "PaymentType")

    /**
     * The boxed javaObjectType lets a JSON null for OS come back as a Kotlin null instead of
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int ::class.javaObjectType, emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String ::class.java, emptySet(), "SessionID")

    /**
     * The capacity 44 is the exact length of "GeneratedJsonAdapter(ReqConfirmSubscription)": 21 +
     * 22 + 1 characters.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ReqConfirmSubscription").append(')') }

    override fun fromJson(reader: JsonReader): ReqConfirmSubscription {
        var data: String? = null
        var payID: String? = null
        var paymentType: Int? = null
        var useBonus: String? = null
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        // Nullable fields are only applied when they were present in the JSON
        var OS_set = false
        // These flags separate a key sent as null from a key left out, which a null local alone
        // cannot show.
        var SessionID_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1. If a key appears twice, the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                // A JSON null for any non-null key throws at once, so these locals stay null only
                // when their key is absent.
                0 -> data = stringAdapter.fromJson(reader) ?: throw unexpectedNull("Data", "Data", reader)
                1 -> payID = stringAdapter.fromJson(reader) ?: throw unexpectedNull("PayID", "PayID", reader)
                2 -> paymentType = intAdapter.fromJson(reader) ?: throw unexpectedNull("PaymentType", "PaymentType", reader)
                3 -> useBonus = stringAdapter.fromJson(reader) ?: throw unexpectedNull("UseBonus", "UseBonus", reader)
                4 -> UUID = stringAdapter.fromJson(reader) ?: throw unexpectedNull("UUID", "UUID", reader)
                5 -> appName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("AppName", "AppName", reader)
                6 -> isSimulator = intAdapter.fromJson(reader) ?: throw unexpectedNull("IsSimulator", "IsSimulator", reader)
                7 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    OS_set = true
                    continue
                }
                8 -> oSVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull("OSVersion", "OSVersion", reader)
                9 -> deviceInfo = stringAdapter.fromJson(reader) ?: throw unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                10 -> vers = stringAdapter.fromJson(reader) ?: throw unexpectedNull("Vers", "Vers", reader)
                11 -> timestamp = stringAdapter.fromJson(reader) ?: throw unexpectedNull("Timestamp", "Timestamp", reader)
                12 -> language = stringAdapter.fromJson(reader) ?: throw unexpectedNull("Language", "Language", reader)
                13 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    SessionID_set = true
                    continue
                }
                -1 -> {
                    // Unrecognised keys are skipped together with their values, so extra fields in
                    // the input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported only after the whole object has been read, and Data
        // is checked first.
        return ReqConfirmSubscription(
                data = data ?: throw missingProperty("Data", "Data", reader),
                payID = payID ?: throw missingProperty("PayID", "PayID", reader),
                paymentType = paymentType ?: throw missingProperty("PaymentType", "PaymentType", reader),
                useBonus = useBonus ?: throw missingProperty("UseBonus", "UseBonus", reader)
        ).apply {
            // Because null values already threw, a null local here means the key was absent, and
            // the property then keeps the value the class gave it.
            this.UUID = UUID ?: this.UUID
            this.appName = appName ?: this.appName
            this.isSimulator = isSimulator ?: this.isSimulator
            // A present "OS": null clears OS to null, while an absent OS key leaves the class
            // value untouched.
            if (OS_set) { this.OS = OS }
            this.oSVersion = oSVersion ?: this.oSVersion
            this.deviceInfo = deviceInfo ?: this.deviceInfo
            this.vers = vers ?: this.vers
            this.timestamp = timestamp ?: this.timestamp
            this.language = language ?: this.language
            if (SessionID_set) { this.sessionID = sessionID }
        }
    }

    /**
     * A null value is refused instead of written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ReqConfirmSubscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Data")
        stringAdapter.toJson(writer, value_.data)
        writer.name("PayID")
        stringAdapter.toJson(writer, value_.payID)
        writer.name("PaymentType")
        intAdapter.toJson(writer, value_.paymentType)
        writer.name("UseBonus")
        stringAdapter.toJson(writer, value_.useBonus)
        writer.name("UUID")
        stringAdapter.toJson(writer, value_.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value_.appName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value_.isSimulator)
        writer.name("OS")
        // OS and SessionID go through nullable adapters because they may hold null.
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
