/*
 * Holds observable binding fields that the identity pages share: an email, a question list, the
 * chosen question and its answer, plus warning texts.
 */
package tw.com.belveren.core.register.model

import androidx.databinding.ObservableField
import tw.com.belveren.core.api.res.model.Question

open class AuthIdentityBaseModel {
    val email = ObservableField<String>()
    val emailWarning = ObservableField<String>()

    val questionList = ObservableField<ArrayList<Question>>()
    val question = ObservableField<Question>()
    val answer = ObservableField<String>()
    val qAWarning = ObservableField<String>()

    /**
     * All six fields start set, so bindings read empty values and Question.NOT_SET rather than
     * null.
     */
    init {
        email.set("")
        emailWarning.set("")
        questionList.set(ArrayList())
        question.set(Question.NOT_SET)
        answer.set("")
        qAWarning.set("")
    }
}
