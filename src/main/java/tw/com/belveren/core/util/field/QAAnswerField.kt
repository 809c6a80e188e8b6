package tw.com.belveren.core.util.field

import com.appGuard.sdk.DexWall
import tw.com.belveren.core.util.field.factory.RegExpFactory

class QAAnswerField(factory: RegExpFactory) : AbstractField(factory) {
    companion object {
        /**
         * Error codes 1 and 2 are the only ones defined here and must stay distinct.
         */
        const val ErrorType_Length_Wrong = 1
        const val ErrorType_Format_Wrong = 2
        fun newInstance(factory: RegExpFactory): QAAnswerField {
            return QAAnswerField(factory)
        }
    }

    override fun check(value: String): Boolean = DexWall.cZ(this, value, 6616)

    /**
     * The cast fails at runtime if DexWall.cL returns null or something other than a
     * FieldCheckResult.
     */
    override fun checkWithRtnErr(value: String): FieldCheckResult = DexWall.cL(this, value, 6617) as FieldCheckResult

}
