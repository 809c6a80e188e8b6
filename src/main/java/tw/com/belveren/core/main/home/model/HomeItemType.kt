/*
 * Each entry pairs a title string with a function level, which is THIRD when not given, an
 * optional list of system switch ids and an optional web function. getFromName turns a setting
 * name back into an entry. Entries leave out the arguments they keep at their defaults, so an
 * entry with a title alone has level THIRD, no switch and no web page.
 */
package tw.com.belveren.core.main.home.model

import androidx.annotation.StringRes
import tw.com.belveren.core.R
import tw.com.belveren.core.config.dynamic.SystemSwitchId

/**
 * The home page's functions. functionLevel and systemId are what a tap checks first; an item with a
 * webFunction opens that page in the web view.
 */
enum class HomeItemType(
    @StringRes val titleRes: Int,
    val functionLevel: FunctionLevel = FunctionLevel.THIRD,
    val systemId: List<SystemSwitchId>? = null,
    val webFunction: WebFunction? = null,
) {
    /**
     * TRANSFER and RECEIVE both check the TRANSFER switch, so turning that one switch off affects
     * both items.
     */
    TRANSFER(R.string.belveren_sdk_home_item_transfer, FunctionLevel.SECOND, listOf(SystemSwitchId.TRANSFER)),
    RECEIVE(R.string.pp_sdk_receive_payment, FunctionLevel.SECOND, listOf(SystemSwitchId.TRANSFER)),
    /**
     * The named systemId argument skips functionLevel, so TOPUP keeps the default THIRD level.
     */
    TOPUP(R.string.belveren_sdk_home_item_topup, systemId = listOf(SystemSwitchId.TOPUP)),
    TRANSACTION_DETAILS(R.string.belveren_sdk_home_item_transaction_details, FunctionLevel.ZERO),
    WALLET(R.string.belveren_sdk_home_item_wallet, FunctionLevel.ZERO),
    ACCOUNT(R.string.belveren_sdk_home_item_account, FunctionLevel.ZERO, listOf(SystemSwitchId.MY_ACCOUNT)),
    FINANCIAL_SERVICES(R.string.belveren_sdk_home_item_financial_services, FunctionLevel.ZERO, listOf(SystemSwitchId.FINANCIAL_SERVICES_APPLY)),
    WITHDRAW_BALANCE(R.string.pp_sdk_withdraw, systemId = listOf(SystemSwitchId.WITHDRAW)),
    /**
     * PAYMENT_SETTINGS, FORWARD_SCAN, REVERSE_SCAN, ACCESSIBLE and TRAFFIC_QRCODE take every
     * default: level THIRD, no switch ids and no web function.
     */
    PAYMENT_SETTINGS(R.string.belveren_sdk_home_item_payment_settings),
    FORWARD_SCAN(R.string.belveren_sdk_home_item_forward_scan),
    REVERSE_SCAN(R.string.belveren_sdk_home_item_reverse_scan),
    ACCESSIBLE(R.string.belveren_sdk_home_item_accessible),
    BILLS(R.string.belveren_sdk_home_item_pay_bills, systemId = listOf(SystemSwitchId.PAY_THE_BILLS)),
    TRAFFIC_QRCODE(R.string.pp_sdk_traffic_code),
    /**
     * INVITE_FRIEND is the only entry with both a switch id and a web function, and the only web
     * function that names a titleTag instead of a titleRes.
     */
    INVITE_FRIEND(R.string.belveren_sdk_home_item_friend, FunctionLevel.ZERO, listOf(SystemSwitchId.ADD_FRIEND),
        WebFunction(titleTag = "MGMTitle", urlTag = "MGMUrl")),
    /**
     * Each web entry from here to APP_TUTORIAL reuses its own item title as the web page title and
     * has no switch id.
     */
    SYSTEM_NEWS(R.string.belveren_sdk_home_item_system_news, FunctionLevel.ZERO,
        webFunction = WebFunction(urlTag = "SystemNewsURL", titleRes = R.string.belveren_sdk_home_item_system_news)),
    PARTNERS(R.string.belveren_sdk_home_item_partners, FunctionLevel.ZERO,
        webFunction = WebFunction(urlTag = "AboutPartnersURL", titleRes = R.string.belveren_sdk_home_item_partners)),
    PROMOTIONS(R.string.pp_sdk_marketing_promotions, FunctionLevel.ZERO,
        webFunction = WebFunction(urlTag = "promotionsURL", titleRes = R.string.pp_sdk_marketing_promotions)),
    CARBON_CREDIT(R.string.belveren_sdk_home_item_carbon_credit, FunctionLevel.ZERO,
        webFunction = WebFunction(urlTag = "CarbonCreditURL", titleRes = R.string.belveren_sdk_home_item_carbon_credit)),
    TRAVEL(R.string.belveren_sdk_home_item_travel, FunctionLevel.ZERO,
        webFunction = WebFunction(urlTag = "TravelURL", titleRes = R.string.belveren_sdk_home_item_travel)),
    COUPON(R.string.pp_sdk_open_coupons, FunctionLevel.ZERO,
        webFunction = WebFunction(urlTag = "CouponURL", titleRes = R.string.pp_sdk_open_coupons)),
    FAQ(R.string.pp_sdk_faq, FunctionLevel.ZERO,
        webFunction = WebFunction(urlTag = "FrequentlyAskedQuestions", titleRes = R.string.pp_sdk_faq)),
    APP_TUTORIAL(R.string.pp_sdk_tutorial, FunctionLevel.ZERO,
        webFunction = WebFunction(urlTag = "UserGuide", titleRes = R.string.pp_sdk_tutorial));

    /**
     * The match is exact and case-sensitive over entries in declaration order, so "TOPUP" gives
     * TOPUP but "Topup" or "" gives null.
     */
    companion object {
        /**
         * The name as the app-view setting gives it, upper-cased; null for a name not listed here.
         */
        fun getFromName(name: String): HomeItemType? = entries.firstOrNull { it.name == name }
    }
}
