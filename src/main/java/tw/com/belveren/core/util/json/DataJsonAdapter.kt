package tw.com.belveren.core.util.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import tw.com.belveren.core.api.req.model.ReqBankAccountAuth
import tw.com.belveren.core.api.res.model.SubscriptionStatus
import tw.com.belveren.core.api.res.model.item.CarrierSourceType
import tw.com.belveren.core.api.res.model.item.CheckSDKVersionResultType
import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.subscription.model.EnumCanUseBonus
import tw.com.belveren.core.subscription.model.EnumPaymentCycle
import tw.com.belveren.core.ui.appbar.ToolbarLayout
import tw.com.belveren.core.util.CurrencyType

/**
 * Moshi picks these methods by parameter and return type. Each pair writes an enum's value and
 * reads it back. Readers built on a when block never throw on an unknown value; they fall back to
 * a default.
 */
class DataJsonAdapter {

    @ToJson
    fun toJson(groupType: GroupType): String {
        return groupType.value
    }

    @FromJson
    fun jsonToGroupType(groupTypeName : String): GroupType {
        // Unrecognised names become OTHER instead of failing the parse.
        return when (groupTypeName) {
            GroupType.TICKET.value -> GroupType.TICKET
            GroupType.PASS.value -> GroupType.PASS
            GroupType.VOUCHER.value -> GroupType.VOUCHER
            else -> GroupType.OTHER
        }
    }

    @ToJson
    fun toJson(currencyType: CurrencyType): String {
        return currencyType.value
    }

    @FromJson
    fun jsonToCurrencyType(currencyName : String): CurrencyType {
        // Any value other than TWD's, including an unknown currency, reads as USD.
        return when (currencyName) {
            CurrencyType.TWD.value -> CurrencyType.TWD
            else -> CurrencyType.USD
        }
    }

    @ToJson
    fun navColorToJson(navColor: ToolbarLayout.ToolbarColorScheme): String {
        return navColor.id
    }

    @FromJson
    fun jsonToNavColor(json: String): ToolbarLayout.ToolbarColorScheme {
        return ToolbarLayout.ToolbarColorScheme.from(json)
    }

    @ToJson
    fun paymentCycleToJson(enumPaymentCycle: EnumPaymentCycle): String {
        return enumPaymentCycle.value
    }

    @FromJson
    fun jsonToPaymentCycle(cycle: String): EnumPaymentCycle {
        // Unknown cycles become OTHER.
        return when (cycle) {
            EnumPaymentCycle.ONCE.value -> EnumPaymentCycle.ONCE
            EnumPaymentCycle.MONTHLY.value -> EnumPaymentCycle.MONTHLY
            EnumPaymentCycle.YEARLY.value -> EnumPaymentCycle.YEARLY
            else -> EnumPaymentCycle.OTHER
        }
    }

    @ToJson
    fun postOfficeAccountTypeToJson(postOfficeAccountType: ReqBankAccountAuth.PostOfficeAccountType): Int {
        return postOfficeAccountType.value
    }

    @FromJson
    fun jsonToPostOfficeAccountType(type: Int): ReqBankAccountAuth.PostOfficeAccountType {
        // Every number other than POST's value reads as BANK.
        return when (type) {
            ReqBankAccountAuth.PostOfficeAccountType.POST.value -> {
                ReqBankAccountAuth.PostOfficeAccountType.POST
            }
            else -> {
                ReqBankAccountAuth.PostOfficeAccountType.BANK
            }
        }
    }


    @ToJson
    fun subscriptionStatusToJson(subscriptionStatus: SubscriptionStatus): String {
        return subscriptionStatus.value
    }

    @FromJson
    fun jsonToSubscriptionStatus(jsonStatus: String): SubscriptionStatus {
        return SubscriptionStatus.getByValue(jsonStatus)
    }


    @ToJson
    fun carrierSourceTypeToJson(carrierSourceType: CarrierSourceType) = carrierSourceType.value

    @FromJson
    fun jsonToCarrierSourceTypeToJson(source: Int) = CarrierSourceType.getByValue(source)

    @ToJson
    fun checkSDKVersionResultTypeToJson(checkSDKVersionResultType: CheckSDKVersionResultType) =
        checkSDKVersionResultType.value

    @FromJson
    fun jsonToCheckSDKVersionResultType(type: Int) = CheckSDKVersionResultType.by(type)

    @ToJson
    fun canUseBonusToJson(canUseBonus: EnumCanUseBonus) = canUseBonus.value

    @FromJson
    fun jsonToCanUseBonus(useBonus: String) = EnumCanUseBonus.getByValue(useBonus)

}
