package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqGetTrafficListJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetTrafficList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("TrafficStartDate","TrafficEndDate","TrafficMerchantType","UUID", "AppName","IsSimulator","OS","OSVersion","DeviceInfo","Vers","Timestamp","Language","SessionID")
    /**
     * This single String adapter serves every non-null string field, whatever name was passed when
     * it was looked up.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "trafficStartDate")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "IsSimulator")
    /**
     * This uses the boxed Int type so that a JSON null for OS reads as null. The primitive adapter
     * above would reject it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "SessionID")

    /**
     * All three traffic fields are required. Inherited fields that are absent keep their
     * BaseRequest defaults.
     */
    override fun fromJson(reader: JsonReader): ReqGetTrafficList {
        reader.beginObject()
        var TrafficStartDate: String? = null
        var TrafficEndDate: String? = null
        var TrafficMerchantType: String? = null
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
        // OS and SessionID may be null, so record whether they were present at all
        var OS_set = 0
        var SessionID_set = 0

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped so that extra fields in the payload do not cause a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    TrafficStartDate = this.stringAdapter.fromJson(reader)
                    if (TrafficStartDate == null) {
                        // Errors name the Kotlin property first and the JSON key second, so a
                        // message shows both spellings.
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
                    AppName = this.stringAdapter.fromJson(reader)
                    if (AppName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }
                5 -> {
                    // An explicit null for IsSimulator throws, because only a missing key falls
                    // back to the default.
                    IsSimulator = this.intAdapter.fromJson(reader)
                    if (IsSimulator == null) {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    }
                }
                6 ->{
                    OS = this.nullableIntAdapter.fromJson(reader)
                    // The flag lets an explicit null clear OS, while a missing key leaves the
                    // default untouched.
                    OS_set = 1
                }
                7 -> {
                    OSVersion = this.stringAdapter.fromJson(reader)
                    if (OSVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    }
                }
                8 -> {
                    DeviceInfo = this.stringAdapter.fromJson(reader)
                    if (DeviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    }
                }
                9 -> {
                    Vers = this.stringAdapter.fromJson(reader)
                    if (Vers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }
                10 -> {
                    Timestamp = this.stringAdapter.fromJson(reader)
                    if (Timestamp == null) {
                        throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                    }
                }
                11 -> {
                    Language = this.stringAdapter.fromJson(reader)
                    if (Language == null) {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }
                12 -> {
                    SessionID = this.nullableStringAdapter.fromJson(reader)
                    SessionID_set = 1
                }
            }
        }
        reader.endObject()
        // Checks run in declaration order, so only the first missing traffic field is reported.
        if (TrafficStartDate == null) {
            throw Util.missingProperty("trafficStartDate", "TrafficStartDate", reader)
        } else if (TrafficEndDate == null) {
            throw Util.missingProperty("trafficEndDate", "TrafficEndDate", reader)
        } else if (TrafficMerchantType == null) {
            throw Util.missingProperty("trafficMerchantType", "TrafficMerchantType", reader)
        }else{
            // The data class equals and hashCode cover only these three constructor properties.
            // The inherited fields assigned below do not take part.
            val result = ReqGetTrafficList(
                trafficStartDate = TrafficStartDate,
                trafficEndDate = TrafficEndDate,
                trafficMerchantType = TrafficMerchantType
            )
            result.UUID = UUID ?: result.UUID
            result.AppName = AppName ?: result.AppName
            result.IsSimulator = IsSimulator ?: result.IsSimulator
            // OS and SessionID are overwritten only when their key was present, and a present null
            // is kept as null.
            if (OS_set != 0) result.OS = OS
            result.OSVersion = OSVersion ?: result.OSVersion
            result.DeviceInfo = DeviceInfo ?: result.DeviceInfo
            result.Vers = Vers ?: result.Vers
            result.Timestamp = Timestamp ?: result.Timestamp
            result.Language = Language ?: result.Language
            if (SessionID_set != 0) result.SessionID = SessionID
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value: ReqGetTrafficList?) {
        if (value == null) {
            // Writing a null request fails here. Use nullSafe() when null must be allowed.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written with the capitalized names that fromJson expects, so the output reads
        // back through this adapter.
        writer.name("TrafficStartDate")
        this.stringAdapter.toJson(writer, value.trafficStartDate)
        writer.name("TrafficEndDate")
        this.stringAdapter.toJson(writer, value.trafficEndDate)
        writer.name("TrafficMerchantType")
        this.stringAdapter.toJson(writer, value.trafficMerchantType)
        writer.name("UUID")
        this.stringAdapter.toJson(writer, value.UUID)
        writer.name("AppName")
        this.stringAdapter.toJson(writer, value.AppName)
        writer.name("IsSimulator")
        this.intAdapter.toJson(writer, value.IsSimulator)
        writer.name("OS")
        this.nullableIntAdapter.toJson(writer, value.OS)
        writer.name("OSVersion")
        this.stringAdapter.toJson(writer, value.OSVersion)
        writer.name("DeviceInfo")
        this.stringAdapter.toJson(writer, value.DeviceInfo)
        writer.name("Vers")
        this.stringAdapter.toJson(writer, value.Vers)
        writer.name("Timestamp")
        this.stringAdapter.toJson(writer, value.Timestamp)
        writer.name("Language")
        this.stringAdapter.toJson(writer, value.Language)
        writer.name("SessionID")
        this.nullableStringAdapter.toJson(writer, value.SessionID)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReqGetTrafficList)"
}
