/*
 * Drives a subscription confirm screen. A pre-subscription call loads the default payment info.
 * setSubscription copies that info into the payment fields and then looks up the bonus. The member
 * terms can be fetched and approved. subscription() then sends a confirmation built from the
 * stored fields. Results reach observers through SingleLiveEvent and LiveData fields, and through
 * a StateFlow of UI state that carries payer info. When isFromFMAnytimeSubscription is true, the
 * confirm outcome goes to fmAnytimeSubscriptionResult instead of
 * observable_resConfirmSubscription.
 */
package tw.com.belveren.core.subscription.mixcart.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.constant.ApiBonusType
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.model.ReqApproveMemberTerms
import tw.com.belveren.core.api.req.model.ReqConfirmSubscription
import tw.com.belveren.core.api.res.model.BasePaymentInfoModel
import tw.com.belveren.core.api.res.model.ResConfirmSubscription
import tw.com.belveren.core.api.res.model.ResGetBonus
import tw.com.belveren.core.api.res.model.ResPreMultiSubscription
import tw.com.belveren.core.api.res.model.ResPreSubscription
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.base.getOrConsume
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.subscription.mixcart.model.MicCartSubscribeConfirmUiState
import tw.com.belveren.core.subscription.mixcart.repository.MixCartSubscribeConfirmRepository
import tw.com.belveren.core.subscription.model.EnumCanUseBonus
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle

class MixCartSubscribeConfirmViewModel(
    private val repository: MixCartSubscribeConfirmRepository = MixCartSubscribeConfirmRepository()
) : BaseViewModel(repository) {
    /**
     * Both repositories are resolved lazily from the injected dependencies, so building the view
     * model does not touch them.
     */
    private val paymentRepository by lazy { BelveRenCoreInjects.dependencies.paymentRepository }
    private val memberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }
    /**
     * setSubscription fills mPayID, mPaymentType, mTermsType and mEnumCanUseBonus, and later calls
     * read them. Until then subscription() would send "" and -1.
     */
    var mPayID = ""
    var mPaymentType = -1
    var mTermsType = 0
    var mEnumCanUseBonus: EnumCanUseBonus? = null
    /**
     * getMemberTerms sets this, and approveMemberTerms sends whatever it holds, so the terms
     * should be fetched before approval.
     */
    private var mTermsVer = ""
    var mBasePaymentInfoModel: BasePaymentInfoModel? = null
    var isFromFMAnytimeSubscription = false

    val gotoPaymentConfirmEvent = SingleLiveEvent<Unit>()
    val gotoTermsContentEvent = SingleLiveEvent<Unit>()
    val gotoLoadFailedEvent = SingleLiveEvent<Unit>()
    val clickChangePaymentMethodEvent = SingleLiveEvent<Unit>()
    val clickExpandSubscriptionEvent = SingleLiveEvent<Unit>()
    val observable_resPreMultiSubscription = MutableLiveData<ResPreMultiSubscription>()
    val observable_resGetBonus = SingleLiveEvent<ResGetBonus?>()
    val observable_resPreSubscription = MutableLiveData<ResPreSubscription>()
    private val _uiState =
        MutableStateFlow(
            MicCartSubscribeConfirmUiState()
        )
    val uiState: StateFlow<MicCartSubscribeConfirmUiState> = _uiState.asStateFlow()
    val observable_resConfirmSubscription = SingleLiveEvent<ResConfirmSubscription>()
    /**
     * Null means no pending result. clearFmAnytimeSubscriptionResult sets it back to null once the
     * result has been handled.
     */
    val fmAnytimeSubscriptionResult = MutableStateFlow<FMAnytimeSubscriptionResult?>(null)
    val approveTermsEvent = SingleLiveEvent<Unit>()

    fun isBindFM() = memberRepository.userStateFlow.value.isFamiMember()

    fun clearFmAnytimeSubscriptionResult() {
        viewModelScope.launch {
            fmAnytimeSubscriptionResult.emit(null)
        }
    }

    fun onGotoPaymentConfirm() {
        gotoPaymentConfirmEvent.postValue(Unit)
    }

    fun onClickTermsContent() {
        gotoTermsContentEvent.postValue(Unit)
        tag(Beagle.ActionTag.A8009)
    }

    fun onClickSubscriptionDetails() {
        clickExpandSubscriptionEvent.postValue(Unit)
    }

    fun onClickChangePayment() {
        // The tap is ignored when no payment info has been loaded yet.
        if (mBasePaymentInfoModel == null) return
        clickChangePaymentMethodEvent.postValue(Unit)
    }


    fun preMultiSubscription(barcode: String) {
        launchProgressVM {
            // On failure the lambda posts gotoLoadFailedEvent and returns true.
            val resPreMultiSubscription = repository.fetchPreMultiSubscription(barcode).getOrConsume {
                gotoLoadFailedEvent.postValue(Unit)
                true
            }
            observable_resPreMultiSubscription.postValue(resPreMultiSubscription)
            // Payer info is copied from the current user state into the UI state only after the
            // pre call finishes.
            _uiState.update { state ->
                state.copy(payerInfo = memberRepository.userStateFlow.value.payerInfo)
            }
        }
    }

    fun preSubscription(preSubscriptionData: String) {
        launchProgressVM {
            // Same failure handling as preMultiSubscription. The non-null result is passed to
            // setSubscription.
            val resPreSubscription = repository.fetchPreSubscription(preSubscriptionData).getOrConsume {
                gotoLoadFailedEvent.postValue(Unit)
                true
            }!!
            setSubscription(resPreSubscription)
            _uiState.update { state ->
                state.copy(payerInfo = memberRepository.userStateFlow.value.payerInfo)
            }
        }
    }

    fun setSubscription(resPreSubscription: ResPreSubscription) {
        // The fields are set only when the response has a default pay info. Without one, nothing
        // is changed, nothing is posted and no bonus lookup runs.
        resPreSubscription.defaultPayInfo?.let { payInfo ->
            mBasePaymentInfoModel = resPreSubscription
            mPayID = payInfo.payID
            mPaymentType = payInfo.paymentType
            mTermsType = resPreSubscription.termsType
            mEnumCanUseBonus = resPreSubscription.canUseBonus
            observable_resPreSubscription.postValue(resPreSubscription)
            getBonus()
        }
    }

    private fun getBonus() {
        // The bonus is fetched only if the subscription allows it and the user is a member. In
        // every other case null is posted, so observers still receive a value.
        if (mEnumCanUseBonus == EnumCanUseBonus.ENABLED && isBindFM()) {
            launchProgressVM {
                val res = paymentRepository.getBonus(ApiBonusType.FamilyBonus).getOrConsume {
                    observable_resGetBonus.postValue(null)
                    true
                }
                observable_resGetBonus.postValue(res)
            }
        } else {
            observable_resGetBonus.postValue(null)
        }
    }

    fun getMemberTerms(termsType: Int) {
        launchProgressVM {
            val response = repository.fetchGetMemberTerms(termsType).getOrThrow()
            mTermsVer = response.memberTermsVer
        }
    }

    fun approveMemberTerms() {
        launchProgressVM {
            // A terms type of 0 means the pre-subscription supplied none, so AUTH_SUBSCRIPTION is
            // used.
            if (mTermsType == 0) mTermsType = TermsType.AUTH_SUBSCRIPTION.type
            val apiRequest = ReqApproveMemberTerms(mTermsVer, mTermsType)
            repository.approveMemberTerms(apiRequest).getOrThrow()
            approveTermsEvent.postValue(Unit)
        }
    }

    fun subscription(subscriptionData: String) {
        // HIDDEN_FOR_FM stays hidden whatever the switch says. Otherwise a switch value of true
        // gives ENABLED, and false or unset (null) gives DISABLED. The value is read before
        // launching, so it reflects the switch at the time of the call.
        val canUseBonus = if (mEnumCanUseBonus == EnumCanUseBonus.HIDDEN_FOR_FM) {
            EnumCanUseBonus.HIDDEN_FOR_FM
        } else if (bonusSwitch.value == true) {
            EnumCanUseBonus.ENABLED
        } else {
            EnumCanUseBonus.DISABLED
        }

        launchProgressVM {
            val reqConfirmSubscription =
                ReqConfirmSubscription(
                    data = subscriptionData,
                    payID = mPayID,
                    paymentType = mPaymentType,
                    useBonus = canUseBonus.alias
                )
            LogUtil.log("payId => $mPayID, paymentType => $mPaymentType")
            val resConfirmSubscription =
                repository.confirmSubscription(reqConfirmSubscription).getOrConsume {
                    handleConfirmSubscriptionError(it)
                }
            // The normal flow posts the response. The anytime flow instead emits a success with an
            // empty message.
            if (!isFromFMAnytimeSubscription) {
                observable_resConfirmSubscription.postValue(resConfirmSubscription)
            } else {
                fmAnytimeSubscriptionResult.emit(
                    FMAnytimeSubscriptionResult(isSuccess = true, message = "")
                )
            }
        }
    }

    /**
     * Returns true only in the anytime flow when the error is a ResRtnCodeException, after
     * emitting a failure carrying the server's rtnMsg (empty if null). Every other error returns
     * false.
     */
    private fun handleConfirmSubscriptionError(it: Throwable): Boolean {
        if (!isFromFMAnytimeSubscription) {
            return false
        }

        if (it is ResRtnCodeException) {
            viewModelScope.launch {
                fmAnytimeSubscriptionResult.emit(
                    FMAnytimeSubscriptionResult(
                        isSuccess = false,
                        message = it.responseData.rtnMsg.orEmpty()
                    )
                )
            }
            return true
        } else {
            return false
        }
    }

    fun getLoginInfoAndGetBonus() {
        launchProgressVM {
            // res.isFamiMember checks the user data just returned. getBonus then checks membership
            // again through isBindFM.
            val res = memberRepository.getAndUpdateUserInfo().getOrThrow()
            if (res.isFamiMember() && mEnumCanUseBonus == EnumCanUseBonus.ENABLED) {
                getBonus()
            } else if (mEnumCanUseBonus == EnumCanUseBonus.DISABLED) {
                observable_resGetBonus.postValue(null)
            }
        }
    }

    /**
     * subscription() reads this value, and null counts as off.
     */
    val bonusSwitch = MutableLiveData<Boolean>()
}
