/*
 * Shows a payment-confirmation screen for a reverse-scan payment and counts down until the payment
 * expires. initData fills the LiveData fields from a BasePaymentConfirm and then starts a
 * one-second timer. The user can either confirm through merchantScanQRCode, which posts the
 * result, or let the timer run out, which calls reverseScanCancel and then posts the finish event.
 * Both requests use the trade number, barcode and discount amounts that setData stored.
 */
package tw.com.belveren.core.payment.reversescan.view.viewmodel

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.req.model.ReqMerchantScanQRCode
import tw.com.belveren.core.api.req.model.ReqReverseScanCancel
import tw.com.belveren.core.api.res.model.ResMerchantScanQRCode
import tw.com.belveren.core.api.res.model.item.Exchange
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.base.handleResRtnCodeException
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.payment.reversescan.repository.RevertPaymentConfirmRepository
import tw.com.belveren.core.socket.notification.BasePaymentConfirm
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.CurrencyType
import v1.Beagle

class PaymentConfirmViewModel(private val mRepository: RevertPaymentConfirmRepository = RevertPaymentConfirmRepository()) : BaseViewModel(mRepository) {

    private val memberRepository by lazy {
        MemberRepository()
    }

    val merchantInfoLiveData =
        MutableLiveData<String>(null)
    val userInfoLiveData =
        MutableLiveData<String>(null)
    val currencyLiveData = MutableLiveData<String>()
    val orderAmountLiveData = MutableLiveData<String>()
    val paymentMethodLiveData = MutableLiveData<String>()
    val discountAmountLiveData = MutableLiveData<String>()
    val isHasBonusDiscountLiveData = MutableLiveData<Boolean>()
    val isEscrowNoticeVisibleLiveData = MutableLiveData<Boolean>()
    val exchangeItemLiveData = MutableLiveData<Exchange>()
    val countDownSecondLiveData = MutableLiveData<Long>()
    val actionToFinishFlow = SingleLiveEvent<Unit>()
    val actionToResultFlow = SingleLiveEvent<ResMerchantScanQRCode>()
    /**
     * Set only by setData, then sent with both requests; until then they stay empty or zero.
     */
    private var plusTradeNo: String = ""
    private var barcode: String = ""
    private var famiDiscountAmt: Int = 0
    private var cathayDiscountAmt: Int = 0
    /**
     * Set only after a cancel request succeeds, so that a later timer finish closes the screen
     * without sending a second cancel.
     */
    private var isCallCancelApi = false
    /**
     * The 8000 ms default holds only until setData overwrites it with the time left before
     * checkout.
     */
    private var countDownTime = 8000L
    /**
     * The timer reads countDownTime only when it is first used, so setData must run before that
     * first use. initData keeps this order.
     */
    private val timer by lazy {
        object : CountDownTimer(
            /* millisInFuture = */ countDownTime,
            /* countDownInterval = */ 1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                countDownSecondLiveData.postValue(
                    /* value = */ (millisUntilFinished.div(/* other = */ 1000))
                )
            }

            override fun onFinish() {
                tag(Beagle.EventTag.E2011)
                when (isCallCancelApi) {
                    true -> actionToFinishFlow.call()

                    false -> reverseScanCancel()
                }
            }
        }
    }

    /**
     * A null payment leaves every field unset and never starts the timer.
     */
    fun initData(context: Context, basePayment: BasePaymentConfirm? = null) {
        basePayment?.let {
            setData(context, it)
            timer.start()
        }
    }

    fun merchantScanQRCode() {
        launchOnUI {
            isLoading.postValue(true)
            // The timer is stopped before the request, so its finish cannot send a cancel while
            // the payment is being processed.
            timer.cancel()
            val apiReq = ReqMerchantScanQRCode(
                plusTradeNo,
                barcode,
                famiDiscountAmt,
                cathayDiscountAmt
            )
            // An error that handleResRtnCodeException turns into a ResMerchantScanQRCode is still
            // posted as a result. Any other error clears loading and shows its alert, so the lines
            // below do not run.
            val response = mRepository.merchantScanQRCode(apiReq).getOrElse { exception ->
                handleResRtnCodeException(exception) as ResMerchantScanQRCode?
                    ?: throw exception
            }
            isLoading.postValue(false)
            actionToResultFlow.postValue(response)
        }
    }

    /**
     * The finish event is posted whether the cancel succeeds or fails. A failure returns early and
     * leaves isCallCancelApi false.
     */
    fun reverseScanCancel() {
        viewModelScope.launch {
            timer.cancel()
            mRepository.reverseScanCancel(
                ReqReverseScanCancel(barcode, plusTradeNo)
            ).getOrElse {
                actionToFinishFlow.call()
                return@launch
            }
            isCallCancelApi = true
            actionToFinishFlow.call()
        }
    }

    private fun setData(context: Context, basePayment: BasePaymentConfirm) {
        // Each part is trimmed and blank parts are dropped, so " A ", "", "B" gives "A B".
        val merchantInfoString = listOfNotNull(
            basePayment.merchantName?.trim(),
            basePayment.branchName?.trim(),
            basePayment.merchantBelveRen?.trim(),
        ).filter { it.isNotEmpty() }.joinToString(" ")

        val userInfoString =
            memberRepository.userStateFlow.value.payerInfo

        merchantInfoLiveData.postValue(merchantInfoString)
        userInfoLiveData.postValue(userInfoString)
        orderAmountLiveData.postValue(AmountUtil.addComma(basePayment.tradeAmount))
        // When no trade currency is given, TWD is shown.
        currencyLiveData.postValue(
            (basePayment.tradeCurrency ?: CurrencyType.TWD).getCurrencyStringNoSpace(
                context
            )
        )
        paymentMethodLiveData.postValue(basePayment.payTypeInfo)
        isHasBonusDiscountLiveData.postValue(basePayment.getBonusDiscountVisible())
        getDiscountAmount(
            context,
            basePayment.discountCurrency ?: CurrencyType.TWD,
            basePayment.totalDiscountAmt ?: 0
        )
        isEscrowNoticeVisibleLiveData.postValue(basePayment.isEscrow ?: false)
        // Only the first exchange item is shown. A null or empty list posts nothing.
        basePayment.exchangeInfo?.getOrNull(0)?.let { exchangeItemLiveData.postValue(it) }

        countDownTime = calculateCountDownTime(basePayment.appCheckOutTimestamp)

        barcode = basePayment.barCode.orEmpty()
        plusTradeNo = basePayment.plusTradeNo.orEmpty()
        famiDiscountAmt = basePayment.discountAmt ?: 0

        // The bank discount only counts when the bank bonus switch is on (1)
        cathayDiscountAmt = basePayment.bankDiscountAmt?.let { discountAmount ->
            val bankBonusSwitch = basePayment.bankBonusSwitch
            if (bankBonusSwitch == 1) discountAmount else null
        } ?: 0

    }

    private fun getDiscountAmount(
        context: Context,
        currencyType: CurrencyType,
        discountAmount: Int
    ) {
        discountAmountLiveData.postValue(
            AmountUtil.addComma(context, currencyType, discountAmount)
        )
    }

    private fun calculateCountDownTime(appCheckOutTimeStamp: Long): Long {
        // appCheckOutTimeStamp is in seconds; the timer counts milliseconds.
        return (appCheckOutTimeStamp - System.currentTimeMillis() / 1000) * 1000
    }
}
