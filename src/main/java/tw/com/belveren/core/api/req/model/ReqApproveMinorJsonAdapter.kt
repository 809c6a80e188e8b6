package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqApproveMinorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqApproveMinor>() {

    /**
     * Positions must match the when branches in fromJson; unknown names give -1 and are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("MinorMID",
        "MinorBelveRenAccount",
        "IsApprove",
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

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "MinorMID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "MinorBelveRenAccount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "IsApprove")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "IsSimulator")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqApproveMinor {
        // Held as nullable so an absent key can be told apart from a present value; a primitive
        // would hide absence.
        var MinorMID: Long? = null
        var MinorBelveRenAccount: String? = null
        var IsApprove: Boolean? = null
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
        // These flags tell an explicit JSON null, which overwrites, apart from an absent key,
        // which keeps the current value.
        var OSSet = false
        var SessionIDSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here, before the missing-property check can see it.
                0 -> MinorMID = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("MinorMID", "MinorMID", reader)
                1 -> MinorBelveRenAccount = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("MinorBelveRenAccount", "MinorBelveRenAccount", reader)
                2 -> IsApprove = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("IsApprove", "IsApprove", reader)
                3 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID",
                    "UUID", reader)
                4 -> AppName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName",
                    "AppName", reader)
                // IsSimulator is read as a non-null Int and rejects JSON null.
                5 -> IsSimulator = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                6 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    OSSet = true
                }
                7 -> OSVersion = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("OSVersion", "OSVersion", reader)
                8 -> DeviceInfo = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                9 -> Vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers",
                    "Vers", reader)
                10 -> Timestamp = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("Timestamp", "Timestamp", reader)
                11 -> Language = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("Language", "Language", reader)
                12 -> {
                    SessionID = nullableStringAdapter.fromJson(reader)
                    SessionIDSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The constructor has no defaults, so an absent key for any of the three throws
        // missingProperty rather than falling back.
        val result = ReqApproveMinor(
            MinorMID = MinorMID ?: throw Util.missingProperty("MinorMID", "MinorMID", reader),
            MinorBelveRenAccount = MinorBelveRenAccount ?: throw
                Util.missingProperty("MinorBelveRenAccount", "MinorBelveRenAccount", reader),
            IsApprove = IsApprove ?: throw Util.missingProperty("IsApprove", "IsApprove", reader)
        )
        // These properties are assigned after construction; "?:" keeps the instance's value only
        // for absent keys, since present nulls already threw.
        result.UUID = UUID ?: result.UUID
        result.AppName = AppName ?: result.AppName
        result.IsSimulator = IsSimulator ?: result.IsSimulator
        if (OSSet) {
            result.OS = OS
        }
        result.OSVersion = OSVersion ?: result.OSVersion
        result.DeviceInfo = DeviceInfo ?: result.DeviceInfo
        result.Vers = Vers ?: result.Vers
        result.Timestamp = Timestamp ?: result.Timestamp
        result.Language = Language ?: result.Language
        if (SessionIDSet) {
            result.SessionID = SessionID
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReqApproveMinor?) {
        // A null value throws IllegalStateException; wrap with nullSafe() to write null.
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()

        // Every property is written, in the same order as options.
        writer.name("MinorMID")
        longAdapter.toJson(writer, value_.MinorMID)

        writer.name("MinorBelveRenAccount")
        stringAdapter.toJson(writer, value_.MinorBelveRenAccount)

        writer.name("IsApprove")
        booleanAdapter.toJson(writer, value_.IsApprove)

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

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("ReqApproveMinor").append(')')
        }
    }
}
