package tw.com.belveren.core.register.data.state

import java.io.Serializable

import tw.com.belveren.core.api.res.model.Question

/**
 * Defaults are non-null, so email, answer and question are never null before being set.
 */
open class BaseAuthState : Serializable {

    /** Email */
    var email: String = ""

    /** User's auth Question List */
    var questionList: ArrayList<Question> = ArrayList()

    /** User's auth Question */
    var question: Question = Question.NOT_SET

    /** User's auth Question answer */
    var answer: String = ""

}
