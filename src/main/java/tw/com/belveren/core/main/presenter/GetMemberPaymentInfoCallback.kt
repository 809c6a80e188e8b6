/*
 * Loads the member's default payment and bonus settings and writes them into the presenter's model
 * and view holder. The base callback runs the flow: onFlowStart may show the loading indicator,
 * and prepareReqData sends an empty BaseRequest. onResponseDataSuccess then fills the model, and
 * onFlowFinish may hide the indicator. On error, the indicator is hidden without checking the
 * behavior, the bonus progress flag is cleared and the error UI is shown. The error is then
 * reported as consumed.
 */
package tw.com.belveren.core.main.presenter

import android.app.Activity

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.payment.PaymentUtility

class GetMemberPaymentInfoCallback(apiCallBehavior: ApiCallBehavior, private val presenter: HomePaymentAdapterPaymentPresenter) : CommonApiCallback<BaseRequest, ResGetMemberPaymentInfo>(apiCallBehavior) {

    override fun onFlowStart() {
        if (apiCallBehavior.shouldShowProgressDialog()) {
            presenter.view.showLoadingPayment(true)
        }
    }

    override suspend fun prepareReqData(): BaseRequest {
        return BaseRequest()
    }

    override suspend fun onResponseDataSuccess(resDecObj: ResGetMemberPaymentInfo) {
        val paymentInfo = resDecObj.defaultPayInfo

        // A null defaultPayInfo leaves paymentType and payID holding whatever values they already
        // had.
        paymentInfo?.let {
            presenter.mModel.paymentType.set(it.paymentType)
            presenter.mModel.payID.set(it.payID)
        }

        presenter.mModel.bonusID.set(resDecObj.bonusTypeList[0].bonusID)

        PaymentUtility.setBonusSwitch(
            presenter.mActivity as Activity,
            resDecObj.bonusTypeList,
            presenter.mModel.bonusSwitch,
            presenter.viewHolder.bonusSwitch,
            presenter.prefs,
            presenter.mUserPermissions
        )

        // The response is stored before the branch because the payment page setup below reads its
        // lists back from mModel.resGetMemberPaymentInfo.
        presenter.mModel.resGetMemberPaymentInfo = resDecObj
        // Members without an electronic payment identity get the no-payment layout, and no payment
        // UI is built for them.
        if (!presenter.mUserPermissions.isElectronicPaymentIdentity()) {
            presenter.viewHolder.noPayment(presenter.mActivity as Activity)
        } else {
            // The payment page UI is built only when payID is still the empty string after the
            // update above. For example, this happens when no default payment came back and none
            // was set before.
            if (presenter.mModel.payID.get() == "") {
                PaymentUtility.setPaymentPageUI(
                    presenter.mActivity as Activity, presenter.mModel.paymentType, presenter.mModel.payID,
                    presenter.mModel.isDisable, presenter.mModel.disableDesc,
                    presenter.viewHolder.txtPaymentCodeName, presenter.viewHolder.imgCode,
                    presenter.viewHolder.txtPaymentCode,
                    presenter.mModel.resGetMemberPaymentInfo.belveRenInfo,
                    presenter.mModel.resGetMemberPaymentInfo.acctLinkList,
                    presenter.mModel.resGetMemberPaymentInfo.credtiCardList,
                    presenter.mModel.resGetMemberPaymentInfo.bonusTypeList
                )
                presenter.setPaymentPageUI(presenter.mModel.resGetMemberPaymentInfo)
            }
        }
    }

    override fun onFlowFinish() {
        if (apiCallBehavior.shouldHideProgressDialog()) {
            presenter.view.showLoadingPayment(false)
        }
    }

    override suspend fun onErrorConsume(e: Throwable): Boolean {
        presenter.view.showLoadingPayment(false)
        presenter.mModel.isShowBonusProgress.set(false)
        presenter.viewHolder.APIerrorUI(presenter.mFragment, presenter)
        // The error UI has already been shown through the view holder, so the handler gets a
        // callback that does nothing.
        apiErrorPresenter.handleError(e) { _, _ -> }
        return true
    }

    override fun getResDataClass() = ResGetMemberPaymentInfo::class.java
}
