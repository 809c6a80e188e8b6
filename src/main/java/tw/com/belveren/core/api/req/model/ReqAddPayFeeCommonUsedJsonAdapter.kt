package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes ReqAddPayFeeCommonUsed together with the fields it inherits from BaseRequest,
 * UUID through SessionID.
 */
class ReqAddPayFeeCommonUsedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqAddPayFeeCommonUsed>() {
    /**
     * The position of each name is the index that selectName returns below. Reordering this list
     * means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CommonUsedID",
        "PayFeeType", "Parameter1Value", "Parameter2Value", "Parameter3Value", "Parameter4Value",
        "Parameter5Value", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo",
        "Vers", "Timestamp", "Language", "SessionID")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "CommonUsedID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "PayFeeType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "Parameter1Value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "Parameter2Value")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "OS")

    /**
     * Caches the reflective constructor. It is volatile so that a lookup made on one thread is
     * seen by the others. A race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReqAddPayFeeCommonUsed>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ReqAddPayFeeCommonUsed)"

    override fun fromJson(reader: JsonReader): ReqAddPayFeeCommonUsed {
        var CommonUsedID: Long? = null
        var PayFeeType: Int? = null
        var Parameter1Value: String? = null
        var Parameter2Value: String? = null
        var Parameter3Value: String? = null
        var Parameter4Value: String? = null
        var Parameter5Value: String? = null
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
        // mask0 follows the constructor's default-argument bitmask, where a set bit means the
        // default is used. Bits 0 and 3 to 6 stand for CommonUsedID and Parameter2Value to
        // Parameter5Value, and each bit is cleared when its key is read.
        var mask0 = -1
        // mask1 never reaches a constructor. Bit 0 is cleared when OS is present and bit 1 when
        // SessionID is present, so an explicit null can be told apart from a missing key.
        var mask1 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    CommonUsedID = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    PayFeeType = intAdapter.fromJson(reader)
                    // A JSON null for a required field fails at once. A key that is missing
                    // entirely is reported after the loop as missingProperty.
                    if (PayFeeType == null) {
                        throw Util.unexpectedNull("PayFeeType", "PayFeeType", reader)
                    }
                }
                2 -> {
                    Parameter1Value = stringAdapter.fromJson(reader)
                    if (Parameter1Value == null) {
                        throw Util.unexpectedNull("Parameter1Value", "Parameter1Value", reader)
                    }
                }
                3 -> {
                    Parameter2Value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    Parameter3Value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    Parameter4Value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    Parameter5Value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    UUID = stringAdapter.fromJson(reader)
                    if (UUID == null) {
                        throw Util.unexpectedNull("UUID", "UUID", reader)
                    }
                }
                8 -> {
                    AppName = stringAdapter.fromJson(reader)
                    if (AppName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }
                9 -> {
                    IsSimulator = intAdapter.fromJson(reader)
                    if (IsSimulator == null) {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    }
                }
                10 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                11 -> {
                    OSVersion = stringAdapter.fromJson(reader)
                    if (OSVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    }
                }
                12 -> {
                    DeviceInfo = stringAdapter.fromJson(reader)
                    if (DeviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    }
                }
                13 -> {
                    Vers = stringAdapter.fromJson(reader)
                    if (Vers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }
                14 -> {
                    Timestamp = stringAdapter.fromJson(reader)
                    if (Timestamp == null) {
                        throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                    }
                }
                15 -> {
                    Language = stringAdapter.fromJson(reader)
                    if (Language == null) {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }
                16 -> {
                    SessionID = nullableStringAdapter.fromJson(reader)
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
        // 0xffffff86 is -1 with bits 0x01, 0x08, 0x10, 0x20 and 0x40 cleared, which sum to 0x79.
        // It means every defaultable parameter appeared in the JSON, so the plain constructor can
        // be called.
        if (mask0 == 0xffffff86.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val PayFeeType = PayFeeType ?: throw Util.missingProperty("PayFeeType", "PayFeeType",
                reader)
            val Parameter1Value = Parameter1Value ?:
                    throw Util.missingProperty("Parameter1Value", "Parameter1Value", reader)
            return ReqAddPayFeeCommonUsed(
                    CommonUsedID = CommonUsedID,
                    PayFeeType = PayFeeType,
                    Parameter1Value = Parameter1Value,
                    Parameter2Value = Parameter2Value,
                    Parameter3Value = Parameter3Value,
                    Parameter4Value = Parameter4Value,
                    Parameter5Value = Parameter5Value).apply {
                // Inherited fields assigned with ?: keep their initial value when the key is
                // missing or holds null.
                this.UUID = UUID ?: this.UUID
                this.AppName = AppName ?: this.AppName
                this.IsSimulator = IsSimulator ?: this.IsSimulator
              // OS and SessionID are assigned whenever their key was present, even when the value
              // is null.
              if ((mask1 and 0x1) == 0) {
                this.OS = OS
              }
                this.OSVersion = OSVersion ?: this.OSVersion
                this.DeviceInfo = DeviceInfo ?: this.DeviceInfo
                this.Vers = Vers ?: this.Vers
                this.Timestamp = Timestamp ?: this.Timestamp
                this.Language = Language ?: this.Language
              if ((mask1 and 0x2) == 0) {
                this.SessionID = SessionID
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
            this.constructorRef = it
        }
        // Required values are checked only once the whole object has been read. Any order of keys
        // is therefore accepted.
        val payFeeTypeValue = PayFeeType ?: throw Util.missingProperty("PayFeeType", "PayFeeType",
            reader)
        val parameter1ValueValue = Parameter1Value ?: throw Util.missingProperty("Parameter1Value",
            "Parameter1Value", reader)
        // The trailing int is mask0, which tells the constructor which arguments to replace with
        // defaults, and the final null fills the marker slot. For example, if only CommonUsedID is
        // omitted, mask0 is 0xffffff87. Bit 0 stays set, so CommonUsedID takes its default, and
        // the passed values are used for the rest.
        return localConstructor.newInstance(
            CommonUsedID,
            payFeeTypeValue,
            parameter1ValueValue,
            Parameter2Value,
            Parameter3Value,
            Parameter4Value,
            Parameter5Value,
            mask0,
            null
        ).apply {
            this.UUID = UUID ?: this.UUID
            this.AppName = AppName ?: this.AppName
            this.IsSimulator = IsSimulator ?: this.IsSimulator
          if ((mask1 and 0x1) == 0) {
            this.OS = OS
          }
            this.OSVersion = OSVersion ?: this.OSVersion
            this.DeviceInfo = DeviceInfo ?: this.DeviceInfo
            this.Vers = Vers ?: this.Vers
            this.Timestamp = Timestamp ?: this.Timestamp
            this.Language = Language ?: this.Language
          if ((mask1 and 0x2) == 0) {
            this.SessionID = SessionID
          }
        }
    }

    /**
     * A null value is rejected instead of being written as JSON null. Wrap the adapter with
     * nullSafe() to accept null.
     */
    override fun toJson(writer: JsonWriter, value: ReqAddPayFeeCommonUsed?) {
        if (value == null) {
            throw NullPointerException("value == null")
        }

        writer.beginObject()
        writer.name("CommonUsedID")
        nullableLongAdapter.toJson(writer, value.CommonUsedID)
        writer.name("PayFeeType")
        intAdapter.toJson(writer, value.PayFeeType)
        writer.name("Parameter1Value")
        stringAdapter.toJson(writer, value.Parameter1Value)
        writer.name("Parameter2Value")
        nullableStringAdapter.toJson(writer, value.Parameter2Value)
        writer.name("Parameter3Value")
        nullableStringAdapter.toJson(writer, value.Parameter3Value)
        writer.name("Parameter4Value")
        nullableStringAdapter.toJson(writer, value.Parameter4Value)
        writer.name("Parameter5Value")
        nullableStringAdapter.toJson(writer, value.Parameter5Value)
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
}
