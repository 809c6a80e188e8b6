/*
 * Presenter for the page shown when an application has failed review. Its only work is in init,
 * which sets the app bar title to the commercial payment setting string. The model, fragment and
 * activity fields are held, but no method here reads them.
 */
package tw.com.belveren.core.wallet.collection.presenter

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.wallet.collection.CollectionInterface
import tw.com.belveren.core.wallet.collection.fragment.CollectionFailReviewPageFragment
import tw.com.belveren.core.wallet.collection.model.CollectionFailReviewPageModel

class CollectionFailReviewPagePresenter(
    var mActivity: BaseActivity,
    var mModel: CollectionFailReviewPageModel,
    var mFragment: CollectionFailReviewPageFragment,
    var mInterface: CollectionInterface
) {

    /**
     * The title is read from a string resource each time init runs.
     */
    fun init() {
        mInterface.getAppBarUpdater()
            .setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_commercial_payment_setting))
    }
}
