/*
 * Validates a value against the factory's Cellphone pattern; empty handling and error reporting
 * are inherited as they are from AbstractField.
 */
package tw.com.belveren.core.util.field

import tw.com.belveren.core.util.field.factory.RegExpFactory

class CellphoneField(factory: RegExpFactory) : AbstractField(factory) {
    companion object {
        fun newInstance(factory: RegExpFactory): CellphoneField {
            return CellphoneField(factory)
        }
    }

    override fun check(value: String): Boolean {
        return factory.getRegExp(FieldType.Cellphone).checkMatchOrNull(value)
    }
}
