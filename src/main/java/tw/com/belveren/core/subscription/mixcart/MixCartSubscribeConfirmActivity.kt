/*
 * Confirms a subscription before payment, either a multi-item "mix cart" looked up by barcode or a
 * single subscription passed in as a string; which one is decided by whether the SUBSCRIPTION_DATA
 * extra is present. onCreate registers the view model observers and then launches security
 * verification, and a successful verification asks the view model for the pre-subscription data.
 * The observers fill in the item list, payment method row and bonus section from that data. The
 * activity and the view model share the payment choice (mPayID, mPaymentType,
 * mBasePaymentInfoModel), which both the data observer and the payment dialog write. Ticking the
 * terms box enables the pay button, which leads to terms approval and then to either the payment
 * screen or a direct subscription call.
 */
package tw.com.belveren.core.subscription.mixcart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.api.res.model.DefaultPayInfo
import tw.com.belveren.core.api.res.model.ResPreMultiSubscription
import tw.com.belveren.core.api.res.model.ResPreSubscription
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkActivityMixCartSubscribeConfirmBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.payment.customview.bonus.BonusSwitchLayout
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethodListDialog
import tw.com.belveren.core.payment.customview.paymentmethodselector.getPaymentMethodModelByPayID
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.subscription.mixcart.adapter.MixCartConfirmSubscribeItemAdapter
import tw.com.belveren.core.subscription.mixcart.viewmodel.FMAnytimeSubscriptionResult
import tw.com.belveren.core.subscription.mixcart.viewmodel.MixCartSubscribeConfirmViewModel
import tw.com.belveren.core.subscription.model.EnumCanUseBonus
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.verify.VerifySecurityActivity
import tw.com.belveren.core.verify.VerifySecurityType
import tw.com.belveren.core.wallet.mywallet.MembershipCardUtil
import tw.com.belveren.core.web.model.WebViewModel
import v1.Beagle

class MixCartSubscribeConfirmActivity : BaseMVVMActivity<MixCartSubscribeConfirmViewModel>() {
    init {
        // Runs at construction, so the setting is in place before onCreate.
        setPortraitNeedSetNavigationBarPadding(false)
    }

    companion object {
        private const val SUBSCRIPTION_DATA = "SUBSCRIPTION_DATA"
        private const val IS_FROM_FM_ONLINE_PAYMENT = "IS_FM_ANYTIME_SUBSCRIPTION"
        private const val FIELD_BARCODE = "FIELD_BARCODE"
        /**
         * Always puts a non-null SUBSCRIPTION_DATA string, so the screen takes the
         * single-subscription path; the caller gets no result because it uses startActivity.
         */
        fun startActivity(context: Context, data: String, isFMAnytimeSubscription: Boolean = false) {
            val intent = Intent(context, MixCartSubscribeConfirmActivity::class.java)
            intent.putExtra(SUBSCRIPTION_DATA, data)
            intent.putExtra(IS_FROM_FM_ONLINE_PAYMENT, isFMAnytimeSubscription)
            context.startActivity(intent)
        }
        /**
         * Mutable value shared by every instance. startActivityForResult overwrites it with the
         * caller's code, and onActivityResult compares incoming request codes against it, so it
         * starts at 0 until a barcode launch sets it.
         */
        var REQ_CODE_MIX_CART_FINISH = 0
        /**
         * Puts only the barcode, which leaves SUBSCRIPTION_DATA absent and selects the mix cart
         * path.
         */
        fun startActivityForResult(activity: Activity, barCode: String, requestCode: Int) {
            val intent = Intent(activity, MixCartSubscribeConfirmActivity::class.java)
            intent.putExtra(FIELD_BARCODE, barCode)
            REQ_CODE_MIX_CART_FINISH = requestCode
            activity.startActivityForResult(intent, REQ_CODE_MIX_CART_FINISH)
        }
    }

    /**
     * Only results for REQ_CODE_MIX_CART_FINISH with codes 111, 112 or 113 are passed on to this
     * screen's caller and close it; any other code leaves the screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_CODE_MIX_CART_FINISH) {
            when (resultCode) {
                111, 112, 113 -> finishWithResult(resultCode, data)
            }
        }
    }

    lateinit var mBinding: BelverenSdkActivityMixCartSubscribeConfirmBinding
    /**
     * True when SUBSCRIPTION_DATA is missing, i.e. the screen was opened through
     * startActivityForResult with a barcode. Lazy, so the intent is read on first use, not at
     * construction.
     */
    private val isMixCart by lazy {
        intent?.getStringExtra(SUBSCRIPTION_DATA) == null
    }
    private val mSubscriptionData by lazy {
        // Empty when absent; only the single-subscription branches read it.
        intent?.getStringExtra(SUBSCRIPTION_DATA) ?: ""
    }
    private val isFromFMAnytime by lazy {
        intent.getBooleanExtra(IS_FROM_FM_ONLINE_PAYMENT, false)
    }
    private val mBarCode by lazy {
        intent?.getStringExtra(FIELD_BARCODE) ?: ""
    }
    /**
     * Assigned only by the observable_resPreMultiSubscription observer. setMixCartView and
     * setNormalProductView(true) read it, so calling them before that observer has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPreMultiSubscription: ResPreMultiSubscription
    /**
     * Replaced with a fresh adapter on every data emission, never updated in place.
     */
    private lateinit var mSubscriptItemAdapter: MixCartConfirmSubscribeItemAdapter

    /**
     * Built on the first payment-method click. The callback stores the chosen payID and
     * paymentType in the view model, rebuilds defaultPayInfo on mBasePaymentInfoModel and redraws
     * the payment row from it. If mBasePaymentInfoModel is null, the view model fields change but
     * the row does not.
     */
    private val selectPaymentMethodListDialog: SelectPaymentMethodListDialog by lazy {
        SelectPaymentMethodListDialog.newInstance(false).apply {
            addUpdatePaymentMethodSelector(object : SelectPaymentMethodListDialog.ChangePaymentMethodCallback {
                override fun changedPaymentMethodSelected(defaultPayInfo: DefaultPayInfo) {
                    mViewModel?.apply {
                        mPayID = defaultPayInfo.payID
                        mPaymentType = defaultPayInfo.paymentType

                        mBasePaymentInfoModel?.defaultPayInfo =
                            DefaultPayInfo(mPayID, mPaymentType)
                        mBasePaymentInfoModel?.let {
                            val paymentMethod = it.getPaymentMethodModelByPayID()
                            paymentMethod?.let { paymentMethodModel -> mBinding.clPaymentMethod.setPaymentMethod(paymentMethodModel) }
                        }
                    }
                }
            })
        }
    }

    /**
     * Registered as a field because result launchers must exist before the activity reaches
     * STARTED. RESULT_OK starts loading the data for the path chosen by isMixCart. Any other
     * result closes the screen without calling setResult.
     */
    private val mVerifyResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (isMixCart) {
                    mViewModel?.preMultiSubscription(mBarCode)
                } else {
                    mViewModel?.preSubscription(mSubscriptionData)
                }
            } else {
                finish()
            }
        }

    private val mMixCartTermsActivityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Ticking the box also enables btnGotoPayment through the checkbox listener set in
                // initView.
                mBinding.cbTermsCheck.isChecked = true
            }
        }

    private val mSubscriptionDataGetFailedActivityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The failure screen can return either kind of data. The mix cart object comes
                // back under the FIELD_BARCODE key and is posted to the same observable the normal
                // load uses, so it goes through the usual setup.
                result.data?.let { intent ->
                    intent.getSerializableObject(FIELD_BARCODE, ResPreMultiSubscription::class.java)
                        ?.let {
                            mViewModel?.observable_resPreMultiSubscription?.postValue(it)
                        }
                    intent.getSerializableObject(
                        "Pre_Subscription_Data",
                        ResPreSubscription::class.java
                    )
                        ?.let {
                            mViewModel?.setSubscription(it)
                        }
                }
            } else {
                // Leaving the failure screen without success ends this one with code 112 and the
                // ONLINE_PAYMENT_BTN marker, the same result the back handler sends.
                finishWithResult(112, intent.apply {
                    putExtra("ONLINE_PAYMENT_BTN", "null")
                })
            }
        }

    private val bindFamilyMemberLauncher: ActivityResultLauncher<WebViewModel> =
        MembershipCardUtil.registerMembershipCardLauncher(this) {
            // After the membership card flow returns, login info and bonus are reloaded; the
            // answer reaches setBonusLayout through observable_resGetBonus.
            mViewModel?.getLoginInfoAndGetBonus()
        }

    private lateinit var baseAppBarUpdater: BaseAppBarUpdater

    /**
     * Observers are registered before verification is launched, so the data requested after a
     * successful verification has listeners. initView runs after the launch call and still within
     * onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S8001S, Beagle.ScreenTag.S8001E)
        super.onCreate(savedInstanceState)
        mBinding = BelverenSdkActivityMixCartSubscribeConfirmBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        observeViewModel()
        VerifySecurityActivity.launchActivityForResult(
            null,
            mVerifyResultLauncher,
            verifyType = VerifySecurityType.Common,
            activity = this
        )
        initView()
    }

    private fun initView() {
        // Set before the binding receives the view model.
        mViewModel?.isFromFMAnytimeSubscription = isFromFMAnytime
        mBinding.viewModel = mViewModel
        initAppBar()

        baseAppBarUpdater = BaseAppBarUpdater(mBinding.toolbarLayout)

        // Back navigation always ends with code 112 plus the ONLINE_PAYMENT_BTN marker written
        // into this activity's own intent.
        setCustomOnBackPressed {
            finishWithResult(112, intent.apply {
                putExtra("ONLINE_PAYMENT_BTN", "null")
            })
            false
        }

        // Switch changes are pushed to the view model's bonusSwitch, the same value setBonusLayout
        // posts whenever it redraws.
        mBinding.lyBonus.addBonusLayoutCallback(bindFamilyMemberLauncher)
        mBinding.lyBonus.setBonusSwitchChangeListener(object : BonusSwitchLayout.OnBonusSwitchChangeListener {
            override fun onBonusSwitchChanged(isBonusSwitchOn: Boolean) {
                mViewModel?.bonusSwitch?.postValue(isBonusSwitchOn)
            }
        })

        // setup terms wording
        mBinding.cbTermsCheck.setOnCheckedChangeListener { _, isChecked ->
            mBinding.btnGotoPayment.isEnabled = isChecked
        }
        // The terms label is built from an HTML string resource so it can carry formatting.
        mBinding.tvTermsUnderline.text =
            HtmlUtil.fromHtml(BelveRenCoreInjects.getString(R.string.text_subscript_term_wording))

        // The FM-specific content block is shown only in the FM anytime flow.
        mBinding.lyContentForFm.isVisible = isFromFMAnytime
        // Only the single-subscription title is set here; the mix cart title depends on the loaded
        // data and is set in setMixCartView.
        if (!isMixCart) {
            baseAppBarUpdater.setPageTitle(
                if (isFromFMAnytime) {
                    BelveRenCoreInjects.getString(R.string.title_fm_anytime_subscription)
                } else {
                    BelveRenCoreInjects.getString(R.string.title_subscription_auth_content)
                },
                true
            )
            // Passing false only hides the product row and does not touch mPreMultiSubscription,
            // so this is safe before any data arrives.
            setNormalProductView(false)
            mBinding.btnGotoPayment.text = BelveRenCoreInjects.getString(R.string.text_finish_subscription)
        }
    }

    /**
     * Redraws the whole mix cart screen from mPreMultiSubscription, so it must run after that
     * field is assigned.
     */
    internal fun setMixCartView() {
        // setup subscription list
        val subscriptInfo = mPreMultiSubscription.subscriptInfo
        mBinding.tvSubscribe.text = mPreMultiSubscription.merchantName
        // Shows "0" when subscriptInfo is null.
        mBinding.tvSubscribeCount.text = "${subscriptInfo?.size ?: 0}"
        // A mix-buy purchase gets its own title and shows the general product row with its amount;
        // otherwise the row is hidden.
        if (mPreMultiSubscription.isMixBuyPurchase()) {
            baseAppBarUpdater.setPageTitle(
                BelveRenCoreInjects.getString(R.string.title_subscription_and_auth),
                true
            )
            setNormalProductView(true)
        } else {
            baseAppBarUpdater.setPageTitle(
                BelveRenCoreInjects.getString(R.string.title_subscription_auth_content),
                true
            )
            setNormalProductView(false)
        }
        // The row is left as it was when no payment method matches the payID.
        val paymentMethod = mPreMultiSubscription.getPaymentMethodModelByPayID()
        paymentMethod?.let { mBinding.clPaymentMethod.setPaymentMethod(it) }

        // Loading is turned off before the state is set, so the section leaves its loading look
        // even if it ends up hidden.
        mBinding.lyBonus.setBonusLayoutLoading(false)
        // setup bonus layout
        val bonusStatus = if (mPreMultiSubscription.bonusTypeList.isNotEmpty()) {
            // Any non-zero bonusStatus of the first entry is normalised to 1. For example, a
            // status of 2 gives 1, and a status of 0 or an empty list gives 0.
            if ((mPreMultiSubscription.bonusTypeList[0] as BonusTypeList).bonusStatus != 0) 1 else 0
        } else {
            0
        }
        // The arguments below come from the first entry of bonusTypeList. An empty list gives
        // zero counts and an empty deadline.
        val firstBonusType = mPreMultiSubscription.bonusTypeList.firstOrNull() as? BonusTypeList
        // Receives the normalised status as isRedeemable.
        setBonusLayout(
            mPreMultiSubscription.canUseBonus,
            bonusStatus,
            firstBonusType?.bonus ?: 0L,
            firstBonusType?.soonPoints ?: 0L,
            firstBonusType?.soonDeadline ?: ""
        )

        // setup subscrip list
        mSubscriptItemAdapter =
            MixCartConfirmSubscribeItemAdapter(
                subscriptInfo.orEmpty(),
                mPreMultiSubscription.monthExpendLimit
            )
        // A new layout manager is attached together with each new adapter.
        mBinding.rvSubscribeDetails.layoutManager = LinearLayoutManager(this)
        mBinding.rvSubscribeDetails.adapter = mSubscriptItemAdapter
        // Sets the mix cart wording on the same button that initView labels for the single path.
        mBinding.btnGotoPayment.text = BelveRenCoreInjects.getString(R.string.text_will_go_pay)
    }

    /**
     * Bonus data from the load and from the bonus refresh both go through here. HIDDEN_FOR_FM
     * hides the whole section and returns before anything is posted to bonusSwitch.
     */
    private fun setBonusLayout(
        enumCanUseBonus: EnumCanUseBonus?,
        isRedeemable: Int,
        canUseBonus: Long,
        soonPoints: Long,
        soonDeadline: String
    ) {
        if (enumCanUseBonus == EnumCanUseBonus.HIDDEN_FOR_FM) {
            mBinding.lyBonusWithTitle.isVisible = false
            return
        }
        // Only an explicit false from isBindFM forces UNBIND. A null view model or a true result
        // uses the state derived from enumCanUseBonus and isRedeemable.
        var state = if (mViewModel?.isBindFM() == false) {
            BonusSwitchLayout.BonusState.UNBIND
        } else {
            enumCanUseBonus?.toBonusLayoutState(
                isRedeemable
            )
        }
        // A null state leaves the layout's previous state in place.
        state?.run {
            mBinding.lyBonus.setBonusState(this, null)
        }
        // Only ENABLE keeps the user's switch position; every other state posts false, so a
        // non-enabled state never leaves the bonus switched on in the view model.
        val isBonusOn = if (state == BonusSwitchLayout.BonusState.ENABLE) {
            mBinding.lyBonus.getBonusSwitchOn()
        } else {
            false
        }
        mViewModel?.bonusSwitch?.postValue(isBonusOn)
        // Counts and the expiring-points line are filled in only for ENABLE.
        if (state != BonusSwitchLayout.BonusState.ENABLE) {
            return
        }
        mBinding.lyBonus.setBonusCount(canUseBonus.toInt(), isRedeemable)
        mBinding.lyBonus.setSoonBonusCountAndData(soonPoints.toInt(), soonDeadline)
    }

    /**
     * Shows or hides the general product row; passing true reads mPreMultiSubscription.
     */
    private fun setNormalProductView(isShow: Boolean) {
        if (isShow) {
            // The trade amount is formatted as TWD with thousands separators.
            val amount = AmountUtil.addComma(
                this,
                CurrencyType.TWD,
                mPreMultiSubscription.generalTradeAmount.toLong()
            )
            mBinding.clProduct.isVisible = true
            mBinding.tvProduct.text = mPreMultiSubscription.merchantName
            mBinding.tvProductAmount.text = amount
        } else {
            mBinding.clProduct.isVisible = false
        }
    }

    private fun observeViewModel() {
        mViewModel?.let { viewModel ->
            viewModel.getMemberTerms(TermsType.AUTH_SUBSCRIPTION.type)
            // The mix cart path approves the terms at once because verification already ran in
            // onCreate. The single path runs a second verification and approves only when that
            // succeeds. Each path sends its own action tag.
            observeLifeCycle(viewModel.gotoPaymentConfirmEvent) {
                if (isMixCart) {
                    viewModel.approveMemberTerms()
                    tag(Beagle.ActionTag.A8011)
                } else {
                    startVerifySecurityCheckAndToGo(this, verifyType = VerifySecurityType.Common) {
                        viewModel.approveMemberTerms()
                    }
                    tag(Beagle.ActionTag.A8010)
                }
            }

            observeLifeCycle(viewModel.gotoTermsContentEvent) {
                MixCartTermsActivity.launchActivityForResult(
                    this,
                    viewModel.mTermsType,
                    mMixCartTermsActivityResultLauncher
                )
            }

            // The failure screen gets the barcode or the subscription string, matching the current
            // path, so it can retry the same request.
            observeLifeCycle(viewModel.gotoLoadFailedEvent) {
                if (isMixCart) {
                    MixCartLoadFailActivity.launchActivityForResult(
                        this,
                        mSubscriptionDataGetFailedActivityResultLauncher,
                        barCode = mBarCode,
                    )
                } else {
                    MixCartLoadFailActivity.launchActivityForResult(
                        this,
                        mSubscriptionDataGetFailedActivityResultLauncher,
                        preSubscriptionData = mSubscriptionData,
                    )
                }
            }

            // The payment info is pushed into the dialog on every click so it lists the current
            // choice. The isVisible check keeps a fast repeat click from showing the dialog twice.
            observeLifeCycle(viewModel.clickChangePaymentMethodEvent) {
                viewModel.mBasePaymentInfoModel?.let {
                    selectPaymentMethodListDialog.setPaymentInfo(it)
                }
                if (!selectPaymentMethodListDialog.isVisible) {
                    selectPaymentMethodListDialog.show(
                        supportFragmentManager,
                        "SelectPaymentMethodListDialog"
                    )
                }
            }

            // Toggles the details list and swaps the arrow so it matches the new state.
            observeLifeCycle(viewModel.clickExpandSubscriptionEvent) {
                if (mBinding.rvSubscribeDetails.isVisible) {
                    mBinding.rvSubscribeDetails.isVisible = false
                    mBinding.ivExpandSubscriptionDetail.setImageResource(R.drawable.ic_arrow_down_gray)
                } else {
                    mBinding.rvSubscribeDetails.isVisible = true
                    mBinding.ivExpandSubscriptionDetail.setImageResource(R.drawable.ic_arrow_up_grey600_smail)
                }
            }

            // After terms approval the mix cart path opens the payment screen with the payID
            // currently selected in the view model; the single path submits the subscription
            // directly.
            observeLifeCycle(viewModel.approveTermsEvent) {
                if (isMixCart) {
                    MixCartPaymentActivity.startActivityForResult(
                        this,
                        resPreMultiSubscription = mPreMultiSubscription,
                        multiSubscriptionPayId = viewModel.mPayID,
                        barCode = mBarCode
                    )
                } else {
                    viewModel.subscription(mSubscriptionData)
                }
            }

            // A null bonusInfo is drawn as zero points, status 0 and an empty deadline.
            observeLifeCycle(viewModel.observable_resGetBonus) { bonusInfo ->
                val canUseBonus = viewModel.mEnumCanUseBonus
                val bonusStatus = bonusInfo?.bonusStatus ?: 0
                val totalBonus = bonusInfo?.bonus ?: 0L
                val soonPoints = bonusInfo?.soonPoints ?: 0L
                val soonDeadline = bonusInfo?.soonDeadline ?: ""
                setBonusLayout(
                    canUseBonus,
                    bonusStatus,
                    totalBonus,
                    soonPoints,
                    soonDeadline
                )
            }
            // The view model's payment fields and mPreMultiSubscription are set before
            // setMixCartView, because that method and the payment dialog read them.
            observeLifeCycle(viewModel.observable_resPreMultiSubscription) {
                it.defaultPayInfo?.let {
                    viewModel.mPayID = it.payID
                    viewModel.mPaymentType = it.paymentType
                }
                viewModel.mBasePaymentInfoModel = it
                mPreMultiSubscription = it
                setMixCartView()
            }
            // Unlike the mix cart observer, this one sets neither mBasePaymentInfoModel nor
            // mPayID, and the count is fixed at "1" with a one-item list.
            observeLifeCycle(viewModel.observable_resPreSubscription) {
                mBinding.tvSubscribe.text = it.merchantName
                mBinding.tvSubscribeCount.text = "1"
                mSubscriptItemAdapter =
                    MixCartConfirmSubscribeItemAdapter(listOf(it), it.monthExpendLimit)
                mBinding.rvSubscribeDetails.layoutManager = LinearLayoutManager(this)
                mBinding.rvSubscribeDetails.adapter = mSubscriptItemAdapter
                // The payment row is updated only when the response carries defaultPayInfo.
                if (it.defaultPayInfo != null) {
                    val paymentMethod = it.getPaymentMethodModelByPayID()
                    paymentMethod?.let { paymentMethodModel ->
                        mBinding.clPaymentMethod.setPaymentMethod(
                            paymentMethodModel
                        )
                    }
                }
                mBinding.lyBonus.setBonusLayoutLoading(false)
                viewModel.getMemberTerms(it.termsType)
            }

            observeLifeCycle(viewModel.observable_resConfirmSubscription) {
                // Null results are ignored. Otherwise the result screen opens and this one closes,
                // so it is not left on the back stack.
                it ?: return@observeLifeCycle
                MixCartResultActivity.startActivityForResult(this, it)
                finish()
            }

            // Collects only while the screen is at least STARTED. Null values are skipped, and the
            // value is cleared after the alert is posted, so the cleared state shows nothing.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    mViewModel?.fmAnytimeSubscriptionResult?.collectLatest {
                        if (it != null) {
                            showFMAnytimeSubscriptionResultAlert(it)
                            mViewModel?.clearFmAnytimeSubscriptionResult()
                        }
                    }
                }
            }
        }

        // Redraws the payer and payee row from every uiState emission while the screen is STARTED.
        lifecycle.run {
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    mViewModel?.uiState?.collectLatest {
                        mBinding.rowPayerPayee.setPayerInfo(it.payerInfo)
                    }
                }
            }
        }
    }

    /**
     * Chooses the icon, texts and screen-tag pair according to success. The enter tag is sent at
     * once and the exit tag only when the button is pressed, which also closes the screen. If
     * alertDialogModel is null, no dialog appears but the enter tag is still sent.
     */
    internal fun showFMAnytimeSubscriptionResultAlert(it: FMAnytimeSubscriptionResult) {
        val iconRes: Int
        val title: String
        val description: String
        val screenTagEnter: Beagle.ScreenTag
        val screenTagExit: Beagle.ScreenTag
        if (it.isSuccess) {
            iconRes = R.drawable.ic_fm_anytime_subscription_result_success
            title = BelveRenCoreInjects.getString(R.string.subscription_result_success_2)
            description = BelveRenCoreInjects.getString(R.string.subscription_result_success_and_user_need_continue_buy)
            screenTagEnter = Beagle.ScreenTag.S8007S
            screenTagExit = Beagle.ScreenTag.S8007E
        } else {
            iconRes = R.drawable.ic_fm_anytime_subscription_result_fail
            title = BelveRenCoreInjects.getString(R.string.subscription_result_fail_2)
            description = BelveRenCoreInjects.getString(R.string.subscription_result_fail_and_leave)
            screenTagEnter = Beagle.ScreenTag.S8008S
            screenTagExit = Beagle.ScreenTag.S8008E
        }
        tag(screenTagEnter)
        mViewModel?.alertDialogModel?.let {
            val confirmButton = BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
            it.postValue(
                AlertDialogModel(
                    dialogTitle = title,
                    dialogContent = description,
                    rightBtnName = confirmButton,
                    rightBtnClickListener = { _, _ ->
                        tag(screenTagExit)
                        finish()
                    },
                    imgHeader = iconRes,
                )
            )
        }
    }

    /**
     * With its defaults this returns RESULT_OK with no data.
     */
    private fun finishWithResult(resultCode: Int = Activity.RESULT_OK, data: Intent? = null) {
        setResult(resultCode, data)
        finish()
    }
}
