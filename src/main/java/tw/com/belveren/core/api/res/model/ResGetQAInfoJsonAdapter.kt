/*
 * Converts a QA response JSON object to ResGetQAInfo and back. Reading maps each key to an options
 * index, requires QuestionList, and keeps the base-class RtnCode and RtnMsg when their keys are
 * absent; writing emits all three keys in order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResGetQAInfoJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<ResGetQAInfo>() {

    /**
     * Indexes 0 to 2 here are the branch numbers in fromJson, so both must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "QuestionList", "RtnCode", "RtnMsg"
    )

    private val arrayListOfQuestionAdapter = moshi.adapter<ArrayList<Question>>(
        Types.newParameterizedType(ArrayList::class.java, Question::class.java), emptySet(), "QuestionList"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "RtnCode")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): ResGetQAInfo {
        var questionList: ArrayList<Question>? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null list throws at once; an absent key is caught only after the loop.
                0 -> questionList = arrayListOfQuestionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "QuestionList", "QuestionList", reader
                )
                1 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "RtnCode", "RtnCode", reader
                )
                2 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "RtnMsg", "RtnMsg", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name and then its value
                    // are skipped.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        questionList = questionList
            ?: throw Util.missingProperty("QuestionList", "QuestionList", reader)
        // Only questionList goes through the constructor; a null rtnCode or rtnMsg means the key
        // was absent, since a present null already threw, so the existing value stays.
        return ResGetQAInfo(questionList).apply {
            this.RtnCode = rtnCode ?: this.RtnCode
            this.RtnMsg = rtnMsg ?: this.RtnMsg
        }
    }

    /**
     * Nulls are refused here; wrapping with nullSafe writes them instead.
     */
    override fun toJson(writer: JsonWriter, value_: ResGetQAInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("QuestionList")
        arrayListOfQuestionAdapter.toJson(writer, value_.questionList)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length: 21 for the prefix, 12 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ResGetQAInfo").append(')') }
}
