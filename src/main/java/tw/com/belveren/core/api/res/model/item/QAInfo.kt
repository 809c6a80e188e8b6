/*
 * Pairs a question ID with an optional answer and an optional Question list; as a plain class, it
 * has no data-class equals or copy.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.Question
import java.io.Serializable
import java.util.ArrayList

@JsonClass(generateAdapter = true)
class QAInfo (
    var questionID:Long,
    var answer:String?,
    var questionList: ArrayList<Question>?
): Serializable {
}
