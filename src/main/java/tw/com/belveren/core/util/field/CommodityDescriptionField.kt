/*
 * Validates a commodity description against the factory's CommodityDescription pattern and reports
 * a failed match as errorType 1 rather than the base 0.
 */
package tw.com.belveren.core.util.field

import tw.com.belveren.core.util.field.factory.RegExpFactory

class CommodityDescriptionField(factory: RegExpFactory) : AbstractField(factory) {
    companion object {
        fun newInstance(factory: RegExpFactory): CommodityDescriptionField {
            return CommodityDescriptionField(factory)
        }

        const val ErrorType_Default = 1
    }

    override fun check(value: String): Boolean {
        return factory.getRegExp(FieldType.CommodityDescription).checkMatchOrNull(value)
    }

    override fun checkWithRtnErr(value: String): FieldCheckResult {
        // The errorType passed to the constructor is overwritten at once, so the result ends as
        // NoErr (-1) on a match and 1 otherwise.
        return FieldCheckResult(check(value), ErrorType_Default).also {
            it.errorType = if (it.isOk) {
                FieldCheckResult.ErrorType_NoErr
            } else {
                ErrorType_Default
            }
        }
    }
}
