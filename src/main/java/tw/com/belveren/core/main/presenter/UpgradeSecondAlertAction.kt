package tw.com.belveren.core.main.presenter

import android.app.Activity

import tw.com.belveren.core.user.CompetenceType
import tw.com.belveren.core.user.UserPermissions

internal class UpgradeSecondAlertAction(private val isReceiveNotTransfer: Boolean, private val presenter: HomePagePresenter) : () -> Unit {
    override fun invoke() {
        // True selects Receive, false selects Transfer.
        val type = if (isReceiveNotTransfer) CompetenceType.Receive else CompetenceType.Transfer
        // mActivity must be an Activity, or this cast throws ClassCastException.
        UserPermissions(presenter.mActivity as Activity).showUpgradeSecondAlert(type)
    }
}
