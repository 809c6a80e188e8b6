/*
 * Hosts the identity-authentication form: onCreateView inflates a data-bound layout, creates a
 * fresh page model and a presenter, binds both into the layout, passes the launch arguments to the
 * presenter and then calls init. After that the presenter drives the view through the public
 * methods here, which recolor fields, enable or disable the submit button, switch the ID keyboard,
 * read or set the issue-type selection, scroll, and open the confirmation dialog. Confirming that
 * dialog calls the presenter's callAuthIdentityApi. Activity results and the back key are also
 * forwarded to the presenter.
 */
package tw.com.belveren.core.register.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseDispatchTouchEventInterface
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentBackInterface
import tw.com.belveren.core.databinding.BelverenSdkFragmentAuthIdentityBinding
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.data.AuthAutofillInfo
import tw.com.belveren.core.register.model.AuthIdentityPageModel
import tw.com.belveren.core.register.model.ConfirmAuthIdentityModel
import tw.com.belveren.core.register.presenter.AuthIdentityPagePresenter
import tw.com.belveren.core.ui.UIUtil
import v1.Beagle

class AuthIdentityPageFragment : BaseFragment(), BaseDispatchTouchEventInterface, BaseFragmentBackInterface {
    companion object {
        val FRAGMENT_TAG_NAME: String = AuthIdentityPageFragment::class.java.name

        const val FIELD_AUTH_AUTOFILL_INFO = "field_auth_autofill_info"

        /**
         * The autofill info travels in the arguments under FIELD_AUTH_AUTOFILL_INFO, and
         * onCreateView later hands those arguments to the presenter through setBundle.
         */
        fun newInstance(authAutofillInfo: AuthAutofillInfo): AuthIdentityPageFragment {
            val fragment = AuthIdentityPageFragment()
            val bundle = Bundle()
            bundle.putSerializable(FIELD_AUTH_AUTOFILL_INFO, authAutofillInfo)
            fragment.arguments = bundle
            fragment.setScreenTag(Beagle.ScreenTag.S24S, Beagle.ScreenTag.S24E)
            (fragment.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A71)
            return fragment
        }
    }

    val fragmentTagName: String
        get() = FRAGMENT_TAG_NAME

    private var mConfirmDialogFragment: ConfirmAuthIdentityDialogFragment? = null

    private lateinit var mModel: AuthIdentityPageModel

    private lateinit var mPresenter: AuthIdentityPagePresenter

    lateinit var binding: BelverenSdkFragmentAuthIdentityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_auth_identity, container, false)
        mModel = AuthIdentityPageModel()
        // The host activity must be both a BaseActivity and a UserCompetenceInterface, because
        // either cast throws ClassCastException otherwise.
        mPresenter = AuthIdentityPagePresenter(activity as BaseActivity, mModel, this, activity as UserCompetenceInterface)
        binding.mModel = mModel
        binding.mPresenter = mPresenter

        val rootView = binding.root

        // setBundle runs before init, so the presenter already holds the arguments when init runs.
        mPresenter.setBundle(arguments)
        mPresenter.init()

        return rootView
    }

    /**
     * This and the next two setters only set the text color of their field to the black color
     * resource, and they need an attached activity because of requireActivity.
     */
    fun issueDateEditTextColor() = binding.run {
        issueDateEdit.setTextColor(ContextCompat.getColor(requireActivity(), R.color.belveren_sdk_black_000000))
    }

    fun birthDayEditTextColor() = binding.run {
        birthDayEdit.setTextColor(ContextCompat.getColor(requireActivity(), R.color.belveren_sdk_black_000000))
    }

    fun issueLocEditTextColor() = binding.run {
        issueLocEdit.setTextColor(ContextCompat.getColor(requireActivity(), R.color.belveren_sdk_black_000000))
    }


    override fun dispatchTouchEvent(ev: MotionEvent?, view: View?, activity: Activity?) = binding.run {
    }

    /**
     * 鍵盤輸入呼叫英數鍵盤
     */
    fun identityNumberKeyboardInputType(s: Editable?) = binding.run {
        // Digits only, such as "12345", give the number keypad. Any other character, as in "A123",
        // and also null or empty input give a text keyboard with the visible-password variation.
        // The keyboard therefore switches each time the content crosses between all-digit and
        // mixed.
        val inputType = if (!s.isNullOrEmpty() && s.all { it in '0'..'9' }) {
            InputType.TYPE_CLASS_NUMBER
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }

        idnoEdit.inputType = inputType
    }

    fun lockButton() = binding.run {
        buttonDetermine.isEnabled = false
    }

    // 證件/護照切換的 RadioGroup 選取項目
    var issueTypeRadioGroupId: Int
        get() = binding.issueTypeRadiogroup.checkedRadioButtonId
        set(value) {
            // Passing -1 clears the selection, and the getter returns -1 when no button is
            // checked.
            binding.issueTypeRadiogroup.check(value)
        }

    fun scrollCName() {
        // The coroutine is tied to the fragment's lifecycle, so a scroll still waiting on the 100
        // ms delay is cancelled if that scope ends first.
        lifecycleScope.launch {
            delay(100L)
            UIUtil.autoVerticalScroll(binding.scrollView1, binding.cnameText, 0)
        }
    }

    fun unlockButton() = binding.run {
        buttonDetermine.isEnabled = true
    }

    fun showConfirmDialogFragment(confirmModel: ConfirmAuthIdentityModel) {
        // Any dialog already held is dismissed first, so the field refers to one dialog at a time.
        dismissConfirmDialogFragment()
        mConfirmDialogFragment = ConfirmAuthIdentityDialogFragment.newInstance(confirmModel)
        // The callback is set before show, and the dialog copies it into its model only when its
        // view is created.
        mConfirmDialogFragment?.setCallBack(object : ConfirmAuthIdentityDialogFragment.OnConfirmCallback {
            override fun confirm() {
                mPresenter.callAuthIdentityApi()
            }
        })
        mConfirmDialogFragment?.show(
            requireActivity().supportFragmentManager,
            ConfirmAuthIdentityDialogFragment.FRAGMENT_TAG_NAME
        )
    }

    fun dismissConfirmDialogFragment() {
        // Does nothing when no dialog is held. dismissAllowingStateLoss lets this run after the
        // activity has saved its state without throwing.
        mConfirmDialogFragment?.dismissAllowingStateLoss()
        mConfirmDialogFragment = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter sees the result after the base class has handled it.
        mPresenter.onActivityResult(requestCode, resultCode, data)
    }

    // 設置返回鍵事件
    override fun backEvent() {
        mPresenter.onBack()
    }

    fun popBackStack() {
        // popBackStack is asynchronous, so the pop happens when the fragment manager runs its
        // pending operations.
        parentFragmentManager.popBackStack()
    }
}
