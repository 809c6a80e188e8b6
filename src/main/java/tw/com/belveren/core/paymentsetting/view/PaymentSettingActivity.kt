/*
 * Shows the user's linked bank accounts and credit cards in two tabs, and sends add, edit and
 * delete actions to other screens and to the view model. onCreate inflates the binding, builds the
 * toolbar, tabs and lists, and then registers the LiveData observers. Those observers fill the
 * adapters and switch each tab between its list and its empty-state view. Credit cards load once
 * in onCreate and again when the add or edit launchers report a change, while accounts reload on
 * every onResume. The companion builds the launch intents, and the lazy properties read their
 * extras back.
 */
package tw.com.belveren.core.paymentsetting.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BankItem
import tw.com.belveren.core.api.res.model.BindAclBank
import tw.com.belveren.core.api.res.model.BindCredtiCard
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.databinding.ActivityPaymentSettingBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.main.home.BelveRenHomeActivity
import tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator.AddCredtiCardAndBindBankBonusCoordinatorActivity
import tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator.model.BindBonusRequest
import tw.com.belveren.core.paymentsetting.model.AddAclFunction
import tw.com.belveren.core.paymentsetting.presenter.PaymentSettingViewModel
import tw.com.belveren.core.paymentsetting.settingshome.adapter.AccountLinkListAdapter
import tw.com.belveren.core.paymentsetting.settingshome.adapter.CreditCardAdapter
import tw.com.belveren.core.paymentsetting.settingshome.view.AddPaymentMethodTypeDialog
import tw.com.belveren.core.paymentsetting.settingshome.view.EditPaymentMethodInfoDialog
import tw.com.belveren.core.paymentsetting.view.addacl.AccountLinkBankSelectActivity
import tw.com.belveren.core.paymentsetting.view.addacl.AclAccountInfoActivity
import tw.com.belveren.core.paymentsetting.view.addacl.setBindAclNextPageIntent
import tw.com.belveren.core.paymentsetting.view.creditcard.CreditCardEditActivity
import tw.com.belveren.core.ui.DividerItemDecorator
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.glide.GlideUtil
import tw.com.belveren.core.verify.VerifySecurityType
import tw.com.belveren.core.web.view.WebViewActivity
import v1.Beagle

class PaymentSettingActivity : BaseMVVMActivity<PaymentSettingViewModel>() {

    init {
        setPortraitNeedSetNavigationBarPadding(false)
    }

    private lateinit var binding: ActivityPaymentSettingBinding

    /**
     * Built on first access, which comes from the toolbar plus button, so the four counts are read
     * from the view model at that moment. A dialog that is already built does not see later
     * LiveData changes. Its two actions reuse actionAddAcl and actionAddCreditCard, so they behave
     * the same as the empty-state buttons.
     */
    private val addPaymentMethodTypeDialog: AddPaymentMethodTypeDialog by lazy {
        // 丟參進去提供顯示文字
        val userMaxBindAclAmount = mViewModel?.userMaxBindBankCount?.value
        val userMaxBindCreditCardAmount = mViewModel?.userMaxBindCreditCardCount?.value
        val userCouldBindBankCount = mViewModel?.userCouldBindBankCount?.value
        val userCouldBindCreditCardCount = mViewModel?.userCouldBindCreditCardCount?.value
        AddPaymentMethodTypeDialog.newInstance(
            maxAclCount = userMaxBindAclAmount,
            maxCreditCardCount = userMaxBindCreditCardAmount,
            userCouldBindAclCount = userCouldBindBankCount,
            userCouldBindCreditCardCount = userCouldBindCreditCardCount
        ).apply {
            setNextAction(object : AddPaymentMethodTypeDialog.NextAction {
                override fun actionToAddACL() {
                    actionAddAcl()
                }

                override fun actionToAddCreditCard() {
                    actionAddCreditCard()
                }
            })
        }
    }

    /**
     * One callback is shared by both edit dialogs. Each delete passes its view-model call as the
     * block of startVerifySecurityCheckAndToGo with VerifySecurityType.Common. Editing a card goes
     * through editCreditCardLauncher, so a change reloads the card list.
     */
    private val editPaymentMethodInfoDialogCallback =
        object : EditPaymentMethodInfoDialog.Callback {
            override fun deleteBindAclList(bindAclBank: BindAclBank) {
                startVerifySecurityCheckAndToGo(this@PaymentSettingActivity, VerifySecurityType.Common, null) {
                    mViewModel?.deleteBindAcl(bindAclBank)
                }
            }

            override fun deleteBindCreditCardList(bindCredtiCard: BindCredtiCard) {
                startVerifySecurityCheckAndToGo(this@PaymentSettingActivity, VerifySecurityType.Common, null) {
                    mViewModel?.deleteBindCreditCard(bindCredtiCard)
                }
            }

            override fun editBindCreditCard(creditModel: CreditCardEditActivity.EditCreditModel) {
                actionEditCreditCard(creditModel)
            }
        }

    // 要開始哪個付款方式
    private val startPaymentType by lazy {
        // Unknown values fall back to the bank-account tab; for example, an extra of 5 gives
        // PAYMENT_TYPE_ACL (0). The result is used as a tab index in initTabPaymentMethodLayout,
        // so the constants must match the order in which the tabs are added.
        val type = intent.getIntExtra(PAYMENT_METHOD_TYPE, PAYMENT_TYPE_ACL)
        // 只處理銀行帳戶以及信用卡，其餘皆開啟銀行帳戶
        when (type) {
            PAYMENT_TYPE_ACL -> PAYMENT_TYPE_ACL
            PAYMENT_TYPE_CREDIT_CARD -> PAYMENT_TYPE_CREDIT_CARD
            else -> PAYMENT_TYPE_ACL
        }
    }

    /**
     * True only when DEEP_LINK_EXTRA holds FROM_ESUN_DEEPLINK_KEY, as getIntentForDeeplinkESun
     * sets it. The flag is passed to getAccountList on each resume.
     */
    private val isOpenByESunBank by lazy {
        val deepLinkExtra = intent.getStringExtra(DEEP_LINK_EXTRA)
        deepLinkExtra == FROM_ESUN_DEEPLINK_KEY
    }

    private val isBackEventNeedOpenFirstPage by lazy {
        intent.getBooleanExtra(IS_BACK_EVENT_NEED_OPEN_FIRST, false)
    }

    /**
     * Null when the caller passed no extra, and actionAddAcl then uses AddAclFunction.ADD_PAYMENT.
     * Among the shown start methods, only startActivityBySetSecondPayTool puts this extra.
     */
    private val addAclFunction by lazy {
        intent.getSerializableObject(ADD_ACL_FUNCTION, AddAclFunction::class.java)
    }

    private val bindAccountAdapter by lazy {
        AccountLinkListAdapter(callback = object : AccountLinkListAdapter.Callback {
            override fun editAccount(bindAclBank: BindAclBank) {
                setEditAclInfoAndShow(bindAclBank)
            }
        })
    }

    private val bindCreditCardAdapter by lazy {
        CreditCardAdapter(callback = object : CreditCardAdapter.Callback {
            override fun editCreditCard(bindCredtiCard: BindCredtiCard) {
                setEditCreditCardInfoAndShow(bindCredtiCard)
            }
        })
    }

    /**
     * Created during construction, before onCreate runs. The card list reloads only when the
     * result has isUpdatePaymentMethod set to true; a null result changes nothing.
     */
    private val addCreditCardLauncher = AddCredtiCardAndBindBankBonusCoordinatorActivity
        .registerLauncher(caller = this) { bindBonusResult ->
            if (bindBonusResult?.isUpdatePaymentMethod == true) {
                mViewModel?.getCreditCardList()
            }
        }

    /**
     * The launcher hands back a Boolean, and only true triggers a new card-list request.
     */
    private val editCreditCardLauncher = CreditCardEditActivity
        .registerLauncher(caller = this) { isUpdate ->
            if (isUpdate) {
                mViewModel?.getCreditCardList()
            }
        }

    /**
     * Adding an account starts AccountLinkBankSelectActivity without waiting for a result, so a
     * new account appears through the getAccountList call in onResume rather than through a
     * callback.
     */
    private val actionAddAcl = {
        AccountLinkBankSelectActivity.startActivity(
            activity = this,
            addAclFunction = addAclFunction ?: AddAclFunction.ADD_PAYMENT,
            userCouldBindAccountCount = mViewModel?.userBindAccountList?.value
        )
        // [PaymentSettingActivity][新增銀行帳戶], S2033S A2060 1
        tag(Beagle.ActionTag.A2060)
    }

    private val actionAddCreditCard = {
        addCreditCardLauncher.launch(BindBonusRequest())
        // [PaymentSettingActivity][新增信用卡], S2046S A2097 1
        tag(Beagle.ActionTag.A2097)
    }

    private val actionEditCreditCard = { editCreditModel: CreditCardEditActivity.EditCreditModel ->
        editCreditCardLauncher.launch(editCreditModel)
        // [PaymentSettingActivity][編輯信用卡], S2046S A2114 1
        tag(Beagle.ActionTag.A2114)
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // [PaymentSettingActivity][返回], A2056 1
            tag(Beagle.ActionTag.A2056)
            // Back goes to BelveRenHomeActivity and finishes only when the caller asked for it.
            // onStartActivity and startActivityForResult default this to true,
            // startActivityResultLaunch passes false, and the E.Sun deep link and
            // startActivityBySetSecondPayTool intents leave it unset, so it reads false.
            if (isBackEventNeedOpenFirstPage) {
                BelveRenHomeActivity.onStartActivity(this@PaymentSettingActivity)
                finish()
            } else {
                // Disabling this callback before dispatching again lets the dispatcher fall
                // through to the next handler, normally the default finish. If it stayed enabled,
                // the dispatch would land back in this method.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    // 避免取用太麻煩，因此在此提供
    private val noBindAclViewBinding
        get() = binding.includeNoBindAcl

    private val noBindCreditCardViewBinding
        get() = binding.includeNoBindCreditCard

    /**
     * setBackTag runs before super.onCreate. The binding must be assigned before initView and
     * listener, because both read it. Only the card list is requested here; accounts are requested
     * in onResume, which always follows onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setBackTag(Beagle.ActionTag.A2056)
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        listener()

        mViewModel?.getCreditCardList()
    }

    /**
     * Runs each time the screen returns to the front, which picks up accounts added or removed in
     * screens that return no result to this one.
     */
    override fun onResume() {
        super.onResume()
        mViewModel?.getAccountList(isOpenByESunBank)
    }

    private fun initView() {
        initToolbarLayout()
        initTabPaymentMethodLayout()
        initDataListView()
        setDoDoSaying()
    }

    private fun setDoDoSaying() {
        // The balloon text comes from PaymentSettingADContent. A tap passes PaymentSettingADUrl
        // through WebViewUtil.webViewTransferUrl inside lifecycleScope, so the work is tied to
        // this activity's lifecycle.
        val config = AppConfigFactory(ctx = this)
        val dodoSaying = config.getText("PaymentSettingADContent")
        val insideUrl = config.getText("PaymentSettingADUrl")
        val isInside = config.getText("PaymentSettingADIsInside")

        val clickAction: () -> Unit = {
            lifecycleScope.launch {
                val url = WebViewUtil.webViewTransferUrl(url = insideUrl)
                if (url.isNotEmpty()) {
                    // PaymentSettingADIsInside chooses the target: "0" hands the url to
                    // IntentUtil.openWebView, and "1" opens WebViewActivity with the
                    // PaymentSettingADInsideTitle text. Any other value does nothing, and so does
                    // an empty url.
                    when (isInside) {
                        "0" -> {
                            IntentUtil.openWebView(ctx = this@PaymentSettingActivity, url = url)
                        }
                        "1" -> {
                            val title = config.getText("PaymentSettingADInsideTitle")
                            WebViewActivity.onStartActivity(
                                mActivity = this@PaymentSettingActivity, title = title, url = url
                            )
                        }
                    }
                }
            }
        }
        binding.includeDodoSpeechBalloon.tvDodoSpeechBalloon.also { textView ->
            textView.text = dodoSaying
            textView.noDoubleClick { clickAction() }
        }
    }

    private fun initDataListView() {
        setBindAclList()
        setBindCreditCardList()
    }

    private fun setBindAclList() {
        with(binding.ryvBindAccount) {
            layoutManager = LinearLayoutManager(this@PaymentSettingActivity)
            // Every call adds one more divider decoration, so this setup expects to run once, from
            // initView. A null drawable just leaves the list without dividers.
            ContextCompat.getDrawable(this@PaymentSettingActivity, R.drawable.bg_divider_item)
                ?.let { addItemDecoration(DividerItemDecorator(it)) }
            adapter = bindAccountAdapter
        }
    }

    private fun setBindCreditCardList() {
        with(binding.ryvBindCredtiCard) {
            layoutManager = LinearLayoutManager(this@PaymentSettingActivity)
            ContextCompat.getDrawable(this@PaymentSettingActivity, R.drawable.bg_divider_item)
                ?.let { addItemDecoration(DividerItemDecorator(it)) }
            adapter = bindCreditCardAdapter
        }
    }

    private fun listener() {
        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        // Once a non-null bank item arrives, the observer removes all of this owner's observers
        // from hasESunAcl. AclAccountInfoActivity is therefore opened once, even if the LiveData
        // is set again, and null values are skipped.
        mViewModel?.hasESunAcl?.observeLifeCycle { eSunBankItem ->
            if (eSunBankItem != null) {
                mViewModel?.hasESunAcl?.removeObservers(this)
                addESunAcl(eSunBankItem)
            }
        }

        // Each update replaces the adapter data. An empty list swaps the RecyclerView for the
        // empty-state view through showAclListView.
        mViewModel?.userBindAccountList?.observeLifeCycle { bindBankList ->
            bindAccountAdapter.updateBindBankList(bindBankList)
            showAclListView(bindBankList.isNotEmpty())
        }

        mViewModel?.userBindCredtiCardList?.observeLifeCycle { creditCardList ->
            bindCreditCardAdapter.updateUserBindBindCreditCard(creditCardList)
            showCreditCardListView(creditCardList.isNotEmpty())
        }

        // The observed limit fills the placeholder of the pp_sdk_acl_amount_limit pattern; for
        // example, a count of 5 puts 5 into the text shown under the empty-state image.
        mViewModel?.userMaxBindBankCount?.observeLifeCycle { maxBankCount ->
            val showMessage = String.format(
                BelveRenCoreInjects.getString(R.string.pp_sdk_acl_amount_limit), maxBankCount
            )
            binding.includeNoBindAcl.tvNoBindCount.text = showMessage
        }

        // Same as the bank limit, but for cards, using the pp_sdk_credti_card_amount_limit pattern
        // and the card empty-state view.
        mViewModel?.userMaxBindCreditCardCount?.observeLifeCycle { maxCredtCardCount ->
            val showMessage = String.format(
                BelveRenCoreInjects.getString(R.string.pp_sdk_credti_card_amount_limit), maxCredtCardCount
            )
            binding.includeNoBindCreditCard.tvNoBindCount.text = showMessage
        }

        // The view model decides whether the toolbar plus button, the only way to open the add
        // dialog, is visible.
        mViewModel?.isShowAddPaymentMethodBtn?.observeLifeCycle { isShow ->
            binding.toolbarLayout.setRightImageVisibility(isShow)
        }
    }

    private fun addESunAcl(eSunBankItem: BankItem) {
        // setBindAclNextPageIntent fills the intent from the bank item before the next screen
        // starts.
        val intent = Intent(this, AclAccountInfoActivity::class.java)
        intent.setBindAclNextPageIntent(eSunBankItem)
        // 將此畫面開啟
        startActivity(intent)
    }

    // 顯示右上角操作選單
    private fun showAddPaymentToolsView(isShow: Boolean) {
        // The same lazily built dialog is reused on every show, and it is shown under the tag
        // "AddPaymentMethodTypeDialog".
        if (isShow) {
            addPaymentMethodTypeDialog.show(supportFragmentManager, "AddPaymentMethodTypeDialog")
        } else {
            addPaymentMethodTypeDialog.dismiss()
        }
    }


    private fun initTabPaymentMethodLayout() {
        binding.tabPaymentMethodLayout.apply {
            // The listener is attached before any tab is added. TabLayout selects the first added
            // tab on its own and reports it through onTabSelected, so the bank-account layout and
            // its tags run on startup. When startPaymentType is ACL, the final select() hits a tab
            // that is already selected, and only onTabReselected fires.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // 依 tabLayout 當前選中的位置切換頁面
                    when (binding.tabPaymentMethodLayout.selectedTabPosition) {
                        PAYMENT_TYPE_ACL -> showBindAclLayout()

                        PAYMENT_TYPE_CREDIT_CARD -> showBindCreditCardLayout()
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }
            })
            addTab(
                newTab().setText(
                    BelveRenCoreInjects.getString(R.string.pp_sdk_bank_account)
                )
            )
            addTab(
                newTab().setText(
                    BelveRenCoreInjects.getString(R.string.pp_sdk_credti_card)
                )
            )

            // For a credit-card start this selects tab 1, which fires onTabSelected a second time
            // after tab 0 was shown.
            getTabAt(startPaymentType)?.select()
        }
    }

    private fun initToolbarLayout() {
        BaseAppBarUpdater(binding.toolbarLayout).toolbarLayout.apply {
            setBtnBackOnClick {
                // Goes through the dispatcher, so the toolbar back button runs
                // onBackPressedCallback just like the system back gesture.
                onBackPressedDispatcher.onBackPressed()
            }
            updateRightImage(
                resId = R.drawable.ic_plus_circle_button,
                listener = {
                    showAddPaymentToolsView(
                        isShow = true
                    )
                }
            )
        }
    }

    /**
     * Each switch flips which container is visible and emits a screen tag, an action tag and an
     * event tag. It runs on every tab selection, including the first automatic one.
     */
    private fun showBindAclLayout() {
        binding.lyAcl.visibility = View.VISIBLE
        binding.lyCreditCard.visibility = View.GONE
        tag(Beagle.ScreenTag.S2033S)
        // [PaymentSettingActivity][銀行帳戶], S2033S A2057 1
        tag(Beagle.ActionTag.A2057)
        // [PaymentSettingActivity][銀行帳戶],  E2021 1
        tag(Beagle.EventTag.E2021)
    }

    private fun showBindCreditCardLayout() {
        binding.lyAcl.visibility = View.GONE
        binding.lyCreditCard.visibility = View.VISIBLE
        tag(Beagle.ScreenTag.S2046S)
        // [PaymentSettingActivity][信用卡], S2046S A2058 1
        tag(Beagle.ActionTag.A2058)
        // [PaymentSettingActivity][信用卡],  E2022 1
        tag(Beagle.EventTag.E2022)
    }

    /**
     * Called on every list update. The empty branch rebuilds the empty view's image, texts and
     * click handler each time before making it visible.
     */
    private fun showAclListView(isShowingHaveData: Boolean) {
        if (isShowingHaveData) {
            binding.ryvBindAccount.visibility = View.VISIBLE
            noBindAclViewBinding.lyContent.visibility = View.GONE
        } else {
            setNoBindAclView()
            binding.ryvBindAccount.visibility = View.GONE
            noBindAclViewBinding.root.visibility = View.VISIBLE
        }
    }

    private fun showCreditCardListView(isShowingHaveData: Boolean) {
        if (isShowingHaveData) {
            binding.ryvBindCredtiCard.visibility = View.VISIBLE
            noBindCreditCardViewBinding.root.visibility = View.GONE
        } else {
            setNoBindCredit()
            binding.ryvBindCredtiCard.visibility = View.GONE
            noBindCreditCardViewBinding.root.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the empty-state include with the bank-account image and texts. Its button starts the
     * same flow as the dialog's add-account action.
     */
    private fun setNoBindAclView() {
        noBindAclViewBinding.apply {
            imgNoBind.setImageDrawable(
                ContextCompat.getDrawable(this@PaymentSettingActivity, R.drawable.ic_account_link_no_bind)
            )
            tvNoBindTitle.text = BelveRenCoreInjects.getString(R.string.pp_sdk_no_acl)
            btnActionAddNew.text = BelveRenCoreInjects.getString(R.string.pp_sdk_add_acl_now)
            btnActionAddNew.noDoubleClick {
                actionAddAcl()
            }
        }
    }

    /**
     * Fills the card empty-state include in the same way. Its button launches
     * addCreditCardLauncher, so a card added from here also reloads the list.
     */
    private fun setNoBindCredit() {
        noBindCreditCardViewBinding.apply {
            imgNoBind.setImageDrawable(
                ContextCompat.getDrawable(this@PaymentSettingActivity, R.drawable.ic_credit_card_gray_payment_setting)
            )
            tvNoBindTitle.text = BelveRenCoreInjects.getString(R.string.pp_sdk_no_credti_card)
            btnActionAddNew.text = BelveRenCoreInjects.getString(R.string.pp_sdk_add_credti_card_now)
            btnActionAddNew.noDoubleClick {
                actionAddCreditCard()
            }
        }
    }

    /**
     * A new dialog is created for each edit tap and wired to the shared callback, so its delete
     * goes through the verification step. The also block then emits the edit tag.
     */
    private fun setEditAclInfoAndShow(bindAclBank: BindAclBank) {
        EditPaymentMethodInfoDialog().apply {
            setCallback(editPaymentMethodInfoDialogCallback)
            setEditBankInfo(bindAclBank)
            show(supportFragmentManager, "EditPaymentMethodInfoDialog")
        }.also {
            // [PaymentSettingActivity][銀行帳戶編輯] S2033S A2059 1
            tag(Beagle.ActionTag.A2059)
        }
    }

    /**
     * Same as the account edit, but the dialog is loaded with the card, so the callback's
     * delete-card and edit-card paths apply.
     */
    private fun setEditCreditCardInfoAndShow(bindCredtiCard: BindCredtiCard) {
        EditPaymentMethodInfoDialog().apply {
            setCallback(editPaymentMethodInfoDialogCallback)
            setEditCreditCardInfo(bindCredtiCard)
            show(supportFragmentManager, "EditPaymentMethodInfoDialog")
        }.also {
            // [PaymentSettingActivity][信用卡編輯] S2046S A2098 1
            tag(Beagle.ActionTag.A2098)
        }
    }

    override fun onDestroy() {
        // The screen-end tag is emitted before the superclass teardown.
        tag(Beagle.ScreenTag.S2033E)
        super.onDestroy()
    }

    companion object {

        // 設定頁面開啟的付款方式類型
        const val PAYMENT_TYPE_ACL = 0
        const val PAYMENT_TYPE_CREDIT_CARD = 1

        // 是否由玉山 deepLink 開啟
        private const val FROM_ESUN_DEEPLINK_KEY = "FromESun"
        const val BACK_EVENT_FINISH = "BACK_EVENT_FINISH"

        // key
        private const val PAYMENT_METHOD_TYPE = "PAYMENT_METHOD_TYPE"
        const val DEEP_LINK_EXTRA = "DEEP_LINK_EXTRA"
        private const val IS_BACK_EVENT_NEED_OPEN_FIRST = "IS_BACK_EVENT_NEED_OPEN_FIRST"
        private const val ADD_ACL_FUNCTION = "ADD_ACL_FUNCTION"

        // request code
        const val REQ_CODE_PAYMENT_SETTING_ACTIVITY = 777

        /**
         * 打開畫面
         * @param [paymentType]TAB 顯示在哪個位置
         */
        fun onStartActivity(
            context: Context,
            paymentType: Int = PAYMENT_TYPE_ACL,
            isBackEventOpenFirst: Boolean = true
        ) {
            // The payment type is passed on unchecked; a value other than 0 or 1 opens the
            // bank-account tab through startPaymentType.
            context.startActivity(
                setBaseIntentData(
                    context = context,
                    paymentType = paymentType,
                    isBackEventOpenFirst = isBackEventOpenFirst
                )
            )
        }

        /**
         * 打開畫面,並做回傳
         * @param [paymentType]TAB 顯示在哪個位置
         */
        fun startActivityForResult(mActivity: BaseActivity, paymentType: Int = PAYMENT_TYPE_ACL, isBackEventOpenFirst: Boolean = true) {
            // The result returns to the caller's onActivityResult under
            // REQ_CODE_PAYMENT_SETTING_ACTIVITY (777).
            mActivity.startActivityForResult(
                setBaseIntentData(
                    context = mActivity,
                    paymentType = paymentType,
                    isBackEventOpenFirst = isBackEventOpenFirst
                ), REQ_CODE_PAYMENT_SETTING_ACTIVITY
            )
        }

        /**
         * 打開畫面,並做回傳
         * @param [activityResultLauncher] 有值時觸發 launch，反之直接開啟畫面
         */
        fun startActivityResultLaunch(
            mActivity: BaseActivity,
            paymentType: Int = PAYMENT_TYPE_ACL,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null,
        ) {
            // isBackEventOpenFirst is fixed to false here, so back from this screen returns to the
            // caller instead of opening the home screen.
            val intent = setBaseIntentData(
                context = mActivity,
                paymentType = paymentType,
                isBackEventOpenFirst = false
            )
            // A null launcher falls back to a plain startActivity, and in that case the caller
            // receives no result.
            activityResultLauncher.let {
                if (it != null) {
                    it.launch(intent)
                } else {
                    mActivity.startActivity(intent)
                }
            }
        }

        fun getIntentForDeeplinkESun(mActivity: Activity): Intent {
            // Only DEEP_LINK_EXTRA is set, so the tab defaults to bank accounts and
            // isBackEventNeedOpenFirstPage reads false.
            return Intent(mActivity, PaymentSettingActivity::class.java).apply {
                putExtra(DEEP_LINK_EXTRA, FROM_ESUN_DEEPLINK_KEY)
            }
        }

        fun startActivityBySetSecondPayTool(mActivity: Activity, addAclFunction: AddAclFunction) {
            val intent = Intent(mActivity, PaymentSettingActivity::class.java).apply {
                putExtra(PaymentSettingActivity.PAYMENT_METHOD_TYPE, PaymentSettingActivity.PAYMENT_TYPE_ACL)
                putExtra(PaymentSettingActivity.ADD_ACL_FUNCTION, addAclFunction)
            }
            // The caller finishes right after starting this screen, so it is not left under this
            // one. The bank-account tab is forced, and ADD_ACL_FUNCTION carries the value that
            // actionAddAcl passes to the bank selection screen.
            mActivity.startActivity(intent)
            mActivity.finish()
        }

        private fun setBaseIntentData(
            context: Context,
            paymentType: Int,
            isBackEventOpenFirst: Boolean
        ): Intent {
            // Shared by onStartActivity, startActivityForResult and startActivityResultLaunch, so
            // all three carry both the tab extra and the back-behavior extra.
            return Intent(context, PaymentSettingActivity::class.java).apply {
                // 顯示頁面
                putExtra(PAYMENT_METHOD_TYPE, paymentType)
                // 返回是否需要開啟第一頁
                putExtra(IS_BACK_EVENT_NEED_OPEN_FIRST, isBackEventOpenFirst)
            }
        }

        /** 設置銀行圖案，此非特定頁面需使用，因此訂為 public 提供使用*/
        fun setBankCodeImg(context: Context, bankCode: String, imageView: ImageView) {
            val factory = AppConfigFactory(ctx = context)
            // BankIcon is used as a format template, and the bank code fills its placeholder. For
            // example, a template ending in %s.png with code 012 gives a url ending in 012.png,
            // with ic_bank_blue_payment_setting as the default image. An empty code skips loading
            // and leaves the ImageView unchanged.
            val bankIconUrl = factory.getText("BankIcon")
            if (bankCode.isNotEmpty()) {
                GlideUtil.setCenterCropImage(
                    context = context, url = String.format(bankIconUrl, bankCode), view = imageView, resIdDefault = R.drawable.ic_bank_blue_payment_setting
                )
            }
        }
    }
}
