/*
 * Converts CommonUsePara to and from a JSON object through Moshi, using delegate adapters for Int,
 * required String and optional String values that are built once from the Moshi passed in. Reading
 * walks the object's keys in any order, keeps each matched value in a local variable and builds
 * the object only after endObject, so required keys are checked once the whole object is read.
 * Writing always emits all six keys in one fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CommonUseParaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommonUsePara>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering this list changes which property each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PayFeeType", "Parameter1Value",
            "Parameter2Value", "Parameter3Value", "Parameter4Value", "Parameter5Value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "PayFeeType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "Parameter1Value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "Parameter2Value")

    override fun fromJson(reader: JsonReader): CommonUsePara {
        // Locals start as null so that a key absent from the JSON can be told apart after the
        // loop.
        var payFeeType: Int? = null
        var parameter1Value: String? = null
        var parameter2Value: String? = null
        var parameter3Value: String? = null
        var parameter4Value: String? = null
        var parameter5Value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws unexpectedNull here, while an absent key is caught
                // later as missingProperty; if a key repeats, the last value wins.
                0 -> payFeeType =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull("PayFeeType",
                                "PayFeeType", reader)

                1 -> parameter1Value =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("Parameter1Value",
                                "Parameter1Value", reader)

                // Optional parameters accept JSON null and stay null when the key is absent.
                2 -> parameter2Value = nullableStringAdapter.fromJson(reader)
                3 -> parameter3Value = nullableStringAdapter.fromJson(reader)
                4 -> parameter4Value = nullableStringAdapter.fromJson(reader)
                5 -> parameter5Value = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"PayFeeType":1} reaches this point with parameter1Value still null and
        // throws missingProperty for Parameter1Value.
        return CommonUsePara(
                payFeeType = payFeeType ?: throw missingProperty("PayFeeType", "PayFeeType", reader),
                parameter1Value = parameter1Value ?: throw missingProperty("Parameter1Value", "Parameter1Value", reader),
                parameter2Value = parameter2Value,
                parameter3Value = parameter3Value,
                parameter4Value = parameter4Value,
                parameter5Value = parameter5Value
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommonUsePara?) {
        // A null value is rejected here; nullable values must go through a nullSafe wrapper
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PayFeeType")
        intAdapter.toJson(writer, value_.payFeeType)
        writer.name("Parameter1Value")
        stringAdapter.toJson(writer, value_.parameter1Value)
        writer.name("Parameter2Value")
        // Null optional values are handed to the writer as nulls, and the writer's own null
        // setting decides how they appear.
        nullableStringAdapter.toJson(writer, value_.parameter2Value)
        writer.name("Parameter3Value")
        nullableStringAdapter.toJson(writer, value_.parameter3Value)
        writer.name("Parameter4Value")
        nullableStringAdapter.toJson(writer, value_.parameter4Value)
        writer.name("Parameter5Value")
        nullableStringAdapter.toJson(writer, value_.parameter5Value)
        writer.endObject()
    }

    /**
     * The capacity 35 equals the length of the result, 21 for the prefix, 13 for the class name
     * and 1 for the bracket.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("CommonUsePara").append(')') }
}
