/*
 * Opens the membership card page in JSCallWebViewActivity. Both openMembershipCard overloads get
 * the card URL from the config repository and pass it through WebViewUtil.webViewTransferUrl. They
 * then wrap it in a WebViewModel whose first argument is empty. The launcher overload goes through
 * a launcher made by registerMembershipCardLauncher, which hands the result to onResult. The
 * context overload starts the activity directly, and no result comes back.
 */
package tw.com.belveren.core.wallet.mywallet

import android.content.Context
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.web.model.WebViewModel
import tw.com.belveren.core.web.view.JSCallWebViewActivity

class MembershipCardUtil(){
    companion object {
        /**
         * Hands the caller and callback to JSCallWebViewActivity.callLauncher. The launcher it
         * returns is the one the first openMembershipCard overload expects.
         */
        fun registerMembershipCardLauncher(
            activityResultCaller: ActivityResultCaller,
            onResult: () -> Unit,
        ): ActivityResultLauncher<WebViewModel> {
            return JSCallWebViewActivity.callLauncher(activityResultCaller, onResult)
        }

        suspend fun openMembershipCard(launcher: ActivityResultLauncher<WebViewModel>){
            val url = BelveRenCoreInjects.dependencies.configRepository.getFamiMemberCardUrl()
            val intentUrl  : String = WebViewUtil.webViewTransferUrl(url)
            launcher.launch(WebViewModel("", intentUrl))
        }

        /**
         * Same URL steps as the launcher overload, but the caller gets no callback when the page
         * closes.
         */
        suspend fun openMembershipCard(context: Context){
            val url = BelveRenCoreInjects.dependencies.configRepository.getFamiMemberCardUrl()
            val intentUrl  : String = WebViewUtil.webViewTransferUrl(url)
            JSCallWebViewActivity.startActivity(context, WebViewModel("", intentUrl))
        }
    }
}
