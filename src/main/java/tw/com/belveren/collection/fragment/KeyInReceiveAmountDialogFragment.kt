/*
 * Dialog where the user keys in a receive amount. setCallBack stores the cancel and determine
 * callbacks in fields, and onCreateView copies them onto the model it creates, so they must be set
 * before the view is built. onCreate applies the dialog style. onCreateView then inflates the
 * layout, binds a new model and presenter, attaches the amount watcher and click tracking, and
 * starts the presenter. A start screen tag is sent from newInstance and the matching end tag from
 * onDestroyView.
 */
package tw.com.belveren.collection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.belveren.trackingsdk.tag
import tw.com.belveren.collection.R
import tw.com.belveren.collection.databinding.BelverenSdkFragmentDialogKeyinReceiveAmountBinding
import tw.com.belveren.collection.model.KeyInReceiveAmountDialogModel
import tw.com.belveren.collection.presenter.KeyInReceiveAmountDialogPresenter
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.ui.watcher.KeyInAmountTextWatcher
import v1.Beagle

class KeyInReceiveAmountDialogFragment : DialogFragment() {

    private lateinit var mPresenter: KeyInReceiveAmountDialogPresenter
    private lateinit var mModel: KeyInReceiveAmountDialogModel
    private lateinit var binding: BelverenSdkFragmentDialogKeyinReceiveAmountBinding
    /**
     * Both callbacks stay null until setCallBack runs, and the model then receives null.
     */
    private var cancelCallBack: CancelCallBack? = null
    private var determineCallBack: DetermineCallBack? = null

    companion object {
        val FRAGMENT_TAG_NAME: String = KeyInReceiveAmountDialogFragment::class.java.name

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment KeyInReceiveAmountDialogFragment.
         */
        fun newInstance(): KeyInReceiveAmountDialogFragment {
            val fragment = KeyInReceiveAmountDialogFragment().apply {
                // The bundle is empty because the dialog takes no parameters.
                arguments = Bundle()
            }
            // Paired with S4011E in onDestroyView, which marks the end of the screen.
            Beagle.ScreenTag.S4011S.tag()
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, because the dialog's theme is fixed when the dialog itself is
        // created later.
        setStyle(STYLE_NORMAL, R.style.belveren_sdk_dialog_alert_style)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_dialog_keyin_receive_amount,
            container,
            false
        )
        mModel = KeyInReceiveAmountDialogModel()
        // Throws ClassCastException unless the host activity is a BaseActivity.
        mPresenter = KeyInReceiveAmountDialogPresenter((activity as BaseActivity), mModel, this)
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        val view = binding.root
        // The watcher and click tag are attached before presenter init.
        initView()
        mPresenter.init()
        // The callbacks are copied after init, so during init the model does not yet hold them.
        mModel.cancelCallBack = cancelCallBack
        mModel.determineCallBack = determineCallBack

        return view
    }
    
    override fun onDestroyView() {
        Beagle.ScreenTag.S4011E.tag()
        super.onDestroyView()
    }

    fun initView() {
        // The watcher is given the same EditText it listens to.
        binding.amountEdit.addTextChangedListener(KeyInAmountTextWatcher(binding.amountEdit))
        binding.amountEdit.setOnClickListener { Beagle.EventTag.E4027.tag() }
    }

    /**
     * Calling this after onCreateView only updates the fields, so the existing model keeps its old
     * callbacks until the view is rebuilt.
     */
    fun setCallBack(cancelCallBack: CancelCallBack, determineCallBack: DetermineCallBack){
        this.cancelCallBack = cancelCallBack
        this.determineCallBack = determineCallBack
    }

    interface CancelCallBack {
        fun cancel()
    }

    interface DetermineCallBack {
        /**
         * The confirmed amount is passed as an Int.
         */
        fun determine(amt: Int)
    }
}
