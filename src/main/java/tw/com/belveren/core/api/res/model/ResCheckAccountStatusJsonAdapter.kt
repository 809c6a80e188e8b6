/*
 * Converts ResCheckAccountStatus to and from a JSON object with the keys Status, RtnCode and
 * RtnMsg. fromJson scans the object once into locals, builds the instance from status, and then
 * copies the other two values onto inherited fields. toJson writes all three keys back in a fixed
 * order.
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
class ResCheckAccountStatusJsonAdapter(moshi: Moshi) : JsonAdapter<ResCheckAccountStatus>() {
    /**
     * selectName returns a key's position in this list, so 0 is Status, 1 is RtnCode and 2 is
     * RtnMsg. Any reordering here must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Status", "RtnCode", "RtnMsg")
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "Status")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): ResCheckAccountStatus {
        var status: Int? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // Matching is exact and case-sensitive. Any other key, such as lowercase status, gives
            // -1, and both its name and its value are skipped so the reader stays in step.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    // A Status that is present but null fails here. A Status that is absent is
                    // caught after the loop.
                    if (status == null) {
                        throw Util.unexpectedNull("Status", "Status", reader)
                    }
                }

                1 -> {
                    rtnCode = nullableIntAdapter.fromJson(reader)
                    if (rtnCode == null) throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                }

                2 -> {
                    rtnMsg = nullableStringAdapter.fromJson(reader)
                    if (rtnMsg == null) throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                }
            }
        }

        reader.endObject()

        // An absent RtnCode or RtnMsg keeps its BaseResponse default, so {"Status":2} yields
        // ResCheckAccountStatus(2) with only status set.
        val resCheckAccountStatus = if (status != null) {
            ResCheckAccountStatus(status).apply {
                if (rtnCode != null) {
                    this.RtnCode = rtnCode
                }
                if (rtnMsg != null) {
                    this.RtnMsg = rtnMsg
                }
            }
        } else {
            throw Util.missingProperty("Status", "Status", reader)
        }

        return resCheckAccountStatus
    }

    override fun toJson(writer: JsonWriter, value: ResCheckAccountStatus?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("RtnCode")
        nullableIntAdapter.toJson(writer, value.RtnCode)
        writer.name("RtnMsg")
        nullableStringAdapter.toJson(writer, value.RtnMsg)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${ResCheckAccountStatus::class.java.simpleName})"
    }
}
