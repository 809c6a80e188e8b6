/*
 * Holds the review-waiting page's activity, model, fragment and flow interface. Its only behavior
 * is init, which sets the app bar title to the commercial payment setting string, the same title
 * the refusal page uses.
 */
package tw.com.belveren.core.wallet.collection.presenter

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.wallet.collection.CollectionInterface
import tw.com.belveren.core.wallet.collection.fragment.CollectionReviewWaitPageFragment
import tw.com.belveren.core.wallet.collection.model.CollectionReviewWaitPageModel

class CollectionReviewWaitPagePresenter(
    var mActivity: BaseActivity,
    var mModel: CollectionReviewWaitPageModel,
    var mFragment: CollectionReviewWaitPageFragment,
    var mInterface: CollectionInterface
) {
    fun init() {
        mInterface.getAppBarUpdater().setPageTitle(
            BelveRenCoreInjects.getString(R.string.pp_sdk_commercial_payment_setting)
        )
    }
}
