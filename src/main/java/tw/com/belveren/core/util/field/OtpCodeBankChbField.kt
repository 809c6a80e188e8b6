/*
 * Validates a value against the pattern the factory returns for FieldType.BIND_ACL_OTP_CHB_009;
 * empty handling and error codes are inherited unchanged from AbstractField.
 */
package tw.com.belveren.core.util.field

import tw.com.belveren.core.util.field.factory.RegExpFactory

class OtpCodeBankChbField(factory: RegExpFactory) : AbstractField(factory) {
    companion object {
        fun newInstance(factory: RegExpFactory): OtpCodeBankChbField {
            return OtpCodeBankChbField(factory)
        }
    }

    override fun check(value: String): Boolean {
        return factory.getRegExp(FieldType.BIND_ACL_OTP_CHB_009).checkMatchOrNull(value)
    }
}
