/*
 * Presenter for the unknown collection page. It holds the activity, model, fragment and interface
 * it is built with. init only sets the app bar title through the interface, using the commercial
 * payment setting string shared with the success pages.
 */
package tw.com.belveren.core.wallet.collection.presenter

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.wallet.collection.CollectionInterface
import tw.com.belveren.core.wallet.collection.fragment.CollectionUnknownPageFragment
import tw.com.belveren.core.wallet.collection.model.CollectionUnknownPageModel

class CollectionUnknownPagePresenter(var mActivity: BaseActivity, var mModel: CollectionUnknownPageModel, var mFragment: CollectionUnknownPageFragment, var mInterface: CollectionInterface){


    fun init(){
        mInterface.getAppBarUpdater().setPageTitle(
            BelveRenCoreInjects.getString(R.string.pp_sdk_commercial_payment_setting)
        )

    }


}
