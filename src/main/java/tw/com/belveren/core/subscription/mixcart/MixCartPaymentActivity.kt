/*
 * Shows the payment details for a mixed-cart subscription checkout and submits it. The caller
 * passes a pre-subscription response, a pay id and a barcode. onCreate wires the view model
 * observers and the views, then requests the online order info. That response fills in the amount,
 * payment method and bonus views and re-evaluates the confirm button. Confirming runs a security
 * check, then the subscription request, then the online order on success. Both outcomes open
 * MixCartResultActivity, whose result is passed back to this screen's caller. The view model
 * fields mPaymentType, mIsDisable, mBonusSwitch, mPPAccountCash and mRealAmount are shared by the
 * dialog callbacks, the bonus switch and checkAndUpdateConfirmBtnState.
 */
package tw.com.belveren.core.subscription.mixcart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.api.res.model.DefaultPayInfo
import tw.com.belveren.core.api.res.model.PaymentType
import tw.com.belveren.core.api.res.model.ResMultiSubscription
import tw.com.belveren.core.api.res.model.ResPreMultiSubscription
import tw.com.belveren.core.api.res.model.asFamiBonus
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.base.getCompatColor
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentInfoBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.payment.customview.bonus.BonusSwitchLayout
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethod
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethodListDialog
import tw.com.belveren.core.payment.customview.paymentmethodselector.getPaymentMethodModelByPayID
import tw.com.belveren.core.subscription.mixcart.viewmodel.MixCartPaymentViewModel
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.verify.VerifySecurityType
import tw.com.belveren.core.wallet.mywallet.MembershipCardUtil
import v1.Beagle

/**
 * Payment screen for a mixed cart, backed by MixCartPaymentViewModel, whose mViewModel may be
 * null, so most calls are null-safe.
 */
class MixCartPaymentActivity : BaseMVVMActivity<MixCartPaymentViewModel>() {

    companion object {
        private const val FIELD_PRE_MULTI_SUBSCRIPTION = "FIELD_PRE_MULTI_SUBSCRIPTION"
        private const val FIELD_MULTI_SUBSCRIPTION_PAY_ID = "FIELD_MULTI_SUBSCRIPTION_PAY_ID"
        private const val FIELD_BARCODE = "FIELD_BARCODE"

        /**
         * Puts the three values into extras under private keys and starts this screen with
         * REQ_CODE_MIX_CART_FINISH, the same code that onActivityResult forwards.
         */
        fun startActivityForResult(activity : Activity,
                                   resPreMultiSubscription : ResPreMultiSubscription,
                                   multiSubscriptionPayId: String,
                                   barCode: String) {
            val intent = Intent(activity, MixCartPaymentActivity::class.java)
            intent.putExtra(FIELD_PRE_MULTI_SUBSCRIPTION, resPreMultiSubscription)
            intent.putExtra(FIELD_MULTI_SUBSCRIPTION_PAY_ID, multiSubscriptionPayId)
            intent.putExtra(FIELD_BARCODE, barCode)
            activity.startActivityForResult(intent, MixCartSubscribeConfirmActivity.REQ_CODE_MIX_CART_FINISH)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any child result returned with this request code closes this screen and hands the same
        // result code and data on to the caller.
        if (requestCode == MixCartSubscribeConfirmActivity.REQ_CODE_MIX_CART_FINISH) {
            finishWithResult(resultCode, data)
        }
    }

    /**
     * A missing barcode extra becomes an empty string when first read.
     */
    internal val mBarCode : String by lazy { intent.getStringExtra(FIELD_BARCODE) ?: "" }
    /**
     * The !! makes the first read throw if the screen was started without this extra.
     */
    internal val mResPreMultiSubscription : ResPreMultiSubscription by lazy { intent.getSerializableObject(FIELD_PRE_MULTI_SUBSCRIPTION, ResPreMultiSubscription::class.java)!! }
    internal val mMultiSubscriptionPayId : String by lazy { intent.getStringExtra(FIELD_MULTI_SUBSCRIPTION_PAY_ID) ?: "" }

    /**
     * Assigned in onCreate right after inflation; reading it earlier throws.
     */
    internal lateinit var mBinding : BelverenSdkActivityPaymentInfoBinding
    /**
     * Set only by the multi-subscription observer, which always runs before an online order is
     * requested, so the online-order observer can read it.
     */
    private lateinit var mResMultiSubscription: ResMultiSubscription

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S8004S, Beagle.ScreenTag.S8004E)

        super.onCreate(savedInstanceState)

        mBinding = BelverenSdkActivityPaymentInfoBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Observers are registered before the fetch on the next lines, and after mBinding exists,
        // because their handlers write to the views.
        observeViewModel()
        initView()

        mViewModel?.getOnlineOrderInfo(this, mBarCode)
    }

    private fun initView() {

        // Back press finishes without setting a result, so the caller receives Android's default
        // RESULT_CANCELED.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        BaseAppBarUpdater(mBinding.toolbarLayout).apply {
            setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_payment_info))
            setBackgroundColor(ContextCompat.getColor(this@MixCartPaymentActivity, R.color.primary_100))
            this.toolbarLayout.setBtnBackOnClick { finish() }
        }

        /**
         * payment method
         */

        with(mBinding.clPaymentMethod) {
            // The dialog is given the view model's current payment info before each showing; if
            // that info is null, the dialog shows whatever it last held.
            noDoubleClick {
                mViewModel?.mBasePaymentInfoModel?.let { paymentMethodDialog.setPaymentInfo(it) }
                paymentMethodDialog.show(supportFragmentManager, SelectPaymentMethodListDialog.TAG)
            }
        }

        /**
         * bonus
         */
        mBinding.lyBonus.addBonusLayoutCallback(bindFamilyMemberLauncher)

        mBinding.lyBonus.setBonusSwitchChangeListener(object : BonusSwitchLayout.OnBonusSwitchChangeListener {
            override fun onBonusSwitchChanged(isBonusSwitchOn: Boolean) {
                // The switch state is stored before the button check, which reads view model
                // state.
                mViewModel?.mBonusSwitch = isBonusSwitchOn
                checkAndUpdateConfirmBtnState()
            }
        })

        mBinding.rowAlertMixcartTip.apply {
            visibility = View.VISIBLE
            // The tip text depends on whether the pre-subscription response marks a mixed
            // purchase; the tip row is always visible.
            if (mResPreMultiSubscription.isMixBuyPurchase()) {
                setContent(BelveRenCoreInjects.getString(R.string.pp_sdk_order_involve_first_subscription_item_and_online_items))
            } else {
                setContent(BelveRenCoreInjects.getString(R.string.text_payment_tip_have_only_subscription))
            }

        }


        mBinding.btnConfirmPayment.apply {
            noDoubleClick {
                // The subscription request is sent only from the security-check callback; the
                // tracking tag is recorded on every click, whether or not the check passes.
                startVerifySecurityCheckAndToGo(this@MixCartPaymentActivity, VerifySecurityType.Common) {
                    mViewModel?.multiSubscription(
                        mBarCode,
                        mMultiSubscriptionPayId,
                        mResPreMultiSubscription
                    )
                }
                tag(Beagle.ActionTag.A8012)
            }
        }

        mBinding.ivLogoPoweredBy.visibility = View.VISIBLE
    }

    /**
     * A null list leaves the bonus views unchanged. Otherwise mBonusSwitch follows the switch only
     * in the ENABLE state and is false in every other state. In the HIDE state the divider is also
     * removed.
     */
    private fun setBonusView(bonusTypeList: BonusTypeList?) {


        bonusTypeList?.let {

            mBinding.apply {
                val bonusState = getBonusState(it)
                lyBonus.setBonusState(bonusState, it.switchMsg)
                mViewModel?.mBonusSwitch = if (bonusState == BonusSwitchLayout.BonusState.ENABLE) lyBonus.getBonusSwitchOn() else false
                if (bonusState == BonusSwitchLayout.BonusState.ENABLE) {
                    //可用紅利
                    lyBonus.setBonusCount(it.bonus.toInt(), it.bonusStatus ?: 0)
                    lyBonus.setSoonBonusCountAndData((it.soonPoints ?: 0L).toInt(), it.soonDeadline ?: "")
                } else if (bonusState == BonusSwitchLayout.BonusState.HIDE) {
                    viewWalletAndBonusDivider.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Checks run in order and the first match wins. For example, a bound member with bonusStatus 1
     * and switchStatus 0 gets ENABLE, but bonusStatus 0 gives ABNORMAL whatever switchStatus is.
     * If mViewModel is null, isBindFM == false is false, so UNBIND is skipped.
     */
    private fun getBonusState(bonusTypeList: BonusTypeList): BonusSwitchLayout.BonusState {

        if (mViewModel?.isBindFM == false) {
            return BonusSwitchLayout.BonusState.UNBIND
        } else if (bonusTypeList.bonusStatus == 0) {
            return BonusSwitchLayout.BonusState.ABNORMAL
        } else if (bonusTypeList.switchStatus == 0) {
            return BonusSwitchLayout.BonusState.ENABLE
        } else if (bonusTypeList.switchStatus == 1) {
            return BonusSwitchLayout.BonusState.HIDE
        } else {
            return BonusSwitchLayout.BonusState.UNSUPPORTED
        }
    }

    private fun observeViewModel() {
        mViewModel?.apply {
            // setResult is called twice. The later call from finishWithResult replaces the first,
            // so the caller receives RESULT_OK with the new intent that holds the
            // ONLINE_PAYMENT_BTN extra.
            observeLifeCycle(backEvent) {
                val intent : Intent = Intent()
                intent.putExtra("ONLINE_PAYMENT_BTN", "null");
                setResult(112, this@MixCartPaymentActivity.intent);
                finishWithResult(RESULT_OK, intent)
            }

            //refresh getOnlineOrderInfo
            observeLifeCycle(reGetOnlineOrderInfoEvent) {
                getOnlineOrderInfo(this@MixCartPaymentActivity, mBarCode)
            }

            // Every order-info response, including refetches, rebuilds the amount, the payment
            // method and the bonus views, then re-evaluates the button.
            observeLifeCycle(observable_resGetOnlineOrderInfo) { resGetOnlineOrderInfo ->

                // 是否為待託管訂單 (true:是，false:否) 未顯示代表false
                mBinding.rowAlertEscrow.isVisible = resGetOnlineOrderInfo.isEscrow ?: false

                // 交易金額
                mBinding.tvAmount.setText(R.string.pp_sdk_order_amount)
                // The trade amount is converted to Long before comma formatting, and the field is
                // shown read-only in grey.
                mBinding.edtAmount.setText(AmountUtil.addComma(resGetOnlineOrderInfo.tradeAmount.toLong()))
                mBinding.edtAmount.isEnabled = false
                mBinding.edtAmount.setTextColor(resources.getCompatColor(R.color.grey_500))

                // 取得paymentMethodItem，並更新相關資料
                val paymentMethodItem: SelectPaymentMethod? =
                    resGetOnlineOrderInfo.getPaymentMethodModelByPayID()
                // The payment method view is updated only when the response's pay id maps to a
                // known method.
                paymentMethodItem?.let {
                    // 更新相關資料到View
                    mBinding.clPaymentMethod.setPaymentMethod(paymentMethodItem)
                }

                // bonus 取消loading
                mBinding.lyBonus.setBonusLayoutLoading(false)
                setBonusView(resGetOnlineOrderInfo.bonusTypeList.asFamiBonus())

                checkAndUpdateConfirmBtnState()
            }

            // The response is stored first because the online-order observer reads it. On success
            // the online order is placed; on failure the result screen opens with a null
            // online-order result.
            observeLifeCycle(observable_resMultiSubscription){
                mResMultiSubscription = it
                if(it.isSuccess) {
                    onlineOrder(mBarCode, mResGetOnlineOrderInfo!!)
                } else {
                    MixCartResultActivity.startActivityForResult(this@MixCartPaymentActivity, mResPreMultiSubscription,
                        mViewModel?.mResGetOnlineOrderInfo!!, it, null)
                }
            }

            observeLifeCycle(observable_resOnlineOrder){
                MixCartResultActivity.startActivityForResult(this@MixCartPaymentActivity, mResPreMultiSubscription,
                    mResGetOnlineOrderInfo!!, mResMultiSubscription, it)
            }

        }

        // repeatOnLifecycle restarts the uiState collection each time the screen reaches STARTED
        // and cancels it when the screen stops.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel?.apply {
                    uiState.collect {
                        // 付款人 收款人
                        mBinding.lyPayerPayee.setInfo(payeeInfo = it.payeeInfo, payerInfo = it.payerInfo)
                    }
                }
            }
        }
    }

    /**
     * Returning from payment settings or top-up refetches the order info, whatever the result
     * code.
     */
    private val paymentSettingActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
            mViewModel?.getOnlineOrderInfo(this, mBarCode)
        }

    /**
     * Built once, on first click. A selection writes mPayID and mPaymentType, rebuilds
     * defaultPayInfo from them, then looks up the matching method to set mIsDisable, the view and
     * the button. If no method matches, mIsDisable, the view and the button keep their previous
     * state.
     */
    private val paymentMethodDialog: SelectPaymentMethodListDialog by lazy {
        SelectPaymentMethodListDialog.newInstance().apply {
            addUpdatePaymentMethodSelector(object :
                SelectPaymentMethodListDialog.ChangePaymentMethodCallback {
                override fun changedPaymentMethodSelected(defaultPayInfo: DefaultPayInfo) {
                    mViewModel?.apply {
                        mPayID = defaultPayInfo.payID
                        mPaymentType = defaultPayInfo.paymentType
                        mBasePaymentInfoModel?.defaultPayInfo =
                            DefaultPayInfo(mPayID, mPaymentType)

                        mBasePaymentInfoModel?.let {
                            //取得paymentMethodItem，並更新相關資料
                            it.getPaymentMethodModelByPayID()?.let { paymentMethodItem ->
                                // 更新 View 上相關資料
                                this@apply.mIsDisable = paymentMethodItem.isDisable
                                // 更新相關資料到View
                                mBinding.clPaymentMethod.setPaymentMethod(paymentMethodItem)

                                checkAndUpdateConfirmBtnState()
                            }
                        }
                    }
                }
            })

            addNewPaymentMethodWay(object : SelectPaymentMethodListDialog.AddNewMethodCallback {
                override fun actionToAddNewPaymentMethod() {
                    // 跳轉到支付管理
                    BelverenFunctionEntry.goToPaymentSetting(
                        this@MixCartPaymentActivity,
                        paymentSettingActivityResultLauncher
                    )
                }

                // Top-up reuses the payment-setting launcher, so its return also triggers a
                // refetch.
                override fun actionToTopUp() {
                    // 跳轉到儲值畫面
                    BelverenFunctionEntry.goToTopUp(requireActivity(), activityResultLauncher = paymentSettingActivityResultLauncher)
                }
            })
        }
    }

    /**
     * After the membership card flow returns, login info is reloaded.
     */
    private val bindFamilyMemberLauncher =
        MembershipCardUtil.registerMembershipCardLauncher(this) {
            mViewModel?.getLoginInfo()
        }


    /**
     * A disabled method always disables the button. With PP_ACCOUNT, the wallet cash must cover
     * mRealAmount: cash 500 against an amount of 800 shows the insufficient-balance text and
     * disables the button, while cash 800 enables it. Any other payment type hides the text and
     * enables the button. A null view model leaves everything as it was.
     */
    internal fun checkAndUpdateConfirmBtnState() {
        val mViewModel = this.mViewModel ?: return

        if (mViewModel.mIsDisable) {
            setConfirmBtnDisable()
            return
        }

        //如果選擇錢包，且錢太少，則無法按 confirm
        if (mViewModel.mPaymentType == PaymentType.PP_ACCOUNT.type) {
            if (mViewModel.mPPAccountCash < mViewModel.mRealAmount) {
                mBinding.tvInsufficientBalance.visibility = View.VISIBLE
                setConfirmBtnDisable()
                return
            } else {
                mBinding.tvInsufficientBalance.visibility = View.GONE
                setConfirmBtnEnable()
                return
            }
        }

        mBinding.tvInsufficientBalance.visibility = View.GONE
        setConfirmBtnEnable()
    }

    private fun setConfirmBtnDisable() {
        mBinding.btnConfirmPayment.isEnabled = false
    }

    private fun setConfirmBtnEnable() {
        mBinding.btnConfirmPayment.isEnabled = true
    }

    /**
     * Defaults to RESULT_OK with no data; the result is set before finish so the caller receives
     * it.
     */
    private fun finishWithResult(resultCode: Int = RESULT_OK, data: Intent? = null) {
        setResult(resultCode, data)
        finish()
    }
}
