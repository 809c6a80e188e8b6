/*
 * Fits FriendListActivity's static launchers to the TransferRouterI.FriendListActivityStarter
 * interface, so code that knows only the interface can open the friend list. The class is
 * internal, so other modules reach it through TransferRouter. Plain starts return nothing, while
 * the startActivityForResult overloads take a request code.
 */
package tw.com.belveren.transfer

import android.app.Activity

import androidx.fragment.app.Fragment

import tw.com.belveren.core.api.res.model.item.OldFriend
import tw.com.belveren.core.transfer.TransferRouterI
import tw.com.belveren.transfer.transfer.FriendListActivity

/**
 * Every overload forwards its arguments unchanged to FriendListActivity.
 */
internal class FriendListStarter : TransferRouterI.FriendListActivityStarter {
    override fun startActivity(activity: Activity) {
        FriendListActivity.startActivity(activity)
    }

    override fun startActivity(activity: Activity, mode: Int) {
        FriendListActivity.startActivity(activity, mode)
    }

    /**
     * Takes a Fragment instead of an Activity, so a fragment can be the caller.
     */
    override fun startActivity(fragment: Fragment, mode: Int) {
        FriendListActivity.startActivity(fragment, mode)
    }

    override fun startActivityForResult(activity: Activity, reqCode: Int) {
        FriendListActivity.startActivityForResult(activity, reqCode)
    }

    override fun startActivityForResult(
        activity: Activity,
        reqCode: Int,
        mode: Int,
        pickerTitle: String
    ) {
        FriendListActivity.startActivityForResult(activity, reqCode, mode, pickerTitle)
    }

    override fun startActivityForResult(
        fragment: Fragment,
        reqCode: Int,
        mode: Int,
        pickerTitle: String
    ) {
        FriendListActivity.startActivityForResult(fragment, reqCode, mode, pickerTitle)
    }

    /**
     * Unlike the other result overloads, this one takes an OldFriend and an intentType string
     * instead of a mode and a picker title.
     */
    override fun startActivityForResult(
        fragment: Fragment,
        reqCode: Int,
        friend: OldFriend,
        intentType: String
    ) {
        FriendListActivity.startActivityForResult(fragment, reqCode, friend, intentType)
    }
}
