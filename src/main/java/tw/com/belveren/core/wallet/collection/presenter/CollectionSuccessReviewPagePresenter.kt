/*
 * Presenter for the collection success review page. Its only work is init, which sets the app bar
 * title through the collection interface to the commercial payment setting string, the same title
 * the other two collection presenters set.
 */
package tw.com.belveren.core.wallet.collection.presenter

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.wallet.collection.CollectionInterface
import tw.com.belveren.core.wallet.collection.fragment.CollectionSuccessReviewPageFragment
import tw.com.belveren.core.wallet.collection.model.CollectionSuccessReviewPageModel

class CollectionSuccessReviewPagePresenter(var mActivity: BaseActivity, var mModel: CollectionSuccessReviewPageModel, var mFragment: CollectionSuccessReviewPageFragment, var mInterface: CollectionInterface){


    fun init(){
        mInterface.getAppBarUpdater().setPageTitle(
            BelveRenCoreInjects.getString(R.string.pp_sdk_commercial_payment_setting)
        )

    }



}
