package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqMultiSubscriptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReqMultiSubscription>() {
    /**
     * Each name's position here is the branch number in fromJson. Reordering or inserting a name
     * means renumbering every branch below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "BarCode",
            "PayID",
            "BonusSwitch",
            "BonusID",
            "DiscountAmt",
            "UUID",
            "AppName",
            "IsSimulator",
            "OS",
            "OSVersion",
            "DeviceInfo",
            "Vers",
            "Timestamp",
            "Language",
            "SessionID",
        )

    /**
     * One adapter serves every non-null String field. The name argument is only the first field
     * that uses it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "BarCode",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "BonusSwitch",
        )

    /**
     * The boxed type lets a JSON null be read as null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "BonusID",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "OS",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "SessionID",
        )

    override fun fromJson(reader: JsonReader): ReqMultiSubscription {
        var BarCode: String? = null
        var PayID: String? = null
        var BonusSwitch: Int? = null
        var BonusID: Long? = null
        var DiscountAmt: Int? = null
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

        // These flags tell an absent key apart from an explicit null, which a null check on OS or
        // SessionID alone cannot do.
        var OSSet = false // Track if `OS` was present
        var SessionIDSet = false // Track if `SessionID` was present

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Every field read with a non-null adapter rejects an explicit JSON null, even
                // UUID and the other fields that have defaults.
                0 -> BarCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BarCode", "BarCode", reader)
                1 -> PayID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PayID", "PayID", reader)
                2 -> BonusSwitch = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BonusSwitch", "BonusSwitch", reader)
                // An explicit null and an absent key both leave BonusID null.
                3 -> BonusID = nullableLongAdapter.fromJson(reader) // Optional field
                4 -> DiscountAmt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DiscountAmt", "DiscountAmt", reader)
                5 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                6 -> AppName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                7 -> IsSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                8 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    OSSet = true
                }
                9 -> OSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                10 -> DeviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                11 -> Vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
                12 -> Timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                13 -> Language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language", "Language", reader)
                14 -> {
                    SessionID = nullableStringAdapter.fromJson(reader)
                    SessionIDSet = true
                }
                -1 -> {
                    // Unknown keys are skipped, so extra fields in the payload never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Ensure all required fields are present
        val missingFields = listOfNotNull(
            if (BarCode == null) "BarCode" else null,
            if (PayID == null) "PayID" else null,
            if (BonusSwitch == null) "BonusSwitch" else null,
            if (DiscountAmt == null) "DiscountAmt" else null
        )

        // Only the first missing name is reported, even when several are absent. The base request
        // fields are never required.
        if (missingFields.isNotEmpty()) {
            throw Util.missingProperty(missingFields.first(), missingFields.first(), reader)
        }

        // Construct object
        val instance = ReqMultiSubscription(
            BarCode!!,
            PayID!!,
            BonusSwitch!!,
            BonusID,
            DiscountAmt!!,
        )
        // An absent key keeps the value the instance already holds, so only keys present in the
        // JSON override defaults.
        instance.UUID = UUID ?: instance.UUID
        instance.AppName = AppName ?: instance.AppName
        instance.IsSimulator = IsSimulator ?: instance.IsSimulator
        // Unlike the fields above, an explicit null here clears the existing value.
        if (OSSet) instance.OS = OS // Only assign if present in JSON
        instance.OSVersion = OSVersion ?: instance.OSVersion
        instance.DeviceInfo = DeviceInfo ?: instance.DeviceInfo
        instance.Vers = Vers ?: instance.Vers
        instance.Timestamp = Timestamp ?: instance.Timestamp
        instance.Language = Language ?: instance.Language
        if (SessionIDSet) instance.SessionID = SessionID // Only assign if present in JSON

        return instance
    }

    override fun toJson(writer: JsonWriter, value_: ReqMultiSubscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BarCode")
        stringAdapter.toJson(writer, value_.BarCode)
        writer.name("PayID")
        stringAdapter.toJson(writer, value_.PayID)
        writer.name("BonusSwitch")
        intAdapter.toJson(writer, value_.BonusSwitch)
        writer.name("BonusID")
        nullableLongAdapter.toJson(writer, value_.BonusID)
        writer.name("DiscountAmt")
        intAdapter.toJson(writer, value_.DiscountAmt)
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

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ReqMultiSubscription").append(')') }
}
