/*
 * Runs a pattern-lock check: the drawn pattern goes from the pattern view to the presenter, which
 * checks it and confirms it, and the presenter answers through the ViewI callbacks that this
 * fragment passes on to the host activity's Listener or to the optional biometric listener. The
 * model and presenter are built in onAttach from the fragment arguments, and onCreateView then
 * binds them to the layout, so the arguments must be set before attach. The verify type picks the
 * app bar style and whether the biometric entry is shown. A successful forgot-password flow,
 * returned as an activity result, also counts as passing verification.
 */
package tw.com.belveren.core.verify.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import tw.com.lanrifen.patternlock.PatternView
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifySecurityPatternBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.event.EnableViewToScrollInScrollView
import tw.com.belveren.core.verify.ForgetSecurityDwpActivity
import tw.com.belveren.core.verify.VerifySecurityBackAction
import tw.com.belveren.core.verify.VerifySecurityPatternType
import tw.com.belveren.core.verify.VerifySecurityPatternType.ChangeDevice
import tw.com.belveren.core.verify.VerifySecurityPatternType.ChangeSessionId
import tw.com.belveren.core.verify.VerifySecurityPatternType.Common
import tw.com.belveren.core.verify.VerifySecurityPatternType.CommonLaunch
import tw.com.belveren.core.verify.VerifySecurityPatternType.Strengthen
import tw.com.belveren.core.verify.VerifySecurityType
import tw.com.belveren.core.verify.model.VerifySecurityPatternModel
import tw.com.belveren.core.verify.presenter.VerifySecurityPatternPresenter
import v1.Beagle

class VerifySecurityPatternFragment : BaseFragment(), VerifySecurityPatternPresenter.ViewI {

    /**
     * The host activity must implement this; onAttach casts the context to it and fails the attach
     * if the cast fails.
     */
    interface Listener : BaseFragmentListener {

        fun onVerifySecurityPatternOk()

        fun toSecurityNumPwd(verifyType: VerifySecurityType, backAction: VerifySecurityBackAction)

        fun closeSoftInputMode()

        fun resetSoftInputMode()
    }

    /**
     * Optional and passed in through setListener rather than taken from the context.
     */
    interface ToSecurityBiometricListener : Listener {

        fun toSecurityBiometric(verifyType: VerifySecurityType, backAction: VerifySecurityBackAction)
    }

    private lateinit var listener: Listener
    /**
     * Stays null unless setListener gets a value, and then toSecurityBiometric does nothing.
     */
    private var toSecurityBiometricListener: ToSecurityBiometricListener? = null

    private lateinit var model: VerifySecurityPatternModel
    private lateinit var presenter: VerifySecurityPatternPresenter
    private lateinit var binding: BelverenSdkFragmentVerifySecurityPatternBinding

    /**
     * Request code for the forgot-password activity, matched again in onActivityResult.
     */
    private val REQ_CODE_FORGET_PWD = 1

    companion object {

        const val FIELD_VERIFY_TYPE = "FIELD_VERIFY_TYPE"
        const val FIELD_BACK_ACTION = "FIELD_BACK_ACTION"

        /**
         * Both values are stored as Serializable arguments and read back with casts in onAttach,
         * so a fragment made without this factory fails in requireArguments.
         */
        fun newInstance(verifyType: VerifySecurityPatternType, backAction: VerifySecurityBackAction): VerifySecurityPatternFragment {
            val fragment = VerifySecurityPatternFragment()
            Bundle().apply {
                putSerializable(FIELD_VERIFY_TYPE, verifyType)
                putSerializable(FIELD_BACK_ACTION, backAction)
                fragment.arguments = this
            }
            fragment.setScreenTag(Beagle.ScreenTag.S35S, Beagle.ScreenTag.S35E)
            return fragment
        }
    }

    fun setListener(toSecurityBiometricListener: ToSecurityBiometricListener? = null) {
        this.toSecurityBiometricListener = toSecurityBiometricListener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that is not a Listener throws ClassCastException here; it is logged, and the
        // isInitialized check below then throws with the class name.
        try {
            this.listener = context as Listener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }
        if (!this::listener.isInitialized) throw NullPointerException("${javaClass.name} listener is null.")

        // The casts throw if an argument is missing or has another type.
        val verifyType = requireArguments().getSerializable(FIELD_VERIFY_TYPE) as VerifySecurityPatternType
        val backAction = requireArguments().getSerializable(FIELD_BACK_ACTION) as VerifySecurityBackAction
        model = VerifySecurityPatternModel()
        // The presenter gets the fragment's lifecycleScope, and a new model and presenter are made
        // on every attach.
        presenter = VerifySecurityPatternPresenter(model, this, verifyType, backAction, PrefsDataSource, listener.aquireNetworkApiProcess(), context, lifecycleScope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // Matched by resetSoftInputMode, which passes the presenter's request on to the host.
        listener.closeSoftInputMode()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_verify_security_pattern,
            container,
            false
        )
        // Model and presenter already exist because onAttach runs before onCreateView.
        binding.setModel(model)
        binding.setPresenter(presenter)

        // The listener is set up first; initAppBar and setupUI then read verifyType and backAction
        // from the presenter.
        initUIComponents()
        initAppBar(presenter.verifyType, presenter.backAction)
        setupUI(presenter.verifyType)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The app bar is made visible again on each resume, in case another screen hid it.
        listener.getAppBarUpdater().setVisible(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 忘記密碼重設
        // 直接通過驗證
        if (requestCode == REQ_CODE_FORGET_PWD
            && resultCode == Activity.RESULT_OK
        ) {
            // Only an OK result for REQ_CODE_FORGET_PWD gets here; the presenter state is reset
            // first, then the host is told that verification passed.
            presenter.resetSecurityNumPwdOk()
            onVerifySecurityPatternOk()
        }
    }

    private fun initUIComponents() {
        binding.plPattern.setDisplayMode(PatternView.DisplayMode.Wrong)
        binding.plPattern.isNodeVisitRepeated(true)
        binding.plPattern.setOnPatternListener(object : PatternView.OnPatternListener {
            override fun onPatternStart() {
            }

            override fun onPatternCellAdded(pattern: List<PatternView.Cell>) {
            }

            override fun onPatternDetected(pattern: List<PatternView.Cell>) {
                logger.log("onPatternDetected")
                // The password is read from the view's patternData instead of the cell list, and
                // onConfirm runs only if checkPwd accepts it.
                val password = binding.plPattern.patternData
                if (presenter.checkPwd(password!!)) {
                    presenter.onConfirm(password)
                }
            }

            override fun onPatternCleared() {
            }
        })
        /**
         * Add EnableViewToScrollInScrollView OnTouchListener; if extend view is contained in ScrollView
         */
        binding.plPattern.setOnTouchListener(EnableViewToScrollInScrollView())
    }

    private fun initAppBar(verifyType: VerifySecurityPatternType, backAction: VerifySecurityBackAction) {
        // CommonLaunch and Common get a titled bar, while ChangeDevice, Strengthen and
        // ChangeSessionId get the logo bar; any other type leaves the app bar unchanged.
        // backAction decides whether back is shown.
        when (verifyType) {
            CommonLaunch,
            Common -> listener.getAppBarUpdater().setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_safe_verify), backAction.isShowBack)
            ChangeDevice,
            Strengthen,
            ChangeSessionId,
            -> listener.getAppBarUpdater().setLogoTitle(true, backAction.isShowBack)
            else -> {
            }
        }
    }

    private fun setupUI(verifyType: VerifySecurityPatternType) {
        val context: Context = requireContext()
        // The number-password entry is shown for every verify type.
        model.userMID.set(presenter.getUserMID())
        model.showToSecurityNumDwp.set(true)

        // For CommonLaunch, Common and ChangeSessionId the presenter decides whether to show
        // biometrics, using the context. ChangeDevice and Strengthen always hide it, and other
        // types leave the model as it is.
        when (verifyType) {
            CommonLaunch,
            Common,
            ChangeSessionId,
            -> presenter.showToSecurityBiometricIfEnable(context)
            ChangeDevice,
            Strengthen -> model.showToSecurityBiometric.set(false)
            else -> {
            }
        }
    }

    override fun toForgetSecurityNumPwd() {
        // The result comes back in onActivityResult with REQ_CODE_FORGET_PWD.
        ForgetSecurityDwpActivity.startActivityForResult(this, REQ_CODE_FORGET_PWD)
    }

    override fun toSecurityNumPwd(verifyType: VerifySecurityType, backAction: VerifySecurityBackAction) {
        listener.toSecurityNumPwd(verifyType, backAction)
    }

    override fun toSecurityBiometric(verifyType: VerifySecurityType, backAction: VerifySecurityBackAction) {
        // Goes to the optional listener, not to the required host Listener.
        toSecurityBiometricListener?.toSecurityBiometric(verifyType, backAction)
    }

    override fun onVerifySecurityPatternOk() {
        listener.onVerifySecurityPatternOk()
    }

    override fun clearPassword() {
        // Called by the presenter to remove the drawn pattern from the view.
        binding.plPattern.clearPattern()
    }

    override fun resetSoftInputMode() {
        listener.resetSoftInputMode()
    }
}
