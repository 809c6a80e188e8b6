/*
 * Converts API response records into PaymentMethodModel variants for display: wallet info becomes
 * PPAcount, a credit card list entry becomes CreditCard, and an account link entry becomes ACL.
 * Each mapper treats isDisable == 1 as disabled and replaces a null disable tag with an empty
 * string. The card and account labels are built as two lines, with trailing whitespace trimmed.
 */
@file:JvmName("PaymentMethodModelKt")

package tw.com.belveren.core.ui.model

import android.content.Context

import androidx.annotation.DrawableRes

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.AcctLinkList
import tw.com.belveren.core.api.res.model.CreditCardList
import tw.com.belveren.core.api.res.model.BelveRenInfo
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.payment.PaymentUIUtility
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.formatter.toCurrencyString

// Returns -1 when the card type has no icon
@DrawableRes
internal fun getCreditCardIconResId(carType: String?): Int {
    // The null-safe String?.equals returns false for a null carType, so null falls through to -1,
    // as does any case mismatch.
    return when {
        carType.equals("VISA") -> R.drawable.belveren_sdk_img_card_visa
        carType.equals("MASTER") -> R.drawable.belveren_sdk_img_card_master
        carType.equals("JCB") -> R.drawable.belveren_sdk_img_card_jcb
        else -> -1
    }
}

fun BelveRenInfo.toPaymentMethodModel(
    context: Context,
    isNeedCurrency: Boolean = true
): PaymentMethodModel {
    // The description is the balance, either formatted as currency through the context or only
    // comma-grouped from accountCash.toLong().
    return PaymentMethodModel.PPAcount(
        payID,
        BelveRenCoreInjects.getString(R.string.pp_sdk_my_wallet),
        if (isNeedCurrency) accountCash.toCurrencyString(context) else AmountUtil.addComma(
            accountCash.toLong()
        ),
        isDisable == 1,
        disableTagName.orEmpty()
    )
}

fun CreditCardList.toPaymentMethodModel(): PaymentMethodModel {
    // With no alias, the label is the short bank name over the English short name. trimEnd drops
    // the line break when the English name is absent, so "ABC \n" becomes "ABC". With an alias,
    // the label is the alias over allBankName.
    val name = if (alias.isNullOrEmpty()) {
        String.format("%s \n%s", bankShortName, bankShortNameEN.orEmpty()).trimEnd()
    } else {
        String.format("%s \n%s", alias, allBankName).trimEnd()
    }
    val desc =
        PaymentUIUtility.getCreditCardLastNumberShow(card4No.orEmpty())
    return PaymentMethodModel.CreditCard(
        payID!!, cardType!!, name, desc,
        isDisable == 1, bankName.orEmpty(), alias, disableTagName.orEmpty()
    )
}

fun AcctLinkList.toPaymentMethodModel(): PaymentMethodModel {
    // The same two-line short-name label as a credit card without an alias.
    val name = String.format("%s \n%s", bankShortName, bankShortNameEN.orEmpty()).trimEnd()
    val desc = PaymentUIUtility.getAclLastNumberShow(accountLast5No)
    return PaymentMethodModel.ACL(
        payID, name, desc,
        isDisable == 1, bankCode, disableTagName.orEmpty()
    )
}
