/*
 * Lists the supported card issuers and maps each one to its icon for the standard list and for the
 * accessible list. It also turns an issuer string into the matching constant.
 */
package tw.com.belveren.core.paymentsetting.model

import tw.com.belveren.core.R

enum class CreditCardType(
) {
    VISA,
    MASTER,
    JCB;

    internal fun getCreditCardTypeForList(): Int {
        return when (this) {
            VISA -> R.drawable.ic_credit_card_visa
            MASTER -> R.drawable.ic_credit_card_master
            JCB -> R.drawable.ic_credit_card_jcb
        }
    }
    internal fun getCreditCardTypeForAccessibleList(): Int {
        return when (this) {
            VISA -> R.drawable.belveren_sdk_img_card_visa
            MASTER -> R.drawable.belveren_sdk_img_card_master
            JCB -> R.drawable.belveren_sdk_img_card_jcb
        }
    }

    companion object {
        private val map = values().associateBy { it.name }
        /**
         * Only an exact, case-sensitive enum name such as "VISA" matches. Any other string throws
         * CreditCardException instead of returning null.
         */
        fun fromValue(type: String) = map[type] ?: throw CreditCardException("Card Issuer error")
    }
}
