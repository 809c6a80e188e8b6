/*
 * Presenter for the page shown to a merchant who has not yet applied for collection. init sets the
 * app bar title to the commercial payment setting string. onDetermine asks the collection
 * interface to open the collection policy page and then records a tracking tag.
 */
package tw.com.belveren.core.wallet.collection.presenter

import com.belveren.trackingsdk.tag

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.wallet.collection.CollectionInterface
import tw.com.belveren.core.wallet.collection.fragment.CollectionNotAppliedPageFragment
import tw.com.belveren.core.wallet.collection.model.CollectionNotAppliedPageModel

import v1.Beagle

class CollectionNotAppliedPagePresenter(
    var mActivity: BaseActivity,
    var mModel: CollectionNotAppliedPageModel,
    var mFragment: CollectionNotAppliedPageFragment,
    var mInterface: CollectionInterface
) {

    fun init() {
        mInterface.getAppBarUpdater()
            .setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_commercial_payment_setting))
    }

    fun onDetermine() {
        // Navigation goes through the interface, so this presenter does not open the policy page
        // itself.
        mInterface.onPageCollectionPolicy()
        // The tag is recorded only after onPageCollectionPolicy returns.
        tag(Beagle.ActionTag.A4001)
    }
}
