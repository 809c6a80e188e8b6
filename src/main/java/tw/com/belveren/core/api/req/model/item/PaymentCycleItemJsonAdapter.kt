/*
 * Reads and writes PaymentCycleItem as a JSON object with the keys PaymentCycle, PaymentCycleName
 * and PaymentCycleDesc. fromJson keeps each value in a local variable and skips unknown keys. It
 * builds the item once the object closes. The code and the name must be present and not null. The
 * description may be absent or null, and either way it becomes null. toJson writes all three keys
 * in the same order.
 */
package tw.com.belveren.core.api.req.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * JSON Adapter for [PaymentCycleItem]
 * */
class PaymentCycleItemJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentCycleItem>() {
    /**
     * Positions 0 to 2 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PaymentCycle", "PaymentCycleName", "PaymentCycleDesc")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "PaymentCycle")
    /**
     * This adapter is kept apart from stringAdapter so that only the description can carry null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "PaymentCycleDesc")

    override fun fromJson(reader: JsonReader): PaymentCycleItem {
        var paymentCycle: String? = null
        var paymentCycleName: String? = null
        var paymentCycleDesc: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for PaymentCycle or PaymentCycleName throws here, not as a
                    // missing property.
                    val value = stringAdapter.fromJson(reader) ?: throw unexpectedNull("PaymentCycle", "PaymentCycle", reader)
                    paymentCycle = value
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader) ?: throw unexpectedNull("PaymentCycleName", "PaymentCycleName", reader)
                    paymentCycleName = value
                }
                2 -> {
                    // With no null check, {"PaymentCycleDesc":null} and a missing key both leave
                    // the description null.
                    val value = nullableStringAdapter.fromJson(reader)
                    paymentCycleDesc = value
                }
            }
        }
        reader.endObject()
        // The required keys are checked in order, so if both are missing the error names
        // PaymentCycle.
        var result = PaymentCycleItem(
            paymentCycle = paymentCycle ?: throw missingProperty("PaymentCycle", "PaymentCycle", reader),
            paymentCycleName = paymentCycleName ?: throw missingProperty("PaymentCycleName", "PaymentCycleName", reader),
            paymentCycleDesc = paymentCycleDesc
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: PaymentCycleItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PaymentCycle")
        stringAdapter.toJson(writer, value_.paymentCycle)
        writer.name("PaymentCycleName")
        stringAdapter.toJson(writer, value_.paymentCycleName)
        // A null description is passed to the nullable adapter instead of being rejected.
        writer.name("PaymentCycleDesc")
        nullableStringAdapter.toJson(writer, value_.paymentCycleDesc)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("PaymentCycleItem").append(')') }
}
