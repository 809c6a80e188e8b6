/*
 * Validates a QA answer against the factory's QAAnswer pattern, and checkWithRtnErr wraps that
 * boolean in a FieldCheckResult carrying an error code.
 */
package tw.com.belveren.core.util.field

import tw.com.belveren.core.util.field.factory.RegExpFactory

class QAAnswerField(factory: RegExpFactory) : AbstractField(factory) {
    companion object {
        const val ErrorType_Length_Wrong = 1
        const val ErrorType_Format_Wrong = 2
        fun newInstance(factory: RegExpFactory): QAAnswerField {
            return QAAnswerField(factory)
        }
    }

    /**
     * checkWithRtnErr calls this, so changing the pattern lookup changes both results.
     */
    override fun check(value: String): Boolean = factory.getRegExp(FieldType.QAAnswer).checkMatchOrNull(value)

    /**
     * A value off the QAAnswer pattern is ErrorType_Format_Wrong.
     */
    override fun checkWithRtnErr(value: String): FieldCheckResult = if (check(value)) {
        FieldCheckResult(true, FieldCheckResult.ErrorType_NoErr)
    } else {
        FieldCheckResult(false, ErrorType_Format_Wrong)
    }

}
