/*
 * Drives the checkout screen for a mixed subscription cart. getOnlineOrderInfo fetches order info
 * by bar code and stores the pay token, payable amount, account cash, payment method and bonus in
 * mutable fields, and onlineOrder later reads these fields to build its request. Order results
 * reach the UI through LiveData, while payee and payer text goes into a StateFlow of
 * MixCartPaymentUiState. getLoginInfo refreshes the user and fires reGetOnlineOrderInfoEvent only
 * for a member. Every request runs inside launchProgressVM.
 */
package tw.com.belveren.core.subscription.mixcart.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import tw.com.belveren.core.api.component.ApiErrorPresenter
import tw.com.belveren.core.api.component.UiComponent
import tw.com.belveren.core.api.constant.ApiRtnCode
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.model.ReqGetOnlineOrderInfo
import tw.com.belveren.core.api.req.model.ReqMultiSubscription
import tw.com.belveren.core.api.req.model.ReqOnlineOrder
import tw.com.belveren.core.api.res.model.BasePaymentInfoModel
import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.api.res.model.ResGetOnlineOrderInfo
import tw.com.belveren.core.api.res.model.ResMultiSubscription
import tw.com.belveren.core.api.res.model.ResOnlineOrder
import tw.com.belveren.core.api.res.model.ResPreMultiSubscription
import tw.com.belveren.core.api.res.model.asFamiBonus
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.base.getOrConsume
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.payment.customview.paymentmethodselector.getPaymentMethodModelByPayID
import tw.com.belveren.core.subscription.mixcart.repository.MixCartPaymentRepository
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.util.json.JsonUtil

class MixCartPaymentViewModel(
    private val repository: MixCartPaymentRepository = MixCartPaymentRepository(),
) : BaseViewModel(repository) {

    private val memberRepository: MemberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }

    var mBasePaymentInfoModel: BasePaymentInfoModel? = null                 // 結帳頁資訊
    var mResGetOnlineOrderInfo: ResGetOnlineOrderInfo? = null               // 結帳頁資訊

    /**
     * mPayID, mPaymentType and mIsDisable are set only when getOnlineOrderInfo finds a payment
     * method model. Otherwise they keep their earlier values, which start as empty, -1 and false.
     */
    var mPayID: String = ""
    var mPaymentType: Int = -1
    var mIsDisable: Boolean = false
    /**
     * Nothing in this class writes mBonusSwitch. It chooses realAmount over tradeAmount, and it
     * becomes the 1/0 bonusSwitch in both order requests.
     */
    var mBonusSwitch: Boolean = false
    var mRealAmount: Int = 0                                          // 應付金額
    /**
     * Set from the order info response and sent back unchanged by onlineOrder. It stays empty
     * unless getOnlineOrderInfo has succeeded first.
     */
    var mPayToken: String = ""
    var mPPAccountCash: Int = 0

    var mBonusTypeList: BonusTypeList? = null

    /**
     * Fired by getLoginInfo only when the refreshed user is a member.
     */
    val reGetOnlineOrderInfoEvent = SingleLiveEvent<Void>()
    val observable_resGetOnlineOrderInfo = MutableLiveData<ResGetOnlineOrderInfo>()
    val observable_resMultiSubscription = MutableLiveData<ResMultiSubscription>()
    val observable_resOnlineOrder = MutableLiveData<ResOnlineOrder>()

    private val _uiState = MutableStateFlow(MixCartPaymentUiState())
    val uiState: StateFlow<MixCartPaymentUiState> = _uiState.asStateFlow()


    /**
     * Read from the current userStateFlow value on every access, so it shows whatever the member
     * repository holds at that moment.
     */
    val isBindFM: Boolean
        get() {
            return memberRepository.userStateFlow.value.isFamiMember()
        }


    fun getOnlineOrderInfo(context: Context, barCode: String) {
        launchProgressVM {
            val responseResult = repository.getOnlineOrderInfo(ReqGetOnlineOrderInfo(barCode))
                .getOrConsume {
                    ApiErrorPresenter(context, UiComponent(context)).handleError(it) { _, _ ->
                        backEvent.postValue(true)
                    }
                    true
                }!!
            observable_resGetOnlineOrderInfo.postValue(responseResult)
            mResGetOnlineOrderInfo = responseResult
            mPayToken = responseResult.payToken
            // With the bonus on, realAmount 80 and tradeAmount 100 give mRealAmount 80. With the
            // bonus off they give 100. The value is fixed at fetch time, so changing mBonusSwitch
            // later does not recompute it.
            mRealAmount = if (mBonusSwitch) responseResult.realAmount else responseResult.tradeAmount
            // A null belveRenInfo leaves mPPAccountCash at its previous value.
            responseResult.belveRenInfo?.let { belveRenInfo ->
                mPPAccountCash = belveRenInfo.accountCash
            }
            // 付款方式
            mBasePaymentInfoModel = responseResult
            // The payment method comes from a lookup on the response's own pay ID. A null result
            // leaves the previous method fields untouched.
            responseResult.getPaymentMethodModelByPayID()?.let { paymentModel ->
                mPayID = paymentModel.payId
                mPaymentType = paymentModel.paymentType
                mIsDisable = paymentModel.isDisable
            }
            // 紅利
            mBonusTypeList = responseResult.bonusTypeList.asFamiBonus()
            // 付款資訊
            updatePayeeAndPayerInfo(responseResult.merchantName, responseResult.merchantBelveRen)
        }
    }

    /**
     * Only the first bonus entry is sent, and its discountAmt must be non-null, or the request is
     * never built. An empty list sends no bonus ID and a discount of 0.
     */
    fun multiSubscription(barCode: String, multiSubscriptionPayId: String, preMultiSubscription: ResPreMultiSubscription) {
        launchProgressVM {
            val bonus = preMultiSubscription.bonusTypeList.firstOrNull()
            val resMultiSubscription = repository.multiSubscription(
                ReqMultiSubscription(
                    barCode = barCode,
                    payID = multiSubscriptionPayId,
                    bonusSwitch = if (mBonusSwitch) 1 else 0,
                    bonusID = bonus?.bonusID,
                    discountAmt = if (bonus == null) 0 else bonus.discountAmt!!
                )
            ).getOrThrow()
            // Reached only on success, because getOrThrow rethrows any failure.
            observable_resMultiSubscription.postValue(resMultiSubscription)
        }
    }

    fun onlineOrder(barCode: String, getOnlineOrderInfo: ResGetOnlineOrderInfo) {
        launchProgressVM {
            // The bonus comes from the passed-in response, not from mBonusTypeList, but the pay ID
            // and token come from fields. A null bonus sends no bonus ID and a discount of 0.
            val resGetOnlineOrderInfo = getOnlineOrderInfo.bonusTypeList.asFamiBonus()
            val resOnlineOrder = repository.onlineOrder(
                ReqOnlineOrder(
                    barCode = barCode,
                    payID = mPayID,
                    bonusSwitch = if (mBonusSwitch) 1 else 0,
                    bonusID = resGetOnlineOrderInfo?.bonusID,
                    discountAmt = resGetOnlineOrderInfo?.discountAmt ?: 0,
                    payToken = mPayToken,
                    null,
                    null,
                    null,
                )
            ).recoverCatching {
                // 通用錯誤碼或非回應碼錯誤直接丟出
                if (it !is ResRtnCodeException || ApiRtnCode.isCommonResRtnCode(it.responseData)) {
                    throw it
                }
                // 其餘錯誤嘗試將訊息解析為訂單回應
                try {
                    val message = it.message
                    if (message.isNullOrEmpty()) {
                        throw it
                    } else {
                        // The error message is parsed as a ResOnlineOrder, so a non-common
                        // return-code failure can still produce an order response for
                        // observable_resOnlineOrder. If parsing fails or the parsed result is
                        // null, the catch rethrows the original exception rather than the parse
                        // error.
                        JsonUtil.newMoshi().adapter(ResOnlineOrder::class.java).fromJson(message)!!
                    }
                } catch (exception: Exception) {
                    throw it
                }
            }.getOrThrow()
            observable_resOnlineOrder.postValue(resOnlineOrder)
        }
    }

    fun getLoginInfo() {
        launchProgressVM {
            // A failed refresh throws here, so the event is not fired. A user who is not a member
            // also fires no event.
            val user = memberRepository.getAndUpdateUserInfo().getOrThrow()
            if (user.isFamiMember()) {
                reGetOnlineOrderInfoEvent.call()
            }
        }
    }

    private fun updatePayeeAndPayerInfo(merchantName: String?, merchantAccount: String?) {
        // Nulls are dropped before joining. Name "A" with account "B" gives "A B", a name alone
        // gives "A", and two nulls give an empty string. The joined merchant text becomes
        // payeeInfo, and payerInfo comes from the current user.
        val payer = listOfNotNull(merchantName, merchantAccount).joinToString(separator = " ")
        val userInfo = memberRepository.userStateFlow.value
        _uiState.update { it.copy(payeeInfo = payer, payerInfo = userInfo.payerInfo) }
    }
}
