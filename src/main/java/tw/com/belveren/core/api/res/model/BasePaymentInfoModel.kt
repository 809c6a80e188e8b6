/*
 * Holds a response's payment sources: account links, credit cards, one BelveRenInfo and a default
 * choice. It finds the one matching a payID and turns it into a PaymentMethodModel, which for
 * BelveRenInfo needs a Context.
 */
package tw.com.belveren.core.api.res.model

import android.content.Context
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.ui.model.PaymentMethodModel
import tw.com.belveren.core.ui.model.toPaymentMethodModel

@JsonClass(generateAdapter = true)
open class BasePaymentInfoModel : BaseResponse(), Serializable {

    var acctLinkList: ArrayList<AcctLinkList>? = null

    /**
     * The JSON key is CreditCardList even though the property name differs.
     */
    @Json(name = "CreditCardList")
    var credtiCardList: ArrayList<CreditCardList>? = null
    var defaultPayInfo: DefaultPayInfo? = null

    var belveRenInfo: BelveRenInfo? = null

    /**
     * Empty lists count as absent, and bonus entries count only when the caller passes them.
     */
    fun isHavingPaymentMethod(bonusTypeList: ArrayList<BonusTypeList>? = null): Boolean {
        // Any account link, credit card, wallet account or bonus that can pay counts.
        return !acctLinkList.isNullOrEmpty() || !credtiCardList.isNullOrEmpty() || belveRenInfo != null ||
                !bonusTypeList.isNullOrEmpty()
    }

    /**
     * Search order is BelveRenInfo, then credit cards, then account links, and the first matching
     * payID wins; the result is null when nothing matches.
     */
    fun getPaymentMethodModelByPayID(
        context: Context,
        payID: String
    ): PaymentMethodModel? {
        // A null BelveRenInfo gives a null payID, which never equals the non-null payID argument.
        return when (payID) {
            belveRenInfo?.payID -> {
                belveRenInfo?.toPaymentMethodModel(context = context)
            }

            else -> {
                // A credit card match returns from the whole function inside run, so account links
                // are searched only when no card matches.
                credtiCardList?.firstOrNull {
                    it.payID == payID
                }?.run { return credtiCardList?.firstOrNull { it.payID == payID }?.toPaymentMethodModel() }
                acctLinkList?.firstOrNull {
                    it.payID == payID
                }?.run { acctLinkList?.firstOrNull { it.payID == payID }?.toPaymentMethodModel() }
            }
        }
    }

    /**
     * Looks only in the source named by defaultPayInfo.paymentType; a type that matches none of
     * the three branches gives null.
     */
    fun getPaymentMethodModelByPayID(context: Context): PaymentMethodModel? {
        return when (defaultPayInfo?.paymentType) {
            PaymentType.PP_ACCOUNT.type -> {
                // Null unless the default payID matches this BelveRenInfo.
                belveRenInfo?.takeIf { it.payID == defaultPayInfo?.payID }?.toPaymentMethodModel(context = context)
            }

            PaymentType.ACL.type -> {
                acctLinkList?.firstOrNull {
                    it.payID == defaultPayInfo?.payID
                }?.run { acctLinkList?.firstOrNull { it.payID == defaultPayInfo?.payID }?.toPaymentMethodModel() }
            }

            PaymentType.CREDIT_CARD.type -> {
                credtiCardList?.firstOrNull {
                    it.payID == defaultPayInfo?.payID
                }?.run { credtiCardList?.firstOrNull { it.payID == defaultPayInfo?.payID }?.toPaymentMethodModel() }
            }

            else -> {
                null
            }
        }
    }
}
