/*
 * Keeps an activity and a WalletStoredAccountLinkModel as reassignable properties; init has an
 * empty body, so construction sets nothing up.
 */
package tw.com.belveren.core.wallet.presenter

import androidx.appcompat.app.AppCompatActivity

import tw.com.belveren.core.wallet.model.WalletStoredAccountLinkModel

class WalletStoredAccountLinkPresenter(mActivity: AppCompatActivity, mModel: WalletStoredAccountLinkModel) {
    var mActivity: AppCompatActivity = mActivity
        set(value) {
            field = value
        }
    var mModel: WalletStoredAccountLinkModel = mModel
        set(value) {
            field = value
        }

    fun init() {
    }
}
