/*
 * An Android screen that fetches the bank list from a bank-info API, filters it according to how
 * the screen was entered, and routes the user's choice to the next account-linking step. Every
 * companion launcher except the plain one first writes an entry type to
 * PrefsDataSource.paymentSettingEntrance, and some also attach bank codes under BINDBANKCODE or a
 * "BackCode" flag. The activity reads that shared preference and those extras back in onCreate,
 * the API callback and back handling, so the launcher must store them before the activity starts.
 * On a successful response, the filtered lists go into a RecyclerView adapter whose filter is
 * driven by the search box. A tap either opens another activity carrying the bank code or starts a
 * bank account auth API call.
 */
package tw.com.belveren.core.paymentsetting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqBankAccountAuth
import tw.com.belveren.core.api.req.model.ReqGetListBankInfo
import tw.com.belveren.core.api.res.model.CoopBankItem
import tw.com.belveren.core.api.res.model.ResBankAccountAuth
import tw.com.belveren.core.api.res.model.ResGetListBankInfo
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentSettingSelectBankBinding
import tw.com.belveren.core.payment.PaymentUtility
import tw.com.belveren.core.paymentsetting.model.PaymentSettingSelectBankModel
import tw.com.belveren.core.paymentsetting.presenter.PaymentSettingSelectBankPresenter
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle

class AccountLinkBankSelectActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key for a list of bank code strings; the list filters the bank list, steers
         * back handling in the withdraw case, and is forwarded unchanged by intentToNextPage.
         */
        const val BINDBANKCODE = "BindBankCode"

        /**
         * Attaches no extras, so the list filters later read a null code list: the withdraw branch
         * removes nothing and the payment branch keeps every coop bank.
         */
        fun onStartActivity(mActivity: Activity, fromType: ACCOUNTLINK_ENTRANCE) {
            val mIntent = Intent(mActivity, AccountLinkBankSelectActivity::class.java)
            LogUtil.log("入口-accountlink", "fromtype = $fromType")
            setAccountLinkEntranceInLocal(fromType)
            mActivity.startActivity(mIntent)
        }

        /**
         * Always stores the REGISTER entrance, whatever the caller is. Under REGISTER the success
         * callback shows all coop banks, so here the attached code list only matters when
         * intentToNextPage forwards it. Any non-empty BackCode becomes the fixed extra "1"; its
         * own value is not passed on.
         */
        fun onStartActivity(mActivity: Activity, BackCode: String, bankCodeList: ArrayList<String>?) {
            val mIntent = Intent(mActivity, AccountLinkBankSelectActivity::class.java)
            PrefsDataSource.paymentSettingEntrance = ACCOUNTLINK_ENTRANCE.FROMTYPE_REGISTER.status
            mIntent.putExtra(BINDBANKCODE, bankCodeList)
            if (BackCode != "") {
                mIntent.putExtra("BackCode", "1")
            }
            mActivity.startActivity(mIntent)
        }

        /**
         * Same as the entrance-only launcher, plus the "BackCode" flag. onBackEvent reads that
         * flag only for the withdraw entrance.
         */
        fun onStartActivity(mActivity: Activity, fromtype: ACCOUNTLINK_ENTRANCE, BackCode: String) {
            val mIntent = Intent(mActivity, AccountLinkBankSelectActivity::class.java)
            LogUtil.log("入口-accountLink", "fromType = $fromtype")
            setAccountLinkEntranceInLocal(fromtype)
            if (BackCode != "") {
                mIntent.putExtra("BackCode", "1")
            }
            mActivity.startActivity(mIntent)
        }

        /**
         * Attaches the bank code list only for PAYMENT and WITHDRAW, the two entrances whose
         * response branches read it. An entrance not matched here leaves whatever value the
         * preference already held.
         */
        fun onStartActivity(mActivity: Activity, fromType: ACCOUNTLINK_ENTRANCE, bankCodeList: ArrayList<String>?) {
            val mIntent = Intent(mActivity, AccountLinkBankSelectActivity::class.java)
            LogUtil.log("入口-accountLink", "fromType = $fromType")
            when (fromType) {
                ACCOUNTLINK_ENTRANCE.FROMTYPE_PAYMENT -> {
                    PrefsDataSource.paymentSettingEntrance = ACCOUNTLINK_ENTRANCE.FROMTYPE_PAYMENT.status
                    mIntent.putExtra(BINDBANKCODE, bankCodeList)
                }
                ACCOUNTLINK_ENTRANCE.FROMTYPE_REGISTER -> {
                    PrefsDataSource.paymentSettingEntrance = ACCOUNTLINK_ENTRANCE.FROMTYPE_REGISTER.status
                }
                ACCOUNTLINK_ENTRANCE.FROMTYPE_WITHDRAW -> {
                    PrefsDataSource.paymentSettingEntrance = ACCOUNTLINK_ENTRANCE.FROMTYPE_WITHDRAW.status
                    mIntent.putExtra(BINDBANKCODE, bankCodeList)
                }
                ACCOUNTLINK_ENTRANCE.FROMTYPE_INTER_TRANS -> {
                    PrefsDataSource.paymentSettingEntrance = ACCOUNTLINK_ENTRANCE.FROMTYPE_INTER_TRANS.status
                }
                ACCOUNTLINK_ENTRANCE.FROMTYPE_SETTING_SECOND_PAY_TOOL -> {
                    PrefsDataSource.paymentSettingEntrance = ACCOUNTLINK_ENTRANCE.FROMTYPE_SETTING_SECOND_PAY_TOOL.status
                }
                else -> {}
            }
            mActivity.startActivity(mIntent)
        }

        /**
         * Writes no entrance, so the screen behaves according to whatever value the last launcher
         * left in the preference.
         */
        fun onStartActivity(mActivity: Activity) {
            val mIntent = Intent(mActivity, AccountLinkBankSelectActivity::class.java)
            mActivity.startActivity(mIntent)
        }

        /**
         * The value named resultCode is passed as the request code, so the fragment's result
         * handler must match on it.
         */
        fun onStartActivityForResult(mFragment: Fragment, fromType: ACCOUNTLINK_ENTRANCE, BackCode: String, resultCode: Int) {
            val mIntent = Intent(mFragment.context, AccountLinkBankSelectActivity::class.java)
            LogUtil.log("入口-accountlink", "fromtype = $fromType")
            setAccountLinkEntranceInLocal(fromType)
            if (BackCode != "") {
                mIntent.putExtra("BackCode", "1")
            }
            mFragment.startActivityForResult(mIntent, resultCode)
        }

        /**
         * The result comes back through the callback registered with the given launcher; no extras
         * are attached.
         */
        fun onStartActivityForResult(activity: Activity, fromType: ACCOUNTLINK_ENTRANCE, activityResultLauncher: ActivityResultLauncher<Intent>) {
            val mIntent = Intent(activity, AccountLinkBankSelectActivity::class.java)
            setAccountLinkEntranceInLocal(fromType)
            activityResultLauncher.launch(mIntent)
        }

        /**
         * This preference is how the entrance reaches the new activity instance, so it must be
         * written before startActivity or launch. An unmatched value keeps the previous entrance.
         */
        private fun setAccountLinkEntranceInLocal(fromType: ACCOUNTLINK_ENTRANCE) {
            LogUtil.log("入口-accountlink", "fromtype = $fromType")
            when (fromType) {
                ACCOUNTLINK_ENTRANCE.FROMTYPE_PAYMENT -> {
                    PrefsDataSource.paymentSettingEntrance = ACCOUNTLINK_ENTRANCE.FROMTYPE_PAYMENT.status
                }
                ACCOUNTLINK_ENTRANCE.FROMTYPE_REGISTER -> {
                    PrefsDataSource.paymentSettingEntrance = ACCOUNTLINK_ENTRANCE.FROMTYPE_REGISTER.status
                }
                ACCOUNTLINK_ENTRANCE.FROMTYPE_WITHDRAW -> {
                    PrefsDataSource.paymentSettingEntrance = ACCOUNTLINK_ENTRANCE.FROMTYPE_WITHDRAW.status
                }
                ACCOUNTLINK_ENTRANCE.FROMTYPE_INTER_TRANS -> {
                    PrefsDataSource.paymentSettingEntrance = ACCOUNTLINK_ENTRANCE.FROMTYPE_INTER_TRANS.status
                }
                ACCOUNTLINK_ENTRANCE.FROMTYPE_SETTING_SECOND_PAY_TOOL -> {
                    PrefsDataSource.paymentSettingEntrance = ACCOUNTLINK_ENTRANCE.FROMTYPE_SETTING_SECOND_PAY_TOOL.status
                }
                else -> {}
            }
        }
    }

    private lateinit var binding: BelverenSdkActivityPaymentSettingSelectBankBinding
    private lateinit var mModel: PaymentSettingSelectBankModel
    private lateinit var mPresenter: PaymentSettingSelectBankPresenter
    private lateinit var appBarUpdater: BaseAppBarUpdater
    /**
     * Replaced by the filter helpers when the bank list response arrives. nonCoopBankList is
     * filled only in the withdraw branch.
     */
    private var coopBankList = ArrayList<CoopBankItem>()
    private var nonCoopBankList = ArrayList<CoopBankItem>()
    /**
     * Loaded from preferences in onCreate; internal so other classes in the module can read it.
     */
    internal var mAppName = ""

    /** Records the presenter's action tag. */
    fun setCopeActionTag(actionTag: Beagle.ActionTag) = tag(actionTag)

    /** Records the presenter's event tag. */
    fun setEventActionTag(eventTag: Beagle.EventTag) = tag(eventTag)

    override fun onCreate(savedInstanceState: Bundle?) {
        this.setScreenTag(Beagle.ScreenTag.S2088S, Beagle.ScreenTag.S2088E)
        this.setBackTag(Beagle.ActionTag.A2180)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.belveren_sdk_activity_payment_setting_select_bank
        )
        mModel = PaymentSettingSelectBankModel()
        mPresenter = PaymentSettingSelectBankPresenter(this, mModel)
        mAppName = PrefsDataSource.getLaunchAppName()

        // Must run after binding and mPresenter are assigned, because it uses both.
        initUIComponents()

        val uiCall = NetworkApiProcess(this)
        // The request runs under the progress UI of uiCall. The callback object below does all the
        // list filtering and builds the adapter once the response succeeds.
        MainScope().launchProgress(uiCall.uiComponent) {
            uiCall.executeApiCall(newApiCall_GetListBankInfo(), newApiCallback_GetListBankInfo())
        }
    }

    private fun initUIComponents() {
        val layout = binding.toolbarLayout
        this.appBarUpdater = BaseAppBarUpdater(layout)

        // Uses the generic bank-selection title unless the entrance is INTER_TRANS or
        // SETTING_SECOND_PAY_TOOL, which get the add-new title.
        val pageTitle = if (PrefsDataSource.paymentSettingEntrance != ACCOUNTLINK_ENTRANCE.FROMTYPE_INTER_TRANS.status &&
            PrefsDataSource.paymentSettingEntrance != ACCOUNTLINK_ENTRANCE.FROMTYPE_SETTING_SECOND_PAY_TOOL.status
        ) {
            getString(R.string.belveren_sdk_payment_setting_select_bank)
        } else {
            getString(R.string.text_inter_add_new_acl)
        }

        appBarUpdater.setPageTitle(pageTitle, false)

        // 返回鍵
        appBarUpdater.toolbarLayout.setLeftArrowVisibility(true)
        appBarUpdater.toolbarLayout.setBtnBackOnClick {
            onBackEvent()
        }

        // EditText 監聽
        binding.edtSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mPresenter.setEventTag(Beagle.EventTag.E2077)
                mPresenter.setActionTag(Beagle.ActionTag.A2062)
            }
        }
    }

    internal fun newApiCall_GetListBankInfo(): CommonApiCall {
        return getListBankInfoApiCall()
    }

    internal fun newApiCallback_GetListBankInfo(): CommonApiCallback<ReqGetListBankInfo, ResGetListBankInfo> {
        return object : CommonApiCallback<ReqGetListBankInfo, ResGetListBankInfo>() {

            /**
             * Asks for the full bank list. The filtering by entrance happens in
             * onResponseDataSuccess below.
             */
            override suspend fun prepareReqData(): ReqGetListBankInfo = ReqGetListBankInfo(ReqGetListBankInfo.ALL_BANK)

            /**
             * Three cases. Withdraw hides coopbankUI and removes already-bound codes from both
             * lists. Payment keeps only coop banks whose code was passed in. Any other entrance
             * shows every coop bank. Example: coop banks A, B, C with passed codes [B] give A, C
             * for withdraw and only B for payment.
             */
            override suspend fun onResponseDataSuccess(resDecObj: ResGetListBankInfo) {
                val paymentSettingEntrance = PrefsDataSource.paymentSettingEntrance
                if (paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_WITHDRAW.status) { //提領
                    binding.coopbankUI.visibility = View.GONE
                    filterToNoBindBankCodeForAllBanks(resDecObj.coopBank, resDecObj.nonCoopBank)
                    setSelectAdapter(coopBankList, nonCoopBankList)
                } else {
                    if (paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_PAYMENT.status) { //自動付款選擇銀行
                        binding.coopbankUI.visibility = View.VISIBLE
                        filterToNoBindBanksCodeForCoopBanksByAvailableBindBankCodes(resDecObj.coopBank)
                        setSelectAdapter(coopBankList, null)
                    } else {
                        binding.coopbankUI.visibility = View.VISIBLE
                        getAllCoopBankCodeList(resDecObj)
                        setSelectAdapter(coopBankList, null)
                    }
                }
            }

            override fun getResDataClass(): Class<ResGetListBankInfo> {
                return ResGetListBankInfo::class.java
            }
        }
    }

    /**
     * Replaces coopBankList with every coop bank from the response. No codes are read from the
     * intent.
     */
    private fun getAllCoopBankCodeList(resDecObj: ResGetListBankInfo) {
        coopBankList = arrayListOf()
        coopBankList.clear()
        coopBankList.addAll(resDecObj.coopBank)
    }

    /**
     * Duplicate codes in the extra are dropped before matching. An absent extra removes nothing.
     * When no non-coop list is given, nonCoopBankList keeps its current contents.
     */
    private fun filterToNoBindBankCodeForAllBanks(
        coopBankCodeArrayList: ArrayList<CoopBankItem>,
        nonCoopBankCodeArrayList: ArrayList<CoopBankItem>? = null
    ) {
        val availableBindBankCodeList = intent.getStringArrayListExtra(BINDBANKCODE)?.distinct()
        coopBankList.clear()
        coopBankList.addAll(noBindBankCodeListByBind(coopBankCodeArrayList, availableBindBankCodeList))
        if (nonCoopBankCodeArrayList != null) {
            nonCoopBankList.clear()
            nonCoopBankList.addAll(noBindBankCodeListByBind(nonCoopBankCodeArrayList, availableBindBankCodeList))
        }
    }

    /**
     * toList copies the input, so the caller's list is not modified. The result keeps items whose
     * bankCode is not in alreadyBindBankCodes; for example, [A, B, C] with [B] gives [A, C]. A
     * null code list returns every item.
     */
    private fun noBindBankCodeListByBind(bankCodeArrayList: ArrayList<CoopBankItem>, alreadyBindBankCodes: List<String>?): List<CoopBankItem> {
        return bankCodeArrayList.toList().let {
            if (alreadyBindBankCodes != null) {
                it.filterNot { item -> alreadyBindBankCodes.contains(item.bankCode) }
            } else {
                it
            }
        }
    }

    /**
     * Checks the PAYMENT entrance again. If the entrance is anything else, coopBankList is left
     * untouched.
     */
    private fun filterToNoBindBanksCodeForCoopBanksByAvailableBindBankCodes(coopBankCodeArrayList: ArrayList<CoopBankItem>) {
        if (PrefsDataSource.paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_PAYMENT.status) {
            val availableBindBankCodeList = intent.getStringArrayListExtra(BINDBANKCODE)?.distinct()
            coopBankList.clear()
            coopBankList.addAll(noBindBankCodeListByAvailableBind(coopBankCodeArrayList, availableBindBankCodeList))
        }
    }

    /**
     * This does the opposite of noBindBankCodeListByBind and keeps only the listed codes: [A, B,
     * C] with [B] gives [B]. A null list keeps every item, while an empty list keeps none.
     */
    private fun noBindBankCodeListByAvailableBind(bankCodeArrayList: ArrayList<CoopBankItem>, availableBindBankCodes: List<String>?): List<CoopBankItem> {
        return ArrayList<CoopBankItem>().apply {
            if (availableBindBankCodes != null) {
                addAll(bankCodeArrayList.filter { availableBindBankCodes.contains(it.bankCode) })
            } else {
                addAll(bankCodeArrayList)
            }
        }
    }

    /**
     * Called from the adapter callback for banks that need only the web step. The request and
     * response handling come from bankAccountAuthApiCallback, which is given this activity.
     */
    fun doBankAccountAuth(BankCode: String) {
        val uiCall = NetworkApiProcess(this)
        MainScope().launchProgress(uiCall.uiComponent) {
            uiCall.executeApiCall(newApiCall_BankAccountAuth(), newApiCallback_BankAccountAuth(BankCode))
        }
    }

    internal fun newApiCall_BankAccountAuth(): CommonApiCall {
        return bankAccountAuthApiCall()
    }

    internal fun newApiCallback_BankAccountAuth(bankCode: String): CommonApiCallback<ReqBankAccountAuth, ResBankAccountAuth> {
        return bankAccountAuthApiCallback(bankCode, this)
    }

    /**
     * Sends system back through the same routing as the toolbar arrow.
     */
    override fun onBackPressed() {
        onBackEvent()
    }

    /**
     * Every finish, including the ones in onBackEvent and intentToNextPage, plays the
     * slide-out-to-right exit while the incoming screen stays still.
     */
    override fun finish() {
        super.finish()
        this.overridePendingTransition(
            R.anim.no_change,
            R.anim.slide_out_from_left_to_right
        )
    }

    /**
     * Only the withdraw entrance has special routing. A "BackCode" of "1" just finishes; a missing
     * or empty code list also finishes. A non-empty list opens AccountLinkWithdrawActivity with
     * action BACK_EVENT_FINISH before finishing. Every other entrance simply finishes.
     */
    private fun onBackEvent() {
        LogUtil.log("提領", "PrefsDataSource.getPaymentSettingEntrance(this) = ${PrefsDataSource.paymentSettingEntrance}")
        LogUtil.log("提領", "intent.getStringArrayListExtra(BINDBANKCODE) = ${this.intent.getStringArrayListExtra(BINDBANKCODE) == null}")
        if (PrefsDataSource.paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_WITHDRAW.status) {
            // A missing extra gives null, and Kotlin's nullable equals then returns false, so it
            // falls through to the list checks.
            if (this.intent.getStringExtra("BackCode").equals("1")) {
                finish()
            } else {
                LogUtil.log("提領", "111")
                if (intent.getStringArrayListExtra(BINDBANKCODE) == null) {
                    LogUtil.log("提領", "222")
                    finish()
                } else {
                    // The non-null assertion relies on the null check just above, which reads the
                    // same extra from the same intent.
                    if (intent.getStringArrayListExtra(BINDBANKCODE)!!.isEmpty()) {
                        LogUtil.log("提領", "333")
                        finish()
                    } else {
                        LogUtil.log("提領", "444")
                        val intentToWithdraw = Intent(this, AccountLinkWithdrawActivity::class.java)
                        intentToWithdraw.action = "BACK_EVENT_FINISH"
                        startActivity(intentToWithdraw)
                        finish()
                    }
                }
            }
        } else if (PrefsDataSource.paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_PAYMENT.status ||
            PrefsDataSource.paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_SETTING_SECOND_PAY_TOOL.status
        ) {
            finish()
        } else {
            LogUtil.log("提領", "finish")
            finish()
        }
    }

    /**
     * Builds the adapter and wires the search box; it runs once per successful response.
     */
    private fun setSelectAdapter(coopBankList: ArrayList<CoopBankItem>, nonCoopBankList: ArrayList<CoopBankItem>?) {
        // Routes each kind of tap. Terms and account info open their own activities, web-only
        // banks start the auth API call, and non-coop banks open the binding form.
        val callback = object : AccountLinkOfBankSelectAdapter.Callback {
            override fun needGoAclTerms(clickBackItem: CoopBankItem) {
                tag(Beagle.ActionTag.A2065)
                intentToNextPage(AclTermsActivity::class.java, clickBackItem)
            }

            override fun needGoAclInfoAndWeb(clickBackItem: CoopBankItem) {
                tag(Beagle.ActionTag.A2064)
                intentToNextPage(AclAccountInfoActivity::class.java, clickBackItem)
            }

            override fun needGoOnlyWeb(clickBackItem: CoopBankItem) {
                doBankAccountAuth(clickBackItem.bankCode)
            }

            override fun goNonCoopBankBind(clickBackItem: CoopBankItem) {
                intentToNextPage(BindNonCoopBankInfoActivity::class.java, clickBackItem)
            }
        }

        // The two-list constructor is used only when non-coop banks remain, which happens only in
        // the withdraw branch.
        val adapter = if (nonCoopBankList.isNullOrEmpty()) {
            AccountLinkOfBankSelectAdapter(
                coopBankList, mPresenter,
                callback
            )
        } else {
            AccountLinkOfBankSelectAdapter(
                coopBankList, nonCoopBankList, mPresenter,
                callback
            )
        }

        binding.rView.layoutManager = LinearLayoutManager(this)
        binding.rView.adapter = adapter
        // Keeps up to 1000 off-screen item views attached instead of sending them to the recycled
        // pool.
        binding.rView.setItemViewCacheSize(1000)

        binding.edtSearch.doAfterTextChanged {
            // Every text change passes the current text to the adapter's Filter, which re-filters
            // the shown banks.
            adapter.filter.filter(it)
        }
    }

    /**
     * Sends the bank code, the short name as formatted by PaymentUtility.setBankShortName, and the
     * incoming code list unchanged. The screen then finishes, so back from the next page does not
     * return here.
     */
    private fun <T : BaseActivity> intentToNextPage(destinationClassName: Class<in T>, selectBankItem: CoopBankItem) {
        val mIntent = Intent(this, destinationClassName)
        mIntent.putExtra("BANKCODE", selectBankItem.bankCode)
        mIntent.putExtra("BANKSHORTBANK", PaymentUtility.setBankShortName(selectBankItem.bankShortName))
        mIntent.putExtra(BINDBANKCODE, intent.getStringArrayListExtra(BINDBANKCODE))
        startActivity(mIntent)
        finish()
    }
}
