/*
 * Validates a resident identity number by running checkMatchOrNull of the factory's
 * ResidentIdentityNumber pattern on it; only the boolean check is defined in this class.
 */
package tw.com.belveren.core.util.field

import tw.com.belveren.core.util.field.factory.RegExpFactory

class ResidentIdentityNumberField(factory: RegExpFactory) : AbstractField(factory) {

    companion object {
        fun newInstance(factory: RegExpFactory): ResidentIdentityNumberField {
            return ResidentIdentityNumberField(factory)
        }
    }

    override fun check(value: String): Boolean = factory.getRegExp(FieldType.ResidentIdentityNumber).checkMatchOrNull(value)
}
