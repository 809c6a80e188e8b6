package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqOnlineOrderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReqOnlineOrder>() {
    /**
     * Each name's position here is the branch number in fromJson. Inserting a name, as the bank
     * fields were, shifts every later index and its branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "BarCode",
            "PayID",
            "BonusSwitch",
            "BonusID",
            "DiscountAmt",
            "PayToken",
            "BankBonusSwitch",
            "BankBonusID",
            "BankDiscountAmt",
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
        moshi.adapter(String::class.java, emptySet(), "BarCode")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "BonusSwitch")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "BonusID")

    /**
     * Shared by bankBonusSwitch, bankDiscountAmt and OS. The boxed type lets a JSON null be read
     * as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "bankBonusSwitch")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqOnlineOrder {
        var BarCode: String? = null
        var PayID: String? = null
        var BonusSwitch: Int? = null
        var BonusID: Long? = null
        var DiscountAmt: Int? = null
        var PayToken: String? = null
        var bankBonusSwitch: Int? = null
        var bankBonusID: Long? = null
        var bankDiscountAmt: Int? = null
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
                0 -> BarCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BarCode", "BarCode", reader)
                1 -> PayID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PayID", "PayID", reader)
                2 -> BonusSwitch = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BonusSwitch", "BonusSwitch", reader)
                3 -> BonusID = nullableLongAdapter.fromJson(reader) // Optional field
                4 -> DiscountAmt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DiscountAmt", "DiscountAmt", reader)
                // PayToken is required and non-null, like BarCode and PayID.
                5 -> PayToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PayToken", "PayToken", reader)
                // The bank fields go straight into the constructor, so absent and explicit null
                // both give null and no presence flag is needed.
                6 -> bankBonusSwitch = nullableIntAdapter.fromJson(reader)
                7 -> bankBonusID = nullableLongAdapter.fromJson(reader)
                8 -> bankDiscountAmt = nullableIntAdapter.fromJson(reader)
                // A JSON null is rejected here even though UUID has a default when the key is
                // absent.
                9 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                10 -> AppName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                11 -> IsSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                12 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    OSSet = true
                }
                13 -> OSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                14 -> DeviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                15 -> Vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
                16 -> Timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                17 -> Language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language", "Language", reader)
                18 -> {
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
            if (DiscountAmt == null) "DiscountAmt" else null,
            if (PayToken == null) "PayToken" else null
        )

        // Only the first missing name is reported, even when several are absent. Bank and base
        // request fields are never required.
        if (missingFields.isNotEmpty()) {
            throw Util.missingProperty(missingFields.first(), missingFields.first(), reader)
        }

        // Construct object
        val instance = ReqOnlineOrder(
            BarCode = BarCode!!,
            PayID = PayID!!,
            BonusSwitch = BonusSwitch!!,
            BonusID = BonusID,
            DiscountAmt = DiscountAmt!!,
            PayToken = PayToken!!,
            bankBonusSwitch = bankBonusSwitch,
            bankBonusID = bankBonusID,
            bankDiscountAmt = bankDiscountAmt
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

    override fun toJson(writer: JsonWriter, value_: ReqOnlineOrder?) {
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
        writer.name("PayToken")
        stringAdapter.toJson(writer, value_.PayToken)
        writer.name("BankBonusSwitch")
        nullableIntAdapter.toJson(writer, value_.bankBonusSwitch)
        writer.name("BankBonusID")
        nullableLongAdapter.toJson(writer, value_.bankBonusID)
        writer.name("BankDiscountAmt")
        nullableIntAdapter.toJson(writer, value_.bankDiscountAmt)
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

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ReqOnlineOrder").append(')') }
}
