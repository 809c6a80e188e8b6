/*
 * Fetches the account's limit info and turns it into display state on PaymentLimitPageModel:
 * amounts formatted as TWD, status texts from string templates, and progress percentages clamped
 * to 0..100. init must run first, because it creates the lateinit appConfigFactory that
 * onOpenLimitWebView reads. initCallApi launches a coroutine on MainScope that builds a request
 * object and a callback object and hands both to the network API. The callback's success path
 * passes the decoded response to setLimitInfo. The show and hide methods toggle the info-layout
 * flag and each sends its own action and event tags.
 */
package tw.com.belveren.core.wallet.limit.presenter

import android.text.TextUtils

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.MainScope

import retrofit2.Response

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResGetAccountLimitInfo
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.CalculatorUtil
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.wallet.limit.PaymentLimitInterface
import tw.com.belveren.core.wallet.limit.model.PaymentLimitPageModel
import tw.com.belveren.core.wallet.limit.view.PaymentLimitPageFragment

import v1.Beagle

class PaymentLimitPagePresenter(
    var mActivity:BaseActivity,
    var mModel: PaymentLimitPageModel,
    var mFragment: PaymentLimitPageFragment,
    var mInterface: PaymentLimitInterface
) {
    /**
     * Assigned only in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var appConfigFactory:AppConfigFactory

    /**
     * Sets the app bar title and the HTML header, then creates the config factory.
     */
    fun init(){
        mInterface.getAppBarUpdater().setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_month_quota))
        mModel.header.set(HtmlUtil.fromHtml(BelveRenCoreInjects.getString(R.string.belveren_sdk_payment_limit_header)))
        appConfigFactory = AppConfigFactory(mActivity)
    }

    fun onOpenLimitWebView(){
        // The link comes from the app config key MembershipLevel, and a null or empty value opens
        // nothing.
        val link = appConfigFactory.getText("MembershipLevel")
        if(!TextUtils.isEmpty(link)){
            IntentUtil.openWebView(mActivity, link)
        }
    }

    fun initCallApi() {

        val networkApi = mInterface.aquireNetworkApiProcess()

        // The API object is built inside the coroutine, and the call and callback pair created
        // below is then handed to callApi.
        MainScope().launchProgress(networkApi.uiComponent) {

            val api = networkApi.init()

            val apiCall = newApiCall_GetAccountLimitInfo()
            val apiCallback = newApiCallback_GetAccountLimitInfo()

            networkApi.callApi(api, apiCall, apiCallback)
        }
    }

    /**
     * Shows the payment info layout and records one action tag and one event tag.
     */
    fun onShowPaymenyInfoLayout(){
        mModel.isShowPaymentInfoLayout.set(true)
        (Beagle.ActionTag.A4043).tag()
        (Beagle.EventTag.E4030).tag()
    }

    fun onHidePaymenyInfoLayout(){
        mModel.isShowPaymentInfoLayout.set(false)
        (Beagle.ActionTag.A4044).tag()
        (Beagle.EventTag.E4031).tag()
    }


    /**
     * Sends reqParams.data and reqHeaders to getAccountLimitInfo on the payment service obtained
     * from apiServiceGetter.
     */
    private fun newApiCall_GetAccountLimitInfo()= object: CommonApiCall(){
        override suspend fun exec(): Response<BaseEncResponse> {
            return apiServiceGetter.getPayment(ctx).getAccountLimitInfo(
                reqParams.data,
                reqHeaders
            )
        }
    }

    /**
     * Supplies an empty BaseRequest as the payload, names ResGetAccountLimitInfo as the type to
     * decode the response into, and fills the model on success.
     */
    private fun newApiCallback_GetAccountLimitInfo() = object: CommonApiCallback<BaseRequest, ResGetAccountLimitInfo> () {
        override suspend fun prepareReqData(): BaseRequest {
            return BaseRequest()
        }

        override fun getResDataClass(): Class<ResGetAccountLimitInfo> {
            return ResGetAccountLimitInfo::class.java
        }

        override suspend fun onResponseDataSuccess(resDecObj: ResGetAccountLimitInfo) {
            setLimitInfo(resDecObj)
        }
    }


    private fun setLimitInfo(resDecObj: ResGetAccountLimitInfo){


        // Every amount below is formatted through AmountUtil.addComma with this one currency.
        val type = CurrencyType.TWD

        //usedMonthLimit
        mModel.monthExpendLimit.set(AmountUtil.addComma(mActivity,type, resDecObj.monthExpendLimit))
        mModel.monthExpendAmt.set(AmountUtil.addComma(mActivity,type, resDecObj.monthExpendAmt))


        // The template receives the limit first and the available amount second, and that order
        // must match the template's placeholders.
        val  monthExpendStatus = BelveRenCoreInjects.getString(R.string.belveren_sdk_payment_limit_group_expend_status_info)
        monthExpendStatus.format(
            AmountUtil.addComma(mActivity,type, resDecObj.monthExpendLimit), //月累積支出上限
            AmountUtil.addComma(mActivity,type, resDecObj.monthAvailableExpendAmt),  //月累積支出可用
        ).apply {
            mModel.monthExpendStatusInfo.set(this)
        }

        // The progress bar compares the amount spent with the limit, not with the available amount
        // shown in the text.
        mModel.monthExpendStatusProgess.set(percentageCalculator(resDecObj.monthExpendAmt,resDecObj.monthExpendLimit))
        mModel.monthPayAmt.set(AmountUtil.addComma(mActivity,type, resDecObj.monthPayAmt))

        mModel.monthTransferLimit.set(AmountUtil.addComma(mActivity,type, resDecObj.monthTransLimit))
        mModel.monthTransferAmt.set(AmountUtil.addComma(mActivity,type, resDecObj.monthTransAmt))
        mModel.dayTransferLimit.set(AmountUtil.addComma(mActivity,type, resDecObj.dayTransLimit))
        mModel.dayTransferAmt.set(AmountUtil.addComma(mActivity,type, resDecObj.dayTransAmt))

        mModel.monthReceivedLimit.set(AmountUtil.addComma(mActivity,type, resDecObj.monthReceivedLimit))
        mModel.monthReceivedAmt.set(AmountUtil.addComma(mActivity,type, resDecObj.monthReceivedAmt))

        val  monthReceivedStatus = BelveRenCoreInjects.getString(R.string.belveren_sdk_payment_limit_group_received_status_info)
        monthReceivedStatus.format(
            AmountUtil.addComma(mActivity,type, resDecObj.monthReceivedLimit), //月累積收款上限
            AmountUtil.addComma(mActivity,type, resDecObj.monthAvailableReceivedAmt),  //月累積收款可用
        ).apply {
            mModel.monthReceivedStatusInfo.set(this)
        }
        // Received progress is computed the same way, from the amount received against the
        // received limit.
        mModel.monthReceivedStatusProgess.set(percentageCalculator(resDecObj.monthReceivedAmt,resDecObj.monthReceivedLimit))

        mModel.topUpLimit.set(AmountUtil.addComma(mActivity,type, resDecObj.topUpLimit))
        mModel.topUpAmt.set(AmountUtil.addComma(mActivity,type, resDecObj.topUpAmt))
        val  monthTopUpAmtStatus = BelveRenCoreInjects.getString(R.string.belveren_sdk_payment_limit_group_topup_status_info)
        monthTopUpAmtStatus.format(
            AmountUtil.addComma(mActivity,type, resDecObj.topUpLimit), //月儲值上限
            AmountUtil.addComma(mActivity,type, resDecObj.availableTopUp),  //儲值可用生效額度
        ).apply {
            mModel.topUpAmtStatusInfo.set(this)
        }
        // Top-up progress compares the top-up amount with the top-up limit.
        mModel.topUpAmtStatusProgess.set(percentageCalculator(resDecObj.topUpAmt,resDecObj.topUpLimit))

    }

    /**
     * Clamps the result of CalculatorUtil.percentageCalculatorByLong to 0..100 before converting
     * it to Int; for example, 130 becomes 100, -5 becomes 0 and 42 stays 42.
     */
    private fun percentageCalculator(useQuota: Long, maxQuota: Long):Int{

        var tmp = CalculatorUtil.percentageCalculatorByLong(useQuota,maxQuota)

        LogUtil.log("useQuota $useQuota / maxQuota $maxQuota = $tmp")

        // Values above 100 become 100, and values at or below 100 are kept unless they are
        // negative.
        if(tmp <= 100){
            if(tmp < 0){
                tmp = 0
            }
        }else{
            tmp = 100
        }

        return tmp.toInt()
    }

}
