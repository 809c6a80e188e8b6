/*
 * Submits a top-up from a linked bank account and shows StoredResultActivity for success or a
 * server return-code failure, copying the current action and finishing this activity; other errors
 * go to the base class.
 */
package tw.com.belveren.core.wallet

import android.content.Intent

import java.io.Serializable

import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.model.ReqTopUpByAccountLink
import tw.com.belveren.core.api.res.model.ResTopUpByAccountLink
import tw.com.belveren.core.util.log.LogUtil

class WalletStoredAccountLinkTopUpByAccountLinkCallback(
    private val bankCode: String,
    private val accountId: Long,
    private val amount: Int,
    private val activity: WalletStoredAccountLinkActivity
) :
    CommonApiCallback<ReqTopUpByAccountLink, ResTopUpByAccountLink>(){

    override suspend fun prepareReqData(): ReqTopUpByAccountLink {
        return ReqTopUpByAccountLink(bankCode, accountId, amount)
    }

    override suspend fun onResponseDataSuccess(resDecObj: ResTopUpByAccountLink) {
        val intent = Intent(activity, StoredResultActivity::class.java)
        // Joins the two fields with a space, e.g. "ABC" and "1234" give "ABC 1234".
        intent.putExtra("BankName", "${resDecObj.bankShortName} ${resDecObj.lINKAccount}")
        // Numbers go through string templates, so the result screen receives them as strings.
        intent.putExtra("Amount", "${resDecObj.amount}")
        intent.putExtra("TotalCoins", "${resDecObj.totalCoins}")
        intent.putExtra("TopUpDate", resDecObj.topUpDate)
        intent.putExtra("AccountID", "${resDecObj.accountID}")
        intent.action = activity.intent.action
        LogUtil.log("儲值","getIntent().action = ${activity.intent.action}")
        activity.startActivity(intent)
        // Finishing drops the link screen, so Back from the result does not return to it.
        activity.finish()
    }

    override suspend fun onErrorConsume(e: Throwable): Boolean {
        // Only ResRtnCodeException is handled here; other errors and their return value come from
        // the base class.
        if (e !is ResRtnCodeException) {
            return super.onErrorConsume(e)
        }

        // Show the failure result screen with the server's response data
        val eData = e.responseData
        val intent = Intent(activity, StoredResultActivity::class.java)
        intent.putExtra("ACTION_ID", "ACL_STORED_FAIL")
        // The cast selects the Serializable putExtra overload and throws if non-null data is not
        // Serializable.
        intent.putExtra("DATA" , eData as Serializable?)
        intent.action = activity.intent.action
        LogUtil.log("儲值","getIntent().action = ${activity.intent.action}")
        activity.startActivity(intent)
        activity.finish()
        // Returning true marks the error as handled here.
        return true
    }

    override fun getResDataClass(): Class<ResTopUpByAccountLink> {
        return ResTopUpByAccountLink::class.java
    }
}
