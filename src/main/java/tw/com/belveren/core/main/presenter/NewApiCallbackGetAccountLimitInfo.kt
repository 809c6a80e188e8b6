package tw.com.belveren.core.main.presenter

import android.content.DialogInterface
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResGetAccountLimitInfo
import tw.com.belveren.core.payment.PaymentUtility
import tw.com.belveren.core.util.log.LogUtil

class NewApiCallbackGetAccountLimitInfo(
    apiCallBehavior: ApiCallBehavior,
    private val presenter: HomePaymentAdapterPaymentPresenter
) : CommonApiCallback<BaseRequest, ResGetAccountLimitInfo>(apiCallBehavior) {

    override fun onFlowStart() {
        if (apiCallBehavior.shouldShowProgressDialog()) presenter.view.showLoadingPayment(
            true
        )
    }

    override suspend fun prepareReqData(): BaseRequest {
        // The request carries no fields of its own.
        return BaseRequest()
    }

    override suspend fun onResponseDataSuccess(resDecObj: ResGetAccountLimitInfo) {

        // Stored before the branch below, which reads the amount back from the model to decide the
        // limit state.
        presenter.mModel.monthAvailableExpendAmt.set(resDecObj.monthAvailableExpendAmt)

        LogUtil.log("付款","一類以上會員? = "+presenter.mUserPermissions.isElectronicPaymentIdentity)
        LogUtil.log("付款","交易額度 = "+presenter.mModel.monthAvailableExpendAmt.get())
        // Members without electronic-payment identity always get the no-payment state, whatever
        // the monthly limit or linked methods.
        if (presenter.mUserPermissions.isElectronicPaymentIdentity) {
            // 一類以上會員
            PaymentUtility.setPaymentPageUI(
                presenter.mActivity,
                presenter.mModel.paymentType,
                presenter.mModel.payID,
                presenter.mModel.isDisable,
                presenter.mModel.disableDesc,
                presenter.viewHolder.txtPaymentCodeName,
                presenter.viewHolder.imgCode,
                presenter.viewHolder.txtPaymentCode,
                presenter.mModel.resGetMemberPaymentInfo.belveRenInfo,
                presenter.mModel.resGetMemberPaymentInfo.acctLinkList,
                presenter.mModel.resGetMemberPaymentInfo.credtiCardList,
                presenter.mModel.resGetMemberPaymentInfo.bonusTypeList
            )
            presenter.setPaymentPageUI(presenter.mModel.resGetMemberPaymentInfo)
            // Order matters: an available amount of exactly 0 shows the month-limit state even
            // when payment methods exist; only after that is an empty method set checked.
            when {
                presenter.mModel.monthAvailableExpendAmt.get() == 0L -> {
                    presenter.viewHolder.isMonthLimitUI()
                }
                PaymentUtility.PaymentEmpty(
                    presenter.mModel.resGetMemberPaymentInfo.belveRenInfo,
                    presenter.mModel.resGetMemberPaymentInfo.acctLinkList,
                    presenter.mModel.resGetMemberPaymentInfo.credtiCardList,
                    presenter.mModel.resGetMemberPaymentInfo.bonusTypeList
                ) -> {
                    presenter.viewHolder.noPayment(presenter.mActivity)
                }
                else -> {
                    presenter.viewHolder.canPayment(presenter.mActivity, presenter.mModel)
                }
            }
        } else {

            // 不是一類以上會員
            presenter.viewHolder.noPayment(presenter.mActivity)
        }
    }

    override fun onFlowFinish() {
        if (apiCallBehavior.shouldHideProgressDialog()) presenter.view.showLoadingPayment(
            false
        )
    }

    override fun getResDataClass(): Class<ResGetAccountLimitInfo> {
        return ResGetAccountLimitInfo::class.java

    }

    /**
     * Hides loading without checking shouldHideProgressDialog, so an error always clears it, and
     * switches the card to its error UI before the error dialog opens; the dialog's button does
     * nothing extra.
     */
    override suspend fun onErrorConsume(e: Throwable): Boolean {
        presenter.view.showLoadingPayment(false)
        presenter.viewHolder.APIerrorUI(presenter.mFragment, presenter)
        getApiErrorPresenter().handleError(e, DialogInterface.OnClickListener { _, _ ->run {
        } })

        return true
    }



}
