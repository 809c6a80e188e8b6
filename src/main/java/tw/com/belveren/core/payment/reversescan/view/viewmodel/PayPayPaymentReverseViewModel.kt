/*
 * Drives the PayPay reverse-scan payment screen. startCallApi waits until the security-verify flow
 * emits true and the account-limit check returns false. It then loads the member's payment info,
 * waits for a signal on paymentIdCheckedChanel, creates a barcode and fetches the bonus. Results
 * reach the UI only through the LiveData fields via postValue. Each successful barcode starts a
 * countdown whose callback requests a new barcode.
 */
package tw.com.belveren.core.payment.reversescan.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.api.res.model.item.Exchange
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethod
import tw.com.belveren.core.payment.customview.paymentmethodselector.getPaymentMethodModelByPayID
import tw.com.belveren.core.api.req.model.ReqGetMemberPaymentInfoV2
import tw.com.belveren.core.api.result.getOrConsume
import tw.com.belveren.core.payment.reversescan.repository.BasePaymentRevertRepository
import tw.com.belveren.core.payment.reversescan.view.state.BarcodeState

class PayPayPaymentReverseViewModel(
    private val mRepository: BasePaymentRevertRepository = BasePaymentRevertRepository()
) :
    BasePaymentReverseViewModel(groupType = GroupType.PAYPAY, mRepository = mRepository) {
    /**
     * Stays null until member info is applied, and fetchCreateBarcode treats null like false.
     */
    private var mIsPaymentToolEnable: Boolean? = null

    internal var resGetMemberPaymentInfo: ResGetMemberPaymentInfo? = null
    private val memberRepositoryLazy = lazy { MemberRepository() }

    val isHomeBtnVisibleLiveData = MutableLiveData<Boolean>()
    /**
     * Starts true and is set false after a barcode attempt ends in ERROR, success or DISABLE.
     */
    val isInitBarcodeLoadingLiveData = MutableLiveData<Boolean>(true)
    val isBarCodeLoadingLiveData = MutableLiveData<Boolean?>()

    val isLoadingMemberPaymentInfoLiveData = MutableLiveData<Boolean>(true)
    val selectedMemberPaymentModelLiveData = MutableLiveData<SelectPaymentMethod>()

    val barcodeStateLiveData = MutableLiveData<BarcodeState>()
    val barcodeLiveData = MutableLiveData<String?>()
    val qrcodeLiveData = MutableLiveData<String?>()
    val exchangeLiveData = MutableLiveData<Exchange>()
    /**
     * Overrides the base value with 300000 ms, which is five minutes.
     */
    override val BARCODE_REFLASH_TIME: Long = 300000L

    init {
        // Set in init so the callback is registered before any startCountDown call can run.
        setCountDownCallback(CountDownCallbackImpl(this))
    }

    /**
     * Hides the home button for PaymentStyle.Default; for any other style shows it only when
     * isInsideApp returns true.
     */
    fun setPaymentStyleButtonsVisible(launchStyle: PaymentStyle) {
        isHomeBtnVisibleLiveData.postValue(
            when (launchStyle) {
                PaymentStyle.Default -> false
                else -> BelverenFunctionEntry.isInsideApp()
            }
        )
    }

    private suspend fun getMemberPaymentInfo() {
        coroutineScope {
            isLoadingMemberPaymentInfoLiveData.postValue(true)
            // Calling await right after async makes the request sequential, so the loading flag is
            // cleared only after getOrConsume returns, whether the info was applied or the error
            // handler ran.
            async {
                mRepository.getMemberPaymentInfo(ReqGetMemberPaymentInfoV2()).getOrConsume<ResGetMemberPaymentInfo>(ErrorHandler())?.apply {
                    updateMemberPaymentInfo(this)
                }
            }.await()
            isLoadingMemberPaymentInfoLiveData.postValue(false)
        }
    }

    private fun getMemberRepository() = memberRepositoryLazy.value

    private fun handleErrorGetMemberPaymentInfo(e: Throwable) {
        setDefaultPayInfo()
    }

    private fun setDefaultPayInfo() {
        selectedMemberPaymentModelLiveData.postValue(null)
    }

    internal fun updateMemberPaymentInfo(memberPaymentInfo: ResGetMemberPaymentInfo) {
        this.resGetMemberPaymentInfo = memberPaymentInfo
        // A null default pay info turns barcode creation off, as on the TW page.
        mIsPaymentToolEnable = memberPaymentInfo.defaultPayInfo != null
        selectedMemberPaymentModelLiveData.postValue(memberPaymentInfo.getPaymentMethodModelByPayID())
    }

    private suspend fun fetchCreateBarcode() {
        barcodeStateLiveData.postValue(BarcodeState.LOADING)
        // Only an explicit true allows creation; both null and false post DISABLE.
        if (mIsPaymentToolEnable == true) {
            mRepository.createBarcode(mReqGetBarCode).apply {
                // A failure posts ERROR and does not call startCountDown, so it schedules no
                // refresh.
                if (this.exceptionOrNull() != null) {
                    barcodeStateLiveData.postValue(BarcodeState.ERROR)
                    isInitBarcodeLoadingLiveData.postValue(false)
                }
                if (this.isSuccess) {
                    this.getOrNull()?.apply {
                        barcodeStateLiveData.postValue(BarcodeState.SUCCESS)
                        barcodeLiveData.postValue(barcode)
                        qrcodeLiveData.postValue(qrCode)
                        // Only the first exchange entry is published; a null or empty list leaves
                        // exchangeLiveData unchanged.
                        exchangeInfo?.apply {
                            getOrNull(0)?.let {
                                exchangeLiveData.postValue(it)
                            }
                        }
                    }
                    isInitBarcodeLoadingLiveData.postValue(false)
                    // When the countdown times out, CountDownCallbackImpl calls onCreateBarcode,
                    // so each successful code schedules the next one.
                    startCountDown(true)
                }
            }
        } else {
            barcodeStateLiveData.postValue(BarcodeState.DISABLE)
            isInitBarcodeLoadingLiveData.postValue(false)
        }
    }

    fun getMemberPreferences() {
        viewModelScope.launch {
            getMemberPaymentInfo()
            // Suspends until a value arrives on the base class channel, so barcode creation and
            // getBonus never start before that.
            paymentIdCheckedChanel.receive()
            fetchCreateBarcode()
            getBonus()
        }
    }

    fun onCreateBarcode() {
        viewModelScope.launch {
            fetchCreateBarcode()
        }
    }

    fun startCallApi() {
        viewModelScope.launch {
            // first { it } skips false emissions and resumes on the first true.
            isFragmentSecurityVerifyFlow.first { it }
            if (!getAccountLimit()) {
                getMemberPreferences()
            }
        }
    }

    /**
     * Holds the view model directly and forwards each timeout to onCreateBarcode.
     */
    private class CountDownCallbackImpl(private val model: PayPayPaymentReverseViewModel) :
        CountDownCallback {
        override fun timeOutToCreateBarCode() {
            model.onCreateBarcode()
        }
    }

    /**
     * Passed to getOrConsume; on any error it sets the selected payment method to null and returns
     * true.
     */
    private inner class ErrorHandler : (Throwable) -> Boolean {
        override fun invoke(e: Throwable): Boolean {
            handleErrorGetMemberPaymentInfo(e)
            return true
        }
    }
}
