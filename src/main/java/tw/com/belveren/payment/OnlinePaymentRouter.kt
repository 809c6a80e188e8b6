/*
 * Routes payment requests to OnlinePaymentActivity through the TaskDistribution interface. The two
 * Activity overloads either start the activity directly or start it for a result under the
 * caller's request code. Neither overload passes isVerifySecurity on.
 */
package tw.com.belveren.payment

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import tw.com.belveren.core.router.TaskDistribution
import tw.com.belveren.core.util.log.LogUtil

class OnlinePaymentRouter() : TaskDistribution {
    /**
     * Reports this router as always available, with nothing to check first.
     */
    override fun check(): Boolean {
        return true
    }

    override fun distribution(context: Context, id: String, value: Array<out Any>) {
        TODO("Not yet implemented")
    }

    override fun distribution(
        activity: Activity,
        barCode: String,
        additionalButtonTitle: String,
        okButtonTitle: String,
        isVerifySecurity: Boolean
    ) {
        LogUtil.log("付款","router activity: $activity, barCode :$barCode")
        // Passes an empty additional-button title and 確定 as the OK title, whatever titles the
        // caller gave.
        OnlinePaymentActivity.startActivity(activity, if(TextUtils.isEmpty(barCode))"" else barCode, "","確定")
    }

    override fun distribution(
        activity: Activity,
        requestCode: Int,
        barCode: String,
        additionalButtonTitle: String,
        okButtonTitle: String,
        isVerifySecurity: Boolean
    ) {
        // Unlike the overload above, the caller's titles go through unchanged, and the result
        // returns to activity under requestCode.
        OnlinePaymentActivity.startActivityForResult(activity, requestCode, barCode, additionalButtonTitle, okButtonTitle)
    }
}
