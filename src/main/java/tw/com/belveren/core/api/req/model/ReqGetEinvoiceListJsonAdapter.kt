package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Same layout as the other request adapters, plus EinvoicePeriod, which must be passed to the
 * constructor.
 */
class ReqGetEinvoiceListJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetEinvoiceList>() {

    /**
     * Each index here must match its branch in fromJson. EinvoicePeriod is 0, which shifts the
     * shared fields up by one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "EinvoicePeriod",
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

    /**
     * One String adapter serves every non-null string field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "EinvoicePeriod"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "IsSimulator"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "OS"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "SessionID"
    )

    override fun fromJson(reader: JsonReader): ReqGetEinvoiceList {
        var EinvoicePeriod: String? = null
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
        // These flags record that OS or SessionID appeared, even with a null value, so an explicit
        // null can replace the default.
        var os1Set = false
        var os2Set = false

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null throws unexpectedNull here. An absent key is only caught after
                // the loop, as missingProperty.
                0 -> EinvoicePeriod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "EinvoicePeriod",
                    "EinvoicePeriod", reader
                )
                1 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "UUID",
                    "UUID", reader
                )
                2 -> AppName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "AppName",
                    "AppName", reader
                )
                3 -> IsSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "IsSimulator",
                    "IsSimulator", reader
                )
                4 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    os1Set = true
                }
                5 -> OSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "OSVersion",
                    "OSVersion", reader
                )
                6 -> DeviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "DeviceInfo",
                    "DeviceInfo", reader
                )
                7 -> Vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "Vers",
                    "Vers", reader
                )
                8 -> Timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "Timestamp",
                    "Timestamp", reader
                )
                9 -> Language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "Language",
                    "Language", reader
                )
                10 -> {
                    SessionID = nullableStringAdapter.fromJson(reader)
                    os2Set = true
                }
            }
        }

        reader.endObject()
        // The object can only be built once EinvoicePeriod is known, so construction waits until
        // the whole object has been read.
        return EinvoicePeriod?.let {
            val data = ReqGetEinvoiceList(it)
            data.UUID = UUID ?: data.UUID
            data.AppName = AppName ?: data.AppName
            data.IsSimulator = IsSimulator ?: data.IsSimulator
            // Explicit null overwrites the default, while an absent key keeps it.
            if (os1Set) data.OS = OS
            data.OSVersion = OSVersion ?: data.OSVersion
            data.DeviceInfo = DeviceInfo ?: data.DeviceInfo
            data.Vers = Vers ?: data.Vers
            data.Timestamp = Timestamp ?: data.Timestamp
            data.Language = Language ?: data.Language
            if (os2Set) data.SessionID = SessionID
            // Because let is inline, this return leaves fromJson itself, so the missingProperty
            // throw below runs only when EinvoicePeriod is null.
            return data
        } ?: throw Util.missingProperty("EinvoicePeriod", "EinvoicePeriod", reader)

    }

    override fun toJson(writer: JsonWriter, value_: ReqGetEinvoiceList?) {
        // Throws on null; nullSafe() is needed to write a null value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("EinvoicePeriod")
        stringAdapter.toJson(writer, value_.EinvoicePeriod)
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

    override fun toString() = "GeneratedJsonAdapter(ReqGetEinvoiceList)"
}
