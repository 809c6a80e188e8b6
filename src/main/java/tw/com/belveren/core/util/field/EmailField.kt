/*
 * Matches a value against the factory's Email pattern; empty handling and error codes are
 * inherited unchanged from AbstractField.
 */
package tw.com.belveren.core.util.field

import tw.com.belveren.core.util.field.factory.RegExpFactory

class EmailField(factory: RegExpFactory) : AbstractField(factory) {
    companion object {
        fun newInstance(factory: RegExpFactory): EmailField {
            return EmailField(factory)
        }
    }

    override fun check(value: String): Boolean {
        return factory.getRegExp(FieldType.Email).checkMatchOrNull(value)
    }
}
