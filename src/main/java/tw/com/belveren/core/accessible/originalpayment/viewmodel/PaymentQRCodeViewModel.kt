/*
 * Drives a payment barcode screen: at construction, on a transfer-in socket event and on the error
 * dialog's retry, getMemberPreferences loads carrier, payment info and bonus points in parallel,
 * waits for a signal on paymentIdCheckedChanel, then requests a barcode. Each request is built
 * afresh from mutable state (payment type, pay ID, bonus ID, bonus switch, carrier, discount
 * amount), so changing the payment method or toggling the bonus switch just triggers a new
 * request. A successful barcode starts a once-per-second countdown that regenerates the code after
 * 60 seconds and posts a close event once closeTimestamp has passed. Bonus results set several
 * LiveData flags that a MediatorLiveData combines into the bonus icon color.
 */
package tw.com.belveren.core.accessible.originalpayment.viewmodel

import android.content.Intent
import android.text.Spanned
import android.text.SpannedString
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.originalpayment.repository.PaymentQRCodeRepository
import tw.com.belveren.core.api.constant.asApiBonusType
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.model.ReqCreateBarcode
import tw.com.belveren.core.api.res.model.BasePaymentInfoModel
import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.api.res.model.DefaultPayInfo
import tw.com.belveren.core.api.res.model.ResCreateBarcode
import tw.com.belveren.core.api.res.model.ResGetBonus
import tw.com.belveren.core.api.res.model.ResGetCarrierBarCode
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.api.result.getOrConsume
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.config.SystemConfig
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.di.repository.payment.PaymentRepository
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.model.PaymentEventResult
import tw.com.belveren.core.payment.customview.bonus.InputDiscountBonusAmountBottomSheet
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.log.LogUtil
import kotlin.math.ceil

class PaymentQRCodeViewModel(
    private var mRepository: PaymentQRCodeRepository = PaymentQRCodeRepository()
) : BaseViewModel(mRepository) {

    val paymentRepository: PaymentRepository by lazy {
        PaymentRepositoryProvider()
    }
    val memberRepository: MemberRepository by lazy {
        MemberRepositoryProvider()
    }
    var mPaymentInfoModel: BasePaymentInfoModel? = null

    /**
     * 載具資訊
     */
    var carrierInfo: ResGetCarrierBarCode? = null

    /**
     * Payment type and pay ID keep these initial values until changePaymentMethod assigns them,
     * and both go into every barcode request.
     */
    var mPaymentType = -1
    var mPayID = ""
    /**
     * Set from the bonus amount on a successful bonus load and sent as the discount in each
     * barcode request.
     */
    var discountAmount: Int = 0
    var isNegativeBalanceShow = false
    /**
     * 表示目前的選擇的付款方式，並更新 ui
     */
    val resGetMemberPaymentInfoLiveData = MutableLiveData<ResGetMemberPaymentInfo>(null)

    val eInvoiceCarrier = MutableLiveData<String>()

    val isInvoiceUIVisible = MutableLiveData<Boolean>(false)

    val bonusSwitch = MutableStateFlow(false)
    val isBonusSwitchEnabled = MutableLiveData<Boolean>(false)
    val isBonusSwitchVisible = MutableLiveData<Boolean>(false)

    val isLoadingBonus = MutableLiveData<Boolean>(true)
    val isBonusBindFami =
        MutableLiveData<Boolean>(true) // init 預設值：true = 已綁定
    val isBonusTextEnable =
        MutableLiveData<Boolean>(false) // 綜合點標題是否啟用

    val isBonusIconShowOrange = MediatorLiveData<Boolean>()

    val barcode = MutableLiveData<String>()
    val isBarcodeVisible = MutableLiveData<Boolean>(false)

    var bonusID = 1L

    val txtBonus = MutableLiveData<Spanned>(SpannedString.valueOf(""))
    val txtBonusAmount = MutableLiveData<Spanned>(SpannedString.valueOf(""))
    val txtSoonPoint = MutableLiveData<String>("")


    val bonusSwitchClicked = SingleLiveEvent<Void>()
    val barcodeClicked = SingleLiveEvent<ReqCreateBarcode>()
    val qrcodeClicked = SingleLiveEvent<ReqCreateBarcode>()
    val addCarrierEvent = SingleLiveEvent<Unit>()
    /**
     * fetchCreateBarcode returns without requesting when this holds 1; changePaymentMethod writes
     * 0 to lift the block.
     */
    val isPaymentDisabled = MutableLiveData<Int>()

    /**
     * A default Channel is rendezvous, so getMemberPreferences suspends after its loads until some
     * caller sends on it, and no barcode is requested before that send.
     */
    val paymentIdCheckedChanel = Channel<Boolean>()

    private var mCountDownJob: Job? = null
    val countDownSecondLeft = MutableLiveData<Long>()
    /**
     * Used only as a holder for the countdown start time; it stays null until the first successful
     * barcode, which keeps a resume before then from starting the countdown.
     */
    private val mCountDownStartTimeStamp = MutableLiveData<Long>()

    val showNegativeBalanceAlert = SingleLiveEvent<Unit>()

    /**
     * Fixed once at construction, so the close deadline counts from when the ViewModel was
     * created, not from the latest barcode.
     */
    val closeTimestamp =
        System.currentTimeMillis() + SystemConfig.getVerifySecurityInterval()
    val isTimeoutToClose = SingleLiveEvent<Unit>()

    private val _onSocketResult = MutableSharedFlow<PaymentEventResult>()
    /**
     * A MutableSharedFlow with default settings has no replay, so events emitted while nothing
     * collects are not kept for later collectors.
     */
    val onSocketEvent = _onSocketResult.asSharedFlow()

    /**
     * Swapped to a maintenance dialog by setTextBonusMaintain, and nothing in this class sets it
     * back, so after that the switch stops recreating barcodes.
     */
    private var onClickBonusSwitchListener: () -> Unit

    init {
        onClickBonusSwitchListener = {
            bonusSwitchClicked.call()
            mRepository.setPaymentSwitchStatus(bonusSwitch.value)
            onCreateBarcode()
        }
        // Socket events are collected for the ViewModel's lifetime; the nested launch lets the
        // collection run on its own in viewModelScope.
        viewModelScope.launch {
            launch {
                observerSocketEvent()
            }
        }
        getMemberPreferences()
        // The mediator is wired here, so the icon color follows later changes to the three bonus
        // flags.
        bonusIconShowGrayLiveDataAddObserver()
    }

    suspend fun observerSocketEvent() {
        paymentRepository.paymentEvent()
            .collect {
                // A transfer-in reloads all data and a new barcode instead of being forwarded;
                // every other event passes through to onSocketEvent.
                if (it is PaymentEventResult.TransferIn) {
                    getMemberPreferences()
                } else {
                    _onSocketResult.emit(it)
                }
            }
    }

    fun onClickBonusSwitch() {
        onClickBonusSwitchListener()
    }

    fun onClickBarcode() {
        viewModelScope.launch {
            // The request is read when the coroutine runs, so it carries the switch and payment
            // state of that moment.
            barcodeClicked.postValue(reqCreateBarcode)
        }
    }

    fun onClickQRCode() {
        viewModelScope.launch {
            qrcodeClicked.postValue(reqCreateBarcode)
        }
    }

    fun setInvoiceUiVisible(isVisible: Boolean) {
        val eInvoiceCarrier = eInvoiceCarrier.value
        // With no carrier set, asking to show the invoice UI is turned into a request to add a
        // carrier, and the visibility flag is left unchanged.
        if (eInvoiceCarrier.isNullOrBlank()) {
            addCarrierEvent.postValue(Unit)
        } else {
            isInvoiceUIVisible.postValue(isVisible)
        }
    }

    fun onClickBtnToHome() {
        mRepository.setTipHomeClicked()
    }

    /**
     * txtSoonPoint is not cleared here, so a previous soon-expiring message stays until a later
     * bonus result or maintenance state replaces it.
     */
    private fun resetValues() {
        barcode.postValue("")

        isBarcodeVisible.postValue(false)

        txtBonus.postValue(SpannedString.valueOf(""))
        txtBonusAmount.postValue(SpannedString.valueOf(""))
        isLoadingBonus.postValue(true)
    }

    fun getMemberPreferences() {
        launchProgressVM {
            resetValues()
            // awaitAll resumes only after all three loads finish, so the barcode request below
            // sees the carrier, pay info and bonus ID they set.
            awaitAll(
                async { loadCarrierBarCode() },
                async { loadMemberPaymentInfo() },
                async { getBonus() }
            )
            paymentIdCheckedChanel.receive()
            LogUtil.log(
                "付款", "BonusId = $bonusID"
            )
            fetchCreateBarcode()
        }
    }

    /**
     * 設置當前的付款方式。
     *
     * @param defaultPayInfo 預設的付款資訊
     */
    internal fun changePaymentMethod(defaultPayInfo: DefaultPayInfo) {
        /// 只要重新选择付款就会重置 (undo) payment disable
        isPaymentDisabled.value = 0
        //用选择的支付工具更新变量
        mPayID = defaultPayInfo.payID

        mPaymentType = defaultPayInfo.paymentType

        // The current info object is changed in place and posted again so observers redraw with
        // the new default payment; if no info is loaded yet, nothing is posted.
        resGetMemberPaymentInfoLiveData.value?.apply {
            this.defaultPayInfo = defaultPayInfo
            resGetMemberPaymentInfoLiveData.postValue(
                this
            )
        }

        mPaymentInfoModel?.defaultPayInfo = defaultPayInfo
        // 每次重選都需要重置
        onCreateBarcode()
    }

    suspend fun getBonus() {
        // Only members passing isFamiMember query points; others get the unbound state, and
        // loading ends in both branches so the icon mediator can settle.
        if (memberRepository.userStateFlow.value.isFamiMember()) {
            isLoadingBonus.postValue(true)
            paymentRepository.getBonus(bonusID.asApiBonusType())
                .onFailure { handleErrorGetBonus(it) }
                .onSuccess { handleGetBonusSuccess(it) }
            isLoadingBonus.postValue(false)
        } else {
            setNoBindFamiMember()
            isLoadingBonus.postValue(false)
        }
    }

    /**
     *
     * @return 是否由 Domain Layer 處理異常
     */
    fun handleErrorRecreateBarcode(e: Throwable): Boolean {
        // Stopping the countdown keeps an expired code from being regenerated while the error
        // dialog is open.
        stopCountDown()
        isBarcodeVisible.postValue(true)
        isLoadingBonus.postValue(false)
        // Only ResRtnCodeException is handled here, with a dialog showing the server message that
        // offers going home or retrying the whole load; any other error returns false.
        when (e) {
            is ResRtnCodeException -> {
                LogUtil.e(
                    "handleErrorRecreateBarcode e:$e resDecObj.RtnMsg:${e.responseData.RtnMsg}"
                )
                alertDialogModel.postValue(
                    AlertDialogModel(
                        dialogContent = e.responseData.RtnMsg,
                        leftBtnClickListener = { _, _ -> backEvent.call() },
                        leftBtnNameResId = R.string.pp_sdk_back_to_home,
                        rightBtnNameResId = R.string.pp_sdk_ok,
                        rightBtnClickListener = { _, _ -> getMemberPreferences() },

                        )
                )
            }
            else -> {
                return false
            }
        }
        return true
    }

    private fun handleErrorGetBonus(e: Throwable): Boolean {
        setTextBonusMaintain()
        return true
    }

    private suspend fun handleGetBonusSuccess(resGetBonus: ResGetBonus) {
        // The single bonus result is wrapped in a list so it fits the bonusTypeList field of the
        // payment info; if that LiveData holds null, null is posted again.
        val bonusTypeList = ArrayList<BonusTypeList>().apply {
            add(resGetBonus.toBonusTypeList())
        }

        resGetMemberPaymentInfoLiveData.postValue(
            resGetMemberPaymentInfoLiveData.value?.apply {
                this.bonusTypeList = bonusTypeList
            }
        )

        // A bonusStatus of 0 is shown as maintenance, and the bonus ID, switch and discount amount
        // keep their previous values.
        if (bonusTypeList[0].bonusStatus == 0) {
            setTextBonusMaintain()
        } else {
            bonusID = bonusTypeList[0].bonusID
            val bonusAmount = bonusTypeList[0].bonusAmount ?: 0
            val isEnable = InputDiscountBonusAmountBottomSheet.isDiscountAmountEnough(
                bonusAmount.toLong()
            )
            // The saved switch preference applies only when the amount is enough; when
            // isDiscountAmountEnough returns false the status is forced to "0", so the switch ends
            // up off whatever was saved.
            val switchStatus =
                if (isEnable) mRepository.getPaymentSwitchStatus() else "0"
            // bonusSwitch is a StateFlow, so it is set directly instead of posted and is current
            // right away for the next request.
            bonusSwitch.value = switchStatus == "1"
            isBonusSwitchVisible.postValue(true)
            discountAmount = bonusAmount
            setBonusTextAndBonusUserSetting(isEnable, bonusTypeList)
        }

    }

    private fun setBonusTextAndBonusUserSetting(
        isEnable: Boolean,
        bonusTypeList: ArrayList<BonusTypeList>
    ) {
        isBonusSwitchEnabled.postValue(isEnable == true)
        isBonusTextEnable.postValue(isEnable)
        txtBonus.postValue(
            String.format(
                getString(R.string.pp_sdk_with_point),
                AmountUtil.addComma(bonusTypeList[0].bonus)
            ).let { SpannedString.valueOf(it) })
        txtBonusAmount.postValue(
            String.format(
                getString(R.string.pp_sdk_with_dollars),
                AmountUtil.addComma(bonusTypeList[0].bonusAmount ?: 0)
            ).let { SpannedString.valueOf(it) })
        // The soon-expiring line is written only when both points and deadline are present;
        // otherwise txtSoonPoint keeps its earlier text.
        if (bonusTypeList[0].soonPoints != null && bonusTypeList[0].soonDeadline != null) {
            val soonpoints = bonusTypeList[0].soonPoints ?: 0L
            val deadline = bonusTypeList[0].soonDeadline
            txtSoonPoint.postValue(
                String.format(
                    getString(R.string.pp_sdk_bonus_soon_points),
                    AmountUtil.addComma(soonpoints),
                    deadline
                )
            )
        }
    }

    private fun setNoBindFamiMember() {
        // The unbound-member prompt is HTML, so it is parsed into a Spanned while the other bonus
        // texts use plain strings.
        txtBonus.postValue(HtmlUtil.fromHtml(getString(R.string.pp_sdk_unbind_family_member)))

        txtBonusAmount.postValue(SpannedString.valueOf(""))

        isBonusBindFami.postValue(false)

        isBonusSwitchVisible.postValue(false)

        isBonusSwitchEnabled.postValue(false)

        // Forcing the switch off keeps the next barcode request from asking to use points for a
        // member with no bound account.
        bonusSwitch.value = false
    }

    /**
     * The placeholder dashes go into the same point and dollar formats, so the layout matches the
     * normal bonus display.
     */
    private fun setTextBonusMaintain() {
        txtBonus.postValue(
            String.format(
                getString(R.string.pp_sdk_with_point),
                "－－"
            ).let { SpannedString.valueOf(it) }
        )
        txtBonusAmount.postValue(
            String.format(
                getString(R.string.pp_sdk_with_dollars),
                "－－"
            ).let { SpannedString.valueOf(it) }
        )
        txtSoonPoint.postValue(getString(R.string.pp_sdk_bonus_switch_layout_error))
        isBonusSwitchEnabled.postValue(false)
        isBonusSwitchVisible.postValue(true)

        isBonusTextEnable.postValue(false)
        bonusSwitch.value = false
        onClickBonusSwitchListener = {
            alertDialogModel.postValue(
                AlertDialogModel(
                    dialogContentResId = R.string.pp_sdk_bonus_is_maintaining,
                    dialogTitleResId = R.string.pp_sdk_remind,
                    rightBtnNameResId = R.string.pp_sdk_ok,
                    rightBtnClickListener = BonusMaintainDialogClickListener(this)
                )
            )
        }
    }

    /**
     * The countdown passes false when regenerating an expired code; user-triggered calls keep the
     * default true.
     */
    fun onCreateBarcode(isShowProgressBar: Boolean = true) {
        launchProgressVM(false) {
            runCreateBarcode(isShowProgressBar)
        }
    }

    /**
     * 回傳 null 表示目前付款已停用，不建立 barcode
     */
    suspend fun fetchCreateBarcode(): ResCreateBarcode? {
        // Only the value 1 blocks; null or 0 goes on to request a barcode.
        if (isPaymentDisabled.value == 1) return null
        paymentRepository.createBarcode(reqCreateBarcode)
            .getOrConsume<ResCreateBarcode> { handleErrorRecreateBarcode(it) }
            ?.apply {
                this@PaymentQRCodeViewModel.barcode.postValue(this.barcode)
                isBarcodeVisible.postValue(true)
                // Each new barcode restarts the 60-second countdown from now.
                startCountDown(true)
                return this
            }
        return null
    }

    /**
     * A getter builds a new request on every read, so it always reflects the current fields; the
     * switch becomes 1 or 0.
     */
    private val reqCreateBarcode: ReqCreateBarcode
        get() = ReqCreateBarcode(
            mPaymentType,
            mPayID, bonusID, if (bonusSwitch.value) 1 else 0,
            eInvoiceCarrier.value, discountAmount
        )

    fun goToSettingCarrier(
        fragment: BaseFragment,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        launchProgressVM {
            // A cached carrier is used when present; otherwise it is fetched, and getOrThrow
            // throws if that fetch fails.
            val lastCarrierInfo = carrierInfo ?: memberRepository.getCarrierBarCode().getOrThrow()

            BelverenFunctionEntry.goToSettingCarrier(
                fragment.requireActivity() as BaseActivity,
                lastCarrierInfo,
                activityResultLauncher
            )
        }
    }

    /**
     * @param isInit -> true 表示重新計時
     */
    private fun startCountDown(isInit: Boolean = false) {
        // With isInit false, as on resume, the earlier start time is kept, so time spent paused
        // still counts toward the 60 seconds.
        if (isInit) mCountDownStartTimeStamp.value = System.currentTimeMillis()
        if (mCountDownStartTimeStamp.value == null && !isInit) return
        mCountDownJob?.cancel()
        mCountDownJob = viewModelScope.launch {
            while (true) {
                // Despite its name this value is in milliseconds since the start time.
                val timeElapsedSeconds =
                    (System.currentTimeMillis() - mCountDownStartTimeStamp.value!!)
                Log.e(
                    "mCountDownJob",
                    "timeElapsedSeconds : ${(timeElapsedSeconds / 1000)} CREATE_QRCODE_TIME: 60"
                )
                // Seconds left round up: at 59001 ms elapsed, (60000-59001)/1000 = 0.999 gives 1;
                // at 60500 ms, -0.5 rounds up to 0.
                countDownSecondLeft.postValue(
                    ceil((60000L - timeElapsedSeconds) / 1000.0).toLong()
                )
                when {
                    // Only past 60000 ms is the code regenerated, so at most about one extra tick
                    // after 0 is shown before the new request.
                    timeElapsedSeconds > 60000L -> {
                        onCreateBarcode(false) // 当倒数器到 0 时过 1000 毫秒自动重新 create
                        cancel()
                        break
                    }
                    else -> {
                        // Once the close deadline has passed, the timeout event is posted again on
                        // every tick while the countdown keeps running.
                        checkIsTimeoutToClose()
                        delay(1000)
                    }
                }
            }
        }
    }

    private fun checkIsTimeoutToClose() {
        val isTimeout = System.currentTimeMillis() >= closeTimestamp
        if (isTimeout) {
            isTimeoutToClose.postValue(Unit)
        }
    }

    private fun stopCountDown() {
        // The start time is kept, so handleOnResume continues the same countdown instead of
        // restarting it.
        mCountDownJob?.cancel()
    }

    internal fun handleOnResume() {
        startCountDown()
    }

    internal fun handleOnPause() {
        stopCountDown()
    }

    override fun onCleared() {
        super.onCleared()
        mCountDownJob?.cancel()
        mCountDownJob = null
    }

    private fun bonusIconShowGrayLiveDataAddObserver() {
        val onChangedNewValue = fun() {
            // The icon is orange only after loading ends and either points are usable or the
            // member is unbound: for a non-member with loading false it is true, and while loading
            // is true it is always false.
            isBonusIconShowOrange.value =
                (isBonusTextEnable.value == true || isBonusBindFami.value == false) && isLoadingBonus.value == false
        }
        isBonusIconShowOrange.addSource(isBonusTextEnable) { onChangedNewValue() }
        isBonusIconShowOrange.addSource(isBonusBindFami) { onChangedNewValue() }
        isBonusIconShowOrange.addSource(isLoadingBonus) { onChangedNewValue() }
    }
}
