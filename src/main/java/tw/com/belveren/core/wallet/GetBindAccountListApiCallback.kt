/*
 * Requests the bound account list with list type 1 and rebuilds the link screen from the reply,
 * writing straight into the activity's model and binding. On success it picks the account to show,
 * copies the list into the model and sets up a new adapter; an empty list hides the OK button and
 * the available amount instead. Success and error both hide the progress dialog.
 */
package tw.com.belveren.core.wallet

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.ReqGetBindAccountList
import tw.com.belveren.core.api.res.model.BindAclBank
import tw.com.belveren.core.api.res.model.ResGetBindAccountList

/**
 * Fills the stored-account link screen's bank list. The saved top-up account is selected when it
 * is still bound, else the first bank; with no bank bound only the link-account entry shows.
 */
class GetBindAccountListApiCallback(private val activity: WalletStoredAccountLinkActivity) :
    CommonApiCallback<ReqGetBindAccountList, ResGetBindAccountList>() {

    override suspend fun prepareReqData(): ReqGetBindAccountList {
        // List type 1; ServiceRepository uses type 0 for withdrawal accounts.
        return ReqGetBindAccountList(1)
    }

    override suspend fun onResponseDataSuccess(resDecObj: ResGetBindAccountList) {
        activity.mApiProcess.uiComponent.hideProgressDialog()
        if (resDecObj.bankList.isNotEmpty()) {
            val topUpAccountID = activity.mModel.TopUpAccountID.get()
            // Matches accID's string form against the saved ID, so a saved "12" picks the bank
            // whose accID is 12. When nothing is saved or nothing matches, the first bank is used.
            val bank = resDecObj.bankList.firstOrNull { it.accID.toString() == topUpAccountID } ?: resDecObj.bankList[0]
            // Set before the adapter binds: its rows compare against AccountID.
            activity.setAclUI(bank)
            // A new ArrayList, so the adapter works on the model's own list and not on the
            // response's.
            activity.mModel.mBankList = ArrayList<BindAclBank>(resDecObj.bankList)
            activity.accountLinkAdapter =
                StoredAccountLinkListAdapter(activity.mModel.mBankList, activity.mPresenter, activity.mModel, activity)
            activity.binding.RecyclerViewAccountLink.layoutManager = LinearLayoutManager(activity.mContext)
            activity.binding.RecyclerViewAccountLink.adapter = activity.accountLinkAdapter
            activity.binding.setAccountlink.visibility = View.GONE
            activity.binding.btnOk.visibility = View.VISIBLE
        } else {
            activity.binding.setAccountlink.visibility = View.VISIBLE
            activity.binding.btnOk.visibility = View.GONE
            activity.binding.amountAvailable.visibility = View.GONE
        }
    }

    override suspend fun onError(e: Throwable) {
        super.onError(e)
        activity.mApiProcess.uiComponent.hideProgressDialog()
    }

    override fun getResDataClass(): Class<ResGetBindAccountList> {
        return ResGetBindAccountList::class.java
    }
}
