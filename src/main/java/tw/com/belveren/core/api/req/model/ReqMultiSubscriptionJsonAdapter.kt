/*
 * Converts ReqMultiSubscription to and from a JSON object keyed by capitalised names such as
 * BarCode and SessionID. fromJson reads the object in one pass and keeps each value in a local. It
 * then checks the four keys the constructor needs, builds the instance and copies the remaining
 * values onto its mutable properties. toJson writes all fifteen keys in options order. Both
 * directions share five type adapters, fetched from Moshi once when this adapter is built.
 */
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
     * A name's position in this list is its branch number in fromJson's when, so OS at index 8 is
     * handled by branch 8. Inserting or reordering a name shifts every later branch, and both
     * places must change together.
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
     * Each type adapter serves every field of its type, not just the key named in its third
     * argument.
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
     * Long::class.javaObjectType asks Moshi for the boxed type, whose adapter returns null for a
     * JSON null instead of failing.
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

    /**
     * A JSON null under a required key fails at once, while an absent key is only caught after
     * endObject. If a key appears twice, its last value wins.
     */
    override fun fromJson(reader: JsonReader): ReqMultiSubscription {
        var barCode: String? = null
        var payID: String? = null
        var bonusSwitch: Int? = null
        var bonusID: Long? = null
        var discountAmt: Int? = null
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

        // OS and SessionID accept null, so a null local can't tell an explicit null from an absent
        // key. These flags let the assignments after construction overwrite the instance's value
        // only when the key was actually sent.
        var OSSet = false // Track if `OS` was present
        var SessionIDSet = false // Track if `sessionID` was present

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                0 -> barCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BarCode", "BarCode", reader)
                1 -> payID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PayID", "PayID", reader)
                2 -> bonusSwitch = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BonusSwitch", "BonusSwitch", reader)
                3 -> bonusID = nullableLongAdapter.fromJson(reader) // Optional field
                4 -> discountAmt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DiscountAmt", "DiscountAmt", reader)
                5 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                6 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                7 -> isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                8 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    OSSet = true
                }
                9 -> oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                10 -> deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                11 -> vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
                12 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                13 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language", "Language", reader)
                14 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    SessionIDSet = true
                }
                -1 -> {
                    // skipName has to run before skipValue because selectName leaves an unmatched
                    // name unconsumed. Together they drop unknown keys and their values.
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
            if (discountAmt == null) "DiscountAmt" else null
        )

        // Only the first missing name is reported, in list order. If BarCode and DiscountAmt are
        // both absent, the error names BarCode.
        if (missingFields.isNotEmpty()) {
            throw Util.missingProperty(missingFields.first(), missingFields.first(), reader)
        }

        // Construct object
        val instance = ReqMultiSubscription(
            barCode!!,
            payID!!,
            bonusSwitch!!,
            bonusID,
            discountAmt!!,
        )
        // A present key can't leave its local null, so the elvis takes the right side only when
        // the key was absent. The instance then keeps the value it already holds.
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
     * Every key is written on each call, so the output always has the same shape. A null BonusID,
     * OS or SessionID is passed to the writer as null, and the writer's serializeNulls setting
     * decides whether that pair appears.
     */
    override fun toJson(writer: JsonWriter, value_: ReqMultiSubscription?) {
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
     * 42 is the exact result length: 21 characters of prefix, 20 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ReqMultiSubscription").append(')') }
}
