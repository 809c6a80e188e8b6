/*
 * Collects the new cellphone number and identity number for the change-cellphone flow. onAttach
 * requires the host to implement Listener and builds a ChangeCellphonePresenter from a fresh
 * ChangeCellphoneModel and the host's NetworkApiProcess, and onCreateView binds both into the
 * layout. Each edit to either field runs presenter.checkAllFields, and the send button is enabled
 * only when that check passes. The presenter's toVerifySms call is forwarded to the host.
 */
package tw.com.belveren.core.member.personalinfo.changephone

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
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.config.FieldConfig
import tw.com.belveren.core.databinding.BelverenSdkFragmentChangeCellphoneBinding
import tw.com.belveren.core.ui.UIUtil
import tw.com.belveren.core.util.field.factory.RegExpGod
import v1.Beagle

class ChangeCellphoneFragment : BaseFragment(), ChangeCellphonePresenter.View {
    private lateinit var binding: BelverenSdkFragmentChangeCellphoneBinding
    /**
     * Created in onAttach, before onCreateView binds it, so the layout and the presenter share the
     * same model instance.
     */
    private lateinit var model: ChangeCellphoneModel
    private lateinit var presenter: ChangeCellphonePresenter
    private var listener: Listener? = null

    interface Listener: BaseFragmentListener {
        fun toVerifySms(cellphone: String, identityNumber: String, authCode: String?)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // If the host does not implement Listener, this cast throws. The exception is logged,
            // listener stays null, and the check below turns that into a NullPointerException.
            this.listener = context as Listener
        }
        catch(e: Exception) {
            logger.exceptionLog(e)
        }
        if (this.listener == null) {
            throw NullPointerException("${javaClass.name} listener is null.")
        }
        model = ChangeCellphoneModel()
        // Must come after the model is created, because the presenter takes that instance together
        // with the host's NetworkApiProcess, which only a Listener host can supply.
        this.presenter = ChangeCellphonePresenter(context, model, this, this.listener!!.aquireNetworkApiProcess(), RegExpGod(context))
    }

    companion object {
        fun newInstance(): ChangeCellphoneFragment {
            val f = ChangeCellphoneFragment()
            f.setScreenTag(Beagle.ScreenTag.S6S, Beagle.ScreenTag.S6E)
            (f.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A33)
            return f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)   // for support option menu
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_change_cellphone, container, false)
        binding.model = this.model
        binding.presenter = this.presenter
        initUIComponents()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Clears the page title on every resume, including when the user returns from the SMS page
        // through the back stack.
        this.listener!!.getAppBarUpdater().setPageTitle("", true)
    }

    private fun initUIComponents() {
        binding.etCellphone.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Runs presenter.checkAllFields after every change to this field, and the button's
                // enabled state is set to exactly that result.
                binding.tvSend.isEnabled = presenter!!.checkAllFields()
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        //身分證改大寫
        UIUtil.autoCapitalize(binding.etIdentityNumber, FieldConfig.IDENTITY_NUMBER_MAX_LENGTH)
        binding.etIdentityNumber.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
                binding.tvSend.isEnabled = presenter!!.checkAllFields()
                //ID限制為英數字,不接受中文輸入
                binding.etIdentityNumber.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    override fun toVerifySms(cellphone: String, identityNumber: String, authCode: String?) {
        // Called by the presenter, and passes the entered values unchanged to the host activity,
        // which then opens the SMS page.
        this.listener!!.toVerifySms(cellphone, identityNumber, authCode)
    }
}
