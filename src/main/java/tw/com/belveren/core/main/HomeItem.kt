/*
 * Pairs a home-menu entry's string id with a label string resource and an icon drawable resource,
 * and maps HomeItemType constants to such entries. fromHomeItemType is a single when over the
 * type. Most branches build a fixed item. CARBON_CREDIT depends on the stored user info. Any type
 * without a branch yields null, so callers can drop it. The stored id is the one HomeItemAdapter
 * passes to the presenter when a row is tapped.
 */
package tw.com.belveren.core.main

import tw.com.belveren.core.R
import tw.com.belveren.core.user.UserInfoUtil

/**
 * id is a plain constructor parameter that is copied into a property in init, while nameResId and
 * imgResId become properties directly. All three stay reassignable after construction.
 */
class HomeItem(
    id: String,
    var nameResId: Int,
    var imgResId: Int
) {
    /**
     * Starts empty, but init overwrites it before any caller can read it, so a built item holds
     * the id it was given.
     */
    var id : String = ""
    init {
        this.id = id
    }

    /**
     * Holds only the mapping function, so callers use it on the class without creating a HomeItem.
     */
    companion object {
        /**
         * 將首頁項目類型轉為首頁項目資料
         *
         * @param homeItemType 首頁項目類型
         * @return 首頁項目資料
         */
        fun fromHomeItemType(homeItemType: HomeItemType): HomeItem? {
            // Each branch passes homeItemType.id rather than a separate constant, so an item built
            // here always carries the id of the type it came from.
            return when (homeItemType) {
                HomeItemType.TOPUP -> {
                    HomeItem(
                        homeItemType.id,
                        R.string.belveren_sdk_home_item_topup,
                        R.drawable.ic_home_topup
                    )
                }

                HomeItemType.PAYMENT_SETTINGS -> {
                    HomeItem(
                        homeItemType.id,
                        R.string.belveren_sdk_home_item_payment_settings,
                        R.drawable.ic_home_payment_setting
                    )
                }

                HomeItemType.ACCOUNT -> {
                    HomeItem(
                        homeItemType.id,
                        R.string.belveren_sdk_home_item_account,
                        R.drawable.ic_home_account_setting
                    )
                }

                HomeItemType.TRANSACTION_DETAILS -> {
                    HomeItem(
                        homeItemType.id,
                        R.string.belveren_sdk_home_item_transaction_details,
                        R.drawable.ic_home_record
                    )
                }

                HomeItemType.TRANSFER -> {
                    HomeItem(
                        homeItemType.id,
                        R.string.belveren_sdk_home_item_transfer,
                        R.drawable.ic_home_transfer
                    )
                }

                // This entry's label comes from a string outside the belveren_sdk_home_item_ set.
                HomeItemType.RECEIVE -> {
                    HomeItem(
                        homeItemType.id,
                        R.string.text_inter_trans_receive_qrcode_title,
                        R.drawable.ic_home_receive
                    )
                }

                HomeItemType.INVITE_FRIEND -> {
                    HomeItem(
                        homeItemType.id,
                        R.string.belveren_sdk_home_item_friend,
                        R.drawable.ic_home_invite_friend
                    )
                }

                HomeItemType.FINANCIAL_SERVICES -> {
                    HomeItem(
                        homeItemType.id,
                        R.string.belveren_sdk_home_item_financial_services,
                        R.drawable.ic_home_financial_services
                    )
                }

                HomeItemType.WALLET -> {
                    HomeItem(
                        homeItemType.id,
                        R.string.belveren_sdk_home_item_wallet,
                        R.drawable.ic_home_wallet
                    )
                }

                HomeItemType.REVERSE_SCAN -> {
                    HomeItem(
                        homeItemType.id,
                        R.string.belveren_sdk_home_item_reverse_scan,
                        R.drawable.ic_home_payment_code
                    )
                }

                HomeItemType.FORWARD_SCAN -> {
                    HomeItem(
                        homeItemType.id,
                        R.string.belveren_sdk_home_item_forward_scan,
                        R.drawable.ic_home_scanner
                    )
                }

                HomeItemType.SYSTEM_NEWS -> {
                    HomeItem(
                        homeItemType.id,
                        R.string.belveren_sdk_home_item_system_news,
                        R.drawable.ic_home_system_news
                    )
                }

                HomeItemType.PARTNERS -> {
                    HomeItem(
                        homeItemType.id,
                        R.string.belveren_sdk_home_item_partners,
                        R.drawable.ic_home_plus_shop
                    )
                }

                HomeItemType.ACCESSIBLE -> {
                    HomeItem(
                        homeItemType.id,
                        R.string.belveren_sdk_home_item_accessible,
                        R.drawable.ic_home_accessible
                    )
                }

                HomeItemType.BILLS -> {
                    HomeItem(
                        homeItemType.id,
                        R.string.belveren_sdk_home_item_pay_bills,
                        R.drawable.ic_home_bills
                    )
                }

                HomeItemType.CONVENIENCE_SERVICES -> {
                    HomeItem(
                        homeItemType.id,
                        R.string.belveren_sdk_home_item_convenience_services,
                        R.drawable.ic_home_convenience_services
                    )
                }

                // This is the only branch whose result depends on the user rather than on the type
                // alone.
                HomeItemType.CARBON_CREDIT -> {

                    // The user info is read on every call, so the entry follows the stored user
                    // state at the moment the menu is built.
                    val userInfo = UserInfoUtil.getUserInfo()
                    // Only a flag equal to true shows the entry. Missing user info, or a flag that
                    // is false or anything else, falls to the null branch.
                    if (userInfo != null && userInfo.isCarbonAllowlist == true) {
                        HomeItem(
                            homeItemType.id,
                            R.string.belveren_sdk_home_item_carbon_credit,
                            R.drawable.ic_home_carbon_credit
                        )
                    } else {
                        null
                    }
                }

                HomeItemType.TRAVEL -> {
                    HomeItem(
                        homeItemType.id,
                        R.string.belveren_sdk_home_item_travel,
                        R.drawable.ic_home_travel
                    )
                }

                else -> {
                    // Types with no branch end here. For example, EINVOICE_CARRIER maps to null,
                    // and HomeItemFactory.getHomeItems then leaves it out of the list.
                    null
                }
            }
        }
    }
}
