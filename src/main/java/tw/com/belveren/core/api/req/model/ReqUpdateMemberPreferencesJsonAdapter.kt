package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.req.model.item.MemberPreferenceOption

class ReqUpdateMemberPreferencesJsonAdapter(moshi: Moshi) : JsonAdapter<ReqUpdateMemberPreferences>() {
    /**
     * Order matters: selectName returns the position in this list, and each when branch below is
     * keyed to that number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Options", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")
    private val arrayListOfMemberPreferenceOptionAdapter = moshi.adapter<ArrayList<MemberPreferenceOption>?>(
            Types.newParameterizedType(ArrayList::class.java, MemberPreferenceOption::class.java),
            emptySet(), "Options")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "UUID")
    /**
     * Primitive int adapter, so a JSON null for IsSimulator is an error rather than a way to clear
     * the field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "IsSimulator")
    /**
     * Boxed Integer adapter, so OS can take an explicit JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqUpdateMemberPreferences {
        var Options: ArrayList<MemberPreferenceOption>? = null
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
        // Nullable fields are only applied when their key was present
        var set_SessionID = false
        var OSset = false
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats in the object, it is read again and the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, skip both the name and its value so the reader lands on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    Options = arrayListOfMemberPreferenceOptionAdapter.fromJson(reader)
                    // Options is the only constructor argument, so a JSON null here fails at once,
                    // and the path is in the message.
                    if (Options == null) {
                        throw Util.unexpectedNull(
                                "Options", "Options",
                                reader)
                    }
                }
                1 -> {
                    UUID = stringAdapter.fromJson(reader)
                    if (UUID == null) {
                        throw Util.unexpectedNull(
                                "UUID", "UUID",
                                reader)
                    }
                }
                2 -> {
                    AppName = stringAdapter.fromJson(reader)
                    if (AppName == null) {
                        throw Util.unexpectedNull(
                                "AppName", "AppName",
                                reader)
                    }
                }
                3 -> {
                    IsSimulator = intAdapter.fromJson(reader)
                    if (IsSimulator == null) {
                        throw Util.unexpectedNull(
                                "IsSimulator", "IsSimulator",
                                reader)
                    }
                }
                4 -> {
                    // The flag is set even when the value is null, so an explicit null later
                    // overwrites the default; only an absent key leaves OS untouched.
                    OS = nullableIntAdapter.fromJson(reader)
                    OSset = true
                }
                5 -> {
                    OSVersion = stringAdapter.fromJson(reader)
                    if (OSVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    }
                }
                6 -> {
                    DeviceInfo = stringAdapter.fromJson(reader)
                    if (DeviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    }
                }
                7 -> {
                    Vers = stringAdapter.fromJson(reader)
                    if (Vers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }
                8 -> {
                    Timestamp = stringAdapter.fromJson(reader)
                    if (Timestamp == null) {
                        throw Util.unexpectedNull(
                                "Timestamp", "Timestamp",
                                reader)
                    }
                }
                9 -> {
                    Language = stringAdapter.fromJson(reader)
                    if (Language == null) {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }
                10 -> {
                    SessionID = nullableStringAdapter.fromJson(reader)
                    set_SessionID = true
                }
            }
        }
        reader.endObject()
        // This check runs only after the whole object is read, so a missing Options is reported at
        // the end; an empty array passes.
        val result = if (Options == null) {
            throw Util.missingProperty("Options", "Options", reader)
        } else {
            ReqUpdateMemberPreferences(
                    Options)
        }
        // A field absent from the JSON keeps the value the new object already has, because the
        // elvis falls back to the current property.
        result.UUID = UUID ?: result.UUID
        result.AppName = AppName ?: result.AppName
        result.IsSimulator = IsSimulator ?: result.IsSimulator
        // OS and SessionID use the presence flag instead of the elvis, so {"OS": null} sets OS to
        // null, while omitting "OS" keeps the default.
        if (OSset) result.OS = OS
        result.OSVersion = OSVersion ?: result.OSVersion
        result.DeviceInfo = DeviceInfo ?: result.DeviceInfo
        result.Vers = Vers ?: result.Vers
        result.Timestamp = Timestamp ?: result.Timestamp
        result.Language = Language ?: result.Language
        if (set_SessionID) result.SessionID = SessionID
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReqUpdateMemberPreferences?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Options")
        arrayListOfMemberPreferenceOptionAdapter.toJson(writer, value_.Options)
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

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("ReqUpdateMemberPreferences").append(')') }
}
