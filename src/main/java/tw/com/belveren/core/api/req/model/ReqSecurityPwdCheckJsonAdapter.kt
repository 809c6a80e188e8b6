package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Builds the request from a JSON object. SecPwd and Idno must be present and non-null. Other keys
 * are optional, and unknown keys are ignored.
 */
class ReqSecurityPwdCheckJsonAdapter(moshi: Moshi) : JsonAdapter<ReqSecurityPwdCheck>() {
    /**
     * Order matters here. selectName returns the index in this list, and each when branch below
     * keys off that index, so adding or reordering a name means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("SecPwd", "Idno", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, setOf(), "SecPwd")

    /**
     * The primitive int type makes this adapter reject JSON null, unlike the boxed Int adapter
     * used for OS.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, setOf(), "IsSimulator")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, setOf(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqSecurityPwdCheck {
        var UUID: String? = null
        var AppName: String? = null
        var IsSimulator: Int? = null
        var OS: Int? = null
        // Tracks whether OS appeared at all, so an explicit null can be told apart from an absent
        // key.
        var isOSSet = false
        var OSVersion: String? = null
        var DeviceInfo: String? = null
        var Vers: String? = null
        var Timestamp: String? = null
        var Language: String? = null
        var SessionID: String? = null
        var isSessionIDSet = false
        var SecPwd: String? = null
        var Idno: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    SecPwd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("SecPwd", "SecPwd", reader)
                }
                1 -> {
                    Idno = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Idno", "Idno", reader)
                }
                2 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                3 -> AppName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                4 -> IsSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                5 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    isOSSet = true
                }
                6 -> OSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                7 -> DeviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                8 -> Vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
                9 -> Timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                10 -> Language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language", "Language", reader)
                11 -> {
                    SessionID = nullableStringAdapter.fromJson(reader)
                    isSessionIDSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReqSecurityPwdCheck(
            SecPwd = SecPwd ?: throw Util.missingProperty("SecPwd", "SecPwd", reader),
            Idno = Idno ?: throw Util.missingProperty("Idno", "Idno", reader),
        ).also {
            // An absent key leaves the value set by the constructor or base class; only keys that
            // were read overwrite it.
            it.UUID = UUID ?: it.UUID
            it.AppName = AppName ?: it.AppName
            it.IsSimulator = IsSimulator ?: it.IsSimulator
            // OS may be null, so the flag, not the value, decides whether to overwrite it.
            if (isOSSet) {
                it.OS = OS
            }
            it.OSVersion = OSVersion ?: it.OSVersion
            it.DeviceInfo = DeviceInfo ?: it.DeviceInfo
            it.Vers = Vers ?: it.Vers
            it.Timestamp = Timestamp ?: it.Timestamp
            it.Language = Language ?: it.Language
            if (isSessionIDSet) {
                it.SessionID = SessionID
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReqSecurityPwdCheck?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("SecPwd")
        stringAdapter.toJson(writer, value_.SecPwd)
        writer.name("Idno")
        stringAdapter.toJson(writer, value_.Idno)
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

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ReqSecurityPwdCheck").append(')') }
}
