/*
 * Moshi adapter for ResGetBindToolHistory. BindList is the only required key and goes to the
 * constructor, while RtnCode and RtnMsg are optional and are applied to the result afterwards.
 * toJson writes the three keys in the same order as the options table.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.ArrayList

class ResGetBindToolHistoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetBindToolHistory>() {
    private val options: JsonReader.Options = JsonReader.Options.of("BindList", "RtnCode", "RtnMsg")

    /**
     * The adapter is typed as ArrayList rather than List because the constructor parameter is
     * ArrayList<BindTool>.
     */
    private val arrayListOfBindToolAdapter: JsonAdapter<ArrayList<BindTool>> = moshi.adapter(
        Types.newParameterizedType(ArrayList::class.java, BindTool::class.java), emptySet(),
        "BindList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "RtnCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "RtnMsg")

    override fun fromJson(reader: JsonReader): ResGetBindToolHistory {
        var bindList: ArrayList<BindTool>? = null

        var rtnCode: Int? = null

        var rtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 is BindList, 1 is RtnCode, 2 is RtnMsg, and -1 is any other key.
            when (reader.selectName(options)) {
                0 -> {
                    bindList = arrayListOfBindToolAdapter.fromJson(reader)
                    if (bindList == null) {
                        // An explicit null in BindList throws here rather than falling through to
                        // missingProperty.
                        throw Util.unexpectedNull("BindList", "BindList", reader)
                    }
                }
                1 -> {
                    rtnCode = intAdapter.fromJson(reader)
                    if (rtnCode == null) {
                        throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                    }
                }
                2 -> {
                    rtnMsg = stringAdapter.fromJson(reader)
                    if (rtnMsg == null) {
                        throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                    }
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body without BindList, such as one with only RtnCode and RtnMsg, fails here even
        // though the other keys were read.
        val result = ResGetBindToolHistory(bindList ?: throw Util.missingProperty("BindList",
            "BindList", reader))
        return result.apply {
            this.rtnCode = rtnCode ?: this.rtnCode
            this.rtnMsg = rtnMsg ?: this.rtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResGetBindToolHistory?) {
        // Writing needs a non-null value; wrap the adapter with nullSafe() to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BindList")
        arrayListOfBindToolAdapter.toJson(writer, value_.bindList)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * 43 equals the length of GeneratedJsonAdapter(ResGetBindToolHistory).
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ResGetBindToolHistory").append(')') }
}
