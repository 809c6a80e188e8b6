/*
 * Validates a value by matching it against the factory's AuthCode pattern; empty handling and
 * error codes come unchanged from AbstractField.
 */
package tw.com.belveren.core.util.field

import tw.com.belveren.core.util.field.factory.RegExpFactory

class AuthCodeField(factory: RegExpFactory) : AbstractField(factory) {
    companion object {
        fun newInstance(factory: RegExpFactory): AuthCodeField {
            return AuthCodeField(factory)
        }
    }

    override fun check(value: String): Boolean {
        return factory.getRegExp(FieldType.AuthCode).checkMatchOrNull(value)
    }
}
