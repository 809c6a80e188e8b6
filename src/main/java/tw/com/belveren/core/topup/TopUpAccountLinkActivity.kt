/*
 * Lets the user top up a balance from a linked bank account. onCreate loads the account limit
 * through the payment repository, stores and shows the available amount, and only after that
 * succeeds requests member preferences through NetworkApiProcess. Callback objects built here
 * receive this activity. The amount field's watcher clamps input to availableTopUp, rewrites it
 * with commas and enables OK only when a non-maintenance account is selected and the amount is
 * above zero. OK opens a security check, and a successful result in onActivityResult sends the
 * top-up call; adding a bank goes through addAclLauncher, which reloads the bound account list on
 * success.
 */
package tw.com.belveren.core.topup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belveren.trackingsdk.tag
import java.io.Serializable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqGetBindAccountList
import tw.com.belveren.core.api.req.model.ReqTopUpByAccountLink
import tw.com.belveren.core.api.res.model.BindAclBank
import tw.com.belveren.core.api.res.model.ResGetAccountLimitInfo
import tw.com.belveren.core.api.res.model.ResGetBindAccountList
import tw.com.belveren.core.api.res.model.ResGetMemberPreferences
import tw.com.belveren.core.api.res.model.ResTopUpByAccountLink
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkActivityTopupAccountlinkBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.payment.PaymentRepository
import tw.com.belveren.core.payment.PaymentUtility
import tw.com.belveren.core.paymentsetting.model.AddAclFunction
import tw.com.belveren.core.paymentsetting.model.AddPaymentMethodResult
import tw.com.belveren.core.paymentsetting.view.addacl.AccountLinkBankSelectActivity
import tw.com.belveren.core.topup.model.TopUpAccountLinkModel
import tw.com.belveren.core.ui.KeyboardUtil
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.formatter.MoneyFormatter
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.verify.VerifySecurityActivity
import tw.com.belveren.core.verify.VerifySecurityType
import v1.Beagle

class TopUpAccountLinkActivity : BaseActivity() {

    /**
     * True when the last reformatted amount is above zero; isBtnOkEnable combines it with the
     * selected account's maintenance flag.
     */
    private var hasAmount: Boolean = false
    lateinit var mModel: TopUpAccountLinkModel
    private val paymentRepository: PaymentRepository by lazy { BelveRenCoreInjects.dependencies.paymentRepository }
    /**
     * Set only by setAclUI; isBtnOkEnable reads it, so it must be assigned before the amount
     * watcher reaches its formatting step, or an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var mSelectedBindAclBank: BindAclBank

    lateinit var accountLinkAdapter: TopUpAccountLinkListAdapter
    lateinit var binding: BelverenSdkActivityTopupAccountlinkBinding

    lateinit var mContext: Context
    lateinit var mApiProcess: NetworkApiProcess

    // 由 Intent 指定的銀行帳戶
    internal val assignBank: BindAclBank? by lazy {
        // Filled only when the screen is opened through startActivity, which writes the same
        // "BANK_LIST" key; the fragment launcher leaves it null.
        intent?.getSerializableObject("BANK_LIST", BindAclBank::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_topup_accountlink)

        mContext = this
        mModel = TopUpAccountLinkModel()
        binding.mModel = mModel

        initUIComponents()

        mApiProcess = NetworkApiProcess(mContext)
        // Hidden here only on failure; on success onGetMemberPreferences shows it again before its
        // own call.
        mApiProcess.uiComponent.showProgressDialog()

        MainScope().launch {
            paymentRepository.getAccountLimitInfo()
                .onSuccess { data: ResGetAccountLimitInfo ->
                    mModel.availableTopUp.set(data.availableTopUp)
                    // The limit is kept in mModel as the upper bound for the watcher, and
                    // converted to Int only for display.
                    binding.AvailableTopUp.text =
                        MoneyFormatter.formatNTDollar(
                            this@TopUpAccountLinkActivity,
                            data.availableTopUp.toInt()
                        )
                    // Chained inside onSuccess, so member preferences are requested only after the
                    // limit is known.
                    onGetMemberPreferences()
                }
                .onFailure { error ->
                    mApiProcess.apiErrorPresenter.handleError(error, null)
                    mApiProcess.uiComponent.hideProgressDialog()
                }
        }
    }

    private fun initUIComponents() {
        initAppBar()
        // Gives a caller waiting for a result a cancel code when the user backs out.
        setCustomOnBackPressed {
            setResult(RESULT_CANCELED)
            true
        }
        onAmountClicked()
        // The keyboard starts hidden; a tap on edtFocus moves focus to edtAmount and opens it
        // explicitly.
        KeyboardUtil.hideSoftKeyboard(binding.edtAmount)

        binding.edtFocus.noDoubleClick {
            binding.edtAmount.requestFocus()
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(binding.edtAmount, 0)
            tag(Beagle.EventTag.E2096)
        }

        // 下拉選單
        binding.lySelectAccount.noDoubleClick {
            // Toggles the dropdown: an open panel is animated closed, a closed one is shown
            // together with its mask.
            if (binding.selectBk.isShown) {
                closeSelectBK()
            } else {
                binding.selectBk.visibility = View.VISIBLE
                binding.selectMask.visibility = View.VISIBLE
                tag(Beagle.ActionTag.A2213)
            }
        }

        // 下拉選單關閉
        binding.selectMask.noDoubleClick {
            closeSelectBK()
        }
        binding.imgClose.noDoubleClick {
            closeSelectBK()
        }
        binding.btnOk.noDoubleClick {
            // Verification starts only for a non-empty amount, but the action tag is sent on every
            // tap.
            if (binding.edtAmount.text.toString() != "")
                VerifySecurityActivity.startActivityForResult(
                    this,
                    PaymentUtility.REQ_CODE_VERIFY_SECURITY_COMMON,
                    VerifySecurityType.Common
                )
            tag(Beagle.ActionTag.A2215)
        }

        binding.clAddBank.noDoubleClick {
            addAclAction()
        }
        binding.edtAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                LogUtil.log(
                    "儲值",
                    "Editable = $s ,AvailableTopUp = ${mModel.availableTopUp.get()}"
                )

                // An empty field disables OK and clears any error without touching the text.
                if (s.length == 0 || s.equals("")) {
                    binding.btnOk.isEnabled = false
                    binding.txtError.visibility = View.GONE
                    return
                }

                // 金額為 0 提示
                if (s.toString().replace("[^\\d]".toRegex(), "") == "0") {
                    binding.btnOk.isEnabled = false
                    binding.txtError.visibility = View.VISIBLE
                    binding.txtError.text =
                        BelveRenCoreInjects.getString(R.string.pp_sdk_top_up_enter_correct_amount)
                    return
                }
                // Removed so the setText calls below do not re-enter afterTextChanged; it is added
                // back after formatting.
                binding.edtAmount.removeTextChangedListener(this)

                // Non-digit characters are stripped, so "1,500" becomes 1500; digits beyond Int
                // range make toInt throw, and availableTopUp must already be loaded or the !!
                // throws.
                val au = s.toString().replace("[^\\d]".toRegex(), "").toInt()
                if (au > mModel.availableTopUp.get()!!) {
                    binding.txtError.setText(R.string.pp_sdk_top_up_up_to_upper_limit)
                    binding.txtError.visibility = View.VISIBLE
                    // Clamps over-limit input: with 3000 available, typing 5000 shows the limit
                    // message and replaces the text with "3000", which is then comma-formatted
                    // below.
                    binding.edtAmount.setText(mModel.availableTopUp.get()!!.toString())
                } else if (au > 0) {
                    binding.txtError.visibility = View.GONE
                }

                // Rewrites the digit-only value through AmountUtil.addComma and moves the cursor
                // to the end so typing continues after the last digit.
                if (binding.edtAmount.text.toString().length > 0) {
                    binding.edtAmount.setText(
                        AmountUtil.addComma(
                            binding.edtAmount.text.toString().replace("[^\\d]".toRegex(), "")
                                .toLong()
                        )
                    )
                    binding.edtAmount.setSelection(binding.edtAmount.text.length)
                    // Recomputed from the rewritten text, so a clamped or formatted value still
                    // decides whether OK is enabled.
                    hasAmount = binding.edtAmount.text.toString().replace("[^\\d]".toRegex(), "")
                        .toLong() > 0L
                    binding.btnOk.isEnabled = isBtnOkEnable()
                }

                binding.edtAmount.addTextChangedListener(this)
                // The event tag reflects whether an error message is left visible after this edit.
                if (binding.txtError.visibility == View.VISIBLE) {
                    tag(Beagle.EventTag.E2097)
                } else {
                    tag(Beagle.EventTag.E2098)
                }
            }
        })
    }

    // 是否需要在配合輸入金額時，智能控管 btnOK 是否需要enable
    private fun isBtnOkEnable(): Boolean {
        // A null isMaintain does not equal false, so an account with unknown maintenance status
        // keeps OK disabled.
        return mSelectedBindAclBank.isMaintain == false && hasAmount
    }

    internal fun addAclAction() {
        // Passes the currently bound banks, or an empty list, to the bank picker; its result
        // arrives in addAclLauncher.
        AccountLinkBankSelectActivity.launchActivity(
            this,
            AddAclFunction.ADD_PAYMENT,
            mModel.getBindAclBanks() ?: emptyList(),
            addAclLauncher
        )
    }

    private fun closeSelectBK() {
        // The mask hides at once while the panel slides down by its own height over 200 ms.
        binding.selectMask.visibility = View.INVISIBLE
        binding.selectBk.animate().translationY(binding.selectBk.height.toFloat()).setDuration(200)
            .withEndAction {
                // Resetting translation after hiding lets the next open show the panel at its
                // normal position.
                binding.selectBk.translationY = 0f
                binding.selectBk.visibility = View.GONE
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // verify from VerifySecurityActivity
        if (requestCode == PaymentUtility.REQ_CODE_VERIFY_SECURITY_COMMON) {
            if (resultCode == RESULT_OK) {
                // A fresh NetworkApiProcess is built for the top-up call, replacing the one from
                // onCreate.
                mApiProcess = NetworkApiProcess(this)
                MainScope().launchProgress(mApiProcess.uiComponent) {
                    val mApi = mApiProcess.init()
                    val mApiCall = newApiCall_TopUpByAccountLink()
                    // The amount is parsed from the field with commas and the currency text
                    // removed, so "1,500" becomes 1500; accID must have been set by setAclUI or
                    // the !! throws.
                    val mApiCallback = newApiCallback_TopUpByAccountLink(
                        mModel.bankCode.get().toString(),
                        mModel.accID.get()!!.toLong(),
                        binding.edtAmount.text.toString()
                            .replace(",", "")
                            .replace(
                                BelveRenCoreInjects.getString(R.string.pp_sdk_currency_twd_no_space),
                                ""
                            )
                            .trim()
                            .toInt()
                    )
                    mApiProcess.callApi(mApi, mApiCall, mApiCallback)
                }
            }
        }
    }

    // 取得綁定帳戶配置表
    internal fun callAPI_GetBindAccountList() {
        // Called after a bank is added successfully; the callback receives this activity.
        mApiProcess.uiComponent.showProgressDialog()
        MainScope().launch {
            val mApi = mApiProcess.init()
            val mApiCall = newApiCall_GetBindAccountList()
            val mApiCallback = newApiCallback_GetBindAccountList()
            mApiProcess.callApi(mApi, mApiCall, mApiCallback)
        }
    }

    private fun newApiCall_TopUpByAccountLink(): CommonApiCall = TopUpByAccountLinkApiCall()

    private fun newApiCall_GetBindAccountList(): CommonApiCall = GetBindAccountListApiCall()

    private fun newApiCallback_GetBindAccountList(): CommonApiCallback<ReqGetBindAccountList, ResGetBindAccountList> {
        return GetBindAccountListCallback(this)
    }

    /**
     * The account id from mModel is passed as accountLastNumber.
     */
    private fun newApiCallback_TopUpByAccountLink(
        bankCode: String,
        accountLastNumber: Long,
        amount: Int
    ): CommonApiCallback<ReqTopUpByAccountLink, ResTopUpByAccountLink> =
        TopUpByAccountLinkCallback(bankCode, accountLastNumber, amount, this)

    /**
     * Applies the account, hides the dropdown at once without the slide animation or hiding the
     * mask, and refreshes the list; accountLinkAdapter must be initialized first.
     */
    fun setUIAccountLink(bindAclBank: BindAclBank) {
        setAclUI(bindAclBank)
        binding.selectBk.visibility = View.GONE
        // 更新下拉Adapter
        accountLinkAdapter.notifyDataSetChanged()
    }

    fun setAclUI(bindAclBank: BindAclBank) {
        // Stores the selection that isBtnOkEnable reads.
        this.mSelectedBindAclBank = bindAclBank

        mModel.accID.set(bindAclBank.accID.toString())
        mModel.bankCode.set(bindAclBank.bankCode)
        binding.tvSelectBankName.text = bindAclBank.bankShortName
        // The English name row is hidden when that name is null or empty.
        binding.tvSelectBankNameEn.visibility =
            if (bindAclBank.bankShortNameEN.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvSelectBankNameEn.text = bindAclBank.bankShortNameEN
        binding.imgMaintain.visibility =
            if (bindAclBank.isMaintain == true) View.VISIBLE else View.GONE
        binding.tvAccountLast5No.text = bindAclBank.accountLast5No
        // OK is recomputed because the new account's maintenance flag may differ from the previous
        // one.
        binding.btnOk.isEnabled = isBtnOkEnable()
    }

    private fun addAmount(number: Int) {
        // Reads the current amount without commas, treating an empty field as 0.
        val nunInt =
            if (binding.edtAmount.text.toString().replace(",", "") == "") 0
            else
                binding.edtAmount.text.toString().replace(",", "").toInt()
        val amount = nunInt.toLong() + number
        // The sum is written only while it has at most five digits: 99,500 plus 500 gives 100000,
        // six digits, so it is ignored. A written value triggers the watcher, which clamps and
        // formats it.
        if (amount.toString().length < 6)
            binding.edtAmount.setText(amount.toString())

        // Sent on every preset tap, even when the sum is dropped.
        tag(Beagle.ActionTag.A2214)
    }

    private fun onAmountClicked() {
        with(binding) {
            amount100.setOnClickListener { addAmount(100) }
            amount500.setOnClickListener { addAmount(500) }
            amount1000.setOnClickListener { addAmount(1000) }
            amount2000.setOnClickListener { addAmount(2000) }
            amount3000.setOnClickListener { addAmount(3000) }
            amount5000.setOnClickListener { addAmount(5000) }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity is started, as
     * registerForActivityResult requires. The list is reloaded only when "PAYMENT_RESULT" holds a
     * result with isSuccess; missing data is ignored.
     */
    private val addAclLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            result.data?.let {
                val addPaymentMethodResult: AddPaymentMethodResult? =
                    it.getSerializableObject("PAYMENT_RESULT", AddPaymentMethodResult::class.java)
                addPaymentMethodResult?.let { addPaymentMethodResult ->
                    if (addPaymentMethodResult.isSuccess) {
                        callAPI_GetBindAccountList()
                    }
                }
            }
        }


    /**
     * Same show-progress, init, build-call, call sequence as callAPI_GetBindAccountList; the
     * callback receives this activity.
     */
    private fun onGetMemberPreferences() {
        mApiProcess.uiComponent.showProgressDialog()
        MainScope().launch {
            val mApi = mApiProcess.init()
            val mApiCall = newApiCall_GetMemberPreferences()
            val mApiCallback = newApiCallback_GetMemberPreferences()
            mApiProcess.callApi(mApi, mApiCall, mApiCallback)
        }
    }

    private fun newApiCall_GetMemberPreferences(): CommonApiCall = GetMemberPreferencesApiCall()

    private fun newApiCallback_GetMemberPreferences(): CommonApiCallback<BaseRequest, ResGetMemberPreferences> {
        return GetMemberPreferencesCallback(this)
    }

    // 解除點到空白處讓鍵盤收起
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A null event throws here. Every ACTION_DOWN hides the keyboard, including taps on the
        // amount field; an edtFocus tap reopens it afterwards in its click handler.
        LogUtil.log("鍵盤", "ev!!.action = " + ev!!.action)
        // 判斷點到空白處
        if (ev.action == MotionEvent.ACTION_DOWN) {
            hideKeyboard()
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS keeps a keyboard that the user opened explicitly from being closed by
        // this call.
        imm.hideSoftInputFromWindow(
            binding.edtAmount.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    companion object {
        /**
         * No "BANK_LIST" extra is set, so assignBank is null; the result, including the cancel
         * code from back press, goes to the fragment under reqCode.
         */
        fun startActivityForResult(fragment: Fragment, reqCode: Int) {
            val intent = Intent(fragment.context, TopUpAccountLinkActivity::class.java)
            fragment.startActivityForResult(intent, reqCode)
        }

        /**
         * Stores the bank under "BANK_LIST" for assignBank; the activity is not started for a
         * result, so the cancel code set on back press has no receiver.
         */
        fun startActivity(mActivity: BaseActivity, BankList: BindAclBank) {
            val intent = Intent(mActivity, TopUpAccountLinkActivity::class.java)
            intent.putExtra("BANK_LIST", BankList as Serializable)
            mActivity.startActivity(intent)
        }
    }
}
