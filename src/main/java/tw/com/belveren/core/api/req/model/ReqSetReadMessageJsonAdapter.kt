package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.field.NotifyMessage

/**
 * Reads and writes ReqSetReadMessage. Only ReadAll and Params are required in JSON. The other keys
 * are optional and are set on the object after it is built.
 */
class ReqSetReadMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ReqSetReadMessage>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * branch numbers in fromJson. Reordering this list makes keys fill the wrong fields.
     */
    private val options = JsonReader.Options.of("ReadAll",
            "Params",
            "UUID",
            "AppName",
            "IsSimulator",
            "OS",
            "OSVersion",
            "DeviceInfo",
            "Vers",
            "Timestamp",
            "Language",
            "SessionID")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "ReadAll")
    private val listOfNotifyMessageAdapter = moshi.adapter<List<NotifyMessage>>(
            Types.newParameterizedType(List::class.java, NotifyMessage::class.java),
            emptySet(), "Params")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "UUID")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "IsSimulator")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    /**
     * OS and SessionID use nullable adapters, so an explicit JSON null is accepted for them. For
     * every other key, a null fails with unexpectedNull.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun toString(): String = "GeneratedJsonAdapter(ReqSetReadMessage)"

    /**
     * Unknown keys are skipped. A null for a non-null field throws unexpectedNull, and a missing
     * ReadAll or Params throws missingProperty.
     */
    override fun fromJson(reader: JsonReader): ReqSetReadMessage? {
        reader.beginObject()
        var ReadAll: Boolean? = null
        var Params: List<NotifyMessage>? = null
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
        // These flags tell "key absent" apart from "key present with null". Without them, an
        // explicit null could not be told from a missing key.
        var SessionID_set = false
        var OS_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed, or the reader falls out of
                    // step with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ReadAll = booleanAdapter.fromJson(reader)
                    if (ReadAll == null) {
                        throw Util.unexpectedNull("ReadAll", "ReadAll", reader)
                    }
                }
                1 -> {
                    Params = listOfNotifyMessageAdapter.fromJson(reader)
                    if (Params == null) {
                        throw Util.unexpectedNull("Params", "Params", reader)
                    }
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
                    OS_set = true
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
                    SessionID_set = true
                }
            }
        }
        // Required keys are checked only after the whole object is read, so their order in the
        // JSON does not matter.
        reader.endObject()
        if (ReadAll == null) {
            throw Util.missingProperty("ReadAll", "ReadAll", reader)
        }
        if (Params == null) {
            throw Util.missingProperty("Params", "Params", reader)
        }
        val res = ReqSetReadMessage(ReadAll, Params)
        // A null here can only mean the key was absent, because an explicit null has already
        // thrown. The built object's value is then kept.
        res.UUID = UUID ?: res.UUID
        res.AppName = AppName ?: res.AppName
        res.IsSimulator = IsSimulator ?: res.IsSimulator
        // A present OS overwrites the field even when its value is null. An absent OS leaves the
        // field as constructed.
        if (OS_set) {
            res.OS = OS
        }
        res.OSVersion = OSVersion ?: res.OSVersion
        res.DeviceInfo = DeviceInfo ?: res.DeviceInfo
        res.Vers = Vers ?: res.Vers
        res.Timestamp = Timestamp ?: res.Timestamp
        res.Language = Language ?: res.Language
        if (SessionID_set) {
            res.SessionID = SessionID
        }
        return res
    }


    /**
     * Every key is written in a fixed order. Whether a null OS or SessionID is emitted or dropped
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ReqSetReadMessage?) {
        writer.beginObject()
        writer.name("ReadAll")
        booleanAdapter.toJson(writer, value?.ReadAll)
        writer.name("Params")
        listOfNotifyMessageAdapter.toJson(writer, value?.Params)
        writer.name("UUID")
        stringAdapter.toJson(writer, value?.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value?.AppName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value?.IsSimulator)
        writer.name("OS")
        nullableIntAdapter.toJson(writer, value?.OS)
        writer.name("OSVersion")
        stringAdapter.toJson(writer, value?.OSVersion)
        writer.name("DeviceInfo")
        stringAdapter.toJson(writer, value?.DeviceInfo)
        writer.name("Vers")
        stringAdapter.toJson(writer, value?.Vers)
        writer.name("Timestamp")
        stringAdapter.toJson(writer, value?.Timestamp)
        writer.name("Language")
        stringAdapter.toJson(writer, value?.Language)
        writer.name("SessionID")
        nullableStringAdapter.toJson(writer, value?.SessionID)
        writer.endObject()
    }

}
