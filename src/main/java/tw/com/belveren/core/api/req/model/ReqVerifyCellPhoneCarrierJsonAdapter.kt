package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tw.com.belveren.core.api.res.model.item.CarrierSourceType

/**
 * Reads ReqVerifyCellPhoneCarrier from JSON. CarrierNum is the only value that must be present;
 * other keys, when absent, keep the model's own defaults.
 */
class ReqVerifyCellPhoneCarrierJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqVerifyCellPhoneCarrier>() {
    /**
     * The order of these names fixes the indexes selectName returns in fromJson, so both must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CarrierNum",
        "CarrierSource", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo",
        "Vers", "Timestamp", "Language", "SessionID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "CarrierNum")

    private val nullableCarrierSourceTypeAdapter: JsonAdapter<CarrierSourceType?> =
        moshi.adapter(CarrierSourceType::class.java, emptySet(), "CarrierSource")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "IsSimulator")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "SessionID")

    @Volatile
    private var constructorRef: Constructor<ReqVerifyCellPhoneCarrier>? = null

    override fun fromJson(reader: JsonReader): ReqVerifyCellPhoneCarrier {
        // Holds one bit per constructor parameter, all set at the start. A bit still set asks the
        // defaulting constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        var CarrierNum: String? = null
        var CarrierSource: CarrierSourceType? = null
        var UUID: String? = null
        var AppName: String? = null
        var IsSimulator: Int? = null
        var OS: Int? = null
        // Null is a valid OS, so this flag is what tells an explicit null apart from an absent
        // key.
        var isOSSet: Boolean = false
        var OSVersion: String? = null
        var DeviceInfo: String? = null
        var Vers: String? = null
        var Timestamp: String? = null
        var Language: String? = null
        var SessionID: String? = null
        var isSessionIDSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key appears twice, the last value wins.
                    CarrierNum = stringAdapter.fromJson(reader)
                    if (CarrierNum == null) {
                        throw Util.unexpectedNull("CarrierNum", "CarrierNum", reader)
                    }
                }
                1 -> {
                    CarrierSource = nullableCarrierSourceTypeAdapter.fromJson(reader)
                    // Clear bit 1: CarrierSource was given, so its default is not used
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    UUID = stringAdapter.fromJson(reader)
                    if (UUID == null) {
                        throw Util.unexpectedNull("UUID", "UUID", reader)
                    }
                }
                3 -> {
                    AppName = stringAdapter.fromJson(reader)
                    if (AppName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }
                4 -> {
                    IsSimulator = intAdapter.fromJson(reader)
                    if (IsSimulator == null) {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    }
                }
                5 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    isOSSet = true
                }
                6 -> {
                    OSVersion = stringAdapter.fromJson(reader)
                    if (OSVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    }
                }
                7 -> {
                    DeviceInfo = stringAdapter.fromJson(reader)
                    if (DeviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    }
                }
                8 -> {
                    Vers = stringAdapter.fromJson(reader)
                    if (Vers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }
                9 -> {
                    Timestamp = stringAdapter.fromJson(reader)
                    if (Timestamp == null) {
                        throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                    }
                }
                10 -> {
                    Language = stringAdapter.fromJson(reader)
                    if (Language == null) {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }
                11 -> {
                    SessionID = nullableStringAdapter.fromJson(reader)
                    isSessionIDSet = true
                }
            }
        }
        reader.endObject()
        val result: ReqVerifyCellPhoneCarrier
        // -1 with only bit 1 (value 2) cleared gives -3. That means CarrierSource was given, so
        // the two-argument constructor needs no defaults.
        if (mask0 == -3) {
            if (CarrierNum == null) {
                throw Util.missingProperty("CarrierNum", "CarrierNum", reader)
            }
            result =
                ReqVerifyCellPhoneCarrier(CarrierNum, CarrierSource)
        } else {
            // The defaulting constructor takes the two parameters, then the Int mask, then the
            // marker type. newInstance passes null for the marker.
            val constructor = constructorRef ?:
            ReqVerifyCellPhoneCarrier::class.java.getDeclaredConstructor(
                String::class.java, CarrierSourceType::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also {
                    constructorRef = it
                }
            // An explicit null was already rejected while reading; this catches a missing key.
            if (CarrierNum == null) {
                throw Util.missingProperty("CarrierNum", "CarrierNum", reader)
            }
            result = constructor.newInstance(CarrierNum, CarrierSource, mask0, null)
        }

        result.apply {
            // For non-null properties, an absent key leaves the constructor's default in place.
            this.UUID = UUID ?: this.UUID
            this.AppName = AppName ?: this.AppName
            this.IsSimulator = IsSimulator ?: this.IsSimulator
            // Unlike the properties above, an explicit null here overwrites the default.
            if (isOSSet) {
                this.OS = OS
            }
            this.OSVersion = OSVersion ?: this.OSVersion
            this.DeviceInfo = DeviceInfo ?: this.DeviceInfo
            this.Vers = Vers ?: this.Vers
            this.Timestamp = Timestamp ?: this.Timestamp
            this.Language = Language ?: this.Language
            if (isSessionIDSet) {
                this.SessionID = SessionID
            }
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReqVerifyCellPhoneCarrier?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CarrierNum")
        stringAdapter.toJson(writer, value_.CarrierNum)
        writer.name("CarrierSource")
        nullableCarrierSourceTypeAdapter.toJson(writer, value_.CarrierSource)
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

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ReqVerifyCellPhoneCarrier").append(')') }
}
