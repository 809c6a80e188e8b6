/*
 * Runs the reverse-scan payment screen. The region check comes first, then the account limit, and
 * only then does the screen load its payment data. Carrier, payment info, bonus and Cathay bonus
 * are fetched in parallel. The code then waits on the inherited paymentIdCheckedChanel before it
 * creates a barcode. A successful barcode starts the inherited countdown, and the countdown
 * callback set in init creates a new barcode when it times out. Most screen flags live in
 * `_uiState` as one-shot values that the UI sets and later clears. Barcode, button and loading
 * flags are LiveData, and the Cathay bonus state is recomputed from both.
 */
package tw.com.belveren.core.payment.reversescan.view.viewmodel

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tw.com.belveren.core.account.data.AppRegionType
import tw.com.belveren.core.api.constant.ApiBonusType
import tw.com.belveren.core.api.res.model.DefaultPayInfo
import tw.com.belveren.core.api.res.model.ResGetCarrierBarCode
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.config.ConfigRepository
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.di.repository.payment.PaymentRepository
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.model.Bonus
import tw.com.belveren.core.model.asBonus
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethod
import tw.com.belveren.core.payment.customview.paymentmethodselector.getPaymentMethodModelByPayID
import tw.com.belveren.core.payment.reversescan.repository.BasePaymentRevertRepository
import tw.com.belveren.core.payment.reversescan.view.model.PaymentReverseUiState
import tw.com.belveren.core.payment.reversescan.view.state.BarcodeState
import tw.com.belveren.core.payment.reversescan.view.usecase.ReversePaymentCathayBonusFlowUseCase
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.util.LocationRegionUtil

class PaymentReverseViewModel(
    private val mRepository: BasePaymentRevertRepository = BasePaymentRevertRepository()
) : BasePaymentReverseViewModel(null, mRepository) {
    /**
     * Stays null until setDefaultPayInfo runs. fetchCreateBarcode proceeds only when this is true,
     * so both null and false block barcode creation.
     */
    private var mIsPaymentToolEnable: Boolean? = null

    private val TAG = PaymentReverseViewModel::class.java.simpleName

    private val configRepository: ConfigRepository by lazy { BelveRenCoreInjects.dependencies.configRepository }

    private val paymentRepository: PaymentRepository by lazy { BelveRenCoreInjects.dependencies.paymentRepository }

    private val memberRepository: MemberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }

    val isBtnCarrierVisible = MutableLiveData<Boolean>()
    val isBtnHomeVisible = MutableLiveData<Boolean>()
    val isBtnFamilyPayVisible = MutableLiveData<Boolean>()

    var resGetMemberPaymentInfoLiveData = MutableLiveData<ResGetMemberPaymentInfo>()

    val selectedMemberPaymentModelLiveData = MutableLiveData<SelectPaymentMethod>()
    val isLoadingMemberPaymentInfoLiveData: MutableLiveData<Boolean> = MutableLiveData(true)
    val barcodeLiveData = MutableLiveData<String>()
    val barcodeStateLiveData = MutableLiveData<BarcodeState>()

    /**
     * 點擊 barCode 事件
     */
    val barcodeClicked = SingleLiveEvent<Void>()

    /**
     * 點擊 qrCode 事件
     */
    val qrcodeClicked = SingleLiveEvent<Void>()

    /**
     * barCode 第一次初始化為 true
     */
    val isInitBarcodeLoadingLiveData = MutableLiveData(true)

    val isBarCodeLoadingLiveData = MutableLiveData<Boolean>()

    // region UI State
    private val _uiState = MutableStateFlow(PaymentReverseUiState())
    /**
     * Emits again whenever the loading LiveData changes, but the loading value is not copied into
     * the state. LiveData.asFlow emits its initial true at once, so the first state is not held
     * back.
     */
    val uiState: Flow<PaymentReverseUiState> = _uiState.asStateFlow().combine(
        isLoadingMemberPaymentInfoLiveData.asFlow()
    ) { state, isLoading ->
        state.copy()
    }

    init {
        // updateCathayState collects without end, so each task gets its own child launch and the
        // collection cannot block the other task.
        viewModelScope.launch {
            launch {
                autoEnableCathayBonus()
            }
            launch {
                updateCathayState()
            }
        }
        // On countdown timeout the barcode is rebuilt, so a successful barcode keeps renewing
        // itself while the ViewModel lives.
        setCountDownCallback(object : BasePaymentReverseViewModel.CountDownCallback {
            override fun timeOutToCreateBarCode() {
                onCreateBarcode()
            }
        })
    }

    /**
     * Set to false while getMemberPreferences loads, and set to true after each barcode attempt,
     * whether that attempt succeeded or failed.
     */
    var isCanChangePaymentMethodByCard = false

    //region Cathay
    private fun autoEnableCathayBonus() {
        _uiState.update { state ->
            state.copy(
                isCathayBonusCheck = memberRepository.isCathayBonusEnableDefault,
            )
        }
    }

    private suspend fun updateCathayState() {
        // combine waits until all three sources have emitted once. barcodeStateLiveData has no
        // initial value, so nothing is produced before fetchCreateBarcode posts LOADING. Writing
        // the result back into `_uiState` re-triggers this combine with the same inputs, and
        // distinctUntilChanged drops that repeat.
        combine(
            _uiState,
            selectedMemberPaymentModelLiveData.asFlow(),
            barcodeStateLiveData.asFlow()
        ) { initState, payment, barcodeState ->
            val cathayBonus = initState.cathayBonus
            ReversePaymentCathayBonusFlowUseCase(
                cathayBonus ?: Bonus.default(),
                null,
                payment,
                barcodeState,
                groupType
            ).bonusState
        }
            .distinctUntilChanged()
            .collect { state ->
                _uiState.update { it.copy(cathayBonusState = state) }
            }
    }
    //endregion

    /**
     * 點擊 barCode 按鈕
     */
    fun barCodeClickEvent() {
        barcodeClicked.call()
    }

    /**
     * 點擊 qrCode 按鈕
     */
    fun qrCodeClickEvent() {
        qrcodeClicked.call()
    }

    /**
     * A null argument clears both the stored carrier and the request's carrierNum.
     */
    private fun setCarrier(resGetCarrierBarCode: ResGetCarrierBarCode? = null) {
        _uiState.update { it.copy(carrierBarCode = resGetCarrierBarCode) }
        mReqGetBarCode.carrierNum = resGetCarrierBarCode?.carrierNum
    }

    //region logic
    private suspend fun getMemberPaymentInfo() {
        // The four requests run concurrently inside coroutineScope. If one of them throws, the
        // siblings are cancelled and the exception propagates.
        coroutineScope {
            val reqCarrierBarCodeApi = async {
                memberRepository.getCarrierBarCode().onSuccess { setCarrier(it) }
            }

            // A failure only ends the loading state and yields null, so awaitAll still finishes
            // for this request.
            val reqMemberPaymentInfoApi = async {
                val response = paymentRepository.getPaymentInfo()
                    .onFailure { handleErrorGetMemberPaymentInfo(it) }
                    .getOrNull()
                response?.also {
                    resGetMemberPaymentInfoLiveData.postValue(it)
                    updateMemberPaymentInfo(it)
                }
            }

            val reqGetBonusApi = async {
                getBonus()
            }

            val cathayBonusApi = async {
                getCathayBonus()
            }
            val results = awaitAll(
                reqCarrierBarCodeApi,
                reqMemberPaymentInfoApi,
                reqGetBonusApi,
                cathayBonusApi
            )

            // results is a mixed list, so each value is picked by its type. A failed request
            // leaves nothing of that type, which gives null here.
            val memberPaymentInfo = results.filterIsInstance<ResGetMemberPaymentInfo>().firstOrNull()
            val cathayBonusInfo = results.filterIsInstance<Bonus>().firstOrNull()
            // No barcode exists yet at this point, so the barcode state is passed as null.
            updateCathayStateNow(memberPaymentInfo, cathayBonusInfo, null)
        }
    }

    /**
     * Works out the same bonus state as updateCathayState, but once and synchronously. The payment
     * model is derived from the payment info here instead of being taken from the selected-payment
     * LiveData. A missing bonus falls back to Bonus.default().
     */
    private fun updateCathayStateNow(memberPaymentMethod: ResGetMemberPaymentInfo?, cathayBonus: Bonus?, barcodeState: BarcodeState?) {
        ReversePaymentCathayBonusFlowUseCase(
            cathayBonus ?: Bonus.default(),
            null,
            memberPaymentMethod?.let {
                it.getPaymentMethodModelByPayID()
            },
            barcodeState,
            groupType
        ).bonusState.let { cathayBonusState ->
            _uiState.update { state -> state.copy(cathayBonusState = cathayBonusState) }
        }
    }

    /**
     * 取得最新的 cathayBonus
     */
    suspend fun getCathayBonus(): Bonus? {
        // The loading flag is raised before the request and cleared after it, whether the request
        // succeeds or fails.
        _uiState.update { it.copy(isCathayBonusLoading = true) }
        val result = paymentRepository.getBonus(
            ApiBonusType.CathayBonus,
            groupType
        )
        val itemBonus = result.getOrNull()?.asBonus()
        val exception = result.exceptionOrNull()
        // On failure the previously stored cathayBonus is kept and the exception is recorded. On
        // success the new bonus replaces it, and cathayError becomes null.
        _uiState.update { it.copy(isCathayBonusLoading = false, cathayBonus = itemBonus ?: it.cathayBonus, cathayError = exception) }
        return itemBonus
    }

    private suspend fun fetchCreateBarcode() {
        if (mIsPaymentToolEnable != true) {
            return
        }
        // The Cathay flag is copied into the shared request just before sending, so a toggle made
        // in between is picked up.
        mReqGetBarCode.enableCathayBonus(_uiState.value.isCathayBonusEnable)
        // Clears the old barcode and shows LOADING while the request is in flight.
        barcodeLiveData.postValue("")
        barcodeStateLiveData.postValue(tw.com.belveren.core.payment.reversescan.view.state.BarcodeState.LOADING)
        val result = paymentRepository.createBarcode(mReqGetBarCode)
        // A Result is either a failure or a success, so exactly one of these two blocks runs.
        if (result.exceptionOrNull() != null) {
            barcodeStateLiveData.postValue(tw.com.belveren.core.payment.reversescan.view.state.BarcodeState.ERROR)
            isInitBarcodeLoadingLiveData.postValue(false)
        }
        if (result.isSuccess) {
            val barCode = result.getOrThrow()
            barcodeStateLiveData.postValue(tw.com.belveren.core.payment.reversescan.view.state.BarcodeState.SUCCESS)
            barcodeLiveData.postValue(barCode.barcode)
            isInitBarcodeLoadingLiveData.postValue(false)
            // Starts the inherited countdown, whose timeout callback from init calls
            // onCreateBarcode again.
            startCountDown(true)
        }
    }

    fun onNegativeBalancesAlertShow() {
        _uiState.update { it.copy(isNegativeBalancesShowed = true) }
    }

    fun showCarrier() {
        _uiState.update { it.copy(showCarrierView = true) }
    }

    fun clearShowCarrier() {
        _uiState.update { it.copy(showCarrierView = false) }
    }

    /**
     * 變更國泰回饋狀態
     */
    fun onToggleCathayBonus() {
        // Flips the check and saves it as the member's default, which autoEnableCathayBonus reads
        // on the next launch. The tip shows only when the bonus is turned on, not when it is
        // turned off.
        _uiState.update { state ->
            val isChecked = state.isCathayBonusCheck.not()
            memberRepository.isCathayBonusEnableDefault = isChecked
            state.copy(
                isCathayBonusCheck = isChecked,
                showEnableCathayBonusTips = isChecked
            )
        }
        // Regenerates the barcode so that the request carries the new Cathay setting.
        onCreateBarcode()
    }

    /**
     * 清除顯示國泰是否有啟用的Toast提示
     */
    fun clearShowEnableCathayBonusTips() {
        _uiState.update { it.copy(showEnableCathayBonusTips = false) }
    }


    /**
     * 前往國泰回饋綁定頁
     */
    fun onActivateCathayBonus() {
        // Works as a one-shot event. The UI acts when this field is non-null and then calls
        // clearGoToActivateCathayBonus.
        _uiState.update { it.copy(goToActivateCathayBonus = it.cathayBonus) }
    }

    /**
     * 清除國泰回饋綁定或解除綁定事件
     */
    fun clearGoToActivateCathayBonus() {
        _uiState.update { it.copy(goToActivateCathayBonus = null) }
    }


    /**
     * 點擊"說明"文字,顯示國泰WebView
     */
    fun showCathayOfficeWeb() {
        // Holds the configured URL until clearShowCathayOfficeWeb resets it to null.
        _uiState.update { it.copy(showCathayOfficeWeb = configRepository.getCathayOfficialWebURL()) }
    }

    /**
     * 點擊"說明"文字,清除顯示國泰WebView
     */
    fun clearShowCathayOfficeWeb() {
        _uiState.update { it.copy(showCathayOfficeWeb = null) }
    }

    //endregion

    private fun handleErrorGetMemberPaymentInfo(throwable: Throwable) {
        // Only stops the loading indicator. mIsPaymentToolEnable keeps its earlier value, so
        // barcode creation stays blocked if that value was never set.
        isLoadingMemberPaymentInfoLiveData.postValue(false)
    }

    /**
     * setDefaultPayInfo runs first so that the enable flag is set before anything reacts to the
     * selected model. The buttons are re-applied with the last stored style.
     */
    internal fun updateMemberPaymentInfo(resGetMemberPaymentInfo: ResGetMemberPaymentInfo) {
        setDefaultPayInfo(resGetMemberPaymentInfo.defaultPayInfo)
        setPaymentStyleButtonsVisible(paymentStyle)
        selectedMemberPaymentModelLiveData.postValue(resGetMemberPaymentInfo.getPaymentMethodModelByPayID())
    }

    // The launch style the screen last applied (paymentStyleLiveData); payment info does not carry one.
    private var paymentStyle = BasePaymentReverseViewModel.PaymentStyle.Default

    /**
     * Stores the style so that updateMemberPaymentInfo can re-apply it later. For example,
     * BarcodePayment shows the carrier and home buttons and hides family pay. Any other style
     * changes no visibility.
     */
    fun setPaymentStyleButtonsVisible(launchStyle: BasePaymentReverseViewModel.PaymentStyle) {
        paymentStyle = launchStyle
        when (launchStyle) {
            BasePaymentReverseViewModel.PaymentStyle.Default -> {
                isBtnCarrierVisible.postValue(true)
                isBtnHomeVisible.postValue(false)
                isBtnFamilyPayVisible.postValue(false)
            }

            BasePaymentReverseViewModel.PaymentStyle.BarcodePayment -> {
                isBtnCarrierVisible.postValue(true)
                isBtnHomeVisible.postValue(true)
                isBtnFamilyPayVisible.postValue(false)
            }

            BasePaymentReverseViewModel.PaymentStyle.PaymentSwitchMyFamilyPay -> {
                isBtnCarrierVisible.postValue(false)
                isBtnHomeVisible.postValue(false)
                isBtnFamilyPayVisible.postValue(true)
            }

            else -> {}
        }
    }

    internal fun setDefaultPayInfo(defaultPayInfo: DefaultPayInfo?) {
        // A missing defaultPayInfo disables barcode creation. In both cases the loading flag is
        // cleared.
        mIsPaymentToolEnable = defaultPayInfo != null
        isLoadingMemberPaymentInfoLiveData.postValue(false)
    }

    private fun startCallApi() {
        viewModelScope.launch {
            // Suspends until the inherited verify flow first emits true.
            isFragmentSecurityVerifyFlow.first { it }
            // A failure here ends this block, and nothing below runs.
            val accountLimitInfo = paymentRepository.getAccountLimitInfo().getOrElse { return@launch }
            isUpToAccountLimitLiveData.value = accountLimitInfo.isOverPaymentLimit()
            // Counts as a negative balance only when isOverPaymentLimit() is exactly false. For
            // example, false with belveRenCash of -50 gives true. A null or true result, or a cash
            // value of 0 or more, gives false.
            val isNegativeBalance =
                accountLimitInfo.isOverPaymentLimit() == false && accountLimitInfo.belveRenCash < 0
            _uiState.update { currentState ->
                currentState.copy(
                    showNegativeBalances = isNegativeBalance
                )
            }
            // Loading continues when isOverPaymentLimit() is false or null, and stops only when it
            // is true.
            if (accountLimitInfo.isOverPaymentLimit() != true) {
                getMemberPreferences()
            }
        }
    }

    fun getMemberPreferences() {
        viewModelScope.launch {
            // Changing the payment method stays disabled from the start of loading until the
            // barcode step has run.
            isCanChangePaymentMethodByCard = false
            getMemberPaymentInfo()
            // Suspends until an element is sent on this inherited channel, so barcode creation
            // waits for that signal.
            paymentIdCheckedChanel.receive()
            fetchCreateBarcode()
            isCanChangePaymentMethodByCard = true
        }
    }

    fun goToSettingCarrier(
        fragment: BaseFragment,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        // requireActivity throws if the fragment is detached, and the cast assumes that its
        // activity is a BaseActivity.
        viewModelScope.launch {
            // The cached carrier is used if present; otherwise it is fetched, and a failed fetch
            // ends this block.
            val carrierBarCode = _uiState.value.carrierBarCode ?: memberRepository.getCarrierBarCode().getOrElse { return@launch }
            BelverenFunctionEntry.goToSettingCarrier(
                fragment.requireActivity() as BaseActivity,
                carrierBarCode,
                activityResultLauncher
            )
        }
    }

    fun initCheckedRegionAndCallApis(
        context: Context,
        notifyChangeAppRegion: (AppRegionType) -> Unit
    ) {
        viewModelScope.launch {
            LocationRegionUtil.run {
                // A null result means no region change is needed, so the APIs start. Otherwise the
                // new region goes to the caller, and no API call is made.
                val tmpChangeRegionType =
                    checkLocationAndShowChangeRegionDialog(context, AppRegionType.TW)
                if (tmpChangeRegionType == null) {
                    startCallApi()
                } else {
                    notifyChangeAppRegion(tmpChangeRegionType)
                }
            }
        }
    }


    /**
     * Called by the countdown timeout and by the Cathay toggle. It re-enables changing the payment
     * method once the attempt has run.
     */
    fun onCreateBarcode() {
        viewModelScope.launch {
            fetchCreateBarcode()
            isCanChangePaymentMethodByCard = true
        }
    }
}
//endregion
