/*
 * Keeps an activity and a WalletStoredInvoiceModel as reassignable properties whose setters only
 * store the value; init has an empty body.
 */
package tw.com.belveren.core.wallet.presenter

import androidx.appcompat.app.AppCompatActivity

import tw.com.belveren.core.wallet.model.WalletStoredInvoiceModel

class WalletStoredInvoicePresenter(
    mActivity: AppCompatActivity,
    mModel: WalletStoredInvoiceModel
) {
    var mActivity: AppCompatActivity = mActivity
        set(value) {
            field = value
        }
    var mModel: WalletStoredInvoiceModel = mModel
        set(value) {
            field = value
        }

    fun init(){
    }

}
