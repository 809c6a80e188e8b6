/*
 * Backs a screen that shows the member's account and a QR code fetched from the repository, which
 * can optionally carry a custom amount, and reports the code and its load state through LiveData.
 * Setting or clearing the amount first stores it in mCustomAmount and then calls loadQRCode.
 * loadQRCode builds its request from that field and the current user state, so the amount must be
 * stored before the load starts. Copy, share and download actions only pass the account id to the
 * screen through single-shot events.
 */
package tw.com.belveren.core.intertransfer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.req.model.ReqGetFISCQRCode
import tw.com.belveren.core.api.res.model.ResGetFISCQRCode
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.base.getOrConsume
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.intertransfer.repositroy.InterTransQRCodeRepository
import tw.com.belveren.core.model.UserState
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.util.formatter.MoneyFormatter

class InterTransQRCodeViewModel(private val repository: InterTransQRCodeRepository = InterTransQRCodeRepository()) :
    BaseViewModel(repository) {
    //儲存帳號ID
    val accountId: MutableLiveData<String> = MutableLiveData()
    //儲存QRCode
    val qrCode: MutableLiveData<String> = MutableLiveData()
    //複製帳號訊息
    val copyAccount: SingleLiveEvent<String> = SingleLiveEvent()
    //自訂轉帳金額
    val customAmount: MutableLiveData<String> = MutableLiveData("")
    //QRCode 載入錯誤
    val isQrcodeLoadingFailed: MutableLiveData<Boolean> = MutableLiveData(false)
    //分享 QRCode or 帳號事件
    val sharedAccountEvent: SingleLiveEvent<String> = SingleLiveEvent()
    //下載 QRCode & QRCode Page
    val downloadQrCode: SingleLiveEvent<String> = SingleLiveEvent()
    //清除自訂金額
    val cleanAmountEvent = SingleLiveEvent<Int>()

    /**
     * The SDK's member repository, resolved on first access; the init block below reads it, so
     * that happens while the view model is being built.
     */
    private val memberRepository: MemberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }

    init {
        // postValue applies the value later on the main thread, so accountId.value can still be
        // null right after construction; copyAccount guards against that case.
        accountId.postValue(mUserInfo.belveRenAccount)
    }
    /**
     * Zero or less means there is no custom amount, and loadQRCode then leaves the amount out of
     * the request.
     */
    var mCustomAmount: Int = 0
    private var mFISCQRCode: String = ""
    var qrcodeExpireTime: String = ""

    fun getMFISCQRCode(): String {
        return mFISCQRCode
    }

    /**
     * Assigns value directly, so this must run on the main thread; the fields are reset before
     * loadQRCode so that the new request carries no amount.
     */
    fun clearCustomAmount() {
        mCustomAmount = 0
        customAmount.value = ""
        qrCode.value = ""
        cleanAmountEvent.call()
        loadQRCode()
    }

    fun copyAccount() {
        accountId.value?.let { copyAccount.postValue(it) }
    }

    fun downloadQrcode() {
        downloadQrCode.postValue(accountId.value)
    }

    fun loadQRCode() {
        viewModelScope.launch {
            // The amount goes in only when it is positive: 500 is sent as 500, while 0 is sent as
            // null.
            val reqGetFISCQRCode =
                ReqGetFISCQRCode(
                    0,
                    "388",
                    mUserInfo.belveRenAccount,
                    if (mCustomAmount > 0) mCustomAmount else null
                )
            // A failed request marks the QR code as not loaded
            val resp = repository.fetchGetTransferQRCode(reqGetFISCQRCode).getOrConsume {
                isQrcodeLoadingFailed.postValue(true)
                true
            } as ResGetFISCQRCode
            // Clears any earlier failure flag before the new code is published.
            isQrcodeLoadingFailed.postValue(false)
            qrCode.postValue(resp.fISCQRCode)
            setMFISCQRCode(resp.fISCQRCode)
            qrcodeExpireTime = resp.expireTime
        }
    }

    fun setMFISCQRCode(mFISCQRCode: String) {
        this.mFISCQRCode = mFISCQRCode
    }

    fun shareAccount() {
        sharedAccountEvent.postValue(accountId.value)
    }

    /**
     * Every call starts a new load; for example, 0 posts an empty display string and requests a
     * code without an amount.
     */
    fun setCustomAmount(amount: Int) {
        mCustomAmount = amount

        if (amount > 0) {
            customAmount.postValue(MoneyFormatter.formatNTDollar(mApplicationContext, mCustomAmount))
        } else {
            customAmount.postValue("")
        }

        loadQRCode()
    }

    /**
     * Read on each access, so it reflects the user state at that moment rather than a cached copy.
     */
    val mUserInfo: UserState
        get() = memberRepository.userStateFlow.value
}
