/*
 * Drives a subscription confirmation flow. setData loads a pre-subscription summary and the member
 * terms through the repository, copies them into LiveData fields for the screen, and then starts
 * the observers that react to page and bonus state. Page navigation is a plain counter: stepping
 * past page 2 or below page 1 becomes a security-verification or back event, and the counter is
 * set back to a valid page. confirmSubscribe approves the stored terms version, then confirms with
 * the saved request data, the selected payment method and the bonus choice, and emits the result
 * through nextPage.
 */
package tw.com.belveren.core.subscription.viewmodel

import androidx.lifecycle.MutableLiveData

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResConfirmSubscription
import tw.com.belveren.core.api.res.model.ResGetBonus
import tw.com.belveren.core.api.res.model.ResPreSubscribe
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.base.getOrConsume
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.subscription.EnumCanUseBonus
import tw.com.belveren.core.subscription.EnumPaymentCycle
import tw.com.belveren.core.subscription.repository.SubscribeConfirmRepository
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.ui.model.PaymentMethodModel
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.formatter.toCurrencyString

class SubscribeConfirmViewModel(
    private val mRepository: SubscribeConfirmRepository = SubscribeConfirmRepository()
) : BaseViewModel(mRepository) {

    /**
     * Registers the observers on pageNow and isFromFM, so it must run after setData has started
     * the load.
     */
    private fun observe() {

        pageNow.observeVM { pageNow ->

            when (pageNow) {
                PAGE_CONFIRM_AUTH_INFO -> {
                    titleResId.value = R.string.subscription_title_confirm_auth_info
                }
                PAGE_CHOOSE_SUBSCRIPTION_PAYMENT -> {
                    titleResId.value = R.string.subscription_title_choose_subscription_payment
                }
                // changePage has moved past the last page, for example from 2 to 3. The counter is
                // reset to 2 and security verification is requested instead.
                3 -> {
                    this.pageNow.value = PAGE_CHOOSE_SUBSCRIPTION_PAYMENT
                    onVerifySecurity.postValue(true)

                }
                else -> {
                    this.pageNow.value = PAGE_CONFIRM_AUTH_INFO
                    backEvent.postValue(true)
                }
            }
        }

        // Only the non-FM path needs the member check. Members get their point balance fetched,
        // and non-members get the unbound message with the switch disabled.
        isFromFM.observeVM { it ->
            if (it) {
                descPointUsageResId.value = R.string.subscription_desc_use_bonus_fm
            } else {
                descPointUsageResId.value = R.string.subscription_desc_use_bonus
                if (mRepository.isFamiMember()) {
                    fetchGetBonus()
                } else {
                    setNoFamiMember()
                }
            }
        }
    }

    /**
     * 頁面狀態
     * 1. 確認授權內容
     * 2. 選擇支付身份
     * 3. 安控
     */
    val pageNow = MutableLiveData(PAGE_CONFIRM_AUTH_INFO)
    /**
     * Stays -1 until the page observer sets a title resource.
     */
    val titleResId = MutableLiveData(-1)

    /**
     * Both branches dereference pageNow with !!, so pageNow must never be null. It starts at page
     * 1, and each call only adds or subtracts one.
     */
    fun changePage(isNextPage: Boolean) {
        pageNow.postValue(if (isNextPage) pageNow.value!! + 1 else pageNow.value!! - 1)
    }

    /**
     * Kept so that confirmSubscribe can send the same request data that was used for the
     * pre-subscribe call.
     */
    var mData = ""

    fun setData(data: String) {
        mData = data
        launchProgressVM {
            // The terms request depends on the termsType returned by pre-subscribe, so these two
            // calls must run in this order.
            val reqPreSubscribe = mRepository.fetchPreSubscribe(data).getOrThrow()
            setResPreSubscribe(reqPreSubscribe)
            val resGetMemberTerms = mRepository.fetchGetMemberTerms(termsType = reqPreSubscribe.termsType).getOrThrow()
            termsHTML = resGetMemberTerms.memberTerms
            termsVer = resGetMemberTerms.memberTermsVer
        }
        observe()
    }

    var resPreSubscribe = MutableLiveData<ResPreSubscribe>()

    /**
     * 確認授權總表
     */

    fun setResPreSubscribe(resPreSubscribe: ResPreSubscribe) {
        this.resPreSubscribe.value = resPreSubscribe
        logoURL.value = resPreSubscribe.platformLogo
        merchantName.postValue(resPreSubscribe.merchantName)
        subscriptionCommodity.postValue(resPreSubscribe.subscriptionCommodity)
        // Monthly, weekly and daily cycles get a localized prefix plus the cycle text. Any-time
        // uses a fixed string. Any other cycle falls back to the server's own description.
        paymentCycleDesc.postValue(
            when (val enumPaymentCycle = resPreSubscribe.getEnumPaymentCycle()) {
                EnumPaymentCycle.MONTHLY,
                EnumPaymentCycle.WEEKLY,
                EnumPaymentCycle.DAILY,
                -> {
                    getString(R.string.prefix_payment_cycle_frequency) +
                            getString(enumPaymentCycle.descResId)
                }
                EnumPaymentCycle.ANY_TIME -> getString(R.string.desc_payment_cycle_any_time)
                else -> resPreSubscribe.paymentCycleDesc
            }
        )
        // Uses the formatted amount when it is present, then the server description, and finally
        // an empty string.
        orderAmount.postValue(
            resPreSubscribe.orderAmount?.toCurrencyString(mApplicationContext)
                ?: resPreSubscribe.orderAmountDesc ?: ""
        )
        // Posted only when a limit exists, so the field keeps its previous value or stays empty
        // otherwise.
        resPreSubscribe.monthExpendLimit?.let {
            monthExpendLimit.postValue(
                it.toCurrencyString(mApplicationContext)
            )
        }

        this.mEnumCanUseBonus = EnumCanUseBonus.fromAlias(resPreSubscribe.canUseBonus)

        // The default pay ID is tried first, then the pay ID from belveRenInfo. If neither exists,
        // an empty ID is passed.
        paymentMethodModel.value = resPreSubscribe.getPaymentMethodModelByPayID(
            context = mApplicationContext!!,
            payID = resPreSubscribe.defaultPayInfo?.payID
                ?: resPreSubscribe.belveRenInfo?.payID ?: ""
        )

        // An unknown or null bonus setting changes nothing here. HIDDEN_FOR_FM does not touch the
        // switch and only sets isFromFM.
        when (mEnumCanUseBonus) {
            EnumCanUseBonus.ENABLED -> {
                isBonusSwitchEnabled.value = true
            }
            EnumCanUseBonus.DISABLED -> {
                isBonusSwitchEnabled.value = false
            }
            EnumCanUseBonus.HIDDEN_FOR_FM -> {
                isFromFM.value = true
            }
            else -> {
            }
        }

        termsType.postValue(TermsType.fromType(resPreSubscribe.termsType))
    }

    val logoURL = MutableLiveData("")
    val merchantName = MutableLiveData("")
    val subscriptionCommodity = MutableLiveData("")
    val paymentCycleDesc = MutableLiveData("")
    val orderAmount = MutableLiveData("")
    val monthExpendLimit = MutableLiveData<String>()

    /**
     * 使用Bonus點數
     */

    fun setNoFamiMember() {
        isFamilyMember.value = false
        bonusAndBonusCash.value = getString(R.string.belveren_sdk_default_no_bind_famimember)
        isBonusSwitchEnabled.value = false
    }

    private fun setBonusUI(resGetBonus: ResGetBonus) {
        // A bonusStatus of 0 shows the maintenance placeholders. Any other status shows the bonus
        // and its cash amount with thousands separators.
        if (resGetBonus.bonusStatus == 0) {
            setBonusUIMaintain()
        } else {
            bonusAndBonusCash.postValue(
                String.format(
                    getString(R.string.belveren_sdk_payment_bonus),
                    AmountUtil.addComma(resGetBonus.bonus),
                    AmountUtil.addComma(resGetBonus.bonusAmount.toLong())
                )
            )
        }
    }

    fun setBonusUIMaintain() {
        // Fills both format arguments with "*" so that no balance is shown.
        bonusAndBonusCash.value =
            String.format(getString(R.string.belveren_sdk_payment_bonus), "*", "*")
    }

    private fun fetchGetBonus() {
        launchProgressVM(false) {
            // When getOrConsume yields null, the block returns and setBonusUI never runs. The
            // failure lambda has already shown the maintenance text by then.
            val response = mRepository.fetchGetBonus().getOrConsume {
                setBonusUIMaintain()
                true
            } ?: return@launchProgressVM
            setBonusUI(response)
        }
    }

    val descPointUsageResId = MutableLiveData(-1)
    /**
     * Set from the pre-subscribe response and read later by getUseBonus when the subscription is
     * confirmed.
     */
    private var mEnumCanUseBonus: EnumCanUseBonus? = null
    val bonusAndBonusCash = MutableLiveData("")
    val isFamilyMember = MutableLiveData(true)
    val isFromFM = MutableLiveData(false)
    val isBonusSwitchEnabled = MutableLiveData(true)
    val isUseBonus = MutableLiveData(false)


    /**
     * 設置會員條款
     */
    val termsType = MutableLiveData(TermsType.AUTH_SUBSCRIPTION)
    var termsVer = ""
    var termsHTML = ""
    val isTermsAgreed = MutableLiveData(false)

    fun onTermsClicked() {
        onTermsClick.postValue(true)
    }

    /**
     * 設置支付方式
     */
    var paymentName = MutableLiveData("")
    var paymentIconResId = MutableLiveData("")
    var paymentDesc = MutableLiveData("")
    var paymentMethodModel = MutableLiveData<PaymentMethodModel>()

    /**
     * 確認交易
     */
    fun confirmSubscribe() {
        launchProgressVM {
            // Terms approval must succeed before confirmation. A missing termsType is sent as -1.
            mRepository.fetchApproveMemberTerms(termsVer, termsType.value?.type ?: -1).getOrThrow()
            // If no payment method was resolved, only the terms are approved and no subscription
            // request is made.
            paymentMethodModel.value?.run {
                val response = mRepository.confirmSubscription(
                    data = mData,
                    paymentType = paymentType,
                    payId = payId,
                    canUseBonus = getUseBonus()
                ).getOrThrow()
                nextPage.postValue(response)
            }
        }

    }

    /**
     * Only ENABLED depends on the user: it is sent as ENABLED when isUseBonus is true and as
     * DISABLED otherwise. HIDDEN_FOR_FM is passed through unchanged, and every other value becomes
     * DISABLED.
     */
    private fun getUseBonus(): EnumCanUseBonus {
        return when (mEnumCanUseBonus) {
            EnumCanUseBonus.HIDDEN_FOR_FM -> {
                EnumCanUseBonus.HIDDEN_FOR_FM
            }
            EnumCanUseBonus.ENABLED -> {
                if (isUseBonus.value == true) EnumCanUseBonus.ENABLED else EnumCanUseBonus.DISABLED
            }
            else -> EnumCanUseBonus.DISABLED
        }
    }

    /**
     * One-shot events for navigation, opening the terms and starting security verification.
     */
    val nextPage = SingleLiveEvent<ResConfirmSubscription>()
    val onTermsClick = SingleLiveEvent<Boolean>()
    val onVerifySecurity = SingleLiveEvent<Boolean>()

}

/**
 * The first page of the flow and the starting value of pageNow.
 */
private const val PAGE_CONFIRM_AUTH_INFO = 1

/**
 * The last page. changePage moving beyond it triggers security verification.
 */
private const val PAGE_CHOOSE_SUBSCRIPTION_PAYMENT = 2
