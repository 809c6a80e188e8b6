/*
 * Request body that adds an email, a question ID with its answer, and a question list to the
 * BaseRequest fields.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

import tw.com.belveren.core.api.res.model.Question

/**
 * This annotation tells Moshi to look up the matching BaseAuthRequestJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
open class BaseAuthRequest(
    var email: String = "",
    var questionID: Long = 0,
    var answer: String = "",
    var questionList: ArrayList<Question> = ArrayList()
) : BaseRequest()
