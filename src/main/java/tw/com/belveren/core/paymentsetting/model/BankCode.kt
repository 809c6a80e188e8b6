package tw.com.belveren.core.paymentsetting.model

import androidx.annotation.StringRes
import tw.com.belveren.core.R
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.util.field.FieldType

/**
 * Belveren Account Link Code
 */

enum class BankCode(
    val bankCode: String,
    val accountLength: Int = 0,
    @StringRes val accountLengthWarning: Int = 0,
    val addAclWey: AddAclWay? = null,
    val otpFormat: OtpFormat? = null,
    val termType: TermsType? = null,
    val infoCheckNotices: InfoCheckNotices? = null,
) {
    /**
     * accountLength is the bank's fixed account length (0: not fixed) and accountLengthWarning
     * the message shown for another length. addAclWey picks the binding flow (terms and OTP,
     * account then web, or web only); otpFormat is the OTP's field rule, hint id and daily attempt
     * limit; termType is the bank's terms document.
     */
    ACL_808("808", 13, R.string.belveren_sdk_payment_setting_account_info_error3_esun, AddAclWay.INPUT_ACCOUNT_TO_WEB), // 玉山
    ACL_812("812"), // 台新
    ACL_013("013"), // 國泰世華
    ACL_822("822", 12, R.string.belveren_sdk_payment_setting_account_info_error, termType = TermsType.BANK_POLICY), // 中國信託
    ACL_012("012", 0, 0, AddAclWay.OTP, OtpFormat(FieldType.BIND_ACL_OTP_FUBON_012, FieldType.BIND_ACL_OTP_FUBON_012.name, null), TermsType.BANK_POLICY_FUBON), // 北富銀
    ACL_806("806", 0, 0, AddAclWay.OTP, OtpFormat(FieldType.BIND_ACL_OTP_YUANTA_806, FieldType.BIND_ACL_OTP_YUANTA_806.name, 5), TermsType.BANK_POLICY_YUANTA), // 元大商業銀行
    ACL_700("700", 14, R.string.belveren_sdk_payment_setting_account_info_error3_esun, AddAclWay.INPUT_ACCOUNT_TO_WEB), // 中華郵政
    ACL_103("103", 13, R.string.belveren_sdk_payment_setting_account_info_error_13, AddAclWay.OTP, OtpFormat(FieldType.BIND_ACL_OTP_SKB_103, FieldType.BIND_ACL_OTP_SKB_103.name, 5), TermsType.BANK_POLICY_MACOTO), // 新光銀行
    ACL_004("004", 12, R.string.belveren_sdk_payment_setting_account_info_error3_esun, AddAclWay.INPUT_ACCOUNT_TO_WEB), // 台灣銀行
    ACL_050_TBB("050", 11, R.string.belveren_sdk_payment_setting_account_info_error_generic, AddAclWay.OTP, OtpFormat(FieldType.BIND_ACL_OTP_TBB_050, FieldType.BIND_ACL_OTP_TBB_050.name, 3), TermsType.BANK_POLICY_TBB), // BelveRen 台灣企銀
    ACL_009_CHB("009", 14, R.string.belveren_sdk_payment_setting_account_info_error_generic, AddAclWay.OTP, OtpFormat(FieldType.BIND_ACL_OTP_CHB_009, FieldType.BIND_ACL_OTP_CHB_009.name, null), TermsType.BANK_POLICY_CHB); // BelveRen 彰化銀行

    companion object {
        /**
         * Returns null for a null or unmatched code.
         */
        fun fromBankCode(bankCode: String?): BankCode? {
            return values().firstOrNull { it.bankCode == bankCode }
        }
    }

}
