/*
 * Converts the merchant product-type list response between JSON and ResMerchantProductTypeList
 * with Moshi. fromJson reads the object once and matches each key by its position in options. It
 * passes each value to one of three nested adapters that are built once in the constructor. toJson
 * writes the same three keys back through those adapters in a fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import tw.com.belveren.core.api.res.field.ProductType

class ResMerchantProductTypeListJsonAdapter(moshi: Moshi) : JsonAdapter<ResMerchantProductTypeList>() {

    /**
     * The order here sets the indices that selectName returns: 0 is ProductTypeList, 1 is RtnCode
     * and 2 is RtnMsg. Reordering it means changing the when branches to match.
     */
    private val options = JsonReader.Options.of("ProductTypeList", "RtnCode", "RtnMsg")

    /**
     * The element type must stay ArrayList<ProductType>, because fromJson passes the result
     * straight to the ResMerchantProductTypeList constructor.
     */
    private val arrayListOfProductTypeAdapter = moshi.adapter<ArrayList<ProductType>>(
        Types.newParameterizedType(
            ArrayList::class.java, ProductType::class.java
        ), emptySet(), "ProductTypeList"
    )

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "RtnCode")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): ResMerchantProductTypeList {
        // Each local stays null until its key is read, so a null after the loop means the key was
        // absent. An explicit JSON null throws inside the loop instead.
        var productTypeList: ArrayList<ProductType>? = null

        var rtnCode: Int? = null

        var rtnMsg: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra keys in the
                    // response do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productTypeList = arrayListOfProductTypeAdapter.fromJson(reader)

                    if (productTypeList == null)
                        throw Util.unexpectedNull(
                            "ProductTypeList",
                            "ProductTypeList",
                            reader
                        )
                }
                1 -> {
                    rtnCode = intAdapter.fromJson(reader)

                    if (rtnCode == null)
                        throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                }
                2 -> {
                    rtnMsg = stringAdapter.fromJson(reader)

                    if (rtnMsg == null)
                        throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                }
            }
        }

        reader.endObject()

        // Only ProductTypeList is required. If RtnCode or RtnMsg is absent, the new object keeps
        // the value it already held after construction.
        if (productTypeList != null)
            return ResMerchantProductTypeList(productTypeList).apply {
                this.RtnCode = rtnCode ?: this.RtnCode
                this.RtnMsg = rtnMsg ?: this.RtnMsg
            }

        // Reached only when the ProductTypeList key never appeared in the object.
        throw Util.missingProperty("ProductTypeList", "ProductTypeList", reader)
    }

    override fun toJson(writer: JsonWriter, value_: ResMerchantProductTypeList?) {
        if (value_ == null)
            // A null response object must be handled by a nullSafe() wrapper, because this adapter
            // never writes a JSON null for the whole object.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        // All three keys are written every time, in this order, whatever order they were read in.
        writer.name("ProductTypeList")
        arrayListOfProductTypeAdapter.toJson(writer, value_.productTypeList)

        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)

        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResMerchantProductTypeList)"
}
