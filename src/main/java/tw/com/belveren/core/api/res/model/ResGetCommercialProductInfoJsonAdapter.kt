/*
 * Converts between JSON objects and ResGetCommercialProductInfo with Moshi's streaming reader and
 * writer, handing each value to a child adapter obtained from the Moshi instance at construction.
 * fromJson collects each recognized key into a local variable and rejects explicit nulls on
 * required keys as it reads them. After the object closes it rejects absent required keys, then
 * builds the model and copies RtnCode and RtnMsg onto it. toJson writes all fifteen keys in a
 * fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.req.model.ProductTypeData

class ResGetCommercialProductInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetCommercialProductInfo>() {

    /**
     * Indexes in this list are the values matched in fromJson: 0 is ProductTypeList, 8 to 12 are
     * Img1 to Img5, 13 is RtnCode and 14 is RtnMsg. A key that matches none of them, including one
     * that differs only in case, falls to the -1 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ProductTypeList",
        "MerchantName", "MerchantEnName",
        "Description",
        "SoldServiceURL",
        "Email",
        "AreaID",
        "Address",
        "Img1", "Img2", "Img3", "Img4", "Img5",
        "RtnCode",
        "RtnMsg"
    )

    /**
     * Types.newParameterizedType builds the ArrayList<ProductTypeData> type at runtime, since a
     * Class object alone would lose the element type.
     */
    private val arrayListOfProductTypeDataAdapter : JsonAdapter<ArrayList<ProductTypeData>> = moshi.adapter(
        Types.newParameterizedType(
            ArrayList::class.java,
            ProductTypeData::class.java
        ), emptySet(), "ProductTypeList"
    )

    /**
     * Shared by every required string key, not just MerchantName; each use below still checks its
     * result for null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "MerchantName"
    )

    /**
     * Shared by SoldServiceURL and Img1 to Img5, whose null results are kept without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "SoldServiceURL"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "RtnCode"
    )

    /**
     * Each local starts null, so null after the loop means the key never appeared; a repeated key
     * overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): ResGetCommercialProductInfo {
        var productTypeList : ArrayList<ProductTypeData>? = null
        var merchantName: String? = null
        var merchantEnName: String? = null
        var description: String? = null
        var soldServiceURL: String? = null
        var email: String? = null
        var areaID: String? = null
        var address: String? = null
        var img1: String? = null
        var img2: String? = null
        var img3: String? = null
        var img4: String? = null
        var img5: String? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        // beginObject fails unless the next token opens an object, so a top-level array or null
        // never reaches the loop.
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName consumes a matched key and returns its index in options; on no match it
            // returns -1 and leaves the name unread.
            when (reader.selectName(options)) {
                0 -> {
                    productTypeList = arrayListOfProductTypeDataAdapter.fromJson(reader)
                    // An explicit JSON null on a required key fails here as an unexpected null,
                    // separate from the missing-key error raised after the loop.
                    if (productTypeList == null) {
                        throw Util.unexpectedNull("ProductTypeList", "ProductTypeList", reader)
                    }
                }
                1 -> {
                    merchantName = stringAdapter.fromJson(reader)
                    if (merchantName == null) {
                        throw Util.unexpectedNull("MerchantName", "MerchantName", reader)
                    }
                }
                2 -> {
                    merchantEnName = stringAdapter.fromJson(reader)
                    if (merchantEnName == null) {
                        throw Util.unexpectedNull("MerchantEnName", "MerchantEnName", reader)
                    }
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("Description", "Description", reader)
                    }
                }
                // No null check: a JSON null and an absent key both leave soldServiceURL null.
                4 -> {
                    soldServiceURL = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("Email", "Email", reader)
                    }
                }
                6 -> {
                    areaID = stringAdapter.fromJson(reader)
                    if (areaID == null) {
                        throw Util.unexpectedNull("AreaID", "AreaID", reader)
                    }
                }
                7 -> {
                    address = stringAdapter.fromJson(reader)
                    if (address == null) {
                        throw Util.unexpectedNull("Address", "Address", reader)
                    }
                }
                8 -> {
                    img1 = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    img2 = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    img3 = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    img4 = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    img5 = nullableStringAdapter.fromJson(reader)
                }
                // RtnCode and RtnMsg are not constructor arguments; they are held here and
                // assigned after construction.
                13 -> {
                    rtnCode = intAdapter.fromJson(reader)
                    if (rtnCode == null) {
                        throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                    }
                }
                14 -> {
                    rtnMsg = stringAdapter.fromJson(reader)
                    if (rtnMsg == null) {
                        throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                    }
                }
                -1 -> {
                    // Drops the unknown key and its whole value, nested objects or arrays
                    // included, so extra server fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks catch only keys that never appeared, because explicit nulls were already
        // rejected. Optional keys have no such check. Example: an object lacking Email fails here
        // even if all other required keys are present.
        if (productTypeList == null) {
            throw Util.missingProperty("ProductTypeList", "ProductTypeList", reader)
        }

        if (merchantName == null) {
            throw Util.missingProperty("MerchantName", "MerchantName", reader)
        }

        if (merchantEnName == null) {
            throw Util.missingProperty("MerchantEnName", "MerchantEnName", reader)
        }

        if (description == null) {
            throw Util.missingProperty("Description", "Description", reader)
        }

        if (email == null) {
            throw Util.missingProperty("Email", "Email", reader)
        }

        if (areaID == null) {
            throw Util.missingProperty("AreaID", "AreaID", reader)
        }

        if (address == null) {
            throw Util.missingProperty("Address", "Address", reader)
        }

        // When RtnCode or RtnMsg is absent, the elvis keeps whatever value the new object already
        // holds from BaseResponse.
        return ResGetCommercialProductInfo(
            productTypeList,
            merchantName,
            merchantEnName,
            description,
            soldServiceURL,
            email,
            areaID,
            address,
            img1,
            img2,
            img3,
            img4,
            img5,
        ).also { result ->
            result.RtnCode = rtnCode ?: result.RtnCode
            result.RtnMsg = rtnMsg ?: result.RtnMsg
        }
    }

    /**
     * Writes every key in the same order as options; nullable properties go to
     * nullableStringAdapter unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: ResGetCommercialProductInfo?) {
        // A null model is rejected; wrapping this adapter with nullSafe handles null before this
        // method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ProductTypeList")
        arrayListOfProductTypeDataAdapter.toJson(writer, value_.productTypeList)
        writer.name("MerchantName")
        stringAdapter.toJson(writer, value_.merchantName)
        writer.name("MerchantEnName")
        stringAdapter.toJson(writer, value_.merchantEnName)
        writer.name("Description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("SoldServiceURL")
        nullableStringAdapter.toJson(writer, value_.soldServiceURL)
        writer.name("Email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("AreaID")
        stringAdapter.toJson(writer, value_.areaID)
        writer.name("Address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("Img1")
        nullableStringAdapter.toJson(writer, value_.img1)
        writer.name("Img2")
        nullableStringAdapter.toJson(writer, value_.img2)
        writer.name("Img3")
        nullableStringAdapter.toJson(writer, value_.img3)
        writer.name("Img4")
        nullableStringAdapter.toJson(writer, value_.img4)
        writer.name("Img5")
        nullableStringAdapter.toJson(writer, value_.img5)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * The capacity 49 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 27
     * for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("ResGetCommercialProductInfo").append(')') }
}
