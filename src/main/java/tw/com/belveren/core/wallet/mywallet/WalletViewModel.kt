/*
 * Keeps wallet screen state in three LiveData fields and hands each wallet action to
 * BelverenFunctionEntry. Plain navigation calls pass the caller's activity or fragment straight
 * through. Loader methods run in viewModelScope and await a repository call. On success they post
 * a derived value with postValue, so observers receive it later on the main thread; a failed call
 * leaves the last posted value in place. The two repositories are looked up from
 * BelveRenCoreInjects only on first use, and the commercial routes open their screen only after
 * the verify status call returns.
 */
package tw.com.belveren.core.wallet.mywallet

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import chk.kingnet.app.MainActivity

import kotlinx.coroutines.launch

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.di.repository.payment.PaymentRepository
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.web.model.WebViewModel

/**
 * Holds wallet screen state in LiveData and routes wallet actions through BelverenFunctionEntry.
 */
class WalletViewModel : BaseViewModel(BaseRepository()) {

    // 會員資料存放
    private val memberRepository: MemberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }
    // 支付資料存放
    private val paymentRepository: PaymentRepository by lazy { BelveRenCoreInjects.dependencies.paymentRepository }

    // 儲值金
    val userWalletMoney = MutableLiveData<String>()

    // 是否為全家會員
    val isFamiMemberLiveData = MutableLiveData<Boolean>()

    // 是否顯示商用收付設定
    val isShowCommercialPaymentSetting = MutableLiveData<Boolean>(false)

    /**
     * 前往收款
     */
    fun goToReceive(mActivity: BaseActivity) {
        BelverenFunctionEntry.goToReceive(mActivity)
    }

    /**
     * 前往轉帳
     */
    fun goToTransfer(mActivity: BaseActivity) {
        BelverenFunctionEntry.goToTransfer(mActivity)
    }

    /**
     * 前往提領
     */
    fun goToWithdraw(fragment: BaseFragment) {
        // Unlike the other routes, withdraw takes a fragment, so callers must pass the hosting
        // BaseFragment rather than its activity.
        BelverenFunctionEntry.goToWithdraw(fragment)
    }

    /**
     * 前往儲值
     */
    fun goToTopUp(mActivity: BaseActivity) {
        BelverenFunctionEntry.goToTopUp(mActivity)
    }

    /**
     * 前往付款設定
     */
    fun goToPaymentSetting(mActivity: BaseActivity) {
        BelverenFunctionEntry.goToPaymentSetting(mActivity)
    }

    /**
     * 前往交易明細
     */
    fun goToTransactionDetail(mActivity: BaseActivity) {
        BelverenFunctionEntry.goToTransactionDetails(mActivity)
    }

    /**
     * 前往月額度
     */
    fun goToMonthQuota(mActivity: BaseActivity) {
        BelverenFunctionEntry.goToMonthQuota(mActivity)
    }

    /**
     * 前往禮券
     */
    fun goToCoupon(mActivity: BaseActivity) {
        // A new AppConfigFactory is built from the activity on each call and handed to the coupon
        // entry together with that activity.
        BelverenFunctionEntry.goToCoupon(mActivity, AppConfigFactory(mActivity))
    }

    /**
     * 前往 Bonus 紀錄
     */
    fun goToBonusDetail(mActivity: BaseActivity) {
        BelverenFunctionEntry.goToBonusDetail(mActivity)
    }

    /**
     * Makes the same repository call and posts the same value as getLoginInfo, so either method
     * can refresh isFamiMemberLiveData.
     */
    fun getIsFamilyMartMember() {
        viewModelScope.launch {
            // If the call fails, nothing is posted.
            val memberInfo = memberRepository.getAndUpdateUserInfo().getOrNull() ?: return@launch
            // A null or empty famiMember gives false, while any non-empty string, for example
            // "123", gives true.
            val isFamiMember = !memberInfo.famiMember.isNullOrEmpty()
            isFamiMemberLiveData.postValue(isFamiMember)
        }
    }

    /**
     * 取得會員資料
     */
    fun getLoginInfo() {
        viewModelScope.launch {
            val userInfo = memberRepository.getAndUpdateUserInfo().getOrNull() ?: return@launch
            isFamiMemberLiveData.postValue(!userInfo.famiMember.isNullOrEmpty())
        }
    }

    /**
     * 取得余額
     */
    fun getMemberPaymentInfo() {
        viewModelScope.launch {
            val response = paymentRepository.getAccountLimitInfo().getOrNull() ?: return@launch
            // The balance passes through AmountUtil.addComma before posting, so userWalletMoney
            // holds display text rather than a number.
            userWalletMoney.postValue(AmountUtil.addComma(response.belveRenCash))
        }
    }

    /**
     * 傳入 WebViewActivity 結果的 Launcher, 前往綁定全家會員權限
     */
    fun goToBindFamiMemberWebView(launcher: ActivityResultLauncher<WebViewModel>) {
        viewModelScope.launch {
            // The call is tied to viewModelScope, so it is cancelled along with the ViewModel.
            MembershipCardUtil.openMembershipCard(launcher)
        }
    }

    /**
     * 依驗證狀態前往商用收款碼
     */
    fun goToCommercialReceive(mActivity: BaseActivity) {
        viewModelScope.launch {
            // Navigation waits for the verify status. If the call fails, no screen opens.
            val res = memberRepository.getVerifyStatus().getOrNull() ?: return@launch
            // The verify status is passed through unchanged, and goToCommercialSetting differs
            // from this method only in the CollectionType it sends.
            BelverenFunctionEntry.goToCollectionFunction(mActivity, CollectionType.receiveQrcode, res)
        }
    }

    /**
     * 依驗證狀態前往商用收款設定
     */
    fun goToCommercialSetting(mActivity: BaseActivity) {
        viewModelScope.launch {
            val res = memberRepository.getVerifyStatus().getOrNull() ?: return@launch
            BelverenFunctionEntry.goToCollectionFunction(mActivity, CollectionType.setting, res)
        }
    }

    fun setIsShowCommercialPaymentSetting(activity: Activity) {
        viewModelScope.launch {
            // For any other Activity nothing is posted, so the flag keeps its initial false.
            if (activity is MainActivity) {
                // A null MEMO makes the left side null, which never equals a non-null flag, so
                // false is posted.
                isShowCommercialPaymentSetting.postValue(
                    activity.MEMO?.MEMO70604 == MainActivity.Companion.MemoFlag.MEMO70604_TRUE.flag
                )
            }
        }
    }
}
