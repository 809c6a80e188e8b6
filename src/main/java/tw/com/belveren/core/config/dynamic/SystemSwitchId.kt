/*
 * Lists the features that can be switched off for maintenance. Each one pairs the item id that
 * SystemFeatureSwitch looks up in the maintenance map with the string resource naming the feature
 * in its alert.
 */
package tw.com.belveren.core.config.dynamic

import androidx.annotation.StringRes
import tw.com.belveren.core.R

enum class SystemSwitchId(
    val id: String,
    @StringRes val systemNameRid: Int
) {
    PAYMENT("1", R.string.pp_sdk_payment),
    COLLECTION("2", R.string.pp_sdk_collection),
    TRANSFER("3", R.string.pp_sdk_transfer_and_receive),
    TOPUP("4", R.string.pp_sdk_topup),
    WITHDRAW("5", R.string.pp_sdk_withdraw),
    FINANCIAL_SERVICES_APPLY("6", R.string.pp_sdk_financial_services),
    EINVOICE("7", R.string.pp_sdk_mobile_einvoice),
    OCR("8", R.string.pp_sdk_identity),
    NOTIFICATION("9", R.string.pp_sdk_notification_center),
    BONUS_LIST("10", R.string.pp_sdk_bonus),
    ADD_FRIEND("11", R.string.pp_sdk_invite_friends),
    AD("12", R.string.pp_sdk_advertise),
    PAY_THE_BILLS("13", R.string.pp_sdk_pay_bills), // 付帳單
    MY_ACCOUNT("14", R.string.pp_sdk_member_center), // 會員中心
    INTER_TRANSFER("15", R.string.pp_sdk_inter_transfer),
    INTER_STORE("16", R.string.pp_sdk_traffic_code), // 導流
    PAYPAY_PAYMENT("17", R.string.pp_sdk_pay_pay_payment), // PayPay付款
    /**
     * The ids jump from 17 to 19; no entry uses "18".
     */
    TWQR_TAX_AND_FEE("19", R.string.pp_sdk_twqr_pay_fee) // TWQR行政費
}
