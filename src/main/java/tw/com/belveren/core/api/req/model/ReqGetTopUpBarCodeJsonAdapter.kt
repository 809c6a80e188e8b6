package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqGetTopUpBarCodeJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetTopUpBarCode>() {
    /**
     * The index of each name here must match its branch in fromJson. The keys are matched exactly,
     * case included.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TopUpType","Amount","UUID", "AppName","IsSimulator","OS","OSVersion","DeviceInfo","Vers","Timestamp","Language","SessionID")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "TopUpType")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "Amount")
    /**
     * This uses the boxed Int type so that a JSON null for OS is read as null instead of failing,
     * as it would with the primitive intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "SessionID")

    /**
     * Only TopUpType and Amount are required. Any inherited field that is absent keeps the value
     * BaseRequest gave it when the object was built.
     */
    override fun fromJson(reader: JsonReader): ReqGetTopUpBarCode {
        reader.beginObject()
        var TopUpType: String? = null
        var Amount: Int? = null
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
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored instead of failing, so new server-side
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    TopUpType = this.stringAdapter.fromJson(reader)
                    if (TopUpType == null) {
                        throw Util.unexpectedNull("TopUpType", "TopUpType", reader)
                    }
                }
                1 -> {
                    // Any Int is accepted, including zero or negative. A non-integer or
                    // out-of-range number fails inside the int adapter.
                    Amount = this.intAdapter.fromJson(reader)
                    if (Amount == null) {
                        throw Util.unexpectedNull("Amount", "Amount", reader)
                    }
                }
                2 -> {
                    UUID = this.stringAdapter.fromJson(reader)
                    if (UUID == null) {
                        throw Util.unexpectedNull("UUID", "UUID", reader)
                    }
                }
                3 -> {
                    AppName = this.stringAdapter.fromJson(reader)
                    if (AppName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }
                4 -> {
                    // IsSimulator shares the non-null Int adapter, so an explicit null for it
                    // throws instead of falling back to the default.
                    IsSimulator = this.intAdapter.fromJson(reader)
                    if (IsSimulator == null) {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    }
                }
                5 ->{
                    OS = this.nullableIntAdapter.fromJson(reader)
                    // The flag separates an explicit null, which clears the default below, from a
                    // missing key, which keeps it.
                    OS_set = 1
                }
                6 -> {
                    OSVersion = this.stringAdapter.fromJson(reader)
                    if (OSVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    }
                }
                7 -> {
                    DeviceInfo = this.stringAdapter.fromJson(reader)
                    if (DeviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    }
                }
                8 -> {
                    Vers = this.stringAdapter.fromJson(reader)
                    if (Vers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }
                9 -> {
                    Timestamp = this.stringAdapter.fromJson(reader)
                    if (Timestamp == null) {
                        throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                    }
                }
                10 -> {
                    Language = this.stringAdapter.fromJson(reader)
                    if (Language == null) {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }
                11 -> {
                    SessionID = this.nullableStringAdapter.fromJson(reader)
                    SessionID_set = 1
                }
            }
        }
        reader.endObject()
        // Only the first missing required field is reported. TopUpType is checked before Amount.
        if (TopUpType == null) {
            throw Util.missingProperty("TopUpType", "TopUpType", reader)
        } else if (Amount == null) {
            throw Util.missingProperty("Amount", "Amount", reader)
        }else{
            val result = ReqGetTopUpBarCode(
                TopUpType = TopUpType,
                Amount = Amount,
            )
            // The elvis operator keeps the value from construction when the key was absent.
            // Explicit nulls have already thrown above.
            result.UUID = UUID ?: result.UUID
            result.AppName = AppName ?: result.AppName
            result.IsSimulator = IsSimulator ?: result.IsSimulator
            // For OS and SessionID, a null read from JSON does overwrite the default, unlike the
            // fields above.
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

    override fun toJson(writer: JsonWriter, value: ReqGetTopUpBarCode?) {
        if (value == null) {
            // This adapter never writes null itself. Callers that need null must wrap it with
            // nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, with the request's own fields
        // first.
        writer.beginObject()
        writer.name("TopUpType")
        this.stringAdapter.toJson(writer, value.TopUpType)
        writer.name("Amount")
        this.intAdapter.toJson(writer, value.Amount)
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

    override fun toString(): String = "GeneratedJsonAdapter(ReqGetTopUpBarCode)"
}
