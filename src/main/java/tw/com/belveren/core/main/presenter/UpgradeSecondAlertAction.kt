package tw.com.belveren.core.main.presenter

import android.app.Activity

import tw.com.belveren.core.user.UserPermissions

internal class UpgradeSecondAlertAction(private val isReceiveNotTransfer: Boolean, private val presenter: HomePagePresenter) : () -> Unit {
    override fun invoke() {
        // Receive and transfer both need the second level, so both get the same alert.
        // mActivity must be an Activity, or this cast throws ClassCastException.
        UserPermissions(presenter.mActivity as Activity).showUpgradeSecondAlert(true)
    }
}
