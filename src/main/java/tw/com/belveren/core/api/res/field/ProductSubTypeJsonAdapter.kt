/*
 * Reads and writes ProductSubType as a JSON object with the keys ProductSubTypeID and
 * ProductSubTypeName. fromJson stores each matched value in a nullable local and builds the model
 * only after the object closes, so key order does not matter and both keys are required. toJson
 * writes both keys in a fixed order. It uses the same two adapters, which are looked up from Moshi
 * once when the adapter is constructed.
 */
package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductSubTypeJsonAdapter (moshi: Moshi) : JsonAdapter<ProductSubType>()
{
    /**
     * Each name's position is its branch number in fromJson's when: ProductSubTypeID is 0 and
     * ProductSubTypeName is 1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ProductSubTypeID", "ProductSubTypeName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "ProductSubTypeID")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ProductSubTypeName")

    override fun fromJson(reader: JsonReader): ProductSubType {
        var productSubTypeId: Int? = null
        var productSubTypeName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not listed in options. If a listed key repeats,
            // its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull. A key that never
                    // appears fails later with missingProperty.
                    productSubTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ProductSubTypeID",
                        "ProductSubTypeID",
                        reader
                    )
                }
                1 -> {
                    productSubTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ProductSubTypeName",
                        "ProductSubTypeName",
                        reader
                    )
                }
                -1 -> {
                    // skipName drops the unknown key and skipValue consumes its value, so the next
                    // hasNext sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ProductSubType(
            productSubTypeId ?: throw Util.missingProperty("ProductSubTypeID", "ProductSubTypeID", reader),
            productSubTypeName ?: throw Util.missingProperty("ProductSubTypeName", "ProductSubTypeName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductSubType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ProductSubTypeID")
        intAdapter.toJson(writer, value_.productSubTypeID)
        writer.name("ProductSubTypeName")
        stringAdapter.toJson(writer, value_.productSubTypeName)
        writer.endObject()
    }

    /**
     * The capacity 36 is the exact length: 21 characters for "GeneratedJsonAdapter(", 14 for
     * ProductSubType and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ProductSubType").append(')') }
}
