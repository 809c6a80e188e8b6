/*
 * Keeps an activity, a WalletStoredCashModel and a WalletPageFragment together as reassignable
 * properties. The model type is WalletStoredCashModel, so the same kind of model serves this
 * presenter and the cash presenter.
 */
package tw.com.belveren.core.wallet.presenter

import androidx.appcompat.app.AppCompatActivity

import tw.com.belveren.core.main.fragment.WalletPageFragment
import tw.com.belveren.core.wallet.model.WalletStoredCashModel

class WalletStoredQRCodePresenter(
    mActivity: AppCompatActivity,
    mModel: WalletStoredCashModel,
    mFragment: WalletPageFragment
) {
    var mActivity: AppCompatActivity = mActivity
        set(value) {
            field = value
        }
    var mModel: WalletStoredCashModel = mModel
        set(value) {
            field = value
        }
    /**
     * Like the other setters, this only stores the fragment and triggers nothing else.
     */
    var mFragment: WalletPageFragment = mFragment
        set(value) {
            field = value
        }

    fun init() {
    }
}
