/*
 * Converts between JSON objects and ImgInfo values for Moshi. fromJson maps ImgID, IdType and
 * ImgData by option index into locals, then builds ImgInfo by name. ImgID and IdType are required,
 * while ImgData may be absent or null. toJson writes the three keys in that order.
 */
package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImgInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ImgInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ImgID", "IdType", "ImgData")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ImgID")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "IdType")

    /**
     * Reads any JSON value into Moshi's plain forms, such as maps, lists, strings, doubles,
     * booleans or null, and writes a value according to its runtime type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "ImgData")

    override fun fromJson(reader: JsonReader): ImgInfo {
        var imgID: String? = null
        var idType: Int? = null
        var imgData: Any? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for ImgID or IdType throws unexpectedNull, while leaving the key out
                // throws missingProperty after the object ends.
                0 -> imgID = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ImgID", "ImgID", reader)
                1 -> idType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("IdType", "IdType", reader)
                // ImgData has no null check, so both a null and a missing key leave it null.
                2 -> imgData = nullableAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return ImgInfo(
            imgID = imgID ?: throw Util.missingProperty("ImgID", "ImgID", reader),
            idType = idType ?: throw Util.missingProperty("IdType", "IdType", reader),
            imgData = imgData
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImgInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ImgID")
        stringAdapter.toJson(writer, value_.imgID)
        writer.name("IdType")
        intAdapter.toJson(writer, value_.idType)
        writer.name("ImgData")
        nullableAnyAdapter.toJson(writer, value_.imgData)
        writer.endObject()
    }

    /**
     * Capacity 29 is 21, plus 7 for ImgInfo, plus 1.
     */
    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("ImgInfo").append(')') }
}
