/*
 * Seeds the collection model from launch data. The amount is reset to zero, then the amount and
 * account are read from the intent extras, or from saved state when there are no extras.
 */
package tw.com.belveren.core.wallet.collection.presenter

import android.os.Bundle
import tw.com.belveren.core.util.WalletBundleUtil
import tw.com.belveren.core.wallet.collection.model.CollectionModel
import tw.com.belveren.core.wallet.collection.view.CollectionActivity

class CollectionPresenter(
    var mActivity: CollectionActivity,
    var mModel: CollectionModel
) {
    fun init() {
        mModel.mInputAmount.set(0)
        // If both sources are null, the method returns with the amount at 0 and the account left
        // unassigned.
        setBundle(mActivity.intent.extras ?: mActivity.savedInstanceState ?: return)
    }

    fun setBundle(bundle: Bundle) {
        // Bundle.getInt gives 0 when the key is absent.
        mModel.mInputAmount.set(bundle.getInt(WalletBundleUtil.KEY_COLLECTION_AMOUNT))
        mModel.mUserAccount = bundle.getString(WalletBundleUtil.KEY_COLLECTION_ACCOUNT) as String
    }
}
