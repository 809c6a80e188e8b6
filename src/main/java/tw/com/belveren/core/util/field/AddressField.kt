/*
 * Validates an address against the factory's Address pattern and reports a failure with this
 * class's code 1 instead of the base default of 0.
 */
package tw.com.belveren.core.util.field

import tw.com.belveren.core.util.field.factory.RegExpFactory

class AddressField(factory: RegExpFactory) : AbstractField(factory) {
    companion object {
        fun newInstance(factory: RegExpFactory): AddressField {
            return AddressField(factory)
        }

        const val ErrorType_Default = 1
        const val ErrorType_ContainsSpecialCharacters = 2
    }

    override fun check(value: String): Boolean {
        // If the lookup yields null, the safe call short-circuits and the elvis turns it into
        // false, so the check fails.
        return factory.getRegExp(FieldType.Address)?.checkMatchOrNull(value) ?: false
    }

    override fun checkWithRtnErr(value: String): FieldCheckResult {
        return FieldCheckResult(check(value), ErrorType_Default).also {
            it.errorType = if (it.isOk) {
                FieldCheckResult.ErrorType_NoErr
            } else {
                ErrorType_Default
            }
        }
    }
}
