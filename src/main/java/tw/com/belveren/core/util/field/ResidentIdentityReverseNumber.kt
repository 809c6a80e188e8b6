/*
 * Validates a reverse-side resident identity number against the factory's
 * ResidentIdentityReverseNumber pattern via checkMatchOrNull; newInstance is a plain constructor
 * wrapper.
 */
package tw.com.belveren.core.util.field

import tw.com.belveren.core.util.field.factory.RegExpFactory

class ResidentIdentityReverseNumber(factory: RegExpFactory) : AbstractField(factory) {
    companion object {
        fun newInstance(factory: RegExpFactory): ResidentIdentityReverseNumber {
            return ResidentIdentityReverseNumber(factory)
        }
    }

    override fun check(value: String): Boolean = factory.getRegExp(FieldType.ResidentIdentityReverseNumber).checkMatchOrNull(value)
}
