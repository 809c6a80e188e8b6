/*
 * Reads and writes ReqOnlineOrder as a JSON object keyed by capitalised names. fromJson gathers
 * each recognised key into a local and rejects the object if any of five required keys is absent.
 * It then builds the order through its constructor, which is the only way to set the three bank
 * values. Afterwards it overlays the shared request values UUID through SessionID onto the
 * instance. toJson emits all nineteen keys in options order, and both directions use the five type
 * adapters fetched from Moshi once per adapter instance.
 */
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
     * Position here is the branch number in fromJson. The six order keys take 0 to 5, the three
     * bank keys 6 to 8 and the shared request keys 9 to 18. Adding a name mid-list renumbers every
     * later branch.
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
     * Each adapter is reused for all fields of its type; the third argument is only the field name
     * passed with the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "BarCode")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "BonusSwitch")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "BonusID")

    /**
     * The boxed type makes this adapter yield null for a JSON null. It is shared by
     * BankBonusSwitch, BankDiscountAmt and OS.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "bankBonusSwitch")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "SessionID")

    /**
     * Required keys fail at once on a JSON null and are checked for absence only after the whole
     * object is read. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ReqOnlineOrder {
        var barCode: String? = null
        var payID: String? = null
        var bonusSwitch: Int? = null
        var bonusID: Long? = null
        var discountAmt: Int? = null
        var payToken: String? = null
        var bankBonusSwitch: Int? = null
        var bankBonusID: Long? = null
        var bankDiscountAmt: Int? = null
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null

        // Both OS and SessionID accept null, so only these flags show whether the key was present.
        // They let an explicit null replace the instance's value while an absent key leaves it
        // alone.
        var OSSet = false // Track if `OS` was present
        var SessionIDSet = false // Track if `sessionID` was present

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> barCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BarCode", "BarCode", reader)
                1 -> payID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PayID", "PayID", reader)
                2 -> bonusSwitch = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BonusSwitch", "BonusSwitch", reader)
                3 -> bonusID = nullableLongAdapter.fromJson(reader) // Optional field
                4 -> discountAmt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DiscountAmt", "DiscountAmt", reader)
                5 -> payToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PayToken", "PayToken", reader)
                // The bank keys need no flag: whether absent or null, the local stays null and
                // goes to the constructor unchanged, because there is no existing value to
                // preserve.
                6 -> bankBonusSwitch = nullableIntAdapter.fromJson(reader)
                7 -> bankBonusID = nullableLongAdapter.fromJson(reader)
                8 -> bankDiscountAmt = nullableIntAdapter.fromJson(reader)
                9 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                10 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                11 -> isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                12 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    OSSet = true
                }
                13 -> oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                14 -> deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                15 -> vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
                16 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                17 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language", "Language", reader)
                18 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    SessionIDSet = true
                }
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so it must be skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Ensure all required fields are present
        val missingFields = listOfNotNull(
            if (barCode == null) "BarCode" else null,
            if (payID == null) "PayID" else null,
            if (bonusSwitch == null) "BonusSwitch" else null,
            if (discountAmt == null) "DiscountAmt" else null,
            if (payToken == null) "PayToken" else null
        )

        // Example: an object with only BarCode and PayToken fails naming PayID, the first absent
        // key in list order. Bank keys and the shared request keys never trigger this error.
        if (missingFields.isNotEmpty()) {
            throw Util.missingProperty(missingFields.first(), missingFields.first(), reader)
        }

        // Construct object
        val instance = ReqOnlineOrder(
            barCode = barCode!!,
            payID = payID!!,
            bonusSwitch = bonusSwitch!!,
            bonusID = bonusID,
            discountAmt = discountAmt!!,
            payToken = payToken!!,
            bankBonusSwitch = bankBonusSwitch,
            bankBonusID = bankBonusID,
            bankDiscountAmt = bankDiscountAmt
        )
        // These properties are not constructor parameters, so they are set afterwards. A present
        // key can't be null here, so an absent key keeps the instance's own initial value.
        instance.UUID = UUID ?: instance.UUID
        instance.appName = appName ?: instance.appName
        instance.isSimulator = isSimulator ?: instance.isSimulator
        if (OSSet) instance.OS = OS // Only assign if present in JSON
        instance.oSVersion = oSVersion ?: instance.oSVersion
        instance.deviceInfo = deviceInfo ?: instance.deviceInfo
        instance.vers = vers ?: instance.vers
        instance.timestamp = timestamp ?: instance.timestamp
        instance.language = language ?: instance.language
        if (SessionIDSet) instance.sessionID = sessionID // Only assign if present in JSON

        return instance
    }

    /**
     * Writes the same nineteen keys on every call. The nullable bank, OS and SessionID values
     * reach the writer as null, and the writer's serializeNulls setting decides whether those
     * pairs are emitted.
     */
    override fun toJson(writer: JsonWriter, value_: ReqOnlineOrder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BarCode")
        stringAdapter.toJson(writer, value_.barCode)
        writer.name("PayID")
        stringAdapter.toJson(writer, value_.payID)
        writer.name("BonusSwitch")
        intAdapter.toJson(writer, value_.bonusSwitch)
        writer.name("BonusID")
        nullableLongAdapter.toJson(writer, value_.bonusID)
        writer.name("DiscountAmt")
        intAdapter.toJson(writer, value_.discountAmt)
        writer.name("PayToken")
        stringAdapter.toJson(writer, value_.payToken)
        writer.name("BankBonusSwitch")
        nullableIntAdapter.toJson(writer, value_.bankBonusSwitch)
        writer.name("BankBonusID")
        nullableLongAdapter.toJson(writer, value_.bankBonusID)
        writer.name("BankDiscountAmt")
        nullableIntAdapter.toJson(writer, value_.bankDiscountAmt)
        writer.name("UUID")
        stringAdapter.toJson(writer, value_.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value_.appName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value_.isSimulator)
        writer.name("OS")
        nullableIntAdapter.toJson(writer, value_.OS)
        writer.name("OSVersion")
        stringAdapter.toJson(writer, value_.oSVersion)
        writer.name("DeviceInfo")
        stringAdapter.toJson(writer, value_.deviceInfo)
        writer.name("Vers")
        stringAdapter.toJson(writer, value_.vers)
        writer.name("Timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("Language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("SessionID")
        nullableStringAdapter.toJson(writer, value_.sessionID)
        writer.endObject()
    }

    /**
     * 36 is the exact result length: the 21-character prefix, 14 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ReqOnlineOrder").append(')') }
}
