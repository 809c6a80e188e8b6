/*
 * Displays a friend's details through FriendInfoModel and can open a money transfer to that
 * friend. newInstance packs the friend, the add way and a scan flag into the arguments. onCreate
 * unpacks them, fills the model and builds the presenter with the host's network process, so the
 * host must already be a Listener when onCreate runs. The layout binds both the model and the
 * presenter. toTransferMoney, part of ViewI, is the way out to the transfer screen.
 */
package tw.com.belveren.transfer.transfer.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import java.io.Serializable
import tw.com.belveren.core.api.constant.ApiFriendAddWay
import tw.com.belveren.core.api.res.model.item.OldFriend
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.transfer.R
import tw.com.belveren.transfer.transfer.TransferMoneyStarter
import tw.com.belveren.transfer.databinding.BelverenSdkFragmentFriendInfoBinding
import tw.com.belveren.transfer.transfer.model.FriendInfoModel
import tw.com.belveren.transfer.transfer.presenter.FriendInfoPresenter
import v1.Beagle

/**
 * Shows one OldFriend taken from the arguments.
 */
class FriendInfoFragment : BaseFragment(), FriendInfoPresenter.ViewI {

    // UI components

    private lateinit var binding: BelverenSdkFragmentFriendInfoBinding

    private lateinit var listener: Listener

    /**
     * A host that is not a Listener is logged and then rejected with a NullPointerException. The
     * check must pass here because onCreate uses listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as Listener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }
        if (!::listener.isInitialized) throw NullPointerException("${javaClass.name} listener is null.")
    }


    companion object {
        /**
         * These are the keys for the arguments Bundle. newInstance writes them and onCreate reads
         * them, so both sides must use these same constants.
         */
        const val FIELD_PERSON = "FIELD_PERSON"
        const val FIELD_ADD_WAY = "FIELD_ADD_WAY"
        const val FIELD_IS_FROM_SCAN = "FIELD_IS_FROM_SCAN"
        fun newInstance(
            person: OldFriend,
            addWay: ApiFriendAddWay,
            isFromScan: Boolean = false
        ) =
            FriendInfoFragment().apply {
                arguments = Bundle().apply {
                    // The casts to Serializable throw a ClassCastException at once if either value
                    // is not Serializable.
                    putSerializable(FIELD_PERSON, person as Serializable)
                    putSerializable(FIELD_ADD_WAY, addWay as Serializable)
                    putBoolean(FIELD_IS_FROM_SCAN, isFromScan)
                }
                setScreenTag(Beagle.ScreenTag.S4026S, Beagle.ScreenTag.S4026E)
                (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A4078)
            }
    }

    // View Model

    private lateinit var model: FriendInfoModel
    private lateinit var presenter: FriendInfoPresenter

    // Other variables

    private var mIsFromScan: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments come from newInstance.
        val person = requireArguments().getSerializable(FIELD_PERSON) as OldFriend
        // requireArguments throws if no Bundle was set. A missing key yields null, which the cast
        // to a non-null type rejects.
        val addWay = requireArguments().getSerializable(FIELD_ADD_WAY) as ApiFriendAddWay
        mIsFromScan = requireArguments().getBoolean(FIELD_IS_FROM_SCAN, false)
        model = FriendInfoModel().apply { setData(person) }
        // The same person object is given to both the model and the presenter.
        presenter = FriendInfoPresenter(person, addWay, model, this, listener.aquireNetworkApiProcess())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding =
            DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_friend_info, container, false)

        // Init View Model

        binding.model = model
        binding.presenter = presenter

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The page title is left empty, and the second argument here is a drawable rather than the
        // Boolean passed by the contacts page.
        listener.getAppBarUpdater().setPageTitle("", R.drawable.belveren_sdk_arrow_down_close)
    }

    private fun finishMe() {
        listener.leaveFriendInfo(true)
    }

    // UI Listeners

    override fun toTransferMoney(person: OldFriend) {
        // This uses the Fragment overload that takes a friend's details, so TransferMoneyActivity
        // opens directly for this person. A null friendProPic becomes an empty string because the
        // starter takes a non-null String.
        TransferMoneyStarter().startActivity(
            this,
            person.friendMID,
            person.friendBelveRenAccount,
            person.friendNickName,
            person.friendCName,
            person.friendProPic ?: ""
        )
    }


    interface Listener : BaseFragmentListener {
        fun leaveFriendInfo(isOk: Boolean)
    }
}
