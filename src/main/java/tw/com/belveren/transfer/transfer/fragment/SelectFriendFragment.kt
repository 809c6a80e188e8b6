/*
 * Shows a searchable friend list that works in one of three modes (transfer, picker or plain
 * list), chosen by the integer passed to newInstance. onAttach requires the host to implement
 * Listener, reads the mode and picker title from the arguments, and builds the models and
 * SelectFriendPresenter. onCreateView then binds those objects into the layout, so onAttach must
 * have run first. Search text goes to the presenter, and the ViewI overrides either load a new
 * list into the adapter or forward navigation to the Listener. Each onResume sets the app bar for
 * the mode and reloads the friend list.
 */
package tw.com.belveren.transfer.transfer.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belveren.trackingsdk.tag

import tw.com.belveren.core.api.constant.ApiFriendAddWay
import tw.com.belveren.core.api.res.model.item.OldFriend
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.transfer.R
import tw.com.belveren.transfer.databinding.BelverenSdkFragmentSelectFriendBinding
import tw.com.belveren.transfer.transfer.SelectFriendAdapter
import tw.com.belveren.transfer.transfer.model.AddFriendFromContactsItemModel
import tw.com.belveren.transfer.transfer.model.SelectFriendModel
import tw.com.belveren.transfer.transfer.presenter.SelectFriendItemPresenter
import tw.com.belveren.transfer.transfer.presenter.SelectFriendPresenter

import v1.Beagle

class SelectFriendFragment : BaseFragment(), SelectFriendPresenter.ViewI {
    /**
     * Assigned only in onAttach; the isInitialized check there keeps every later use from hitting
     * an uninitialized property.
     */
    private lateinit var listener: Listener
    private lateinit var binding: BelverenSdkFragmentSelectFriendBinding
    private lateinit var model: SelectFriendModel
    private lateinit var presenter: SelectFriendPresenter
    private lateinit var adapter: SelectFriendAdapter
    private lateinit var strangerModel: AddFriendFromContactsItemModel
    /**
     * An empty value means picker mode falls back to the default friend list title in onResume.
     */
    private var pickerTitle = ""

    interface Listener : BaseFragmentListener {
        fun onSelectFriend(data: OldFriend, addWay: ApiFriendAddWay?)
        fun toAddFriendFromContacts()
        fun toScanFriendQRCode()
        fun toStrangerInfoPage(data: OldFriend, addWay: ApiFriendAddWay)
        fun toMyTransferQRCodePage()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as Listener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }
        // If the cast above failed it was only logged, so this turns a host that does not
        // implement Listener into an immediate failure at attach time.
        if (!::listener.isInitialized) {
            throw NullPointerException("${javaClass.name} listener is null.")
        }
        // A missing argument gives FIELD_MODE_DEFAULT (0); the presenter keeps the mode, and
        // onResume reads it back as presenter.mode.
        val mode = requireArguments().getInt(FIELD_MODE, FIELD_MODE_DEFAULT)
        pickerTitle = requireArguments().getString(FIELD_PICKER_TITLE, "")
        model = SelectFriendModel()
        strangerModel = AddFriendFromContactsItemModel()
        val api = listener.aquireNetworkApiProcess()
        val regExpGod = RegExpGod(context)
        presenter = SelectFriendPresenter(mode, model, strangerModel, this, context, api, regExpGod)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the QR code action does not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_select_friend,
            container,
            false
        )
        // These three objects come from onAttach, which runs before onCreateView, so the lateinit
        // fields are already set here.
        binding.model = model
        binding.presenter = presenter
        binding.strangerModel = strangerModel
        // Must follow the binding assignment because initUIComponents reads binding.etSearch and
        // binding.rvList.
        initUIComponents()
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.belveren_sdk_menu_friend_list, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true so the event is consumed; other items go to the default handling.
        if (item.itemId == R.id.action_show_qr_code) {
            listener.toMyTransferQRCodePage()
            tag(Beagle.ActionTag.A2049)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Example: mode 2 sets the transfer title and a cancel right text; mode 1 with pickerTitle
        // "" uses the friend list title plus cancel; mode 0 or any other value sets only the
        // friend list title.
        when {
            presenter.mode == FIELD_MODE_TRANSFER -> {
                listener.getAppBarUpdater().setPageTitle(
                    getString(R.string.belveren_sdk_transfer_money_title), true
                )
                listener.getAppBarUpdater().setRightText(getString(R.string.belveren_sdk_default_btn_cancel))
            }
            presenter.mode == FIELD_MODE_PICKER -> {
                listener.getAppBarUpdater().setPageTitle(
                    when {
                        pickerTitle.isEmpty() -> getString(R.string.belveren_sdk_friend_list_title)
                        else -> pickerTitle
                    }, true
                )
                listener.getAppBarUpdater().setRightText(getString(R.string.belveren_sdk_default_btn_cancel))
            }
            else -> {
                listener.getAppBarUpdater().setPageTitle(
                    getString(R.string.belveren_sdk_friend_list_title), true
                )
            }
        }
        // Runs on every resume, so returning from another screen refreshes the list.
        presenter.getFriendList()
    }

    private fun initUIComponents() {
        // Inside apply the receiver is the Context, so the bare this passed to the adapter and
        // LinearLayoutManager is the Context, not the fragment.
        requireContext().apply {
            // search
            binding.etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    val keywords = editable.toString()
                    // Called after each edit with the full current text, so every keystroke starts
                    // a search, and clearing the field passes an empty string.
                    presenter.searchStrangerOrFriends(keywords)
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }
            })
            // The click only records a tracking event; it does not change focus or trigger a
            // search.
            binding.etSearch.setOnClickListener {
                tag(Beagle.EventTag.E4032)
            }
            // list
            adapter = SelectFriendAdapter(
                presenter as SelectFriendItemPresenter, this, presenter.mFriendList
            )
            // The adapter created just above starts from presenter.mFriendList and receives the
            // presenter cast to SelectFriendItemPresenter; that cast throws if the presenter does
            // not implement it.
            binding.rvList.layoutManager = LinearLayoutManager(this).apply {
                orientation = RecyclerView.VERTICAL
            }
            binding.rvList.adapter = adapter
        }
    }

    override fun toAddFriendFromContacts() {
        listener.toAddFriendFromContacts()
    }

    override fun toScanFriendQRCode() {
        listener.toScanFriendQRCode()
    }

    override fun onSelectFriend(data: OldFriend, addWay: ApiFriendAddWay?) {
        listener.onSelectFriend(data, addWay)
    }

    override fun setFriendList(data: ArrayList<OldFriend>) {
        // Replaces the whole list, so a full notifyDataSetChanged redraw follows.
        adapter.setList(data)
        adapter.notifyDataSetChanged()
    }

    override fun toStrangerInfoPage(data: OldFriend, addWay: ApiFriendAddWay) {
        listener.toStrangerInfoPage(data, addWay)
    }

    companion object {
        /**
         * Argument keys written by newInstance and read in onAttach.
         */
        val FIELD_MODE = "FIELD_MODE"
        val FIELD_PICKER_TITLE = "FIELD_PICKER_TITLE"

        /**
         * Mode values compared in onResume; any value other than 1 or 2 behaves like the default.
         */
        val FIELD_MODE_DEFAULT = 0
        val FIELD_MODE_PICKER = 1
        val FIELD_MODE_TRANSFER = 2

        /**
         * Arguments carry the mode and title to onAttach, and the screen tags are set on the
         * fragment before it is returned.
         */
        fun newInstance(mode: Int, pickerTitle: String = ""): SelectFriendFragment {
            val fragment = SelectFriendFragment()
            fragment.arguments = Bundle().apply {
                putInt(FIELD_MODE, mode)
                putString(FIELD_PICKER_TITLE, pickerTitle)
            }
            fragment.setScreenTag(
                Beagle.ScreenTag.S4013S, Beagle.ScreenTag.S4013E
            )
            (fragment.activity as? BaseActivity)?.let {
                it.setBackTag(Beagle.ActionTag.A4046)
            }
            return fragment
        }
    }
}
