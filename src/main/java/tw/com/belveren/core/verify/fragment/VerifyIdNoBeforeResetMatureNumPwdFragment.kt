/*
 * Lets the user enter an identity number before a reset and passes the outcome to the host
 * activity. The host must implement Listener. onAttach captures it, and onCreateView uses its
 * network process to build the model, the presenter and the binding. Each edit of the identity
 * field enables or disables the confirm button from the presenter's field check. The presenter
 * reports results through the View callbacks, which are passed straight on to the host.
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
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.config.FieldConfig
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.UIUtil
import tw.com.belveren.core.util.field.factory.RegExpFactory
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.verify.model.VerifyIdNoModel
import tw.com.belveren.core.verify.presenter.VerifyIdNoBeforeResetMatureNumPwdPresenter

class VerifyIdNoBeforeResetMatureNumPwdFragment : BaseFragment(), VerifyIdNoBeforeResetMatureNumPwdPresenter.View {

    companion object {

        /**
         * Creates the fragment with an empty arguments bundle, so no parameters are passed in.
         */
        fun newInstance(): VerifyIdNoBeforeResetMatureNumPwdFragment {
            return VerifyIdNoBeforeResetMatureNumPwdFragment().apply {
                arguments = Bundle()
            }
        }
    }

    private lateinit var binding: BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBinding
    private lateinit var model: VerifyIdNoModel
    private lateinit var presenter: VerifyIdNoBeforeResetMatureNumPwdPresenter
    private lateinit var listener: Listener

    /**
     * Implemented by the host activity, which receives the results reported through onVerifyIdNoOk
     * and onUseOldPwdOk.
     */
    interface Listener : BaseFragmentListener {
        fun onVerifyIdNoOk(idNo: String)
        fun onUseOldPwdOk()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement Listener, the cast fails and the error is only logged
        // here. The isInitialized check below then stops attachment with a NullPointerException.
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
            DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_verify_id_no_before_reset_mature_num_pwd,
                container, false)

        val context = requireContext()
        model = VerifyIdNoModel()
        // Needs listener from onAttach, so this cannot run before the fragment is attached.
        val process: NetworkApiProcess = listener.aquireNetworkApiProcess()
        val factory: RegExpFactory = RegExpGod(context)
        presenter = VerifyIdNoBeforeResetMatureNumPwdPresenter(
            context, model, this, PrefsDataSource, process, factory)

        // The layout and the presenter share one model instance.
        binding.model = model
        binding.presenter = presenter

        // Must run after binding and presenter are assigned, because the text watcher reads both.
        initUIComponents()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Set on every resume, so the title is restored whenever the user returns to this screen.
        listener.getAppBarUpdater().setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_reset_dwp), false)
    }

    private fun initUIComponents() {
        // Fails early when the fragment is not attached
        requireContext()
        UIUtil.autoCapitalize(binding.etIdentityNumber, FieldConfig.IDENTITY_NUMBER_MAX_LENGTH)
        binding.etIdentityNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The enabled state comes directly from the presenter's Boolean check after every
                // edit, including deletions.
                binding.tvConfirm.isEnabled = presenter.checkAllFields()
                // Reset the input type once the field is cleared
                if (s.toString().isEmpty()) {
                    // When the field is emptied, for example by deleting its last character, a
                    // plain text type with character capitalization is restored for the next
                    // entry.
                    binding.etIdentityNumber.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun onVerifyIdNoOk(idNo: String) {
        listener.onVerifyIdNoOk(idNo)
    }

    override fun onUseOldPwdOk() {
        listener.onUseOldPwdOk()
    }
}
