/*
 * Converts ResBankAccountAuth to and from a JSON object. Its URL key feeds the constructor, and
 * its RtnCode and RtnMsg keys are set on the built instance afterwards. One String adapter serves
 * both URL and RtnMsg, and one Int adapter serves RtnCode. URL is the only key whose absence makes
 * decoding fail; the other two fall back to the instance's starting values.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for ResBankAccountAuth.
 */
class ResBankAccountAuthJsonAdapter(moshi: Moshi) : JsonAdapter<ResBankAccountAuth>() {

    /**
     * Index 0 is URL, so the JSON key is upper-case while the Kotlin property is url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("URL", "RtnCode", "RtnMsg")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "URL")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "RtnCode")

    /**
     * Reads JSON data and converts it into a ResBankAccountAuth object.
     */
    override fun fromJson(reader: JsonReader): ResBankAccountAuth? {
        reader.beginObject()
        var url: String? = null
        var RtnCode: Int? = null
        var RtnMsg: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0    -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("URL", "URL", reader)
                1    -> RtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                2    -> RtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing URL throws a JsonDataException via missingProperty only after the whole object
        // has been read, because the constructor takes a non-null String.
        return ResBankAccountAuth(
            url = url ?: throw Util.missingProperty("URL", "URL", reader),
        ).apply {
            this.RtnCode = RtnCode ?: this.RtnCode
            this.RtnMsg = RtnMsg ?: this.RtnMsg
        }
    }

    /**
     * Writes a ResBankAccountAuth object as JSON.
     */
    override fun toJson(writer: JsonWriter, value_: ResBankAccountAuth?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written as URL, RtnCode and RtnMsg, the same spellings fromJson accepts, so the
        // output reads back into an equal url.
        writer.name("URL")
        stringAdapter.toJson(writer, value_.url)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ResBankAccountAuth").append(')') }
}
