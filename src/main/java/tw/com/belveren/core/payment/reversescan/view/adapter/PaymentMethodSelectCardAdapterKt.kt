/*
 * Flattens a member payment-info response into display order: the wallet entry if present, then
 * account links, then credit cards, and always a trailing AddNewPayment. Missing sections are
 * skipped, not treated as errors. Credit cards whose conversion yields null are dropped, while
 * account-link conversions are kept as returned.
 */
@file:JvmName("PaymentMethodSelectCardAdapterKt")

package tw.com.belveren.core.payment.reversescan.view.adapter

import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethod
import tw.com.belveren.core.payment.customview.paymentmethodselector.toSelectPaymentMethod

internal fun ResGetMemberPaymentInfo.toSelectPaymentMethodList(): List<SelectPaymentMethod> {
    val belveRenAccount = this.belveRenInfo?.toSelectPaymentMethod()
    val accountLinkList = this.acctLinkList?.map {
        it.toSelectPaymentMethod()
    }
    val creditCardList = this.credtiCardList?.mapNotNull {
        it.toSelectPaymentMethod()
    }
    val result = mutableListOf<SelectPaymentMethod>()
    belveRenAccount?.let(result::add)
    accountLinkList?.let(result::addAll)
    creditCardList?.let(result::addAll)
    result.add(SelectPaymentMethod.AddNewPayment())
    return result
}
