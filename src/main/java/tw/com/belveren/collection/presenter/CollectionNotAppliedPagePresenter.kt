/*
 * Drives the page shown before any collection application exists: init sets the app bar title, and
 * onDetermine asks the collection interface to open the collection policy page and then records
 * tracking tag A4001.
 */
package tw.com.belveren.collection.presenter

import com.belveren.trackingsdk.tag

import tw.com.belveren.collection.CollectionInterface
import tw.com.belveren.collection.R
import tw.com.belveren.collection.fragment.CollectionNotAppliedPageFragment
import tw.com.belveren.collection.model.CollectionNotAppliedPageModel
import tw.com.belveren.core.base.BaseActivity

import v1.Beagle

class CollectionNotAppliedPagePresenter(
    var mActivity: BaseActivity,
    var mModel: CollectionNotAppliedPageModel,
    var mFragment: CollectionNotAppliedPageFragment,
    var mInterface: CollectionInterface,
) {
    fun init() {
        mInterface.getAppBarUpdater().setPageTitle(mActivity.getString(R.string.belveren_sdk_collection_not_applied_page_title))
    }

    fun onDetermine() {
        mInterface.onPageCollectionPolicy()
        tag(Beagle.ActionTag.A4001)
    }
}
