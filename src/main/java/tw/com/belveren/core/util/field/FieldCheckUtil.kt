/*
 * Entry point for field validation: check and checkWithRtnErr map a FieldType to a fresh
 * AbstractField subclass through newValidatorInstance, turn a null value into the empty string,
 * and run the optional-aware overload, logging a warning when it fails. Every validator shares the
 * factory given here, and none is cached, so each call builds a new one. The companion also holds
 * standalone helpers for emptiness, equality and date-part ranges that never touch the factory.
 */
package tw.com.belveren.core.util.field

import tw.com.belveren.core.util.field.factory.RegExpFactory
import tw.com.belveren.core.util.log.Logger

class FieldCheckUtil(private val factory: RegExpFactory) {
    companion object {
        private val logger = Logger("FieldCheckUtil")

        /**
         * The when has no else branch, so it must stay exhaustive: a new FieldType value stops
         * compilation until a validator is mapped here.
         */
        fun newValidatorInstance(factory: RegExpFactory, fieldType: FieldType): AbstractField {
            return when (fieldType) {
                FieldType.UserName -> UserNameField.newInstance(factory)
                FieldType.Cellphone -> CellphoneField.newInstance(factory)
                FieldType.Email -> EmailField.newInstance(factory)
                FieldType.IdentityNumber -> IdentityNumberField.newInstance(factory)
                FieldType.ResidentIdentityNumber -> ResidentIdentityNumberField.newInstance(factory)
                FieldType.ResidentIdentityReverseNumber -> ResidentIdentityReverseNumber.newInstance(factory)
                FieldType.PPAccount -> PPAccountField.newInstance(factory)
                FieldType.AuthCode -> AuthCodeField.newInstance(factory)
                FieldType.BIND_ACL_OTP_FUBON_012 -> OtpCodeBankFuBonField.newInstance(factory)
                FieldType.BIND_ACL_OTP_TBB_050 -> OtpCodeBankTbbField.newInstance(factory)
                FieldType.BIND_ACL_OTP_CHB_009 -> OtpCodeBankChbField.newInstance(factory)
                FieldType.BIND_ACL_OTP_YUANTA_806 -> OtpCodeBankYuantaField.newInstance(factory)
                FieldType.BIND_ACL_OTP_SKB_103 -> OtpCodeBankSkbField.newInstance(factory)
                FieldType.SecurityPassword -> SecurityPasswordField.newInstance(factory)
                FieldType.Nickname -> NicknameField.newInstance(factory)
                FieldType.StoreName -> StoreNameField.newInstance(factory)
                FieldType.EnglishStoreName -> EnglishStoreNameField.newInstance(factory)
                FieldType.CommodityDescription -> CommodityDescriptionField.newInstance(factory)
                FieldType.Website -> WebsiteField.newInstance(factory)
                FieldType.Address -> AddressField.newInstance(factory)
                FieldType.QAAnswer -> QAAnswerField.newInstance(factory)
                FieldType.PPUrlDomain -> PPUrlDomainField.newInstance(factory)
                FieldType.PPMid -> PPMidField.newInstance(factory)
            }
        }

        /**
         * True only for an empty value that may be empty; any non-empty value returns false
         * whatever its content, e.g. ("", true) is true and ("a", true) is false.
         */
        fun checkFieldEmpty(value: String, isOptional: Boolean): Boolean {
            return if (value.isEmpty()) isOptional else false
        }

        fun checkFieldNotEmpty(value: String): Boolean {
            return value.isNotEmpty()
        }

        /**
         * -1 marks an unset date part, so one missing component makes the whole date count as
         * empty.
         */
        fun checkDateEmpty(dateY: Int, dateM: Int, dateD: Int): Boolean {
            return dateY == -1 || dateM == -1 || dateD == -1
        }

        fun checkDateNotEmpty(dateY: Int, dateM: Int, dateD: Int): Boolean {
            return !checkDateEmpty(dateY, dateM, dateD)
        }

        fun checkDateNotEmpty(dateStrY: String, dateStrM: String, dateStrD: String): Boolean {
            // Text that does not parse as an integer becomes -1, so ("12", "", "3") gives false,
            // and so does a literal "-1".
            return checkDateNotEmpty(dateStrY.toIntOrNull() ?: -1, dateStrM.toIntOrNull() ?: -1, dateStrD.toIntOrNull() ?: -1)
        }

        // 欄位值 是否與另一欄位值相符
        fun comparedField(value: String, value2: String): Boolean {
            return value == value2
        }

        // 檢查 月份區間
        fun checkMonth(value: Int): Boolean {
            return value in 1..12
        }

        // 檢查 日期 區間
        fun checkDay(value: Int): Boolean {
            // Bounds only: 31 passes whatever the month, since no month is consulted.
            return value in 1..31
        }
    }

    fun check(fieldType: FieldType, value: String?, isOptional: Boolean = false): Boolean {
        // A null value becomes "", so it passes when isOptional is true and fails with the default
        // false, without reaching the pattern.
        val result = newValidatorInstance(factory, fieldType).check(value ?: "", isOptional)
        if (!result) {
            // The warning names the field type and flags but not the checked value.
            logger.w("check, result[${result}] fieldType[${fieldType}] isOptional[${isOptional}]")
        }
        return result
    }

    fun checkWithRtnErr(fieldType: FieldType, value: String?, isOptional: Boolean = false): FieldCheckResult {
        // Same null-to-empty rule; a required empty value comes back with errorType
        // ErrorType_Empty (-2).
        val result = newValidatorInstance(factory, fieldType).checkWithRtnErr(value ?: "", isOptional)
        // 非預期狀況，log 關鍵訊息
        if (!result.isOk) {
            logger.w("checkWithRtnErr, result[${result.isOk}] fieldType[${fieldType}] isOptional[${isOptional}]")
        }
        return result
    }
}
