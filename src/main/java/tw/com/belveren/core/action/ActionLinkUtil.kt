/*
 * Recognises action link commands in text and dispatches them. checkActionLink turns a possibly
 * empty command string into ActionLinkData. It uses RegExpUtil to split the string into groups and
 * matches the name group against ActionLinkType names; any failure yields ActionLinkData(false).
 * callActionLink then builds an ActionLink for that data and calls the handler that matches its
 * type.
 */
package tw.com.belveren.core.action

import android.text.TextUtils
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.util.RegExpUtil
import tw.com.belveren.core.util.log.LogUtil

/**
 * @功能 提供ActionLink相關功能
 * 1.辨識網址是否包含ActionLink
 * 2.針對ActionLink動作解析
 * 3.執行ActionLink
 */
class ActionLinkUtil {
    companion object {
        // ActionLink的辨識碼
        private const val ACTION_LINK_ID = "actionlink-"

        /**
         * @功能 判斷文字是否包含ActionLink指令，進而解析出ActionLinkType
         * @param actionLink 可能為ActionLink指令
         * @return ActionLinkData
         */
        fun checkActionLink(actionLink: String?, linkData: String?): ActionLinkData {
            if (!TextUtils.isEmpty(actionLink)) {
                // The non-null assertion holds because isEmpty returned false, which also rules
                // out null.
                return parserActionLink(actionLink!!, linkData)
            }
            return ActionLinkData(false)
        }

        private fun parserActionLink(actionLinkStr: String, linkData: String?): ActionLinkData {
            val groupStrings = RegExpUtil.groupActionLinkCommand(actionLinkStr)
            if (groupStrings != null) {
                // Group 1 must equal the prefix and group 2 holds the type name. At least four
                // groups are required, although group 3 is not read here.
                if (groupStrings.size >= 4 && groupStrings[1] == ACTION_LINK_ID) {
                    val aLStr = groupStrings[2]
                    // Matching is exact and case-sensitive. For example, "topup" gives TopUp,
                    // while "TopUp" or an unknown name gives null and therefore a failed result.
                    val actionLink = when (aLStr) {
                        ActionLinkType.Payment.actionLinkName -> ActionLinkType.Payment
                        ActionLinkType.TopUp.actionLinkName -> ActionLinkType.TopUp
                        ActionLinkType.MGM.actionLinkName -> ActionLinkType.MGM
                        ActionLinkType.ACL.actionLinkName -> ActionLinkType.ACL
                        ActionLinkType.Activity.actionLinkName -> ActionLinkType.Activity
                        ActionLinkType.WebView.actionLinkName -> ActionLinkType.WebView
                        else -> {
                            null
                        }
                    }
                    // linkData is stored as given, and a successful parse never fills detailId,
                    // which stays 0.
                    return if (actionLink != null) ActionLinkData(
                        true,
                        actionLink,
                        linkData
                    )
                    else ActionLinkData(false)
                }
                return ActionLinkData(false)
            } else {
                return ActionLinkData(false)
            }
        }

        /**
         * @功能 實際動作
         */
        fun callActionLink(
            mActivity: BaseActivity,
            actionLinkData: ActionLinkData,
            appConfigFactory: AppConfigFactory
        ) {
            LogUtil.log("callActionLink.${actionLinkData.actionLinkType}")
            val link = ActionLink(mActivity, actionLinkData)
            // WebView opens only when linkData is non-null. A null type, as left by a failed
            // parse, does nothing. Only the Activity branch uses appConfigFactory.
            when (actionLinkData.actionLinkType) {
                ActionLinkType.Payment -> {
                    link.onPayment()
                }
                ActionLinkType.TopUp -> {
                    link.onTopUp()
                }
                ActionLinkType.MGM -> {
                    link.onMGM()
                }
                ActionLinkType.ACL -> {
                    link.onPaymentSettingAcl()
                }
                ActionLinkType.Activity -> {
                    link.onPromotionOfMonth(appConfigFactory)
                }
                ActionLinkType.WebView -> {
                    actionLinkData.linkData?.let { link.onOpenWebView(it) }
                }
                null -> {}
            }
        }
    }
}
