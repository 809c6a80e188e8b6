/*
 * Shows the identity number entry screen for SMS verification and passes the verified result to
 * the host activity. The host must implement Listener. onAttach captures it, and onCreateView uses
 * its network process to build the model, the presenter and the binding. Each edit of the identity
 * field asks the presenter to check the fields. The confirm button state arrives separately
 * through setConfirmEnabled. Back handling is delegated to the presenter, and its callBackPressed
 * View callback is forwarded to the host.
 */
package tw.com.belveren.core.verify.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.res.model.ResSendAuthSMS
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentBackInterface
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.config.FieldConfig
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifyIdNoBinding
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.UIUtil
import tw.com.belveren.core.util.field.factory.RegExpFactory
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.verify.SMSType
import tw.com.belveren.core.verify.model.VerifyIdNoModel
import tw.com.belveren.core.verify.presenter.VerifyIdNoPresenter

import v1.Beagle

class VerifyIdNoFragment : BaseFragment(), BaseFragmentBackInterface, VerifyIdNoPresenter.View {

    companion object {

        /**
         * Sets the screen start and end tags on the new fragment, together with an empty arguments
         * bundle.
         */
        fun newInstance(): VerifyIdNoFragment {
            return VerifyIdNoFragment().apply {
                arguments = Bundle()
                setScreenTag(Beagle.ScreenTag.S33S, Beagle.ScreenTag.S33E)
            }.also {
                (it.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A95)
            }
        }
    }

    private lateinit var binding: BelverenSdkFragmentVerifyIdNoBinding
    private lateinit var model: VerifyIdNoModel
    private lateinit var presenter: VerifyIdNoPresenter
    private lateinit var listener: Listener

    /**
     * When verification succeeds, the host receives the cellphone, the SMS auth type, the identity
     * number and the ResSendAuthSMS response in one call.
     */
    interface Listener : BaseFragmentListener {
        fun onVerifyIdNoOk(cellphone: String, smsAuthType: SMSType, idNo: String, resDecObj: ResSendAuthSMS)
        fun callBackPressed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A failed cast is only logged. The isInitialized check then throws, so attaching to a
        // host without Listener always fails.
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding =
            DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_verify_id_no, container, false)

        val context = requireContext()
        model = VerifyIdNoModel()
        // Depends on listener, which is set in onAttach.
        val process: NetworkApiProcess = listener.aquireNetworkApiProcess()
        val factory: RegExpFactory = RegExpGod(context)
        presenter = VerifyIdNoPresenter(context, model, this, PrefsDataSource, process, factory)

        binding.model = model
        binding.presenter = presenter

        // Runs after the presenter exists, because the watcher calls it on every edit.
        initUIComponents()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Reapplied on every resume, so the title is cleared each time the screen comes back to
        // the front.
        listener.getAppBarUpdater().setPageTitle("", true)
    }

    private fun initUIComponents() {
        UIUtil.autoCapitalize(binding.etIdentityNumber, FieldConfig.IDENTITY_NUMBER_MAX_LENGTH)
        binding.etIdentityNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The return value is not used here. The button changes only when
                // setConfirmEnabled is called.
                presenter.checkAllFields()
                // Reset the input type once the field is cleared
                if (s.isEmpty()) {
                    // When the field is emptied, for example by deleting its last character, the
                    // input type is rebuilt from the capitalization flags plus the
                    // visible-password text variation.
                    binding.etIdentityNumber.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        // Focuses the identity field as soon as the view is built, so entry can start at once.
        binding.etIdentityNumber.requestFocus()
    }

    override fun setConfirmEnabled(isEnabled: Boolean) {
        binding.tvConfirm.isEnabled = isEnabled
    }

    override fun onVerifyIdNoOk(
        cellphone: String,
        smsAuthType: SMSType,
        idNo: String,
        resDecObj: ResSendAuthSMS
    ) {
        listener.onVerifyIdNoOk(cellphone, smsAuthType, idNo, resDecObj)
    }

    /**
     * Back handling required by BaseFragmentBackInterface is delegated entirely to the presenter.
     */
    override fun backEvent() {
        presenter.backEvent()
    }

    /**
     * Passes the presenter's back request on to the host.
     */
    override fun callBackPressed() {
        listener.callBackPressed()
    }
}
