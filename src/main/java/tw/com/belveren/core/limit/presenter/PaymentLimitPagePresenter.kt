package tw.com.belveren.core.limit.presenter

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
import tw.com.belveren.core.limit.PaymentLimitInterface
import tw.com.belveren.core.limit.fragment.PaymentLimitPageFragment
import tw.com.belveren.core.limit.model.PaymentLimitPageModel
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.CalculatorUtil
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil

import v1.Beagle

/**
 * Drives the payment limit page. It sets the app bar title and header, fetches the account's limit
 * figures, and writes them into PaymentLimitPageModel for data binding. init must run before
 * onOpenLimitWebView, because that method reads appConfigFactory, which only init assigns.
 * initCallApi launches the request through launchProgress on MainScope and pairs a CommonApiCall,
 * which issues getAccountLimitInfo, with a CommonApiCallback whose success hook passes the decoded
 * ResGetAccountLimitInfo to setLimitInfo. setLimitInfo turns each limit group into comma-formatted
 * TWD strings, status sentences and clamped progress values.
 */
class PaymentLimitPagePresenter(
        var mActivity: BaseActivity,
        var mModel: PaymentLimitPageModel,
        var mFragment: PaymentLimitPageFragment,
        var mInterface: PaymentLimitInterface) {

    /**
     * This is a lateinit field. Reading it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appConfigFactory: AppConfigFactory


    fun init() {
        mInterface.getAppBarUpdater().setPageTitle(mActivity.getString(R.string.belveren_sdk_payment_limit_title))
        // HtmlUtil.fromHtml turns the header string resource into the Spanned type that the
        // model's header field holds.
        mModel.header.set(HtmlUtil.fromHtml(mActivity.getString(R.string.belveren_sdk_payment_limit_header)))

        appConfigFactory = AppConfigFactory(mActivity)

    }

    fun onOpenLimitWebView() {
        val url = appConfigFactory.getText("AccountLinkLimitUrl")
        // If the configured URL is null or empty, the tap does nothing.
        if (!TextUtils.isEmpty(url)) {
            IntentUtil.openWebView(mActivity, url)
        }
    }

    fun initCallApi() {
        // Each call builds a fresh call and callback pair, so repeated loads share no request
        // objects.
        val networkApiProcess = mInterface.aquireNetworkApiProcess()
        MainScope().launchProgress(networkApiProcess.uiComponent) {
            val p = networkApiProcess.init()
            networkApiProcess.callApi(p, newApiCall_GetAccountLimitInfo(), newApiCallback_GetAccountLimitInfo())
        }
    }

    /**
     * Paired with onHidePaymenyInfoLayout. Each toggle sends its own action and event tracking
     * tags after updating the model.
     */
    fun onShowPaymenyInfoLayout() {
        mModel.isShowPaymentInfoLayout.set(true)
        tag(Beagle.ActionTag.A4043)
        tag(Beagle.EventTag.E4030)
    }

    fun onHidePaymenyInfoLayout() {
        mModel.isShowPaymentInfoLayout.set(false)
        tag(Beagle.ActionTag.A4044)
        tag(Beagle.EventTag.E4031)
    }

//    api

    internal fun newApiCall_GetAccountLimitInfo(): CommonApiCall {
        // Sends reqParams.data with reqHeaders to the payment service's getAccountLimitInfo and
        // returns the raw Response<BaseEncResponse>.
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getPayment(ctx).getAccountLimitInfo(reqParams.data, reqHeaders)
            }
        }
    }

    internal fun newApiCallback_GetAccountLimitInfo(): CommonApiCallback<BaseRequest, ResGetAccountLimitInfo> {
        return object : CommonApiCallback<BaseRequest, ResGetAccountLimitInfo>() {

            /**
             * The endpoint gets no page-specific input, only a default BaseRequest.
             */
            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

            /**
             * In the shown code, the model is filled only from this success hook.
             */
            override suspend fun onResponseDataSuccess(resDecObj: ResGetAccountLimitInfo) {
                setLimitInfo(resDecObj)
            }

            /**
             * Tells the callback which class to decode the response data into.
             */
            override fun getResDataClass(): Class<ResGetAccountLimitInfo> {
                return ResGetAccountLimitInfo::class.java
            }
        }
    }

    //    api end


    private fun setLimitInfo(resDecObj: ResGetAccountLimitInfo) {
        // Every amount on this page is formatted as TWD.
        val type = CurrencyType.TWD

//        expend:
        mModel.monthExpendLimit.set(AmountUtil.addComma(mActivity, type, resDecObj.monthExpendLimit))
        mModel.monthExpendAmt.set(AmountUtil.addComma(mActivity, type, resDecObj.monthExpendAmt))

        // status info
        val statusInfoExpend = String.format(mActivity.getString(R.string.belveren_sdk_payment_limit_group_expend_status_info),
                AmountUtil.addComma(mActivity, type, resDecObj.monthExpendLimit),
                AmountUtil.addComma(mActivity, type, resDecObj.monthAvailableExpendAmt)
        )
        mModel.monthExpendStatusInfo.set(statusInfoExpend)
        // status progress
        val progessExpend = percentageCalculator(resDecObj.monthExpendAmt, resDecObj.monthExpendLimit)
        mModel.monthExpendStatusProgess.set(progessExpend)

        // info
        mModel.monthPayAmt.set(AmountUtil.addComma(mActivity, type, resDecObj.monthPayAmt))


//        monthTransferLimit
        mModel.monthTransferLimit.set(AmountUtil.addComma(mActivity, type, resDecObj.monthTransLimit))
        // The transfer groups get no status sentence or progress value, only formatted limits and
        // used amounts.
        mModel.monthTransferAmt.set(AmountUtil.addComma(mActivity, type, resDecObj.monthTransAmt))
        mModel.dayTransferLimit.set(AmountUtil.addComma(mActivity, type, resDecObj.dayTransLimit))
        mModel.dayTransferAmt.set(AmountUtil.addComma(mActivity, type, resDecObj.dayTransAmt))

        //        monthReceivedLimit
        // info
        mModel.monthReceivedLimit.set(AmountUtil.addComma(mActivity, type, resDecObj.monthReceivedLimit))
        mModel.monthReceivedAmt.set(AmountUtil.addComma(mActivity, type, resDecObj.monthReceivedAmt))

        // status info
        val statusInfoReceived = String.format(mActivity.getString(R.string.belveren_sdk_payment_limit_group_received_status_info),
                AmountUtil.addComma(mActivity, type, resDecObj.monthReceivedLimit),
                AmountUtil.addComma(mActivity, type, resDecObj.monthAvailableReceivedAmt))
        mModel.monthReceivedStatusInfo.set(statusInfoReceived)
        // status progress
        mModel.monthReceivedStatusProgess.set(percentageCalculator(resDecObj.monthReceivedAmt, resDecObj.monthReceivedLimit))


//        topUpLimit
        mModel.topUpLimit.set(AmountUtil.addComma(mActivity, type, resDecObj.topUpLimit))
        mModel.topUpAmt.set(AmountUtil.addComma(mActivity, type, resDecObj.topUpAmt))
        // Top-up follows the same pattern. Here the available figure comes from availableTopUp.
        val statusInfoTopUp = String.format(mActivity.getString(R.string.belveren_sdk_payment_limit_group_topup_status_info),
                AmountUtil.addComma(mActivity, type, resDecObj.topUpLimit),
                AmountUtil.addComma(mActivity, type, resDecObj.availableTopUp)
        )
        mModel.topUpAmtStatusInfo.set(statusInfoTopUp)
        // status progress
        mModel.topUpAmtStatusProgess.set(percentageCalculator(resDecObj.topUpAmt, resDecObj.topUpLimit))
    }

    /**
     * Wraps CalculatorUtil.percentageCalculatorByLong. It logs both inputs and the raw result
     * before clamping.
     */
    private fun percentageCalculator(useQuota: Long, maxQuota: Long): Int {
        var percentage = CalculatorUtil.percentageCalculatorByLong(useQuota, maxQuota)
        LogUtil.log("useQuota $useQuota / maxQuota $maxQuota = $percentage")
        // Clamping keeps the progress fields in 0..100. For example, a raw 130 becomes 100, a raw
        // -5 becomes 0, and a raw 60 stays 60.
        if (percentage > 100) {
            percentage = 100
        } else if (percentage < 0) {
            percentage = 0
        }
        return percentage.toInt()
    }
}
