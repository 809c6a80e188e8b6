/*
 * Validates a value against the pattern the factory returns for FieldType.IdentityNumber; empty
 * handling and error codes come unchanged from AbstractField.
 */
package tw.com.belveren.core.util.field

import tw.com.belveren.core.util.field.factory.RegExpFactory

class IdentityNumberField(factory: RegExpFactory) : AbstractField(factory) {
    companion object {
        fun newInstance(factory: RegExpFactory): IdentityNumberField {
            return IdentityNumberField(factory)
        }
    }

    override fun check(value: String): Boolean {
        return factory.getRegExp(FieldType.IdentityNumber).checkMatchOrNull(value)
    }
}
