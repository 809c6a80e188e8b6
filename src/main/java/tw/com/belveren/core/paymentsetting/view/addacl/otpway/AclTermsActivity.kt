/*
 * Shows the terms for the bank carried in the launching intent and moves on to the
 * account-and-birthday screen once they are accepted. The bank item is read lazily from the
 * intent, and its bank code maps to a terms type. The view model uses that type to fetch the
 * terms, and the HTML it returns is loaded into a web view. The OK button is enabled only while
 * the checkbox is ticked. Pressing it asks the view model to approve, and its nextStep event
 * starts the next activity through launcher, whose result goes to AddPaymentMethodResult.
 */
package tw.com.belveren.core.paymentsetting.view.addacl.otpway

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.belveren.trackingsdk.tag
import tw.com.belveren.core.api.res.model.BankItem
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentSettingTermsBinding
import tw.com.belveren.core.paymentsetting.model.AddPaymentMethodResult
import tw.com.belveren.core.paymentsetting.model.BankCode
import tw.com.belveren.core.paymentsetting.presenter.AclTermsViewModel
import tw.com.belveren.core.paymentsetting.view.addacl.getSelectedBankItem
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import v1.Beagle

class AclTermsActivity: BaseMVVMActivity<AclTermsViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(
            Beagle.ScreenTag.S2036S,
            Beagle.ScreenTag.S2036E
        )
        super.onCreate(savedInstanceState)
        binding = BelverenSdkActivityPaymentSettingTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUIComponents()
        // If the bank code maps to no terms type, getTerms is never called and the web view stays
        // empty, but both observers are still registered.
        mViewModel?.let {
            vm ->
            mTermsType?.let {
                // the approval sends the type of the terms shown
                vm.termsType = it
                vm.getTerms(it)
            }
            observeLifeCycle(vm.memberTerms) {
                // The HTML is loaded with an empty base URL and empty history URL, decoded as
                // UTF-8.
                binding.wvTerms.loadDataWithBaseURL("", it,"text/html", "UTF-8","")
            }
            observeLifeCycle(vm.nextStep) {
                // The selected bank item is passed on as it is, even when it is null.
                AclAccountInfoWithBirthdayActivity.launchActivity(this as Activity, selectBankItem, launcher)
            }
        }
    }

    private lateinit var binding: BelverenSdkActivityPaymentSettingTermsBinding

    /**
     * Lazy, so the intent is read on first use, during onCreate.
     */
    private val selectBankItem: BankItem? by lazy {
        intent.getSelectedBankItem()
    }

    /**
     * Null when the intent has no bank item or its code matches no BankCode.
     */
    private val mTermsType: TermsType? by lazy {
        BankCode.fromBankCode(selectBankItem?.bankCode)?.termType
    }

    private fun initUIComponents() {
        val mAppBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        mAppBarUpdater.toolbarLayout.setBtnBackOnClick {
            tag(Beagle.ActionTag.A2069)
            this.onBackPressedDispatcher.onBackPressed()
        }
        // noDoubleClick guards against repeated approval requests from fast taps.
        binding.btnOk.noDoubleClick {
            mViewModel?.approveMemberTerms()
            tag(Beagle.ActionTag.A2071)
        }
        // Inside the click listener, isChecked already holds the new state, so the button follows
        // the box; A2070 is tagged on every click.
        binding.chkDefault.setOnClickListener {
            if(binding.chkDefault.isChecked) {
                binding.btnOk.isEnabled = true
                tag(Beagle.EventTag.E2032)
            } else {
                binding.btnOk.isEnabled = false
                tag(Beagle.EventTag.E2033)

            }
            tag(Beagle.ActionTag.A2070)
        }
    }

    /**
     * This is registered as a field initializer, during construction, since
     * registerForActivityResult must be called before the activity is started.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        AddPaymentMethodResult.launchActivityAction(this as BaseActivity, result)
    }
}
