/*
 * Drives the transfer form. It tracks the chosen bank, the recipient (a friend for code 388, or a
 * typed account for other banks), the amount and the memo, and decides whether the next-step
 * button is enabled. Values arrive from the bank picker, the friend picker, a scanned QR code or a
 * shortcut; the QR and shortcut paths first reset the recipient. clickNextStep checks the balance
 * in uiState, the member's setup and a system switch. getTransferToken then asks the server for a
 * token, and prepareTransModel fills the shared InterTransModel and posts it to the next page.
 */
package tw.com.belveren.core.intertransfer.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import tw.com.belveren.core.R
import tw.com.belveren.core.api.req.model.ReqSentTransferMsg
import tw.com.belveren.core.api.res.model.BarCodeDetail
import tw.com.belveren.core.api.res.model.ResGetTransferToken
import tw.com.belveren.core.api.res.model.item.Friend
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.config.dynamic.SystemFeatureSwitch
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.config.fixed.model.BankInfo
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.payment.PaymentRepository
import tw.com.belveren.core.intertransfer.FISCApproveAppFactory
import tw.com.belveren.core.intertransfer.FriendInfoHelper
import tw.com.belveren.core.intertransfer.model.InterTransFormUiState
import tw.com.belveren.core.intertransfer.model.InterTransModel
import tw.com.belveren.core.intertransfer.model.ReqTransferShortcut
import tw.com.belveren.core.intertransfer.repositroy.InterTransFormRepository
import tw.com.belveren.core.model.UserState
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.util.log.LogUtil

/**
 * Double.toInt truncates toward zero, so 12.7 gives 12. A value of 0.4 gives 0 and becomes null,
 * and negatives also give null.
 */
fun Double.toPositiveIntOrNull() = runCatching { toInt() }.getOrNull()?.takeIf { it > 0 }

/**
 * Long.toInt keeps the low 32 bits, so 4294967297 gives 1. Results of zero or below give null.
 */
fun Long.toPositiveIntOrNull() = runCatching { toInt() }.getOrNull()?.takeIf { it > 0 }

class InterTransFormViewModel(private val mRepository: InterTransFormRepository = InterTransFormRepository()) : BaseViewModel(mRepository) {

    private val paymentRepository: PaymentRepository by lazy { BelveRenCoreInjects.dependencies.paymentRepository }
    private val memberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }
    val postHintMsg = MutableLiveData("")   // Hint Msg
    val isAllowInterTransferApp = MutableLiveData(false)    //是否開通跨提或快轉App
    val transInstitution = MutableLiveData("388 全盈支付 (Plus Pay)")   // 轉帳機構
    val transFriendAccount = MutableLiveData<String>()  // 暱稱或FriendMid
    var isFromTransferShortcut = false  // 是否為快轉進入
    val transBankAccount = MutableLiveData<String>()    // 銀行帳號
    val transAmountErrorMsg = MutableLiveData("")   // 轉帳金額錯誤訊息
    val transMemo = MutableLiveData("")     // 轉帳備註
    val transMemoLength = MutableLiveData("0/20")     // 轉帳備註長度
    val isShowTransAmountErrorMsg = SingleLiveEvent<Boolean>()   // 是否顯示轉帳金額警告訊息
    val launchVerifySecurityPage = SingleLiveEvent<Boolean>()   // 是否跳轉至驗證Model頁面

    private var mFriend: Friend? = null   // 好友帳號Model

    // Input
    val transAmount = MutableLiveData<String>()  // 金額
    /**
     * Numeric amount used by the checks and the token request. It is set through setAmount,
     * separately from the transAmount text field.
     */
    private var mTransAmount = 0

    val isNextStepBtnEnable = MutableLiveData<Boolean>()    // 下一步Btn狀態

    // Output
    val toNextStepModel = SingleLiveEvent<InterTransModel>()    // 轉帳Model傳入下一頁轉帳輸入訊息頁面
    val actionIdNextPageSettingInterTrans = SingleLiveEvent<Int>()  //記錄action地圖
    /**
     * Single model instance, filled step by step and posted to the next page. The same object is
     * reused on every submission.
     */
    private val mInterTransModel = InterTransModel()

    /**
     * Starts on code 388, so the form defaults to a BelveRen transfer.
     */
    var mBankInfo = BankInfo("388", "全盈支付 (Plus Pay)")

    private val _uiState = MutableStateFlow(InterTransFormUiState())
    val uiState = _uiState.asStateFlow()
    private val currentUserState: UserState
        get() = memberRepository.userStateFlow.value as UserState

    /**
     * The balance is fetched as soon as the view model is created.
     */
    init {
        fetchMyBalances()
    }

    fun setEnterMode(mode: Int) {
        mInterTransModel.enterMode = mode
    }

    /**
     * A failed result throws inside the launchProgressVM block, so belveRenCash keeps its previous
     * value.
     */
    fun fetchMyBalances() {
        launchProgressVM {
            val res = paymentRepository.getAccountLimitInfo().getOrThrow()
            _uiState.update { it.copy(belveRenCash = res.belveRenCash) }
        }
    }

    fun clickBalancesVisible() {
        _uiState.update { it.copy(showBalances = !it.showBalances) }
    }

    /**
     * 設定是否開通快轉及跨提服務
     */
    fun setIsAllowInterTransfer(context: Context) {
        //確認是否有安裝白名單內的App
        if (FISCApproveAppFactory.checkAppApprove(context))
            // Only ever set to true here. When no approved app is found, the previous value stays.
            isAllowInterTransferApp.postValue(true)
    }

    /**
     * 設定轉帳機構
     */
    fun setSelectInstitution(info: BankInfo) {
        // If selected bank is not plus pay
        if (info.code != "388") {
            // For a non-388 bank without a secure pay tool and email, mBankInfo stays unchanged
            // and the member is routed to setup instead.
            if (currentUserState.hasSecPayToolAndEmail())
                setBankInfo(info)
            else {
                // 若未具備安全支付工具及E-mail 跳轉至設定頁面
                navigateToSettingTrans()
            }
        } else setBankInfo(info)
    }

    private fun setBankInfo(obj: BankInfo) {
        this.mBankInfo = obj
        // Shown as code and name joined by a space, for example "388 全盈支付 (Plus Pay)".
        transInstitution.postValue(obj.code + " " + obj.name)
    }

    /**
     * 設定好友轉帳帳號
     */
    fun setSelectFriend(friend: Friend?) {
        // Passing null clears both the friend and the displayed name.
        this.mFriend = friend
        friend?.let {
            setFriendName(FriendInfoHelper.getContactFriendDisplayName(friend))
        } ?: setFriendName("")
    }

    /**
     * 設定銀行帳號
     */
    fun setBankAccountId(accountId: String) {
        transBankAccount.postValue(accountId)
    }

    fun setFriendName(friendName: String) {
        transFriendAccount.postValue(friendName)
    }

    /**
     * 選擇使用者為轉帳方式
     */
    private fun setSelectTransferAccount(bankCode: String?, bankAccount: String?) {
        // 檢查傳入的 bankCode 是否為 "BELVEREN"
        if (bankCode == "388" && bankAccount != null) {
            // 轉帳對象為PLUSPAY
            launchProgressVM {
                // Keeps the account from its first '1' onward as the member id, so "0912" becomes
                // "12". With no '1', indexOf returns -1, which is coerced to 0, so the whole
                // string is used.
                val mId = bankAccount.substring(bankAccount.indexOf("1").coerceAtLeast(0), bankAccount.length)
                val res = mRepository.fetchSearchMemberByInputMid(mId).getOrThrow()

                // Only the first match is selected. With no match, the recipient stays cleared.
                if (res.friendList.isNotEmpty()) {
                    val friend = res.friendList.first()
                    setSelectFriend(friend)
                }
            }
        } else {
            // A null account clears the field.
            setBankAccountId(bankAccount ?: "")
        }
    }

    /**
     * 設定跨提條款
     */
    private fun navigateToSettingTrans() {
        // Members with an email go to the condition setup page; others must enter an email first.
        if (currentUserState.email.isNotBlank()) actionIdNextPageSettingInterTrans.postValue(R.id.actionToSettingInterTransConditionFragment)
        else actionIdNextPageSettingInterTrans.postValue(R.id.actionToKeyInEmail)
    }

    /**
     * postMemo
     */
    private fun setMemo(memo: String?) {
        transMemo.postValue(memo ?: "")
    }

    fun setAmount(amount: Int) {
        this.mTransAmount = amount
    }

    fun setNextStepStatus(enable: Boolean) {
        isNextStepBtnEnable.postValue(enable)
    }

    fun clickNextStep(view: View) {
        val balancesUiState = _uiState.value
        // 若轉帳金額超過自己餘額或餘額為負數則顯示來源金額不足
        if (balancesUiState.belveRenCash < 0 || mTransAmount > balancesUiState.belveRenCash) {
            isShowTransAmountErrorMsg.postValue(true)

        } else if (mBankInfo.isBelverenAccount() || currentUserState.hasSecPayToolAndEmail()) {
            if (checkTransMaintainStatus(view.context)) getTransferToken()

        } else {
            // 若未具備安全支付工具及E-mail 跳轉至設定頁面
            navigateToSettingTrans()
        }
    }

    /**
     * 取得轉帳Token
     */
    fun getTransferToken() {
        launchProgressVM {
            // BelveRen transfers send an empty bank code and the friend's BelveRen account. The !!
            // relies on mFriend being set, which checkTransModel requires before it enables the
            // button.
            val res = mRepository.fetchGetTransferToken(
                isOtherBankTransfer = mBankInfo.code != "388",
                transferAmount = mTransAmount,
                bankCode = if (mBankInfo.isBelverenAccount()) "" else mBankInfo.code,
                targetAccount = if (mBankInfo.isBelverenAccount()) mFriend!!.friendBelveRenAccount else transBankAccount.value.toString()
            ).getOrThrow()
            // When the response carries a risk tip, the model is prepared only after the member
            // taps OK; otherwise it is prepared at once.
            res.transferRiskConfirmTip?.let {
                alertDialogModel.postValue(
                    AlertDialogModel(
                        dialogContent = it.riskTipMsg,
                        rightBtnNameResId = R.string.pp_sdk_ok,
                        rightBtnClickListener = { _, _ ->
                            prepareTransModel(res)
                        })
                )
            } ?: run {
                prepareTransModel(res)
            }
        }
    }

    /**
     * 掃描QRCode的帳號以及金額設定
     */
    fun setBarCodeDetail(barCodeDetail: BarCodeDetail) {
        //初始化轉帳資訊清除上一筆紀錄
        setSelectFriend(null)
        // Clearing first means a QR code without an account leaves no recipient from the previous
        // transfer.
        setBankAccountId("")
        // 輸入模式為 QRCode
        mInterTransModel.inputType = ReqSentTransferMsg.FISCInputType.QRCode.inputType
        // 設定QRCode的轉帳機構
        setSelectInstitution(mRepository.getBankInfoByBankCode(barCodeDetail.transfereeBank))
        //設定備註
        setMemo(barCodeDetail.notes)

        // A missing amount posts an empty string, which clears the amount field.
        transAmount.postValue(barCodeDetail.transferAmount?.toInt()?.toString() ?: "")

        //設定帳號或電話
        setSelectTransferAccount(barCodeDetail.transfereeBank, barCodeDetail.transfereeAccount)
    }

    /**
     * 快轉-帶入轉帳資訊
     */
    fun setTransferShortcutDetail(transferShortcutData: ReqTransferShortcut) {
        //初始化轉帳資訊清除上一筆紀錄
        setSelectFriend(null)
        setBankAccountId("")
        // 輸入模式為 手動輸入
        mInterTransModel.inputType = ReqSentTransferMsg.FISCInputType.Manual.inputType
        isFromTransferShortcut = true
        //設定帳號或電話
        setBankAccountId(transferShortcutData.bankAccount)
        // A known code is set directly, without the setup check; that check runs at the end of
        // this method instead. An unknown code falls back to an empty BankInfo through
        // setSelectInstitution, and its blank code later keeps checkTransModel false.
        mRepository.getBankInfoOrNullByBankCode(transferShortcutData.bankCode)?.let {
            setBankInfo(it)
        } ?: run {
            setSelectInstitution(BankInfo("", ""))
        }

        //設定備註
        transferShortcutData.message?.let {
            setMemo(it)
        }
        // Only positive amounts are shown. Zero, negative or missing amounts leave the field
        // unchanged.
        transferShortcutData.amount.toPositiveIntOrNull()?.let {
            transAmount.postValue(it.toString())
            //設定金額
        }
        if (!currentUserState.hasSecPayToolAndEmail())
            navigateToSettingTrans()
    }

    /**
     * 確認轉帳Model是否開啟下一步按鈕
     */
    private fun checkTransModel(): Boolean {
        when {
            // The first matching branch decides. For example, amount 0 fails here before the bank
            // is checked.
            mTransAmount <= MINIMUM_AMOUNT -> {
                LogUtil.log(
                    "checkTransModel",
                    "mTransAmount: $mTransAmount is less or equal than MINIMUM_AMOUNT: $MINIMUM_AMOUNT"
                )
                return false
            }
            mBankInfo.code.isBlank() -> {
                LogUtil.log("checkTransModel", "mBankInfo.code is blank")

                return false
            }
            mBankInfo.code == "388" -> {
                if (mFriend?.friendBelveRenAccount.isNullOrBlank()) {
                    LogUtil.log("checkTransModel",
                        "mBankInfo.code: ${mBankInfo.code} is BELVEREN, and FriendBelveRenAccount: ${mFriend?.friendBelveRenAccount} is null or blank")
                    return false
                }

            }
            // Reached only for non-388 banks. The typed account must be non-blank and at most 16
            // characters, so a 17-digit account fails.
            transBankAccount.value.isNullOrBlank() -> {
                LogUtil.log("checkTransModel",
                    "mBankInfo.code: ${mBankInfo.code} , and transBankAccount.value.toString(): ${transBankAccount.value.toString()} is blank")

                return false
            }
            transBankAccount.value.toString().length > 16 -> {
                LogUtil.log("checkTransModel",
                    "mBankInfo.code: ${mBankInfo.code} , and transBankAccount.value: ${transBankAccount.value} length is ${transBankAccount.value?.length}")
                return false
            }
            else -> return true

        }
        // Only the BelveRen branch with a non-blank friend account falls out of the when to reach
        // this line, so BelveRen targets skip the bank-account blank and length checks.
        return true
    }

    /**
     * 若checkTransModel為true則可轉帳
     */
    fun checkTransModelEnableAndSetNextStepStatus() {
        // Re-evaluates every rule on each call, so it should be called after any input that
        // checkTransModel reads changes.
        setNextStepStatus(checkTransModel())
    }

    /**
     * 準備進行轉帳交易
     */
    internal fun prepareTransModel(res: ResGetTransferToken) {
        // Nothing is posted when the token is null or empty, so the page does not advance.
        res.tradeToken?.let {
            if (it.isNotEmpty()) {
                if (mBankInfo.isBelverenAccount()) {
                    mInterTransModel.targetPhoto = mFriend!!.friendProPic
                    mInterTransModel.targetName = FriendInfoHelper.getContactFriendDisplayName(mFriend!!)
                    mInterTransModel.friendBelveRenAccount = mFriend!!.friendBelveRenAccount
                    mInterTransModel.friendMID = mFriend!!.friendMID
                } else {
                    mInterTransModel.targetName = mBankInfo.name
                    // For other banks, the typed bank account is stored in friendBelveRenAccount.
                    mInterTransModel.friendBelveRenAccount = transBankAccount.value.toString()
                }
                mInterTransModel.transferInBank = mBankInfo.code
                mInterTransModel.transferAmount = mTransAmount
                mInterTransModel.remark = transMemo.value.toString()
                mInterTransModel.tradeToken = res.tradeToken!!
                // A missing fee defaults to 0.0 and a missing transfer time to 0.
                mInterTransModel.chargeFee = res.chargeFee ?: 0.0
                mInterTransModel.transferTime = res.transferTime ?: 0
                this.toNextStepModel.postValue(mInterTransModel)
            }
        }
    }

    private fun checkTransMaintainStatus(
        context: Context
    ): Boolean {
        // BelveRen and other-bank transfers are gated by separate system switches.
        val switchId =
            if (mBankInfo.isBelverenAccount()) SystemSwitchId.TRANSFER else SystemSwitchId.INTER_TRANSFER
        // When the feature is off, shows the switch's title and message. Returns the flag, so the
        // caller requests a token only when the feature is on.
        val status = SystemFeatureSwitch().check(switchId)
        if (!status.check) {
            showAlert(
                AlertDialogModel(
                    dialogTitle = status.title,
                    dialogContent = status.message,
                    rightBtnNameResId = R.string.pp_sdk_ok,
                )
            )
        }

        return status.check
    }

    fun onNegativeBalancesAlertShow() {
        // Records in uiState that the negative-balance alert has been shown.
        _uiState.update { it.copy(isNegativeBalancesShowed = true) }
    }

    companion object {
        private const val MAXIMUM_AMOUNT = 49999
        /**
         * Amounts must be greater than this, so the smallest accepted amount is 1.
         */
        private const val MINIMUM_AMOUNT = 0
    }
}
