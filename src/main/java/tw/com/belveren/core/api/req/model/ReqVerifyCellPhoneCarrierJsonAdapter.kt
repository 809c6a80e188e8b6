/*
 * Converts ReqVerifyCellPhoneCarrier to and from JSON objects with the twelve keys listed in
 * options: the first two are constructor parameters, and the rest are properties assigned after
 * construction. fromJson reads keys in any order into locals and skips unknown ones. It throws on
 * an explicit null for a non-null field or on a missing CarrierNum. A bit mask records whether
 * CarrierSource arrived; if it did not, a constructor found by reflection fills in the class's own
 * default, and that constructor is cached across calls. toJson writes every key in a fixed order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tw.com.belveren.core.api.res.model.item.CarrierSourceType

class ReqVerifyCellPhoneCarrierJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqVerifyCellPhoneCarrier>() {
    /**
     * selectName returns the position of a key in this list, so the when branches in fromJson must
     * follow this order; names not in the list give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CarrierNum",
        "CarrierSource", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo",
        "Vers", "Timestamp", "Language", "SessionID")

    /**
     * One adapter serves every non-null String field, both for reading and for writing.
     */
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
        // All bits set means no defaultable argument has been supplied; bit 1 (value 2), for
        // CarrierSource, is the only bit ever cleared.
        var mask0 = -1
        reader.beginObject()
        var carrierNum: String? = null
        var carrierSource: CarrierSourceType? = null
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        // OS and SessionID need a separate set flag because null is a legal value for them, so a
        // null local cannot tell an explicit null from an absent key.
        var isOSSet: Boolean = false
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var isSessionIDSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, which may be a
                    // nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    carrierNum = stringAdapter.fromJson(reader)
                    if (carrierNum == null) {
                        // Only an explicit JSON null reaches this throw; an absent CarrierNum is
                        // caught after the loop with missingProperty instead.
                        throw Util.unexpectedNull("CarrierNum", "CarrierNum", reader)
                    }
                }
                1 -> {
                    carrierSource = nullableCarrierSourceTypeAdapter.fromJson(reader)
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
                    appName = stringAdapter.fromJson(reader)
                    if (appName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }
                4 -> {
                    isSimulator = intAdapter.fromJson(reader)
                    if (isSimulator == null) {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    }
                }
                5 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    // Set even when the value read is null, so a JSON null later overwrites the
                    // property instead of keeping its initial value.
                    isOSSet = true
                }
                6 -> {
                    oSVersion = stringAdapter.fromJson(reader)
                    if (oSVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    }
                }
                7 -> {
                    deviceInfo = stringAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    }
                }
                8 -> {
                    vers = stringAdapter.fromJson(reader)
                    if (vers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }
                9 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                    }
                }
                10 -> {
                    language = stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }
                11 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    isSessionIDSet = true
                }
            }
        }
        reader.endObject()
        val result: ReqVerifyCellPhoneCarrier
        // -1 with bit 1 cleared equals -3, so this branch runs only when CarrierSource was
        // present, and the two-argument constructor can be called directly.
        if (mask0 == -3) {
            if (carrierNum == null) {
                throw Util.missingProperty("CarrierNum", "CarrierNum", reader)
            }
            result =
                ReqVerifyCellPhoneCarrier(carrierNum, carrierSource)
        } else {
            // Without CarrierSource the mask stays -1, so the constructor that takes an extra Int
            // mask and marker is needed to let the class supply its declared default for that
            // argument.
            val constructor = constructorRef ?:
            ReqVerifyCellPhoneCarrier::class.java.getDeclaredConstructor(
                String::class.java, CarrierSourceType::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also {
                    constructorRef = it
                }
            if (carrierNum == null) {
                throw Util.missingProperty("CarrierNum", "CarrierNum", reader)
            }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            result = constructor.newInstance(carrierNum, carrierSource, mask0, null)
        }

        result.apply {
            // If a key was absent its local is still null, so the property keeps whatever the new
            // instance already holds; explicit nulls never get here because they threw while
            // reading.
            this.UUID = UUID ?: this.UUID
            this.appName = appName ?: this.appName
            this.isSimulator = isSimulator ?: this.isSimulator
            if (isOSSet) {
                this.OS = OS
            }
            this.oSVersion = oSVersion ?: this.oSVersion
            this.deviceInfo = deviceInfo ?: this.deviceInfo
            this.vers = vers ?: this.vers
            this.timestamp = timestamp ?: this.timestamp
            this.language = language ?: this.language
            if (isSessionIDSet) {
                this.sessionID = sessionID
            }
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReqVerifyCellPhoneCarrier?) {
        // Null input is rejected rather than written; callers that need null support wrap the
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written in options order, including the nullable ones; whether a null value
        // appears in the output depends on the writer's null-serialization setting.
        writer.name("CarrierNum")
        stringAdapter.toJson(writer, value_.carrierNum)
        writer.name("CarrierSource")
        nullableCarrierSourceTypeAdapter.toJson(writer, value_.carrierSource)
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

    /**
     * Capacity 47 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 25
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ReqVerifyCellPhoneCarrier").append(')') }
}
