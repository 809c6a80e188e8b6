/*
 * Runs a screen that withdraws balance to a linked bank account. onCreate inflates the layout,
 * wires the click handlers and subscribes to the view model. It then asks for balance info, seeded
 * with the bank from the launching intent. The view model sends state back through LiveData and a
 * uiState flow, and the screen shows the chosen bank, balance, fee and total cost. OK asks the
 * view model for a confirmation overlay, and confirming passes a security check before the
 * withdrawal request goes out. Results from the bank picker and from top-up reload the balance
 * info.
 */
package tw.com.belveren.core.paymentsetting.view.withdrow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BindAclBank
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.ActivityAclWithdrawBinding
import tw.com.belveren.core.databinding.IncludeLayoutConfirmWithdrawBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.payment.addAmountTextChangeListener
import tw.com.belveren.core.paymentsetting.presenter.AclWithdrawViewModel
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.formatter.MoneyFormatter
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.verify.VerifySecurityType
import v1.Beagle

class AclWithdrawActivity : BaseMVVMActivity<AclWithdrawViewModel>() {
    lateinit var binding: ActivityAclWithdrawBinding
    /**
     * The confirmation overlay included in the main layout; it is assigned in onCreate from
     * binding, so it can only be touched after that.
     */
    private lateinit var alertConfirmBinding: IncludeLayoutConfirmWithdrawBinding
    /**
     * Holds the watcher currently attached to edAmount so it can be detached when the balance
     * changes; otherwise each balance update would stack one more listener on the field.
     */
    private var inputWithdrawTextWatcher: TextWatcher? = null

    /**
     * Read once, on first access; it is null when startActivity was given no bank, and
     * getWithdrawBalanceInfo then receives null.
     */
    private val selectedBindAclBank: BindAclBank? by lazy {
        intent.getSerializableObject(SELECTED_BANK, BindAclBank::class.java)
    }

    /**
     * Handles the bank picker's result. The picked bank, the close flag and the refresh flag are
     * each checked on their own, so one result can update the selection and also finish or reload.
     */
    private val selectWithdrawBankLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data
                ?.getSerializableObject(SELECTED_BANK, BindAclBank::class.java)
                ?.let { bankAccount ->
                    mViewModel?.setSelectedAcl(bankAccount)
                }

            // A missing intent or extra counts as false, so the screen closes only when the picker
            // sets this flag explicitly.
            if (it.data?.getBooleanExtra(IS_EMPTY_BIND_BANK_TO_CLOSE, false) == true) {
                finish()
            }

            // Passes null rather than a bank, the same as a launch with no bank extra.
            if (it.data?.getBooleanExtra(DELETE_DEFAULT_SHOULD_REFRESH, false) == true) {
                mViewModel?.getWithdrawBalanceInfo(null)
            }
        }

    /**
     * Any return from the top-up flow reloads the balance, whatever its result code.
     */
    private val paymentSettingActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mViewModel?.getWithdrawBalanceInfo(null)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        setBackTag(Beagle.ActionTag.A2161)
        super.onCreate(savedInstanceState)
        // binding has to be set before initUIComponents and initViewModel, because both read it.
        binding = ActivityAclWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)
        alertConfirmBinding = binding.alertWithdrawConfirm
        initUIComponents()
        initViewModel()
        mViewModel?.getWithdrawBalanceInfo(selectedBindAclBank)
    }

    private fun initViewModel() {
        mViewModel?.apply {
            userSelectedAclLiveData.observe(this@AclWithdrawActivity) {
                // A null selection leaves the previously shown bank on screen.
                it ?: return@observe
                setAclInfo(it)
            }

            // The balance is shown with commas, and the amount watcher is rebuilt with 0 and the
            // balance as its limits; for example, a balance of 1500 gives the limits 0 and 1500.
            observeLifeCycle(allTotalCoinsLiveData) {
                binding.tvAllTotalCoins.text = AmountUtil.addComma(
                    this@AclWithdrawActivity,
                    CurrencyType.TWD,
                    it.toLong()
                )

                inputWithdrawTextWatcher?.let { watcher -> binding.edAmount.removeTextChangedListener(watcher) }
                inputWithdrawTextWatcher =
                    binding.edAmount.addAmountTextChangeListener(0, it.toLong()) { money ->
                        binding.btnOk.isEnabled = money > 0
                        setWithdrawAmount(money)
                    }
            }

            // A free withdrawal hides both the fee row and its divider; otherwise both are shown.
            observeLifeCycle(isWithdrawFreeLiveData) {
                binding.lyHandlingCharge.isVisible = !it
                binding.viewHandleCharge.isGone = it
            }

            observeLifeCycle(totalCostLiveData) {
                binding.tvTotalCost.text = it
            }

            observeLifeCycle(withdrawAmountLiveData) {
            }

            // null closes the overlay, and a value fills it and opens it.
            observeLifeCycle(showWithdrawalConfirm) {
                if (it == null) {
                    alertConfirmBinding.checkAlert.isVisible = false
                } else {
                    setWithdrawalConfirmAlert(it)
                }
            }

            observeLifeCycle(showSuccessResult) {
                AccountLinkWithDrawResultActivity.onStartActivity(this@AclWithdrawActivity, it)
            }

            observeLifeCycle(showFailedResult) {
                AccountLinkWithDrawResultActivity.onStartActivityFail(
                    this@AclWithdrawActivity,
                    it.first,
                    it.second
                )
            }

            lifecycleScope.launch {
                // The uiState collection runs only while the screen is STARTED; it is cancelled on
                // stop and restarted on the next start.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        // True only when an alert is requested and isNegativeBalancesShow is
                        // false. distinctUntilChanged shows the alert again only after the value
                        // has gone false and then back to true.
                        uiState.map {
                            !it.isNegativeBalancesShow && it.showNegativeBalancesAlert
                        }.distinctUntilChanged().collectLatest {
                            if (it) {
                                AlertUtil.showNegativeBalanceAlert(
                                    this@AclWithdrawActivity, { _, _ ->
                                        goToTopUp()
                                    },
                                    null
                                )
                                // Called right after the alert is requested, not from its button.
                                onClearNegativeBalancesAlert()
                            }
                        }
                    }
                }
                // 若要在多個 Flow 當中加入 collect，
                // new coroutine (launch) 的方式新增就好
            }
        }
    }

    /**
     * The top-up result returns through paymentSettingActivityResultLauncher, which reloads the
     * balance.
     */
    private fun goToTopUp() {
        BelverenFunctionEntry.goToTopUp(
            this,
            "ACTION_TO_FORWARD_SCAN",
            paymentSettingActivityResultLauncher
        )
    }

    /**
     * Hides the keyboard, then fills the overlay. The bank line reads as short name plus last five
     * digits, with the English short name on a second line only when it is present.
     */
    private fun setWithdrawalConfirmAlert(withdrawalConfirm: AclWithdrawViewModel.WithdrawalConfirm) {
        hideKeyboard()
        alertConfirmBinding.TotalCoins.text =
            AmountUtil.addComma(
                this@AclWithdrawActivity,
                withdrawalConfirm.currencyType,
                withdrawalConfirm.totalAmount
            )
        alertConfirmBinding.belveRenAccount.text = withdrawalConfirm.userAccount
        alertConfirmBinding.bankInfo.text =
            withdrawalConfirm.bindAclBank.run {
                if (bankShortNameEN.isNullOrEmpty()) {
                    "$bankShortName $accountLast5No"
                } else {
                    "$bankShortName $accountLast5No " +
                            "\n$bankShortNameEN"
                }
            }
        alertConfirmBinding.txtHandlingCharge.text = AmountUtil.addComma(
            this@AclWithdrawActivity,
            withdrawalConfirm.currencyType,
            withdrawalConfirm.handleCharge
        )
        // A fee of 0 hides the fee row entirely.
        alertConfirmBinding.lyHandleCharge.isVisible = withdrawalConfirm.handleCharge > 0
        // The withdrawal amount is formatted as TWD, while the total and the fee use
        // withdrawalConfirm.currencyType.
        alertConfirmBinding.tvWithdrawalAmount.text = AmountUtil.addComma(
            this@AclWithdrawActivity,
            CurrencyType.TWD,
            withdrawalConfirm.withdrawAmount
        )
        alertConfirmBinding.txtDate.text = withdrawalConfirm.withdrawTime
        // Both handlers are set again each time the overlay opens, so they capture the current
        // withdrawalConfirm and submit its bank and amount.
        alertConfirmBinding.btnCancel.noDoubleClick {
            alertConfirmBinding.checkAlert.isVisible = false
        }

        alertConfirmBinding.btnCheck.noDoubleClick {
            // addWithdrawBalance is called only from the callback given to the security check,
            // never directly from the button.
            startVerifySecurityCheckAndToGo(
                this,
                VerifySecurityType.Common
            ) {
                mViewModel?.addWithdrawBalance(
                    withdrawalConfirm.bindAclBank,
                    withdrawalConfirm.withdrawAmount
                )
            }
        }

        alertConfirmBinding.checkAlert.isVisible = true
    }

    /**
     * Labels the bank as real-time when isCooperativeBank is true. The English name view is hidden
     * when that name is null or empty.
     */
    private fun setAclInfo(bankAccount: BindAclBank) {
        binding.apply {
            tvBankType.text =
                if (bankAccount.isCooperativeBank()) {
                    BelveRenCoreInjects.getString(R.string.pp_sdk_real_time_deposit)
                } else {
                    BelveRenCoreInjects.getString(R.string.pp_sdk_non_real_time_deposit)
                }
            tvSelectBankName.text = bankAccount.bankShortName
            tvSelectBankNameEn.apply {
                text = bankAccount.bankShortNameEN
                isVisible = bankAccount.bankShortNameEN.isNullOrEmpty().not()
            }
            tvAccountLast5No.text = bankAccount.accountLast5No
            tvHandlingCharge.text = MoneyFormatter.formatNTDollar(
                this@AclWithdrawActivity,
                bankAccount.handlingCharge,
                true
            )
        }
    }

    /**
     * Every touch-down anywhere hides the keyboard, and the event is still passed to super, so
     * views receive their touches as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        LogUtil.log("鍵盤", "ev!!.action = " + ev!!.action)
        if (ev.action == MotionEvent.ACTION_DOWN) hideKeyboard()

        return super.dispatchTouchEvent(ev)
    }

    private fun initUIComponents() {
        initAppBar()
        // The touch-down first hides the keyboard through dispatchTouchEvent, and this click
        // handler then focuses the field and asks for the keyboard again.
        binding.lyInputAmount.noDoubleClick {
            binding.edAmount.requestFocus()
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.showSoftInput(binding.edAmount, 0)
            tag(Beagle.EventTag.E2093)
        }

        // OK does not submit anything; the view model checks bank maintenance and may then emit
        // showWithdrawalConfirm.
        binding.btnOk.noDoubleClick {
            tag(Beagle.ActionTag.A2163)
            mViewModel?.checkBankMaintainStateAndShowConfirmAlert()
        }

        binding.lyBankInfo.noDoubleClick {
            tag(Beagle.ActionTag.A2162)
            // Passes the current selection, which may be null; the picker's result comes back to
            // selectWithdrawBankLauncher.
            val selectedAcl = mViewModel?.userSelectedAclLiveData?.value
            BindAccountListSelectActivity.startActivity(
                this,
                selectedAcl,
                selectWithdrawBankLauncher
            )
        }
    }

    /**
     * Uses the amount field's window token, with HIDE_NOT_ALWAYS as the flag.
     */
    private fun hideKeyboard() {
        val inputManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        inputManager.hideSoftInputFromWindow(binding.edAmount.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Intent keys used both for launching this screen and for reading the picker's result.
     */
    companion object {
        const val SELECTED_BANK = "SELECTED_BANK"
        const val IS_EMPTY_BIND_BANK_TO_CLOSE = "EMPTY_BIND_BANK_TO_CLOSE"

        // 是否更新預設提領
        const val DELETE_DEFAULT_SHOULD_REFRESH = "DELETE_DEFAULT_SHOULD_REFRESH"

        fun startActivity(
            context: Context,
            bindAclBank: BindAclBank?,
            launcher: ActivityResultLauncher<Intent>? = null,
        ) {
            val intent = Intent(context, AclWithdrawActivity::class.java)
            // The bank extra is added only when a bank is given.
            bindAclBank?.let { intent.putExtra(SELECTED_BANK, it) }
            // launch returns Unit, which is never null, so startActivity runs only when launcher
            // is null; with a launcher, the caller receives this screen's result.
            launcher?.launch(intent) ?: context.startActivity(intent)
        }
    }
}
