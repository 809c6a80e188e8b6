/*
 * Converts app enum-like types to and from plain JSON strings or integers for Moshi, which matches
 * these @ToJson and @FromJson methods by parameter and return type once an instance is added to a
 * Moshi.Builder. Each type has a writer that emits a single field (name, alias, status, type or
 * source) and a reader that turns that primitive back into the type through the type's own lookup.
 * Readers differ when nothing matches: several are declared nullable, payment cycle falls back to
 * OTHERS, and currency falls back to USD.
 */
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

class DataJsonAdapter {

    /**
     * The enum name is what goes on the wire, and jsonToGroupType reads it back through
     * GroupType.fromName.
     */
    @ToJson
    fun toJson(groupType: GroupType): String {
        return groupType.name
    }

    @FromJson
    fun jsonToGroupType(groupTypeName : String): GroupType? {
        // Unrecognised names read as null instead of failing the parse.
        return GroupType.fromName(groupTypeName)
    }

    @ToJson
    fun toJson(currencyType: CurrencyType): String {
        return currencyType.name
    }

    @FromJson
    fun jsonToCurrencyType(currencyName : String): CurrencyType {
        // Only two results are possible: a string that getCurrencyType resolves to TWD gives TWD,
        // and every other string gives USD.
        return if (CurrencyType.getCurrencyType(currencyName) == CurrencyType.TWD) CurrencyType.TWD else CurrencyType.USD
    }

    @ToJson
    fun navColorToJson(navColor: ToolbarLayout.ToolbarColorScheme): String {
        return navColor.name
    }

    @FromJson
    fun jsonToNavColor(json: String): ToolbarLayout.ToolbarColorScheme? {
        return ToolbarLayout.ToolbarColorScheme.from(json)
    }

    /**
     * Written as the alias rather than the enum name, so the reader below must also look it up by
     * alias.
     */
    @ToJson
    fun paymentCycleToJson(enumPaymentCycle: EnumPaymentCycle): String {
        return enumPaymentCycle.alias
    }

    @FromJson
    fun jsonToPaymentCycle(cycle: String): EnumPaymentCycle {
        // An alias with no match becomes OTHERS instead of null, so a parsed payment cycle is
        // never null.
        return EnumPaymentCycle.fromAlias(cycle) ?: EnumPaymentCycle.OTHERS
    }

    /**
     * Written as an Int, so the paired reader takes an Int and Moshi applies it to JSON numbers.
     */
    @ToJson
    fun postOfficeAccountTypeToJson(postOfficeAccountType: ReqBankAccountAuth.PostOfficeAccountType): Int {
        return postOfficeAccountType.type
    }

    @FromJson
    fun jsonToPostOfficeAccountType(type: Int): ReqBankAccountAuth.PostOfficeAccountType? {
        return ReqBankAccountAuth.PostOfficeAccountType.getByType(type)
    }


    @ToJson
    fun subscriptionStatusToJson(subscriptionStatus: SubscriptionStatus): String {
        return subscriptionStatus.status
    }

    @FromJson
    fun jsonToSubscriptionStatus(jsonStatus: String): SubscriptionStatus? {
        return SubscriptionStatus.getSubscriptionStatus(jsonStatus)
    }


    @ToJson
    fun carrierSourceTypeToJson(carrierSourceType: CarrierSourceType) = carrierSourceType.source

    /**
     * The parameter type must match what carrierSourceTypeToJson writes, or the two would not pair
     * up for a round trip.
     */
    @FromJson
    fun jsonToCarrierSourceTypeToJson(source: Int) = CarrierSourceType.from(source)

    @ToJson
    fun checkSDKVersionResultTypeToJson(checkSDKVersionResultType: CheckSDKVersionResultType) =
        checkSDKVersionResultType.type

    @FromJson
    fun jsonToCheckSDKVersionResultType(type: Int) = CheckSDKVersionResultType.from(type)

    @ToJson
    fun canUseBonusToJson(canUseBonus: EnumCanUseBonus) = canUseBonus.alias

    @FromJson
    fun jsonToCanUseBonus(useBonus: String) = EnumCanUseBonus.fromAlias(useBonus)

}
