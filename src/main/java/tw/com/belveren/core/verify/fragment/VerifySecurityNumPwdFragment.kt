/*
 * Collects a numeric security password through a custom number pad and passes each keypress to a
 * presenter, which reports back through the ViewI callbacks below. There are two layouts, and
 * which one is used depends on whether the verify type is VerifyIdentity. onAttach must run first:
 * it takes the host as Listener, reads the type and back action from the arguments, and builds the
 * model and presenter that onCreateView then binds, wires to the keypad and uses to configure the
 * app bar and shortcut buttons. Results go to the host Listener, while requests to switch to
 * pattern or biometric verification go to optional listeners set through setListener.
 */
package tw.com.belveren.core.verify.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import tw.com.lanrifen.keyboard.BtnOnClickListener
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifyIdentitySecurityNumPwdBinding
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifySecurityNumPwdBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.KeyboardUtil
import tw.com.belveren.core.verify.ForgetSecurityDwpActivity
import tw.com.belveren.core.verify.VerifySecurityBackAction
import tw.com.belveren.core.verify.VerifySecurityNumPwdType
import tw.com.belveren.core.verify.VerifySecurityType
import tw.com.belveren.core.verify.model.VerifySecurityNumPwdModel
import tw.com.belveren.core.verify.presenter.VerifySecurityNumPwdPresenter
import v1.Beagle

/**
 * A simple [Fragment] subclass.
 */
class VerifySecurityNumPwdFragment : BaseFragment(), VerifySecurityNumPwdPresenter.ViewI {

    /**
     * Host callbacks. The presenter's success and error reports reach these through the matching
     * ViewI overrides further down. The BaseFragmentListener side supplies the network process and
     * app bar updater used here.
     */
    interface Listener : BaseFragmentListener {
        fun onVerifyError(data: Intent? = null)
        fun onVerifySecurityNumPwdOk(data: Intent? = null)
    }

    /**
     * Assigned in onAttach from the host context. If the host does not implement Listener,
     * attaching fails with a NullPointerException.
     */
    private lateinit var listener: Listener

    companion object {
        const val FIELD_VERIFY_TYPE = "FIELD_VERIFY_TYPE"
        const val FIELD_BACK_ACTION = "FIELD_BACK_ACTION"

        /**
         * Stores both values as serializable arguments so onAttach can read them back when the
         * fragment is recreated.
         */
        fun newInstance(
            verifyType: VerifySecurityNumPwdType,
            backAction: VerifySecurityBackAction
        ) = VerifySecurityNumPwdFragment().apply {
            arguments = Bundle().apply {
                putSerializable(FIELD_VERIFY_TYPE, verifyType)
                putSerializable(FIELD_BACK_ACTION, backAction)
            }
            setScreenTag(Beagle.ScreenTag.S21S, Beagle.ScreenTag.S21E)
            (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A64)
        }
    }

    /**
     * A failed cast is caught and only logged. The isInitialized check below then turns it into a
     * NullPointerException that names this class.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as Listener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }

        if (!this::listener.isInitialized) {
            throw NullPointerException("${this::class.java.name} listener is null.")
        }

        // requireArguments throws if no arguments were set. A missing key yields null, which fails
        // the cast to the non-null type.
        val verifyType =
            requireArguments().getSerializable(FIELD_VERIFY_TYPE) as VerifySecurityNumPwdType
        val backAction =
            requireArguments().getSerializable(FIELD_BACK_ACTION) as VerifySecurityBackAction
        model = VerifySecurityNumPwdModel()
        // The presenter is built here, before any view exists, because onCreateView reads
        // presenter.verifyType and presenter.backAction.
        presenter = VerifySecurityNumPwdPresenter(
            model, this, verifyType, backAction, PrefsDataSource,
            listener.aquireNetworkApiProcess(),
            lifecycleScope
        )

        // Must be set before onCreateView, because every later method uses this flag to pick
        // between the two bindings.
        this.mIsVerifyIdentity = verifyType == VerifySecurityNumPwdType.VerifyIdentity
    }

    /**
     * Request code passed to ForgetSecurityDwpActivity when it is started from this fragment.
     */
    private val REQ_CODE_FORGET_PWD = 1

    /**
     * Decides which of the two lateinit bindings below is initialized. Touching the other one
     * throws UninitializedPropertyAccessException.
     */
    private var mIsVerifyIdentity = false
    private lateinit var binding: BelverenSdkFragmentVerifySecurityNumPwdBinding
    private lateinit var mVerifyIdentityBinding: BelverenSdkFragmentVerifyIdentitySecurityNumPwdBinding
    private lateinit var model: VerifySecurityNumPwdModel
    private lateinit var presenter: VerifySecurityNumPwdPresenter

    /**
     * Optional. While it is null, the presenter's request to open pattern verification is dropped.
     */
    private var toSecurityPatternListener: ToSecurityPatternListener? = null
    private var toSecurityBiometricListener: ToSecurityBiometricListener? = null

    /**
     * Both parameters default to null, so passing only one of them clears the other listener.
     */
    fun setListener(
        toSecurityPatternListener: ToSecurityPatternListener? = null,
        toSecurityBiometricListener: ToSecurityBiometricListener? = null
    ) {
        this.toSecurityPatternListener = toSecurityPatternListener
        this.toSecurityBiometricListener = toSecurityBiometricListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Order matters: the binding must exist before the model, presenter and keypad listeners
        // are attached to it, and the app bar and setupUI rely on the presenter from onAttach.
        inflateBinding(inflater, container)
        setBinding()
        initUIComponents()
        initAppBar(presenter.verifyType, presenter.backAction)
        setupUI(presenter.verifyType)

        return bindingRoot()
    }

    private fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) {
        // attachToParent is false because the root is returned from onCreateView and the framework
        // adds it to the container.
        if (mIsVerifyIdentity) {
            mVerifyIdentityBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.belveren_sdk_fragment_verify_identity_security_num_pwd,
                    container,
                    false
                )
        } else {
            binding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.belveren_sdk_fragment_verify_security_num_pwd,
                    container,
                    false
                )
        }
    }

    /**
     * The same model and presenter are bound to whichever layout was inflated, so the presenter
     * can drive either one.
     */
    private fun setBinding() {
        if (mIsVerifyIdentity) {
            with(mVerifyIdentityBinding) {
                setModel(this@VerifySecurityNumPwdFragment.model)
                setPresenter(this@VerifySecurityNumPwdFragment.presenter)
            }
        } else {
            with(binding) {
                setModel(this@VerifySecurityNumPwdFragment.model)
                setPresenter(this@VerifySecurityNumPwdFragment.presenter)
            }
        }
    }

    private fun bindingRoot(): View? {
        return if (mIsVerifyIdentity) {
            mVerifyIdentityBinding.root
        } else {
            binding.root
        }
    }

    /**
     * Shows the app bar, focuses the password layout, and forces the soft keyboard to stay visible
     * without resizing the window. It then looks for the focused view inside the keypad and
     * returns early if there is none.
     */
    override fun onResume() {
        super.onResume()
        listener.getAppBarUpdater().setVisible(true)
        focusOnFieldNumPwd()
        var view: View? = null
        // Both branches set the same soft input mode and differ only in which binding's keypad is
        // searched for focus.
        if (mIsVerifyIdentity) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            view = mVerifyIdentityBinding.nkplSecurityDwp.findFocus()
        } else {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            view = binding.nkplSecurityDwp.findFocus()
        }
        logger.log("findFocus View= ${view}")
            KeyboardUtil.showSoftKeyboard(view ?: return)

    }
    /**
     * Hides the soft keyboard from whatever view inside the keypad holds focus. Nothing happens if
     * no view there is focused.
     */
    override fun onStop() {
        super.onStop()
        var view: View?
        if (mIsVerifyIdentity) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            view = mVerifyIdentityBinding.nkplSecurityDwp.findFocus()
        } else {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            view = binding.nkplSecurityDwp.findFocus()
        }
        view?.let {
            KeyboardUtil.hideSoftKeyboard(it)
        }
    }
    private fun initUIComponents() {
        // Each keypad press passes the number string to the presenter. requireContext throws if
        // the fragment is no longer attached at that moment.
        val btnOnClickListener = object : BtnOnClickListener() {
            override fun onClick(numberString: String) {
                presenter.onFieldNumPwdTextChanged(numberString, requireContext())
            }
        }
        if (mIsVerifyIdentity) {
            with(mVerifyIdentityBinding) {
                nkplSecurityDwp.setBtnOnClickListener(btnOnClickListener)
                // Tapping the password layout discards the digits entered so far and refocuses it
                // for new input.
                nkplSecurityDwp.setLayoutOnClickListener {
                    nkplSecurityDwp.clearPassword()
                    nkplSecurityDwp.passwordLayoutFocus()
                }
            }
        } else {
            with(binding) {
                nkplSecurityDwp.setBtnOnClickListener(btnOnClickListener)
                nkplSecurityDwp.setLayoutOnClickListener {
                    nkplSecurityDwp.clearPassword()
                    nkplSecurityDwp.passwordLayoutFocus()
                }
            }
        }
    }

    private fun initAppBar(
        verifyType: VerifySecurityNumPwdType,
        backAction: VerifySecurityBackAction
    ) {
        with(listener.getAppBarUpdater()) {
            // Chooses the app bar style from the verify type. For example, Common with a back
            // action whose isShowBack is false gets the safe-verify page title and no back button.
            // Any type not listed leaves the app bar as it is.
            when (verifyType) {
                VerifySecurityNumPwdType.CommonLaunch,
                VerifySecurityNumPwdType.Mature,
                VerifySecurityNumPwdType.Common,
                VerifySecurityNumPwdType.SetSecurity -> {
                    setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_safe_verify), backAction.isShowBack)
                }
                VerifySecurityNumPwdType.ChangeDevice,
                VerifySecurityNumPwdType.Strengthen,
                VerifySecurityNumPwdType.ChangeSessionId -> {
                    setLogoTitle(true, backAction.isShowBack)
                }
                // VerifyIdentity ignores backAction.isShowBack and never shows back. Its close
                // icon routes through the back-press dispatcher, so it behaves like the system
                // back button.
                VerifySecurityNumPwdType.VerifyIdentity -> {
                    listener.getAppBarUpdater().apply {
                        setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_input_payment_dwp), false)
                        setRightImage(R.drawable.ic_verify_idnetity_close) {
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * VerifyIdentity displays the user account and every other type displays the user MID. The
     * when below then decides which shortcuts to pattern or biometric verification are offered.
     */
    private fun setupUI(verifyType: VerifySecurityNumPwdType) {
        val context = requireContext()
        if (verifyType == VerifySecurityNumPwdType.VerifyIdentity) {
            model.userAccount.set(presenter.getUserAccount())
        } else {
            model.userMID.set(presenter.getUserMid())
        }
        when (verifyType) {
            // These types let the presenter enable both shortcuts. Whether each one appears is
            // decided by the presenter.
            VerifySecurityNumPwdType.CommonLaunch,
            VerifySecurityNumPwdType.Common,
            VerifySecurityNumPwdType.ChangeSessionId -> {
                presenter.showToSecurityPatternIfEnable()
                presenter.showToSecurityBiometricIfEnable(context)
            }
            // Mature and SetSecurity always hide both shortcuts.
            VerifySecurityNumPwdType.Mature,
            VerifySecurityNumPwdType.SetSecurity -> {
                model.showToSecurityPattern.set(false)
                model.showToSecurityBiometric.set(false)
            }
            // ChangeDevice and Strengthen may offer the pattern shortcut but always hide
            // biometrics.
            VerifySecurityNumPwdType.ChangeDevice,
            VerifySecurityNumPwdType.Strengthen -> {
                presenter.showToSecurityPatternIfEnable()
                model.showToSecurityBiometric.set(false)
            }
            // Only the biometric shortcut is considered here. The pattern shortcut flag is left as
            // the model has it.
            VerifySecurityNumPwdType.VerifyIdentity -> {
                presenter.showToSecurityBiometricIfEnable(context)
            }
            else -> {}
        }
    }

    private fun focusOnFieldNumPwd() {
        if (mIsVerifyIdentity) {
            mVerifyIdentityBinding.nkplSecurityDwp.passwordLayoutFocus()
        } else {
            binding.nkplSecurityDwp.passwordLayoutFocus()
        }
    }

    /**
     * Starts the forget-password flow with this fragment as the caller, using REQ_CODE_FORGET_PWD.
     */
    override fun toForgetSecurityNumPwd() {
        ForgetSecurityDwpActivity.startActivityForResult(this, REQ_CODE_FORGET_PWD)
    }

    /**
     * Does nothing if setListener was never given a pattern listener.
     */
    override fun toSecurityPattern(
        verifyType: VerifySecurityType,
        backAction: VerifySecurityBackAction
    ) {
        toSecurityPatternListener?.toSecurityPattern(verifyType, backAction)
    }

    /**
     * Does nothing if setListener was never given a biometric listener.
     */
    override fun toSecurityBiometric(
        verifyType: VerifySecurityType,
        backAction: VerifySecurityBackAction
    ) {
        toSecurityBiometricListener?.toSecurityBiometric(verifyType, backAction)
    }

    /**
     * Passes the presenter's success result straight to the host.
     */
    override fun onVerifySecurityNumPwdOk(data: Intent?) {
        listener.onVerifySecurityNumPwdOk(data)
    }

    /**
     * Passes the presenter's error result straight to the host.
     */
    override fun onVerifyError(data: Intent?) {
        listener.onVerifyError(data)
    }

    /**
     * Called by the presenter to wipe the entered digits and put focus back on the password
     * layout, so input can be retried.
     */
    override fun clearPassword() {
        if (mIsVerifyIdentity) {
            with(mVerifyIdentityBinding) {
                nkplSecurityDwp.clearPassword()
                nkplSecurityDwp.passwordLayoutFocus()
            }
        } else {
            with(binding) {
                nkplSecurityDwp.clearPassword()
                nkplSecurityDwp.passwordLayoutFocus()
            }
        }
    }


    /**
     * Extends Listener, so an object passed to setListener also provides the host callbacks.
     */
    interface ToSecurityPatternListener : Listener {
        fun toSecurityPattern(
            verifyType: VerifySecurityType,
            backAction: VerifySecurityBackAction
        )
    }

    /**
     * Extends Listener, so the biometric listener must also implement the host callbacks.
     */
    interface ToSecurityBiometricListener : Listener {
        fun toSecurityBiometric(
            verifyType: VerifySecurityType,
            backAction: VerifySecurityBackAction
        )
    }
}
