/*
 * Shows a form for sending money to one recipient and leaves the form logic to
 * TransferMoneyFormPresenter. newInstance packs the recipient into the arguments bundle. onAttach
 * reads those arguments back into TransferMoneyFormData and builds the presenter with a new
 * TransferMoneyFormModel. onCreateView then binds the model and presenter to the layout and calls
 * initForm, so onAttach must have run first. The presenter calls back through the ViewI methods to
 * open the friend picker, the top-up screen or the confirm step, and onActivityResult passes the
 * picker and top-up results back to it.
 */
package tw.com.belveren.transfer.transfer.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.databinding.DataBindingUtil

import com.belveren.trackingsdk.tag

import tw.com.belveren.core.api.res.model.item.OldFriend
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.event.AfterTextChangedCallback
import tw.com.belveren.core.ui.event.EnableViewToScrollInScrollView
import tw.com.belveren.core.ui.event.NumberWithThousandsSeparatorTextWatcher
import tw.com.belveren.core.topup.TopUpAccountLinkActivity
import tw.com.belveren.transfer.R
import tw.com.belveren.transfer.databinding.BelverenSdkFragmentTransferMoneyFormBinding
import tw.com.belveren.transfer.transfer.FriendListActivity
import tw.com.belveren.transfer.transfer.model.TransferMoneyFormData
import tw.com.belveren.transfer.transfer.model.TransferMoneyFormModel
import tw.com.belveren.transfer.transfer.presenter.TransferMoneyFormPresenter

import v1.Beagle

class TransferMoneyFormFragment : BaseFragment(), TransferMoneyFormPresenter.ViewI {
    companion object {
        /**
         * The defaults (-1 and empty strings) are stored as given, so the bundle always holds
         * every key, and onAttach can apply !! to each string it reads.
         */
        fun newInstance(
            mid: Long = -1,
            ePaymentAccountId: String = "",
            nickname: String = "",
            name: String = "",
            profilePictureUrl: String = ""
        ): TransferMoneyFormFragment {
            return TransferMoneyFormFragment().apply {
                arguments = Bundle().apply {
                    putLong(FIELD_MID, mid)
                    putString(FIELD_E_PAYMENT_ACCOUNT_ID, ePaymentAccountId)
                    putString(FIELD_NICKNAME, nickname)
                    putString(FIELD_NAME, name)
                    putString(FIELD_PROFILE_PICTURE, profilePictureUrl)
                }
                setScreenTag(Beagle.ScreenTag.S4014S, Beagle.ScreenTag.S4014E)
                (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A4051)
            }
        }

        val FIELD_MID: String = "FIELD_MID"
        val FIELD_E_PAYMENT_ACCOUNT_ID: String = "FIELD_E_PAYMENT_ACCOUNT_ID"
        val FIELD_NICKNAME: String = "FIELD_NICKNAME"
        val FIELD_NAME: String = "FIELD_NAME"
        val FIELD_PROFILE_PICTURE: String = "FIELD_PROFILE_PICTURE"
    }

    /**
     * Request code for the top-up screen. It stays distinct from the picker code 0 so the two when
     * branches in onActivityResult never overlap.
     */
    private val REQ_CODE_TO_TOP_UP = 1
    private lateinit var presenter: TransferMoneyFormPresenter
    private lateinit var binding: BelverenSdkFragmentTransferMoneyFormBinding
    private lateinit var model: TransferMoneyFormModel
    private lateinit var listener: Listener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement Listener throws ClassCastException here, which is
            // only logged. The listener then stays uninitialized and the check below throws
            // instead.
            listener = context as Listener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }
        if (!::listener.isInitialized) throw NullPointerException("${javaClass.name} listener is null.")
        // Arguments exist only when the fragment was built through newInstance. Without them, or
        // with a string key missing, the !! calls throw.
        arguments!!.apply {
            val mid = getLong(FIELD_MID, -1)
            val accountId = getString(FIELD_E_PAYMENT_ACCOUNT_ID)!!
            val nickname = getString(FIELD_NICKNAME)!!
            val name = getString(FIELD_NAME)!!
            val profilePicture = getString(FIELD_PROFILE_PICTURE)!!
            model = TransferMoneyFormModel()
            val data = TransferMoneyFormData(mid, accountId, nickname, name, profilePicture)
            // The presenter needs the host's network process, so it can only be built after
            // listener has been assigned above.
            val apiProcess = listener.aquireNetworkApiProcess()
            presenter =
                TransferMoneyFormPresenter(data, model, this@TransferMoneyFormFragment, PrefsDataSource, context, apiProcess)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_transfer_money_form,
            container,
            false
        )
        // The binding gets the model and presenter before initForm runs, so the layout is bound to
        // the same instances the presenter works on.
        binding.apply {
            model = this@TransferMoneyFormFragment.model
            presenter = this@TransferMoneyFormFragment.presenter
        }
        initUIComponents()
        presenter.initForm()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The title is set on every resume, so it comes back after the picker or top-up screen
        // closes.
        listener.getAppBarUpdater().setPageTitle(getString(R.string.belveren_sdk_transfer_money_title), true)
    }

    fun hideKeyboard() {
        // Uses the amount field's window token; context!! throws if the fragment is detached.
        val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etTransferAmount.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQ_CODE_PICK_A_TRANSFER_OUT_ACCOUNT -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The picker returns an OldFriend under "RES_FIELD_PERSON". A null profile
                    // picture becomes an empty string, the same value newInstance uses as its
                    // default.
                    val resPerson = data!!.getSerializableExtra("RES_FIELD_PERSON") as OldFriend
                    presenter.initTransferOutAccountInfo(
                        resPerson.friendMID,
                        resPerson.friendBelveRenAccount,
                        resPerson.friendNickName,
                        resPerson.friendCName,
                        resPerson.friendProPic ?: ""
                    )
                }
            }

            REQ_CODE_TO_TOP_UP -> {
                // Reloads the balance whatever the result code is, so a cancelled top-up also
                // triggers a reload.
                presenter.loadMyAccountBalance()
            }
        }
    }

    private fun initUIComponents() {
        val ctx = context!!
        binding.apply {
            // Every edit of the amount reruns checkAllFields, and the submit button is enabled
            // only while it returns true. For example, clearing the field disables the button if
            // the check rejects an empty amount.
            etTransferAmount.addTextChangedListener(NumberWithThousandsSeparatorTextWatcher(object : AfterTextChangedCallback {
                override fun call(s: Editable) {
                    this@TransferMoneyFormFragment.presenter.checkAllFields().also { binding.tvBtnSubmit.isEnabled = it }
                }
            }))
            etTransferAmount.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View, hasFocus: Boolean) {
                    // The container's selected state follows the amount field's focus, and a
                    // tracking event is sent only when focus is gained.
                    binding.rlInputTransferAmount.isSelected = hasFocus
                    if (hasFocus) {
                        tag(Beagle.EventTag.E4033)
                    }
                }

            }
            // Lets the multi-line remark field scroll on its own inside the enclosing scroll view.
            etRemark.setOnTouchListener(EnableViewToScrollInScrollView())
            etRemark.setOnClickListener {
                tag(Beagle.EventTag.E4034)
            }
        }
    }

    private var REQ_CODE_PICK_A_TRANSFER_OUT_ACCOUNT = 0
    override fun toPickTransferOutAccount() {
        // Opens the friend list in picker mode. Its result comes back under
        // REQ_CODE_PICK_A_TRANSFER_OUT_ACCOUNT.
        FriendListActivity.startActivityForResult(
            this,
            REQ_CODE_PICK_A_TRANSFER_OUT_ACCOUNT,
            SelectFriendFragment.FIELD_MODE_PICKER,
            getString(R.string.belveren_sdk_transfer_money_title)
        )
    }

    override fun toTopUp() {
        TopUpAccountLinkActivity.startActivityForResult(this, REQ_CODE_TO_TOP_UP)
    }

    /**
     * Forwards the filled-in form data to the host, which handles the confirm step.
     */
    override fun toConfirmTransferMoney(data: TransferMoneyFormData) {
        listener.toConfirmTransferMoney(data)
    }

    /**
     * The host context must implement this interface; onAttach throws if it does not.
     */
    interface Listener : BaseFragmentListener {
        fun toConfirmTransferMoney(data: TransferMoneyFormData)
    }
}
