/*
 * Keeps an activity and a WalletStoredCashModel as reassignable properties whose setters only
 * store the value; init has an empty body.
 */
package tw.com.belveren.core.wallet.presenter

import androidx.appcompat.app.AppCompatActivity

import tw.com.belveren.core.wallet.model.WalletStoredCashModel

class WalletStoredCashPresenter(mActivity: AppCompatActivity, mModel: WalletStoredCashModel) {
    var mActivity: AppCompatActivity = mActivity
        set(value) {
            field = value
        }
    var mModel: WalletStoredCashModel = mModel
        set(value) {
            field = value
        }

    fun init(){
    }
}
