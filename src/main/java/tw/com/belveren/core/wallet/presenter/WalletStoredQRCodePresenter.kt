package tw.com.belveren.core.wallet.presenter

import androidx.appcompat.app.AppCompatActivity

import com.appGuard.andJni.JniLib1701329127

import tw.com.belveren.core.main.fragment.WalletPageFragment
import tw.com.belveren.core.wallet.model.WalletStoredCashModel

/**
 * The ids do not follow declaration order: mActivity 4949, mFragment 4950, mModel 4951, init 4948.
 * Keep each id with its member when editing.
 */
class WalletStoredQRCodePresenter(
    mActivity: AppCompatActivity,
    mModel: WalletStoredCashModel,
    mFragment: WalletPageFragment
) {
    // Setters are handled natively
    var mActivity: AppCompatActivity = mActivity
        set(value) {
            JniLib1701329127.cV(this, value, 4949)
        }
    var mModel: WalletStoredCashModel = mModel
        set(value) {
            JniLib1701329127.cV(this, value, 4951)
        }
    var mFragment: WalletPageFragment = mFragment
        set(value) {
            JniLib1701329127.cV(this, value, 4950)
        }

    fun init() {
        JniLib1701329127.cV(this, 4948)
    }
}
