/*
 * Shows the phone's contacts in a searchable list and returns the tapped one to the screen below
 * it in the back stack. onViewCreated binds the views and registers the observers, then passes
 * checkPermissions a loader and a runnable that pops this page, and runs the loader itself when
 * the call returns true. Each search edit goes to the view model, whose dataList feeds the
 * adapter. An itemClick value is written into the previous entry's SavedStateHandle, and then the
 * page pops.
 */
package tw.com.belveren.core.intertransfer.fragment

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.databinding.FragmentAddTransFromContactsBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.intertransfer.AddTransFromContactsAdapter
import tw.com.belveren.core.intertransfer.viewmodel.AddTransFromContactsViewModel
import tw.com.belveren.core.ui.CustomToast
import tw.com.belveren.core.util.permission.AndroidPermissionUtil

/**
 * 新增經常轉帳 (from "聯絡人"): the members among the phone's contacts. Needs READ_CONTACTS; the
 * picked one goes back to the friend selection under FIELD_CLICK_CONTACTS.
 */
class AddTransFromContactsFragment : BaseMVVMFragment<AddTransFromContactsViewModel>() {

    private lateinit var mListener: BaseFragmentListener
    private lateinit var mBinding: FragmentAddTransFromContactsBinding
    /**
     * Lazy so the adapter is built on first use in initView, after the view model exists;
     * mViewModel!! throws if it is still null then.
     */
    private val mAdapter by lazy {
        AddTransFromContactsAdapter(requireContext(), mViewModel!!)
    }
    private val mNavController by lazy {
        findNavController()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that is not a BaseFragmentListener throws ClassCastException, which is
            // logged. mListener then stays uninitialized, so the check below fails with a
            // NullPointerException naming this class.
            mListener = context as BaseFragmentListener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }
        if (!::mListener.isInitialized) {
            throw NullPointerException("${javaClass.name} listener is null.")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_trans_from_contacts,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setObserve()
        // The contacts are read once the permission is there; without it the page goes back.
        val loadContacts = Runnable { mViewModel?.loadContacts() }
        // The loader runs here only when this call returns true; the same runnable is also handed
        // to checkPermissions for it to run.
        if (AndroidPermissionUtil.checkPermissions(
                this,
                arrayOf(Manifest.permission.READ_CONTACTS),
                loadContacts,
                BelveRenCoreInjects.getString(R.string.belveren_sdk_permissions_contacts),
                Runnable { mNavController.popBackStack() }
            )
        ) {
            loadContacts.run()
        }
    }

    private fun initView() {
        // Ties LiveData bound in the layout to the view's lifecycle, so updates stop when the view
        // is destroyed even if the fragment lives on.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel
        mBinding.rvContacts.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mBinding.rvContacts.adapter = mAdapter
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each change sends the whole current text, not the edit; a null Editable becomes
                // the string "null" through toString.
                mViewModel?.searchStrangeInContacts(s.toString())
            }
        })
    }

    private fun setObserve() {
        mViewModel?.let {
            // toMutableList hands the adapter a new list instance on each emission, and a null
            // list stays null.
            observeLifeCycle(it.dataList) { list ->
                mAdapter.submitList(list?.toMutableList())
            }

            observeLifeCycle(it.showToast) { resId ->
                resId?.let {
                    CustomToast.show(requireContext(), BelveRenCoreInjects.getString(it), 0)
                }
            }

            // The pick goes to the friend selection's entry, which hands it on to the form.
            observeLifeCycle(it.itemClick) { friend ->
                mNavController.previousBackStackEntry?.savedStateHandle?.set(
                    "FIELD_CLICK_CONTACTS",
                    friend
                )
                // The friend is stored before popping, so the previous entry already holds it when
                // that screen resumes.
                mNavController.popBackStack()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume so the title comes back each time this page returns to the front, for
        // example after the permission dialog closes.
        mListener.getAppBarUpdater().setPageTitle(
            BelveRenCoreInjects.getString(R.string.belveren_sdk_contacts_title),
            true
        )
    }
}
