/*
 * Turns ReqGetTrafficList into a JSON object and back. The object holds three required date and
 * merchant keys plus the shared request fields, thirteen keys in all. Reading collects every
 * recognised key into a local, while unknown ones are skipped. It then constructs the object from
 * the three required strings and assigns the inherited fields where their keys appeared. Writing
 * emits all thirteen keys in a fixed order. Changing the options list means renumbering the when
 * branches and keeping toJson's names the same.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Looks up its four delegate adapters once from the given Moshi, then keeps no per-call state.
 */
class ReqGetTrafficListJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetTrafficList>() {
    /**
     * A key's index picks the branch in fromJson. For example, "TrafficMerchantType" gives 2 and
     * "OS" gives 6, so the shared fields sit one position later than in the top-up adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TrafficStartDate","TrafficEndDate","TrafficMerchantType","UUID", "AppName","IsSimulator","OS","OSVersion","DeviceInfo","Vers","Timestamp","Language","SessionID")
    /**
     * One non-null string adapter serves the three traffic keys and the seven non-null inherited
     * string keys.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "trafficStartDate")
    /**
     * Used only for IsSimulator.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "IsSimulator")
    /**
     * Uses the boxed type so that OS can be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    /**
     * Allows SessionID to be null in both directions.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "SessionID")

    /**
     * Accepts keys in any order, and a later duplicate key replaces an earlier one.
     */
    override fun fromJson(reader: JsonReader): ReqGetTrafficList {
        reader.beginObject()
        // Each local stays null until its key is read, so a null after the loop means the key
        // never appeared.
        var TrafficStartDate: String? = null
        var TrafficEndDate: String? = null
        var TrafficMerchantType: String? = null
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
        // OS and SessionID may be null, so record whether they were present at all
        var OS_set = 0
        var SessionID_set = 0

        // Each pass reads one name and its value until the object's end.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unmatched key is consumed together with its whole value, whether that
                    // value is nested or not, so parsing stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    TrafficStartDate = this.stringAdapter.fromJson(reader)
                    if (TrafficStartDate == null) {
                        // A JSON null for a required date fails right away rather than being
                        // treated as missing.
                        throw Util.unexpectedNull("trafficStartDate", "TrafficStartDate", reader)
                    }
                }
                1 -> {
                    TrafficEndDate = this.stringAdapter.fromJson(reader)
                    if (TrafficEndDate == null) {
                        throw Util.unexpectedNull("trafficEndDate", "TrafficEndDate", reader)
                    }
                }
                2 -> {
                    TrafficMerchantType = this.stringAdapter.fromJson(reader)
                    if (TrafficMerchantType == null) {
                        throw Util.unexpectedNull("trafficMerchantType", "TrafficMerchantType", reader)
                    }
                }
                3 -> {
                    UUID = this.stringAdapter.fromJson(reader)
                    if (UUID == null) {
                        throw Util.unexpectedNull("UUID", "UUID", reader)
                    }
                }
                4 -> {
                    appName = this.stringAdapter.fromJson(reader)
                    if (appName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }
                5 -> {
                    isSimulator = this.intAdapter.fromJson(reader)
                    if (isSimulator == null) {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    }
                }
                6 ->{
                    // OS accepts null; the flag marks that the key was present.
                    OS = this.nullableIntAdapter.fromJson(reader)
                    OS_set = 1
                }
                7 -> {
                    oSVersion = this.stringAdapter.fromJson(reader)
                    if (oSVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    }
                }
                8 -> {
                    deviceInfo = this.stringAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    }
                }
                9 -> {
                    vers = this.stringAdapter.fromJson(reader)
                    if (vers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }
                10 -> {
                    timestamp = this.stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                    }
                }
                11 -> {
                    language = this.stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }
                12 -> {
                    // Like OS, a null SessionID is accepted and flagged as present.
                    sessionID = this.nullableStringAdapter.fromJson(reader)
                    SessionID_set = 1
                }
            }
        }
        // Closes the object; this must run before the required-key checks return a result or
        // throw.
        reader.endObject()
        // The checks run in declaration order, so only the first missing key is reported. With
        // only TrafficStartDate present, the error names TrafficEndDate.
        if (TrafficStartDate == null) {
            throw Util.missingProperty("trafficStartDate", "TrafficStartDate", reader)
        } else if (TrafficEndDate == null) {
            throw Util.missingProperty("trafficEndDate", "TrafficEndDate", reader)
        } else if (TrafficMerchantType == null) {
            throw Util.missingProperty("trafficMerchantType", "TrafficMerchantType", reader)
        }else{
            // The constructor takes just the three traffic strings; everything inherited is set
            // afterwards.
            val result = ReqGetTrafficList(
                trafficStartDate = TrafficStartDate,
                trafficEndDate = TrafficEndDate,
                trafficMerchantType = TrafficMerchantType
            )
            // The elvis fallback keeps the object's existing value when a key was absent. A null
            // value never arrives here because it threw during reading.
            result.UUID = UUID ?: result.UUID
            result.appName = appName ?: result.appName
            result.isSimulator = isSimulator ?: result.isSimulator
            // Assigns OS whenever the key appeared, even as null, and leaves it untouched when the
            // key was absent.
            if (OS_set != 0) result.OS = OS
            result.oSVersion = oSVersion ?: result.oSVersion
            result.deviceInfo = deviceInfo ?: result.deviceInfo
            result.vers = vers ?: result.vers
            result.timestamp = timestamp ?: result.timestamp
            result.language = language ?: result.language
            if (SessionID_set != 0) result.sessionID = sessionID
            return result
        }
    }

    /**
     * Always writes the three traffic keys first, then the ten shared fields, including OS and
     * SessionID when they are null.
     */
    override fun toJson(writer: JsonWriter, value: ReqGetTrafficList?) {
        // Writing a null request is refused; callers who need that must use nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TrafficStartDate")
        this.stringAdapter.toJson(writer, value.trafficStartDate)
        writer.name("TrafficEndDate")
        this.stringAdapter.toJson(writer, value.trafficEndDate)
        writer.name("TrafficMerchantType")
        this.stringAdapter.toJson(writer, value.trafficMerchantType)
        writer.name("UUID")
        this.stringAdapter.toJson(writer, value.UUID)
        writer.name("AppName")
        this.stringAdapter.toJson(writer, value.appName)
        writer.name("IsSimulator")
        this.intAdapter.toJson(writer, value.isSimulator)
        writer.name("OS")
        this.nullableIntAdapter.toJson(writer, value.OS)
        writer.name("OSVersion")
        this.stringAdapter.toJson(writer, value.oSVersion)
        writer.name("DeviceInfo")
        this.stringAdapter.toJson(writer, value.deviceInfo)
        writer.name("Vers")
        this.stringAdapter.toJson(writer, value.vers)
        writer.name("Timestamp")
        this.stringAdapter.toJson(writer, value.timestamp)
        writer.name("Language")
        this.stringAdapter.toJson(writer, value.language)
        writer.name("SessionID")
        this.nullableStringAdapter.toJson(writer, value.sessionID)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReqGetTrafficList)"
}
