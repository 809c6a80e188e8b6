/*
 * Reads and writes ResCheckAuthForeigner as a JSON object that holds only RtnCode and RtnMsg.
 * fromJson collects both values into locals and then sets them on a fresh instance. toJson always
 * emits both keys, in that order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter
 */
class ResCheckAuthForeignerJsonAdapter(moshi: Moshi) : JsonAdapter<ResCheckAuthForeigner>() {
    /**
     * The branch indices in fromJson follow this order: 0 is RtnCode and 1 is RtnMsg.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("RtnCode", "RtnMsg")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "RtnCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): ResCheckAuthForeigner {
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // An unmatched name gives -1, and skipping both the name and its value leaves the
            // reader at the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rtnCode = intAdapter.fromJson(reader)
                    // An explicit JSON null fails fast, while a missing key is allowed.
                    if (rtnCode == null) throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                }
                1 -> {
                    rtnMsg = stringAdapter.fromJson(reader)
                    if (rtnMsg == null) throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                }
            }
        }
        reader.endObject()

        // Every key is optional. An empty object {} yields an instance whose RtnCode and RtnMsg
        // keep their BaseResponse defaults.
        return ResCheckAuthForeigner().apply {
            if (rtnCode != null) {
                this.RtnCode = rtnCode
            }
            if (rtnMsg != null) {
                this.RtnMsg = rtnMsg
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: ResCheckAuthForeigner?) {
        // Null input is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RtnCode")
        intAdapter.toJson(writer, value.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value.RtnMsg)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${ResCheckAuthForeigner::class.java.simpleName})"
}
