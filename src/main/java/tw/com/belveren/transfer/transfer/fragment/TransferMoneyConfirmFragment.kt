/*
 * Shows the filled transfer form in a dialog so the user can confirm or cancel it. newInstance
 * stores the form data in the arguments and logs the start screen tag. onAttach reads the data
 * back and builds the model and presenter, and onCreateView binds both into the layout. Cancel
 * only dismisses the dialog, while confirm dismisses it and passes the same data to the host's
 * Listener. The end screen tag is logged when the view is destroyed.
 */
package tw.com.belveren.transfer.transfer.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.belveren.trackingsdk.tag

import tw.com.belveren.core.base.BaseDialogFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.transfer.R
import tw.com.belveren.transfer.databinding.BelverenSdkFragmentTransferMoneyConfirmBinding
import tw.com.belveren.transfer.transfer.model.TransferMoneyConfirmModel
import tw.com.belveren.transfer.transfer.model.TransferMoneyFormData
import tw.com.belveren.transfer.transfer.presenter.TransferMoneyConfirmPresenter

import v1.Beagle

class TransferMoneyConfirmFragment : BaseDialogFragment(),
    TransferMoneyConfirmPresenter.ViewI {
    /**
     * Nullable, but onAttach throws when it stays null, so after attach it is always set.
     */
    private var listener: Listener? = null
    private lateinit var binding: BelverenSdkFragmentTransferMoneyConfirmBinding
    private lateinit var model: TransferMoneyConfirmModel
    private lateinit var presenter: TransferMoneyConfirmPresenter

    interface Listener : BaseFragmentListener {
        fun transferMoney(data: TransferMoneyFormData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_transfer_money_confirm,
            container,
            false
        )
        binding.model = model
        binding.presenter = presenter
        initUIComponents()

        return binding.root
    }

    private fun initUIComponents() {
        context!!
    }

    override fun onDestroyView() {
        // Logged before super so the end tag is sent on every view teardown, pairing with the
        // start tag from newInstance.
        tag(Beagle.ScreenTag.S4015E)
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as Listener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }
        // A failed cast above is only logged, leaving listener null, so this check stops a host
        // without Listener.
        if (listener == null) {
            throw NullPointerException(javaClass.name + " listener is null.")
        }
        // The form data comes from newInstance under FIELD_DATA.
        val data = arguments!!.getSerializable(FIELD_DATA) as TransferMoneyFormData
        // The same data object feeds both the model shown on screen and the presenter, which later
        // passes it back through transferMoney.
        model = TransferMoneyConfirmModel().apply { setData(data) }
        presenter = TransferMoneyConfirmPresenter(data, model, this)
    }
    override fun cancelTransferMoney() {
        dismiss()
    }

    override fun transferMoney(data: TransferMoneyFormData) {
        // Dismisses first, then hands the unchanged form data to the host, which performs the
        // transfer.
        dismiss()
        listener?.transferMoney(data)
    }
    companion object {
        const val FIELD_DATA = "FIELD_DATA"

        fun newInstance(data: TransferMoneyFormData): TransferMoneyConfirmFragment {

            val fragment = TransferMoneyConfirmFragment()
            fragment.arguments = Bundle().apply {
                // TransferMoneyFormData must be Serializable to be stored here and cast back in
                // onAttach.
                putSerializable(FIELD_DATA, data)
            }
            tag(Beagle.ScreenTag.S4015S)
            return fragment
        }
    }
}
