/*
 * Reads and writes ResUpdateGraphicLockStatus as a JSON object with "GraphicPwd", "RtnCode" and
 * "RtnMsg". fromJson gathers each recognised key into a local and builds the object from
 * graphicPwd. It then overlays any status values it read onto the inherited fields. toJson emits
 * the three keys in that same order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResUpdateGraphicLockStatusJsonAdapter(moshi: Moshi) : JsonAdapter<ResUpdateGraphicLockStatus>() {

    private val options: JsonReader.Options = JsonReader.Options.of("GraphicPwd", "RtnCode", "RtnMsg")

    /**
     * Unlike the RtnMsg adapter below, this one is typed nullable, so a JSON null under GraphicPwd
     * is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "GraphicPwd")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "RtnCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "RtnMsg")
    override fun fromJson(reader: JsonReader): ResUpdateGraphicLockStatus {
        reader.beginObject()
        var graphicPwd: String? = null
        var RtnCode: Int? = null
        var RtnMsg: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check and no missing-property check, so an explicit null
                    // and an absent key both leave graphicPwd null and never make fromJson fail.
                    graphicPwd = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    RtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                }
                2 -> {
                    RtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown key and its entire value, so the next hasNext call sees
                    // the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResUpdateGraphicLockStatus(
            graphicPwd = graphicPwd
        ).apply {
            // Absent status keys keep the values rtnCode and rtnMsg already had after
            // construction.
            rtnCode = RtnCode ?: this.rtnCode
            rtnMsg = RtnMsg ?: this.rtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResUpdateGraphicLockStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("GraphicPwd")
        nullableStringAdapter.toJson(writer, value_.graphicPwd)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * The capacity 48 equals the built text's length, 21 + 26 + 1 characters.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("ResUpdateGraphicLockStatus").append(')') }
}
