/*
 * Converts ResGetAppXmlSetting to and from a JSON object with the keys xml, RtnCode and RtnMsg.
 * fromJson collects values into locals while scanning the keys. It builds the model only once the
 * object ends, so xml may appear in any position but must be present. toJson writes the three keys
 * back in the same order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResGetAppXmlSettingJsonAdapter(moshi: Moshi) : JsonAdapter<ResGetAppXmlSetting>() {
    private val options: JsonReader.Options = JsonReader.Options.of("xml", "RtnCode", "RtnMsg")

    /**
     * This single String adapter serves both xml and RtnMsg, which are both non-null, so a null
     * read for either is rejected below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "xml")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "RtnCode")
    override fun fromJson(reader: JsonReader): ResGetAppXmlSetting {
        reader.beginObject()
        var xml: String? = null
        var RtnCode: Int? = null
        var RtnMsg: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    xml = stringAdapter.fromJson(reader)
                    // A present but null xml throws here, and an absent xml is caught later by
                    // Util.missingProperty, so both cases fail instead of building a model.
                    if (xml == null) throw Util.unexpectedNull("xml", "xml", reader)
                }
                1 -> {
                    RtnCode = intAdapter.fromJson(reader)
                    if (RtnCode == null) throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                }
                2 -> {
                    RtnMsg = stringAdapter.fromJson(reader)
                    if (RtnMsg == null) throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                }
            }
        }
        reader.endObject()
        // For example, an object holding only xml yields a model with that xml, while rtnCode and
        // rtnMsg keep their initial values, because apply replaces them only when their keys were
        // read.
        return ResGetAppXmlSetting(xml ?: throw Util.missingProperty("xml", "xml", reader))
            .apply {
                rtnCode = RtnCode ?: rtnCode
                rtnMsg = RtnMsg ?: rtnMsg
            }
    }

    override fun toJson(writer: JsonWriter, value_: ResGetAppXmlSetting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("xml")
        stringAdapter.toJson(writer, value_.xml)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * 41 is 21 prefix characters, 19 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ResGetAppXmlSetting").append(')') }
}
