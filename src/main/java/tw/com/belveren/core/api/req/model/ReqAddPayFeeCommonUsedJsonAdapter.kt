/*
 * Converts ReqAddPayFeeCommonUsed to and from a JSON object with capitalized keys. It covers the
 * seven constructor fields and ten more properties the object gets from BaseRequest, such as UUID
 * and SessionID. fromJson reads keys in any order into locals and records in two bitmasks which
 * defaultable or nullable keys were present. It then builds the object through the plain
 * constructor or through a default-argument constructor found by reflection and cached in
 * constructorRef, and assigns the BaseRequest properties afterwards. toJson writes every key in a
 * fixed order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReqAddPayFeeCommonUsedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqAddPayFeeCommonUsed>() {
    /**
     * The index of each name here is what selectName returns, so every when branch in fromJson is
     * tied to its position, and inserting or reordering a key means renumbering those branches; a
     * key spelled any other way returns -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CommonUsedID",
        "PayFeeType", "Parameter1Value", "Parameter2Value", "Parameter3Value", "Parameter4Value",
        "Parameter5Value", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo",
        "Vers", "Timestamp", "Language", "SessionID")

    /**
     * The third argument names the property for error reporting; the boxed Long type lets JSON
     * null come through as Kotlin null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "CommonUsedID")

    /**
     * Shared by PayFeeType and IsSimulator; fromJson throws if either one reads as null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "PayFeeType")

    /**
     * Shared by Parameter1Value and seven BaseRequest keys, each of which fromJson checks for null
     * and rejects.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "Parameter1Value")

    /**
     * Used for Parameter2Value to Parameter5Value and SessionID, where null is an accepted value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "Parameter2Value")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "OS")

    @Volatile
    private var constructorRef: Constructor<ReqAddPayFeeCommonUsed>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ReqAddPayFeeCommonUsed)"

    override fun fromJson(reader: JsonReader): ReqAddPayFeeCommonUsed {
        var commonUsedID: Long? = null
        var payFeeType: Int? = null
        var parameter1Value: String? = null
        var parameter2Value: String? = null
        var parameter3Value: String? = null
        var parameter4Value: String? = null
        var parameter5Value: String? = null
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
        // A set bit means the key has not been seen. mask0 follows constructor parameter
        // positions: bit 0 is commonUsedID and bits 3 to 6 are parameter2Value to parameter5Value,
        // while bits 1 and 2 (required payFeeType and parameter1Value) are never cleared. mask1
        // bit 0 is OS and bit 1 is SessionID.
        var mask0 = -1
        var mask1 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    commonUsedID = nullableLongAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so an explicit null reaches the
                    // constructor instead of being replaced by the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    payFeeType = intAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null field fails here at once; a key that
                    // never appears is caught later by missingProperty.
                    if (payFeeType == null) {
                        throw Util.unexpectedNull("PayFeeType", "PayFeeType", reader)
                    }
                }
                2 -> {
                    parameter1Value = stringAdapter.fromJson(reader)
                    if (parameter1Value == null) {
                        throw Util.unexpectedNull("Parameter1Value", "Parameter1Value", reader)
                    }
                }
                3 -> {
                    parameter2Value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    parameter3Value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    parameter4Value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    parameter5Value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                // BaseRequest keys get no mask bits, so these non-null locals stay null when
                // absent and are assigned after construction only if read.
                7 -> {
                    UUID = stringAdapter.fromJson(reader)
                    if (UUID == null) {
                        throw Util.unexpectedNull("UUID", "UUID", reader)
                    }
                }
                8 -> {
                    appName = stringAdapter.fromJson(reader)
                    if (appName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }
                9 -> {
                    isSimulator = intAdapter.fromJson(reader)
                    if (isSimulator == null) {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    }
                }
                // Because OS is nullable, only the mask1 bit can tell an explicit null from an
                // absent key: an explicit null overwrites the object's value, an absent key leaves
                // it.
                10 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                11 -> {
                    oSVersion = stringAdapter.fromJson(reader)
                    if (oSVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    }
                }
                12 -> {
                    deviceInfo = stringAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    }
                }
                13 -> {
                    vers = stringAdapter.fromJson(reader)
                    if (vers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }
                14 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                    }
                }
                15 -> {
                    language = stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }
                16 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff86 is what remains after clearing bits 0, 3, 4, 5 and 6
        // (0x01+0x08+0x10+0x20+0x40 = 0x79), meaning all five defaultable keys appeared and no
        // default is needed. If, for example, Parameter5Value is missing, bit 6 stays set, mask0
        // is 0xffffffc6 and control falls through to the reflective path.
        if (mask0 == 0xffffff86.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val payFeeType = payFeeType ?: throw Util.missingProperty("PayFeeType", "PayFeeType",
                reader)
            val parameter1Value = parameter1Value ?:
                    throw Util.missingProperty("Parameter1Value", "Parameter1Value", reader)
            return ReqAddPayFeeCommonUsed(
                    commonUsedID = commonUsedID,
                    payFeeType = payFeeType,
                    parameter1Value = parameter1Value,
                    parameter2Value = parameter2Value,
                    parameter3Value = parameter3Value,
                    parameter4Value = parameter4Value,
                    parameter5Value = parameter5Value).apply {
                // Null was already rejected while reading, so a null local here only means the key
                // was absent, and the elvis keeps the value the new object already holds.
                this.UUID = UUID ?: this.UUID
                this.appName = appName ?: this.appName
                this.isSimulator = isSimulator ?: this.isSimulator
              if ((mask1 and 0x1) == 0) {
                this.OS = OS
              }
                this.oSVersion = oSVersion ?: this.oSVersion
                this.deviceInfo = deviceInfo ?: this.deviceInfo
                this.vers = vers ?: this.vers
                this.timestamp = timestamp ?: this.timestamp
                this.language = language ?: this.language
              if ((mask1 and 0x2) == 0) {
                this.sessionID = sessionID
              }
            }
        }

        // Reflection fallback for constructors with default arguments
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ReqAddPayFeeCommonUsed> = this.constructorRef ?:
                ReqAddPayFeeCommonUsed::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Caches the constructor so later calls skip getDeclaredConstructor.
            this.constructorRef = it
        }
        // Required keys that never appeared are reported only here, after the whole object has
        // been consumed.
        val payFeeTypeValue = payFeeType ?: throw Util.missingProperty("PayFeeType", "PayFeeType",
            reader)
        val parameter1ValueValue = parameter1Value ?: throw Util.missingProperty("Parameter1Value",
            "Parameter1Value", reader)
        // mask0 tells this constructor which parameters still need their Kotlin defaults, e.g. bit
        // 0 still set gives commonUsedID its default null; the trailing null fills the marker slot
        // that sets this constructor apart from the ordinary one.
        return localConstructor.newInstance(
            commonUsedID,
            payFeeTypeValue,
            parameter1ValueValue,
            parameter2Value,
            parameter3Value,
            parameter4Value,
            parameter5Value,
            mask0,
            null
        ).apply {
            // Mirrors the assignments in the direct path; both blocks must match so each path
            // yields the same object.
            this.UUID = UUID ?: this.UUID
            this.appName = appName ?: this.appName
            this.isSimulator = isSimulator ?: this.isSimulator
          if ((mask1 and 0x1) == 0) {
            this.OS = OS
          }
            this.oSVersion = oSVersion ?: this.oSVersion
            this.deviceInfo = deviceInfo ?: this.deviceInfo
            this.vers = vers ?: this.vers
            this.timestamp = timestamp ?: this.timestamp
            this.language = language ?: this.language
          if ((mask1 and 0x2) == 0) {
            this.sessionID = sessionID
          }
        }
    }

    /**
     * Writes all seventeen keys with the spelling fromJson accepts, so the output can be read back
     * by this adapter.
     */
    override fun toJson(writer: JsonWriter, value: ReqAddPayFeeCommonUsed?) {
        // A null request is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value == null")
        }

        writer.beginObject()
        writer.name("CommonUsedID")
        // Whether a null commonUsedID appears as JSON null or is dropped along with its name
        // depends on the writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value.commonUsedID)
        writer.name("PayFeeType")
        intAdapter.toJson(writer, value.payFeeType)
        writer.name("Parameter1Value")
        stringAdapter.toJson(writer, value.parameter1Value)
        writer.name("Parameter2Value")
        nullableStringAdapter.toJson(writer, value.parameter2Value)
        writer.name("Parameter3Value")
        nullableStringAdapter.toJson(writer, value.parameter3Value)
        writer.name("Parameter4Value")
        nullableStringAdapter.toJson(writer, value.parameter4Value)
        writer.name("Parameter5Value")
        nullableStringAdapter.toJson(writer, value.parameter5Value)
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
        nullableStringAdapter.toJson(writer, value.sessionID)
        writer.endObject()
    }
}
