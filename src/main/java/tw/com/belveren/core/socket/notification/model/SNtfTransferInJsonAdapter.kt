/*
 * Converts between a JSON object with keys "MsgID" and "Msg" and SNtfTransferIn. fromJson collects
 * both values in any order, skips unknown keys and builds the instance after the closing brace.
 * toJson writes the two keys in fixed order.
 */
package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SNtfTransferInJsonAdapter(moshi: Moshi) : JsonAdapter<SNtfTransferIn>() {

    /**
     * Index 0 is MsgID and index 1 is Msg, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("MsgID", "Msg")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "MsgID")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "Msg")

    override fun fromJson(reader: JsonReader): SNtfTransferIn {
        var msgID: Long? = null
        var msg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws immediately; a repeated key keeps its last
                // value.
                0 -> msgID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MsgID", "MsgID", reader)
                1 -> msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Msg", "Msg", reader)
                -1 -> {
                    // For {"MsgID":5,"Msg":"hi","X":1}, "X" gives -1 and is skipped, and the
                    // result is SNtfTransferIn(5, "hi").
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws missingProperty if either key never appeared.
        return SNtfTransferIn(msgID ?: throw Util.missingProperty("MsgID", "MsgID", reader), msg ?: throw Util.missingProperty("Msg", "Msg", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SNtfTransferIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MsgID")
        longAdapter.toJson(writer, value_.msgID)
        writer.name("Msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.endObject()
    }

    /**
     * 36 = 21 prefix characters + 14 for the type name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("SNtfTransferIn").append(')') }
}
