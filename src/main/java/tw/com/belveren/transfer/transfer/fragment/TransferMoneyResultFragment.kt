/*
 * Shows the outcome of a money transfer. newInstance packs the form data and the server reply into
 * the fragment arguments, and onAttach reads them back, builds the model and presenter, fills the
 * model and sends a start screen tag chosen by success. onCreateView then binds that model and
 * presenter to the inflated layout, so onAttach must run first. The presenter reports completion
 * through ViewI.finishTransfer, which is forwarded to the host context acting as Listener, and
 * onDestroyView sends the matching end tag.
 */
package tw.com.belveren.transfer.transfer.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belveren.trackingsdk.tag
import tw.com.belveren.core.api.res.model.ResSentTransferMsg
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.transfer.R
import tw.com.belveren.transfer.databinding.BelverenSdkFragmentTransferMoneyResultBinding
import tw.com.belveren.transfer.transfer.model.TransferMoneyFormData
import tw.com.belveren.transfer.transfer.model.TransferMoneyResultModel
import tw.com.belveren.transfer.transfer.presenter.TransferMoneyResultPresenter
import v1.Beagle

class TransferMoneyResultFragment : BaseFragment(), TransferMoneyResultPresenter.ViewI {
    private lateinit var model: TransferMoneyResultModel
    private lateinit var presenter: TransferMoneyResultPresenter
    private var listener: Listener? = null
    private lateinit var binding: BelverenSdkFragmentTransferMoneyResultBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement Listener, the cast throws and the exception is only
        // logged, leaving listener null so the check below fails the attach.
        try {
            listener = context as Listener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }
        if (listener == null) {
            throw NullPointerException(javaClass.name + " listener is null.")
        }

        // Requires arguments from newInstance: a missing bundle fails at !!, and a missing key
        // yields null, which the non-null cast rejects by throwing.
        val formData = arguments!!.getSerializable(FIELD_FORM_DATA) as TransferMoneyFormData
        val result = arguments!!.getSerializable(FIELD_RESULT) as ResSentTransferMsg

        model = TransferMoneyResultModel()
        presenter = TransferMoneyResultPresenter(formData, result, model, this)

        // The model must be filled before isSuccessful is read, since an unset field reads null
        // and would pick the failure tag.
        model.setData(formData, result)
        // Success and failure get separate start tags, paired with the end tags sent in
        // onDestroyView.
        if (model.isSuccessful.get() == true) tag(Beagle.ScreenTag.S4018S) else tag(Beagle.ScreenTag.S4019S)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_transfer_money_result, container, false)
        binding.model = model
        binding.presenter = presenter
        initUIComponents()
        return binding.root
    }

    private fun initUIComponents() {
        context!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (model.isSuccessful.get() == true) tag(Beagle.ScreenTag.S4018E) else tag(Beagle.ScreenTag.S4019E)
    }

    //region ViewI
    override fun finishTransfer(isSuccessful: Boolean) {
        // Safe call, though onAttach has already guaranteed a non-null listener.
        listener?.finishTransfer(isSuccessful)
    }
    //endregion

    override fun onResume() {
        super.onResume()
    }

    interface Listener : BaseFragmentListener {
        fun finishTransfer(isSuccessful: Boolean)
    }

    companion object {
        const val FIELD_FORM_DATA = "FIELD_FORM_DATA"
        const val FIELD_RESULT = "FIELD_RESULT"

        /**
         * Both objects are stored as Serializable, so a recreated fragment rebuilds its state from
         * these same arguments.
         */
        fun newInstance(formData: TransferMoneyFormData, result: ResSentTransferMsg): TransferMoneyResultFragment {
            val fragment = TransferMoneyResultFragment()

            val bundle = Bundle()
            bundle.putSerializable(FIELD_FORM_DATA, formData)
            bundle.putSerializable(FIELD_RESULT, result)
            fragment.arguments = bundle

            return fragment
        }
    }
}
