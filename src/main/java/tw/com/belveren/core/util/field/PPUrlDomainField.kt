/*
 * Validates a URL domain string by running checkMatchOrNull of the factory's PPUrlDomain pattern
 * on it; newInstance only wraps the constructor.
 */
package tw.com.belveren.core.util.field

import tw.com.belveren.core.util.field.factory.RegExpFactory

class PPUrlDomainField(factory: RegExpFactory) : AbstractField(factory) {
    companion object {
        fun newInstance(factory: RegExpFactory): PPUrlDomainField {
            return PPUrlDomainField(factory)
        }
    }

    override fun check(value: String): Boolean = factory.getRegExp(FieldType.PPUrlDomain).checkMatchOrNull(value)
}
