package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqGetSubscriptionDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetSubscriptionDetail>() {

    /**
     * Positions 0 to 10 are the selectName results matched in fromJson. Adding or moving a name
     * means renumbering the branches.
     */
    private val options = JsonReader.Options.of("SubscriptionId", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "SubscriptionId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "IsSimulator")

    /**
     * The object type (javaObjectType) accepts a JSON null for OS. The primitive intAdapter for
     * IsSimulator would throw on it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqGetSubscriptionDetail {
        var SubscriptionId: String? = null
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
        // An explicit JSON null for OS or SessionID sets its flag, so the null is copied onto the
        // object. A missing key leaves the flag false and keeps the existing value.
        var OS_isSet = false
        var SessionID_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Non-null string fields throw on a JSON null rather than keeping the object's
                // value.
                0 -> SubscriptionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("SubscriptionId", "SubscriptionId", reader)
                1 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                2 -> AppName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                3 -> IsSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                4 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    OS_isSet = true
                }
                5 -> OSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                6 -> DeviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                7 -> Vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
                8 -> Timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                9 -> Language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language", "Language", reader)
                10 -> {
                    SessionID = nullableStringAdapter.fromJson(reader)
                    SessionID_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If SubscriptionId never appeared, missingProperty is thrown. All other keys are
        // optional; missing ones keep the values held by the new object.
        return ReqGetSubscriptionDetail(SubscriptionId ?: throw Util.missingProperty("SubscriptionId", "SubscriptionId", reader)).apply {
            this.UUID = UUID ?: this.UUID
            this.AppName = AppName ?: this.AppName
            this.IsSimulator = IsSimulator ?: this.IsSimulator
            if (OS_isSet) {
                this.OS = OS
            }
            this.OSVersion = OSVersion ?: this.OSVersion
            this.DeviceInfo = DeviceInfo ?: this.DeviceInfo
            this.Vers = Vers ?: this.Vers
            this.Timestamp = Timestamp ?: this.Timestamp
            this.Language = Language ?: this.Language
            if (SessionID_isSet) {
                this.SessionID = SessionID
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: ReqGetSubscriptionDetail?) {
        // Rejects null outright. Use nullSafe() when a null value must be written.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eleven keys are always written in the same order as the options list.
        writer.beginObject()
        writer.name("SubscriptionId")
        stringAdapter.toJson(writer, value.SubscriptionId)
        writer.name("UUID")
        stringAdapter.toJson(writer, value.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value.AppName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value.IsSimulator)
        writer.name("OS")
        nullableIntAdapter.toJson(writer, value.OS)
        writer.name("OSVersion")
        stringAdapter.toJson(writer, value.OSVersion)
        writer.name("DeviceInfo")
        stringAdapter.toJson(writer, value.DeviceInfo)
        writer.name("Vers")
        stringAdapter.toJson(writer, value.Vers)
        writer.name("Timestamp")
        stringAdapter.toJson(writer, value.Timestamp)
        writer.name("Language")
        stringAdapter.toJson(writer, value.Language)
        writer.name("SessionID")
        nullableStringAdapter.toJson(writer, value.SessionID)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReqGetSubscriptionDetail)"
}
