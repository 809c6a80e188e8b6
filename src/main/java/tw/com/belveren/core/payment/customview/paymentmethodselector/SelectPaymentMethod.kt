/*
 * Models each row of a payment method picker as one sealed type. There are three selectable kinds
 * (BelveRen account, credit card, account link) and three non-selectable kinds: section titles, an
 * add-method entry and an empty/maintenance state. Each subclass fixes its own type code from the
 * companion constants, and title rows get theirs from the three factories. Every row carries a
 * payId, a disabled flag and an optional reason.
 */
package tw.com.belveren.core.payment.customview.paymentmethodselector

import tw.com.belveren.core.payment.PaymentUIUtility
import tw.com.belveren.core.paymentsetting.model.BankCode
import tw.com.belveren.core.paymentsetting.model.CreditCardType

/**
 * Subclasses pass a raw disable integer, which becomes true only when it equals 1, so null or any
 * other value leaves the row enabled. Non-selectable rows pass an empty payId and an empty reason.
 */
sealed class SelectPaymentMethod(
    val paymentType: Int,
    val payId: String,
    val isDisable: Boolean,
    val disableDesc: String?
) {

    /**
     * Only the four shared fields are compared, so subclass fields such as card4NO or accountCash
     * are ignored. Two AddNewPayment rows are always equal.
     */
    override fun equals(other: Any?): Boolean {
        // For an argument of another type, Any's reference check runs and cannot match, so the
        // result is false.
        if (other !is SelectPaymentMethod) return super.equals(other)

        return other.paymentType == paymentType &&
                other.payId == payId &&
                other.isDisable == isDisable &&
                other.disableDesc == disableDesc
    }

    /**
     * Type = 1
     */
    class BelveRenAccount(
        payId: String,
        val accountCash: Int,
        _isDisable: Int?,
        disableDesc: String?,
    ) : SelectPaymentMethod(PLUS_PAY_ACCOUNT_PAYMENT_TYPE, payId, _isDisable == 1, disableDesc)

    /**
     * Type = 2
     */
    class CreditCard(
        payId: String,
        val cardType: CreditCardType,
        val bankName: String,
        val bankEnName: String,
        val alias: String?,
        val card4NO:String,
        val bankCode:BankCode?,
        _isDisable: Int?,
        disableTagName: String?,
    ) :
        SelectPaymentMethod(CREDIT_CARD_PAYMENT_TYPE, payId, _isDisable == 1, disableTagName) {

        val isShowEnBankName: Boolean
            get() = bankEnName.isNotEmpty()

        /**
         * Example: bankName "A" with bankEnName "B" gives "A (B)", and an empty English name gives
         * just "A".
         */
        val allBankName: String
            get() {
                return if (isShowEnBankName) {
                    "$bankName ($bankEnName)"
                } else {
                    bankName
                }
            }

        val last4NoShorter:String
            get() = PaymentUIUtility.getCreditCardLastNumberShow(card4NO)
    }

    /**
     * Type = 3
     */
    class AccountLink(
        payId: String,
        _isDisable: Int?,
        disableTagName: String?,
        val bankCode: String,
        val bankName: String,
        val bankEnName:String,
        val acl5No: String,
    ) : SelectPaymentMethod(ACCOUNT_LINK_PAYMENT_TYPE, payId, _isDisable == 1, disableTagName) {
        val isShowEnBankName: Boolean
            get() = bankEnName.isNotEmpty()
            
        val last5NoShorter:String
            get() = PaymentUIUtility.getAclLastNumberShow(acl5No)
    }

    /**
     * Type = 777
     */
    class AddNewPayment: SelectPaymentMethod(ADD_PAYMENT_METHOD, "", false,"")

    /**
     * Type = 778
     */
    class EmptyMaintain: SelectPaymentMethod(EMPTY_MAINTAIN_STATE, "", false,"")

    /**
     * Type = 101 / 202 / 303
     */
    class PaymentMethodTitle(paymentType: Int) : SelectPaymentMethod(paymentType, "", false,"") {

        /**
         * All title rows share one class, so the section a title heads is told apart only by the
         * code its factory passes in.
         */
        companion object {
            internal fun createBelveRenAccountTitle():PaymentMethodTitle {
                return PaymentMethodTitle(PAYMENT_METHOD_TITLE_PLUS_PAY_ACCOUNT)
            }

            internal fun createCreditCardTitle():PaymentMethodTitle {
                return PaymentMethodTitle(PAYMENT_METHOD_TITLE_CREDIT_CARD)
            }

            internal fun createAccountLinkTitle():PaymentMethodTitle {
                return PaymentMethodTitle(PAYMENT_METHOD_TITLE_ACCOUNT_LINK)
            }

        }

    }

    companion object {
        /**
         * BelveRen 帳戶
         */
        const val PLUS_PAY_ACCOUNT_PAYMENT_TYPE = 1

        /**
         * 信用卡
         */
        const val CREDIT_CARD_PAYMENT_TYPE = 2

        /**
         * 約定帳戶
         */
        const val ACCOUNT_LINK_PAYMENT_TYPE = 3

        /**
         * Title codes are kept apart from the selectable codes 1 to 3, so a title never shares a
         * code with a payment row.
         */
        const val PAYMENT_METHOD_TITLE_PLUS_PAY_ACCOUNT = 101

        const val PAYMENT_METHOD_TITLE_CREDIT_CARD = 202

        const val PAYMENT_METHOD_TITLE_ACCOUNT_LINK = 303

        /**
         * 新增付款方式
         */
        const val ADD_PAYMENT_METHOD = 777

        /**
         *  對應 空/維護中 的狀態
         */
        const val EMPTY_MAINTAIN_STATE = 778
    }

}
