/*
 * Converts ResCreateReceiveQRCode to and from JSON with Moshi for five keys. fromJson reads known
 * keys into locals and skips unknown ones. It then calls the constructor directly with named
 * arguments, so there is no defaults path, and a missing MerchantName or Barcode fails. RtnCode
 * and RtnMsg are set on the built instance only when present. toJson writes all five keys in a
 * fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResCreateReceiveQRCodeJsonAdapter(moshi: Moshi) : JsonAdapter<ResCreateReceiveQRCode>() {
    private val options = JsonReader.Options.of("MerchantName", "Barcode", "Type", "RtnCode", "RtnMsg")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "MerchantName")
    /**
     * Uses a boxed Int so Type can be absent or JSON null; either case leaves type as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "Type")
    /**
     * Uses a primitive Int adapter, so a JSON null for RtnCode is rejected in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "RtnCode")

    override fun fromJson(reader: JsonReader): ResCreateReceiveQRCode {
        var merchantName: String? = null
        var barcode: String? = null
        var type: Int? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // MerchantName and Barcode fail in two ways: a JSON null throws here with
                // unexpectedNull, and an absent key throws at construction with missingProperty.
                0 -> merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MerchantName", "MerchantName", reader)
                1 -> barcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Barcode", "Barcode", reader)
                2 -> type = nullableIntAdapter.fromJson(reader)
                3 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                4 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: an object with only MerchantName "A" and Barcode "B" builds with type null and
        // leaves RtnCode and RtnMsg at the instance's existing values.
        return ResCreateReceiveQRCode(
            merchantName = merchantName ?: throw Util.missingProperty("MerchantName", "MerchantName", reader),
            barcode = barcode ?: throw Util.missingProperty("Barcode", "Barcode", reader),
            type = type
        ).apply {
            RtnCode = rtnCode ?: this.RtnCode
            RtnMsg = rtnMsg ?: this.RtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResCreateReceiveQRCode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MerchantName")
        stringAdapter.toJson(writer, value_.merchantName)
        writer.name("Barcode")
        stringAdapter.toJson(writer, value_.barcode)
        writer.name("Type")
        // An unset Type is written as JSON null, so the key is always present in the output.
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ResCreateReceiveQRCode").append(')') }
}
