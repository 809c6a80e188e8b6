/*
 * Answers the carrier alert: saves the checkbox choice, then opens carrier setup or goes on to
 * bill payment.
 */
package tw.com.belveren.core.main.presenter

import tw.com.belveren.core.prefs.PrefsUtil
import tw.com.belveren.core.ui.AlertUtil

class CheckHasCarrierAlertCallback(private val presenter: HomePagePresenter) : AlertUtil.Companion.AlertCallback {
    override fun onCheckBoxAlertCallback(btnValue: Boolean, checkBoxValue: Boolean) {
        // checkBoxValue 代表 checkbox 是否有被點選
        PrefsUtil.setCarrierAlertNotShow(presenter.ctx, checkBoxValue)
        if (btnValue) {
            presenter.goToSettingCarrier()
            // Returning here stops bill payment from starting as well.
            return
        }
        presenter.goToPayTheBill()
    }
}
