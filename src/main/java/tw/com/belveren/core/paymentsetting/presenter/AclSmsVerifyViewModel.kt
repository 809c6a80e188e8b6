/*
 * Drives an SMS one-time-password screen for bank account verification. initData stores the
 * original check request and first response, publishes its web auth code and starts a 30-second
 * countdown that posts the remaining seconds to countDownTime. resendOTP repeats the account
 * check: it either refreshes the code and restarts the countdown, or emits the request/response
 * pair on deepLinkFlow when a redirect URL comes back. checkBankAccountOTP combines the stored
 * bank code and account ID with the entered code and posts the result to nextStep.
 */
package tw.com.belveren.core.paymentsetting.presenter

import androidx.lifecycle.MutableLiveData
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import tw.com.belveren.core.api.req.model.ReqCheckBankAccount
import tw.com.belveren.core.api.req.model.ReqCheckBankAccountOTP
import tw.com.belveren.core.api.res.model.ResCheckBankAccount
import tw.com.belveren.core.api.res.model.ResCheckBankAccountOTP
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.base.handleResRtnCodeException
import tw.com.belveren.core.paymentsetting.repository.AclSmsVerifyRepository
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.util.PPCountDownTime
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle

class AclSmsVerifyViewModel(
        private val repository: AclSmsVerifyRepository = AclSmsVerifyRepository()
) : BaseViewModel(repository) {

    private companion object {
        private const val COUNTDOWN_INTERVAL = 1000L
    }

    /**
     * Countdown length in milliseconds: 30 * 1000 = 30000, i.e. 30 seconds.
     */
    private val SMS_STOP_TIME = 30 * 1000L
    private var smsOTPCountDownTimer: SMSOTPCountDownTime? = null

    private var reqCheckBankAccount: ReqCheckBankAccount? = null
    private var resCheckBankAccount: ResCheckBankAccount? = null
    val webAuthCode = MutableLiveData<String>()
    val countDownTime = MutableLiveData<Int>()
    val nextStep = SingleLiveEvent<ResCheckBankAccountOTP>()
    private val _deeplinkFlow = MutableSharedFlow<Pair<ReqCheckBankAccount, ResCheckBankAccount>>()
    val deepLinkFlow: SharedFlow<Pair<ReqCheckBankAccount, ResCheckBankAccount>> = _deeplinkFlow.asSharedFlow()

    /**
     * Either argument may be null. A missing request makes resendOTP do nothing, and a missing
     * request or response makes checkBankAccountOTP return without a call. The countdown starts in
     * every case.
     */
    fun initData(req: ReqCheckBankAccount?, firstRes: ResCheckBankAccount?) {
        req?.run { setReqCheckBankAccount(this) }
        firstRes?.run { setFirstResponse(this) }
        initCountDownTimer()
    }

    private fun setReqCheckBankAccount(req: ReqCheckBankAccount) {
        reqCheckBankAccount = req
    }

    private fun setFirstResponse(firstRes: ResCheckBankAccount) {
        resCheckBankAccount = firstRes
        // A null code is published as an empty string, so observers always receive a non-null
        // value.
        webAuthCode.postValue(firstRes.webAuthCode ?: "")
    }

    fun resendOTP() {
        // Stopping the running timer first keeps it from posting ticks while the new request is in
        // flight or after a redirect is emitted.
        cancelSMSOTPCountDownTimer()
        launchProgressVM {
            reqCheckBankAccount?.let { req ->
                val res = repository.checkBankAccount(req).getOrThrow()
                // A blank or missing redirect URL means the check produced a new code in place.
                // Otherwise navigation is handed to deepLinkFlow and no new countdown starts.
                if (res.redirectUrl.isNullOrBlank()) {
                    setFirstResponse(res)
                    initCountDownTimer()
                } else {
                    // With no replay or buffer configured, this value is lost if nothing is
                    // collecting deepLinkFlow, and emit suspends until the current collectors have
                    // taken it.
                    _deeplinkFlow.emit(Pair(first = req, second = res))
                }
            }
        }
    }

    fun checkBankAccountOTP(authCode: String) {
        launchProgressVM {
            // Both stored values are needed to build the OTP request, so nothing is sent until
            // initData has supplied them.
            if (reqCheckBankAccount == null || resCheckBankAccount == null) return@launchProgressVM
            val otp = ReqCheckBankAccountOTP(
                reqCheckBankAccount?.bankCode,
                resCheckBankAccount?.accountID,
                authCode
            )
            // A non-common return code may still carry a parsable OTP response; otherwise rethrow
            val res = repository.checkBankAccountOTP(otp).getOrElse { e ->
                handleResRtnCodeException<ResCheckBankAccountOTP>(e) ?: throw e
            }

            nextStep.postValue(res)
        }
    }

    private fun initCountDownTimer() {
        // Each call builds a fresh timer bound to countDownTime and stores it, and
        // cancelSMSOTPCountDownTimer reaches only the timer stored here.
        val time = SMSOTPCountDownTime(SMS_STOP_TIME, countDownTime)

        smsOTPCountDownTimer = time.apply {
            init()
            initStartTime()
            start()
        }

        tag(Beagle.EventTag.E2088)
    }

    fun cancelSMSOTPCountDownTimer() {
        smsOTPCountDownTimer?.cancel()
    }

    private class SMSOTPCountDownTime(
            mMillisInFuture: Long,
            private val countDownTime: MutableLiveData<Int> = MutableLiveData()
    ) : PPCountDownTime(mMillisInFuture, COUNTDOWN_INTERVAL) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 29500 ms left posts 29.
            val second = millisUntilFinished / 1000
            LogUtil.log("onTick ".plus(second))
            countDownTime.postValue(second.toInt())
            if (millisUntilFinished <= 0) {
                onFinish()
            }
        }

        override fun onFinish() {
            LogUtil.log("onFinish ")
            tag(Beagle.EventTag.E2089)
            // Posting 0 gives observers a final value even when the last tick reported a positive
            // second count.
            countDownTime.postValue(0)
        }
    }
}
