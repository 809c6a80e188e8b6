/*
 * Drives the payment card on the home page. It loads member payment data through a chain of
 * network calls, writes the results into HomePaymentAdapterPaymentModel, and reacts to taps on the
 * card. init must run before anything else, because the other methods read mUserPermissions.
 * onGetMemberPreferences passes one apiSSI value through each callApi and labels the calls by
 * position: First for the first, Last for the last and Middle for the rest, so the optional
 * carrier check and the electronic-payment steps shift those labels. The bonus and maintenance
 * requests run apart from that chain, each in its own MainScope, and response handling goes to
 * callback classes that receive this presenter.
 */
package tw.com.belveren.core.main.presenter

import com.belveren.trackingsdk.tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqCreateBarcode
import tw.com.belveren.core.api.req.model.ReqGetBonus
import tw.com.belveren.core.api.req.model.ReqVerifyCellPhoneCarrier
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.PaymentType
import tw.com.belveren.core.api.res.model.ResCreateBarcode
import tw.com.belveren.core.api.res.model.ResGetAccountLimitInfo
import tw.com.belveren.core.api.res.model.ResGetBonus
import tw.com.belveren.core.api.res.model.ResGetCarrierBarCode
import tw.com.belveren.core.api.res.model.ResGetMaintainStatus
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.main.HomePaymentAdapter
import tw.com.belveren.core.main.fragment.HomePageFragment
import tw.com.belveren.core.main.model.HomePaymentAdapterPaymentModel
import tw.com.belveren.core.accessible.originalpayment.PaymentMethodSelectActivity
import tw.com.belveren.core.payment.PaymentUtility
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.user.UserPermissions
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle

/**
 * The constructor supplies the screen, model, view and view holder, the coroutine scope used for
 * the main chain and the barcode chain, and the NetworkApiProcess shared by those chains and the
 * maintenance check.
 */
class HomePaymentAdapterPaymentPresenter(
    var mActivity: BaseActivity, var mFragment: HomePageFragment,
    var mModel: HomePaymentAdapterPaymentModel,
    internal val view: HomePaymentAdapterPresenter.ViewI,
    var viewHolder: HomePaymentAdapter.PaymentViewHolder,
    internal val scope: CoroutineScope,
    private val apiProcess: NetworkApiProcess
) {
    /**
     * 會員權限
     */
    internal lateinit var mUserPermissions: UserPermissions
    /**
     * Holds PrefsDataSource itself; onGetMemberPreferences reads customEInvoice from it to decide
     * whether the carrier check runs.
     */
    internal val prefs = PrefsDataSource

    /**
     * 電子發票資訊
     */
    internal var mCarrier: String = ""

    fun init() {
        // If any method reads mUserPermissions before this assignment, the lateinit property
        // throws UninitializedPropertyAccessException.
        mUserPermissions = UserPermissions(mActivity).init()
        //判斷 UI 顯示
        mModel.isShowHeaderBonusTitle.set(
            mUserPermissions.isBindFamiMember()
        )


    }

    /**
     *
     * 取得會員支付相關資料
     *
     *
     */
    @Suppress("DEPRECATION_ERROR") // the carrier kept on the device, which this older home page still reads
    fun onGetMemberPreferences() {
        // scope.launch 是非阻塞的。
        // error 有攔截，所以不會讓 app 直接崩潰。
        scope.launch(Dispatchers.IO) {
            // An exception from any step stops the rest of this chain, and the catch block below
            // drops it.
            try {
                val isElectronicPaymentIdentity = mUserPermissions.isElectronicPaymentIdentity()
                var apiSSI = apiProcess.init()
                val savedCustomEInvoice = prefs.customEInvoice
                // The carrier check runs only when a carrier is saved on the device. In that case
                // it takes the First label and the barcode call becomes Middle.
                if (savedCustomEInvoice.isNotEmpty()) {
                    apiSSI =
                        apiProcess.callApi(
                            apiSSI,
                            newApiCall_VerifyCellPhoneCarrier(),
                            newApiCallback_VerifyCellPhoneCarrier(
                                ApiCallBehavior.First
                            )
                        )
                }

                // Example: customEInvoice is empty and the member has no electronic-payment
                // identity. This call is First, the next is Last, and the chain has two calls.
                apiSSI = apiProcess.callApi(apiSSI, newApiCall_GetCarrierBarCode(),
                    newApiCallback_GetCarrierBarCode(
                        if (savedCustomEInvoice.isNotEmpty()) ApiCallBehavior.Middle else ApiCallBehavior.First
                    )
                )
                // This call is Last only when no electronic-payment steps follow it; otherwise it
                // is Middle, so that the barcode call can close the chain.
                apiSSI = apiProcess.callApi(apiSSI, newApiCall_GetMemberPaymentInfo(),
                    newApiCallback_GetMemberPaymentInfo(
                        if (isElectronicPaymentIdentity) ApiCallBehavior.Middle else ApiCallBehavior.Last
                    )
                )
                // Only members with an electronic-payment identity get the account limit, the
                // bonus and a barcode.
                if (isElectronicPaymentIdentity) {

                    apiSSI = apiProcess.callApi(apiSSI, newApiCall_GetAccountLimitInfo(),
                        newApiCallback_GetAccountLimitInfo(
                            ApiCallBehavior.Middle
                        )
                    )

                    // getBonus uses its own NetworkApiProcess and MainScope and takes no apiSSI,
                    // so it has no place in this chain, and the next call still closes the chain
                    // as Last.
                    getBonus()

                    apiSSI = apiProcess.callApi(apiSSI, newApiCall_CreateBarcode(),
                        newApiCallback_CreateBarcode(
                            ApiCallBehavior.Last
                        )
                    )
                }
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Reruns the whole bonus request, including the reset of the progress flag and the bonus text.
     */
    fun onRetryGetBonus() {
        getBonus()
    }


    /**
     * Each call to this builds a new request object.
     */
    private fun newApiCall_GetMemberPaymentInfo(): CommonApiCall {
        return GetMemberPaymentInfoApiCall()
    }

    private fun newApiCallback_GetMemberPaymentInfo(
        apiCallBehavior: ApiCallBehavior
    ): CommonApiCallback<BaseRequest, ResGetMemberPaymentInfo> {
        // The callback gets the chain position and this presenter.
        return GetMemberPaymentInfoCallback(
            apiCallBehavior,
            this
        )
    }

    fun onGoToPaymentQRCode() {
        // The tracking tag is sent before the checks, so it is recorded even when the tap leads
        // nowhere.
        tag(Beagle.ActionTag.A7003)

        if (mUserPermissions.isElectronicPaymentIdentity()) {

            //判斷isDisable==1，代表此付款方式維修
            LogUtil.log("付款", "付款方式維修(1:是,0:否)：${mModel.isDisable.get()}")

            // Example: isDisable null or 0 goes on to the maintenance check, and 1 only writes to
            // the log. setPaymentPageUI fills this value from the selected payment source.
            if (mModel.isDisable.get() != null && mModel.isDisable.get() == 1) {
                LogUtil.log("付款", "此付款方式維修中")
            } else {
                onGetMaintainStatus()
            }

        } else {
            //非電支會員身份，提示升級
            mUserPermissions.showUpgradeToThirdMemberAlert(true)
        }
    }

    @Suppress("DEPRECATION_ERROR") // the fragment launcher this older home page still opens the selection with
    fun onGoToPaymentSelect() {
        tag(Beagle.ActionTag.A7004)
        // Both !! operators throw NullPointerException if the model has no paymentType or payID
        // yet.
        PaymentMethodSelectActivity.startActivityResult(
            mActivity,
            mFragment,
            mModel.paymentType.get()!!,
            mModel.payID.get()!!
        )
    }

    /**
     * Type 1 uses belveRenInfo, type 2 uses credtiCardList and type 3 uses acctLinkList. Any other
     * type leaves the model untouched. A missing accountCash shows and is passed on as 0.
     */
    fun setPaymentPageUI(resDecObj: ResGetMemberPaymentInfo) {
        // The model's paymentType is compared with each PaymentType's type value to choose which
        // part of the response to read.
        if (mModel.paymentType.get() == PaymentType.PP_ACCOUNT.type) {
            mModel.txtPaymentType.set(
                mActivity.resources.getString(
                    R.string.belveren_sdk_payment_belveren_account_title
                )
            )

            // The cash amount is turned into a Long, grouped by AmountUtil.addComma, put into the
            // account-money format string and then parsed as HTML.
            mModel.txtPaymentCode.set(
                HtmlUtil.fromHtml(
                    java.lang.String.format(
                        mActivity.resources
                            .getString(R.string.belveren_sdk_payment_belveren_account_money),
                        AmountUtil.addComma(
                            (resDecObj.belveRenInfo?.accountCash ?: 0).toLong()
                        )
                    )
                )
            )
            // This gets the raw accountCash with the same default of 0 used for the text above.
            viewHolder.setStoredAddIcon(
                mActivity,
                resDecObj.belveRenInfo?.accountCash ?: 0
            )
            // The value can be set to null here, and onGoToPaymentQRCode treats null as not under
            // maintenance.
            mModel.isDisable.set(resDecObj.belveRenInfo?.isDisable)
            mModel.disableDesc.set(resDecObj.belveRenInfo?.disableDesc)
        } else if (mModel.paymentType.get() == PaymentType.CREDIT_CARD.type) {
            resDecObj.credtiCardList?.let {
                // The title is set again on each pass, so an empty list leaves the title
                // unchanged. Only the entry whose payID matches fills the code and the disable
                // fields. Example: the second of three cards matches, so its bankShortName and
                // card4No are shown. If no entry matches, those fields keep their earlier values,
                // and if several match, the last one wins.
                for (i in it.indices) {
                    mModel.txtPaymentType.set(
                        mActivity.resources
                            .getString(R.string.belveren_sdk_payment_creditcard_title)
                    )
                    if (it[i].payID == mModel.payID.get()) {
                        mModel.txtPaymentCode.set(
                            HtmlUtil.fromHtml(
                                it[i].bankShortName + " " + it[i].card4No
                            )
                        )
                        mModel.isDisable.set(it[i].isDisable)
                        mModel.disableDesc.set(it[i].disableDesc)
                    }
                }
            }
        } else if (mModel.paymentType.get() == PaymentType.ACL.type) {
            resDecObj.acctLinkList?.let {
                // Works like the credit card branch, but shows the last five account digits
                // instead of the card's last four.
                for (i in it.indices) {
                    mModel.txtPaymentType.set(
                        mActivity.resources.getString(
                            R.string.belveren_sdk_payment_homepage_bank_title
                        )
                    )
                    if (it[i].payID == mModel.payID.get()) {
                        mModel.txtPaymentCode.set(
                            HtmlUtil.fromHtml(
                                it[i].bankShortName + " " + it[i].accountLast5No
                            )
                        )
                        mModel.isDisable.set(it[i].isDisable)
                        mModel.disableDesc.set(it[i].disableDesc)
                    }
                }
            }

        }
    }


    /**
     * 建立條碼
     */

    fun onCreateBarcode() {
        // Unlike the main chain, this launches in scope without choosing a dispatcher. It also
        // runs the calls in the reverse order: the barcode first, then the limit as Last.
        scope.launch {
            try {
                var apiBarcode = apiProcess.init()
                apiBarcode = apiProcess.callApi(
                    apiBarcode, newApiCall_CreateBarcode(), newApiCallback_CreateBarcode(
                        ApiCallBehavior.First
                    )
                )
                apiBarcode = apiProcess.callApi(
                    apiBarcode,
                    newApiCall_GetAccountLimitInfo(),
                    newApiCallback_GetAccountLimitInfo(
                        ApiCallBehavior.Last
                    )
                )
            } catch (ex: Exception) { }
        }
    }
    /**
     * Both chains use this to build a barcode request.
     */
    private fun newApiCall_CreateBarcode(): CommonApiCall {
        return CreateBarcodeApiCall()
    }

    private fun newApiCallback_CreateBarcode(apiCallBehavior: ApiCallBehavior): CommonApiCallback<ReqCreateBarcode, ResCreateBarcode> {
        // The callback gets the chain position and this presenter.
        return CreateBarcodeCallback(apiCallBehavior, this)
    }

    /**
     * 取得額度資訊
     */

    private fun newApiCall_GetAccountLimitInfo(): CommonApiCall {
        return GetAccountLimitInfoApiCall()
    }

    private fun newApiCallback_GetAccountLimitInfo(
        apiCallBehavior: ApiCallBehavior
    ): CommonApiCallback<BaseRequest, ResGetAccountLimitInfo> {
        // Both chains use this; the callback gets the position and this presenter.
        return NewApiCallbackGetAccountLimitInfo(apiCallBehavior, this)
    }

    /**
     *
     * 取得紅利點數
     *
     */


    private fun getBonus() {
        // The progress indicator is shown and the old bonus and retry texts are cleared before the
        // request, so a retry does not show stale values while it loads.
        mModel.isShowBonusProgress.set(true)
        mModel.txtHeaderBonusRetry.set(HtmlUtil.fromHtml(""))
        mModel.txtBonus.set(HtmlUtil.fromHtml(""))

        val apiProcess = NetworkApiProcess(mActivity) // 新的任務，用新的 NetworkApiProcess
        val apiSSI = apiProcess.init()

        // 前面的方法也可能會跑到這邊來
        // 所以使用不受生命週期管理的 MainScope
        MainScope().launch {
            // The apiSSI from the local process goes only into this single call, and the callback
            // takes no chain position.
            apiProcess.callApi(apiSSI, newApiCall_GetBonus(), newApiCallback_GetBonus())
        }
    }

    fun newApiCall_GetBonus(): CommonApiCall {
        return GetBonusApiCall()
    }

    fun newApiCallback_GetBonus(): CommonApiCallback<ReqGetBonus, ResGetBonus> {
        return object : CommonApiCallback<ReqGetBonus, ResGetBonus>() {
            /**
             * bonusID is read when the request is built, not when getBonus is called.
             */
            override suspend fun prepareReqData(): ReqGetBonus {
                // Throws if bonusID is null.
                return ReqGetBonus(mModel.bonusID.get()!!)
            }

            override fun onFlowStart() {

            }

            override suspend fun onResponseDataSuccess(resDecObj: ResGetBonus) {
                // The progress indicator is hidden before showBonus is launched. If scope
                // is already cancelled, the bonus text stays empty.
                mModel.isShowBonusProgress.set(false)
                scope.launch {
                    showBonus(resDecObj)
                }
            }

            override fun getResDataClass(): Class<ResGetBonus> {
                return ResGetBonus::class.java
            }

            /**
             * On failure the progress indicator is hidden, the bonus text is set to the
             * maintenance text, and the header shows an error title with an HTML retry text that
             * the retry action can rerun.
             */
            override suspend fun onErrorConsume(e: Throwable): Boolean {
                mModel.isShowBonusProgress.set(false)
                PaymentUtility.setBonusUIMaintain(
                    mActivity,
                    mModel.txtBonus
                )
                mModel.txtHeaderBonusTitle.set(
                    mActivity
                        .getString(R.string.text_home_page_bonus_title_error)
                )

                mModel.txtHeaderBonusRetry.set(
                    HtmlUtil.fromHtml(
                        mActivity
                            .getString(R.string.text_retry_with_html_format)
                    )
                )
                // The callback reports the error as handled by returning true.
                return true
            }
        }
    }

    fun onGetMaintainStatus() {
        // This uses the shared apiProcess with a fresh init and runs in its own MainScope, so it
        // is not tied to scope.
        MainScope().launch {
            val apiMaintain = apiProcess.init()
            apiProcess.callApi(
                apiMaintain, newApiCall_GetMaintainStatus(),
                newApiCallback_GetMaintainStatus()
            )
        }
    }

    private fun newApiCall_GetMaintainStatus(): CommonApiCall {
        return GetMaintainStatusApiCall()
    }

    private fun newApiCallback_GetMaintainStatus(): CommonApiCallback<BaseRequest, ResGetMaintainStatus> {
        // The maintenance callback gets this presenter but no chain position.
        return MaintainStatusCallback(this)
    }

    /**
     *
     * 手機條碼
     *
     *
     */

    private fun newApiCall_VerifyCellPhoneCarrier(): CommonApiCall {
        return VerifyCellPhoneCarrierApiCall()
    }

    private fun newApiCallback_VerifyCellPhoneCarrier(
        apiCallBehavior: ApiCallBehavior
    ): CommonApiCallback<ReqVerifyCellPhoneCarrier, BaseResponse> {
        // This is only used when a custom carrier is saved, and always as First.
        return VerifyCellPhoneCarrierCallback(apiCallBehavior, this)
    }


    private fun newApiCall_GetCarrierBarCode(): CommonApiCall {
        return GetCarrierBarCodeApiCall()
    }

    private fun newApiCallback_GetCarrierBarCode(
        apiCallBehavior: ApiCallBehavior
    ): CommonApiCallback<BaseRequest, ResGetCarrierBarCode> {
        // The callback gets the First or Middle label chosen in onGetMemberPreferences and this
        // presenter.
        return NewApiCallbackGetCarrierBarCode(apiCallBehavior, this)
    }
}
