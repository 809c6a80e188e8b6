package tw.com.belveren.core.util.field

import tw.com.belveren.core.util.field.factory.RegExpFactory

/**
 * check matches the factory's PPAccount pattern; no other rule is written in this class.
 */
class PPAccountField(factory: RegExpFactory) : AbstractField(factory)  {
    companion object {
        fun newInstance(factory: RegExpFactory): PPAccountField {
            return PPAccountField(factory)
        }
    }

    override fun check(value: String): Boolean = factory.getRegExp(FieldType.PPAccount).checkMatchOrNull(value)
}
