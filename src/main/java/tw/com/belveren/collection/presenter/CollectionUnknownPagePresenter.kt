/*
 * Presents the unknown-state page. init puts the page title from a string resource in the app bar;
 * the model and fragment are stored but not used.
 */
package tw.com.belveren.collection.presenter

import tw.com.belveren.collection.CollectionInterface
import tw.com.belveren.collection.R
import tw.com.belveren.collection.fragment.CollectionUnknownPageFragment
import tw.com.belveren.collection.model.CollectionUnknownPageModel
import tw.com.belveren.core.base.BaseActivity

class CollectionUnknownPagePresenter(
    var mActivity: BaseActivity,
    var mModel: CollectionUnknownPageModel,
    var mFragment: CollectionUnknownPageFragment,
    var mInterface: CollectionInterface
) {

    fun init() {
        mInterface.getAppBarUpdater().setPageTitle(mActivity.getString(R.string.belveren_sdk_collection_unknown_page_title))
    }

}
