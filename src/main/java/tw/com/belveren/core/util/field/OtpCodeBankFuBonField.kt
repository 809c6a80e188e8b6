/*
 * Validates a value against the pattern the factory returns for FieldType.BIND_ACL_OTP_FUBON_012;
 * empty handling and error codes are inherited unchanged from AbstractField.
 */
package tw.com.belveren.core.util.field

import tw.com.belveren.core.util.field.factory.RegExpFactory

class OtpCodeBankFuBonField(factory: RegExpFactory) : AbstractField(factory) {
    companion object {
        fun newInstance(factory: RegExpFactory): OtpCodeBankFuBonField {
            return OtpCodeBankFuBonField(factory)
        }
    }

    override fun check(value: String): Boolean {
        return factory.getRegExp(FieldType.BIND_ACL_OTP_FUBON_012).checkMatchOrNull(value)
    }
}
