/*
 * Reads and writes DefaultPayInfo as a JSON object with the keys PayID and PaymentType. Both are
 * required, so fromJson fails when either one is null or absent, and toJson always writes both.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DefaultPayInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DefaultPayInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("PayID", "PaymentType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "PayID")
    /**
     * This uses the primitive int type, so it matches the non-null paymentType property.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "PaymentType")

    override fun fromJson(reader: JsonReader): DefaultPayInfo {
        var payID: String? = null
        var paymentType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key sent as null throws as soon as it is read. A key that is never sent is
                // caught only after endObject, when the constructor arguments are checked.
                0 -> payID = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("PayID", "PayID", reader)
                1 -> paymentType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("PaymentType", "PaymentType", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DefaultPayInfo(
            payID = payID
                ?: throw Util.missingProperty("PayID", "PayID", reader),
            paymentType = paymentType
                ?: throw Util.missingProperty("PaymentType", "PaymentType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DefaultPayInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PayID")
        stringAdapter.toJson(writer, value_.payID)
        writer.name("PaymentType")
        intAdapter.toJson(writer, value_.paymentType)
        writer.endObject()
    }

    /**
     * 21 + 14 ("DefaultPayInfo") + 1 gives the capacity of 36.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("DefaultPayInfo").append(')') }

}
