/*
 * The view model behind a reverse-scan payment screen: it keeps one barcode request, loads bonus
 * ("money tree") data into LiveData, checks the account payment limit, and runs a countdown that
 * tells a callback when the barcode should be regenerated. The groupType decides both the
 * request's group and the bonus style, and a null groupType gives the style where the user can
 * type a discount amount. Bonus results write the discount amount into mReqGetBarCode and may
 * switch the bonus off there. Subclasses register a CountDownCallback, call startCountDown(true)
 * to stamp the start time, and can later resume from that stamp with startCountDown(false).
 */
package tw.com.belveren.core.payment.reversescan.view.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlin.math.ceil

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import tw.com.belveren.core.api.constant.ApiBonusType
import tw.com.belveren.core.api.req.model.ReqCreateBarcode
import tw.com.belveren.core.api.res.model.ResGetBonus
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.di.repository.payment.PaymentRepository
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.model.UserState
import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.payment.customview.bonus.BonusSwitchLayout
import tw.com.belveren.core.payment.customview.bonus.InputDiscountBonusAmountBottomSheet
import tw.com.belveren.core.payment.reversescan.repository.BasePaymentRevertRepository
import tw.com.belveren.core.util.launch.LaunchType
import tw.com.belveren.core.verify.VerifySecurityType

/**
 * 付款頁
 */
open class BasePaymentReverseViewModel(
    protected val groupType: GroupType? = null,
    private val mRepository: BasePaymentRevertRepository = BasePaymentRevertRepository()
) : BaseViewModel(mRepository) {
    /**
     * Pairs each style with the launch type that selects it and the security verification type it
     * uses; Default has no launch type.
     */
    enum class PaymentStyle(val launchType: LaunchType?, val verifySecurityType: VerifySecurityType) {
        Default(null, VerifySecurityType.Common),
        BarcodePayment(LaunchType.BarcodePayment, VerifySecurityType.CommonLaunch),
        PaymentSwitchMyFamilyPay(LaunchType.PaymentSwitchMyFamiPay, VerifySecurityType.CommonLaunch);

        companion object {
            /**
             * Compares against BarcodePayment, then PaymentSwitchMyFamilyPay; any other launch
             * type falls back to Default.
             */
            fun getStyleByLaunchType(launchType: LaunchType): PaymentStyle {
                return if (launchType == BarcodePayment.launchType) {
                    BarcodePayment
                } else if (launchType == PaymentStyle.PaymentSwitchMyFamilyPay.launchType) {
                    PaymentSwitchMyFamilyPay
                } else {
                    Default
                }
            }
        }
    }

    /**
     * Replaced on each startCountDown after the old job is cancelled, so only one loop posts
     * countdown values at a time.
     */
    private var mCountDownJob: Job? = null

    /**
     * Taken from the shared dependency container on first use rather than at construction.
     */
    private val innerPaymentRepository: PaymentRepository by lazy {
        BelveRenCoreInjects.dependencies.paymentRepository
    }

    private val innerMemberRepository: MemberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }

    // 取得條碼參數
    protected val mReqGetBarCode: ReqCreateBarcode by lazy {
        // Built once on first access; the bonus switch and discount amount are then changed in
        // place, so later readers see the latest bonus result.
        ReqCreateBarcode(
            -1,
            "",
            ApiBonusType.FamilyBonus.type,
            0,
            null,
            0,
            groupType,
            ApiBonusType.CathayBonus.type,
            0
        )
    }

    // 是否超過付款額度
    val isUpToAccountLimitLiveData = MutableLiveData(false)

    protected open val BONUS_ID = 1L

    /**
     * Reads and writes straight through to mReqGetBarCode, with no backing field of its own.
     */
    var bonusSwitch: Boolean
        get() = mReqGetBarCode.isBonusSwitchOn()
        set(value) {
            mReqGetBarCode.setBonusSwitch(value)
        }

    //搖錢樹
    val bonusStateLiveData = MutableLiveData<Pair<BonusSwitchLayout.BonusState, String>>()
    val bonusCountLiveData = MutableLiveData<BonusSwitchLayout.BonusCountData>()
    val bonusSoonLiveData = MutableLiveData<BonusSwitchLayout.SoonPointData>()
    val isBonusShowInitLiveData = MutableLiveData(false)
    /**
     * Starts as true so the bonus area shows loading until getBonus finishes.
     */
    val isBonusLoadingLiveData = MutableLiveData(true)

    // 條碼倒數計時剩餘的秒數
    val countDownSecondLeft = MutableLiveData<Long>()

    /**
     * Stays null until a subclass calls setCountDownCallback; with null, a timeout only ends the
     * loop.
     */
    private var countDownCallback: CountDownCallback? = null

    // 開始倒數的時間戳
    private val mCountDownStartTimeStamp = MutableLiveData<Long?>()

    /**
     * Barcode lifetime in milliseconds (60 × 1000 = 60 000 ms, so 60 s); subclasses may override
     * it.
     */
    protected open val BARCODE_REFLASH_TIME = 60 * 1000L

    // 設定 bonus 折抵金額
    fun setBonusDiscountAmount(discountAmt: Int) {
        // Each successful bonus load overwrites this with the full bonus amount.
        mReqGetBarCode.discountAmt = discountAmt
    }

    protected fun setCountDownCallback(callback: CountDownCallback) {
        countDownCallback = callback
    }

    val isShowScanIcon: Boolean
        get() = BelverenFunctionEntry.isInsideApp()

    /**
     * A Channel created with no arguments is a rendezvous channel, so a send suspends until a
     * receiver takes the value.
     */
    val paymentIdCheckedChanel = Channel<Boolean>()

    private val _isFragmentSecurityVerifyFlow = MutableStateFlow(false)
    val isFragmentSecurityVerifyFlow = _isFragmentSecurityVerifyFlow.asStateFlow()


    /**
     * 取得是否超過付款額度
     */
    protected suspend fun getAccountLimit(): Boolean {
        // A failed call returns the previous limit value, and the limit LiveData keeps it.
        val info = mRepository.getAccountLimit().getOrElse {
            // This return leaves getAccountLimit itself, so the LiveData update below happens only
            // on success; a null LiveData value counts as false.
            return isUpToAccountLimitLiveData.value ?: false
        }
        // Uses setValue, which LiveData only allows on the main thread.
        isUpToAccountLimitLiveData.value = info.isOverPaymentLimit()
        return info.isOverPaymentLimit()
    }

    /**
     * 紀錄是否在 Fragment 中進行安全驗證
     */
    fun setSecurityCheckInFragment(isCheck: Boolean) {
        // The lambda ignores the old value, so this is a plain assignment; a StateFlow does not
        // re-emit a value equal to the current one.
        _isFragmentSecurityVerifyFlow.update {
            isCheck
        }
    }

    /**
     * 取得 bonus 資料 搖錢樹
     */
    protected suspend fun getBonus() {
        // Binding is judged from a non-empty famiMember in the cached user state; an unbound user
        // gets UNBIND with an empty message and no bonus request is made.
        val isBindFamiAccount = innerMemberRepository.userStateFlow.value.famiMember.isNotEmpty()

        if (!isBindFamiAccount) {
            bonusStateLiveData.postValue(Pair(BonusSwitchLayout.BonusState.UNBIND, ""))
            return
        }

        // A null groupType selects the free-input discount style; any group uses Default.
        val isForFamiApp = groupType == null

        val bonusStyle = if (isForFamiApp) {
            BonusSwitchLayout.BonusStyle.CanInputDiscountAmt
        } else {
            BonusSwitchLayout.BonusStyle.Default
        }

        // 顯示 loading
        isBonusLoadingLiveData.postValue(true)
        // Both outcomes are handled before loading is cleared below.
        innerPaymentRepository.getBonus(ApiBonusType.FamilyBonus, groupType).onSuccess { resGetBonus ->
            handleSuccessGetBonus(isBindFamiAccount, bonusStyle, resGetBonus)
        }.onFailure {
            handleErrorGetBonus()
        }
        isBonusLoadingLiveData.postValue(false)
    }

    private fun handleErrorGetBonus(): Boolean {
        // Marks the bonus ABNORMAL with an empty message.
        bonusStateLiveData.postValue(Pair(BonusSwitchLayout.BonusState.ABNORMAL, ""))
        isBonusLoadingLiveData.postValue(false)
        return true
    }

    private fun handleSuccessGetBonus(
        isBindFamiAccount: Boolean,
        bonusStyle: BonusSwitchLayout.BonusStyle,
        resGetBonus: ResGetBonus
    ) {
        // 取得 discountAmt 金額
        setBonusDiscountAmount(resGetBonus.bonusAmount)

        // 搖錢樹的狀態
        val bonusState = if (bonusStyle == BonusSwitchLayout.BonusStyle.CanInputDiscountAmt) {
            // In the free-input style, the state depends only on whether bonusAmount passes
            // isDiscountAmountEnough; otherwise the bonus type list decides, using the binding
            // flag.
            if (InputDiscountBonusAmountBottomSheet.isDiscountAmountEnough(resGetBonus.bonusAmount.toLong())) {
                BonusSwitchLayout.BonusState.ENABLE
            } else {
                BonusSwitchLayout.BonusState.NOT_ENOUGH
            }
        } else {
            resGetBonus.toBonusTypeList().getBonusLayoutState(isBindFamiAccount)
        }

        // 點數不足時關閉折抵
        if (bonusState == BonusSwitchLayout.BonusState.NOT_ENOUGH) {
            // Turns the discount off in the shared request when points are short; ENABLE leaves
            // the user's switch as it was.
            mReqGetBarCode.setBonusSwitch(false)
        }

        bonusStateLiveData.postValue(Pair(bonusState, resGetBonus.switchMsg ?: ""))

        // Count and expiry data are posted only for ENABLE or NOT_ENOUGH, so other states leave
        // the previously posted values in place; missing expiry fields become 0, "" and 0.
        if (bonusState == BonusSwitchLayout.BonusState.ENABLE || bonusState == BonusSwitchLayout.BonusState.NOT_ENOUGH) {
            // 給 bonus 的資料
            bonusCountLiveData.postValue(
                BonusSwitchLayout.BonusCountData(
                    resGetBonus.bonus.toInt(),
                    resGetBonus.bonusStatus,
                    false,
                    resGetBonus.bonusAmount
                )
            )
            // 即將到期 點數
            bonusSoonLiveData.postValue(
                BonusSwitchLayout.SoonPointData(
                    resGetBonus.soonPoints?.toInt() ?: 0,
                    resGetBonus.soonDeadline ?: "",
                    resGetBonus.soonAmount ?: 0L
                )
            )
        }
    }

    // 更新 FM
    fun updateBindFamiMember() {
        // Reloads the bonus after a successful user refresh, so a newly bound member moves out of
        // UNBIND; a failed refresh leaves the bonus data unchanged.
        launchProgressVM {
            val result: Result<UserState> = innerMemberRepository.getAndUpdateUserInfo()
            result.onSuccess {
                getBonus()
            }
        }
    }

    fun startCountDown(isInit: Boolean = false) {

        if (isInit) {
            // With isInit the start is stamped now; without it the loop resumes from the stored
            // stamp, or does nothing if no start was ever stamped.
            mCountDownStartTimeStamp.value = System.currentTimeMillis()
        }
        if ((isInit == false) && (mCountDownStartTimeStamp.value == null)) {
            return
        }

        // 若有舊的 mCountDownJob 要先停止掉
        mCountDownJob?.cancel()
        mCountDownJob = viewModelScope.launch {
            while (true) {
                // 現在時間 減去開始時間 得出流逝的時間
                val timeElapsed = System.currentTimeMillis() - mCountDownStartTimeStamp.value!!
                Log.e("mCountDownJob", "timeElapsedSeconds : ${timeElapsed / 1000} " +
                        "CREATE_QRCODE_TIME: ${BARCODE_REFLASH_TIME / 1000}")
                // Remaining seconds are rounded up, so with a 60 000 ms lifetime and 59 100 ms
                // elapsed, ceil(0.9) shows 1; the next tick near 60 100 ms shows ceil(-0.1) = 0.
                countDownSecondLeft.postValue(
                    ceil((BARCODE_REFLASH_TIME - timeElapsed) / 1000.0).toLong()
                )
                // The check is strictly greater, so exactly 60 000 ms elapsed waits one more tick
                // before timing out.
                if (timeElapsed > BARCODE_REFLASH_TIME) {
                    // Runs the callback before the job cancels itself and leaves the loop, so each
                    // countdown run fires it at most once.
                    countDownCallback?.timeOutToCreateBarCode()
                    this.cancel()
                    break
                }
                // Elapsed time is recomputed from the clock on every pass, so any delay drift does
                // not build up.
                delay(1000)
            }
        }
    }

    fun stopCountDown() {
        // The start stamp is kept, so a later startCountDown(false) counts from the original
        // start, not from now.
        mCountDownJob?.cancel()
        countDownSecondLeft.postValue(0L)
    }

    override fun onCleared() {
        super.onCleared()
        mCountDownJob?.cancel()
        // Clearing the field also drops the reference to the finished job.
        mCountDownJob = null
    }

    /**
     * Called by the countdown loop once the barcode lifetime has passed, so the implementer can
     * create a new barcode.
     */
    interface CountDownCallback {
        fun timeOutToCreateBarCode()
    }
}
