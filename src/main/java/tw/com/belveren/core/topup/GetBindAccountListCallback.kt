/*
 * Handles the bind account list response for TopUpAccountLinkActivity. It sends a
 * ReqGetBindAccountList, and on success it hides the progress dialog, stores the bank list in the
 * activity model and sets up the screen from that list. With at least one bank, it picks the bank
 * to show, fills a RecyclerView with every bound bank and shows the confirm button. With no banks,
 * it shows the link-account entry instead. Errors also hide the progress dialog, after the base
 * handling runs.
 */
package tw.com.belveren.core.topup

import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.belveren.trackingsdk.tag

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.ReqGetBindAccountList
import tw.com.belveren.core.api.res.model.BindAclBankImpl
import tw.com.belveren.core.api.res.model.ResGetBindAccountList
import tw.com.belveren.core.ui.DividerItemDecorator
import tw.com.belveren.core.ui.event.noDoubleClick

import v1.Beagle

class GetBindAccountListCallback(private val activity: TopUpAccountLinkActivity) :
    CommonApiCallback<ReqGetBindAccountList, ResGetBindAccountList>() {
    override fun getResDataClass() = ResGetBindAccountList::class.java

    override suspend fun prepareReqData(): ReqGetBindAccountList {
        return ReqGetBindAccountList(1)
    }

    override suspend fun onResponseDataSuccess(resDecObj: ResGetBindAccountList) {
        activity.mApiProcess.uiComponent.hideProgressDialog()
        activity.mModel.setBindAclBanks(resDecObj.bankList)
        if (resDecObj.bankList.isNotEmpty()) {
            // The first bank is shown by default, and the calls below may replace it, so the last
            // setAclUI call decides what is displayed.
            activity.setAclUI(resDecObj.bankList[0])
            // An assigned bank takes priority over the saved preference, and the preferred account
            // is looked up only when assignBank is null.
            activity.assignBank?.let {
                activity.setAclUI(it)
            } ?: run {
                activity.mModel.topUpAccountID.get()?.let { topUpAccountID ->
                    resDecObj.bankList.firstOrNull { (it as BindAclBankImpl).accID.toString() == topUpAccountID }?.let {
                        activity.setAclUI(it as BindAclBankImpl)
                    }
                }
            }
            activity.mModel.mBankList = resDecObj.bankList
            activity.accountLinkAdapter =
                TopUpAccountLinkListAdapter(activity.mModel.mBankList, activity.mModel, activity)
            /**
             * UI 展開並且加分隔線
             */
            activity.binding.RecyclerViewAccountLink.layoutManager =
                LinearLayoutManager(activity.mContext)
            activity.binding.RecyclerViewAccountLink.adapter = activity.accountLinkAdapter

            // The drawable may be null, in which case no divider decoration is added and the rows
            // have no separators.
            val mDivider =
                DividerItemDecorator.getDecorationDrawableByColor(
                    activity,
                    R.color.belveren_sdk_gray_F5F5F5
                )
            if (mDivider != null) {
                DividerItemDecoration(
                    activity.binding.RecyclerViewAccountLink.context,
                    DividerItemDecoration.VERTICAL
                ).apply {
                    setDrawable(mDivider)
                }.also { dividerItemDecoration ->
                    activity.binding.RecyclerViewAccountLink.addItemDecoration(dividerItemDecoration)
                }
            }
            // A bank is already bound here, so the link-account entry is hidden and confirming
            // becomes the next step.
            activity.binding.setAccountlink.visibility = View.GONE
            activity.binding.btnOk.visibility = View.VISIBLE
            // Only the start screen tag is recorded now; the end and back tags are handed to the
            // activity to record later.
            tag(Beagle.ScreenTag.S2106S)
            activity.setScreenTagEnd(Beagle.ScreenTag.S2106E)
            activity.setBackTag(Beagle.ActionTag.A2212)
        } else {
            activity.binding.setAccountlink.visibility = View.VISIBLE
            activity.binding.btnOk.visibility = View.GONE
            activity.binding.amountAvailable.visibility = View.GONE
            // With no bound bank, tapping the entry starts the linking flow and records an action
            // tag.
            activity.binding.setAccountlink.noDoubleClick {
                activity.addAclAction()
                tag(Beagle.ActionTag.A2206)
            }
            tag(Beagle.ScreenTag.S2101S)
            activity.setScreenTagEnd(Beagle.ScreenTag.S2101E)
            activity.setBackTag(Beagle.ActionTag.A2205)
        }
    }

    /**
     * Hiding the dialog here keeps the progress indicator from staying on screen after a failed
     * request.
     */
    override suspend fun onError(e: Throwable) {
        super.onError(e)
        activity.mApiProcess.uiComponent.hideProgressDialog()
    }
}
