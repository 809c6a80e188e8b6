/*
 * Converts between a JSON object with a single "Type" key and SNtfUpdateMemberInfo. fromJson reads
 * the integer, ignores any other keys and builds the instance once the object ends. toJson writes
 * the key back.
 */
package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SNtfUpdateMemberInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SNtfUpdateMemberInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("Type")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "Type")

    override fun fromJson(reader: JsonReader): SNtfUpdateMemberInfo {
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for Type throws at once instead of leaving the slot empty.
                0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Type", "Type", reader)
                -1 -> {
                    reader.skipName()
                    // An unknown key's name and entire value are both consumed, so
                    // {"Type":2,"Extra":[1,2]} still yields type 2.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without "Type", such as {}, throws missingProperty here.
        return SNtfUpdateMemberInfo(type ?: throw Util.missingProperty("Type", "Type", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SNtfUpdateMemberInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * 42 = 21 prefix characters + 20 for the type name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("SNtfUpdateMemberInfo").append(')') }
}
