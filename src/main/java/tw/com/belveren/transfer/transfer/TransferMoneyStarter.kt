/*
 * Implements the core router's TransferMoneyActivityStarter contract for the transfer module, so
 * that code which only knows TransferRouterI can open these screens. It holds no state. Each
 * override passes its arguments unchanged to a static starter on FriendListActivity or
 * TransferMoneyActivity. The Activity and Fragment overloads differ only in which component starts
 * the next screen. The result variants pass reqCode through, so the caller can match it in its own
 * onActivityResult.
 */
package tw.com.belveren.transfer.transfer

import android.app.Activity
import androidx.fragment.app.Fragment
import tw.com.belveren.core.transfer.TransferRouterI
import tw.com.belveren.transfer.transfer.fragment.SelectFriendFragment

/**
 * Every entry point without a friend opens FriendListActivity in
 * SelectFriendFragment.FIELD_MODE_TRANSFER; the overloads that take a friend's details open
 * TransferMoneyActivity for that friend.
 */
class TransferMoneyStarter : TransferRouterI.TransferMoneyActivityStarter {

    /**
     * reqCode is passed through unchanged, so the caller must check for the same value when the
     * result comes back.
     */
    override fun startActivityForResult(activity: Activity, reqCode: Int) {
        FriendListActivity.startActivityForResult(activity, reqCode, SelectFriendFragment.FIELD_MODE_TRANSFER)
    }

    override fun startActivity(activity: Activity) {
        FriendListActivity.startActivity(activity, SelectFriendFragment.FIELD_MODE_TRANSFER)
    }

    override fun startActivityForResult(fragment: Fragment, reqCode: Int) {
        FriendListActivity.startActivityForResult(fragment, reqCode, SelectFriendFragment.FIELD_MODE_TRANSFER)
    }

    override fun startActivity(fragment: Fragment) {
        FriendListActivity.startActivity(fragment, SelectFriendFragment.FIELD_MODE_TRANSFER)
    }

    override fun startActivity(
        activity: Activity,
        mid: Long,
        ePaymentAccountId: String,
        nickname: String,
        name: String,
        profilePictureUrl: String
    ) {
        // With a friend's details the money form opens directly, without the friend list.
        TransferMoneyActivity.startActivity(activity, mid, ePaymentAccountId, nickname, name, profilePictureUrl)
    }

    override fun startActivity(
        fragment: Fragment,
        mid: Long,
        ePaymentAccountId: String,
        nickname: String,
        name: String,
        profilePictureUrl: String
    ) {
        TransferMoneyActivity.startActivity(fragment, mid, ePaymentAccountId, nickname, name, profilePictureUrl)
    }

    /**
     * The friend's details and reqCode go straight to TransferMoneyActivity. Nothing is checked or
     * defaulted here, so callers must already supply non-null strings, for example an empty
     * profilePictureUrl.
     */
    override fun startActivityForResult(
        activity: Activity,
        reqCode: Int,
        mid: Long,
        ePaymentAccountId: String,
        nickname: String,
        name: String,
        profilePictureUrl: String
    ) {
        TransferMoneyActivity.startActivityForResult(activity, reqCode, mid, ePaymentAccountId, nickname, name, profilePictureUrl)
    }

    override fun startActivityForResult(
        fragment: Fragment,
        reqCode: Int,
        mid: Long,
        ePaymentAccountId: String,
        nickname: String,
        name: String,
        profilePictureUrl: String
    ) {
        TransferMoneyActivity.startActivityForResult(fragment, reqCode, mid, ePaymentAccountId, nickname, name, profilePictureUrl)
    }
}
