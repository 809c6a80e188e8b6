/*
 * Fetches the carrier barcode and passes it, with goToPayBillAction, to the empty-carrier check.
 */
package tw.com.belveren.core.manager

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.getOrConsume
import tw.com.belveren.core.di.BelveRenCoreInjects

suspend fun checkCarrierForPayBills(
    goToPayBillAction: () -> Unit, activity: BaseActivity
) {
    val memberRepository = BelveRenCoreInjects.dependencies.memberRepository
    val response = memberRepository.getCarrierBarCode()
    // On a null result the function returns; the handler given here runs goToPayBillAction, so a
    // failed lookup still leads to paying bills.
    val carrierInfo =
        response.getOrConsume(GoToPayBillsErrorHandler(goToPayBillAction)) ?: return
    BelverenFunctionEntry.checkCarrierIsEmptyAndShowAlertSetting(
        carrierInfo, activity, goToPayBillAction
    )
}
