/*
 * Shows the user's identity and bank details for confirmation before a bank account is linked. A
 * caller opens it through launchStartActivity with an AclInfoCheck that holds the birthday,
 * account and bank code. onCreate binds a fresh model and presenter to the layout. initData then
 * fills the model from the member's current state and the extra, and initUIComponents wires the
 * buttons and notices. initData must run first, because the notices are chosen from the bank code
 * it puts into the model. The OK button hands the result launcher to the presenter, and whatever
 * result comes back is passed on to AddPaymentMethodResult.launchActivityAction.
 */
package tw.com.belveren.core.paymentsetting.view.addacl.otpway

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.moshi.JsonClass

import java.io.Serializable

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkActivityAccountlinkBankInfoCheckBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.paymentsetting.model.AccountLinkBankInfoCheckModel
import tw.com.belveren.core.paymentsetting.model.AddPaymentMethodResult
import tw.com.belveren.core.paymentsetting.model.BankCode
import tw.com.belveren.core.paymentsetting.model.InfoCheckNotices
import tw.com.belveren.core.paymentsetting.presenter.AccountLinkBankInfoCheckPresenter
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter

import v1.Beagle

internal class AclInfoCheckActivity : BaseActivity() {

    companion object {
        private const val INFO_CHECK = "INFO_CHECK"
        fun launchStartActivity(
            mActivity: Activity,
            aclInfoCheck: AclInfoCheck,
            launcher: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(mActivity, AclInfoCheckActivity::class.java)
            intent.putExtra(INFO_CHECK, aclInfoCheck)
            launcher.launch(intent)
        }
    }

    /**
     * Null when the extra is missing; the model's birthday, account and bank code then stay null.
     */
    private val aclCheckInfo: AclInfoCheck? by lazy {
        intent.getSerializableObject(INFO_CHECK, AclInfoCheck::class.java)
    }

    private lateinit var appBarUpdater: BaseAppBarUpdater
    private lateinit var binding: BelverenSdkActivityAccountlinkBankInfoCheckBinding
    private lateinit var mModel: AccountLinkBankInfoCheckModel
    private lateinit var mPresenter: AccountLinkBankInfoCheckPresenter

    private val memberRepository: MemberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }

    /**
     * Registered as a field initializer, during construction, because the Activity Result API
     * rejects registration once the activity has started.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            AddPaymentMethodResult.launchActivityAction(this, result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Screen and back tags are set before super.onCreate runs.
        setScreenTag(Beagle.ScreenTag.S2092S, Beagle.ScreenTag.S2092E)
        setBackTag(Beagle.ActionTag.A2190)
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_accountlink_bank_info_check)
        mModel = AccountLinkBankInfoCheckModel()
        mPresenter = AccountLinkBankInfoCheckPresenter(this, mModel)
        binding.mModel = mModel
        binding.mPresenter = mPresenter

        initData()
        initUIComponents()
    }

    private fun initData() {
        // Reads one snapshot of the user state; later changes do not refresh this screen.
        val userState = memberRepository.userStateFlow.value
        // Without extras, every identity and bank field is left unset.
        if (intent != null && intent.extras != null) {
            // Overseas users are identified by uniformID rather than idNo, and the title label
            // changes to match. In both branches, Idno holds the formatted text for display and
            // fieldIdno holds the raw value.
            if (userState.isOverSea) {
                mModel.Idno.set(ConfidentialDataFormatter.formatIdCardNumber(userState.uniformID))
                mModel.fieldIdno.set(userState.uniformID)
                binding.titleIdno.setText(R.string.pp_sdk_residence_permit_number)
            } else {
                mModel.Idno.set(ConfidentialDataFormatter.formatIdCardNumber(userState.idNo))
                mModel.fieldIdno.set(userState.idNo)
            }

            mModel.linkType.set(BelveRenCoreInjects.getString(R.string.pp_sdk_link_type_plus_pay))
            mModel.BelveRenAccount.set(userState.belveRenAccount)
            mModel.birthDay.set(aclCheckInfo?.birthday)
            mModel.BankAccount.set(aclCheckInfo?.account)
            mModel.BankCode.set(aclCheckInfo?.bankCode)
        }
    }

    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.toolbarLayout.setBtnBackOnClick {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnOk.noDoubleClick {
            mPresenter.checkBankAccount(launcher)
        }

        // The code comes from the model, as set in initData, and fromBankCode can return null.
        val bankCode =
            BankCode.fromBankCode(
                mModel.BankCode.get()
            )
        showReminderByBankCode(bankCode)
    }

    private fun showReminderByBankCode(bankCode: BankCode?) {
        // A null or unmatched bank code falls back to a default-constructed InfoCheckNotices
        // instead of leaving the list without an adapter.
        val notices = bankCode?.infoCheckNotices ?: InfoCheckNotices()
        binding.recyclerViewNotices.adapter = AclBankInfoCheckNoticesAdapter(notices)
        binding.recyclerViewNotices.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Moshi generates a JSON adapter for this class, and Serializable lets it travel as an intent
     * extra.
     */
    @JsonClass(generateAdapter = true)
    data class AclInfoCheck(
        val birthday: String,
        val account: String,
        val bankCode: String
    ) : Serializable
}
