/*
 * Maps Question to and from a JSON object with the keys ID and Desc, both required and non-null.
 * fromJson reads each known key into a nullable local and skips the others. It then builds the
 * Question or throws for a missing key. toJson writes ID, then Desc.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuestionJsonAdapter(moshi: Moshi) : JsonAdapter<Question>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ID",
            "Desc")
    /**
     * Long::class.java is the primitive long, so a JSON null for ID is rejected rather than read
     * as null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "ID")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "Desc")

    override fun fromJson(reader: JsonReader): Question {
        var id: Long? = null
        var desc: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null ID or Desc throws at once. Absent keys are caught after endObject.
                0 -> id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ID", "ID",
                        reader)
                1 -> desc = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("Desc",
                                    "Desc", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"ID":7} closes cleanly, but desc is still null, so missingProperty reports
        // Desc.
        return Question(
                id = id ?: throw Util.missingProperty("ID", "ID", reader),
                desc = desc ?: throw Util.missingProperty("Desc", "Desc", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Question?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID")
        longAdapter.toJson(writer, value_.id)
        writer.name("Desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.endObject()
    }

    /**
     * 30 = 21 + 8 + 1, the exact length of the returned string.
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Question").append(')') }
}
