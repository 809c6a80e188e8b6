/*
 * Maps JSGoToPaymentConfirm to and from a JSON object holding one required string key, qrcodeURL.
 * Parsing reads every key of the object, keeps only qrcodeURL, and constructs the instance after
 * endObject. Writing always emits that single key.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class JSGoToPaymentConfirmJsonAdapter(moshi: Moshi) : JsonAdapter<JSGoToPaymentConfirm>() {
    private val options: JsonReader.Options = JsonReader.Options.of("qrcodeURL")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "qrcodeURL")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): JSGoToPaymentConfirm? {
        reader.beginObject()

        var qrcodeURL: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, separately from the absent-key error
                    // that is raised when the object closes.
                    qrcodeURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qrcodeURL",
                        "qrcodeURL", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject comes before construction, so the reader is already past the closing brace
        // before any missing-key error or return.
        reader.endObject()
        return JSGoToPaymentConfirm(
            qrcodeURL ?: throw Util.missingProperty("qrcodeURL", "qrcodeURL", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: JSGoToPaymentConfirm?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("qrcodeURL")
        stringAdapter.toJson(writer, value_.qrcodeURL)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 42 is the exact length: a 21-character prefix, 20 for the class name and
        // 1 for the parenthesis.
        return StringBuilder(42)
            .append("GeneratedJsonAdapter(").append("JSGoToPaymentConfirm").append(')')
            .toString()
    }
}
