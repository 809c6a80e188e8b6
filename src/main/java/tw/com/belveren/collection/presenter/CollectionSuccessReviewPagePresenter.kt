/*
 * Presents the success review page. Its only work is in init, which puts the page title from a
 * string resource in the app bar; the model and fragment are stored but not used.
 */
package tw.com.belveren.collection.presenter

import tw.com.belveren.collection.CollectionInterface
import tw.com.belveren.collection.R
import tw.com.belveren.collection.fragment.CollectionSuccessReviewPageFragment
import tw.com.belveren.collection.model.CollectionSuccessReviewPageModel
import tw.com.belveren.core.base.BaseActivity

class CollectionSuccessReviewPagePresenter(
    var mActivity: BaseActivity,
    var mModel: CollectionSuccessReviewPageModel,
    var mFragment: CollectionSuccessReviewPageFragment,
    var mInterface: CollectionInterface
) {

    fun init() {
        mInterface.getAppBarUpdater().setPageTitle(mActivity.getString(R.string.belveren_sdk_collection_success_review_page_title))
    }

}
