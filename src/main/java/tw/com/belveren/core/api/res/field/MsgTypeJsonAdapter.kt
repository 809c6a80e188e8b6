/*
 * Converts MsgType to and from a JSON object with the keys MsgType, MsgTypeName and MsgTypeImg.
 * All three are required and non-null. A key that carries JSON null fails as soon as it is read. A
 * key that never appears fails only after the whole object has been read, because keys may come in
 * any order. Unknown keys are skipped. toJson writes the three current field values in a fixed
 * order.
 */
package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MsgTypeJsonAdapter(moshi: Moshi) : JsonAdapter<MsgType>() {
    /**
     * The indexes 0 to 2 here must match the cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("MsgType", "MsgTypeName", "MsgTypeImg")

    /**
     * Typed as the primitive int, so a JSON number is read into a Kotlin Int.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "MsgType")

    /**
     * Shared by MsgTypeName and MsgTypeImg.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "MsgTypeName")

    override fun fromJson(reader: JsonReader): MsgType {
        reader.beginObject()

        // The locals are nullable so that a key not yet seen can be told apart from a real value
        // such as 0 or an empty string.
        var msgType: Int? = null
        var msgTypeName: String? = null
        var msgTypeImg: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    msgType = intAdapter.fromJson(reader)
                    // A JSON null for a non-null property is rejected at once, and the error names
                    // the key.
                    if (msgType == null) {
                        throw Util.unexpectedNull("MsgType", "MsgType", reader)
                    }
                }

                1 -> {
                    msgTypeName = stringAdapter.fromJson(reader)
                    if (msgTypeName == null) {
                        throw Util.unexpectedNull("MsgTypeName", "MsgTypeName", reader)
                    }
                }

                2 -> {
                    msgTypeImg = stringAdapter.fromJson(reader)
                    if (msgTypeImg == null) {
                        throw Util.unexpectedNull("MsgTypeImg", "MsgTypeImg", reader)
                    }
                }
            }
        }

        reader.endObject()

        // For example, {"MsgType":1,"MsgTypeName":"A"} gets through the loop but fails on
        // MsgTypeImg here.
        val msgTypeValue = msgType ?: throw Util.missingProperty("MsgType", "MsgType", reader)
        val msgTypeNameValue = msgTypeName ?: throw Util.missingProperty("MsgTypeName", "MsgTypeName", reader)
        val msgTypeImgValue = msgTypeImg ?: throw Util.missingProperty("MsgTypeImg", "MsgTypeImg", reader)

        return MsgType(msgTypeValue, msgTypeNameValue, msgTypeImgValue)
    }

    override fun toJson(writer: JsonWriter, value_: MsgType?) {
        // Null input is rejected. Writing a null MsgType needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MsgType")
        intAdapter.toJson(writer, value_.msgType)
        writer.name("MsgTypeName")
        stringAdapter.toJson(writer, value_.msgTypeName)
        writer.name("MsgTypeImg")
        stringAdapter.toJson(writer, value_.msgTypeImg)
        writer.endObject()
    }

    /**
     * A capacity of 29 exactly fits GeneratedJsonAdapter(MsgType).
     */
    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("MsgType").append(')') }

}
