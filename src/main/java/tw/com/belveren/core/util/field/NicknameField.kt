/*
 * Matches a value against the factory's Nickname pattern; empty handling and error reporting are
 * inherited unchanged from AbstractField.
 */
package tw.com.belveren.core.util.field

import tw.com.belveren.core.util.field.factory.RegExpFactory

class NicknameField(factory: RegExpFactory) : AbstractField(factory) {
    companion object {
        fun newInstance(factory: RegExpFactory): NicknameField {
            return NicknameField(factory)
        }
    }

    override fun check(value: String): Boolean {
        return factory.getRegExp(FieldType.Nickname).checkMatchOrNull(value)
    }
}
