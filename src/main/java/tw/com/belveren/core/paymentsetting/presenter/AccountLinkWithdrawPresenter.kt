/*
 * Drives a withdrawal screen for a linked bank account by keeping an AccountLinkWithdrawModel in
 * step with an AccountLinkWithdrawActivity. doGetWithdrawBalanceInfo loads the balance, free
 * transfer count and bank details, stores them through setDataUI, and then calls init to reset the
 * amount field. While the user types, afterEdtAmountChanged normalises the amount and rebuilds the
 * summary text. doAddWithdrawBalance then sends the stored account ID, amount and bank code, and
 * routes the reply to a result page, a failure page or an alert. The balance request must finish
 * before a withdrawal is sent, because the withdrawal reads model fields that only setDataUI
 * fills.
 */
package tw.com.belveren.core.paymentsetting.presenter

import android.content.DialogInterface
import android.text.Editable

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.MainScope

import retrofit2.Response

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.constant.ApiRtnCode
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqAddWithdrawBalance
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.BindAclBank
import tw.com.belveren.core.api.res.model.ResAddWithdrawBalance
import tw.com.belveren.core.api.res.model.ResGetWithdrawBalanceInfo
import tw.com.belveren.core.payment.PaymentUtility
import tw.com.belveren.core.paymentsetting.AccountLinkWithDrawResultActivity
import tw.com.belveren.core.paymentsetting.AccountLinkWithdrawActivity
import tw.com.belveren.core.paymentsetting.model.AccountLinkWithdrawModel
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil

import v1.Beagle

/**
 * Holds no state of its own, so every value lives in mModel, and each API callback reads or writes
 * it on completion.
 */
class AccountLinkWithdrawPresenter(
    var mActivity: AccountLinkWithdrawActivity,
    var mModel: AccountLinkWithdrawModel
) {
    fun init() {
        LogUtil.log("提領", "init")
        // Resets the typed and numeric amounts together so the summary built below reads zero.
        mModel.edtAmount.set("")
        mModel.apiAmout.set(0)
        // The handling-charge template takes three values: the amount, the charge and their sum.
        // With the amount reset to 0 and a charge of 15, the total shown is 15.
        // value_HandlingCharge must already be set by setDataUI, or the !! throws.
        if (mActivity.isHandlingChargeShow()) mModel.Amount.set(
            HtmlUtil.fromHtml(
                String.format(
                    mActivity.resources.getString(R.string.belveren_sdk_accountlink_withdraw_amount_have_gandlingcharge),
                    AmountUtil.addComma(mModel.apiAmout.get()!!),
                    AmountUtil.addComma(mModel.value_HandlingCharge.get()!!),
                    AmountUtil.addComma(
                        mModel.apiAmout.get()!!.toLong() + mModel.value_HandlingCharge.get()!!
                    )
                )
            )
        )
        else mModel.Amount.set(
            HtmlUtil.fromHtml(
                String.format(
                    mActivity.resources.getString(R.string.belveren_sdk_accountlink_withdraw_amount_no_gandlingcharge),
                    AmountUtil.addComma(mModel.apiAmout.get()!!)
                )
            )
        )
        // The button stays disabled until afterEdtAmountChanged sees non-empty input.
        mActivity.setBtnEnableFalse()
    }

    //API提領
    fun doAddWithdrawBalance() {
        val pr =
            NetworkApiProcess(
                this.mActivity
            )

        // launchProgress is given the process's uiComponent, so a progress indicator covers the
        // whole request made inside the block.
        MainScope().launchProgress(
            pr.uiComponent
        ) {
            val reqData = pr.init()
            val apiCall = newApiCall_AddWithdrawBalance()
            val callback = newApiCallback_AddWithdrawBalance()
            pr.callApi(reqData, apiCall, callback)
        }
    }

    internal fun newApiCall_AddWithdrawBalance(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                // Sends the request data and headers held by the CommonApiCall to the payment
                // service's AddWithdrawBalance endpoint.
                return apiServiceGetter.getPayment(ctx)
                    .AddWithdrawBalance(this.reqParams.data, this.reqHeaders)
            }
        }
    }

    internal fun newApiCallback_AddWithdrawBalance(): CommonApiCallback<ReqAddWithdrawBalance, ResAddWithdrawBalance> {
        return object : CommonApiCallback<ReqAddWithdrawBalance, ResAddWithdrawBalance>() {
            override suspend fun prepareReqData(): ReqAddWithdrawBalance {
                // All three values come from the model. AccountID and BankCode are written only by
                // setDataUI, so a withdrawal sent before the balance info arrives fails on !!.
                return ReqAddWithdrawBalance(
                    mModel.AccountID.get()!!,
                    mModel.apiAmout.get()!!,
                    mModel.BankCode.get()!!
                )
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResAddWithdrawBalance) {
                LogUtil.log("提領", "mActivity.intent.action = " + mActivity.intent.action)
                val resData = resDecObj
                // Three outcomes: SUCCESS opens the result page, a reply flagged disaplayPage
                // opens the failure page, and any other code shows an alert with the message and
                // code.
                if (resData.rtnCode == ApiRtnCode.SUCCESS) {
                    // The action "GoToWithDrawFromJS" picks the FromJS variant of each result-page
                    // launcher, so the caller that opened this screen also gets the result.
                    if (mActivity.intent.action == "GoToWithDrawFromJS") {
                        AccountLinkWithDrawResultActivity.onStartActivityFromJS(
                            mActivity,
                            resData
                        )
                    } else {
                        AccountLinkWithDrawResultActivity.onStartActivity(mActivity, resData)
                    }
                } else if (resData.disaplayPage) {
                    if (mActivity.intent.action == "GoToWithDrawFromJS") {
                        // The failure page gets the bank label and balance exactly as displayed,
                        // comma formatting included.
                        AccountLinkWithDrawResultActivity.onStartActivityFailFromJS(
                            mActivity,
                            mModel.bankInfo.get().toString(),
                            mModel.AllTotalCoins.get().toString()
                        )
                    } else {
                        AccountLinkWithDrawResultActivity.onStartActivityFail(
                            mActivity,
                            mModel.bankInfo.get().toString(),
                            mModel.AllTotalCoins.get().toString()
                        )
                    }
                } else {
                    AlertUtil.show(
                        mActivity,
                        mActivity.getString(R.string.belveren_sdk_default_alert_title),
                        resData.rtnMsg + "(" + resData.rtnCode + ")",
                        DialogInterface.OnClickListener { _, _ -> mActivity.checkAlertNoShow() },
                        mActivity.getString(R.string.belveren_sdk_default_alert_btn_determine)
                    )
                }
            }

            override fun isResponseDataSuccess(
                resDecObj: BaseResponse,
                resJson: String
            ): Boolean {
                // Widens the success test so that codes apiErrorPresenter does not treat as common
                // exceptions also count as success. That lets business failures reach the
                // disaplayPage and alert branches above.
                return super.isResponseDataSuccess(resDecObj, resJson) ||
                        !apiErrorPresenter.isCommonResRtnCodeException(resDecObj)
            }

            override fun getResDataClass(): Class<ResAddWithdrawBalance> {
                return ResAddWithdrawBalance::class.java
            }
        }
    }

    //TextChange
    fun afterEdtAmountChanged(editable: Editable) {
        LogUtil.log("提領", "editable.toString() = " + editable.toString())
        // Empty text resets everything through init instead of parsing.
        if (editable.toString() != "") {
            // Commas are stripped before parsing. For "12,345" both fields parse 12345, and only
            // edtAmount is re-formatted. Non-digit text makes toLong or toInt throw
            // NumberFormatException.
            mModel.edtAmount.set(AmountUtil.addComma(editable.toString().replace(",", "").toLong()))
            mModel.apiAmout.set(editable.toString().replace(",", "").toInt())
            LogUtil.log("提領", "提領金額 = " + mModel.apiAmout.get().toString())
            // Compares with the balance string once its commas are stripped. With apiAmout 1500
            // and AllTotalCoins "1,000", 1500 >= 1000, so the field is replaced with the formatted
            // balance. apiAmout is left as typed.
            if (mModel.apiAmout.get()!! >= mModel.AllTotalCoins.get()!!.replace(",", "").toInt()) {
                mModel.edtAmount.set(
                    AmountUtil.addComma(
                        mModel.AllTotalCoins.get()!!.replace(",", "").toLong()
                    )
                )
            }
            // Same summary as in init, rebuilt from the new apiAmout. For 1000 with a charge of
            // 15, it shows 1000, 15 and a total of 1015.
            if (mActivity.isHandlingChargeShow()) mModel.Amount.set(
                HtmlUtil.fromHtml(
                    String.format(
                        mActivity.resources.getString(R.string.belveren_sdk_accountlink_withdraw_amount_have_gandlingcharge),
                        AmountUtil.addComma(mModel.apiAmout.get()!!),
                        AmountUtil.addComma(mModel.value_HandlingCharge.get()!!),
                        AmountUtil.addComma(
                            mModel.apiAmout.get()!!.toLong() + mModel.value_HandlingCharge.get()!!
                        )
                    )
                )
            ) else mModel.Amount.set(
                HtmlUtil.fromHtml(
                    String.format(
                        mActivity.resources.getString(R.string.belveren_sdk_accountlink_withdraw_amount_no_gandlingcharge),
                        AmountUtil.addComma(mModel.apiAmout.get()!!)
                    )
                )
            )

            // Passes the text as it was before reformatting, so the activity can place the cursor.
            mActivity.setEdtSelection(editable.toString())
            mActivity.setBtnEnableTrue()


        } else {
            init()
        }
        // Runs after the branch above, so "0" still enables the button and then shows the field
        // error. Any other value, including empty, clears the error.
        if (editable.toString() == "0") {
            mActivity.setEdtErrorShow()
        } else {
            mActivity.setEdtErrorNoShow()
        }
    }

    //取得使用者連動帳戶目前提領餘額
    fun doGetWithdrawBalanceInfo() {
        val pr =
            NetworkApiProcess(
                this.mActivity
            )

        MainScope().launchProgress(
            pr.uiComponent
        ) {
            val reqData = pr.init()
            val apiCall = newApiCall_GetWithdrawBalanceInfo()
            val callback = newApiCallback_GetWithdrawBalanceInfo()
            pr.callApi(reqData, apiCall, callback)
        }
    }

    internal fun newApiCall_GetWithdrawBalanceInfo(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                // Balance info comes from the member service, unlike the withdrawal, which uses
                // the payment service.
                return apiServiceGetter.getMember(ctx)
                    .getWithdrawBalanceInfo(this.reqParams.data, this.reqHeaders)
            }
        }
    }

    internal fun newApiCallback_GetWithdrawBalanceInfo(): CommonApiCallback<BaseRequest, ResGetWithdrawBalanceInfo> {
        return object : CommonApiCallback<BaseRequest, ResGetWithdrawBalanceInfo>() {
            override suspend fun prepareReqData(): BaseRequest {
                // The balance query sends a BaseRequest with no fields set.
                return BaseRequest()
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResGetWithdrawBalanceInfo) {
                // Keeps two copies of the balance: AllTotalCoins is formatted for display and for
                // the typing cap, and fixedAllTotalCoins holds the raw number.
                mModel.AllTotalCoins.set(AmountUtil.addComma(resDecObj.allTotalCoins))
                mModel.fixedAllTotalCoins.set(resDecObj.allTotalCoins)
                mModel.FreeBankTransferCount.set(resDecObj.freeBankTransferCount) //免費次數
                //如果是查詢帳戶列表取得連動資訊則要替換顯示資料
                if (mActivity.intent.getSerializableExtra("BANK_LIST") != null) {
                    val bindAclBank: BindAclBank =
                        mActivity.intent.getSerializableExtra("BANK_LIST") as BindAclBank
                    mModel.IsMaintain.set(bindAclBank.isMaintain)//記錄是否在系統維護中
                    setDataUI(
                        1,
                        mModel.FreeBankTransferCount.get()!!,//免費次數
                        PaymentUtility.setBankShortName(bindAclBank.bankShortName),
                        bindAclBank.accountLast5No,
                        bindAclBank.handlingCharge,//手續費
                        bindAclBank.accID,
                        bindAclBank.bankCode
                    )
                } else {
                    mModel.IsMaintain.set(resDecObj.isMaintain)//記錄是否在系統維護中
                    setDataUI(
                        resDecObj.bankType,
                        mModel.FreeBankTransferCount.get()!!,//免費次數
                        PaymentUtility.setBankShortName(resDecObj.bankShortName),
                        resDecObj.accountLast5No,
                        resDecObj.handlingCharge,//手續費
                        resDecObj.accID,
                        resDecObj.bankCode
                    )
                }

                // Must run after setDataUI, because init reads value_HandlingCharge to build the
                // summary and re-disables the button.
                init()
            }

            override fun getResDataClass(): Class<ResGetWithdrawBalanceInfo> {
                return ResGetWithdrawBalanceInfo::class.java
            }
        }
    }

    fun setDataUI(
        type: Int,
        transferCount: Int,
        BankShortName: String,
        AccountLast5No: String,
        handlingCharge: Int,
        id: Long,
        BankCode: String
    ) {
        // The activity receives the bank type, charge and free transfer count to lay out the
        // charge section.
        mActivity.HandlingChargeUI(
            type,
            handlingCharge,
            transferCount
        )
        // The label joins the short bank name and the last five account digits with a space, for
        // example "BankX 12345". The failure page receives the same string.
        mModel.bankInfo.set(BankShortName + " " + AccountLast5No)//銀行名稱 帳號末五碼
        // The charge is stored formatted for display and raw as value_HandlingCharge for the
        // arithmetic in the summary.
        mModel.HandlingCharge.set(AmountUtil.addComma(handlingCharge))
        mModel.value_HandlingCharge.set(handlingCharge)
        // AccountID and BankCode are the fields the withdrawal request reads.
        mModel.AccountID.set(id)
        mModel.BankCode.set(BankCode)
    }

    fun setActionTag(
        actionTag: Beagle.ActionTag
    ){
        // Forwards the tag to the tracking SDK's tag function; setEventTag does the same for event
        // tags.
        tag(actionTag)
    }

    fun setEventTag(
        eventTag: Beagle.EventTag
    ){
        tag(eventTag)
    }
}
