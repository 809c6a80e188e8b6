/*
 * Keeps the last bind-account list response and uses it to look up a bound bank by account ID and
 * to decide what the add-account action does. Call setResGetBindAccount before the other methods.
 * Until then, getBindAcl returns null and addAclAction skips the limit alert and opens the bank
 * selection screen with a null list.
 */
package tw.com.belveren.core.paymentsetting.presenter

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.belveren.trackingsdk.tag

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BindAclBank
import tw.com.belveren.core.api.res.model.ResGetBindAccountList
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.paymentsetting.model.AddAclFunction
import tw.com.belveren.core.paymentsetting.view.addacl.AccountLinkBankSelectActivity
import tw.com.belveren.core.ui.AlertUtil

import v1.Beagle

class BindAccountListSelectPresenter {
    /**
     * Null until a response is set; it is replaced whole on each call to the setter.
     */
    private var resGetBindAccount: ResGetBindAccountList? = null

    fun setResGetBindAccount(res: ResGetBindAccountList) {
        resGetBindAccount = res
    }

    fun getBindAcl(accountID: Long): BindAclBank? {
        // Returns the first bank whose accID matches. It returns null when no response is set, the
        // list is null, or nothing matches.
        return resGetBindAccount?.bankList?.find { it.accID == accountID }
    }

    fun addAclAction(
        mContext: Context,
        addAclLauncher: ActivityResultLauncher<Intent>
    ) {
        // The alert path needs a loaded response whose bankCount is 0. An unset response falls
        // through to the launch branch.
        if (resGetBindAccount != null && resGetBindAccount?.bankCount == 0) {
            val title = BelveRenCoreInjects.getString(R.string.pp_sdk_withdrawal_account_limit_reached)
            // With bankCountMax 5, the limit number 5 is filled into the notice text. A null max
            // prints 0.
            val message = String.format(
                BelveRenCoreInjects.getString(R.string.pp_sdk_notice_withdrawal_account_limit_reached),
                resGetBindAccount?.bankCountMax ?: 0
            )
            // The button's click handler does nothing, so dismissing the alert launches nothing.
            AlertUtil.show(
                mContext,
                title,
                message,
                { _, _ -> },
                BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
            )
        } else {
            // The tracking tag is sent only on the launch path, never when the limit alert shows.
            tag(Beagle.ActionTag.A2167)
            AccountLinkBankSelectActivity.launchActivity(
                mContext,
                AddAclFunction.WITHDRAW,
                resGetBindAccount?.bankList,
                addAclLauncher
            )
        }
    }
}
