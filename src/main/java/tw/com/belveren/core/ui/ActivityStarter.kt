/*
 * Opens this app's own main screen: the view intent is limited to this package, so only this app's
 * activities can receive it. FLAG_ACTIVITY_CLEAR_TOP finishes the activities above the target if
 * it is already running.
 */
package tw.com.belveren.core.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

class ActivityStarter {

    companion object {

        fun goToAppMainPage(ctx: Context) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(""))
            intent.setPackage(ctx.packageName)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            ctx.startActivity(intent)
        }

    }

}
