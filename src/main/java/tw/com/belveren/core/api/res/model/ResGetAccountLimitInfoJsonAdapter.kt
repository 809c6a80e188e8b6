/*
 * Converts between the account-limit JSON object and ResGetAccountLimitInfo with Moshi's streaming
 * reader and writer. fromJson matches each key against a fixed list of names and reads its value
 * with a per-type adapter looked up once at construction. It keeps each value in a local, and only
 * after the whole object is read does it build the instance and copy the return code and message
 * onto it. toJson writes every property back under the same capitalized keys, so its output can be
 * read again by fromJson. Fifteen Long fields are required and two are optional, while the two
 * inherited fields may be absent.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only here, to fetch every value adapter once; these adapters are then
 * reused for every read and write.
 */
class ResGetAccountLimitInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetAccountLimitInfo>() {
    /**
     * Order matters: selectName returns a key's position in this list, and the branches in
     * fromJson depend on those positions, so inserting or moving a name shifts every later branch.
     * Matching is exact, so a key spelled "belveRenCash" falls into the unknown-name branch.
     */
    private val options =
            JsonReader.Options.of(
                    "BelveRenCash",
                    "MonthExpendLimit",
                    "MonthExpendAmt",
                    "MonthAvailableExpendAmt",
                    "MonthPayAmt",
                    "MonthTransLimit",
                    "MonthTransAmt",
                    "DayTransLimit",
                    "DayTransAmt",
                    "MonthReceivedLimit",
                    "MonthReceivedAmt",
                    "MonthAvailableReceivedAmt",
                    "TopUpLimit",
                    "TopUpAmt",
                    "AvailableTopUp",
                    "AvailableMonthlyCashTopUpAmt",
                    "FreezeCash",
                    "RtnCode",
                    "RtnMsg"
            )

    /**
     * One adapter for primitive long serves all fifteen required Long fields; the key name passed
     * here does not limit which fields it reads.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "BelveRenCash")

    /**
     * javaObjectType requests boxed java.lang.Long, whose adapter can return null, as the optional
     * AvailableMonthlyCashTopUpAmt field needs.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "AvailableMonthlyCashTopUpAmt")

    /**
     * FreezeCash is the only floating-point field and is read as a boxed Double so it may be null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "FreezeCash")
    /**
     * RtnCode and RtnMsg are not constructor parameters but still pass through this adapter in
     * both directions.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "RtnCode")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    /**
     * Reads exactly one JSON object. A required key that is absent, or present with JSON null,
     * ends the read with an exception instead of returning a partly filled object.
     */
    override fun fromJson(reader: JsonReader): ResGetAccountLimitInfo {
        // Every local starts as null, meaning "not seen yet"; after the loop a required local that
        // is still null is reported as a missing property.
        var belveRenCash: Long? = null
        var monthExpendLimit: Long? = null
        var monthExpendAmt: Long? = null
        var monthAvailableExpendAmt: Long? = null
        var monthPayAmt: Long? = null
        var monthTransLimit: Long? = null
        var monthTransAmt: Long? = null
        var dayTransLimit: Long? = null
        var dayTransAmt: Long? = null
        var monthReceivedLimit: Long? = null
        var monthReceivedAmt: Long? = null
        var monthAvailableReceivedAmt: Long? = null
        var topUpLimit: Long? = null
        var topUpAmt: Long? = null
        var availableTopUp: Long? = null
        var availableMonthlyCashTopUpAmt: Long? = null
        var freezeCash: Double? = null
        // Collected separately because they are set on the built object at the end rather than
        // passed to the constructor.
        var RtnCode: Int? = null
        var RtnMsg: String? = null

        // beginObject fails unless the next token opens an object, so a top-level array or null
        // never reaches the loop.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's position in options, or -1 for a name not in the list. A
            // repeated key is read again, and the later value replaces the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws at once, naming the key; an
                // absent key is only detected after the loop.
                0 ->
                        belveRenCash =
                                longAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull(
                                                "BelveRenCash",
                                                "BelveRenCash",
                                                reader
                                        )
                1 ->
                        monthExpendLimit =
                                longAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull(
                                                "MonthExpendLimit",
                                                "MonthExpendLimit",
                                                reader
                                        )
                2 ->
                        monthExpendAmt =
                                longAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull(
                                                "MonthExpendAmt",
                                                "MonthExpendAmt",
                                                reader
                                        )
                3 ->
                        monthAvailableExpendAmt =
                                longAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull(
                                                "MonthAvailableExpendAmt",
                                                "MonthAvailableExpendAmt",
                                                reader
                                        )
                4 ->
                        monthPayAmt =
                                longAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull(
                                                "MonthPayAmt",
                                                "MonthPayAmt",
                                                reader
                                        )
                5 ->
                        monthTransLimit =
                                longAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull(
                                                "MonthTransLimit",
                                                "MonthTransLimit",
                                                reader
                                        )
                6 ->
                        monthTransAmt =
                                longAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull(
                                                "MonthTransAmt",
                                                "MonthTransAmt",
                                                reader
                                        )
                7 ->
                        dayTransLimit =
                                longAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull(
                                                "DayTransLimit",
                                                "DayTransLimit",
                                                reader
                                        )
                8 ->
                        dayTransAmt =
                                longAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull(
                                                "DayTransAmt",
                                                "DayTransAmt",
                                                reader
                                        )
                9 ->
                        monthReceivedLimit =
                                longAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull(
                                                "MonthReceivedLimit",
                                                "MonthReceivedLimit",
                                                reader
                                        )
                10 ->
                        monthReceivedAmt =
                                longAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull(
                                                "MonthReceivedAmt",
                                                "MonthReceivedAmt",
                                                reader
                                        )
                11 ->
                        monthAvailableReceivedAmt =
                                longAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull(
                                                "MonthAvailableReceivedAmt",
                                                "MonthAvailableReceivedAmt",
                                                reader
                                        )
                12 ->
                        topUpLimit =
                                longAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull(
                                                "TopUpLimit",
                                                "TopUpLimit",
                                                reader
                                        )
                13 -> topUpAmt =
                        longAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("TopUpAmt", "TopUpAmt", reader)
                14 ->
                        availableTopUp =
                                longAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull(
                                                "AvailableTopUp",
                                                "AvailableTopUp",
                                                reader
                                        )
                // Optional fields have no null check: an explicit null and an absent key both
                // leave the local null. Because the constructor accepts null, the two cases cannot
                // be told apart afterwards.
                15 -> availableMonthlyCashTopUpAmt = nullableLongAdapter.fromJson(reader)
                16 -> freezeCash = nullableDoubleAdapter.fromJson(reader)
                // Like the required fields, RtnCode and RtnMsg reject an explicit null, but unlike
                // them an absent key is tolerated.
                17 -> RtnCode =
                        intAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                18 -> RtnMsg =
                        stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value as well keeps the reader positioned at the next name, so
                    // unknown keys, such as new server fields, are ignored instead of breaking the
                    // loop.
                    reader.skipValue()
                }
            }
        }
        // Missing required keys are checked only after the closing brace, in constructor order, so
        // the first missing one is reported: if both MonthPayAmt and TopUpAmt are absent, the
        // error names MonthPayAmt.
        reader.endObject()

        // Arguments are passed by position and must follow the constructor's parameter order.
        // Since fifteen of them are Long, swapping two parameters in the class would still compile
        // and silently exchange their values.
        return ResGetAccountLimitInfo(
                belveRenCash
                        ?: throw Util.missingProperty("BelveRenCash", "BelveRenCash", reader),
                monthExpendLimit
                        ?: throw Util.missingProperty(
                                "MonthExpendLimit",
                                "MonthExpendLimit",
                                reader
                        ),
                monthExpendAmt
                        ?: throw Util.missingProperty("MonthExpendAmt", "MonthExpendAmt", reader),
                monthAvailableExpendAmt
                        ?: throw Util.missingProperty(
                                "MonthAvailableExpendAmt",
                                "MonthAvailableExpendAmt",
                                reader
                        ),
                monthPayAmt
                        ?: throw Util.missingProperty("MonthPayAmt", "MonthPayAmt", reader),
                monthTransLimit
                        ?: throw Util.missingProperty("MonthTransLimit", "MonthTransLimit", reader),
                monthTransAmt
                        ?: throw Util.missingProperty("MonthTransAmt", "MonthTransAmt", reader),
                dayTransLimit
                        ?: throw Util.missingProperty("DayTransLimit", "DayTransLimit", reader),
                dayTransAmt
                        ?: throw Util.missingProperty("DayTransAmt", "DayTransAmt", reader),
                monthReceivedLimit
                        ?: throw Util.missingProperty(
                                "MonthReceivedLimit",
                                "MonthReceivedLimit",
                                reader
                        ),
                monthReceivedAmt
                        ?: throw Util.missingProperty(
                                "MonthReceivedAmt",
                                "MonthReceivedAmt",
                                reader
                        ),
                monthAvailableReceivedAmt
                        ?: throw Util.missingProperty(
                                "MonthAvailableReceivedAmt",
                                "MonthAvailableReceivedAmt",
                                reader
                        ),
                topUpLimit ?: throw Util.missingProperty("TopUpLimit", "TopUpLimit", reader),
                topUpAmt ?: throw Util.missingProperty("TopUpAmt", "TopUpAmt", reader),
                availableTopUp
                        ?: throw Util.missingProperty("AvailableTopUp", "AvailableTopUp", reader),
                availableMonthlyCashTopUpAmt,
                freezeCash,
        )
                .apply {
                    // When RtnCode or RtnMsg is absent, the new object keeps whatever value
                    // BaseResponse already gives it instead of being overwritten.
                    this.RtnCode = RtnCode ?: this.RtnCode
                    this.RtnMsg = RtnMsg ?: this.RtnMsg
                }
    }

    /**
     * Writes all nineteen keys in a fixed order under the same names fromJson reads, so the output
     * can be read back by this adapter.
     */
    override fun toJson(writer: JsonWriter, value: ResGetAccountLimitInfo?) {
        // A null object is refused outright rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("BelveRenCash")
        longAdapter.toJson(writer, value.belveRenCash)

        writer.name("MonthExpendLimit")
        longAdapter.toJson(writer, value.monthExpendLimit)

        writer.name("MonthExpendAmt")
        longAdapter.toJson(writer, value.monthExpendAmt)

        writer.name("MonthAvailableExpendAmt")
        longAdapter.toJson(writer, value.monthAvailableExpendAmt)

        writer.name("MonthPayAmt")
        longAdapter.toJson(writer, value.monthPayAmt)

        writer.name("MonthTransLimit")
        longAdapter.toJson(writer, value.monthTransLimit)

        writer.name("MonthTransAmt")
        longAdapter.toJson(writer, value.monthTransAmt)

        writer.name("DayTransLimit")
        longAdapter.toJson(writer, value.dayTransLimit)

        writer.name("DayTransAmt")
        longAdapter.toJson(writer, value.dayTransAmt)

        writer.name("MonthReceivedLimit")
        longAdapter.toJson(writer, value.monthReceivedLimit)

        writer.name("MonthReceivedAmt")
        longAdapter.toJson(writer, value.monthReceivedAmt)

        writer.name("MonthAvailableReceivedAmt")
        longAdapter.toJson(writer, value.monthAvailableReceivedAmt)

        writer.name("TopUpLimit")
        longAdapter.toJson(writer, value.topUpLimit)

        writer.name("TopUpAmt")
        longAdapter.toJson(writer, value.topUpAmt)

        writer.name("AvailableTopUp")
        longAdapter.toJson(writer, value.availableTopUp)

        // The two optional fields go through the nullable adapters, which accept a null value.
        writer.name("AvailableMonthlyCashTopUpAmt")
        nullableLongAdapter.toJson(writer, value.availableMonthlyCashTopUpAmt)

        writer.name("FreezeCash")
        nullableDoubleAdapter.toJson(writer, value.freezeCash)

        // The inherited return fields are written last, after the class's own properties.
        writer.name("RtnCode")
        intAdapter.toJson(writer, value.RtnCode)

        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value.RtnMsg)

        writer.endObject()
    }

    /**
     * The result, "GeneratedJsonAdapter(ResGetAccountLimitInfo)", is 44 characters and fits within
     * the starting capacity of 46 given to buildString.
     */
    override fun toString() =
            buildString(46) {
                append("GeneratedJsonAdapter").append('(').append("ResGetAccountLimitInfo")
                append(')')
            }
}
