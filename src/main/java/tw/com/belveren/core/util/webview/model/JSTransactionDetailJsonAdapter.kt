/*
 * Converts a JSTransactionDetail to and from a JSON object with a string "no" and an integer
 * "type" through Moshi. Both keys are required. fromJson rejects an explicit null as it reads each
 * one, and rejects a missing key after the object ends, so an object is built only when both
 * values are present. toJson always writes both keys in that order.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 *
 *JSTransactionDetail ( JS.JSTransactionDetail )
 */
internal class JSTransactionDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<JSTransactionDetail>() {

    /**
     * Index order matters: selectName returns 0 for "no" and 1 for "type", matching the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("no", "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "no")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "type")

    override fun fromJson(reader: JsonReader): JSTransactionDetail {
        reader.beginObject()
        var no: String? = null
        var type: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> no = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("no", "no", reader)
                1 -> type = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws a JsonDataException naming the first key that never appeared.
        return JSTransactionDetail(
            no ?: throw Util.missingProperty("no", "no", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: JSTransactionDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("no")
        stringAdapter.toJson(writer, value_.no)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("JSTransactionDetail").append(')') }
}
