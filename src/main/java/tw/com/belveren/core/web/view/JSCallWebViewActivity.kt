/*
 * Offers several ways to open JSCallWebViewActivity, a WebViewActivity subclass. One route passes
 * loose title, url and display options through setWebViewIntentData. The others put a whole
 * WebViewModel under the "field_web_view_model" extra and either start the activity directly,
 * launch it through a caller-supplied launcher, or go through a result contract. The contract
 * builds the same intent as getIntent and reports back only that the activity has returned.
 */
package tw.com.belveren.core.web.view

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

import tw.com.belveren.core.ui.appbar.ToolbarLayout
import tw.com.belveren.core.web.model.WebViewModel

class JSCallWebViewActivity : WebViewActivity() {
    companion object {

        fun onStartActivity(
            mActivity: Activity,
            title: String,
            url: String,
            isBackToApp: Boolean = false,
            toolbarColorScheme: ToolbarLayout.ToolbarColorScheme? = null,
            isPopup: Boolean = false,
        ) {
            val intent = Intent(mActivity, JSCallWebViewActivity::class.java)

            intent.setWebViewIntentData(
                title,
                url,
                null,
                isPopup = isPopup,
                toolbarColorScheme = toolbarColorScheme,
                isBackToApp = isBackToApp
            )

            mActivity.startActivity(intent)
        }

        fun launchWebViewActivity(
            context: Context,
            webViewModel: WebViewModel,
            activityResultLauncher: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(context, JSCallWebViewActivity::class.java)
            // getIntent writes this same literal key, so the two must stay equal.
            intent.putExtra("field_web_view_model", webViewModel)
            activityResultLauncher.launch(intent)
        }

        fun startActivity(
            context: Context,
            webViewModel: WebViewModel
        ) {
            context.startActivity(
                getIntent(context, webViewModel)
            )
        }

        /**
         * registerForActivityResult has to be called before the caller reaches the STARTED state,
         * so this belongs in fragment or activity setup; the returned launcher takes a
         * WebViewModel directly.
         */
        internal fun callLauncher(
            caller: ActivityResultCaller,
            onResult: () -> Unit
        ): ActivityResultLauncher<WebViewModel> {

            // The callback receives Unit, so onResult runs for RESULT_OK and RESULT_CANCELED
            // alike.
            return caller.registerForActivityResult(JsCallWebViewActivityResultContract()) {
                onResult.invoke()
            }
        }

        private fun getIntent(
            context: Context,
            webViewModel: WebViewModel
        ): Intent {
            val intent = Intent(context, JSCallWebViewActivity::class.java)
            intent.putExtra("field_web_view_model", webViewModel)
            return intent
        }
    }

    /**
     * Maps a WebViewModel input to the same intent that startActivity uses; its output type is
     * Unit, so no data comes back from the activity.
     */
    internal class JsCallWebViewActivityResultContract : ActivityResultContract<WebViewModel, Unit>() {
        override fun createIntent(context: Context, input: WebViewModel): Intent {
            return getIntent(context, input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?) {

        }
    }
}
