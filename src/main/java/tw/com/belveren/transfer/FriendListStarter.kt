package tw.com.belveren.transfer

import android.app.Activity

import androidx.fragment.app.Fragment

import com.appGuard.andJni.JniLib1701329745

import tw.com.belveren.core.api.res.model.item.OldFriend
import tw.com.belveren.core.transfer.TransferRouterI

/**
 * Every overload forwards its arguments unchanged to JniLib1701329745.cV, ending with a number
 * unique to that overload; keep each overload's own number.
 */
internal class FriendListStarter : TransferRouterI.FriendListActivityStarter {
    override fun startActivity(activity: Activity) {
        JniLib1701329745.cV(this, activity, 5)
    }

    override fun startActivity(activity: Activity, mode: Int) {
        JniLib1701329745.cV(this, activity, mode, 6)
    }

    /**
     * Fragment overloads hand over the fragment itself rather than an activity.
     */
    override fun startActivity(fragment: Fragment, mode: Int) {
        JniLib1701329745.cV(this, fragment, mode, 7)
    }

    override fun startActivityForResult(activity: Activity, reqCode: Int) {
        JniLib1701329745.cV(this, activity, reqCode, 8)
    }

    override fun startActivityForResult(
        activity: Activity,
        reqCode: Int,
        mode: Int,
        pickerTitle: String
    ) {
        JniLib1701329745.cV(this, activity, reqCode, mode, pickerTitle, 9)
    }

    override fun startActivityForResult(
        fragment: Fragment,
        reqCode: Int,
        mode: Int,
        pickerTitle: String
    ) {
        JniLib1701329745.cV(this, fragment, reqCode, mode, pickerTitle, 10)
    }

    /**
     * Takes a friend and intentType where the other fragment overload takes mode and pickerTitle.
     */
    override fun startActivityForResult(
        fragment: Fragment,
        reqCode: Int,
        friend: OldFriend,
        intentType: String
    ) {
        JniLib1701329745.cV(this, fragment, reqCode, friend, intentType, 11)
    }
}
