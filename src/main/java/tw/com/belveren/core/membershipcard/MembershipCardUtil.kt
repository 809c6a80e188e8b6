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
         * webViewTransferUrl before opening. No external API data is sent.
         */
        suspend fun openMembershipCard(activity: Activity) {
            val url = AppConfigFactory(activity).getText(text = "MemberCard")
            WebViewActivity.onStartActivity(
                activity = activity,
                externalAPIData = "",
                url = WebViewUtil.webViewTransferUrl(activity, url)
            )
        }

        /**
         * Same as above, but the result returns to the fragment under reqCode. requireContext
         * throws if the fragment is not attached.
         */
        suspend fun openMembershipCard(fragment: Fragment, reqCode: Int) {
            val url = AppConfigFactory(fragment.requireContext()).getText(text = "MemberCard")
            WebViewActivity.startActivityForResult(
                fragment = fragment,
                requestCode = reqCode,
                externalAPIData = "",
                url = WebViewUtil.webViewTransferUrl(fragment.requireContext(), url)
            )
        }
    }
}
