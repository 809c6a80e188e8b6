/*
 * Builds display text and images for payment screens. A bank code is filled into the BankIcon
 * format from the app config and handed to GlideUtil together with a fallback drawable. A selected
 * payment method becomes a resource-based label with the bank name and trailing digits, and an
 * exchange becomes a line stating what one unit of the source currency costs. The masking helpers
 * keep only the last four characters visible and return empty text for null or too-short input.
 * The object holds no state, and its strings are read through BelveRenCoreInjects.
 */
package tw.com.belveren.core.payment

import android.content.Context
import android.widget.ImageView
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.item.Exchange
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethod
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.glide.GlideUtil
import java.math.BigDecimal

object PaymentUIUtility {

    fun setBankCodeImg(bankCode: String, imageView: ImageView, defaultBankIcon: Int = R.drawable.ic_bank_black) {
        val bankIconFormat = AppConfigFactory(imageView.context).getText("BankIcon")
        GlideUtil.setCenterCropImage(
            imageView.context,
            if (bankCode.isNotEmpty()) {
                // The configured format gets the bank code substituted in. An empty code sends an
                // empty path to GlideUtil alongside defaultBankIcon.
                String.format(bankIconFormat, bankCode)
            } else {
                ""
            },
            imageView.width,
            imageView.height,
            imageView,
            defaultBankIcon
        )
    }

    fun getPaymentMethodDescription(context: Context, selectPaymentMethod: SelectPaymentMethod?): String {
        // A null selection, or any subtype not listed here, yields an empty string.
        return when (selectPaymentMethod) {
            is SelectPaymentMethod.BelveRenAccount -> BelveRenCoreInjects.getString(R.string.pp_sdk_my_wallet)
            is SelectPaymentMethod.AccountLink -> {
                with(selectPaymentMethod) {
                    String.format(
                        BelveRenCoreInjects.getString(R.string.belveren_sdk_payment_acl_with_name_last5),
                        this.bankName,
                        this.last5NoShorter
                    )

                }
            }
            is SelectPaymentMethod.CreditCard -> {
                with(selectPaymentMethod) {
                    String.format(
                        BelveRenCoreInjects.getString(R.string.belveren_sdk_payment_creditcard_with_name_last4),
                        this.bankName,
                        this.last4NoShorter
                    )

                }
            }
            else -> {
                ""
            }
        }
    }

    fun getExchangeInfoText(
        tradeCurrency: String?,
        payCurrency: String?,
        rate: Float?,
        isNeedTitle: Boolean
    ): String {
        // Each elvis return exits the whole function with an empty string as soon as any of the
        // three values is null, before an Exchange is built.
        return getExchangeInfoText(
            null,
            Exchange(
                tradeCurrency ?: return "",
                payCurrency ?: return "",
                rate ?: return ""
            ),
            isNeedTitle
        )
    }

    fun getExchangeInfoText(context: Context?, exchange: Exchange, isNeedTitle: Boolean = true): String {
        return exchange.run {
            if (isNeedTitle) {
                // The rate goes through its string form into BigDecimal, so a Float such as 30.5
                // stays 30.5 rather than picking up binary expansion digits. With the title turned
                // off, currency USD, rate 30.5 and currency TWD give "1 USD：" plus the formatted
                // rate plus " TWD".
                String.format(
                    "%s %d %s：%s %s",
                    BelveRenCoreInjects.getString(R.string.payment_reverse_exchange_title),
                    1,
                    this.currencyFrom,
                    AmountUtil.addDecimalComma(BigDecimal(this.exchangeRate.toString()), 4, 4),
                    this.currencyTo
                )
            } else {
                String.format(
                    "%d %s：%s %s",
                    1,
                    this.currencyFrom,
                    AmountUtil.addDecimalComma(BigDecimal(this.exchangeRate.toString()), 4, 4),
                    this.currencyTo
                )
            }
        }
    }

    fun formatCurrencyAndAmount(context: Context, currencyType: CurrencyType, amount: Int): String {
        return AmountUtil.addComma(context, currencyType, amount)
    }

    // Masks every character except the last `lastNum` ones with bullets
    private fun getLastNumShow(lastNumberInfo: String, lastNum: Int): String {
        // Input shorter than lastNum yields an empty string rather than the unmasked characters.
        return if (lastNumberInfo.length >= lastNum) {

            // For "1234567890" and lastNum 4, this keeps "7890" and prefixes six bullets, giving
            // "••••••7890". An input of exactly four characters gets no bullets.
            val last4 = lastNumberInfo.substring(lastNumberInfo.length - lastNum)
            val xString = "•".repeat(lastNumberInfo.length - lastNum)
          String.format("%s%s", xString, last4)

        } else {
            ""
        }
    }

    fun merchNameAndBranchNameFormat(merchName: String?, branchName: String?): String {
        // The trim drops the separating newline when one side is missing: a null merchName and
        // branch "A" give "A", and two nulls give an empty string.
        return String.format("%s\n%s", merchName ?: "", branchName ?: "").trim()
    }


    fun getAclLastNumberShow(aclLastNumber: String?): String {
        // A null number returns an empty string at once; anything else is masked with four
        // characters left visible.
        return this.getLastNumShow(aclLastNumber ?: return "", 4)
    }

    fun getCreditCardLastNumberShow(creditCardLastNumber: String?): String {
        return this.getLastNumShow(creditCardLastNumber ?: return "", 4)
    }

}
