/*
 * Opens the membership card page in the app's web view screen, reading its address from the
 * "MemberCard" app config text through AppConfigFactory. Both overloads are suspend functions, so
 * they must be called from a coroutine. The two differ only in how the web view screen is started.
 */
package tw.com.belveren.core.membershipcard

import android.app.Activity
import androidx.fragment.app.Fragment
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.web.view.WebViewActivity

class MembershipCardUtil {
    companion object {
        /**
         * Reads the card URL from the "MemberCard" app config text and passes it through
         * webViewTransferUrl before opening, with no title.
         */
        suspend fun openMembershipCard(activity: Activity) {
            val url = AppConfigFactory(activity).getText(nodeId = "MemberCard")
            WebViewActivity.onStartActivity(
                mActivity = activity,
                title = "",
                url = WebViewUtil.webViewTransferUrl(url)
            )
        }

        /**
         * Starts the web view for a result, so the outcome comes back to this fragment under
         * reqCode.
         */
        suspend fun openMembershipCard(fragment: Fragment, reqCode: Int) {
            val url = AppConfigFactory(fragment.requireContext()).getText(nodeId = "MemberCard")
            WebViewActivity.startActivityForResult(
                fragment = fragment,
                reqCode = reqCode,
                title = "",
                url = WebViewUtil.webViewTransferUrl(url)
            )
        }
    }
}
