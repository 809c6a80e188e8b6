/*
 * Shows a confirmation screen with a user's bank-account link details before the account check
 * runs. onCreate builds the data-bound layout and creates one model, which it shares with the
 * presenter and the binding. It then fills that model from the stored user info and the launching
 * intent's extras, and only after that sets up the app bar, the OK button and a note that depends
 * on the bank. Tapping OK hands the check to the presenter. Going back, by toolbar arrow or system
 * back, relaunches the birthday-entry activity with the bank extras passed on and closes this one.
 */
package tw.com.belveren.core.paymentsetting

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityAccountlinkBankInfoCheckBinding
import tw.com.belveren.core.paymentsetting.model.AccountLinkBankInfoCheckModel
import tw.com.belveren.core.paymentsetting.model.BankCode
import tw.com.belveren.core.paymentsetting.presenter.AccountLinkBankInfoCheckPresenter
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter

import v1.Beagle

class AclInfoCheckActivity : BaseActivity() {
    private lateinit var binding: BelverenSdkActivityAccountlinkBankInfoCheckBinding
    private lateinit var mPresenter: AccountLinkBankInfoCheckPresenter
    private lateinit var mModel: AccountLinkBankInfoCheckModel
    private lateinit var appBarUpdater: BaseAppBarUpdater

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S2092S, Beagle.ScreenTag.S2092E)
        setBackTag(Beagle.ActionTag.A2190)

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.belveren_sdk_activity_accountlink_bank_info_check
        )

        mModel = AccountLinkBankInfoCheckModel()
        // The presenter and the layout get the same model instance, so the values written in
        // initData are what the binding displays and what the presenter works with.
        mPresenter = AccountLinkBankInfoCheckPresenter(this, mModel)
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        // initData has to run before initUIComponents, because the note selection below reads the
        // model's bank code.
        initData()
        initUIComponents()
    }

    private fun initData() {
        val userInfo = UserInfoUtil.getUserInfo(this)
        // With no intent or no extras the method returns before any model field is set, so every
        // field keeps its initial value.
        val data = intent ?: return
        val extras = data.extras ?: return

        // This branch is taken when userInfo is null or isOverSea is false or null. The else
        // branch runs only when isOverSea is true, so userInfo is known to be non-null there.
        if (userInfo?.isOverSea != true) {
            mModel.run {
                // idno holds the formatted form shown on screen, while fieldIdno keeps the
                // unformatted number.
                idno.set(ConfidentialDataFormatter.formatIdCardNumber(userInfo?.idno))
                fieldIdno.set(userInfo?.idno)
            }
        } else {
            // 海外外國人
            mModel.run {
                idno.set(ConfidentialDataFormatter.formatIdCardNumber(userInfo.uniformID))
                fieldIdno.set(userInfo.uniformID)
            }
            // For overseas users the label changes, because the field now shows the uniform ID
            // rather than an ID card number.
            binding.titleIdno.setText(R.string.belveren_sdk_auth_identity_foreigner_page_uniform_id_text_name)
        }
        mModel.run {
            linkType.set(resources.getString(R.string.belveren_sdk_default_company_name))
            belveRenAccount.set(userInfo?.belveRenAccount)
            // Missing BirthDay or ACLAccountID extras fall back to an empty string. BANKCODE has
            // no default and can be null.
            birthDay.set(extras.getString("BirthDay", ""))
            bankAccount.set(extras.getString("ACLAccountID", ""))
            bankCode.set(intent.getStringExtra("BANKCODE"))
        }
    }

    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.setPageTitle(getString(R.string.belveren_sdk_accountlink_check_title), false)
        appBarUpdater.toolbarLayout.apply {
            setLeftArrowVisibility(true)
            setBtnBackOnClick{
                BackEvent()
            }
        }

        binding.btnOk.noDoubleClick {
            val userInfo = UserInfoUtil.getUserInfo(this)
            userInfo?.belveRenAccount
            mPresenter.funCheckBankAccount()
        }

        //處理特規字眼
        val bankCode = BankCode.fromBankCode(mModel.BankCode.get() as String?)
        // Each recognised bank code chooses which note block is visible. Any other result shows
        // the general txtNoteUI block and hides txtNoteUI3.
        when(bankCode) {
            // This is the only case that also hides txtNoteUI1.
            BankCode.ACL_103 -> {
                binding.txtNoteUI.visibility = View.VISIBLE
                binding.txtNoteUI3.visibility = View.GONE
                binding.txtNoteUI1.visibility = View.GONE
            }
            BankCode.ACL_050_TBB -> {
                binding.txtNoteUI.visibility = View.GONE
                binding.txtNoteUI3.visibility = View.VISIBLE
                binding.txtNote3.text = getString(R.string.belveren_sdk_payment_setting_account_check_note_050_TBB)
            }
            BankCode.ACL_806 -> {
                binding.txtNoteUI.visibility = View.GONE
                binding.txtNoteUI3.visibility = View.VISIBLE
                binding.txtNote3.text = getString(R.string.belveren_sdk_payment_setting_account_ctbc_check_note3)
            }
            // This case keeps the general note but replaces its limit text with a bank-specific
            // string.
            BankCode.ACL_012 -> {
                binding.txtNoteUI.visibility = View.VISIBLE
                binding.txtNoteUI3.visibility = View.GONE
                binding.txtLimitinfo.text = resources.getString(R.string.belveren_sdk_payment_setting_account_ctbc_check_note1_1)
            }
            BankCode.ACL_009_CHB -> {
                binding.txtNoteUI.visibility = View.GONE
                binding.txtNoteUI3.visibility = View.VISIBLE
                binding.txtNote3.text = getString(R.string.belveren_sdk_payment_setting_account_check_note_009_CHB)
            }
            else -> {
                binding.txtNoteUI.visibility = View.VISIBLE
                binding.txtNoteUI3.visibility = View.GONE
            }
        }
    }

    /**
     * super is not called, so system back goes through BackEvent instead of simply finishing this
     * activity.
     */
    override fun onBackPressed() {
        BackEvent()
    }

    fun BackEvent() {
        // Starts the previous step explicitly and passes on the BindBankCode list and BANKCODE
        // taken from this activity's own intent.
        val intent = Intent(this, AclAccountBirthdayInfoActivity::class.java)
        intent.putExtra(
            "BindBankCode",
            getIntent().getStringArrayListExtra("BindBankCode")
        )
        intent.putExtra("BANKCODE", getIntent().getStringExtra("BANKCODE"))
        startActivity(intent)
        // finish removes this screen, so the back stack does not return here after the birthday
        // screen opens.
        finish()
    }
}
