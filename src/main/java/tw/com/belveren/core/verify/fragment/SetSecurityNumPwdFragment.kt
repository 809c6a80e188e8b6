/*
 * Hosts a numeric security-password screen with a first field and a confirmation field, whose
 * behaviour depends on a SetSecurityNumPwdType passed in the fragment arguments. onCreateView
 * builds the model and presenter, binds both to the layout, wires keypad callbacks that forward
 * each entered number string to the presenter, and locks the confirmation field. The presenter
 * then drives the screen through the ViewI methods: it reads both field values, unlocks or focuses
 * the confirmation field, hides the keyboard and reports success, which is passed on to the host's
 * Listener. Create the fragment with newInstance so the type argument exists before onCreateView
 * reads it.
 */
package tw.com.belveren.core.verify.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.lanrifen.keyboard.BtnOnClickListener
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.databinding.BelverenSdkFragmentSetSecurityNumPwdBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.KeyboardUtil
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.verify.SetSecurityNumPwdType
import tw.com.belveren.core.verify.model.SetSecurityNumPwdModel
import tw.com.belveren.core.verify.presenter.SetSecurityNumPwdPresenter

class SetSecurityNumPwdFragment : BaseFragment(), SetSecurityNumPwdPresenter.ViewI {

    interface Listener : BaseFragmentListener {
        fun onSetSecurityNumPwdOk()
    }

    /**
     * Instance Fields.
     */
    private lateinit var listener: Listener

    private lateinit var binding: BelverenSdkFragmentSetSecurityNumPwdBinding

    private lateinit var model: SetSecurityNumPwdModel

    private lateinit var presenter: SetSecurityNumPwdPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the host context does not implement Listener, the cast throws ClassCastException. The
        // exception is logged and the field stays uninitialized, so the check below turns that
        // case into a NullPointerException that stops attachment.
        try {
            listener = context as Listener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }

        if (!::listener.isInitialized) {
            throw NullPointerException("${javaClass.name} listener is null.")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflate data binding layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_set_security_num_pwd, container, false)

        /**
         * Initialize fields.
         */
        val context = requireContext()
        // requireArguments throws when no arguments were set, and the cast fails if the stored
        // value is not a SetSecurityNumPwdType, so this line depends on the bundle built by
        // newInstance.
        val type = requireArguments().getSerializable(FIELD_SET_TYPE) as SetSecurityNumPwdType

        model = SetSecurityNumPwdModel()

        // The network process is taken from the listener, so this step relies on onAttach having
        // already assigned it.
        presenter = SetSecurityNumPwdPresenter(
            model,
            this,
            type,
            RegExpGod(context),
            listener.aquireNetworkApiProcess(),
            PrefsDataSource,
            context
        )

        binding.model = model
        binding.presenter = presenter

        // Initialize UI components.
        initUIComponents()

        // Initialize AppBar.
        initAppBar(presenter.setType)

        // Init field-numpwd-again.
        enableFieldNumPwdAgain(false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The app bar is made visible again on every resume, not only on first creation.
        listener.getAppBarUpdater().setVisible(true)

        /**
         * Delay focusing on the password field and showing the soft keyboard.
         */
        binding.root.postDelayed({

            // Inside the 800 ms delayed callback, the keyboard is shown for whichever view already
            // holds focus. Otherwise the first password field is focused and focus is looked up
            // again. If still nothing is focused, the callback returns without showing the
            // keyboard.
            val view: View = binding.root.findFocus() ?:
            run {
                focusOnFieldNumPwd()
                binding.root.findFocus() ?: return@postDelayed
            }

            KeyboardUtil.showSoftKeyboard(view)

        }, 800L)
    }

    /**
     * The presenter reads the raw password from the keypad view here, not from the bound model.
     */
    override fun getFieldNumPwdValue(): String {
        return binding.nkplSecurityPwd.password
    }

    override fun getFieldNumPwdAgainValue(): String {
        return binding.nkplSecurityPwdAgain.password
    }

    private fun focusOnFieldNumPwd() {
        binding.nkplSecurityPwd.passwordLayoutFocus()
    }

    override fun enableFieldNumPwdAgain(isEnable: Boolean) {
        binding.nkplSecurityPwdAgain.lockInput(!isEnable)
    }

    override fun focusOnFieldNumPwdAgain() {
        binding.nkplSecurityPwdAgain.layoutPerformClick()
    }

    override fun hideSoftKeyboard() {
        KeyboardUtil.hideSoftKeyboard(binding.root)
    }

    override fun onSetSecurityNumPwdOk() {
        listener.onSetSecurityNumPwdOk()
    }

    /**
     * Initialize UI components.
     */
    private fun initUIComponents() {

        binding.nkplSecurityPwd.apply {

            setBtnOnClickListener(object : BtnOnClickListener() {
                override fun onClick(numberString: String) {
                    presenter.onFieldNumPwdTextChanged(numberString)
                }
            })

            // Tapping the first field restarts entry: both fields are cleared, the confirmation
            // field is locked again and its hint is emptied, so entry begins again from the first
            // field.
            setLayoutOnClickListener {
                binding.nkplSecurityPwd.clearPassword()
                binding.nkplSecurityPwd.passwordLayoutFocus()

                binding.nkplSecurityPwdAgain.clearPassword()

                enableFieldNumPwdAgain(false)

                model.numPwdAgainHint.set("")
            }
        }

        binding.nkplSecurityPwdAgain.apply {

            setBtnOnClickListener(object : BtnOnClickListener() {
                override fun onClick(numberString: String) {
                    presenter.onFieldNumPwdAgainTextChanged(numberString)
                }
            })

            // Tapping the confirmation field clears and refocuses only that field, and the first
            // field's value is kept.
            setLayoutOnClickListener {
                binding.nkplSecurityPwdAgain.clearPassword()
                binding.nkplSecurityPwdAgain.passwordLayoutFocus()
            }
        }
    }

    /**
     * Initialize AppBar.
     */
    private fun initAppBar(setType: SetSecurityNumPwdType) {

        val appBar = listener.getAppBarUpdater()

        // First shows the logo title, and Mature shows the reset string as its page title. Forget
        // and Reset get an empty page title; they differ from Mature only in the boolean passed as
        // the second argument, which is false for Mature and true for them.
        when (setType) {
            SetSecurityNumPwdType.First -> appBar.setLogoTitle(true, true)
            SetSecurityNumPwdType.Mature -> appBar.setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_reset_dwp), false)
            SetSecurityNumPwdType.Forget, SetSecurityNumPwdType.Reset -> appBar.setPageTitle("", true)
        }

    }

    companion object {

        const val FIELD_SET_TYPE = "FIELD_SET_TYPE"

        /**
         * Stores setType under FIELD_SET_TYPE as a Serializable, which onCreateView reads back and
         * casts to SetSecurityNumPwdType.
         */
        fun newInstance(setType: SetSecurityNumPwdType): SetSecurityNumPwdFragment {

            val fragment = SetSecurityNumPwdFragment()

            val args = Bundle()
            args.putSerializable(FIELD_SET_TYPE, setType)
            fragment.arguments = args

            return fragment
        }
    }

}
