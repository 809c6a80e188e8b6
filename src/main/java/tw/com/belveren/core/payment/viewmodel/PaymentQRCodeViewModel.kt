/*
 * Drives a payment-barcode screen. It fetches the member's invoice carrier and payment info at the
 * same time, then waits for a signal on a channel before it creates the payment barcode and loads
 * bonus points. UI state for the invoice, bonus and barcode sections sits in LiveData fields, most
 * of them set with postValue. The error handlers given to getOrConsume turn API failures into
 * dialogs, navigation events or placeholder text. A job that ticks once a second publishes the
 * whole seconds since the last barcode was created; onResume and onPause start and stop it.
 */
package tw.com.belveren.core.payment.viewmodel

import android.annotation.SuppressLint
import android.text.Spanned
import android.text.SpannedString

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.model.ReqCreateBarcode
import tw.com.belveren.core.api.req.model.ReqGetBonus
import tw.com.belveren.core.api.res.model.BasePaymentInfoModel
import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.api.res.model.DefaultPayInfo
import tw.com.belveren.core.api.res.model.ResCreateBarcode
import tw.com.belveren.core.api.res.model.ResGetBonus
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.base.getOrConsume
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.payment.model.PaymentQRResultModel
import tw.com.belveren.core.payment.repository.PaymentQRCodeRepository
import tw.com.belveren.core.socket.SocketNotification
import tw.com.belveren.core.socket.notification.field.BaseNotification
import tw.com.belveren.core.socket.notification.model.SNtfBase
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.user.UserPermissions
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.RegExpUtil
import tw.com.belveren.core.util.log.LogUtil

class PaymentQRCodeViewModel(
    internal val mRepository: PaymentQRCodeRepository = PaymentQRCodeRepository()
) : BaseViewModel(mRepository) {

    /**
     * Holds the last payment-info response; changePaymentMethod swaps in its defaultPayInfo.
     */
    var mPaymentInfoModel: BasePaymentInfoModel? = null // 網路訊息集合
    /**
     * Stays -1 and mPayID stays empty until payment info loads or the user picks a payment method;
     * fetchCreateBarcode sends both values as they are.
     */
    var mPaymentType: Int = -1
    var mPayID: String = ""
    val resGetMemberPaymentInfoLiveData = MutableLiveData<ResGetMemberPaymentInfo>()

    val eInvoiceCarrier = MutableLiveData<String>() //目前會員發票條碼

    /*發票區塊邏輯*/
    //總開關，先關閉 icon
    val isInvoiceUIVisible = MutableLiveData(false)

    //有條碼
    val isSingleInvoiceBarcodeVisible = MutableLiveData(false)

    //沒手機條碼，無法啟動區塊
    val isAddPPInvoiceVisible = MutableLiveData(false)

    /*紅利區塊邏輯*/
    val bonusSwitch = MutableLiveData<Boolean>() //點數使用開關

    //總開關，背景顏色 icon 字體 點數全部灰底
    val isBonusSwitchEnabled = MutableLiveData(false)

    //點數開關是否顯示
    val isBonusSwitchVisible = MutableLiveData(false)

    //決定背景文字指考要秀出來還是秀出正在取得訊息
    val isLoadingBonus = MutableLiveData(true)

    //有無註冊全家會員，字體顏色會改變，如果沒註冊則顯示提示言論
    val isBonusBindFami = MutableLiveData(true)

    //點數文字是否啟用
    val isBonusTextEnable = MutableLiveData(false)

    /**
     * Computed in bonusIconShowGrayLiveDataAddObserver from three other bonus flags; nothing
     * writes to it directly.
     */
    val isBonusIconShowOrange = MediatorLiveData<Boolean>()

    //付款條碼
    val barcode = MutableLiveData<String>()
    val isBarcodeVisible = MutableLiveData(false) //條碼開關
    /**
     * Starts at 1 and is replaced only when GetBonus succeeds, so the first barcode of a load uses
     * the value held before that load's GetBonus result.
     */
    var bonusID: Long = 1L

    //點數文字
    val txtBonus = MutableLiveData<Spanned>(SpannedString.valueOf(""))

    //點數餘額文字
    val txtBonusAmount = MutableLiveData<Spanned>(SpannedString.valueOf(""))

    /**
     * Set only when both soon-expiring points and their deadline are present, or to a failure text
     * in maintenance mode.
     */
    val txtSoonPoint = MutableLiveData<String>("")

    //說明 icon 點擊提示家到首頁
    val isToHomeTipShow = MutableLiveData(true)

    /*Action*/

    //使用者點擊開關後事件
    val bonusSwitchClicked = SingleLiveEvent<Void>()

    //切換條碼事件
    val barcodeClicked = SingleLiveEvent<Void>()

    //切換QR code條碼
    val qrcodeClicked = SingleLiveEvent<Void>()

    //前往設定
    val goToEInvoiceSetting = SingleLiveEvent<String>()

    //點擊點數開關的動作，點數維護時會被替換
    private var onClickBonusSwitchListener: (() -> Unit) = {
        bonusSwitchClicked.call()
        mRepository.setPaymentSwitchStatus(bonusSwitch.value!!)
        onCreateBarcode(true)
    }

    /**
     * fetchCreateBarcode skips the request while this is 1; changePaymentMethod resets it to 0.
     */
    val isPaymentDisabled = MutableLiveData<Int>()

    //付款方式確認後才建立條碼
    val paymentIdCheckedChanel = Channel<Boolean>()
    /**
     * Holds the whole seconds elapsed since mCountDownStartTimeStamp, not a remaining count.
     */
    val countDownSecondLeft = MutableLiveData<Long>()

    //紀錄開始 Countdown 的時間戳記
    internal val mCountDownStartTimeStamp = MutableLiveData<Long>()
    /**
     * The running ticker; cancelled before each restart so only one ticker runs at a time.
     */
    private var mCountDownJob: Job? = null

    //訂閱到的 QR Code 狀態結果
    val paymentQRResultModel = MutableLiveData<PaymentQRResultModel>()

    //訂閱到的 Notification 結果
    val socketNotification = MutableLiveData<BaseNotification<SNtfBase>>()

    val addInvoiceErrorMsg = MutableLiveData<String>("")
    val addInvoiceBtnEnable = MutableLiveData<Boolean>(false)
    /**
     * The default "/" is one character long, so addInvoiceBtnClick rejects it with the format
     * error until the user types an 8-character value.
     */
    val addInvoiceInputText = MutableLiveData<String>("/")

    /**
     * 當同步發票載具流程開始前，要先拿本機的發票載具放置
     */
    internal var localCarrier: String = ""

    /**
     * Starts the carrier migration, which ends by loading member preferences, and wires up the
     * orange-icon mediator before any bonus flag changes.
     */
    init {
        syncLocalCarrier()
        bonusIconShowGrayLiveDataAddObserver()
    }

    @SuppressLint("CheckResult")
    fun observe() {
        //socketNotification
        socketNotification.observeVM {
            // Only a TransferIn notification reloads the preferences; every other action ID is
            // ignored.
            when (it.actionID) {
                SocketNotification.TransferIn.actionID -> {
                    getMemberPreferences()
                }
            }
        }
    }

    /**
     * Supplies the permissions that getBonus reads later and binds QR result updates to
     * paymentQRResultModel.
     */
    fun init(userPermissions: UserPermissions) {
        mRepository.userPermissions = userPermissions
        mRepository.subscribePaymentQRResult(paymentQRResultModel)
        initPrefs()
        observe()
    }

    //初始化初始資料
    private fun initPrefs() {
        // The home tip stays visible until the repository has a non-blank record of the tip being
        // clicked.
        isToHomeTipShow.postValue(mRepository.getTipHomeClicked().isBlank())
    }

    //切換紅利點數開關
    fun onClickBonusSwitch() {
        // Goes through the replaceable listener, so once maintenance mode is on a click shows the
        // dialog instead of saving the switch.
        onClickBonusSwitchListener.invoke()
    }

    fun onClickBarcode() {
        barcodeClicked.call()
    }

    fun onClickQRCode() {
        qrcodeClicked.call()
    }

    fun setInvoiceUiVisible(isVisible: Boolean) {
        isInvoiceUIVisible.postValue(isVisible)
    }

    fun onClickBtnToHome() {
        mRepository.setTipHomeClicked()
    }

    /**
     * Blanks the barcode and bonus texts and sets loading to true, which turns the bonus icon gray
     * through the mediator until the bonus step finishes.
     */
    private fun resetValues() {
        barcode.postValue("")
        isBarcodeVisible.postValue(false)
        txtBonus.postValue(SpannedString.valueOf(""))
        txtBonusAmount.postValue(SpannedString.valueOf(""))
        isLoadingBonus.postValue(true)
    }

    /**
     * 同步舊版發票資訊
     * 1.確認本機有舊版的發票載具
     * 2.有的話就拉 Verify 的 API
     * 3.清掉本機的舊版資料
     */
    @SuppressLint("SetTextI18n")
    private fun syncLocalCarrier() {
        // With no stored carrier it loads straight away. Otherwise it verifies the stored carrier
        // first, then clears it, so a later start finds it empty and skips the verify call.
        launchProgressVM(false) {
            localCarrier = mRepository.getCustomEInvoiceCarrier()
            if (localCarrier.isEmpty()) {
                getMemberPreferences()
                return@launchProgressVM
            }

            val verifyResult = mRepository.fetchVerifyCellPhoneCarrier(localCarrier)
            // On an API error the handler puts the local carrier back and asks the UI to open
            // invoice settings with it.
            verifyResult.getOrConsume { handleErrorVerifyCarrier(it) }
            mRepository.setCustomEInvoiceCarrier("")
            getMemberPreferences()
        }
    }

    /**
     * A full reload. It is also the retry action of the barcode error dialog and the response to a
     * TransferIn notification.
     */
    fun getMemberPreferences() {
        launchProgressVM {
            resetValues()

            localCarrier = mRepository.getCustomEInvoiceCarrier()

            // Both requests start before either is awaited, so they run at the same time inside
            // this scope.
            val asyncResGetCode = async { fetchCarrierBarCode(mRepository, this@PaymentQRCodeViewModel) }
            val asyncMemberPaymentInfo = async { fetchMemberPaymentInfo(mRepository, this@PaymentQRCodeViewModel) }

            //API 拿到的目前 BarCode Num
            val mBarcodeNum = asyncResGetCode.await()?.carrierNum
            // Carrier priority is the API number if non-empty, then the stored local carrier if
            // non-empty, then the user-info carrier. It is assigned with value, not postValue,
            // because checkInvoiceUIStatus reads it straight after.
            eInvoiceCarrier.value =
                mBarcodeNum?.takeIf { it.isNotEmpty() }
                    ?: (localCarrier.takeIf { it.isNotEmpty() } ?: mRepository.getUserInfoEInvoiceCarrier())
            checkInvoiceUIStatus()

            // Keeps the returned default payment type and ID so barcode creation uses them.
            val infoModel = asyncMemberPaymentInfo.await()
            infoModel.defaultPayInfo?.run {
                mPaymentType = paymentType
                mPayID = payID
            }
            resGetMemberPaymentInfoLiveData.postValue(infoModel)
            mPaymentInfoModel = infoModel

            //等待付款卡片確認
            paymentIdCheckedChanel.receive()

            // Suspends here until a value is sent on paymentIdCheckedChanel; the received value is
            // discarded. Barcode creation then runs before GetBonus.
            LogUtil.log("付款", "BonusId = $bonusID")
            fetchCreateBarcode()
            getBonus()
        }
    }

    /**
     * 打到 API 後，更新卡片上的點數資訊
     *
     * 成功 → 更新卡片的點數資訊
     * 失敗 → 顯示點數維護
     */
    @SuppressLint("SetTextI18n")
    private fun getBonus() {
        //如果他是沒有綁定會員的人員，就完全不用打點數API
        val userPermissions = mRepository.userPermissions
        // A null permissions object takes the unbound branch, because the safe call yields null
        // and null is not true.
        if (userPermissions?.isBindFamiMember() == true) {
            // Passing isLoadingBonus as the loading LiveData ties the icon mediator to this
            // request.
            launchProgressVM(loadingLiveData = isLoadingBonus) {
                val resBonus = mRepository.fetchGetBonus(ReqGetBonus(bonusID))
                val res = resBonus.getOrConsume { handleErrorGetBonus(it) }
                handleGetBonusSuccess(res!!)
            }
        } else {
            setNoBindFamiMember()
            isLoadingBonus.postValue(false)
        }
    }

    //重新建立付款條碼
    fun onCreateBarcode(isShowProgressBar: Boolean = true) {
        // With isShowProgressBar true the barcode is hidden first; fetchCreateBarcode shows it
        // again once it gets a result.
        launchProgressVM(false) {
            if (isShowProgressBar) {
                isBarcodeVisible.postValue(false)
            }
            fetchCreateBarcode()
        }
    }

    /**
     * 設置當前的付款方式，並重新建立付款條碼。
     */
    internal fun changePaymentMethod(defaultPayInfo: DefaultPayInfo) {
        // 只要重新選擇付款就會重置 payment disable
        isPaymentDisabled.value = 0
        // Updates the fields used by fetchCreateBarcode before the barcode is rebuilt.
        mPayID = defaultPayInfo.payID
        mPaymentType = defaultPayInfo.paymentType
        // Changes the object already held and posts it again, so observers are notified even
        // though it is the same instance.
        resGetMemberPaymentInfoLiveData.value?.apply {
            this.defaultPayInfo = defaultPayInfo
            resGetMemberPaymentInfoLiveData.postValue(this)
        }
        mPaymentInfoModel?.defaultPayInfo = defaultPayInfo
        onCreateBarcode()
    }

    /**
     * Returns null without a request while payment is disabled. Otherwise it publishes the new
     * barcode, shows it and restarts the ticker from a new start time.
     */
    @SuppressLint("SetTextI18n")
    internal suspend fun fetchCreateBarcode(): ResCreateBarcode? {
        // The bonus flag comes from the stored switch status, where "1" means on, not from the
        // bonusSwitch LiveData.
        val isSwitchStatus = mRepository.getPaymentSwitchStatus() == "1"

        if (isPaymentDisabled.value == 1) {
            return null
        }

        //如果曾經有點過 addCarrier
        //就把那個帶上去
        val carrier = eInvoiceCarrier.value?.takeIf { it.isNotEmpty() }
            ?: (mRepository.getUserInfoEInvoiceCarrier().takeIf { it.isNotEmpty() })
        // The carrier falls back from eInvoiceCarrier to the user-info carrier; if both are empty
        // it is sent as null. The discount is always 0.
        val req = mRepository.fetchCreateBarcode(
            ReqCreateBarcode(
                paymentType = mPaymentType,
                payID = mPayID,
                bonusID = bonusID,
                bonusSwitch = if (isSwitchStatus) 1 else 0,
                carrierNum = carrier,
                discountAmt = 0
            )
        )
        val resData = req.getOrConsume { handleErrorRecreateBarcode(it) }
        barcode.postValue(resData!!.barcode)

        isBarcodeVisible.postValue(true)
        startCountDown(true)
        return resData
    }

    fun addInvoiceBtnClick() {
        // Validation needs exactly 8 characters and a pass from RegExpUtil.checkEinvoiceCarrier;
        // only then is the carrier verified with the API.
        launchProgressVM(false) {

            val input = addInvoiceInputText.value.toString()
            if (input.length != 8 || !RegExpUtil.checkEinvoiceCarrier(input)) {
                addInvoiceErrorMsg.postValue(getString(R.string.text_input_e_invoice_format_is_error))
                return@launchProgressVM
            }

            val verifyResult = mRepository.fetchVerifyCellPhoneCarrier(input)
            verifyResult.getOrConsume { handleErrorAddCarrier(it) }

            // Set with value so checkInvoiceUIStatus sees the new carrier at once and switches to
            // the single-barcode view.
            eInvoiceCarrier.value = input
            checkInvoiceUIStatus()
        }
    }

    //處理錯誤
    /**
     * @return handled or not
     */
    internal fun handleErrorRecreateBarcode(e: Throwable): Boolean {
        // Stops the ticker and ends both loading states whatever the error type. Only
        // ResRtnCodeException produces the dialog; for any other error it returns false.
        stopCountDown()

        isBarcodeVisible.postValue(true)
        isLoadingBonus.postValue(false)

        if (e !is ResRtnCodeException) {
            return false
        }

        LogUtil.e("handleErrorRecreateBarcode e:$e resDecObj.RtnMsg:${e.responseData.rtnMsg}")

        // The left button sends backEvent; the right button retries with a full
        // getMemberPreferences reload.
        alertDialogModel.postValue(
            AlertDialogModel(
                dialogContent = e.responseData.rtnMsg,
                leftBtnNameResId = R.string.belveren_sdk_payment_qrcode_error_gohome,
                rightBtnNameResId = R.string.belveren_sdk_payment_qrcode_error_retry,
                leftBtnClickListener = { _, _ ->
                    backEvent.call()
                },
                rightBtnClickListener = { _, _ ->
                    getMemberPreferences()
                }
            )
        )
        return true
    }

    /**
     * 呼叫 GetBonus API 失敗，顯示點數維護
     */
    @Suppress("UNUSED_PARAMETER")
    internal fun handleErrorGetBonus(e: Throwable): Boolean {
        // Any failure leads to the maintenance display, so it always reports the error as handled.
        setTextBonusMaintain()
        return true
    }

    internal fun handleErrorVerifyCarrier(e: Throwable): Boolean {
        if (e !is ResRtnCodeException) {
            return false
        }
        eInvoiceCarrier.value = localCarrier
        goToEInvoiceSetting.postValue(localCarrier)
        return true
    }

    /**
     * Shows the server message under the input; other exception types return false.
     */
    internal fun handleErrorAddCarrier(e: Throwable): Boolean {
        if (e !is ResRtnCodeException) {
            return false
        }
        addInvoiceErrorMsg.postValue(e.responseData.rtnMsg)
        return true
    }

    /**
     * The response becomes a one-item list, is written onto the payment info being observed and
     * posted again. A bonusStatus of 0 means maintenance; any other value enables the bonus UI.
     */
    @SuppressLint("SetTextI18n")
    private suspend fun handleGetBonusSuccess(resGetBonus: ResGetBonus) {

        //轉型成點數資料集合
        val bonusTypeList = arrayListOf(resGetBonus.toBonusTypeList())
        resGetMemberPaymentInfoLiveData.value?.bonusTypeList = bonusTypeList
        resGetMemberPaymentInfoLiveData.postValue(resGetMemberPaymentInfoLiveData.value)

        when (bonusTypeList[0].bonusStatus) {
            0 -> {
                setTextBonusMaintain()
            }
            else -> {

                //bonusID 從 GetBonus 結果拿到
                bonusID = bonusTypeList[0].bonusID

                //取出本機紀錄
                bonusSwitch.value = mRepository.getPaymentSwitchStatus() == "1"

                //讓開關可以秀出來
                isBonusSwitchVisible.postValue(true)
                setBonusTextAndBonusUserSetting(bonusTypeList)
            }
        }
    }

    /**
     * Reads only the first list item. For example, a bonus of 12345 is expected to show as
     * "12,345" in the bonus format string.
     */
    @SuppressLint("SetTextI18n")
    private fun setBonusTextAndBonusUserSetting(bonusTypeList: ArrayList<BonusTypeList>) {

        //全部資訊接下來不是灰色
        isBonusSwitchEnabled.postValue(true)

        //文字不是灰色
        isBonusTextEnable.postValue(true)

        //點數，千位數逗號轉換
        val bonusFormat = getString(R.string.belveren_sdk_payment_bonus_format)
        // Text is wrapped in SpannedString so it matches the Spanned type that the unbound branch
        // fills from HTML.
        txtBonus.postValue(SpannedString.valueOf(String.format(bonusFormat, AmountUtil.addComma(bonusTypeList[0].bonus))))

        //顯示點數的可用餘額
        val bonusAmountFormat = getString(R.string.belveren_sdk_payment_bonus_amount_format)
        txtBonusAmount.postValue(
            SpannedString.valueOf(String.format(bonusAmountFormat, AmountUtil.addComma(bonusTypeList[0].bonusAmount!!)))
        )

        //即將到期點數與到期日
        bonusTypeList[0].soonPoints?.let { soonPoints ->
            bonusTypeList[0].soonDeadline?.let { soonDeadline ->
                txtSoonPoint.postValue(
                    String.format(
                        getString(R.string.belveren_sdk_payment_bonus_soon_points),
                        AmountUtil.addComma(soonPoints),
                        soonDeadline
                    )
                )
            }
        }
    }

    //沒有綁定全家會員
    private fun setNoBindFamiMember() {
        // Shows the HTML hint for unbound members, hides the switch and turns bonus use off.
        // bonusSwitch is set with value, so the change takes effect at once.
        val txtBonusValue = getString(R.string.belveren_sdk_default_no_bind_famimember)
        txtBonus.postValue(HtmlUtil.fromHtml(txtBonusValue))
        txtBonusAmount.postValue(SpannedString.valueOf(""))
        isBonusBindFami.postValue(false)
        isBonusSwitchVisible.postValue(false)
        isBonusSwitchEnabled.postValue(false)
        bonusSwitch.value = false//一律關閉
    }

    //點數維護中
    private fun setTextBonusMaintain() {
        // Puts "－－" in place of both amounts and makes the switch visible but off and gray.
        val txtBonusValue = getString(R.string.belveren_sdk_payment_bonus_format)
        txtBonus.postValue(SpannedString.valueOf(String.format(txtBonusValue, "－－")))

        //顯示點數的可用餘額
        val txtBonusAmountValue = getString(R.string.belveren_sdk_payment_bonus_amount_format)
        txtBonusAmount.postValue(SpannedString.valueOf(String.format(txtBonusAmountValue, "－－")))

        txtSoonPoint.postValue(getString(R.string.belveren_sdk_payment_bonus_soon_points_get_fail))

        //灰色開關
        isBonusSwitchEnabled.postValue(false)

        //點數開關要秀出來
        isBonusSwitchVisible.postValue(true)

        //底圖會變成灰色
        isBonusTextEnable.postValue(false)

        //點數開關關閉
        bonusSwitch.value = false

        // Replaces the default click handler with a maintenance alert; its confirm button keeps
        // the switch off. Only this method reassigns the handler.
        onClickBonusSwitchListener = {
            alertDialogModel.postValue(
                AlertDialogModel(
                    dialogTitleResId = R.string.belveren_sdk_default_alert_title,
                    dialogContentResId = R.string.belveren_sdk_payment_bonus_maintain,
                    rightBtnNameResId = R.string.belveren_sdk_default_alert_btn_determine,
                    rightBtnClickListener = { _, _ ->
                        bonusSwitch.value = false
                    }
                )
            )
        }
    }

    //LiveDataMediator
    private fun bonusIconShowGrayLiveDataAddObserver() {
        // Orange when (the text is enabled or the member is unbound) and loading has finished. For
        // example, unbound with loading false gives true, while any state with loading true gives
        // false.
        val mediatorLiveDataOnChange = {
            isBonusIconShowOrange.value =
                ((isBonusTextEnable.value == true || isBonusBindFami.value == false) && isLoadingBonus.value == false)
        }
        // Each source change recomputes the same expression from the current values of all three
        // flags.
        isBonusIconShowOrange.addSource(isBonusTextEnable) { mediatorLiveDataOnChange.invoke() }
        isBonusIconShowOrange.addSource(isBonusBindFami) { mediatorLiveDataOnChange.invoke() }
        isBonusIconShowOrange.addSource(isLoadingBonus) { mediatorLiveDataOnChange.invoke() }
    }

    //開始倒數
    private fun startCountDown(isInit: Boolean = false) {

        // Only barcode creation passes isInit and sets a new start time. A resume keeps the old
        // start time, so the elapsed count includes the time spent paused.
        if (isInit) {
            mCountDownStartTimeStamp.value = System.currentTimeMillis()
        }

        //已有開始時間或是初始化時才重新計時
        if (mCountDownStartTimeStamp.value != null || isInit) {
            mCountDownJob?.cancel()
            // Each tick starts a child coroutine that posts elapsed seconds. For example, a start
            // 2500 ms ago posts 2. Cancelling the parent job also stops its children.
            mCountDownJob = viewModelScope.launch {
                while (true) {
                    launch {
                        val startTimeStamp = mCountDownStartTimeStamp.value ?: return@launch
                        countDownSecondLeft.postValue((System.currentTimeMillis() - startTimeStamp) / 1000)
                    }
                    delay(1000)
                }
            }
        }
    }

    //暫停倒數
    private fun stopCountDown() {
        mCountDownJob?.cancel()
    }

    fun subscribeSocketNotification(isSubscribe: Boolean) {
        mRepository.subscribeSocketNotification(isSubscribe, socketNotification)
    }

    /**
     * Hides both invoice views, then shows exactly one of them: the barcode when a carrier exists,
     * otherwise the add prompt.
     */
    internal fun checkInvoiceUIStatus() {
        hideAllInvoiceStatus()
        if (!eInvoiceCarrier.value.isNullOrEmpty()) {
            isSingleInvoiceBarcodeVisible.postValue(true)
        } else {
            isAddPPInvoiceVisible.postValue(true)
        }
    }

    private fun hideAllInvoiceStatus() {
        isSingleInvoiceBarcodeVisible.postValue(false)
        isAddPPInvoiceVisible.postValue(false)
    }

    /**
     * Subscribes to socket notifications and continues the count while the screen is visible;
     * onPause undoes both.
     */
    override fun onResume() {
        super.onResume()
        subscribeSocketNotification(true)
        startCountDown()
    }

    override fun onPause() {
        super.onPause()
        stopCountDown()
        subscribeSocketNotification(false)
    }

    /**
     * Cancels and drops the ticker when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        mCountDownJob?.cancel()
        mCountDownJob = null
    }
}
