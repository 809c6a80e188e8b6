/*
 * Maps the text names an action link can carry to enum entries and runs the screen change each
 * entry calls for. checkActionLinkType turns a raw string into an entry, falling back to WebView.
 * actionByActionLinkType then dispatches on that entry using the calling activity. Some branches
 * also finish the calling activity after starting the next screen.
 */
package tw.com.belveren.core.notification.model

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.main.home.model.HomeItemType
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.payment.reversescan.view.viewmodel.BasePaymentReverseViewModel
import tw.com.belveren.core.paymentsetting.view.PaymentSettingActivity
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.web.view.WebViewActivity

enum class ActionLinkType(val actionLinkName: String) {
    Payment("payment"),
    TopUp("topup"),
    MGM("mgm"),
    ACL("acl"),
    Activity("activity"),
    WebView("webview"),
    UpdateUniformId("updateUniformId"),
    FamiCouponJP("couponJP"),
    Coupon("coupon");

    companion object {
        /**
         * The match is exact and case-sensitive on actionLinkName, so "TopUp" returns null (only
         * "topup" matches) and then falls back to WebView.
         */
        private fun getActionLinkType(actionLinkName: String): ActionLinkType? {
            return entries.find { it.actionLinkName == actionLinkName }
        }

        // A name with no entry is taken as a web address and opens in the web view
        fun checkActionLinkType(actionData: String): ActionLinkType {
            return getActionLinkType(actionData) ?: WebView
        }

        /**
         * transferWebUrl is read only by the WebView branch; every other branch ignores it, so it
         * may be null for them.
         */
        internal fun actionByActionLinkType(
            baseActivity: BaseActivity,
            actionLinkType: ActionLinkType,
            transferWebUrl: String?
        ) {
            // UpdateUniformId and FamiCouponJP have no branch of their own and reach the empty
            // else, so nothing happens for them.
            when (actionLinkType) {
                ActionLinkType.Payment -> {
                    BelverenFunctionEntry.goToPaymentQrcode(
                        baseActivity,
                        BasePaymentReverseViewModel.PaymentStyle.Default
                    )
                }

                ActionLinkType.TopUp -> {
                    // The stored-value alert is shown only when the maintain-state check for TOPUP
                    // returns true; otherwise this branch does nothing.
                    if (BelverenFunctionEntry.checkSystemFunctionMaintainState(
                            baseActivity,
                            SystemSwitchId.TOPUP
                        )
                    ) {
                        AlertUtil.showStoredAlert(baseActivity, false, "")
                    }
                }

                ActionLinkType.MGM -> {
                    // A new AppConfigFactory is built from the activity on each call, as in the
                    // Activity and Coupon branches.
                    BelverenFunctionEntry.goToInviteFriends(
                        baseActivity,
                        AppConfigFactory(baseActivity)
                    )
                }

                ActionLinkType.ACL -> {
                    PaymentSettingActivity.onStartActivity(baseActivity, PaymentSettingActivity.PAYMENT_TYPE_ACL)
                    // The calling activity is finished right after payment settings is started, so
                    // it is removed from the back stack.
                    baseActivity.finish()
                }

                ActionLinkType.Activity -> {
                    BelverenFunctionEntry.goToPromotionOfMonth(
                        BelveRenCoreInjects.getString(R.string.pp_sdk_marketing_promotions),
                        null,
                        baseActivity,
                        AppConfigFactory(baseActivity)
                    ) {
                        // Unlike ACL, finishing happens inside the lambda handed to
                        // goToPromotionOfMonth, so when it runs depends on when that function
                        // invokes it.
                        baseActivity.finish()
                    }
                }

                ActionLinkType.WebView -> {
                    // A null URL makes this branch do nothing.
                    transferWebUrl?.let {
                        WebViewActivity.onStartActivity(baseActivity, "", it)
                    }
                }

                ActionLinkType.Coupon -> {
                    BelverenFunctionEntry.homeItemFunction(
                        HomeItemType.COUPON, null, baseActivity,
                        AppConfigFactory(baseActivity)
                    )
                }

                else -> {
                }
            }
        }
    }
}
