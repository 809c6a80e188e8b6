/*
 * Converts ResidenceInfoFragment.Args to and from a JSON object with the keys fontPath, backPath
 * and ocrResult, using Moshi. Reading matches each key by index against a fixed options table and
 * hands each value to a String adapter or an OcrResult adapter. Args is built only after the
 * object closes. Writing emits the same three keys in the same order.
 */
package tw.com.belveren.core.residence.info

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import tw.com.belveren.core.model.OcrResult

internal class ResidenceInfoFragment_ArgsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResidenceInfoFragment.Args>() {
    /**
     * The index of each name is what selectName returns, so this order must match the when
     * branches in fromJson: fontPath is 0, backPath 1, ocrResult 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fontPath", "backPath", "ocrResult")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fontPath")

    private val ocrResultAdapter: JsonAdapter<OcrResult> = moshi.adapter(OcrResult::class.java, emptySet(), "ocrResult")

    override fun fromJson(reader: JsonReader): ResidenceInfoFragment.Args {
        var fontPath: String? = null
        var backPath: String? = null
        var ocrResult: OcrResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys throws unexpectedNull at once
                // instead of being treated as absent.
                0 -> fontPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fontPath",
                        "fontPath", reader)
                1 -> backPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backPath",
                        "backPath", reader)
                2 -> ocrResult = ocrResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ocrResult",
                        "ocrResult", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values are dropped, so extra fields in the input do
                    // not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty; a key that
        // appears twice keeps the later value.
        return ResidenceInfoFragment.Args(
            fontPath = fontPath ?: throw Util.missingProperty("fontPath", "fontPath", reader),
            backPath = backPath ?: throw Util.missingProperty("backPath", "backPath", reader),
            ocrResult = ocrResult ?: throw Util.missingProperty("ocrResult", "ocrResult", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResidenceInfoFragment.Args?) {
        // Args cannot be written as null here; the message points callers to nullSafe for that
        // case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fontPath")
        stringAdapter.toJson(writer, value_.fontPath)
        writer.name("backPath")
        stringAdapter.toJson(writer, value_.backPath)
        writer.name("ocrResult")
        ocrResultAdapter.toJson(writer, value_.ocrResult)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("ResidenceInfoFragment.Args").append(')') }
}
