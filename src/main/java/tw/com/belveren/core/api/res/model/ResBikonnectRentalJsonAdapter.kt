/*
 * Serialises ResBikonnectRental as a JSON object with Data, RtnCode and RtnMsg. Data is required
 * because it is the constructor argument. RtnCode and RtnMsg are assigned to the rtnCode and
 * rtnMsg properties after construction and keep their starting values when absent. The String
 * adapter is shared by Data and RtnMsg.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for ResBikonnectRental.
 */
class ResBikonnectRentalJsonAdapter(moshi: Moshi) : JsonAdapter<ResBikonnectRental>() {

    /**
     * The order fixes the branch numbers: Data is 0, RtnCode 1 and RtnMsg 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Data", "RtnCode", "RtnMsg")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "Data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "RtnCode")

    /**
     * Reads JSON data and converts it into a ResBikonnectRental object.
     */
    override fun fromJson(reader: JsonReader): ResBikonnectRental? {
        reader.beginObject()
        var data: String? = null
        var RtnCode: Int? = null
        var RtnMsg: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for Data throws here, while a missing Data is only caught after
                // the loop.
                0    -> data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Data", "Data", reader)
                1    -> RtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                2    -> RtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For input {"Data":"x"} the result has data x with rtnCode and rtnMsg untouched, while {}
        // throws missingProperty for Data.
        return ResBikonnectRental(
            data = data ?: throw Util.missingProperty("Data", "Data", reader),
        ).apply {
            this.rtnCode = RtnCode ?: this.rtnCode
            this.rtnMsg = RtnMsg ?: this.rtnMsg
        }
    }

    /**
     * Writes a ResBikonnectRental object as JSON.
     */
    override fun toJson(writer: JsonWriter, value_: ResBikonnectRental?,) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Data")
        stringAdapter.toJson(writer, value_.data)
        writer.name("RtnCode")
        // RtnCode is written under the upper-case key but read from the lower-case rtnCode
        // property, matching what fromJson assigns.
        intAdapter.toJson(writer, value_.rtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.rtnMsg)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ResBikonnectRental").append(')') }
}
