/*
 * Lets the bank-selection activity read stored preferences and sends Beagle action and event tags
 * back to that same activity. Preferences default to the PrefsDataSource object, and another
 * source may be passed in.
 */
package tw.com.belveren.core.paymentsetting.presenter

import tw.com.belveren.core.api.res.model.ResGetBindToolHistory
import tw.com.belveren.core.paymentsetting.AccountLinkBankSelectActivity
import tw.com.belveren.core.paymentsetting.model.PaymentSettingSelectBankModel
import tw.com.belveren.core.prefs.PrefsDataSource

import v1.Beagle

class PaymentSettingSelectBankPresenter constructor(
    var mSelectActivity: AccountLinkBankSelectActivity,
    var mModel: PaymentSettingSelectBankModel,
    val prefs: PrefsDataSource = PrefsDataSource
) {
    fun getBindToolHistory(): ResGetBindToolHistory?{
        // Read from preferences each time the method is called, with no network request.
        return prefs.bindToolHistory
    }

    fun getPaymentSettingEntrance(): String?{
        return prefs.paymentSettingEntrance
    }

    fun setActionTag(actionTag: Beagle.ActionTag){
        // Tag handling stays in the activity; this only forwards the tag.
        mSelectActivity.setCopeActionTag(actionTag)
    }

    fun setEventTag(eventTag: Beagle.EventTag){
        mSelectActivity.setEventActionTag(eventTag)
    }
}
