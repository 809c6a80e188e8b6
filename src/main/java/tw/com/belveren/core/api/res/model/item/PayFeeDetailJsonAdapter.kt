/*
 * Converts PayFeeDetail to and from a JSON object keyed CustomID, Amt, RefundType, ErrorCode and
 * ErrorMessage. fromJson gathers the known keys into nullable locals in any order and skips
 * unknown ones. It builds the object only after the closing brace. toJson always writes all five
 * keys in that fixed order.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayFeeDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayFeeDetail>() {
    /**
     * Positions 0 to 4 match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CustomID", "Amt", "RefundType",
            "ErrorCode", "ErrorMessage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "CustomID")

    /**
     * Primitive Int adapter: the Amt value must be a JSON number, and a JSON null is refused
     * below.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "Amt")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "RefundType")

    override fun fromJson(reader: JsonReader): PayFeeDetail {
        reader.beginObject()
        // amt is a boxed Int? so that null can mark the key as not yet seen.
        var amt: Int? = null
        var customID: String? = null
        var refundType: String? = null
        var errorCode: String? = null
        var errorMessage: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> customID = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("CustomID", "CustomID", reader)
                // Example: "Amt":null throws unexpectedNull here, while a body with no Amt key
                // reaches missingProperty below.
                1 -> amt = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("Amt", "Amt", reader)
                2 -> refundType = nullableStringAdapter.fromJson(reader)
                3 -> errorCode = nullableStringAdapter.fromJson(reader)
                4 -> errorMessage = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // CustomID is checked before Amt, so when both are missing the error names CustomID.
        return PayFeeDetail(
            customID ?: throw Util.missingProperty("CustomID", "CustomID", reader),
            amt ?: throw Util.missingProperty("Amt", "Amt", reader),
            refundType,
            errorCode,
            errorMessage
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value_: PayFeeDetail?) {
        // Top-level null must be handled by a nullSafe wrapper, not here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CustomID")
        stringAdapter.toJson(writer, value_.customID)
        writer.name("Amt")
        intAdapter.toJson(writer, value_.amt)
        writer.name("RefundType")
        nullableStringAdapter.toJson(writer, value_.refundType)
        writer.name("ErrorCode")
        nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.name("ErrorMessage")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.endObject()
    }

    /**
     * 34 is the exact length of GeneratedJsonAdapter(PayFeeDetail).
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("PayFeeDetail").append(')') }
}
