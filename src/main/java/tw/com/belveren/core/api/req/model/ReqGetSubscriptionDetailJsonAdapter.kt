/*
 * Reads and writes ReqGetSubscriptionDetail as a JSON object holding SubscriptionId plus ten other
 * request keys such as UUID, OS and SessionID. fromJson scans the keys into locals, requires
 * SubscriptionId for the constructor and then overlays any other values it saw. toJson emits all
 * eleven keys in the same order as the options table. Both directions share the four delegate
 * adapters created in the constructor.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqGetSubscriptionDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetSubscriptionDetail>() {

    /**
     * selectName reports a match as its index in this list, which is what the numbered when
     * branches below test.
     */
    private val options = JsonReader.Options.of("SubscriptionId", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "SubscriptionId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "IsSimulator")

    /**
     * The boxed type keeps a JSON null for OS readable, while intAdapter serves the non-null
     * IsSimulator.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    /**
     * Throws JsonDataException from Util when a required key holds null or SubscriptionId is
     * missing; other keys are optional, and only those present replace a property.
     */
    override fun fromJson(reader: JsonReader): ReqGetSubscriptionDetail {
        var subscriptionId: String? = null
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
        // A nullable local alone cannot show whether OS or SessionID arrived as null or never
        // arrived; these flags record presence.
        var OS_isSet = false
        var SessionID_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here aborts the read before the rest of the object is consumed.
                0 -> subscriptionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("SubscriptionId", "SubscriptionId", reader)
                1 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                2 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                3 -> isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                4 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    OS_isSet = true
                }
                5 -> oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                6 -> deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                7 -> vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
                8 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                9 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language", "Language", reader)
                10 -> {
                    // Stored even when null, since SessionID_isSet is what decides later whether
                    // the property is overwritten.
                    sessionID = nullableStringAdapter.fromJson(reader)
                    SessionID_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Name and value are both consumed so the reader sits at the next key; unknown
                    // fields are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If SubscriptionId never appeared, missingProperty throws now, after the whole object was
        // read.
        return ReqGetSubscriptionDetail(subscriptionId ?: throw Util.missingProperty("SubscriptionId", "SubscriptionId", reader)).apply {
            this.UUID = UUID ?: this.UUID
            this.appName = appName ?: this.appName
            // With no IsSimulator key the elvis keeps the instance's own value; with
            // "IsSimulator": 1 the value becomes 1.
            this.isSimulator = isSimulator ?: this.isSimulator
            if (OS_isSet) {
                this.OS = OS
            }
            this.oSVersion = oSVersion ?: this.oSVersion
            this.deviceInfo = deviceInfo ?: this.deviceInfo
            this.vers = vers ?: this.vers
            this.timestamp = timestamp ?: this.timestamp
            this.language = language ?: this.language
            // An explicit "SessionID": null clears the property, while an absent key leaves it as
            // constructed.
            if (SessionID_isSet) {
                this.sessionID = sessionID
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: ReqGetSubscriptionDetail?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("SubscriptionId")
        stringAdapter.toJson(writer, value.subscriptionId)
        writer.name("UUID")
        stringAdapter.toJson(writer, value.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value.appName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value.isSimulator)
        writer.name("OS")
        nullableIntAdapter.toJson(writer, value.OS)
        writer.name("OSVersion")
        stringAdapter.toJson(writer, value.oSVersion)
        writer.name("DeviceInfo")
        stringAdapter.toJson(writer, value.deviceInfo)
        writer.name("Vers")
        stringAdapter.toJson(writer, value.vers)
        writer.name("Timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("Language")
        stringAdapter.toJson(writer, value.language)
        writer.name("SessionID")
        // A null SessionID is written as JSON null only when the writer serializes nulls;
        // otherwise Moshi omits the key.
        nullableStringAdapter.toJson(writer, value.sessionID)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReqGetSubscriptionDetail)"
}
