/*
 * Converts the minor-list response between JSON and ResGetMinorList through Moshi. fromJson reads
 * the object once. It sends MinorList to a list adapter and RtnCode and RtnMsg to an Int adapter
 * and a String adapter, each picked by its index in the options table, and skips other keys. The
 * list is the only constructor argument; the two return fields are set on the built object
 * afterwards. toJson refuses a null value and writes the three keys in a fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.model.item.MinorAuditDetail
import java.util.ArrayList

/**
 * A `JsonAdapter` for [ResGetMinorList] with a Moshi `Moshi` instance.
 */
class ResGetMinorListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetMinorList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("MinorList",
        "RtnCode",
        "RtnMsg")

    private val nullableArrayListOfMinorAuditDetailAdapter:
            JsonAdapter<ArrayList<MinorAuditDetail>?> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java, MinorAuditDetail::class.java),
                emptySet(), "MinorList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "RtnCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "RtnMsg")

    override fun fromJson(reader: JsonReader): ResGetMinorList {
        var minorList: ArrayList<MinorAuditDetail>? = null
        var RtnCode: Int? = null
        var RtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // MinorList may be null or absent, and either way ends up null rather than an
                // empty list.
                0 -> minorList = this.nullableArrayListOfMinorAuditDetailAdapter.fromJson(reader)
                1 -> {
                    RtnCode = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode",
                            "RtnCode", reader)
                }
                2 -> {
                    RtnMsg = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come before skipValue so the reader moves past the key before
                    // discarding its value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResGetMinorList(
            minorList = minorList
        ).apply {
            this.RtnCode = RtnCode ?: this.RtnCode
            this.RtnMsg = RtnMsg ?: this.RtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResGetMinorList?) {
        // Null is rejected here. Callers that need to write a null response must use the nullSafe
        // wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MinorList")
        this.nullableArrayListOfMinorAuditDetailAdapter.toJson(writer, value_.minorList)
        writer.name("RtnCode")
        this.intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        this.stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ResGetMinorList").append(')') }
}
