package tw.com.belveren.transfer.transfer

import android.app.Activity
import androidx.fragment.app.Fragment
import com.appGuard.andJni.JniLib1701329745
import tw.com.belveren.core.transfer.TransferRouterI
import tw.com.belveren.transfer.transfer.fragment.SelectFriendFragment

/**
 * Every entry point opens FriendListActivity in SelectFriendFragment.FIELD_MODE_TRANSFER. The
 * overloads that take a friend's details hand all of their work to JniLib1701329745.cV.
 */
class TransferMoneyStarter : TransferRouterI.TransferMoneyActivityStarter {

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
        // Passes this, the caller and every friend field to JniLib1701329745.cV. Each overload
        // ends with its own trailing number (90–93), so keep each number with its overload.
        JniLib1701329745.cV(this, activity, mid, ePaymentAccountId, nickname, name, profilePictureUrl, 90)
    }

    override fun startActivity(
        fragment: Fragment,
        mid: Long,
        ePaymentAccountId: String,
        nickname: String,
        name: String,
        profilePictureUrl: String
    ) {
        JniLib1701329745.cV(this, fragment, mid, ePaymentAccountId, nickname, name, profilePictureUrl, 91)
    }

    override fun startActivityForResult(
        activity: Activity,
        reqCode: Int,
        mid: Long,
        ePaymentAccountId: String,
        nickname: String,
        name: String,
        profilePictureUrl: String
    ) {
        // The same as the overload above, except reqCode goes in right after the caller.
        JniLib1701329745.cV(
            this,
            activity,
            reqCode,
            mid,
            ePaymentAccountId,
            nickname,
            name,
            profilePictureUrl,
            92
        )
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
        JniLib1701329745.cV(
            this,
            fragment,
            reqCode,
            mid,
            ePaymentAccountId,
            nickname,
            name,
            profilePictureUrl,
            93
        )
    }
}
