/*
 * Sets the app bar title of the page shown while a collection application waits for review; init
 * is the only behaviour, and the model and fragment are held without use here.
 */
package tw.com.belveren.collection.presenter

import tw.com.belveren.collection.CollectionInterface
import tw.com.belveren.collection.R
import tw.com.belveren.collection.fragment.CollectionReviewWaitPageFragment
import tw.com.belveren.collection.model.CollectionReviewWaitPageModel
import tw.com.belveren.core.base.BaseActivity

class CollectionReviewWaitPagePresenter(var mActivity: BaseActivity, var mModel: CollectionReviewWaitPageModel, var mFragment: CollectionReviewWaitPageFragment, var mInterface: CollectionInterface) {

    fun init() {
        /* 設置標題 */
        mInterface.getAppBarUpdater().setPageTitle(mActivity.getString(R.string.belveren_sdk_collection_review_wait_page_title))
    }
}
