/*
 * Lets the user key in an amount to receive, in a dialog with fixed side margins. onCreate sets
 * the dialog style, onStart sizes the window, and onCreateView builds the model and presenter,
 * attaches an amount formatter to the input field and copies the two stored callbacks into the
 * model. Because that copy happens only in onCreateView, setCallBack must be called before the
 * dialog's view is created. Screen tag S4011S is sent from newInstance and S4011E from
 * onDestroyView, so the pair brackets the dialog's view.
 */
package tw.com.belveren.core.wallet.collection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.belveren.trackingsdk.tag
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseDialogFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentDialogKeyinReceiveAmountBinding
import tw.com.belveren.core.ui.watcher.KeyInAmountTextWatcher
import tw.com.belveren.core.wallet.collection.model.KeyInReceiveAmountDialogModel
import tw.com.belveren.core.wallet.collection.presenter.KeyInReceiveAmountDialogPresenter
import v1.Beagle

class KeyInReceiveAmountDialogFragment : BaseDialogFragment() {

    companion object {
        fun newInstance(): KeyInReceiveAmountDialogFragment {
            KeyInReceiveAmountDialogFragment().let {
                val bundle = Bundle()
                it.arguments = bundle
                tag(Beagle.ScreenTag.S4011S)
                return it
            }
        }

        val FRAGMENT_TAG_NAME: String = KeyInReceiveAmountDialogFragment::class.java.name
    }

    private lateinit var mModel: KeyInReceiveAmountDialogModel
    private lateinit var binding: BelverenSdkFragmentDialogKeyinReceiveAmountBinding
    private lateinit var mPresenter: KeyInReceiveAmountDialogPresenter
    private var cancelCallBack: CancelCallBack? = null
    private var determineCallBack: DetermineCallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog and its window are created, for
        // it to take effect.
        setStyle(
            STYLE_NORMAL,
            R.style.alert_with_image
        )
    }

    /**
     * Makes the window the screen width minus the normal_margin_20 dimension on each side, with
     * wrap_content height; for example, a 1080 px wide screen with a 60 px margin gives 1080 - 60
     * * 2 = 960 px.
     */
    override fun onStart() {
        super.onStart()
        val cutRadio = requireContext()
        val dm = cutRadio.resources.displayMetrics
        val w = dm.widthPixels
        val cutRadio10 = getResources().getDimensionPixelSize(R.dimen.normal_margin_20)
        val h = ViewGroup.LayoutParams.WRAP_CONTENT
        val dialog = dialog
        // The dialog can be null here, and then the size is left unchanged.
        if (dialog != null) {
            dialog.getWindow()?.setLayout(w - cutRadio10 * 2, h)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_dialog_keyin_receive_amount,
            container,
            false
        )
        mModel = KeyInReceiveAmountDialogModel()
        mPresenter = KeyInReceiveAmountDialogPresenter(activity as BaseActivity, mModel, this)
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        val view = binding.root

        // The formatter and click handler are attached before presenter init runs.
        initView()
        mPresenter.init()
        // Hands over whatever callbacks are set at this moment, which may be null; values given to
        // setCallBack later do not reach the model.
        mModel.setCancelCallBack(cancelCallBack)
        mModel.setDetermineCallBack(determineCallBack)
        return view
    }

    /**
     * Sends the end tag before calling super, which is the match for S4011S sent in newInstance.
     */
    override fun onDestroyView() {
        tag(Beagle.ScreenTag.S4011E)
        super.onDestroyView()
    }

    fun initView() {
        //設定金額格式
        binding.amountEdit.addTextChangedListener(
            KeyInAmountTextWatcher(binding.amountEdit as EditText)
        )
        // A tap on the amount field sends event tag E4027 and does nothing else here.
        binding.amountEdit.setOnClickListener { tag(Beagle.EventTag.E4027) }
    }

    interface CancelCallBack {
        fun cancel()
    }

    /**
     * Receives the confirmed amount as a whole number.
     */
    interface DetermineCallBack {
        fun determine(amt: Int)
    }

    /**
     * Only stores both callbacks, and onCreateView forwards them to the model, so this must be
     * called before the dialog's view is created.
     */
    fun setCallBack(cancelCallBack: CancelCallBack, determineCallBack: DetermineCallBack) {
        this.cancelCallBack = cancelCallBack
        this.determineCallBack = determineCallBack
    }
}
