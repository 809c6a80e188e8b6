/*
 * Converts ProductType to and from a JSON object with the keys ProductTypeID, ProductTypeName and
 * Data, where Data is an array of ProductSubType objects. fromJson collects the three values in
 * nullable locals and requires all three once the object ends. toJson writes them back in the same
 * order. The nested array goes through a collection adapter obtained from Moshi, so each element
 * is converted by whichever adapter that Moshi instance supplies for ProductSubType.
 */
package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductTypeJsonAdapter (moshi: Moshi) : JsonAdapter<ProductType>()
{
    /**
     * Positions 0 to 2 must stay aligned with the when branches in fromJson; reordering names here
     * shifts which field each value lands in.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ProductTypeID", "ProductTypeName", "Data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "ProductTypeID")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ProductTypeName")
    /**
     * Types.newParameterizedType keeps the ArrayList element type, which a plain class literal
     * would lose to erasure.
     */
    private val arrayListOfProductSubTypeAdapter: JsonAdapter<ArrayList<ProductSubType>> = moshi.adapter(Types.newParameterizedType(
        ArrayList::class.java, ProductSubType::class.java),
        emptySet(),
        "Data"
    )

    override fun fromJson(reader: JsonReader): ProductType
    {
        var productTypeID: Int? = null
        var productTypeName: String? = null
        // An empty JSON array still sets data to an empty list, so only a missing Data key or an
        // explicit null one causes a failure.
        var data: ArrayList<ProductSubType>? = null

        reader.beginObject()
        while (reader.hasNext())
        {
            // For each field, an explicit null throws unexpectedNull at once, an unlisted key is
            // skipped, and a repeated key overwrites the earlier value.
            when (reader.selectName(options))
            {
                0 -> {productTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ProductTypeID","ProductTypeID",reader)}
                1 -> {productTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ProductTypeName","ProductTypeName",reader)}
                2 -> {data = arrayListOfProductSubTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Data","Data",reader)}
                -1 -> {reader.skipName() ; reader.skipValue()}
            }
        }
        reader.endObject()
        return ProductType(
            productTypeID ?: throw Util.missingProperty("ProductTypeID","ProductTypeID",reader),
            productTypeName ?: throw Util.missingProperty("ProductTypeName","ProductTypeName",reader),
            data ?: throw Util.missingProperty("Data","Data",reader)
        )
    }

    /**
     * A null model is rejected; callers that need null output wrap this adapter with nullSafe(),
     * as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: ProductType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ProductTypeID")
        intAdapter.toJson(writer, value_.productTypeID)
        writer.name("ProductTypeName")
        stringAdapter.toJson(writer, value_.productTypeName)
        writer.name("Data")
        arrayListOfProductSubTypeAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * The capacity 33 is 21 characters for "GeneratedJsonAdapter(", 11 for ProductType and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("ProductType").append(')') }
}
