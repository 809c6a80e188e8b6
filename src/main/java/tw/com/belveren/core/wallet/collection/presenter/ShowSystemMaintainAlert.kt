/*
 * Shows a system-maintenance alert on the presenter's activity, using the localized maintain
 * message and a button listener that does nothing on click.
 */
package tw.com.belveren.core.wallet.collection.presenter

import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.AlertUtil

class ShowSystemMaintainAlert(
    private val presenter: ApplyBusinessCollectionPagePresenter
){
    fun show() {
        AlertUtil.show(
            presenter.mActivity,
            BelveRenCoreInjects.getString(R.string.pp_sdk_system_maintain),
            MaintenanceDialogClickListener()
        )

    }
}
