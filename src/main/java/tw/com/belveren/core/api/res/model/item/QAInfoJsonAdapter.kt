/*
 * Converts QAInfo objects to and from JSON objects keyed QuestionID, Answer and QuestionList. Each
 * value goes through a child adapter that is fetched once from the Moshi instance at construction.
 * fromJson collects values into locals in whatever order the keys arrive and builds QAInfo only
 * after the closing brace, so QuestionID must be present and non-null while the other two may be
 * absent or null. toJson writes the same three keys in a fixed order.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.model.Question
import java.util.ArrayList

class QAInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QAInfo>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * these names means renumbering the when branches 0 to 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("QuestionID",
        "Answer",
        "QuestionList")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "QuestionID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "Answer")

    private val nullableArrayListOfQuestionAdapter:
            JsonAdapter<ArrayList<Question>?> = moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
        Question::class.java), emptySet(), "QuestionList")

    override fun fromJson(reader: JsonReader): QAInfo {
        var questionID: Long? = null
        var answer: String? = null
        var questionList: ArrayList<Question>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for QuestionID is rejected here, while an absent key is
                // caught later by missingProperty; a repeated key simply overwrites the earlier
                // value.
                0 -> questionID = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("QuestionID", "QuestionID", reader)
                1 -> answer = nullableStringAdapter.fromJson(reader)
                2 -> questionList = nullableArrayListOfQuestionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QAInfo(
                questionID ?: throw Util.missingProperty("QuestionID", "QuestionID", reader),
                answer,
                questionList
        )
    }

    override fun toJson(writer: JsonWriter, value_: QAInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("QuestionID")
        longAdapter.toJson(writer, value_.questionID)
        writer.name("Answer")
        nullableStringAdapter.toJson(writer, value_.answer)
        writer.name("QuestionList")
        nullableArrayListOfQuestionAdapter.toJson(writer, value_.questionList)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("QAInfo").append(')')
    }
}
