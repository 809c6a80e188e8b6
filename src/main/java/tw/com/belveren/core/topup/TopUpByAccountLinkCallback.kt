/*
 * Runs the top-up request for a linked bank account, built from the bank code, account id and
 * amount given at construction. On success it marks the activity RESULT_OK, opens the result
 * screen with success data and the activity's intent action, and then finishes the activity. A
 * ResRtnCodeException instead opens a failure result carrying the server message, and any other
 * error goes to the base handling.
 */
package tw.com.belveren.core.topup

import android.app.Activity

import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.model.ReqTopUpByAccountLink
import tw.com.belveren.core.api.res.model.ResTopUpByAccountLink
import tw.com.belveren.core.topup.result.TopUpResult
import tw.com.belveren.core.topup.result.TopUpResultActivity

internal class TopUpByAccountLinkCallback(
    private val bankCode: String,
    private val accountId: Long,
    private val amount: Int,
    private val activity: TopUpAccountLinkActivity
) : CommonApiCallback<ReqTopUpByAccountLink, ResTopUpByAccountLink>() {
    override suspend fun prepareReqData(): ReqTopUpByAccountLink {
        return ReqTopUpByAccountLink(bankCode, accountId, amount)
    }

    override fun getResDataClass(): Class<ResTopUpByAccountLink> {
        return ResTopUpByAccountLink::class.java
    }

    override suspend fun onResponseDataSuccess(resDecObj: ResTopUpByAccountLink) {
        // The result is set before finish() so that the caller receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK)

        TopUpResultActivity.startActivity(
            activity,
            TopUpResult.TopUpSuccess.TopUpAclSuccess.toTopUpAclSuccess(resDecObj),
            activity.intent.action
        )

        activity.finish()
    }

    override suspend fun onErrorConsume(e: Throwable): Boolean {
        if (e is ResRtnCodeException) {
            TopUpResultActivity.startActivity(
                activity,
                TopUpResult.TopUpFail(e.responseData.rtnMsg.orEmpty()),
                activity.intent.action
            )
            activity.finish()

            return true
        }

        // Errors that are not ResRtnCodeException go to the inherited handling unchanged.
        return super.onErrorConsume(e)
    }
}
