/*
 * Shows the friends the user can pick as a transfer target, with a search box, a card for a
 * stranger search result, and a guide when there is nothing to list. After the view is inflated,
 * the view model is bound into the layout and its streams are observed through observeLifeCycle.
 * New lists go to the adapter, and a long click asks before deleting a friend. A tapped friend or
 * stranger is written to the previous back stack entry's saved state under FIELD_CLICK_FRIEND, and
 * then the screen pops back. A friend picked on the contacts screen comes back through this
 * entry's saved state and is passed on the same way. Each resume resets the app bar title and
 * reloads the friend list.
 */
package tw.com.belveren.core.intertransfer.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import com.belveren.trackingsdk.tag
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.item.Friend
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.databinding.FragmentSelectTransFriendBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.intertransfer.FriendInfoHelper
import tw.com.belveren.core.intertransfer.SelectTransFriendAdapter
import tw.com.belveren.core.intertransfer.viewmodel.SelectTransFriendViewModel
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.CustomToast
import tw.com.belveren.core.ui.databinding.ImageViewBindingAdapter
import tw.com.belveren.core.util.field.factory.RegExpGod
import v1.Beagle

class SelectTransFriendFragment : BaseMVVMFragment<SelectTransFriendViewModel>() {

    companion object {

        const val FIELD_DATA = "FIELD_DATA"
        /**
         * Key under which the chosen Friend is set in the previous back stack entry's saved state
         * handle, so the screen below can read it after popBackStack.
         */
        const val FIELD_CLICK_FRIEND = "FIELD_CLICK_FRIEND"

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): SelectTransFriendFragment {
            val fragment = SelectTransFriendFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Host callback that onAttach requires and onResume uses for the app bar.
     */
    private lateinit var mListener: BaseFragmentListener
    lateinit var mBinding: FragmentSelectTransFriendBinding
    /**
     * Lazy, so requireContext and mViewModel are first read in initView, after the view exists;
     * mViewModel must be non-null by then or the `!!` throws.
     */
    private val mAdapter by lazy {
        SelectTransFriendAdapter(requireContext(), mViewModel!!)
    }
    /**
     * Lazy, so findNavController runs only on first use, once the fragment sits in a nav host.
     */
    private val mNavController by lazy {
        findNavController()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the host does not implement BaseFragmentListener, the cast fails and is logged; the
        // isInitialized check below then turns that into a NullPointerException, so attach stops
        // early.
        try {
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
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_select_trans_friend,
            container,
            false
        )
        mViewModel?.initViewModel(RegExpGod(requireContext()))

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        setObserve()
    }

    private fun initView() {
        // Clears focus so the search box does not start out focused.
        mBinding.etSearch.clearFocus()
        // The view's lifecycle drives the data-bound expressions, so they stop updating when the
        // view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel
        mBinding.txtContact.setOnClickListener {
            mNavController.navigate(R.id.actionToAddFromContacts)
        }
        mBinding.rvFriendList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mBinding.rvFriendList.adapter = mAdapter
        // Every edit passes the whole search text on to the view model.
        mBinding.etSearch.addTextChangedListener(SelectTransFriendSearchWatcher(mBinding))
    }

    private fun setObserve() {
        mViewModel?.let {
            // The adapter receives a separate mutable copy of each list; a null list is passed on
            // as null.
            observeLifeCycle(it.filteredFriends) { list ->
                mAdapter.submitList(list?.toMutableList())
            }

            // The stranger card is filled only when raw is non-null; a null raw leaves the card as
            // it was.
            observeLifeCycle(it.strangerModel) { data ->
                if (data.raw != null) {
                    ImageViewBindingAdapter.setImageUrl(
                        mBinding.layStranger.imgAccountPhoto,
                        data.raw?.friendProPic,
                        ResourcesCompat.getDrawable(
                            requireContext().resources,
                            R.drawable.ic_friend_defualt,
                            null
                        )!!
                    )
                    mBinding.layStranger.txtAccountName.text =
                        FriendInfoHelper.getContactFriendDisplayName(data.raw!!)
                    // Hides the add button when the friend status is unknown, the person is
                    // already a friend, or there is no addWay; for example, isFriend false with an
                    // addWay set shows it.
                    if (data.raw?.isFriend == null || data.raw!!.isFriend || data.addWay == null) {
                        mBinding.layStranger.btnAddFriend.visibility =
                            View.GONE
                    } else {
                        mBinding.layStranger.btnAddFriend.visibility =
                            View.VISIBLE
                    }
                    // Set again on each emission, so the click adds the latest stranger.
                    mBinding.layStranger.btnAddFriend.setOnClickListener {
                        mViewModel?.addFriend(data.raw!!)
                    }
                }
            }

            // A tapped list item is sent back to the previous screen the same way as a stranger
            // click below.
            observeLifeCycle(it.itemClick) { friend ->
                mNavController.previousBackStackEntry?.savedStateHandle?.set(
                    FIELD_CLICK_FRIEND,
                    friend
                )
                mNavController.popBackStack()
            }

            observeLifeCycle(it.strangerClick) { friend ->
                mNavController.previousBackStackEntry?.savedStateHandle?.set(
                    FIELD_CLICK_FRIEND,
                    friend
                )
                mNavController.popBackStack()
            }

            // A null friend is ignored. In the confirm dialog, the first callback only records
            // tags, while the second deletes the friend and then records tags.
            observeLifeCycle(it.longClick) { friend ->
                if (friend != null) {
                    AlertUtil.show(
                        requireContext(),
                        R.string.pp_sdk_delete_friend,
                        R.string.pp_sdk_asking_delete_friend,
                        { _, _ ->
                            tag(Beagle.ActionTag.A4068)
                            tag(Beagle.ScreenTag.S4024E)
                        },
                        { _, _ ->
                            it.deleteFriend(friend)
                            tag(Beagle.ActionTag.A4069)
                            tag(Beagle.ScreenTag.S4024E)
                        })
                    // These tags are recorded when the dialog opens, before either button is
                    // pressed.
                    tag(Beagle.ScreenTag.S4024S)
                    tag(Beagle.EventTag.E4040)
                }
            }

            // A null resource id shows no toast.
            observeLifeCycle(it.showToast) { resId ->
                resId?.let {
                    CustomToast.show(requireContext(), BelveRenCoreInjects.getString(it), 0)
                }
            }

            // Bound to the view lifecycle, so collection runs only while the view is RESUMED,
            // restarts on each resume and ends with the view.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    collectFriendState(it, this@SelectTransFriendFragment)
                }
            }
        }

        // Receives a friend picked on the contacts screen through this entry's saved state handle.
        mNavController.currentBackStackEntry?.savedStateHandle?.getLiveData<Friend>(
            "FIELD_CLICK_CONTACTS"
        )
            ?.let {
                observeLifeCycle(it) { friend ->
                    mNavController.currentBackStackEntry?.savedStateHandle?.remove<Friend>("FIELD_CLICK_CONTACTS")
                    mNavController.previousBackStackEntry?.savedStateHandle?.set(
                        FIELD_CLICK_FRIEND,
                        friend
                    )
                    mNavController.popBackStack()
                }
            }
    }

    /**
     * The guide shows while there is no friend and no keyword, the friend list otherwise.
     */
    private suspend fun collectFriendState(viewModel: SelectTransFriendViewModel, fragment: SelectTransFriendFragment) {
        // Each emission is applied to the fragment's binding; collect suspends until
        // repeatOnLifecycle cancels it when the view leaves RESUMED.
        viewModel.showGuide.collect { showGuide ->
            fragment.mBinding.imgGuild.visibility = if (showGuide) View.VISIBLE else View.GONE
            fragment.mBinding.tvGuild.visibility = if (showGuide) View.VISIBLE else View.GONE
            fragment.mBinding.rvFriendList.visibility = if (showGuide) View.GONE else View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // The title and close icon are set again on every resume, since other screens may change
        // the app bar.
        mListener.getAppBarUpdater().setPageTitle(
            BelveRenCoreInjects.getString(R.string.pp_sdk_select_transfer_target),
            R.drawable.ic_close
        )
        // Reloads the friends on each resume, for example after returning from the contacts
        // screen.
        mViewModel?.getFriendList()
    }
}
