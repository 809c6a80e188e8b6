/*
 * Hosts the payment settings screen, where the user views, edits, deletes and adds bound bank
 * accounts (ACL) and credit cards across two tabs. The companion object starts the screen and
 * passes options as intent extras, which lazy properties read once. The screen asks
 * PaymentSettingViewModel for data in onResume and in initAdViewPagerSetting. The view model's
 * LiveData results are observed in listener(), which updates the two RecyclerView adapters,
 * empty-state panels, bind-limit texts and add buttons. Tapping a list item fills a shared edit
 * panel and wires its actions to that item. Every visible change also sends a tracking tag.
 */
package tw.com.belveren.core.paymentsetting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.req.model.PlacementType
import tw.com.belveren.core.api.res.model.BindAclBank
import tw.com.belveren.core.api.res.model.BindCredtiCard
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.databinding.ActivityPaymentSettingBinding
import tw.com.belveren.core.databinding.ContextPaymentSettingNonbindBinding
import tw.com.belveren.core.main.view.MainTabbarActivity
import tw.com.belveren.core.payment.PaymentUtility
import tw.com.belveren.core.paymentsetting.presenter.PaymentSettingViewModel
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.util.glide.GlideUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.wallet.WalletStoredAccountLinkActivity
import v1.Beagle.ActionTag.A2056
import v1.Beagle.ActionTag.A2057
import v1.Beagle.ActionTag.A2058
import v1.Beagle.ActionTag.A2059
import v1.Beagle.ActionTag.A2060
import v1.Beagle.ActionTag.A2089
import v1.Beagle.ActionTag.A2091
import v1.Beagle.ActionTag.A2092
import v1.Beagle.ActionTag.A2093
import v1.Beagle.ActionTag.A2097
import v1.Beagle.ActionTag.A2098
import v1.Beagle.ActionTag.A2114
import v1.Beagle.ActionTag.A2115
import v1.Beagle.ActionTag.A2121
import v1.Beagle.ActionTag.A2122
import v1.Beagle.ActionTag.A2168
import v1.Beagle.EventTag.E2021
import v1.Beagle.EventTag.E2022
import v1.Beagle.EventTag.E2026
import v1.Beagle.EventTag.E2056
import v1.Beagle.ScreenTag.S2033E
import v1.Beagle.ScreenTag.S2033S
import v1.Beagle.ScreenTag.S2045E
import v1.Beagle.ScreenTag.S2045S
import v1.Beagle.ScreenTag.S2046S
import v1.Beagle.ScreenTag.S2053E
import v1.Beagle.ScreenTag.S2054E
import v1.Beagle.ScreenTag.S2056E
import v1.Beagle.ScreenTag.S2056S

/**
 * Each tab shows a list with a matching empty-state panel, an edit overlay for the tapped item and
 * an add-tool sheet.
 */
class PaymentSettingActivity : BaseMVVMActivity<PaymentSettingViewModel>() {
    /**
     * Set in onCreate before any view setup, because every init and observer method reads views
     * through it.
     */
    internal lateinit var binding: ActivityPaymentSettingBinding

    /**
     * Picks which tab is selected at start. A missing extra gives PAYMENT_TYPE_ACL. An unknown
     * value, for example 5, is logged and falls back to PAYMENT_TYPE_ACL, so getTabAt in
     * initTabPaymentMethodLayout always gets index 0 or 1.
     */
    private val startPaymentType: Int by lazy {
        when (val inputPaymentType = this.intent.getIntExtra("PAYMENT_TYPE", PAYMENT_TYPE_ACL)) {
            PAYMENT_TYPE_ACL, PAYMENT_TYPE_CREDIT_CARD -> inputPaymentType
            else -> {
                LogUtil.log("Invalid payment type $inputPaymentType")
                PAYMENT_TYPE_ACL
            }
        }
    }

    /**
     * True only when the DEEP_LINK_EXTRA string equals FROM_ESUN_DEEPLINK_KEY, which only
     * startActivityByDeeplink puts. When true, listener() subscribes to hasESunAcl.
     */
    private val isOpenByESunBank: Boolean by lazy {
        val isOpenFromESun = this.intent.getStringExtra(DEEP_LINK_EXTRA) == FROM_ESUN_DEEPLINK_KEY
        isOpenFromESun
    }

    /**
     * Read by setBackEvent. It is false when the extra is absent, as on the deep-link and
     * second-pay-tool entry paths.
     */
    private val isBackEventNeedOpenFirstPage: Boolean by lazy {
        this.intent.getBooleanExtra(IS_BACK_EVENT_NEED_OPEN_FIRST, false)
    }

    /**
     * Only an exact match with FROMTYPE_SETTING_SECOND_PAY_TOOL's status string selects that
     * entrance. Any other value, including a missing extra (null), gives FROMTYPE_PAYMENT. The
     * result is passed on to AccountLinkBankSelectActivity by actionAddAcl.
     */
    private val fromAccountLinkEntranceType: ACCOUNTLINK_ENTRANCE by lazy {
        val entranceType = intent.getStringExtra(ACCOUNT_LINK_ENTRANCE_TYPE)

        // Safe handling of possible null from Android system
        val result = if (entranceType == ACCOUNTLINK_ENTRANCE.FROMTYPE_SETTING_SECOND_PAY_TOOL.getStatus()) {
            ACCOUNTLINK_ENTRANCE.FROMTYPE_SETTING_SECOND_PAY_TOOL
        } else {
            ACCOUNTLINK_ENTRANCE.FROMTYPE_PAYMENT
        }
        result
    }

    /**
     * Item taps open the ACL edit overlay for that bank. The list contents arrive through the
     * userBindAccountList observer.
     */
    private val bindAccountAdapter: AccountLinkListAdapter by lazy {
        AccountLinkListAdapter(callback = object : AccountLinkListAdapter.Callback {
            override fun onItemClick(bindAclBank: BindAclBank) {
                setEditAclInfoAndShow(bindAclBank)
            }
        })
    }

    /**
     * Item taps open the credit-card edit overlay for that card. The list contents arrive through
     * the userBindCreditCardList observer.
     */
    private val bindCreditCardAdapter: CreditCardAdapter by lazy {
        CreditCardAdapter(callback = object : CreditCardAdapter.Callback {
            override fun onItemClick(bindCreditCard: BindCredtiCard) {
                setEditCreditCardInfoAndShow(bindCreditCard)
            }
        })
    }

    companion object {
        private const val FROM_ESUN_DEEPLINK_KEY = "FromESun"
        private const val IS_BACK_EVENT_NEED_OPEN_FIRST = "IS_BACK_EVENT_NEED_OPEN_FIRST"
        const val BACK_EVENT_FINISH = "BACK_EVENT_FINISH"
        /**
         * The two payment-type values double as tab indices, because initTabPaymentMethodLayout
         * adds the ACL tab first and the credit-card tab second.
         */
        const val PAYMENT_TYPE_ACL = 0
        const val PAYMENT_TYPE_CREDIT_CARD = 1
        const val DEEP_LINK_EXTRA = "DEEP_LINK_EXTRA"
        private const val ACCOUNT_LINK_ENTRANCE_TYPE = "ACCOUNT_LINK_ENTRANCE_TYPE"
        /**
         * Request code used by startActivityForResult, so the caller can recognise this screen's
         * result.
         */
        const val REQ_CODE_PAYMENT_SETTING_ACTIVITY: Int = 777

        /**
         * Starts the screen from any Context. isBackEventOpenFirst defaults to true, so by default
         * leaving this screen also opens MainTabbarActivity.
         */
        fun onStartActivity(
            context: Context,
            paymentType: Int = PAYMENT_TYPE_ACL,
            isBackEventOpenFirst: Boolean = true,
        ) {
            val intent = Intent(context, PaymentSettingActivity::class.java)
            intent.putExtra("PAYMENT_TYPE", paymentType)
            intent.putExtra(IS_BACK_EVENT_NEED_OPEN_FIRST, isBackEventOpenFirst)
            context.startActivity(intent)
        }

        /**
         * Same extras as onStartActivity, but the screen is launched for a result under
         * REQ_CODE_PAYMENT_SETTING_ACTIVITY.
         */
        fun startActivityForResult(
            mActivity: BaseActivity,
            paymentType: Int = PAYMENT_TYPE_ACL,
            isBackEventOpenFirst: Boolean = true,
        ) {
            val intent = Intent(mActivity, PaymentSettingActivity::class.java)
            intent.putExtra("PAYMENT_TYPE", paymentType)
            intent.putExtra(IS_BACK_EVENT_NEED_OPEN_FIRST, isBackEventOpenFirst)
            mActivity.startActivityForResult(intent, REQ_CODE_PAYMENT_SETTING_ACTIVITY)
        }

        /**
         * Marks the launch as coming from the deep link and finishes the calling activity.
         * PAYMENT_TYPE is not set, so the ACL tab opens.
         */
        fun startActivityByDeeplink(mActivity: Activity) {
            val intent = Intent(mActivity, PaymentSettingActivity::class.java)
            intent.putExtra(DEEP_LINK_EXTRA, FROM_ESUN_DEEPLINK_KEY)
            mActivity.startActivity(intent)
            mActivity.finish()
        }

        /**
         * The caller is finished after launch. fromType's status string is later read back by
         * fromAccountLinkEntranceType.
         */
        fun startActivityBySetSecondPayTool(mActivity: Activity, fromType: ACCOUNTLINK_ENTRANCE) {
            val intent = Intent(mActivity, PaymentSettingActivity::class.java)
            intent.putExtra("PAYMENT_TYPE", PAYMENT_TYPE_ACL) // 預設首頁導向 ACL 頁面
            intent.putExtra(ACCOUNT_LINK_ENTRANCE_TYPE, fromType.getStatus())
            mActivity.startActivity(intent)
            mActivity.finish()
        }

        /**
         * Builds the icon URL by putting bankCode into the "BankIcon" config format string. For
         * example, a format "%s.png" with code "012" gives "012.png". The
         * ic_bank_blue_payment_setting drawable is passed to GlideUtil along with it.
         */
        fun setBankCodeImg(context: Context, bankCode: String, imageView: ImageView) {
            val bankCodeUrlFormat = AppConfigFactory(context).getText("BankIcon")
            // An empty bankCode skips the load, so the ImageView keeps whatever it showed before.
            if (bankCode.isNotEmpty()) {
                GlideUtil.setCenterCropImage(
                    context,
                    String.format(bankCodeUrlFormat, bankCode),
                    imageView,
                    R.drawable.ic_bank_blue_payment_setting
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The back tag is set before super.onCreate runs.
        setBackTag(A2056)
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, listener and initAdViewPagerSetting, which all
        // touch views.
        binding = ActivityPaymentSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        listener()
        initAdViewPagerSetting()
    }

    /**
     * Re-fetches both lists each time the screen returns to the foreground. This keeps the lists
     * current after the add, edit, top-up or withdraw screens it starts are closed.
     */
    override fun onResume() {
        super.onResume()
        mViewModel?.getAccountList()
        mViewModel?.getCreditCardList()
    }

    /**
     * Tabs are set up after the toolbar. The adapters are attached before listener() registers the
     * observers that feed them.
     */
    private fun initView() {
        initToolbarLayout()
        initTabPaymentMethodLayout()

        initDataListView()
        initAddPaymentToolView()

        setDoDoSaying()
    }

    /**
     * Fills the speech balloon from three remote-config texts. A tap runs openDoDoLink with the
     * URL and open-type text inside lifecycleScope, so the coroutine is cancelled when the
     * activity is destroyed.
     */
    private fun setDoDoSaying() {
        val appConfig = AppConfigFactory(this)

        val doDoSayingText = appConfig.getText("PaymentSettingADContent")
        val doDoLinkUrl = appConfig.getText("PaymentSettingADUrl")
        val openType = appConfig.getText("PaymentSettingADIsInside")

        val clickAction = { lifecycleScope.launch { openDoDoLink(doDoLinkUrl, openType, appConfig) } }

        binding.tvDuduSpeechBalloon.text = doDoSayingText

        binding.tvDuduSpeechBalloon.noDoubleClick { clickAction() }
    }

    private fun initDataListView() {
        this.setBindAclList()
        this.setBindCreditCardList()
    }

    /**
     * The divider decoration is added only if the drawable resolves. Otherwise the list has no
     * dividers.
     */
    private fun setBindAclList() {
        binding.ryvBindAccount.layoutManager = LinearLayoutManager(this)
        ContextCompat.getDrawable(this, R.drawable.bg_divider_item)?.let {
            val digidwItemDecoration = DividerItemDecorator(it)
            binding.ryvBindAccount.addItemDecoration(digidwItemDecoration)
        }
        binding.ryvBindAccount.adapter = bindAccountAdapter
    }

    private fun setBindCreditCardList() {
        binding.ryvBindCreditCard.layoutManager = LinearLayoutManager(this)
        ContextCompat.getDrawable(this, R.drawable.bg_divider_item)?.let {
            val digidwItemDecoration = DividerItemDecorator(it)
            binding.ryvBindCreditCard.addItemDecoration(digidwItemDecoration)
        }
        binding.ryvBindCreditCard.adapter = bindCreditCardAdapter
    }

    /**
     * Registers every LiveData observer plus the close and cancel handlers of the overlays. It
     * runs once from onCreate, while data is requested in onResume and initAdViewPagerSetting.
     */
    private fun listener() {
        if (isOpenByESunBank) {
            // Waits for the first non-null answer, then drops all of this activity's observers on
            // hasESunAcl. The alert or account-info launch in addESunAcl therefore happens at most
            // once per screen instance.
            mViewModel?.hasESunAcl?.observeLifeCycle { hasESunAcl ->
                if (hasESunAcl != null) {
                    mViewModel?.hasESunAcl?.removeObservers(this)
                    addESunAcl(hasESunAcl)
                }
            }
        }

        // 綁定的 ACL 清單
        mViewModel?.userBindAccountList?.observeLifeCycle { result ->
            bindAccountAdapter.updateBindBankList(result)
            // An empty list switches the tab to its empty-state panel with the add button.
            this.showAclListView(result.isNotEmpty())
        }

        // 綁定的信用卡清單
        mViewModel?.userBindCreditCardList?.observeLifeCycle { result ->
            bindCreditCardAdapter.updateUserBindBindCreditCard(result)
            this.showCreditCardListView(result.isNotEmpty())
        }

        // 關閉編輯ACL/信用卡 視窗
        mViewModel?.closeEditView?.observeLifeCycle {
            // Any value from closeEditView hides both overlays. Hiding the ACL overlay also sends
            // its hide tags from showEditAclView.
            this.showEditAclView(false)
            this.showEditCreditCardView(false)
        }

        // ACL 最大綁定上限
        mViewModel?.userMaxBindBankCount?.observeLifeCycle { count: Int ->
            val bindCountAndLimit = String.format(getString(R.string.belveren_sdk_acl_note), count.toString())
            // The count is put into the note string resource. The same text goes to both the
            // empty-state panel and the add-tool sheet, so they always agree.
            binding.includeNoBindAcl.tvNoBindCount.text = bindCountAndLimit
            binding.includeLyAddNewPaymentTool.tvAddAclMaxCount.text = bindCountAndLimit
        }

        // 信用卡 最大綁定上限
        mViewModel?.userMaxBindCreditCardCount?.observeLifeCycle { count: Int ->
            val bindCountAndLimit = String.format(getString(R.string.belveren_sdk_creditcard_note), count.toString())
            binding.includeNoBindCreditCard.tvNoBindCount.text = bindCountAndLimit
            binding.includeLyAddNewPaymentTool.tvAddCreditCardMaxCount.text = bindCountAndLimit

        }

        // ACL 可綁定還餘
        mViewModel?.userCouldBindBankCount?.observeLifeCycle { count: Int ->
            if (count < 1) {
                // A remaining count of 0 or less hides the add-ACL row in the sheet. For example,
                // 0 remaining hides it and 2 remaining shows it.
                tag(E2026)
                binding.includeLyAddNewPaymentTool.lyAddAcl.isVisible = false
            } else {
                binding.includeLyAddNewPaymentTool.lyAddAcl.isVisible = true
            }
        }

        // 信用卡 可綁定還餘
        mViewModel?.userCouldBindCreditCardCount?.observeLifeCycle { count: Int ->
            if (count < 1) {
                // Same rule for credit cards: fewer than 1 remaining slot hides the add-card row.
                tag(E2056)
                binding.includeLyAddNewPaymentTool.lyAddCreditCard.isVisible = false
            } else {
                binding.includeLyAddNewPaymentTool.lyAddCreditCard.isVisible = true
            }
        }

        // 新增綁 ACL/信用卡 按鈕
        mViewModel?.isShowAddPaymentMethodBtn?.observeLifeCycle { isShow ->
            binding.toolbarLayout.setRightImageVisibility(isShow)
        }

        // Close handlers are wired once here. The item-specific action handlers are rewired each
        // time an item is opened.
        initEditAclClickCloseEvent()
        initEditCreditCardClickCloseEvent()

        initAddNewPaymentToolViewClickCloseEvent()
    }

    // ESun ACL 行為
    private fun addESunAcl(hasESun: Boolean) {
        // true means the account is already bound, so only an alert is shown. false opens
        // AclAccountInfoActivity preset to the bank code held in
        // PaymentSettingViewModel.eSunBankCode.
        if (hasESun) {
            // 已綁定此帳號
            AlertUtil.show(
                context = this@PaymentSettingActivity,
                getString(R.string.belveren_sdk_default_alert_title),
                getString(R.string.belveren_sdk_bind_account_link_fail_alreay_bound_message),
                listenerPositiveButton = { _, _ -> /*nothing*/ },
                positiveButtonName = getString(R.string.belveren_sdk_default_alert_btn_determine),
            )
        } else {
            val intent = Intent(this@PaymentSettingActivity, AclAccountInfoActivity::class.java)
            intent.putExtra(
                "BANKCODE",
                PaymentSettingViewModel.eSunBankCode.bankCode
            )
            intent.putExtra(
                "BANKSHORTBANK",
                PaymentUtility.setBankShortName("玉山銀行")
            )
            // 把進入 PaymentSettingActivity 的原帶參數給帶入進去
            val bindBankCodeList = this.intent.getStringArrayListExtra("BindBankCode")
            // getStringArrayListExtra returns null when the extra is absent, as it is on the
            // startActivityByDeeplink path, so null is forwarded in that case.
            intent.putExtra("BindBankCode", bindBankCodeList)
            startActivity(intent)
        }
    }

    /**
     * Tapping the mask closes the overlay silently, while the close icon also sends its own tags.
     * Both paths go through showEditAclView(false), which adds the hide tags.
     */
    private fun initEditAclClickCloseEvent() {
        binding.includeLyEditAcl.viewEditAclMask.noDoubleClick {
            this.showEditAclView(false)
        }
        binding.includeLyEditAcl.imgCloseEditAcl.noDoubleClick {
            this.showEditAclView(false)
            tag(A2089)
            tag(S2045E)
        }
    }

    private fun initEditCreditCardClickCloseEvent() {
        binding.includeLyEditCreditCard.viewMask.noDoubleClick {
            this.showEditCreditCardView(false)
        }
        binding.includeLyEditCreditCard.imgClose.noDoubleClick {
            this.showEditCreditCardView(false)
        }
    }

    /**
     * Only Cancel closes the add-tool sheet. The empty listeners make the column and mask consume
     * taps, so taps do not reach views behind the sheet and do not close it.
     */
    private fun initAddNewPaymentToolViewClickCloseEvent() {
        // Cancel
        binding.includeLyAddNewPaymentTool.tvCancelAddTool.noDoubleClick {
            this.showAddPaymentToolsView(false)
        }
        // viewColumn & viewMask unable to click
        binding.includeLyAddNewPaymentTool.viewColumn.setOnClickListener { }
        binding.includeLyAddNewPaymentTool.viewMask.setOnClickListener { }
    }

    /**
     * Showing the overlay sends S2045E. Hiding it sends A2059 and S2045S, which happens on every
     * close path, including the closeEditView observer.
     */
    private fun showEditAclView(isShow: Boolean) {
        binding.includeLyEditAcl.root.isVisible = isShow
        if (isShow) {
            tag(S2045E)
        } else {
            tag(A2059)
            tag(S2045S)
        }
    }

    /**
     * Only showing the overlay is tagged. Hiding it sends nothing.
     */
    private fun showEditCreditCardView(isShow: Boolean) {
        binding.includeLyEditCreditCard.root.isVisible = isShow

        if (isShow)
            tag(A2098)
    }

    private fun showAddPaymentToolsView(isShow: Boolean) {
        binding.includeLyAddNewPaymentTool.root.isVisible = isShow
    }

    /**
     * The listener is added before the tabs. Adding the first tab to an empty TabLayout selects
     * it, which calls onTabSelected and shows the ACL layout.
     */
    private fun initTabPaymentMethodLayout() {
        binding.tabPaymentMethodLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The position is read from the layout rather than from tab. The tab order below
                // makes 0 map to ACL and 1 map to credit card.
                when (binding.tabPaymentMethodLayout.selectedTabPosition) {
                    PAYMENT_TYPE_ACL -> {
                        showBindAclLayout()
                    }
                    PAYMENT_TYPE_CREDIT_CARD -> {
                        showBindCreditCardLayout()
                    }
                }
            }

            // Reselecting is ignored. So when startPaymentType is PAYMENT_TYPE_ACL, the select()
            // below does not show or tag the ACL layout a second time.
            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        binding.tabPaymentMethodLayout.addTab(
            binding.tabPaymentMethodLayout.newTab().setText(getString(R.string.belveren_sdk_payment_setting_bank_item))
        )
        binding.tabPaymentMethodLayout.addTab(
            binding.tabPaymentMethodLayout.newTab()
                .setText(getString(R.string.belveren_sdk_payment_setting_creditcard_item))
        )

        // For PAYMENT_TYPE_CREDIT_CARD this selects index 1, which fires onTabSelected and
        // switches to the credit-card layout.
        val targetTab = binding.tabPaymentMethodLayout.getTabAt(startPaymentType)
        targetTab?.select()
    }

    private fun initToolbarLayout() {
        val appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.setPageTitle(getString(R.string.belveren_sdk_payment_setting_title), false)
        appBarUpdater.toolbarLayout.setLeftArrowVisibility(true)
        // The toolbar back arrow goes through onBackPressed, so it follows the same setBackEvent
        // rule as the system back key.
        appBarUpdater.toolbarLayout.setBtnBackOnClick {
            onBackPressed()
        }

        setStatusBarColor(R.color.belveren_sdk_orange_FFECE5)

        // The plus icon opens the add-tool sheet. The isShowAddPaymentMethodBtn observer controls
        // whether this icon is visible.
        appBarUpdater.toolbarLayout.updateRightImage(R.drawable.ic_plus_circle_button) {
            this.showAddPaymentToolsView(true)
        }
    }

    /**
     * Only one layout is visible at a time. Each switch sends its screen, action and event tags.
     */
    private fun showBindAclLayout() {
        binding.lyAcl.isVisible = true
        binding.lyCreditCard.isVisible = false
        tag(S2033S)
        tag(A2057)
        tag(E2021)
    }

    private fun showBindCreditCardLayout() {
        binding.lyAcl.isVisible = false
        binding.lyCreditCard.isVisible = true
        tag(S2046S)
        tag(A2058)
        tag(E2022)
    }

    /**
     * Shortcuts to the included empty-state layouts. Both tabs use the same
     * ContextPaymentSettingNonbindBinding type, which is filled per tab by setNoBindAclView or
     * setNoBindCredit.
     */
    private val noBindAclViewBinding: ContextPaymentSettingNonbindBinding
        get() = binding.includeNoBindAcl

    private val noBindCreditCardViewBinding: ContextPaymentSettingNonbindBinding
        get() = binding.includeNoBindCreditCard

    /**
     * With data, the list is shown and the empty panel's lyContent is hidden. Without data, the
     * panel is filled first, then the list is hidden and the panel's root is shown.
     */
    private fun showAclListView(isShowingHaveData: Boolean) {
        if (isShowingHaveData) {
            binding.ryvBindAccount.isVisible = true
            noBindAclViewBinding.lyContent.isVisible = false
        } else {
            setNoBindAclView()
            binding.ryvBindAccount.isVisible = false
            noBindAclViewBinding.root.isVisible = true
        }
    }

    /**
     * Same as showAclListView, but for credit cards, toggling the empty panel's root in both
     * branches.
     */
    private fun showCreditCardListView(isShowingHaveData: Boolean) {
        if (isShowingHaveData) {
            binding.ryvBindCreditCard.isVisible = true
            noBindCreditCardViewBinding.root.isVisible = false
        } else {
            setNoBindCredit()
            binding.ryvBindCreditCard.isVisible = false
            noBindCreditCardViewBinding.root.isVisible = true
        }
    }

    /**
     * Stored as a lambda property, but fromAccountLinkEntranceType and the view model are read
     * only when it runs, after the intent and view model are available. The bank list passed on
     * comes from getUserNoBindAndIsCoopBankList.
     */
    private val actionAddAcl: () -> Unit = {
        AccountLinkBankSelectActivity.onStartActivity(
            this@PaymentSettingActivity,
            fromAccountLinkEntranceType,
            mViewModel?.getUserNoBindAndIsCoopBankList()
        )
        tag(A2060)
    }
    /**
     * Used by both the empty-state button and the add-tool sheet, so both entry points start
     * CreditCardAddActivity with FROMTYPE_PAYMENT and the same tag.
     */
    private val actionAddCreditCard: () -> Unit = {
        CreditCardAddActivity.onStartActivity(this@PaymentSettingActivity, CREDITCARD_ENTRANCE.FROMTYPE_PAYMENT)
        tag(A2097)
    }

    /**
     * Runs each time the ACL list becomes empty, filling the shared empty-state layout with the
     * ACL image, texts and add action.
     */
    private fun setNoBindAclView() {
        noBindAclViewBinding.imgNoBind.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_account_link_no_bind))
        noBindAclViewBinding.tvNoBindTitle.text = getString(R.string.belveren_sdk_payment_setting_no_bank_account)
        noBindAclViewBinding.btnActionAddNew.text = getString(R.string.belveren_sdk_payment_setting_add_new_bank_account)
        noBindAclViewBinding.btnActionAddNew.noDoubleClick {
            // Function to open ACL adding page
            this.actionAddAcl()
        }
    }

    /**
     * Fills the credit-card copy of the empty-state layout with the card image, texts and add
     * action.
     */
    private fun setNoBindCredit() {
        noBindCreditCardViewBinding.imgNoBind.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_credit_card_gray_payment_setting
            )
        )
        noBindCreditCardViewBinding.tvNoBindTitle.text = getString(R.string.belveren_sdk_payment_setting_no_card)
        noBindCreditCardViewBinding.btnActionAddNew.text = getString(R.string.belveren_sdk_payment_setting_add_new_card)
        noBindCreditCardViewBinding.btnActionAddNew.noDoubleClick {
            // Function to open Credit Card adding page
            this.actionAddCreditCard()
        }
    }

    /**
     * All edit actions close over this bindAclBank. Tapping another item rewires them, so the
     * actions always act on the item last opened.
     */
    internal fun setEditAclInfoAndShow(bindAclBank: BindAclBank) {
        binding.includeLyEditAcl.tvAclName.text = bindAclBank.bankShortName
        binding.includeLyEditAcl.tvLastNo.text = bindAclBank.accountLast5No

        setBankCodeImg(this, bindAclBank.bankCode, binding.includeLyEditAcl.imgBank)

        // The empty listener consumes taps on the header, so they do not reach the mask, which
        // would close the overlay.
        binding.includeLyEditAcl.lyEditAclHeader.setOnClickListener {
            // do nothing
            // Add this function to prevent user touches the background (click mask to close the edit page)
        }
        // The three action handlers must be set before the overlay becomes visible.
        setAclToTopUpClickEvent(bindAclBank)
        setAclToWithdrawToClickEvent(bindAclBank)
        setDeleteBindAclClickEvent(bindAclBank)

        showEditAclView(true)
    }

    /**
     * Starts the top-up screen with the chosen bank account.
     */
    private fun setAclToTopUpClickEvent(bindAclBank: BindAclBank) {
        binding.includeLyEditAcl.goToStoredACL.noDoubleClick {
            WalletStoredAccountLinkActivity.startActivity(this, bindAclBank)
            tag(A2091)
        }
    }

    /**
     * Starts the withdraw screen with the chosen bank account.
     */
    private fun setAclToWithdrawToClickEvent(bindAclBank: BindAclBank) {
        binding.includeLyEditAcl.goToWithdraw.noDoubleClick {
            AccountLinkWithdrawActivity.startActivity(this, bindAclBank)
            tag(A2092)
        }
    }

    /**
     * A2093 is sent as soon as the dialog is shown, before the user picks a button. Deletion runs
     * only through the dialog's delete button.
     */
    private fun setDeleteBindAclClickEvent(bindAclBank: BindAclBank) {
        binding.includeLyEditAcl.setTrashAccountlink.noDoubleClick {
            // 執意要刪除就需要執行的行為
            this.showDeleteBindAclDialog { mViewModel?.deleteBindAcl(bindAclBank) }
            tag(A2093)
        }
    }

    /**
     * The positive button is Cancel and only sends A2168. The negative button, labelled with the
     * delete-check text, runs deleteAclBankAction.
     */
    private fun showDeleteBindAclDialog(deleteAclBankAction: () -> Unit) {
        AlertUtil.show_delete(
            context = this@PaymentSettingActivity,
            title = resources.getString(R.string.belveren_sdk_payment_setting_delete_account),
            listenerPositiveButton = { _, _ ->
                tag(A2168)
            },
            positiveButtonName = getString(R.string.belveren_sdk_default_alert_btn_cancel),
            listenerNegativeButton = { _, _ -> deleteAclBankAction() },
            negativeButtonName = getString(R.string.belveren_sdk_payment_setting_delete_check)
        )
    }

    /**
     * When alias is null or empty, the alias TextView is left as it is.
     */
    internal fun setEditCreditCardInfoAndShow(bindCreditCard: BindCredtiCard) {
        if (!bindCreditCard.alias.isNullOrEmpty()) {
            binding.includeLyEditCreditCard.tvCreditCardAlias.text = bindCreditCard.alias
        }

        // Bank short name and last four digits are joined with no separator. For example, "ABC"
        // and "1234" give "ABC1234".
        binding.includeLyEditCreditCard.tvBackNameAndLastNo.text = String.format("%s%s", bindCreditCard.bankShortName, bindCreditCard.card4No)
        // A null isExpired counts as not expired, both for this label and for the screen tag
        // chosen below.
        binding.includeLyEditCreditCard.tvCreditCardExpired.isVisible = bindCreditCard.isExpired == true

        // Consumes header taps so they do not fall through to the closing mask.
        binding.includeLyEditCreditCard.lyEditCreditCardHeader.setOnClickListener {
            // do nothing
            // Add this function to prevent user touches the background (click mask to close the edit page)
        }

        if (bindCreditCard.isExpired == true) {
            tag(S2054E)
        } else {
            tag(S2053E)
        }
        this.setEditCreditCardAliasClickEvent(bindCreditCard)
        this.setEditCreditCardDataClickEvent(bindCreditCard)
        this.setDeleteCreditCardClickEvent(bindCreditCard)

        showEditCreditCardView(true)
    }

    /**
     * Opens CreditCardEditActivity in Alias mode for this card. The expiry-date handler below
     * sends the same A2114 tag in Date mode.
     */
    private fun setEditCreditCardAliasClickEvent(bindCreditCard: BindCredtiCard) {
        binding.includeLyEditCreditCard.lyEditCreditCardAlias.noDoubleClick {
            CreditCardEditActivity.startActivity(
                mActivity = this,
                cardItem = bindCreditCard,
                type = CreditCardEditActivity.Companion.EDIT_CARD_TYPE.Alias
            )
            tag(A2114)
        }
    }

    private fun setEditCreditCardDataClickEvent(bindCreditCard: BindCredtiCard) {
        binding.includeLyEditCreditCard.lyEditCreditCardExpireDate.noDoubleClick {
            CreditCardEditActivity.startActivity(
                mActivity = this,
                cardItem = bindCreditCard,
                type = CreditCardEditActivity.Companion.EDIT_CARD_TYPE.Date
            )
            tag(A2114)
        }
    }

    /**
     * Deletion is confirmed by the dialog. The card passed to deleteCreditCard is the one captured
     * when the overlay was opened.
     */
    private fun setDeleteCreditCardClickEvent(bindCreditCard: BindCredtiCard) {
        binding.includeLyEditCreditCard.lyDeleteCreditCard.noDoubleClick {
            this.showDeleteCreditCardDialog { mViewModel?.deleteCreditCard(bindCreditCard) }
        }
    }

    /**
     * S2056S is sent before the dialog opens and A2115 right after the show call returns. Either
     * button then sends S2056E. Cancel is the positive button and delete is the negative button.
     */
    private fun showDeleteCreditCardDialog(deleteCreditCardAction: () -> Unit) {
        tag(S2056S)
        AlertUtil.show_delete(
            context = this@PaymentSettingActivity,
            title = resources.getString(R.string.belveren_sdk_payment_setting_delete_creditcard),
            listenerPositiveButton = { _, _ ->
                tag(A2121)
                tag(S2056E)
            },
            positiveButtonName = getString(R.string.belveren_sdk_default_alert_btn_cancel),
            listenerNegativeButton = { _, _ ->
                deleteCreditCardAction()
                tag(A2122)
                tag(S2056E)
            },
            negativeButtonName = getString(R.string.belveren_sdk_payment_setting_delete_creditcard_check)
        )
        tag(A2115)
    }

    /**
     * Each row starts its add flow and then closes the sheet. Whether the rows are visible is set
     * by the userCouldBind*Count observers.
     */
    private fun initAddPaymentToolView() {
        // Add Acl
        binding.includeLyAddNewPaymentTool.lyAddAcl.noDoubleClick {
            this.actionAddAcl()
            this.showAddPaymentToolsView(false)
        }

        // Add Credit Card
        binding.includeLyAddNewPaymentTool.lyAddCreditCard.noDoubleClick {
            this.actionAddCreditCard()
            this.showAddPaymentToolsView(false)
        }

    }

    /**
     * The observer is registered before getAdItems requests the data. The pager is shown only when
     * the ad list is not empty.
     */
    private fun initAdViewPagerSetting() {
        val adPagerAdapter = this.setAdViewPagerAdapter()

        mViewModel?.getAdListLiveData()?.observeLifeCycle { adList ->
            adPagerAdapter.setAdList(adList)
            binding.adViewpage.isVisible = adList.isNotEmpty()
        }

        mViewModel?.getAdItems()
    }

    /**
     * The adapter's setAdCount callback forwards each ad id to the view model. The pager uses the
     * PaymentResult placement style.
     */
    private fun setAdViewPagerAdapter(): AdViewPagerAdapter {
        // 廣告頁設定
        val regExpGod = RegExpGod(this)
        val adPagerAdapter = AdViewPagerAdapter(
            callback = object : AdViewPagerAdapter.Callback {
                override fun setAdCount(adId: Long) {
                    mViewModel?.setAdCount(adId)
                }
            },
            regExpGod = regExpGod,
            context = this@PaymentSettingActivity
        )
        adPagerAdapter.setAdViewPagerStyle(PlacementType.PaymentResult)
        binding.adViewpage.adapter = adPagerAdapter

        return adPagerAdapter
    }

    /**
     * When the flag is true, MainTabbarActivity is started before this screen finishes. Otherwise
     * back only finishes this screen.
     */
    private fun setBackEvent() {
        if (isBackEventNeedOpenFirstPage) {
            MainTabbarActivity.onStartActivity(this@PaymentSettingActivity)
        }
        this.finish()
    }

    /**
     * The default back handling is not called. setBackEvent handles both toolbar and system back.
     */
    override fun onBackPressed() {
        this.setBackEvent()
    }

    /**
     * The exit screen tag is sent before the base class runs its destroy logic.
     */
    override fun onDestroy() {
        tag(S2033E)
        super.onDestroy()
    }
}
