/*
 * Reads and writes ResReAuthForeigner for Moshi, whose only mapped keys are RtnCode and RtnMsg.
 * fromJson collects both into locals, creates the response with its no-argument constructor, then
 * copies in only the values that were present. toJson writes both keys back in the same order as
 * options.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResReAuthForeignerJsonAdapter(moshi: Moshi) : JsonAdapter<ResReAuthForeigner>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "RtnCode",
        "RtnMsg"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "RtnCode"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "RtnMsg"
    )

    /**
     * Unknown keys are skipped, and a null RtnCode or RtnMsg throws immediately, so a null local
     * after the loop means the key was missing. For input {}, the result keeps whatever RtnCode
     * and RtnMsg the constructor set.
     */
    override fun fromJson(reader: JsonReader): ResReAuthForeigner {
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rtnCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                }
                1 -> {
                    rtnMsg = stringAdapter.fromJson(reader)
                    if (rtnMsg == null) throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                }
            }
        }
        reader.endObject()

        val result = ResReAuthForeigner()
        // Copying after construction is needed because the class takes no constructor arguments;
        // the Elvis keeps the existing value when the key was absent.
        result.RtnCode = rtnCode ?: result.RtnCode
        result.RtnMsg = rtnMsg ?: result.RtnMsg

        return result
    }

    override fun toJson(writer: JsonWriter, value: ResReAuthForeigner?) {
        // A null response is refused; wrap this adapter with nullSafe() when null must be written.
        value ?: throw NullPointerException("Value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("RtnCode")
        intAdapter.toJson(writer, value.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value.RtnMsg)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResReAuthForeigner)"
    }
}
