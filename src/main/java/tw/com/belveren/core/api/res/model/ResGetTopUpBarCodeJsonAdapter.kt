/*
 * Maps a JSON object to ResGetTopUpBarCode and back. It covers the Barcode and QRcode constructor
 * fields plus RtnCode and RtnMsg, which are set as properties after construction. One String
 * adapter serves all three string keys. Reading accepts keys in any order and skips unknown ones,
 * and writing emits all four keys in a fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResGetTopUpBarCodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetTopUpBarCode>() {

    /**
     * The order here fixes the selectName indices: 0 Barcode, 1 QRcode, 2 RtnCode, 3 RtnMsg.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Barcode",
        "QRcode", "RtnCode", "RtnMsg")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "Barcode")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "RtnCode")

    override fun fromJson(reader: JsonReader): ResGetTopUpBarCode {
        var barcode: String? = null
        var qRcode: String? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Any of the four keys given as JSON null throws unexpectedNull, even RtnCode and
                // RtnMsg, which are allowed to be absent.
                0 -> barcode = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("Barcode", "Barcode", reader)
                1 -> qRcode = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("QRcode", "QRcode", reader)
                2 -> rtnCode = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                3 -> rtnMsg = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    // selectName did not consume the unmatched name, so skipName must run before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Barcode and QRcode are constructor arguments, so each must be present or missingProperty
        // is thrown.
        return ResGetTopUpBarCode(
            barcode ?: throw Util.missingProperty("Barcode", "Barcode", reader),
            qRcode ?: throw Util.missingProperty("QRcode", "QRcode", reader)).apply {
                // An absent RtnCode or RtnMsg keeps the value the object already has after
                // construction; for example, input with only Barcode and QRcode leaves both
                // untouched.
                this.rtnCode = rtnCode ?: this.rtnCode
                this.rtnMsg = rtnMsg ?: this.rtnMsg
            }
    }

    override fun toJson(writer: JsonWriter, value_: ResGetTopUpBarCode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Barcode")
        stringAdapter.toJson(writer, value_.barcode)
        writer.name("QRcode")
        stringAdapter.toJson(writer, value_.qRcode)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * The capacity of 40 equals the built string's length: 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ResGetTopUpBarCode").append(')') }
}
