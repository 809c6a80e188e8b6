/*
 * Collects a bank account number for a chosen bank and asks the view model to authorise it. The
 * bank passed in the intent goes to the view model, which drives the screen's state flows. Text
 * edits and post office account type choices flow back in. The OK button starts authorisation, and
 * a URL from the view model opens a web view that closes the screen when it finishes.
 */
package tw.com.belveren.core.paymentsetting.view.addacl

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.req.model.ReqBankAccountAuth
import tw.com.belveren.core.api.res.model.BankItem
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentSettingAccountInfoBinding
import tw.com.belveren.core.paymentsetting.presenter.AclAccountInfoViewModel
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.IntentUtil
import v1.Beagle

internal class AclAccountInfoActivity : BaseMVVMActivity<AclAccountInfoViewModel>() {
    lateinit var binding: BelverenSdkActivityPaymentSettingAccountInfoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // These are set ahead of super.onCreate, so the base class's onCreate sees these tags if
        // it reads them.
        setScreenTag(Beagle.ScreenTag.S81S, Beagle.ScreenTag.S81E)
        setBackTag(Beagle.ActionTag.A173)
        super.onCreate(savedInstanceState)
        binding = BelverenSdkActivityPaymentSettingAccountInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUIComponents()
        observer()
        // With no bank item in the extras, no bank code is set.
        selectBankItem?.let {
            mViewModel?.setBankCode(it)
        }
    }

    private fun initUIComponents(){
        initAppBar()
        // noDoubleClick guards the button so a quick second tap should not start a second
        // authorisation request.
        binding.btnOk.noDoubleClick {
            mViewModel?.bankAccountAuth()
            tag(Beagle.ActionTag.A174)
        }
        binding.edtBankAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Every edit sends the whole current text, not just the change, so the view model
            // always holds the full account number.
            override fun afterTextChanged(s: Editable?) {
                mViewModel?.setInputBankAccount(s.toString())
            }

        })
        binding.edtBankAccount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                tag(Beagle.EventTag.E2028)
            }
        }
        binding.edtBankAccount.setOnClickListener {
            tag(Beagle.ActionTag.A2067)
        }
    }

    private fun observer(){
        // repeatOnLifecycle here uses the activity's lifecycle, so the collectors start at
        // STARTED, are cancelled below it and start again on each return to STARTED.
        mViewModel?.viewModelScope?.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    mViewModel?.showBankName?.filterNotNull()?.collect {
                        binding.accountlink.text = it
                    }
                }

                launch {
                    mViewModel?.accountLengthLimit?.filterNotNull()?.collect {
                        // This replaces every filter on the field with one length cap, so a limit
                        // of 14 stops typing at the fourteenth character.
                        binding.edtBankAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it))
                    }
                }

                launch {
                    mViewModel?.showPostOfficeUi?.filterNotNull()?.collect {
                        binding.postUI.visibility = if (it) View.VISIBLE else View.GONE
                        if (it) {
                            // Each true value sets the radio group listener again, replacing the
                            // previous one, so repeated emissions leave one listener.
                            setUpPostOfficeUI()
                        }
                    }
                }

                launch {
                    mViewModel?.isButtonEnable?.filterNotNull()?.collect {
                        binding.btnOk.isEnabled = it
                        if(it){
                            tag(Beagle.EventTag.E2031)
                        }else{
                            tag(Beagle.EventTag.E2029)
                        }
                    }
                }

                launch {
                    // Unlike the other flows, nulls are not filtered here, and tag E2030 is sent
                    // on every emission, whether the error is shown or hidden.
                    mViewModel?.isErrorLengthVisible?.collect {
                        binding.txtError.visibility = if (it) View.VISIBLE else View.GONE
                        tag(Beagle.EventTag.E2030)
                    }
                }

                launch {
                    mViewModel?.errorLengthMessage?.filterNotNull()?.collect {
                        binding.txtError.text = it
                    }
                }

                launch {
                    mViewModel?.actionToBankWebByBrowser?.filterNotNull()?.collect {
                        IntentUtil.openWebView(
                            ctx = this@AclAccountInfoActivity,
                            url = it,
                            afterAction = {
                                finish()
                            }
                        )
                    }
                }
            }
        }
    }
    /**
     * The extras are read on first use, which is in onCreate; the key "BANK_ITEM" must match the
     * one the caller put in the intent.
     */
    private val selectBankItem: BankItem? by lazy {
        intent.extras?.getSerializableObject(
            "BANK_ITEM",
            BankItem::class.java
        )
    }

    internal fun setUpPostOfficeUI() {
        binding.issueTypeRadiogroup.setOnCheckedChangeListener { _, integer ->
            when (integer) {
                R.id.issue_type_radiobutton1 -> mViewModel?.setPostOfficeAccountType(ReqBankAccountAuth.PostOfficeAccountType.PASSBOOK)
                R.id.issue_type_radiobutton2 -> mViewModel?.setPostOfficeAccountType(ReqBankAccountAuth.PostOfficeAccountType.GIRO)
            }
        }
    }
}
