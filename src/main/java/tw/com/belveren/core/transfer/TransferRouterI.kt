/*
 * Declares what a transfer module must expose: one factory for a starter that opens a friend list,
 * and one for a starter that opens the money transfer screen. Each starter has overloads that
 * launch from an Activity or a Fragment, either plainly or with a request code for a result. The
 * transfer starter can also carry the payee's mid, account id, nickname, name and picture URL.
 */
package tw.com.belveren.core.transfer

import android.app.Activity
import androidx.fragment.app.Fragment
import tw.com.belveren.core.api.res.model.item.OldFriend

interface TransferRouterI {
    fun newFriendListActivityStarter(): FriendListActivityStarter
    fun newTransferMoneyActivityStarter(): TransferMoneyActivityStarter

    interface FriendListActivityStarter {
        fun startActivity(activity: Activity)
        /**
         * A call with only an activity resolves to the one-parameter overload above, because
         * Kotlin prefers the candidate that needs no default values. The same holds for the
         * request-code pair below.
         */
        fun startActivity(activity: Activity, mode: Int = 0)
        fun startActivity(fragment: Fragment, mode: Int = 0)
        fun startActivityForResult(activity: Activity, reqCode: Int)
        fun startActivityForResult(activity: Activity, reqCode: Int, mode: Int = 0, pickerTitle: String = "")
        fun startActivityForResult(fragment: Fragment, reqCode: Int, mode: Int = 0, pickerTitle: String = "")
        fun startActivityForResult(fragment: Fragment, reqCode: Int, friend: OldFriend, intentType: String = "")
    }

    interface TransferMoneyActivityStarter {
        fun startActivity(activity: Activity)
        fun startActivity(fragment: Fragment)
        fun startActivity(activity: Activity, mid: Long, ePaymentAccountId: String, nickname: String, name: String, profilePictureUrl: String)
        fun startActivity(fragment: Fragment, mid: Long, ePaymentAccountId: String, nickname: String, name: String, profilePictureUrl: String)
        fun startActivityForResult(activity: Activity, reqCode: Int)
        fun startActivityForResult(activity: Activity, reqCode: Int, mid: Long, ePaymentAccountId: String, nickname: String, name: String, profilePictureUrl: String)
        fun startActivityForResult(fragment: Fragment, reqCode: Int)
        fun startActivityForResult(fragment: Fragment, reqCode: Int, mid: Long, ePaymentAccountId: String, nickname: String, name: String, profilePictureUrl: String)

    }
}
