/*
 * Pairs an activity with a StoredResultModel; both can be replaced through setters that only store
 * the value.
 */
package tw.com.belveren.core.wallet.presenter

import androidx.appcompat.app.AppCompatActivity

import tw.com.belveren.core.wallet.model.StoredResultModel

class StoredResultPresenter(mActivity: AppCompatActivity, mModel: StoredResultModel) {
    var mActivity: AppCompatActivity = mActivity
        set(value) {
            field = value
        }
    var mModel: StoredResultModel = mModel
        set(value) {
            field = value
        }

    /**
     * Has an empty body, so calling it has no effect.
     */
    fun init() {
    }
}
