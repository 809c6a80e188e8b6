package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Reads a ReqGetOnlineOrderInfo from JSON. BarCode is required. The other names overwrite
 * inherited defaults only when they are present.
 */
class ReqGetOnlineOrderInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqGetOnlineOrderInfo>() {

    /**
     * selectName returns a name's position in this list, so this order must match the when
     * branches in fromJson. For example, "OS" is 4 and "SessionID" is 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "BarCode",
        "UUID",
        "AppName",
        "IsSimulator",
        "OS",
        "OSVersion",
        "DeviceInfo",
        "Vers",
        "Timestamp",
        "Language",
        "SessionID"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "BarCode"
    )
    /**
     * Primitive int adapter. IsSimulator can never end up null, and a JSON null for it is
     * rejected.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "IsSimulator"
    )
    /**
     * Boxed Integer adapter, so OS can read as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "OS"
    )
    /**
     * Only SessionID uses this adapter. Every other string field goes through stringAdapter and
     * rejects null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "SessionID"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ReqGetOnlineOrderInfo {
        var BarCode: String? = null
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
        // These flags tell an explicit JSON null apart from an absent name for the two nullable
        // fields.
        var OSSet = false
        var SessionIDSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    BarCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "BarCode",
                        "BarCode",
                        reader
                    )
                }
                1 -> {
                    UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "UUID",
                        "UUID",
                        reader
                    )
                }
                2 -> {
                    AppName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "AppName",
                        "AppName",
                        reader
                    )
                }
                3 -> {
                    IsSimulator = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "IsSimulator",
                            "IsSimulator",
                            reader
                        )
                }
                4 -> {
                    // A null read here is kept and later overwrites the default, because OSSet is
                    // true.
                    OS = nullableIntAdapter.fromJson(reader)
                    OSSet = true
                }
                5 -> {
                    OSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "OSVersion",
                        "OSVersion",
                        reader
                    )
                }
                6 -> {
                    DeviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "DeviceInfo",
                        "DeviceInfo",
                        reader
                    )
                }
                7 -> {
                    Vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Vers",
                        "Vers",
                        reader
                    )
                }
                8 -> {
                    Timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Timestamp",
                        "Timestamp",
                        reader
                    )
                }
                9 -> {
                    Language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Language",
                        "Language",
                        reader
                    )
                }
                10 -> {
                    SessionID = nullableStringAdapter.fromJson(reader)
                    SessionIDSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // BarCode is the only constructor argument. If it is absent, missingProperty throws and no
        // partial request is returned.
        val result = ReqGetOnlineOrderInfo(
            BarCode = BarCode ?: throw Util.missingProperty("BarCode", "BarCode", reader)
        )
        // Fields absent from the JSON keep the request's default values
        result.UUID = UUID ?: result.UUID
        result.AppName = AppName ?: result.AppName
        result.IsSimulator = IsSimulator ?: result.IsSimulator

        // Applied only when "OS" appeared. {"OS":null} sets null, and leaving "OS" out keeps the
        // default.
        if (OSSet) {
            result.OS = OS
        }

        result.OSVersion = OSVersion ?: result.OSVersion
        result.DeviceInfo = DeviceInfo ?: result.DeviceInfo
        result.Vers = Vers ?: result.Vers
        result.Timestamp = Timestamp ?: result.Timestamp
        result.Language = Language ?: result.Language

        // Same rule as OS: an explicit null clears SessionID, and an absent name leaves it alone.
        if (SessionIDSet) {
            result.SessionID = SessionID
        }

        return result
    }

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ReqGetOnlineOrderInfo").append(')') }


    override fun toJson(writer: JsonWriter, value_: ReqGetOnlineOrderInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BarCode")
        stringAdapter.toJson(writer, value_.BarCode)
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

}
