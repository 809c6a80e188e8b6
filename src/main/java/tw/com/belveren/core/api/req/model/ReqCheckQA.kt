/*
 * Holds an idno, a question ID and an answer, plus a question list that defaults to empty, and
 * extends BaseRequest.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.Question

@JsonClass(generateAdapter = true)
data class ReqCheckQA(
    var idno:String,
    var questionID:Long,
    var answer:String,
    var questionList: ArrayList<Question> = arrayListOf())
    : BaseRequest()
