/*
 * Collects the current number password from the keypad and the ID number, and enables confirm
 * whenever the presenter's checkAllFields passes. The presenter reads the password through
 * numPassword and calls back into toForgetSecurityNumPwd, onVerifySecurityNumPwdOk and
 * clearPassword. The host must implement Listener, which supplies the network process and the app
 * bar, and hears when the check succeeds. onAttach has to run before onCreateView, which builds
 * the model, the presenter and the binding in that order.
 */
package tw.com.belveren.core.verify.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.config.FieldConfig
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.UIUtil
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.verify.ForgetSecurityDwpActivity
import tw.com.belveren.core.verify.model.VerifySecurityNumPwdBeforeResetNumPwdModel
import tw.com.belveren.core.verify.presenter.VerifySecurityNumPwdBeforeResetNumPwdPresenter
import tw.com.lanrifen.keyboard.BtnOnClickListener

/**
 * First step of the number password reset: the current password and the ID number are checked
 * (SecurityPwdCheck) before a new password may be set.
 */
class VerifySecurityNumPwdBeforeResetNumPwdFragment : BaseFragment(),
    VerifySecurityNumPwdBeforeResetNumPwdPresenter.ViewI {

    companion object {
        private const val REQ_CODE_FORGET_PWD = 1

        fun newInstance(): VerifySecurityNumPwdBeforeResetNumPwdFragment {
            return VerifySecurityNumPwdBeforeResetNumPwdFragment().apply { arguments = Bundle() }
        }
    }

    interface Listener : BaseFragmentListener {
        fun onVerifySecurityNumPwdOk()
    }

    private lateinit var binding: BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBinding
    private lateinit var model: VerifySecurityNumPwdBeforeResetNumPwdModel
    private lateinit var presenter: VerifySecurityNumPwdBeforeResetNumPwdPresenter
    private lateinit var listener: Listener

    /**
     * Read from the keypad view on demand, so it only works after onCreateView has set binding;
     * reading it earlier throws, as binding is lateinit.
     */
    override val numPassword: String
        get() = binding.nkplSecurityDwp.password

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at once if the host does not implement Listener, since onCreateView needs it for
        // the network process.
        listener = context as? Listener ?: throw NullPointerException("${javaClass.name} listener is null.")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.belveren_sdk_fragment_verify_security_num_pwd_before_reset_num_pwd, container, false
        )
        val context = requireContext()
        model = VerifySecurityNumPwdBeforeResetNumPwdModel()
        // Starts the ID number as an empty string, so the binding and the presenter's checks do
        // not begin from an unset value.
        model.identityNumber.set("")
        // Gets this fragment as its ViewI, so the presenter's callbacks arrive at the overrides
        // below.
        presenter = VerifySecurityNumPwdBeforeResetNumPwdPresenter(
            context, model, this, PrefsDataSource, listener.aquireNetworkApiProcess(), RegExpGod(context)
        )
        binding.model = model
        binding.presenter = presenter
        initUIComponents()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume, so the title comes back when this page returns to the front.
        listener.getAppBarUpdater().setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_reset_dwp), false)
    }

    /**
     * The confirm button follows the check of both fields, rerun on each password digit and each
     * edit of the ID number.
     */
    private fun initUIComponents() {
        // Starts disabled; in this class only the two listeners below can enable it.
        binding.tvConfirm.isEnabled = false
        UIUtil.autoCapitalize(binding.etIdentityNumber, FieldConfig.IDENTITY_NUMBER_MAX_LENGTH)
        binding.nkplSecurityDwp.setBtnOnClickListener(object : BtnOnClickListener() {
            // The check reads the whole password through numPassword, not the pressed key.
            override fun onClick(numberString: String) {
                binding.tvConfirm.isEnabled = presenter.checkAllFields()
            }
        })
        binding.etIdentityNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                binding.tvConfirm.isEnabled = presenter.checkAllFields()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    override fun toForgetSecurityNumPwd() {
        // Started from this fragment, so any result comes back here under REQ_CODE_FORGET_PWD.
        ForgetSecurityDwpActivity.startActivityForResult(this, REQ_CODE_FORGET_PWD)
    }

    override fun onVerifySecurityNumPwdOk() {
        listener.onVerifySecurityNumPwdOk()
    }

    override fun clearPassword() {
        // Confirm is disabled together with the clear, so it matches the emptied keypad until the
        // next key press reruns the check.
        binding.nkplSecurityDwp.clearPassword()
        binding.tvConfirm.isEnabled = false
    }
}
