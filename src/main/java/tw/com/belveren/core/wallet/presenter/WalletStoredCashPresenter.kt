package tw.com.belveren.core.wallet.presenter

import androidx.appcompat.app.AppCompatActivity

import com.appGuard.andJni.JniLib1701329127

import tw.com.belveren.core.wallet.model.WalletStoredCashModel

/**
 * Reassigning mActivity or mModel leaves the Kotlin field unchanged; it only calls cV with 4943 or
 * 4944.
 */
class WalletStoredCashPresenter(mActivity: AppCompatActivity, mModel: WalletStoredCashModel) {
    // Setters are handled natively
    var mActivity: AppCompatActivity = mActivity
        set(value) {
            JniLib1701329127.cV(this, value, 4943)
        }
    var mModel: WalletStoredCashModel = mModel
        set(value) {
            JniLib1701329127.cV(this, value, 4944)
        }

    fun init(){
        JniLib1701329127.cV(this, 4942)
    }
}
