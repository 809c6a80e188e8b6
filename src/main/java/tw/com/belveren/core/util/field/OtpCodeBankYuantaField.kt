/*
 * Validates a value against the pattern the factory returns for FieldType.BIND_ACL_OTP_YUANTA_806;
 * empty handling and error codes are inherited unchanged from AbstractField.
 */
package tw.com.belveren.core.util.field

import tw.com.belveren.core.util.field.factory.RegExpFactory

class OtpCodeBankYuantaField(factory: RegExpFactory) : AbstractField(factory) {
    companion object {
        fun newInstance(factory: RegExpFactory): OtpCodeBankYuantaField {
            return OtpCodeBankYuantaField(factory)
        }
    }

    override fun check(value: String): Boolean {
        return factory.getRegExp(FieldType.BIND_ACL_OTP_YUANTA_806).checkMatchOrNull(value)
    }
}
