/*
 * Validates a website string against the factory's Website pattern; checkWithRtnErr maps the
 * boolean to a FieldCheckResult, with ErrorType_Default as its one failure code.
 */
package tw.com.belveren.core.util.field

import tw.com.belveren.core.util.field.factory.RegExpFactory

class WebsiteField(factory: RegExpFactory) : AbstractField(factory) {
    companion object {
        const val ErrorType_Default = 1
        fun newInstance(factory: RegExpFactory): WebsiteField {
            return WebsiteField(factory)
        }
    }

    override fun check(value: String): Boolean = factory.getRegExp(FieldType.Website).checkMatchOrNull(value)

    /**
     * Any mismatch, whatever its cause, gives the same ErrorType_Default code.
     */
    override fun checkWithRtnErr(value: String): FieldCheckResult = if (check(value)) {
        FieldCheckResult(true, FieldCheckResult.ErrorType_NoErr)
    } else {
        FieldCheckResult(false, ErrorType_Default)
    }
}
