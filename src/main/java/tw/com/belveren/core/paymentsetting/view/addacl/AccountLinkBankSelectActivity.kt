/*
 * Lets the user pick the bank to link for one AddAclFunction, leaving out banks that are already
 * bound. The companion builds the launch intent, carrying the function and the bound bank codes as
 * extras. onCreate reads these, sets up the toolbar, attaches the view-model observers and only
 * then asks the view model for the bank list. Each list that arrives becomes a searchable adapter
 * whose callback either asks the view model for the bank's web page or opens a next page. That
 * next page gets the chosen BankItem through the two top-level extensions, which write and read
 * the same extra key.
 */
package tw.com.belveren.core.paymentsetting.view.addacl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BankItem
import tw.com.belveren.core.api.res.model.BindAclBank
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentSettingSelectBankBinding
import tw.com.belveren.core.paymentsetting.model.AddAclFunction
import tw.com.belveren.core.paymentsetting.presenter.SelectAccountLinkViewModel
import tw.com.belveren.core.paymentsetting.view.addacl.otpway.AclTermsActivity
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.IntentUtil

/**
 * Writes under the same key that getSelectedBankItem reads, so the two must stay in step or the
 * next page gets null.
 */
internal fun Intent.setBindAclNextPageIntent(selectBankItem: BankItem?) {
    putExtra("SELECT_BANK_ITEM", selectBankItem)
}

/**
 * Returns null when the extra is absent, and throws ClassCastException if another Serializable
 * type sits under that key.
 */
internal fun Intent.getSelectedBankItem(): BankItem? =
    getSerializableExtra("SELECT_BANK_ITEM") as BankItem?

/**
 * 選擇要連結的銀行. Withdraw lists every bank (cooperating and not); the other functions list the
 * cooperating banks only. Banks already bound are left out.
 */
class AccountLinkBankSelectActivity : BaseMVVMActivity<SelectAccountLinkViewModel>() {

    companion object {
        private const val ADD_ACL_FUNCTION = "ADD_ACL_FUNCTION"
        private const val BIND_BANK_CODES = "BIND_BANK_CODES"

        /**
         * Only bank codes travel in the intent. For example, two bound banks give a two-item
         * string list, and a null list gives an empty ArrayList, so the extra is always present.
         */
        fun newIntent(context: Context, addAclFunction: AddAclFunction, bindAclBanks: List<BindAclBank>?) =
            Intent(context, AccountLinkBankSelectActivity::class.java).apply {
                putExtra(ADD_ACL_FUNCTION, addAclFunction)
                putStringArrayListExtra(BIND_BANK_CODES, ArrayList(bindAclBanks.orEmpty().map { it.bankCode }))
            }

        /**
         * The list passed as userCouldBindAccountCount is used exactly like bindAclBanks in the
         * other two entry points.
         */
        fun startActivity(activity: Context, addAclFunction: AddAclFunction, userCouldBindAccountCount: List<BindAclBank>?) {
            activity.startActivity(newIntent(activity, addAclFunction, userCouldBindAccountCount))
        }

        /**
         * Same intent as startActivity, but the caller's launcher receives this screen's result.
         */
        fun launchActivity(
            context: Context,
            addAclFunction: AddAclFunction,
            bindAclBanks: List<BindAclBank>?,
            launcher: ActivityResultLauncher<Intent>
        ) {
            launcher.launch(newIntent(context, addAclFunction, bindAclBanks))
        }
    }

    private lateinit var binding: BelverenSdkActivityPaymentSettingSelectBankBinding

    // Read lazily on first use; when the extra is missing, the screen behaves as ADD_PAYMENT.
    private val addAclFunction by lazy {
        intent.getSerializableObject(ADD_ACL_FUNCTION, AddAclFunction::class.java) ?: AddAclFunction.ADD_PAYMENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_payment_setting_select_bank)

        val appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        // SECOND_PAY_TOOL gets its own title, and every other function gets the select-bank title.
        appBarUpdater.setPageTitle(
            getString(
                if (addAclFunction == AddAclFunction.SECOND_PAY_TOOL) R.string.text_inter_add_new_acl
                else R.string.belveren_sdk_payment_setting_select_bank
            ), true
        )
        appBarUpdater.toolbarLayout.setBtnBackOnClick { finish() }

        val isWithdraw = addAclFunction == AddAclFunction.WITHDRAW
        // The cooperating-bank section is hidden only for WITHDRAW, the one function that lists
        // all banks.
        binding.coopbankUI.visibility = if (isWithdraw) View.GONE else View.VISIBLE

        // If mViewModel is null, nothing is observed or requested and the list stays empty.
        mViewModel?.let { vm ->
            vm.bankSelectList.observeLifeCycle { setSelectAdapter(it) }
            vm.actionToBankWebByBrowser.observeLifeCycle { IntentUtil.openWebView(this, it) }
            vm.actionToUpdate.observeLifeCycle { AlertUtil.show(this, it, null) }
            // isNeedAllBank is true only for WITHDRAW. A missing bound-codes extra becomes an
            // empty list, so no bank is left out.
            vm.getListBankInfo(
                isNeedAllBank = isWithdraw,
                bindBankCode = intent.getStringArrayListExtra(BIND_BANK_CODES).orEmpty()
            )
        }
    }

    // Runs on every emission of bankSelectList, replacing the RecyclerView's adapter and its
    // layout manager each time.
    private fun setSelectAdapter(list: SelectAccountLinkViewModel.BankSelectList) {
        val callback = object : AccountLinkOfBankSelectAdapter.Callback {
            override fun goNonCoopBankBind(clickBackItem: BankItem) =
                toNextPage(BindNonCoopBankInfoActivity::class.java, clickBackItem)

            override fun needGoAclInfoAndWeb(clickBackItem: BankItem) =
                toNextPage(AclAccountInfoActivity::class.java, clickBackItem)

            override fun needGoAclTerms(clickBackItem: BankItem) =
                toNextPage(AclTermsActivity::class.java, clickBackItem)

            // Only the bank's own web page binds this account: ask for its address and stay here.
            override fun needGoOnlyWeb(clickBackItem: BankItem) {
                mViewModel?.bankAccountAuth(this@AccountLinkBankSelectActivity, clickBackItem.bankCode)
            }
        }
        // No non-cooperating group (null): cooperating banks only, with the ones in the bind
        // history marked.
        val adapter = list.nonBankItem?.let {
            AccountLinkOfBankSelectAdapter(list.coopBankItem, it, callback)
        } ?: AccountLinkOfBankSelectAdapter(list.coopBankItem, mViewModel?.getBindToolHistory(), callback)

        binding.rView.layoutManager = LinearLayoutManager(this)
        binding.rView.adapter = adapter
        binding.edtSearch.doAfterTextChanged { adapter.filter.filter(it) }
    }

    /**
     * The next page gets the chosen bank; this screen stays, so going back returns here.
     */
    private fun toNextPage(destination: Class<out BaseActivity>, bankItem: BankItem) {
        val mIntent = Intent(this, destination)
        // Use the shared extension so the destination can read the bank back with
        // getSelectedBankItem.
        mIntent.setBindAclNextPageIntent(bankItem)
        startActivity(mIntent)
    }
}
