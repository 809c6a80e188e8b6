/*
 * Converts the payment-info response into SelectPaymentMethod rows. One converter handles each
 * response type, a builder assembles the sectioned list, and a lookup resolves the default payment
 * to its row. The builder and the lookup share the converters, so a card that fails conversion is
 * missing from both.
 */
@file:JvmName("SelectPaymentMethodKt")

package tw.com.belveren.core.payment.customview.paymentmethodselector

import tw.com.belveren.core.api.res.model.AcctLinkList
import tw.com.belveren.core.api.res.model.BasePaymentInfoModel
import tw.com.belveren.core.api.res.model.CreditCardList
import tw.com.belveren.core.api.res.model.PaymentType
import tw.com.belveren.core.api.res.model.BelveRenInfo
import tw.com.belveren.core.paymentsetting.model.BankCode
import tw.com.belveren.core.paymentsetting.model.CreditCardType

/**
 * Builds sections in a fixed order: BelveRen account, account links, credit cards. A title is added
 * only for a non-empty section, and AddNewPayment is always last, so a model with nothing yields a
 * single-item list.
 */
fun BasePaymentInfoModel.toSelectPaymentMethodList(): List<SelectPaymentMethod> {
    val belverenAccount = this.belveRenInfo?.toSelectPaymentMethod()
    // Account links are all kept, because their converter never returns null.
    val aclAccount = this.acctLinkList?.map {
        it.toSelectPaymentMethod()
    }
    // mapNotNull drops any card that has a missing field or an unknown type. If every card is
    // dropped, the section and its title are left out.
    val creditCard = this.credtiCardList?.mapNotNull {
        it.toSelectPaymentMethod()
    }
    val paymentList = mutableListOf<SelectPaymentMethod>()
    if (belverenAccount != null) {
        paymentList.add(SelectPaymentMethod.PaymentMethodTitle.createBelveRenAccountTitle())
        paymentList.add(belverenAccount)
    }

    if (!aclAccount.isNullOrEmpty()) {
        paymentList.add(SelectPaymentMethod.PaymentMethodTitle.createAccountLinkTitle())
        paymentList.addAll(aclAccount)
    }

    if (!creditCard.isNullOrEmpty()) {
        paymentList.add(SelectPaymentMethod.PaymentMethodTitle.createCreditCardTitle())
        paymentList.addAll(creditCard)
    }
    paymentList.add(SelectPaymentMethod.AddNewPayment())
    return paymentList
}

/**
 * Searches only the list that the default's paymentType selects. It returns null when there is no
 * default, the type is unknown, or nothing matches.
 */
fun BasePaymentInfoModel.getPaymentMethodModelByPayID():SelectPaymentMethod? {
    return this.defaultPayInfo?.let {
        if (it.paymentType == PaymentType.PP_ACCOUNT.type) {
            this.belveRenInfo?.takeIf { belveRenInfo -> belveRenInfo.payID == it.payID }?.toSelectPaymentMethod()
        } else if (it.paymentType == PaymentType.ACL.type) {
            this.acctLinkList?.find { aclAcctList ->  aclAcctList.payID == it.payID }?.toSelectPaymentMethod()
        }else if (it.paymentType == PaymentType.CREDIT_CARD.type) {
            this.credtiCardList?.find { creditCard ->  creditCard.payID == it.payID}?.toSelectPaymentMethod()
        }else {
            null
        }
    }
}

fun CreditCardList.toSelectPaymentMethod():SelectPaymentMethod? {
    // The !! below rely on this check, and a null in any of these four fields gives no row.
    return if (payID!=null && cardType != null && bankShortName != null && card4No != null){
        SelectPaymentMethod.CreditCard(
            payId = payID!!,
            cardType = CreditCardType.entries.find {
                it.name == cardType
            } ?: return null,
            bankName = bankShortName ?: "",
            bankEnName = bankShortNameEN ?: "",
            alias = alias,
            card4NO = card4No!!,
            bankCode = BankCode.fromBankCode(bankCode),
            _isDisable = isDisable,
            disableTagName = disableTagName ?: ""
        )
    }else {
        null
    }
}

/**
 * bankEnName falls back to an empty string, which keeps isShowEnBankName false.
 */
fun AcctLinkList.toSelectPaymentMethod(): SelectPaymentMethod {
    return SelectPaymentMethod.AccountLink(
        payId = payID,
        bankCode = bankCode,
        bankName = bankShortName,
        bankEnName = bankShortNameEN ?: "",
        acl5No = accountLast5No,
        _isDisable = isDisable,
        disableTagName = disableTagName
    )
}

fun BelveRenInfo.toSelectPaymentMethod(): SelectPaymentMethod {
    return SelectPaymentMethod.BelveRenAccount(
        payId = payID,
        accountCash = accountCash,
        _isDisable = isDisable,
        disableDesc = disableDesc
    )
}
