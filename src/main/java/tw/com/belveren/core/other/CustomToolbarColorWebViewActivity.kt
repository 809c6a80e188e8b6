package tw.com.belveren.core.other

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import tw.com.belveren.core.web.view.WebViewActivity

//Custom Toolbar color
class CustomToolbarColorWebViewActivity : WebViewActivity() {
    companion object {
        /**
         * Uses WebViewActivity's own extra so the parent reads title and url unchanged; a null
         * title shows as empty.
         */
        fun startActivity(activity: Activity, title: String?, url: String?) {
            val intent = Intent(activity, CustomToolbarColorWebViewActivity::class.java)
            intent.setWebViewIntentData(title.orEmpty(), url, null)
            activity.startActivity(intent)
        }

        /**
         * The fragment must be attached, because its context builds the intent.
         */
        fun startActivity(fragment: Fragment, title: String?, url: String?) {
            val intent = Intent(fragment.context, CustomToolbarColorWebViewActivity::class.java)
            intent.setWebViewIntentData(title.orEmpty(), url, null)
            fragment.startActivity(intent)
        }
    }
}
