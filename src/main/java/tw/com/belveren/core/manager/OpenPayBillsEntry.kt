/*
 * Opens the bill-payment page for a bill type in the in-app web view, then runs the optional
 * follow-up.
 */
package tw.com.belveren.core.manager

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.manager.model.PayBillType
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.web.model.WebViewModel
import tw.com.belveren.core.web.view.WebViewActivity

suspend fun openPayBillsEntry(
    mActivity: BaseActivity,
    payBillType: PayBillType,
    afterAction: (() -> Unit)?
) {
    val data = BelverenFunctionEntry.getBillUrl(mActivity, payBillType)
    // The bill URL goes through webViewTransferUrl first, and the bill's nav colour sets the
    // toolbar colour scheme.
    val webViewModel = WebViewModel(
        data.title, WebViewUtil.webViewTransferUrl(data.url), toolbarColorScheme = data.navColor
    )
    WebViewActivity.startWebViewActivity(mActivity, webViewModel, null)
    // Runs once startWebViewActivity returns; a null afterAction is skipped.
    afterAction?.invoke()
}
