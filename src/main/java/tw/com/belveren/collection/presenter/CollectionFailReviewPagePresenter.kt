/*
 * Sets the app bar title for the failed-review page from a string resource when init is called,
 * through the updater supplied by the collection interface.
 */
package tw.com.belveren.collection.presenter

import tw.com.belveren.collection.CollectionInterface
import tw.com.belveren.collection.R
import tw.com.belveren.collection.fragment.CollectionFailReviewPageFragment
import tw.com.belveren.collection.model.CollectionFailReviewPageModel
import tw.com.belveren.core.base.BaseActivity

class CollectionFailReviewPagePresenter(
    var mActivity: BaseActivity,
    var mModel: CollectionFailReviewPageModel,
    var mFragment: CollectionFailReviewPageFragment,
    var mInterface: CollectionInterface,
) {
    fun init() {
        mInterface.getAppBarUpdater().setPageTitle(mActivity.getString(R.string.belveren_sdk_collection_fail_review_page_title))
    }
}
