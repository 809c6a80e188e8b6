/*
 * Builds a list of strangers from the phone's contacts. Once READ_CONTACTS is granted, the
 * presenter reads the contacts and looks them up with listMemberByContacts, and results come back
 * through setStrangerList into the adapter. The host activity must implement Listener. The host
 * supplies the presenter's network process and the app bar, and it receives the exit signal and
 * the request to open a stranger's page. The order of setup matters: the presenter is built in
 * onAttach and bound in onCreateView, and the adapter and progress dialog created there are used
 * later by onStart and setStrangerList.
 */
package tw.com.belveren.transfer.transfer.fragment

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import tw.com.belveren.core.api.constant.ApiFriendAddWay
import tw.com.belveren.core.api.res.model.item.OldFriend
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.ui.ProgressDialogUtil
import tw.com.belveren.core.util.permission.AndroidPermissionUtil
import tw.com.belveren.transfer.R
import tw.com.belveren.transfer.databinding.BelverenSdkFragmentAddFriendFromContactsBinding
import tw.com.belveren.transfer.transfer.AddFriendFromContactsAdapter
import tw.com.belveren.transfer.transfer.presenter.AddFriendFromContactsPresenter
import v1.Beagle

class AddFriendFromContactsFragment : BaseFragment(), AddFriendFromContactsPresenter.ViewI {

    // UI components

    private lateinit var binding: BelverenSdkFragmentAddFriendFromContactsBinding
    private lateinit var listener: Listener
    private lateinit var adapter: AddFriendFromContactsAdapter
    /**
     * A failed cast is only logged, so the isInitialized check below is what stops a host that
     * lacks Listener. The presenter is created here because onCreateView binds it right
     * afterwards.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as Listener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }

        if (!this::listener.isInitialized) throw NullPointerException(javaClass.name + " listener is null.")
        presenter = AddFriendFromContactsPresenter(this, listener.aquireNetworkApiProcess())
    }


    companion object {
        fun newInstance() = AddFriendFromContactsFragment().apply {
            setScreenTag(Beagle.ScreenTag.S4025S, Beagle.ScreenTag.S4025E)
            (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A4077)
        }
    }

    // View Model

    private lateinit var presenter: AddFriendFromContactsPresenter

    // Other variables

    private lateinit var progressDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.belveren_sdk_fragment_add_friend_from_contacts,
                container,
                false
            )

        // Init View Model

        binding.presenter = presenter

        // Init UI Components

        initUIComponents()

        return binding.root
    }


    /**
     * This runs on every start, so the contacts are read and looked up again each time the
     * fragment becomes visible. Both doWork and doOtherWork are handed to checkPermissions, and
     * when it returns true, doWork also runs here at once.
     */
    override fun onStart() {
        super.onStart()
        val context = requireContext()
        val doWork = Runnable {
            // The dialog is dismissed as soon as loadContacts returns, so it covers only the
            // contact read and not the member lookup started next.
            progressDialog.show()
            presenter.loadContacts(context)
            progressDialog.dismiss()
            presenter.listMemberByContacts()
            Unit
        }
        val doOtherWork = Runnable {
            listener.leaveAddFriendFromContacts(false)
        }


        if (AndroidPermissionUtil.checkPermissions(
                this,
                requiredAndroidPermissions,
                doWork,
                getString(R.string.belveren_sdk_permissions_contacts),
                doOtherWork
            )
        ) {
            doWork.run()
        }
    }

    override fun onResume() {
        super.onResume()
        listener.getAppBarUpdater().setPageTitle(getString(R.string.belveren_sdk_contacts_title), true)
    }

    /**
     * When the user returns from the app's details settings, the permission is checked again. The
     * page is left with false if READ_CONTACTS is still not granted, and any other request code is
     * ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val context = requireContext()
        if (requestCode == AndroidPermissionUtil.REQUEST_ANDROID_PERMISSIONS_FROM_APPLICATION_DETAILS_SETTINGS) {
            if (!AndroidPermissionUtil.checkPermissions(
                    context,
                    requiredAndroidPermissions
                )
            ) {
                listener.leaveAddFriendFromContacts(false)
            }
        }
    }

    /**
     * A new array is built on each access, and both onStart and onActivityResult read this
     * property, so they always ask for the same permissions.
     */
    val requiredAndroidPermissions: Array<String>
        get() = arrayOf(
            Manifest.permission.READ_CONTACTS
        )

    private fun initUIComponents() {
        // The presenter fills both of the adapter's first two parameters. The adapter starts from
        // presenter.strangerList until setStrangerList replaces it.
        adapter = AddFriendFromContactsAdapter(
            presenter,
            presenter,
            requireContext(),
            presenter.strangerList
        )
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter
        // The dialog is created here, in onCreateView, so it exists before onStart shows it.
        progressDialog = ProgressDialogUtil.create(requireContext())
    }

    /**
     * This replaces the whole list and redraws every row.
     */
    override fun setStrangerList(data: ArrayList<OldFriend>) {
        adapter.setList(data)
        adapter.notifyDataSetChanged()
    }

    override fun toStrangerInfoPage(data: OldFriend, addWay: ApiFriendAddWay) {
        listener.toStrangerInfoPage(data, addWay)
    }

    interface Listener : BaseFragmentListener {
        fun leaveAddFriendFromContacts(isOk: Boolean)
        fun toStrangerInfoPage(data: OldFriend, addWay: ApiFriendAddWay)
    }
}
