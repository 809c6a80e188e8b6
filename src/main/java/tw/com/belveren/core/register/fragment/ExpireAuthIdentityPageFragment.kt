package tw.com.belveren.core.register.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.databinding.BelverenSdkFragmentExpireAuthIdentityBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.register.model.ConfirmAuthIdentityModel
import tw.com.belveren.core.register.model.ExpireAuthIdentityPageModel
import tw.com.belveren.core.register.presenter.ExpireAuthIdentityPagePresenter
import tw.com.belveren.core.util.field.factory.RegExpGod

/**
 * Screen for renewing a citizen's identity card details once the earlier check has expired. The
 * host activity must implement Listener, and the page logic runs in the presenter.
 */
class ExpireAuthIdentityPageFragment : BaseFragment(), ExpireAuthIdentityPagePresenter.ViewI {

    interface Listener : BaseFragmentListener {
        fun finishExpireAuthIdentity()
    }

    private lateinit var listener: Listener

    companion object {
        val FRAGMENT_TAG_NAME: String = ExpireAuthIdentityPageFragment::class.java.name
        fun newInstance(): ExpireAuthIdentityPageFragment {
            val fragment = ExpireAuthIdentityPageFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private lateinit var mModel: ExpireAuthIdentityPageModel
    private lateinit var mPresenter: ExpireAuthIdentityPagePresenter
    private lateinit var binding: BelverenSdkFragmentExpireAuthIdentityBinding
    private var mConfirmDialogFragment: ConfirmAuthIdentityDialogFragment? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? Listener ?: throw NullPointerException("${javaClass.name} listener is null.")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_expire_auth_identity, container, false)

        val context = requireContext()
        mModel = ExpireAuthIdentityPageModel()
        mPresenter = ExpireAuthIdentityPagePresenter(context, mModel, this, listener.aquireNetworkApiProcess(), this, RegExpGod(context))
        binding.mModel = mModel
        binding.mPresenter = mPresenter

        listener.getAppBarUpdater().setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_identity_verification_information), false)
        mPresenter.init()
        // A confirm dialog restored with the activity has lost its callback, and this page does not
        // keep the form it shows, so it is closed and the form is filled in and confirmed again.
        (requireActivity().supportFragmentManager.findFragmentByTag(ConfirmAuthIdentityDialogFragment.FRAGMENT_TAG_NAME) as? ConfirmAuthIdentityDialogFragment)?.dismiss()
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The issue location comes back from SpinnerActivity here; the presenter owns the request code.
        mPresenter.onActivityResult(requestCode, resultCode, data)
    }

    fun lockButton() {
        binding.buttonDetermine.isEnabled = false
    }

    fun unlockButton() {
        binding.buttonDetermine.isEnabled = true
    }

    /**
     * A minor renews without the card's issue details.
     */
    fun hideCertificateInfoLayout() {
        binding.certificateInfoLayout.visibility = View.GONE
    }

    val issueTypeRadioGroupId: Int
        get() = binding.issueTypeRadiogroup.checkedRadioButtonId

    /**
     * Digits only so far gives the number keyboard; otherwise the text keyboard, so the leading
     * letter can be typed.
     */
    fun identityNumberKeyboardInputType(s: Editable?) {
        binding.idnoEdit.inputType = if (!s.isNullOrEmpty() && s.all { it in '0'..'9' }) {
            InputType.TYPE_CLASS_NUMBER
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
    }

    fun issueDateEditTextColor() {
        binding.issueDateEdit.setTextColor(ContextCompat.getColor(requireContext(), R.color.belveren_sdk_black_000000))
    }

    fun issueLocEditTextColor() {
        binding.issueLocEdit.setTextColor(ContextCompat.getColor(requireContext(), R.color.belveren_sdk_black_000000))
    }

    override fun showConfirmDialogFragment(confirmModel: ConfirmAuthIdentityModel) {
        dismissConfirmDialogFragment()
        mConfirmDialogFragment = ConfirmAuthIdentityDialogFragment.newInstance(confirmModel)
        mConfirmDialogFragment?.setCallBack(object : ConfirmAuthIdentityDialogFragment.OnConfirmCallback {
            override fun confirm() {
                mPresenter.callReAuthIDNOApi()
            }
        })
        mConfirmDialogFragment?.show(requireActivity().supportFragmentManager, ConfirmAuthIdentityDialogFragment.FRAGMENT_TAG_NAME)
    }

    override fun dismissConfirmDialogFragment() {
        mConfirmDialogFragment?.dismissAllowingStateLoss()
        mConfirmDialogFragment = null
    }

    override fun finishExpireAuthIdentity() {
        listener.finishExpireAuthIdentity()
    }
}
