/*
 * Models the payment methods a user can pick from as a Serializable sealed hierarchy with three
 * variants. Each variant passes a fixed numeric type code and an icon drawable to the base class,
 * and implements the shared id, label, description and disabled-state fields.
 */
package tw.com.belveren.core.ui.model

import androidx.annotation.DrawableRes

import java.io.Serializable

import tw.com.belveren.core.R

/**
 * paymentType is fixed per subclass: PPAcount passes 1, CreditCard 2 and ACL 3.
 */
sealed class PaymentMethodModel(
    val paymentType: Int,
    @param:DrawableRes val iconResId: Int
) : Serializable {
    abstract val payId: String
    abstract val name: String
    abstract val desc: String
    abstract val isDisabled: Boolean
    abstract val disableTag: String

    data class PPAcount(
        override val payId: String,
        override val name: String,
        override val desc: String,
        override val isDisabled: Boolean,
        override val disableTag: String,
    ) : PaymentMethodModel(
        1,
        R.drawable.belveren_sdk_img_is_money
    )

    data class CreditCard(
        override val payId: String,
        val carType: String,
        override val name: String,
        override val desc: String,
        override val isDisabled: Boolean,
        val bankName: String,
        val alias: String?,
        override val disableTag: String,
    ) : PaymentMethodModel(
        2,
        getCreditCardIconResId(carType)
    ) {
        /**
         * Recomputed on each access with a case-sensitive match, so "visa" or any unlisted string
         * gives null.
         */
        val creditCardType: CreditCardType?
            get() = when (carType) {
                "VISA" -> CreditCardType.VISA
                "MASTER" -> CreditCardType.MASTER
                "JCB" -> CreditCardType.JCB
                else -> null
            }
    }

    enum class CreditCardType {
        VISA, MASTER, JCB
    }

    data class ACL(
        override val payId: String,
        override val name: String,
        override val desc: String,
        override val isDisabled: Boolean,
        val bankCode: String,
        override val disableTag: String,
    ) : PaymentMethodModel(
        3,
        R.drawable.ic_bank
    )
}
